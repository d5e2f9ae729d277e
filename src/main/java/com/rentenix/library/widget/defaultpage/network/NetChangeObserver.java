package com.rentenix.library.widget.defaultpage.network;

/**
 * net change Observer
 *
 */

public class NetChangeObserver {

    /**
     * while net disconnect
     */
    public void onNetDisConnect() {

    }

    /**
     * while net connected
     */
    public void onNetConnected(NetUtils.NetType type) {

    }
}
