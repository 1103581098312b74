/*
 * Holds the shared arithmetic for apportion handlers, which each change one OrderApportion in
 * turn: a per-goods map of goods, attribute and total amounts, plus a service-fee amount. A
 * discount or oddment is either split over a goods list in proportion to price, with floor
 * rounding and the remainder on the most recently created goods, or subtracted per goods from
 * promotion details. doApportion also brings a positive service fee into the split. Discounts are
 * supplied in rank order, and an ORDER_FREE custom discount is detected separately.
 */
package com.sankuai.sjst.rms.order.calculator.calculate.apportion;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.CustomType;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.common.DiscountStatusEnum;
import com.sankuai.sjst.rms.order.calculator.bo.GoodsApportion;
import com.sankuai.sjst.rms.order.calculator.bo.OrderApportion;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateContext;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountTransformUtils;
import com.sankuai.sjst.rms.order.calculator.util.CalculateDiscountTypeUtil;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 分摊计算 抽象Handler
 * 主要实现各种分摊方法
 *
 */
public abstract class AbstractApportionHandler {

    /**
     * 获取商品分摊列表
     * 排序规则：创建时间asc，来去公平原则 、排除掉 商品金额or属性价格 <= 0
     */
    protected List<GoodsApportion> getGoodsApportionList(OrderApportion orderApportion, List<String> goodsNoList, boolean hasAttrDiscount) {
        // Null or empty input yields an empty list, so callers get a zero total and nothing is
        // apportioned.
        if(CollectionUtils.isEmpty(goodsNoList)){
            return Lists.newArrayList();
        }
        List<GoodsApportion> goodsApportionList = Lists.newArrayList();
        for(String goodsNo : goodsNoList){
            // Goods numbers without an apportion entry are skipped, and a goods number listed
            // twice is added twice.
            if(!orderApportion.getGoodsApportionMap().containsKey(goodsNo)){
                continue;
            }
            GoodsApportion goodsApportion = orderApportion.getGoodsApportionMap().get(goodsNo);
            // In attribute mode the goods-plus-attribute total decides eligibility, otherwise the
            // goods price alone; entries at zero or below are dropped, which keeps every later
            // divisor positive.
            if(hasAttrDiscount && goodsApportion.getTotalApportionPrice() <= 0){
                continue;
            }else if(!hasAttrDiscount && goodsApportion.getGoodsApportionPrice() <= 0){
                continue;
            }
            goodsApportionList.add(orderApportion.getGoodsApportionMap().get(goodsNo));
        }
        // The sort is stable, so equal creation times keep the input order; the last element is
        // the one that later takes the rounding remainder.
        Collections.sort(goodsApportionList, new Comparator<GoodsApportion>() {
            @Override
            public int compare(GoodsApportion o1, GoodsApportion o2) {
                // 创建时间asc，来去公平原则
                return Long.compare(o1.getCreatedTime(), o2.getCreatedTime());
            }
        });
        return goodsApportionList;
    }

    /**
     * Sums the same field that getGoodsApportionList filtered on, so each proportional share is
     * measured against a matching denominator.
     */
    protected long sumGoodsApportionTotalPrice(List<GoodsApportion> goodsApportionList, boolean hasAttrDiscount){
        long totalPrice = 0;
        for (GoodsApportion goodsApportion : goodsApportionList){
            totalPrice +=  hasAttrDiscount ?
                    goodsApportion.getTotalApportionPrice() : goodsApportion.getGoodsApportionPrice();
        }
        return totalPrice;
    }

    /**
     * 对某一规则影响到的所有商品触发分摊计算
     * @param orderApportion
     * @param goodsNoList
     * @param apportionValue
     */
    protected void doAllGoodsApportion(OrderApportion orderApportion, List<String> goodsNoList, long apportionValue, boolean hasAttrDiscount){
        //获取分摊商品列表
        List<GoodsApportion> goodsApportionList = getGoodsApportionList(orderApportion, goodsNoList, hasAttrDiscount);
        //计算总金额
        long totalApportionPrice = sumGoodsApportionTotalPrice(goodsApportionList, hasAttrDiscount);
        //按比例分摊
        doGoodsApportion(goodsApportionList, totalApportionPrice, apportionValue, hasAttrDiscount);

        // The list entries came from this map, so this stores them again under their own goods
        // numbers.
        for (GoodsApportion goodsApportion : goodsApportionList){
            orderApportion.getGoodsApportionMap().put(goodsApportion.getGoodsNo(), goodsApportion);
        }
    }
    /**
     * 对某一规则影响到的所有商品触发分摊计算
     * @param orderApportion
     * @param discountDetailList
     * @param hasAttrDiscount
     */
    protected void doDiscountApportion(OrderApportion orderApportion, List<GoodsDiscountDetail> discountDetailList, boolean hasAttrDiscount, Map<String, String> parentCombo){
        // Unlike the proportional paths, each detail carries its own per-goods amounts, which are
        // subtracted directly.
        if(CollectionUtils.isEmpty(discountDetailList)){
            return;
        }
        // 分摊价格处理
        Map<String, GoodsApportion> goodsApportionMap = orderApportion.getGoodsApportionMap();
        for (GoodsDiscountDetail goodDiscountDetail : discountDetailList) {
            if(goodsApportionMap.containsKey(goodDiscountDetail.getGoodsNo())){
                updateGoodsApportion(goodsApportionMap.get(goodDiscountDetail.getGoodsNo()), goodDiscountDetail, hasAttrDiscount);
            }else if(parentCombo.containsKey(goodDiscountDetail.getGoodsNo())&&goodsApportionMap.containsKey(parentCombo.get(goodDiscountDetail.getGoodsNo()))){
                updateGoodsApportion(goodsApportionMap.get(parentCombo.get(goodDiscountDetail.getGoodsNo())), goodDiscountDetail, hasAttrDiscount);
            }
        }
    }

    /**
     * 执行分摊计算
     */
    protected void doApportion(OrderApportion orderApportion, List<String> goodsNoList, long apportionValue, boolean hasAttrDiscount){
        // Zero means there is nothing to spread; negative values are not rejected and go through
        // the same arithmetic.
        if(apportionValue == 0){
            return;
        }
        // 无餐位费，直接触发分摊计算
        if(orderApportion.getServiceFeeApportion() <= 0){
            doAllGoodsApportion(orderApportion, goodsNoList, apportionValue, hasAttrDiscount);
            return;
        }
        // 如果分摊商品列表为空，不影响商品分摊
        if(CollectionUtils.isEmpty(goodsNoList)){
            orderApportion.setServiceFeeApportion(orderApportion.getServiceFeeApportion() - apportionValue);
            return;
        }
        //  分摊计算
        //获取分摊商品列表
        List<GoodsApportion> goodsApportionList = getGoodsApportionList(orderApportion, goodsNoList, hasAttrDiscount);
        //计算总金额
        long totalApportionPrice = sumGoodsApportionTotalPrice(goodsApportionList, hasAttrDiscount) + orderApportion.getServiceFeeApportion();
        //按比例分摊
        long serviceFeeApportion = apportionValue;
        // Because the service fee is in the denominator, each goods takes only its floored share
        // and serviceFeeApportion keeps the fee's share plus all rounding remainder. Example: fee
        // 200, goods 300 and 500, value 100, total 1000: the goods take 30 and 50, and the fee
        // drops by 20 to 180.
        for(GoodsApportion goodsApportion : goodsApportionList){
            long apportionServiceFee = calculateGoodsApportion(goodsApportion, totalApportionPrice, apportionValue, hasAttrDiscount);
            updateGoodsApportion(goodsApportion, apportionServiceFee, hasAttrDiscount);
            serviceFeeApportion -= apportionServiceFee;
        }
        for (GoodsApportion goodsApportion : goodsApportionList){
            orderApportion.getGoodsApportionMap().put(goodsApportion.getGoodsNo(), goodsApportion);
        }
        // If every listed goods was filtered out, the loop does nothing and the whole value comes
        // off the service fee.
        orderApportion.setServiceFeeApportion(orderApportion.getServiceFeeApportion() - serviceFeeApportion);
    }

    /**
     * 计算商品分摊金额（去除剩余未分摊金额）
     */
    private void doGoodsApportion(List<GoodsApportion> goodsApportionList, long totalApportionPrice, long apportionValue, boolean hasAttrDiscount){
        // The remaining-amount tracker starts at the full value and shrinks by each share given
        // out.
        if(CollectionUtils.isEmpty(goodsApportionList) || 0 == apportionValue){
            return;
        }
        long goodsApportionPrice = apportionValue;
        for (int i = 0; i < goodsApportionList.size(); i++) {
            // The last, newest goods takes what is left rather than its own floored share, so the
            // shares add up exactly to apportionValue: 10 over prices 1, 1 and 1 gives 3, 3 and 4.
            if(i == goodsApportionList.size() - 1){
                // 最后一项即剩余未分摊的费用
                updateGoodsApportion(goodsApportionList.get(i), goodsApportionPrice, hasAttrDiscount);
                goodsApportionPrice -= goodsApportionPrice;
            }else {
                // 按比例分摊
                long apportionDishPrice = calculateGoodsApportion(goodsApportionList.get(i), totalApportionPrice, apportionValue, hasAttrDiscount);
                updateGoodsApportion(goodsApportionList.get(i), apportionDishPrice, hasAttrDiscount);
                goodsApportionPrice -= apportionDishPrice;
            }
        }
    }
    /**
     * 按比例计算分摊金额
     * @param goodsApportion
     * @param totalApportionPrice
     * @param apportionValue
     * @return
     */
    private long calculateGoodsApportion(GoodsApportion goodsApportion, long totalApportionPrice, long apportionValue, boolean hasAttrDiscount){
        // Computes floor(price × value ÷ total) in BigDecimal, so the product cannot overflow a
        // long before the division; ROUND_DOWN truncates toward zero.
        if(hasAttrDiscount){
            return BigDecimal.valueOf(goodsApportion.getTotalApportionPrice())
                    .multiply(BigDecimal.valueOf(apportionValue))
                    .divide(BigDecimal.valueOf(totalApportionPrice), 0, BigDecimal.ROUND_DOWN).longValue();
        }else {
            return BigDecimal.valueOf(goodsApportion.getGoodsApportionPrice())
                    .multiply(BigDecimal.valueOf(apportionValue))
                    .divide( BigDecimal.valueOf(totalApportionPrice), 0, BigDecimal.ROUND_DOWN).longValue();
        }
    }

    private void updateGoodsApportion(GoodsApportion goodsApportion, long apportionValue, boolean hasAttrDiscount){
        if(hasAttrDiscount){
            // The value is split between the goods and attribute parts by the goods part's share
            // of the total, with the goods part floored and the attribute part taking the rest:
            // goods 800, attribute 200 and value 50 give 40 and 10, and the total falls by 50.
            long goodsApportionPrice = BigDecimal.valueOf(goodsApportion.getGoodsApportionPrice())
                    .multiply(BigDecimal.valueOf(apportionValue))
                    .divide(BigDecimal.valueOf(goodsApportion.getTotalApportionPrice()), 0, BigDecimal.ROUND_DOWN).longValue();
            goodsApportion.setGoodsApportionPrice(goodsApportion.getGoodsApportionPrice() - goodsApportionPrice);
            goodsApportion.setAttrApportionPrice(goodsApportion.getAttrApportionPrice() - (apportionValue - goodsApportionPrice));
            goodsApportion.setTotalApportionPrice(goodsApportion.getTotalApportionPrice()-apportionValue);
        }else {
            // Without attributes the attribute part is left untouched.
            goodsApportion.setGoodsApportionPrice(goodsApportion.getGoodsApportionPrice() - apportionValue);
            goodsApportion.setTotalApportionPrice(goodsApportion.getTotalApportionPrice() - apportionValue);
        }
    }

    /**
     * 单个商品优惠规则匹配后分摊价格更新
     */
    private void updateGoodsApportion(GoodsApportion goodsApportion, GoodsDiscountDetail goodDiscountDetail, boolean hasAttrDiscount) {
        // The detail's own goods and attribute amounts are subtracted, and the total falls by
        // their sum.
        if(hasAttrDiscount){
            long totalApportionPrice = goodDiscountDetail.getGoodsDiscountAmount() + goodDiscountDetail.getAttrDiscountAmount();
            goodsApportion.setGoodsApportionPrice(goodsApportion.getGoodsApportionPrice() - goodDiscountDetail.getGoodsDiscountAmount());
            goodsApportion.setAttrApportionPrice(goodsApportion.getAttrApportionPrice() - goodDiscountDetail.getAttrDiscountAmount());
            goodsApportion.setTotalApportionPrice(goodsApportion.getTotalApportionPrice() - totalApportionPrice);
        }else {
            // In goods-only mode the detail's attribute amount is ignored.
            goodsApportion.setGoodsApportionPrice(goodsApportion.getGoodsApportionPrice() - goodDiscountDetail.getGoodsDiscountAmount());
            goodsApportion.setTotalApportionPrice(goodsApportion.getTotalApportionPrice() - goodDiscountDetail.getGoodsDiscountAmount());
        }
    }


    /**
     * Returns true at the first discount whose mode is CUSTOM and whose calculated type is
     * ORDER_FREE; a null or empty list gives false.
     */
    protected boolean hasCustomerFree(List<OrderDiscount> orderDiscounts) {
        if (CollectionUtils.isEmpty(orderDiscounts)) {
            return false;
        }
        for (OrderDiscount orderDiscount : orderDiscounts) {
            if (DiscountMode.CUSTOM.getValue() == orderDiscount.getMode() && CustomType.ORDER_FREE.getValue() == CalculateDiscountTypeUtil.getCalculateDiscountTypeFromDiscount(orderDiscount)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 对优惠规则列表按优惠执行rank排序（实现优惠的执行优先级）
     */
    protected List<AbstractDiscountDetail> getDiscountDetailListSortByRank(Order order){
        List<AbstractDiscountDetail> discountDetailList = Lists.newArrayList();
        for(OrderDiscount origin : order.getDiscounts()){
            // Only discounts in STORAGE or PLACE status are transformed; every other status is
            // skipped.
            if(DiscountStatusEnum.STORAGE.getStatus().intValue() != origin.getStatus() && DiscountStatusEnum.PLACE.getStatus().intValue() != origin.getStatus()){
                continue;
            }
            discountDetailList.add(DiscountTransformUtils.transform(origin));
        }
        // Sorts by ascending rank with null ranks last; the sort is stable, so equal or missing
        // ranks keep the order's own discount order.
        Collections.sort(discountDetailList, new Comparator<AbstractDiscountDetail>() {
            @Override
            public int compare(AbstractDiscountDetail o1, AbstractDiscountDetail o2) {
                if(null == o1.getRank() && null == o2.getRank()) {
                    return 0;
                }
                if(null == o1.getRank()) {
                    return 1; // o2 > o1
                }
                if(null == o2.getRank()) {
                    return -1; // o1 > o2
                }
                return Integer.compare(o1.getRank(), o2.getRank());
            }
        });
        return discountDetailList;
    }

    /**
     * Called once per handler, in list order, on a shared OrderApportion, so each handler sees the
     * amounts that the earlier ones left.
     */
    public abstract void handle(Order order, OrderApportion orderApportion, OrderCalculateContext context);
}
