/*
 * Shows an optional heading above a list of related-question strings and reports the string the
 * user taps. initRelatedIssuesAdapter sizes the list from the longest entry. It measures that text
 * with the heading's paint, clamps the result between a content width and a maximum width, then
 * installs a RelatedIssuesAdapter. Its click listener passes the chosen string on and tracks the
 * tap.
 */
package com.lornetec.live800lib.live800sdk.lib.imessage.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.lornetec.live800lib.live800sdk.lib.imessage.listener.RelatedIssuesListener;
import com.lornetec.live800sdk.ViewIdTable;
import com.lornetec.live800sdk.LayoutIdTable;

import java.util.ArrayList;

public class RelatedIssuesView extends LinearLayout {

    private ListViewForScrollView listView;
    private TextView tv;

    public RelatedIssuesView(Context context) {
        super(context);
        initView(context);
    }

    public RelatedIssuesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RelatedIssuesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View containerView = LayoutInflater.from(context).inflate(LayoutIdTable.livViewRelatedIssues, this);
        listView = containerView.findViewById(ViewIdTable.idRelatedIssuesContent);
        tv = containerView.findViewById(ViewIdTable.idTv);

    }

    private int dp2px(Context context, float dpVal) {
        return (int) (dpVal * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Pixel width of str drawn with txtView's current paint, rounded up so it never falls below
     * the measured value, e.g. 120.3 becomes 121.
     */
    public int getFontWidth(TextView txtView, String str) // 获取字符串在该TextView中的显示宽度
    {
        return (int) Math.ceil(txtView.getPaint().measureText(str));
    }

    /**
     * pixels is the upper limit for both the heading and the list width, and contentWidth is the
     * lower limit for the list. data must be non-null, since its size is read directly.
     */
    public void initRelatedIssuesAdapter(final ArrayList<String> data, final RelatedIssuesListener relatedIssuesListener, String heading, int pixels, int contentWidth) {//相关问题
        // A non-empty heading is capped at pixels wide. A null or empty heading is hidden, and its
        // top and bottom margins are set to 0.
        if (!TextUtils.isEmpty(heading)) {
            tv.setText(heading);
            tv.setMaxWidth(pixels);
            tv.setVisibility(VISIBLE);
        } else {
            LinearLayout.LayoutParams params = (LayoutParams) tv.getLayoutParams();
            params.topMargin = 0;
            params.bottomMargin = 0;
            tv.setLayoutParams(params);
            tv.setVisibility(GONE);
        }
        final RelatedIssuesAdapter relatedIssuesAdapter = new RelatedIssuesAdapter(getContext(), data, pixels, contentWidth);
        String maxStr = "";//列表最长的字符串用来测试内容的实际宽度
        int max = 0;
        // Picks the entry with the most characters; a tie keeps the first one, and an empty list
        // leaves maxStr empty, which measures 0. Character count only approximates the widest row,
        // because characters differ in drawn width.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).length() > max) {
                max = data.get(i).length();
                maxStr = data.get(i);
            }
        }
        // The rows themselves are not measured; the heading TextView's paint stands in for them.
        int relatedIssuesContentWidth = getFontWidth(tv, maxStr);
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // The width is at least contentWidth and at most pixels. With pixels 600 and contentWidth
        // 300, a measured 450 gives 450, 800 gives 600 and 200 gives 300. If contentWidth exceeds
        // pixels, pixels wins.
        params.width = Math.min(pixels, Math.max(contentWidth, relatedIssuesContentWidth));
        if ("表情测试".contains(maxStr)) {
            Log.d("TAG", "maxStr" + maxStr + "maxPixels" + pixels + "contentPixels" + contentWidth + "relatedIssuesContentWidth" + relatedIssuesContentWidth);

        }
        listView.setLayoutParams(params);
        listView.setAdapter(relatedIssuesAdapter);
        // A tap hands over the clicked string as stored in data, and any tracking error is
        // swallowed.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (relatedIssuesListener != null) {
                    relatedIssuesListener.onClickItem((String) relatedIssuesAdapter.getItem(position));
                }
                try {
                    ASMProbeHelp.getInstance().trackListView(parent, view, position, false);
                } catch (Throwable e) {
                }
            }
        });
    }


}
