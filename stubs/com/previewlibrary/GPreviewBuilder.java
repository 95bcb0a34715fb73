// Stand-in for ZoomPreviewPicture (not served on Maven Central): only the members this app calls.
package com.previewlibrary;

import android.app.Activity;
import android.content.Intent;

import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.view.BasePhotoFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens GPreviewActivity on a list of images, one page each, starting at the current index.
 */
public class GPreviewBuilder {

    public enum IndicatorType {
        Dot
    }

    private final Activity activity;
    private final Intent intent;
    private List<IThumbViewInfo> data = new ArrayList<>();

    private GPreviewBuilder(Activity activity) {
        this.activity = activity;
        intent = new Intent(activity, GPreviewActivity.class);
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity);
    }

    public <T extends IThumbViewInfo> GPreviewBuilder setData(List<T> imgUrls) {
        data = new ArrayList<>(imgUrls);
        return this;
    }

    /** Accepted for compatibility: pages open without the zoom-from-thumbnail animation here. */
    public GPreviewBuilder setIsScale(boolean isScale) {
        return this;
    }

    /** With true, a single tap on a page closes the preview. */
    public GPreviewBuilder setSingleFling(boolean isSingleFling) {
        intent.putExtra(GPreviewActivity.EXTRA_SINGLE_FLING, isSingleFling);
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int currentIndex) {
        intent.putExtra(GPreviewActivity.EXTRA_POSITION, currentIndex);
        return this;
    }

    public GPreviewBuilder setType(IndicatorType type) {
        return this;
    }

    public GPreviewBuilder setUserFragment(Class<? extends BasePhotoFragment> className) {
        intent.putExtra(GPreviewActivity.EXTRA_FRAGMENT, className);
        return this;
    }

    public void start() {
        GPreviewActivity.data = data;
        activity.startActivity(intent);
    }
}
