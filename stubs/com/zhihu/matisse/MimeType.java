// Stand-in for Matisse (not served on Maven Central): only the members this app calls.
package com.zhihu.matisse;

import android.content.ContentResolver;
import android.net.Uri;

public enum MimeType {
    GIF("image/gif", "gif");

    private final String mimeTypeName;
    private final String extension;

    MimeType(String mimeTypeName, String extension) {
        this.mimeTypeName = mimeTypeName;
        this.extension = extension;
    }

    /** Whether the content at this uri is of this type, by its MIME type or else its extension. */
    public boolean checkType(ContentResolver resolver, Uri uri) {
        if (uri == null) {
            return false;
        }
        String type = resolver == null ? null : resolver.getType(uri);
        if (type != null) {
            return mimeTypeName.equals(type);
        }
        String path = uri.getPath();
        return path != null && path.toLowerCase().endsWith("." + extension);
    }
}
