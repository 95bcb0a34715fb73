// Stand-in for the Analysys Ark analytics SDK as renamed to com.obtaren (not served on Maven Central): only the members this app calls.
package com.obtaren;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the tracked events, the user profile and the alias in memory and logs each call; nothing
 * is sent anywhere.
 */
public final class ObtarenAgent {
    private static final String TAG = "ObtarenAgent";
    private static final List<Event> events = new ArrayList<>();
    private static final Map<String, Object> profile = new HashMap<>();
    private static String alias;

    private ObtarenAgent() {
    }

    public static synchronized void track(Context context, String eventName, Map<String, Object> properties) {
        Map<String, Object> copy = properties == null
                ? new HashMap<String, Object>() : new HashMap<>(properties);
        events.add(new Event(eventName, copy, System.currentTimeMillis()));
        Log.d(TAG, "track " + eventName + " " + copy);
    }

    public static synchronized void profileSet(Context context, Map<String, Object> properties) {
        if (properties != null) {
            profile.putAll(properties);
        }
        Log.d(TAG, "profileSet " + properties);
    }

    public static synchronized void alias(Context context, String aliasId) {
        alias = aliasId;
        Log.d(TAG, "alias " + aliasId);
    }

    /** The events tracked so far, oldest first. */
    public static synchronized List<Event> getEvents() {
        return Collections.unmodifiableList(new ArrayList<>(events));
    }

    /** The user attributes set so far. */
    public static synchronized Map<String, Object> getProfile() {
        return Collections.unmodifiableMap(new HashMap<>(profile));
    }

    /** The id last passed to alias, or null. */
    public static synchronized String getAlias() {
        return alias;
    }

    public static final class Event {
        public final String name;
        public final Map<String, Object> properties;
        public final long time;

        Event(String name, Map<String, Object> properties, long time) {
            this.name = name;
            this.properties = Collections.unmodifiableMap(properties);
            this.time = time;
        }

        @Override
        public String toString() {
            return name + " " + properties;
        }
    }
}
