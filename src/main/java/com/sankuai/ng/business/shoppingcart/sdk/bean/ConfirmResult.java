/*
 * Holds a user's answer to a pending operation and, for the quantity prompt, whether its check box
 * was ticked; both flags stay mutable after construction.
 */
package com.sankuai.ng.business.shoppingcart.sdk.bean;

/**
 * 是否确认即将执行的操作，若额外需要确认菜品数量，在专门的构造器赋值
 */
public class ConfirmResult {
    boolean isConfirm;

    /**
     * 用于再次确认菜品数量默认添加1时 是否勾选
     */
    boolean isChecked;

    /**
     * Leaves isChecked at its default false, so single-answer confirmations read as unchecked.
     */
    public ConfirmResult(boolean isConfirm) {
        this.isConfirm = isConfirm;
    }

    public ConfirmResult(boolean isConfirm, boolean isChecked) {
        this.isConfirm = isConfirm;
        this.isChecked = isChecked;
    }

    public boolean isConfirm() {
        return isConfirm;
    }

    public void setConfirm(boolean confirm) {
        isConfirm = confirm;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
