/*
 * Holds the outcome of adjusting goods discounts: discount ids that became wholly or partly
 * unavailable, goods deleted or reset, per-discount goods changes keyed by discount id, a split
 * result and the order itself. Lombok @Data generates the accessors, and isNullExceptOrder tells
 * whether anything besides the order was filled in.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.result;

import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateGoodsEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateOrderEntity;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.Data;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 商品优惠调整结果
 */
@Data
public class CalculateDiscountHandleResult {
    /**
     * 无效的优惠id列表
     */
    private List<String> unavailableDiscountList;

    /**
     * 部分商品无效的优惠id列表
     */
    private List<String> partUnavailableDiscountList;

    /**
     * 删除的商品
     */
    private List<CalculateGoodsEntity> deletedGoodsList;

    /**
     * 重置的商品
     */
    private List<CalculateGoodsEntity> resetGoodsList;

    /**
     * 优惠作用的商品变化map, key 为优惠id
     */
    private Map<String, CalculateGoodsChangeResult> unavailableDiscountMap;

    /**
     * 部分生效优惠作用的商品变化map, key 为优惠id
     */
    private Map<String, CalculateGoodsChangeResult> partUnavailableDiscountMap;

    /**
     * 商品分账结果
     */
    private GoodsSplitResult splitResult;

    /**
     * 订单实例
     */
    private CalculateOrderEntity calculateOrderEntity;

    /**
     * Ignores calculateOrderEntity, so a result carrying only the order still counts as empty
     * here.
     */
    public boolean isNullExceptOrder(){
        // True only when all six collections pass CollectionUtils.isEmpty and splitResult is null;
        // the && chain stops at the first filled field, so one entry in deletedGoodsList alone
        // yields false.
        return CollectionUtils.isEmpty(unavailableDiscountList) &&
                CollectionUtils.isEmpty(partUnavailableDiscountList) &&
                CollectionUtils.isEmpty(deletedGoodsList) &&
                CollectionUtils.isEmpty(resetGoodsList) &&
                CollectionUtils.isEmpty(unavailableDiscountMap) &&
                CollectionUtils.isEmpty(partUnavailableDiscountMap) &&
                Objects.isNull(splitResult);
    }
}
