// Stand-in for the Live800 chat SDK's resource helpers (not served): only the members this app calls.
package com.lornetec.lib.util;

import android.content.Context;

import java.lang.reflect.Field;

/**
 * Looks resource ids up by type and name in the app's own package, through
 * Resources.getIdentifier; styleable entries, which have no resource id, are read from the app's R.
 */
public final class ResourceLookup {

    private static Context appContext;

    private ResourceLookup() {
    }

    /** Set once by LIVManager.startService; the lookups below need it. */
    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    /** The app context set by init, for the SDK's own helpers. */
    public static Context appContext() {
        return appContext;
    }

    public static int getResourceId(String type, String name) {
        if ("styleable".equals(type)) {
            return (Integer) styleableValue(name);
        }
        return appContext.getResources().getIdentifier(name, type, appContext.getPackageName());
    }

    public static int[] getResourceIdArray(String type, String name) {
        return (int[]) styleableValue(name);
    }

    private static Object styleableValue(String name) {
        try {
            Field field = Class.forName(appContext.getPackageName() + ".R$styleable").getField(name);
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("no styleable " + name, e);
        }
    }
}
