// Stand-in for the Live800 chat SDK (not served): only the members this app calls.
package com.lornetec.live800lib.live800sdk.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lornetec.live800lib.live800sdk.ui.entity.PictureEntity;

/**
 * Shows one picture of the album picker full screen (extra "picturePath": a PictureEntity).
 */
public class AlbumPreviewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        setContentView(imageView);
        PictureEntity picture = (PictureEntity) getIntent().getSerializableExtra("picturePath");
        if (picture != null) {
            Glide.with(this).load(picture.getPicturePath()).into(imageView);
        }
    }
}
