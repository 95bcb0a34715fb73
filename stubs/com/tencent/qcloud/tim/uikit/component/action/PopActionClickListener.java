// Stand-in for Tencent TUIKit (not served on Maven Central): only the members this app calls.
package com.tencent.qcloud.tim.uikit.component.action;

public interface PopActionClickListener {

    void onActionClick(int position, Object data);
}
