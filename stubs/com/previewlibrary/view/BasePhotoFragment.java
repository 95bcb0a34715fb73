// Stand-in for ZoomPreviewPicture (not served on Maven Central): only the members this app calls.
package com.previewlibrary.view;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.github.chrisbanes.photoview.PhotoView;
import com.previewlibrary.GPreviewActivity;
import com.previewlibrary.ZoomMediaLoader;
import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.loader.IZoomMediaLoader;
import com.previewlibrary.loader.MySimpleTarget;

/**
 * One preview page: the image, loaded through ZoomMediaLoader's loader (or straight from its uri
 * when none is set), which can be pinched to zoom.
 */
public class BasePhotoFragment extends Fragment {

    private static final String KEY_INDEX = "index";
    private static final String KEY_SINGLE_FLING = "isSingleFling";

    public static BasePhotoFragment newInstance(Class<?> fragmentClass, int index, boolean singleFling) {
        BasePhotoFragment fragment;
        try {
            fragment = (BasePhotoFragment) fragmentClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            fragment = new BasePhotoFragment();
        }
        Bundle args = new Bundle();
        args.putInt(KEY_INDEX, index);
        args.putBoolean(KEY_SINGLE_FLING, singleFling);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        PhotoView imageView = new PhotoView(requireContext());
        Bundle args = getArguments();
        IThumbViewInfo info = GPreviewActivity.getItem(args == null ? -1 : args.getInt(KEY_INDEX));
        if (args != null && args.getBoolean(KEY_SINGLE_FLING)) {
            imageView.setOnClickListener(v -> requireActivity().finish());
        }
        if (info != null && info.getUrl() != null) {
            show(info.getUrl(), imageView);
        }
        return imageView;
    }

    private void show(String url, ImageView imageView) {
        IZoomMediaLoader loader = ZoomMediaLoader.getInstance().getLoader();
        if (loader == null) {
            imageView.setImageURI(Uri.parse(url));
            return;
        }
        MySimpleTarget target = new MySimpleTarget() {
            @Override
            public void onResourceReady() {
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                if (errorDrawable != null) {
                    imageView.setImageDrawable(errorDrawable);
                }
            }
        };
        if (url.toLowerCase().endsWith(".gif")) {
            loader.displayGifImage(this, url, imageView, target);
        } else {
            loader.displayImage(this, url, imageView, target);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        IZoomMediaLoader loader = ZoomMediaLoader.getInstance().getLoader();
        if (loader != null) {
            loader.onStop(this);
        }
    }
}
