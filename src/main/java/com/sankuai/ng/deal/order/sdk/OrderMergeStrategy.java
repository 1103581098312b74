package com.sankuai.ng.deal.order.sdk;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 订单合并策略
 */
@Retention(RetentionPolicy.SOURCE)
public @interface OrderMergeStrategy {
    /** 以内存为准 */
    int MERGE_STRATEGY_MEMORY_FIRST = 1;
    /** 以本地文件为准 */
    int MERGE_STRATEGY_FILE_FIRST = 2;
    /** 通过本地文件恢复 */
    int RECOVER_BY_LOCAL_FILE = 4;
}
