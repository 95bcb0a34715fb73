// Stand-in for the Live800 chat SDK (not served): only the members this app calls.
package com.lornetec.live800lib.live800sdk.lib.imessage.listener;

import android.widget.ImageView;

public interface LoadDisplayListener {

    void LoadDisplayFile(ImageView imageView, String path);
}
