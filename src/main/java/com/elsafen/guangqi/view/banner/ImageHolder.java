/*
 * Holds one banner page. The constructor casts the view, so callers must pass an ImageView.
 */
package com.elsafen.guangqi.view.banner;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public class ImageHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public ImageHolder(View itemView) {
        super(itemView);
        this.imageView = (ImageView) itemView;
    }
}
