// Stand-in for ShareSDK (not served on Maven Central): only the members this app calls.
package cn.sharesdk.framework;

import android.content.SharedPreferences;

import com.mob.MobSDK;

import org.json.JSONObject;

/**
 * What a platform knows about the signed-in user: token, user id and profile fields, kept in the
 * app's storage as ShareSDK keeps them.
 */
public class PlatformDb {
    private final String platform;

    PlatformDb(String platform) {
        this.platform = platform;
    }

    private SharedPreferences store() {
        return MobSDK.getContext().getSharedPreferences("sharesdk_" + platform, 0);
    }

    public String get(String key) {
        return store().getString(key, null);
    }

    public void put(String key, String value) {
        store().edit().putString(key, value).apply();
    }

    public String getToken() {
        return get("token");
    }

    public String getUserId() {
        return get("userID");
    }

    /** All fields as one JSON object. */
    public String exportData() {
        return new JSONObject(store().getAll()).toString();
    }
}
