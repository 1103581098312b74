/*
 * Holds a dish comment, an adjust type and a pickup number as plain mutable fields.
 */
package com.sankuai.ng.business.order.common.data.to.common;

import com.sankuai.ng.consants.enums.AdjustTypeEnum;

public class CommonGoodsBase {
    private String comment; //菜品备注
    private AdjustTypeEnum adjustType; //沽清类型
    private String pickupNo; //取餐号

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public AdjustTypeEnum getAdjustType() {
        return adjustType;
    }

    public void setAdjustType(AdjustTypeEnum adjustType) {
        this.adjustType = adjustType;
    }

    public String getPickupNo() {
        return pickupNo;
    }

    public void setPickupNo(String pickupNo) {
        this.pickupNo = pickupNo;
    }

    /**
     * Strings are wrapped in single quotes and adjustType is printed through its own toString; an
     * unset field appears as null.
     */
    @Override
    public String toString() {
        return "CommonGoodsBase{" +
                "comment='" + comment + '\'' +
                ", adjustType=" + adjustType +
                ", pickupNo='" + pickupNo + '\'' +
                '}';
    }
}
