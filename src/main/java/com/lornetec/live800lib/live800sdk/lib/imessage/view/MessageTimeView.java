/*
 * A LinearLayout that inflates a one-text layout into itself and shows a caller-supplied time
 * string without formatting it.
 */
package com.lornetec.live800lib.live800sdk.lib.imessage.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lornetec.live800sdk.ViewIdTable;
import com.lornetec.live800sdk.LayoutIdTable;

public class MessageTimeView extends LinearLayout {

    private TextView timeTv;

    public MessageTimeView(Context context) {
        super(context);
        initView(context);
    }

    public MessageTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MessageTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View containerView = LayoutInflater.from(context).inflate(LayoutIdTable.livItemMessageTime, this);
        timeTv = containerView.findViewById(ViewIdTable.idMessageTimeTv);
    }

    /**
     * The string is shown exactly as passed; a null value clears the text, as TextView.setText
     * does.
     */
    public void setTime(String time) {
        timeTv.setText(time);
    }
}
