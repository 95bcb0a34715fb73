// Stand-in for ShareSDK (not served on Maven Central): only the members this app calls.
package cn.sharesdk.framework;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * What a platform knows about the signed-in user: token, user id and profile fields.
 */
public class PlatformDb {
    private final Map<String, String> data = new LinkedHashMap<>();

    public synchronized String get(String key) {
        return data.get(key);
    }

    public synchronized void put(String key, String value) {
        data.put(key, value);
    }

    public String getToken() {
        return get("token");
    }

    public String getUserId() {
        return get("userID");
    }

    /** All fields as one JSON object. */
    public synchronized String exportData() {
        return new JSONObject(data).toString();
    }
}
