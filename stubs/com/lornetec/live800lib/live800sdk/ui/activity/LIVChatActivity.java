// Stand-in for the Live800 chat SDK (not served): the chat screen that LIVManager.startService opens.
package com.lornetec.live800lib.live800sdk.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import com.lornetec.live800lib.live800sdk.request.LIVUserInfo;

public class LIVChatActivity extends Activity {

    public static final String EXTRA_USER_INFO = "liv_user_info";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LIVUserInfo userInfo = (LIVUserInfo) getIntent().getSerializableExtra(EXTRA_USER_INFO);
    }
}
