// Stand-in for the AMap (Gaode) search SDK (not served on Maven Central): only the members this app calls.
package com.amap.api.services.core;

public class AMapException extends Exception {

    public AMapException(String errorMessage) {
        super(errorMessage);
    }
}
