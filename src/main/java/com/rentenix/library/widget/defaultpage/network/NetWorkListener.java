package com.rentenix.library.widget.defaultpage.network;

/**
 * 是否有网络
 *
 */
public interface NetWorkListener {
    
    /**
     * 没有网络
     */
    void onNetWorkDisConnect();
    
    /**
     * 有网络
     */
    void onNetWorkConnected(NetUtils.NetType type);
    
}
