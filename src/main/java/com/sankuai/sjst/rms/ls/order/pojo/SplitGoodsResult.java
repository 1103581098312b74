/*
 * Mutable Lombok @Data holder pairing the remaining dishes with the split-off dishes and a flag
 * for whether a split took place.
 */
package com.sankuai.sjst.rms.ls.order.pojo;

import com.sankuai.sjst.rms.ls.order.domain.OrderGoodsDO;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <p> 拆分结果集合
 */
@Data
@NoArgsConstructor
public class SplitGoodsResult {
    /**
     * 剩余菜品
     */
    List<OrderGoodsDO> remainingDishList;
    /**
     * 拆分的菜品
     */
    List<OrderGoodsDO> splitDishList;
    /**
     * 是否发生拆分
     */
    boolean splitHappened = false;

    /**
     * Sets only the two lists, so splitHappened stays false until a caller sets it; a result built
     * here reads as no split even when splitDishList is non-empty.
     */
    public SplitGoodsResult(List<OrderGoodsDO> remainingDishList, List<OrderGoodsDO> splitDishList) {
        this.remainingDishList = remainingDishList;
        this.splitDishList = splitDishList;
    }
}
