// Stand-in for the Analysys Ark analytics SDK as renamed to com.obtaren (not served on Maven Central): only the members this app calls.
package com.obtaren.utils;

import android.content.Context;

import com.obtaren.ObtarenAgent;

public final class InternalAgent {

    private InternalAgent() {
    }

    /** True once an alias (a signed-in user id) has been set. */
    public static boolean getLogin(Context context) {
        return ObtarenAgent.getAlias() != null;
    }
}
