/*
 * Holds only the nested NetType enum; the class has no fields or methods.
 */
package com.rentenix.library.widget.defaultpage.network;

/**
 * Network helpers of the state pages.
 */
public class NetUtils {

    /**
     * Kind of connection reported to NetChangeObserver and NetWorkListener.
     */
    public enum NetType {
        WIFI, MOBILE, NONE
    }
}
