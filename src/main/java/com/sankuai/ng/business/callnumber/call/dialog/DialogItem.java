package com.sankuai.ng.business.callnumber.call.dialog;

/**
 * 订单详情弹窗的一行商品：名称、份数、规格、是否退菜、是否套餐子项
 */
public class DialogItem {

    private String name;
    private int count;
    private String spec;
    private boolean refund;
    private boolean subItem;

    public String getName() {
        return name;
    }

    public DialogItem setName(String name) {
        this.name = name;
        return this;
    }

    public int getCount() {
        return count;
    }

    public DialogItem setCount(int count) {
        this.count = count;
        return this;
    }

    public String getSpec() {
        return spec;
    }

    public DialogItem setSpec(String spec) {
        this.spec = spec;
        return this;
    }

    public boolean isRefund() {
        return refund;
    }

    public DialogItem setRefund(boolean refund) {
        this.refund = refund;
        return this;
    }

    public boolean isSubItem() {
        return subItem;
    }

    public DialogItem setSubItem(boolean subItem) {
        this.subItem = subItem;
        return this;
    }
}
