/*
 * Maps an item's sale status and stock to an integer channel state and returns that state's type
 * code, not the constant. The checks run in a fixed order: status 0, then sold out, then saleable,
 * and stock is looked at only after those.
 */
package com.sankuai.sjst.rms.ls.saleplan.enums;

import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.sjst.rms.ls.goods.content.SaleStatusEnum;

import lombok.Getter;

/**
 * 渠道状态枚举
 */
@Getter
public enum ChannelStatusEnum {

    NONE(0, "未设置"),

    CAN_SALE(1, "可售"),

    STOP_SALE(2, "停售"),

    OVER_SOLD(3, "超售");
    ;

    private int type;

    private String desc;

    ChannelStatusEnum(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    /**
     * @param saleStatus 售卖状态
     * @param stock 库存
     * @return 渠道状态
     */
    public static int convert2ChannelStatus(Integer saleStatus, Double stock) {
        // A status of exactly 0 counts as unset before any other check, so stock is ignored for
        // it.
        if (EmptyUtils.isEqual(saleStatus, 0)) {
            return ChannelStatusEnum.NONE.getType();
        }
        if (SaleStatusEnum.isSaleOut(saleStatus)) {
            return ChannelStatusEnum.STOP_SALE.getType();
        }
        if (SaleStatusEnum.isSaleable(saleStatus)) {
            return ChannelStatusEnum.CAN_SALE.getType();
        }
        // Negative stock marks oversold only when the status is neither sold out nor saleable. For
        // example, an unrecognised status with stock -2.0 gives 3, while a null stock falls
        // through to 0.
        if (stock != null && stock < 0D) {
            return ChannelStatusEnum.OVER_SOLD.getType();
        }
        return ChannelStatusEnum.NONE.getType();
    }
}
