// Stand-in for ZoomPreviewPicture (not served on Maven Central): only the members this app calls.
package com.previewlibrary.enitity;

import android.graphics.Rect;

/** One previewed image: its url and where its thumbnail sits on screen. */
public interface IThumbViewInfo {

    String getUrl();

    Rect getBounds();
}
