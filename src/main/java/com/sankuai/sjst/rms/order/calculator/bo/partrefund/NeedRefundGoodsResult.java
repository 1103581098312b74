package com.sankuai.sjst.rms.order.calculator.bo.partrefund;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 此次部分退款一定要退款的子项
 */
@Data
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class NeedRefundGoodsResult {

    /**
     * 对应订单item的id
     */
    private String no;

    /**
     * 商品名字
     */
    private String name;

    /**
     * 商品规格
     */
    private String specs;

    /**
     * 数量
     */
    private int count;

    /**
     * 类型
     */
    private int type;
}
