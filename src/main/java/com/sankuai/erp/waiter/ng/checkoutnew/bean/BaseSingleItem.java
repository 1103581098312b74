/*
 * Abstract row model for the single-choice popup list: name, selected flag, enabled flag, number
 * and optional description.
 */
package com.sankuai.erp.waiter.ng.checkoutnew.bean;

public abstract class BaseSingleItem {
    public abstract String getName();

    public abstract boolean isSelect();

    public abstract boolean isEnabled();

    /**
     * @return 编号或者序号
     */
    public abstract String getNum();

    public abstract String getDesc();

}
