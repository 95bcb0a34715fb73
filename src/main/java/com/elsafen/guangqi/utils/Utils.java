/*
 * Keeps one process-wide Application reference for code that has no Context. The nested
 * ContentProvider sets it when the system creates that provider. getApp() falls back to reflection
 * on ActivityThread when nothing is cached yet. init() keeps only the first non-null Application
 * it receives, so later calls do not replace it.
 */
package com.elsafen.guangqi.utils;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.lang.reflect.InvocationTargetException;

/**
 * 功能描述：工具类
 */
public class Utils {

    /**
     * An Application lives as long as the process, so the static field does not hold any Activity;
     * the lint warning is suppressed.
     */
    @SuppressLint("StaticFieldLeak")
    private static Application sApp;

    public static Application getApp() {
        if (sApp != null) {
            return sApp;
        }
        // A first call without init goes through reflection, which also caches the result for
        // later calls.
        return reflectApp();
    }

    private static Application reflectApp() {
        try {
            Class<?> atClass = Class.forName("android.app.ActivityThread");
            // currentActivityThread() is static, hence invoke(null); getApplication() is then
            // called on the instance it returns.
            Object at = atClass.getMethod("currentActivityThread").invoke(null);
            Object app = atClass.getMethod("getApplication").invoke(at);
            // A null here means the Application is not attached yet.
            if (app == null) {
                throw new NullPointerException("u should init first");
            }
            // init stores the value only if nothing is cached, so the Application returned may be
            // one set earlier.
            init((Application) app);
            return sApp;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        // Every reflection failure ends here, after its stack trace is printed, as a
        // NullPointerException.
        throw new NullPointerException("u should init first");
    }

    /**
     * The first value wins, and later calls do nothing. A null argument triggers the reflection
     * lookup instead.
     */
    public static void init(final Application app) {
        if (sApp == null) {
            if (app == null) {
                sApp = Utils.reflectApp();
            } else {
                sApp = app;
            }
        }
    }

    public static void initWithContext(final Context context) {
        if (context == null) {
            Utils.init(Utils.reflectApp());
        } else {
            // The Application is taken from getApplicationContext(), so any Context from the app
            // can be passed in.
            Utils.init((Application) context.getApplicationContext());
        }
    }

    /**
     * The provider exists only to run initialisation at startup; every data method returns 0 or
     * null.
     */
    public static final class ContentProvider4SubUtil extends ContentProvider {

        @Override
        public boolean onCreate() {
            // Returning true reports that the provider loaded.
            Utils.initWithContext(getContext());
            return true;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection,
                            String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection,
                          String[] selectionArgs) {
            return 0;
        }
    }

}
