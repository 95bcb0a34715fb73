// Stand-in for Matisse (not served on Maven Central): only the members this app calls.
package com.zhihu.matisse.internal.entity;

public class IncapableCause {

    private final int mForm;
    private final String mMessage;

    public IncapableCause(int form, String message) {
        mForm = form;
        mMessage = message;
    }
}
