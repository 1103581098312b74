/*
 * Holds per-item count apportionment results in one list, with Lombok accessors and an all-args
 * constructor.
 */
package com.sankuai.rms.promotion.apportion.param;

import lombok.AllArgsConstructor;
import lombok.Data;

import java.util.List;

/**
 * 数量分摊结果
 */
@Data
@AllArgsConstructor
public class CountRatioApportionResult {

    private List<ItemCountApportionResult> itemCountApportionResultList;
}
