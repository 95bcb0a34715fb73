/*
 * Shows a list of linked products and reports which one the user taps. After inflation the host
 * calls initLinkSynchronizationAdapter with the items, a width in pixels and an optional image
 * config. That call sets the list width, installs a LinkSynchronizationAdapter and wires item
 * clicks to the listener. Each bean carries two image strings: pic is shown as the row thumbnail,
 * while picUrl is what a tap hands to the listener. setBackgroundRes styles the outer container,
 * not the list.
 */
package com.lornetec.live800lib.live800sdk.lib.imessage.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.lornetec.live800lib.live800sdk.lib.imessage.config.IConfig;
import com.lornetec.live800lib.live800sdk.lib.imessage.listener.LinkSynchronizationListener;
import com.lornetec.live800sdk.ViewIdTable;
import com.lornetec.live800sdk.LayoutIdTable;

import java.util.ArrayList;

public class LinkSynchronizationView extends LinearLayout {

    private ListView listView;
    private LinearLayout ll;

    public LinkSynchronizationView(Context context) {
        super(context);
        initView(context);
    }

    public LinkSynchronizationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LinkSynchronizationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Children attach to this view; the list and its container are looked up once and reused
        // by later calls.
        View containerView = LayoutInflater.from(context).inflate(LayoutIdTable.livViewLinkSynchronization, this);
        listView = containerView.findViewById(ViewIdTable.idLinkSyncLv);
        ll = containerView.findViewById(ViewIdTable.idLinkSyncLl);

    }

    /**
     * May be called again with a new list; each call replaces the adapter and the click listener.
     * pixels sets the list's exact width and is also passed to the adapter.
     */
    public void initLinkSynchronizationAdapter(final ArrayList<LinkSynchronizationBean> data, final LinkSynchronizationListener synchronizationListener, int pixels, IConfig iConfig) {
        final LinkSynchronizationAdapter linkSynchronizationAdapter = new LinkSynchronizationAdapter(getContext(), data, pixels, iConfig);
        // Only the width is overwritten and the other values from the layout are kept;
        // setLayoutParams is what makes the new width take effect.
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.width = pixels;
        listView.setLayoutParams(params);
        listView.setAdapter(linkSynchronizationAdapter);
        // The listener is captured here, so a null listener only skips the callback while the tap
        // is still tracked.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (synchronizationListener != null) {
                    // Hands over the tapped bean's picUrl, not the thumbnail pic.
                    synchronizationListener.onClickItem(((LinkSynchronizationBean) linkSynchronizationAdapter.getItem(position)).getPicUrl());
                }
                try {
                    // Tracker failures of any kind are swallowed after the callback.
                    ASMProbeHelp.getInstance().trackListView(parent, view, position, false);
                } catch (Throwable e) {
                }
            }
        });
    }

    public void setBackgroundRes(int bgRes) {
        ll.setBackgroundResource(bgRes);
    }

    /**
     * Plain mutable holder; the adapter keeps the same objects, so setter changes reach a visible
     * row only when the list redraws.
     */
    public static class LinkSynchronizationBean {
        private String name, price, picUrl, material, pic;

        public LinkSynchronizationBean(String name, String price, String picUrl, String material, String pic) {
            this.name = name;
            this.price = price;
            this.picUrl = picUrl;
            this.material = material;
            this.pic = pic;
        }

        public String getMaterial() {
            return material;
        }

        public String getName() {
            return name;
        }

        public String getPic() {
            return pic;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getPrice() {
            return price;
        }

        public void setMaterial(String material) {
            this.material = material;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
