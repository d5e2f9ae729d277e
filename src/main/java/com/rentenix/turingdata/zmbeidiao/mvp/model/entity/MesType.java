/*
 * Summary row for one message category. msgStatus is its only mutable field.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.model.entity;

/**
 * Latest message of one message category. msgType 1 recharge, 2 consumption, 3 system;
 * msgStatus 1 unread, 2 read.
 */
public class MesType {
    private String msgTitle;//消息标题
    private String msgContent;//消息内容
    /**
     * A long, so it reads as 0 when absent.
     */
    private long msgSendTime;//发送时间
    private int msgType;//消息类型
    private int msgStatus;//消息状态

    public String getMsgTitle() {
        return msgTitle;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public long getMsgSendTime() {
        return msgSendTime;
    }

    public int getMsgType() {
        return msgType;
    }

    public int getMsgStatus() {
        return msgStatus;
    }

    /**
     * Lets a row be marked read in place, for example with setMsgStatus(2).
     */
    public void setMsgStatus(int msgStatus) {
        this.msgStatus = msgStatus;
    }
}
