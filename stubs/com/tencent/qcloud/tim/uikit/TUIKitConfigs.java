// Stand-in for Tencent TUIKit (not served on Maven Central): only the members this app calls.
package com.tencent.qcloud.tim.uikit;

public class TUIKitConfigs {
    private static final TUIKitConfigs sConfigs = new TUIKitConfigs();

    private TUIKitConfigs() {
    }

    public static TUIKitConfigs getConfigs() {
        return sConfigs;
    }
}
