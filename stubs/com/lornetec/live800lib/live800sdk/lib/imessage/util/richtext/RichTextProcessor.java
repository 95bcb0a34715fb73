// Stand-in for the Live800 chat SDK (not served): only the members this app calls.
package com.lornetec.live800lib.live800sdk.lib.imessage.util.richtext;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import java.util.regex.Matcher;

/**
 * Shows message text with its web addresses as clickable links in the given colour.
 */
public class RichTextProcessor {

    public interface UrlClickListener {
        void onUrlClick(String url);
    }

    private final int urlColor;

    public RichTextProcessor(int urlColor) {
        this.urlColor = urlColor;
    }

    public void setTextView(TextView textView, CharSequence content, final UrlClickListener listener) {
        SpannableString text = new SpannableString(content == null ? "" : content);
        Matcher matcher = Patterns.WEB_URL.matcher(text);
        boolean linked = false;
        while (matcher.find()) {
            final String url = matcher.group();
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (listener != null) {
                        listener.onUrlClick(url);
                    }
                }

                @Override
                public void updateDrawState(TextPaint paint) {
                    paint.setColor(urlColor);
                    paint.setUnderlineText(true);
                }
            }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            linked = true;
        }
        textView.setText(text);
        if (linked) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
