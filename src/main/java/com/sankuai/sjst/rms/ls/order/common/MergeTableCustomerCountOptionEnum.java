/*
 * Merge-table option: 0 adds the source guest count to the target table, 1 leaves the count out.
 */
package com.sankuai.sjst.rms.ls.order.common;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 合并台人数选项
 */
@AllArgsConstructor
@Getter
public enum MergeTableCustomerCountOptionEnum {

    /**
     * 1. 默认合并人数到目标桌台 0
     * 2. 不合并人数到目标账单  1
     */
    DEFAULT_MERGE_CUSTOMER_COUNT(0, "默认合并人数到目标桌台"),
    NOT_MERGE_CUSTOMER_COUNT(1, "不合并人数到目标桌台");

    private final int option;
    private final String desc;

}
