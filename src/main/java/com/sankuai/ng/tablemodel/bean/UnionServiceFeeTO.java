/*
 * Carries the service-fee result for joined tables: whether the table falls in a configured range,
 * whether the join is being edited, the joined table names and the fee type, with toString
 * printing all four.
 */
package com.sankuai.ng.tablemodel.bean;

import com.sankuai.ng.business.table.common.bean.UnionShowServiceType;

public class UnionServiceFeeTO {
    /**
     * 桌位是否在配置范围内
     * true是在范围内
     * false是不在范围内
     */
    private boolean hasMatchedServiceFee;

    /**
     * 桌位是否为编辑联台
     * true都是编辑联台
     * false不是编辑联台
     */
    private boolean isEditUnion;

    /**
     * 联台的桌位名称
     */
    private String tableNames;

    private UnionShowServiceType serviceFeeType;

    public boolean isHasMatchedServiceFee() {
        return hasMatchedServiceFee;
    }

    public void setHasMatchedServiceFee(boolean hasMatchedServiceFee) {
        this.hasMatchedServiceFee = hasMatchedServiceFee;
    }

    /**
     * tableNames is one String holding the names, and it is not split or checked here.
     */
    public String getTableNames() {
        return tableNames;
    }

    public void setTableNames(String tableNames) {
        this.tableNames = tableNames;
    }

    public UnionShowServiceType getServiceFeeType() {
        return serviceFeeType;
    }

    public void setServiceFeeType(UnionShowServiceType serviceFeeType) {
        this.serviceFeeType = serviceFeeType;
    }

    /**
     * Because the field is named isEditUnion, the getter keeps that name and the setter is
     * setEditUnion; the setter can assign without this because its parameter name differs from the
     * field.
     */
    public boolean isEditUnion() {
        return isEditUnion;
    }

    public void setEditUnion(boolean editUnion) {
        isEditUnion = editUnion;
    }

    @Override
    public String toString() {
        return "UnionServiceFeeTO{" +
                "hasMatchedServiceFee=" + hasMatchedServiceFee +
                ", isEditUnion=" + isEditUnion +
                ", tableNames='" + tableNames + '\'' +
                ", serviceFeeType=" + serviceFeeType +
                '}';
    }
}
