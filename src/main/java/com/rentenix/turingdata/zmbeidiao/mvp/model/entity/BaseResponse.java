/*
 * Generic wrapper whose T is the payload type. Its fields have no setters and are only read.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.model.entity;

/**
 * Envelope of every API answer. code is a String: "200" on success, "500" on a business failure,
 * which then carries errorCode and errorMsg. data may be null when the call has no payload.
 */
public class BaseResponse<T> {
    /**
     * Compare it as text with "200".equals(code), since the codes are Strings.
     */
    private String code;//状态码
    private T data;//数据
    private String errorCode;//错误码
    private String errorMsg;//错误信息

    public String getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * Null fields print as null. Example: code "200" with no data gives BaseResponse{code='200',
     * data=null, errorCode='null', errorMsg='null'}.
     */
    @Override
    public String toString() {
        return "BaseResponse{" +
                "code='" + code + '\'' +
                ", data=" + data +
                ", errorCode='" + errorCode + '\'' +
                ", errorMsg='" + errorMsg + '\'' +
                '}';
    }
}
