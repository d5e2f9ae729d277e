/*
 * Answer for the template screen: tplList of TplListBean, each holding ItemsBean query items and
 * InputsBean form inputs, plus acctBal as text. InputsBean.ioValue is the only field written after
 * loading; it holds what the user enters.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Report templates the user can order, with the account balance.
 */
public class TemplateInfo {
    /**
     * Null if the answer omits it. Check it before iterating.
     */
    private List<TplListBean> tplList;//模板列表
    /**
     * Held as text, so compare amounts numerically after parsing. As Strings, "10".compareTo("9")
     * is negative.
     */
    private String acctBal;//账户余额

    public List<TplListBean> getTplList() {
        return tplList;
    }

    public String getAcctBal() {
        return acctBal;
    }

    /**
     * One template. displayMode "1" shows customSummary ("A;b,c") instead of the item names.
     */
    public static class TplListBean implements Serializable {
        /**
         * TplListBean, ItemsBean and InputsBean are Serializable. Serializing a TplListBean also
         * writes its items and inputs lists, so every element type in them must stay Serializable.
         * TemplateInfo itself is not.
         */
        private String tplId;//模板id
        private String tplName;//模板名称
        /**
         * Kept as a String like acctBal, for example "5.00".
         */
        private String chargeAmt;//收费金额
        private String displayMode;//显示方式
        private String customSummary;//自定义概要
        /**
         * A plain String, not a list of templates. It is not parsed here.
         */
        private String childrenTemplate;//子模板
        private List<ItemsBean> items;//查询项
        private List<InputsBean> inputs;//输入项

        public String getTplId() {
            return tplId;
        }

        public String getTplName() {
            return tplName;
        }

        public String getChargeAmt() {
            return chargeAmt;
        }

        public String getDisplayMode() {
            return displayMode;
        }

        public String getCustomSummary() {
            return customSummary;
        }

        public String getChildrenTemplate() {
            return childrenTemplate;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public List<InputsBean> getInputs() {
            return inputs;
        }

        public static class ItemsBean implements Serializable {
            private String itemId;//查询项id
            private String itemName;//查询项名称

            public String getItemId() {
                return itemId;
            }

            public String getItemName() {
                return itemName;
            }
        }

        /**
         * One form input. ioCode is the key it is sent under; ioFormat "1" name, "2" ID card,
         * "3" mobile, "4" bank card, "5" VIN, "6" plate number.
         */
        public static class InputsBean implements Serializable {
            private String id;//输入项id
            private String ioName;//输入项名称
            private String ioCode;//输入项编码
            private String ioFormat;//输入格式
            /**
             * Starts null. setIoValue stores the user's entry for this input.
             */
            private String ioValue;//输入值

            public String getId() {
                return id;
            }

            public String getIoName() {
                return ioName;
            }

            public String getIoCode() {
                return ioCode;
            }

            public String getIoFormat() {
                return ioFormat;
            }

            public String getIoValue() {
                return ioValue;
            }

            public void setIoValue(String ioValue) {
                this.ioValue = ioValue;
            }
        }
    }
}
