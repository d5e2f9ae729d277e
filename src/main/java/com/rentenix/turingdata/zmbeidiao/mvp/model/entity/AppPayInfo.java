package com.rentenix.turingdata.zmbeidiao.mvp.model.entity;

/**
 * Payment details for a recharge order, handed whole to the recharge screen.
 */
public class AppPayInfo {
}
