// Stand-in for the MSA OAID SDK (not served on Maven Central): only the members this app calls.
package com.bun.miitmdid.core;

import android.content.Context;

public class JLibrary {
    public static Context context;

    /** Keeps the application context in the static context field. */
    public static void InitEntry(Context ctx) {
        context = ctx.getApplicationContext();
    }
}
