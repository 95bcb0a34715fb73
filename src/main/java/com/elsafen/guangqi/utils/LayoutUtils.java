package com.elsafen.guangqi.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 功能描述：屏幕缩放计算
 */
public class LayoutUtils {
    /**
     * 原尺寸转换成新尺寸
     *
     * @param od 原尺寸值
     * @param os 原尺寸
     * @param ns 新尺寸
     * @return 用新尺寸标准转换原尺寸值结果
     */
    public static int scale(int od, int os, int ns) {
        return od * ns / os;
    }

    public static SharedPreferences getPrefs(Context ctx) {
        return ctx.getSharedPreferences("", Context.MODE_PRIVATE);
    }


    public static int getSavedWidth(Context ctx) {
        return getPrefs(ctx).getInt("width", 1);
    }
}
