/*
 * Binds a list of ImageAndTextBean items into rows of text plus image for a ListView, with a
 * divider under every row but the last. Images are loaded through the supplied
 * LoadDisplayListener. A tap on a row passes that item's url and content text to ClickUrlListener,
 * and then the click is tracked. Rows are recycled through a ViewHolder kept in the view's tag, so
 * each bind rewrites the text, image, divider and click listener.
 */
package com.lornetec.live800lib.live800sdk.lib.imessage.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.lornetec.live800lib.live800sdk.lib.imessage.data.ImageAndTextBean;
import com.lornetec.live800lib.live800sdk.lib.imessage.listener.LoadDisplayListener;
import com.lornetec.live800sdk.ViewIdTable;
import com.lornetec.live800sdk.LayoutIdTable;

import java.util.List;

public class MoreRelatedIssuesAdapter extends BaseAdapter {

    Context context;
    List<ImageAndTextBean> data;
    /**
     * Called on every bind without a null check, so it must be non-null for getView to work.
     */
    private LoadDisplayListener loadDisplayListener;
    /**
     * May be null; taps are then only tracked.
     */
    private ClickUrlListener clickUrlListener;

    public MoreRelatedIssuesAdapter(Context context, List<ImageAndTextBean> data, LoadDisplayListener loadDisplayListener, ClickUrlListener clickUrlListener) {
        this.context = context;
        this.data = data;
        this.loadDisplayListener = loadDisplayListener;
        this.clickUrlListener = clickUrlListener;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Final so that the click listener created below captures the bean for this position.
        final ImageAndTextBean imageAndTextBean = data.get(position);
        if (convertView == null) {
            // Built with a null root, so the row has no parent when it is inflated.
            convertView = View.inflate(context, LayoutIdTable.livItemMoreImageText, null);
            viewHolder = new ViewHolder();
            viewHolder.textView = convertView.findViewById(ViewIdTable.idTv);
            viewHolder.imageView = convertView.findViewById(ViewIdTable.idIv);
            viewHolder.view = convertView.findViewById(ViewIdTable.idView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.textView.setText(imageAndTextBean.getContent());
        // The image is requested on every bind, recycled rows included, so this call is what
        // replaces a recycled row's previous picture.
        loadDisplayListener.LoadDisplayFile(viewHolder.imageView, imageAndTextBean.getPath());
        // Set in both branches because rows move between positions when recycled; only the last
        // row hides its divider.
        if (position == data.size() - 1) {
            viewHolder.view.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.view.setVisibility(View.VISIBLE);
        }

        // Each bind replaces the old listener, so a recycled row reports its current bean, not the
        // one it was first built for.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickUrlListener != null) {
                    clickUrlListener.onClickUrlListener(imageAndTextBean.getUrl(),imageAndTextBean.getContent());
                }
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                } catch (Throwable e) {
                }
            }
        });
        return convertView;

    }


    private class ViewHolder {
        private TextView textView;
        private View view;
        private ImageView imageView;

    }

    /**
     * Receives the tapped item's url and then its content text.
     */
    public interface ClickUrlListener {
        void onClickUrlListener(String url,String text);
    }
}
