/*
 * Holds the outcome of checking an order's discounts after a change. It records the discount
 * numbers that became wholly or partly unavailable, the deleted and modified goods, the goods
 * changes for each discount, and any split result with its new order.
 */
package com.sankuai.sjst.rms.order.calculator.campaign.bo;

import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.Data;

import java.util.List;
import java.util.Map;

/**
 * 优惠重构检测结果
 *
 */
@Data
public class DiscountHandleResult {

    /**
     * 不可用的整笔优惠编号
     */
    private List<String> unavailableDiscountList;
    /**
     * 部分不可用的优惠编号
     */
    private List<String> partUnavailableDiscountList;

    /**
     * 被删的菜品列表
     */
    private List<OrderGoods> deletedGoodsList;

    /**
     * 被修改的菜品列表
     */
    private List<OrderGoods> resetGoodsList;

    /**
     * 不可用的单笔优惠编号
     */
    private Map<String, GoodsChangeResult> unavailableDiscountMap;

    /**
     * 部分不可用的单笔优惠编号
     */
    private Map<String, GoodsChangeResult> partUnavailableDiscountMap;

    /**
     * 拆单结果
     */
    private GoodsSplitResult splitResult;

    /**
     * 拆单之后的新订单
     */
    private Order order;

    /**
     * Returns true only when CollectionUtils.isEmpty holds for all four lists and both maps, and
     * splitResult is null. The order field is never checked, so a result that holds only a new
     * order still counts as empty.
     */
    public boolean isNullExceptOrder() {
        return CollectionUtils.isEmpty(getUnavailableDiscountList()) && CollectionUtils.isEmpty(getPartUnavailableDiscountList())
                && CollectionUtils.isEmpty(getDeletedGoodsList()) && CollectionUtils.isEmpty(getResetGoodsList()) && CollectionUtils.isEmpty(getUnavailableDiscountMap())
                && CollectionUtils.isEmpty(getPartUnavailableDiscountMap()) && getSplitResult() == null;
    }

}
