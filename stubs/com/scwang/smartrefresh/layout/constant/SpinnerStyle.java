// Stand-in for SmartRefreshLayout 1.1.x (not served on Maven Central): only the members this app calls.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate
}
