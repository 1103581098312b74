/*
 * Classifies a merge target: 0 for an ordinary table order, 1 for a single sub-table order within
 * a banquet.
 */
package com.sankuai.sjst.rms.ls.order.common;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 合并目标桌台业务类型
 */
@AllArgsConstructor
@Getter
public enum MergeTableTargetOrderBusinessTypeEnum {

    /**
     *  0-普通桌台订单，1-宴会单个子桌台订单
     */
    NORMAL_ORDER(0, "普通桌台订单"),
    BANQUET_SUB_ORDER(1, "宴会单个子桌台订单");

    private final int businessType;
    private final String desc;

}
