package com.sankuai.ng.deal.data.sdk.bean.common.to;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 传入商品项
 */
@Getter
@Setter
@ToString
@Builder
public class OperationGoodsItemTO {
    /**
     * SkuId
     */
    private String dishNo;

    /**
     * 数量
     */
    private int count;

    /**
     * 父菜品ID
     */
    private String comboDishNo;

    /**
     * 是否为套餐子菜
     */
    private boolean isCombo;

    /**
     * 是否为加料<br/>
     * isSide = true, 说明当前对象是加料<br/>
     * isSide = false, 说明当前对象非加料
     */
    private boolean isSide;
}
