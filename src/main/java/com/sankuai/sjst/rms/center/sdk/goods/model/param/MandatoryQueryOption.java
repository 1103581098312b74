/*
 * Options for a mandatory-dish setting query: whether to include fixed-dish rules and choose-one
 * rules, plus business type, table area and order time. All fields are public, boxed and default
 * to null. The time field is spelled orderTimeMills, and its accessors use the same spelling.
 */
package com.sankuai.sjst.rms.center.sdk.goods.model.param;

/**
 * 必点设置查询参数
 */
public class MandatoryQueryOption {
    /**
     * 需要查询固定菜类型
     */
    public Boolean needFix;
    /**
     * 需要查询多选一或多选多类型
     */
    public Boolean needOneOfMulti;

    /**
     * 业务
     */
    public Integer businessType;
    /**
     * 桌场区
     */
    public Long tableAreaId;
    /**
     * 订单时间
     */
    public Long orderTimeMills;

    public Long getOrderTimeMills() {
        return orderTimeMills;
    }

    public void setOrderTimeMills(Long orderTimeMills) {
        this.orderTimeMills = orderTimeMills;
    }

    public Long getTableAreaId() {
        return tableAreaId;
    }

    public void setTableAreaId(Long tableAreaId) {
        this.tableAreaId = tableAreaId;
    }

    public Integer getBusinessType() {
        return businessType;
    }

    public void setBusinessType(Integer businessType) {
        this.businessType = businessType;
    }

    /**
     * Returns null when the flag was never set, so a caller that unboxes it must set it first.
     */
    public Boolean getNeedFix() {
        return needFix;
    }

    public void setNeedFix(Boolean needFix) {
        this.needFix = needFix;
    }

    public Boolean getNeedOneOfMulti() {
        return needOneOfMulti;
    }

    public void setNeedOneOfMulti(Boolean needOneOfMulti) {
        this.needOneOfMulti = needOneOfMulti;
    }
}
