// Stand-in for yzq zxing scanner UI (not served on Maven Central): only the members this app calls.
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Hands a code back to the caller as the result extra "codedContent". There is no camera here:
 * the code comes from the launching intent's "codedContent" extra, or from setNextCode, or else is
 * typed into the field on screen and confirmed.
 */
public class CaptureActivity extends Activity {

    private static final String CODED_CONTENT = "codedContent";

    private static String nextCode;

    /** The code the next started scanner returns at once; it is used up by that scanner. */
    public static void setNextCode(String code) {
        nextCode = code;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String code = getIntent().getStringExtra(CODED_CONTENT);
        if (code == null) {
            code = nextCode;
            nextCode = null;
        }
        if (code != null) {
            returnCode(code);
            return;
        }
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        EditText input = new EditText(this);
        input.setSingleLine();
        Button confirm = new Button(this);
        confirm.setText(android.R.string.ok);
        confirm.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(input.getText())) {
                returnCode(input.getText().toString());
            }
        });
        layout.addView(input, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        layout.addView(confirm);
        setContentView(layout);
    }

    private void returnCode(String code) {
        setResult(RESULT_OK, new Intent().putExtra(CODED_CONTENT, code));
        finish();
    }
}
