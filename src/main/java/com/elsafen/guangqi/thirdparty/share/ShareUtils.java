/*
 * Checks whether share-target apps are installed, using the package manager of the context held by
 * MobSDK. checkInstalled tests one package, returns a boolean and shows a toast on failure.
 * checkAnyInstalled tests a list and shows a toast only when none of the packages resolves. Both
 * treat any thrown error as "not installed".
 */
package com.elsafen.guangqi.thirdparty.share;

import android.annotation.SuppressLint;
import android.content.pm.PackageInfo;
import android.widget.Toast;

import com.mob.MobSDK;

/**
 * 功能描述：公共方法
 */
public class ShareUtils {
    /**
     * The loop stops at the first package that resolves. An empty array leaves packageInfo null,
     * so the toast is shown.
     */
    @SuppressLint("WrongConstant")
    public static void checkAnyInstalled(String[] packages) {
        //判断是否有可支持的包名，任意一个
        PackageInfo packageInfo = null;
        for (String pkg : packages) {
            try {
                // The flag is a raw int, which is what lint's WrongConstant check flags; that
                // warning is suppressed on the method.
                packageInfo = MobSDK.getContext().getPackageManager().getPackageInfo(pkg, 64);
                if (packageInfo != null) {
                    break;
                }
            } catch (Throwable t) {
            }
        }
        if (packageInfo == null) {
            Toast.makeText(MobSDK.getContext(), "", Toast.LENGTH_SHORT).show();
        }
    }

    @SuppressLint("WrongConstant")
    public static boolean checkInstalled(String packages) {
        boolean installed = true;
        try {
            // getPackageInfo throws for an unknown package. Reaching the return with installed
            // still true therefore means the package resolved.
            MobSDK.getContext().getPackageManager().getPackageInfo(packages, 64);
        } catch (Throwable t) {
            installed = false;
            Toast.makeText(MobSDK.getContext(), "client is not install or version low", Toast.LENGTH_SHORT).show();
        }
        return installed;
    }
}
