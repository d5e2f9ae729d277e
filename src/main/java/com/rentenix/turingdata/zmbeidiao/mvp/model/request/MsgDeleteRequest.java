/*
 * Deletes messages by id; msgIds is one String, so several ids have to be joined into it before it
 * is set.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.model.request;

public class MsgDeleteRequest extends TokenRequest {
    private String msgIds;//消息id

    public String getMsgIds() {
        return msgIds;
    }

    public void setMsgIds(String msgIds) {
        this.msgIds = msgIds;
    }
}
