/*
 * Home-tab answer: a list of slim TplListBean entries plus creditBizMode as text.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.model.entity;

import java.util.List;

/**
 * Templates shown on the home tab. creditBizMode "1" turns on the online/offline authorisation
 * flow.
 */
public class VersionList {
    private List<TplListBean> tplList;//模板列表
    /**
     * Test it with "1".equals(creditBizMode), which is false for null.
     */
    private String creditBizMode;//授权模式

    public List<TplListBean> getTplList() {
        return tplList;
    }

    public String getCreditBizMode() {
        return creditBizMode;
    }

    /**
     * A lighter, non-Serializable counterpart of TemplateInfo.TplListBean. It has no ids, charge
     * or inputs, and its ItemsBean holds only itemName.
     */
    public static class TplListBean {
        private String tplName;//模板名称
        private String displayMode;//显示方式
        private String customSummary;//自定义概要
        /**
         * Kept as an unparsed String.
         */
        private String childrenTemplate;//子模板
        private List<ItemsBean> items;//查询项

        public String getTplName() {
            return tplName;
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

        public static class ItemsBean {
            private String itemName;//查询项名称

            public String getItemName() {
                return itemName;
            }
        }
    }
}
