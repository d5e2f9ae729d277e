/*
 * It has no fields or methods and does not extend BaseRequest, so an instance carries none of the
 * device or sign fields.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.model.request;

public class NoBodyEntity {//用于发送时没有请求体的情况
}
