// Stand-in for the Live800 chat SDK (not served): only the members this app calls.
package com.lornetec.live800lib.live800sdk.lib.imessage.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * A heading and one tappable line per related question.
 */
public class RelatedIssuesView2 extends LinearLayout {

    public interface IssuesClickListener {
        void onClick(View view, int position, String text);
    }

    private final TextView descView;

    public RelatedIssuesView2(Context context) {
        this(context, null);
    }

    public RelatedIssuesView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        descView = new TextView(context);
        addView(descView);
    }

    public void setDescText(String text) {
        descView.setText(text);
    }

    public void bindData(List<String> questions, final IssuesClickListener listener) {
        removeViews(1, getChildCount() - 1);
        for (int i = 0; i < questions.size(); i++) {
            final int position = i;
            final String text = questions.get(i);
            TextView row = new TextView(getContext());
            row.setText(text);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            int padding = (int) (6 * getResources().getDisplayMetrics().density);
            row.setPadding(0, padding, 0, padding);
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClick(v, position, text);
                    }
                }
            });
            addView(row);
        }
    }
}
