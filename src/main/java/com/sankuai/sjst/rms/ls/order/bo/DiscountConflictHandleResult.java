package com.sankuai.sjst.rms.ls.order.bo;

import java.util.List;

import lombok.Data;

/**
 * 营销冲突处理结果
 */
@Data
public class DiscountConflictHandleResult {
    /**
     * 完全不可用的营销活动
     */
    private List<String> unavailableDiscountList;

    /**
     * 部分不可用的营销活动
     */
    private List<String> partUnavailableDiscountList;

    /**
     * 应该删除的菜品
     */
    private List<OrderGoods> deletedGoodsList;
}
