/*
 * One message plus two local flags. Both flags are false until set.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.model.entity;

/**
 * One message. visoble and isclick are only the list's check-box state and are not sent by the
 * server.
 */
public class Message {
    private String id;//消息id
    private String msgTitle;//消息标题
    private String msgContent;//消息内容
    private long msgSendTime;//发送时间
    /**
     * The field and its accessors keep this spelling. Renaming it also changes the
     * isVisoble/setVisoble names.
     */
    private boolean visoble;
    private boolean isclick;

    public String getId() {
        return id;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public long getMsgSendTime() {
        return msgSendTime;
    }

    public boolean isVisoble() {
        return visoble;
    }

    public void setVisoble(boolean visoble) {
        this.visoble = visoble;
    }

    /**
     * Named isclick(), not isIsclick(), following the field name.
     */
    public boolean isclick() {
        return isclick;
    }

    public void setIsclick(boolean isclick) {
        this.isclick = isclick;
    }
}
