// Stand-in for Matisse (not served on Maven Central): only the members this app calls.
package com.zhihu.matisse.internal.entity;

import android.content.ContentUris;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * One media store entry: its id and its size in bytes.
 */
public class Item {

    public final long id;
    public final long size;

    public Item(long id, long size) {
        this.id = id;
        this.size = size;
    }

    public Uri getContentUri() {
        return ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), id);
    }
}
