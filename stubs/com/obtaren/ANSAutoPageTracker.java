// Stand-in for the Analysys Ark analytics SDK as renamed to com.obtaren (not served on Maven Central): only the members this app calls.
package com.obtaren;

import java.util.Map;

/**
 * Implemented by pages that report a page view: the page's properties and its name.
 */
public interface ANSAutoPageTracker {

    Map<String, Object> registerPageProperties();

    String registerPageUrl();
}
