/*
 * Adds msgType to a paged request. It is a String, for example "3", and reads as "" when unset.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.model.request;

/**
 * Messages of one category (msgType 1 recharge, 2 consumption, 3 system).
 */
public class MessageRequest extends BasePageRequest {
    private String msgType;//消息类型

    public String getMsgType() {
        return msgType == null ? "" : msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }
}
