/*
 * Replaces the unit price of selected goods with a given special price, writes the new prices and
 * amounts back into the order's goods, and reports how much was taken off. calculate visits only
 * goods that have an entry in the special-price map and also appear in the discount list. A combo
 * total is priced through its whole root group, while non-combo goods are priced on their own.
 * Each change is preceded by a clone, so GoodsUtil can diff before and after into detail records,
 * which then pick the main goods for the result. The after-discount total is totalAmount minus the
 * amounts the calc methods return.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.operator;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.CalculateDiscountResult;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.CalculateGoodsSpecialParam;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CalculateUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CloneUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 商品特价运算符
 *
 * 运算业务描述：
 * 指定商品特价金额，修正商品金额/总金额，更新满减门槛计算金额
 *
 */
public class GoodsSpecialOperator {
    private GoodsSpecialOperator() {
    }

    public CalculateDiscountResult calculate(CalculateGoodsSpecialParam operatorParam) {
        OrderInfo orderInfo = operatorParam.getOrderInfo();
        List<String> discountGoodsNoList = operatorParam.getDiscountGoodsNoList();
        Map<String, Long> goodsNoSpecialPriceMap = operatorParam.getGoodsNoSpecialPriceMap();
        boolean isAttrDiscounted = operatorParam.isAttrDiscounted();

        // Built from the same goods objects the loop mutates, so later lookups see the updated
        // goods.
        Map<String, GoodsInfo> goodsInfoMap = GoodsUtilV2.mapByGoodsNo(orderInfo.getGoodsInfoList());
        //根商品NO为KEY，按根商品分组的商品列表
        Map<String, List<GoodsInfo>> rootGoodsNoGoodsListMap = GoodsUtil.mapGoodsGroupByRootNo(orderInfo.getGoodsInfoList());
        List<GoodsDiscountDetail> goodsDiscountDetailList = new LinkedList<>();
        long totalAmount = 0;
        long totalAmountAfterDiscount = 0;

        for (GoodsInfo goodsInfo : orderInfo.getGoodsInfoList()) {
            String goodsNo = goodsInfo.getGoodsNo();
            Long targetSpecialPrice = goodsNoSpecialPriceMap.get(goodsInfo.getGoodsNo());
            // Goods without a special price are skipped even when listed.
            if (targetSpecialPrice == null) {
                continue;
            }
            if (discountGoodsNoList.contains(goodsNo)) {
                // For a combo total, the whole group under its root number is repriced; goods that
                // are combo but not combo total match neither branch.
                if (goodsInfo.isComboTotal()) {
                    totalAmount += goodsInfo.getActualTotalPriceWithoutAttr() + goodsInfo.getActualTotalPriceOfAttr();
                    List<GoodsInfo> goodsInfoList = rootGoodsNoGoodsListMap.get(goodsInfo.getGoodsNo());
                    // The clone must be taken before the calc call, since the diff compares this
                    // untouched copy with the mutated list.
                    List<GoodsInfo> originGoodsInfoList = CloneUtils.cloneGoodsList(goodsInfoList);
                    totalAmountAfterDiscount += calcSpecialPriceDiscountAmountOfCombo(targetSpecialPrice, goodsInfo, goodsInfoList, isAttrDiscounted);
                    goodsDiscountDetailList.addAll(GoodsUtil.diffAndBuildGoodsDiscountDetailList(originGoodsInfoList, goodsInfoList, GoodsUtil.getGoodsNoSetFormGoodsInfo(goodsInfoList)));
                }
                if (!goodsInfo.isCombo()) {
                    totalAmount += goodsInfo.getActualTotalPriceWithoutAttr() + goodsInfo.getActualTotalPriceOfAttr();
                    GoodsInfo originGoodsInfo = CloneUtils.cloneGoods(goodsInfo);
                    totalAmountAfterDiscount += calcSpecialPriceDiscountAmountOfNormalGoods(targetSpecialPrice, goodsInfo, isAttrDiscounted);
                    GoodsDiscountDetail goodsDiscountDetail = GoodsUtil.diffAndBuildGoodsDiscountDetail(originGoodsInfo, goodsInfo);
                    goodsDiscountDetailList.add(goodsDiscountDetail);
                }

            }
        }
        List<GoodsDetailBean> discountRelatedGoodsList = buildDiscountRelatedGoodsList(goodsDiscountDetailList, goodsInfoMap);
        CalculateDiscountResult calculateDiscountResult = new CalculateDiscountResult();
        calculateDiscountResult.setTotalAmount(totalAmount);
        // totalAmountAfterDiscount holds the summed discount amounts here, so the subtraction
        // yields the amount after discount.
        calculateDiscountResult.setTotalAmountAfterDiscount(BigDecimal.valueOf(totalAmount - totalAmountAfterDiscount));
        calculateDiscountResult.setMainGoodsList(discountRelatedGoodsList);
        calculateDiscountResult.setGoodsDiscountDetailList(goodsDiscountDetailList);
        return calculateDiscountResult;
    }

    /**
     * 构造优惠的主商品列表
     */
    private List<GoodsDetailBean> buildDiscountRelatedGoodsList(List<GoodsDiscountDetail> goodsDiscountDetailList, Map<String, GoodsInfo> goodsDetailBeanMap) {
        List<GoodsDetailBean> discountRelatedGoodsList = new ArrayList<>();
        for (GoodsDiscountDetail goodsDiscountDetail : goodsDiscountDetailList) {
            GoodsInfo goodsInfo = goodsDetailBeanMap.get(goodsDiscountDetail.getGoodsNo());
            if (goodsInfo.isComboItemMainDish()) {
                continue;
            }
            discountRelatedGoodsList.add(GoodsUtil.transferToGoodsDetailBean(goodsInfo));
        }
        return discountRelatedGoodsList;
    }

    /**
     * 计算商品特价时优惠的金额
     */
    protected long calcSpecialPriceDiscountAmountOfNormalGoods(Long targetSpecialPrice, GoodsInfo goodsInfo, boolean isAttrDiscounted) {
        long originSubTotal = goodsInfo.getActualTotalPriceWithoutAttr() + goodsInfo.getActualTotalPriceOfAttr();
        long singleDiscountAmount = goodsInfo.getActualPrice();
        singleDiscountAmount -= targetSpecialPrice;
        long totalDiscountAmount = singleDiscountAmount * goodsInfo.getCount();
        goodsInfo.setActualPrice(targetSpecialPrice);
        goodsInfo.setDiscountGoods(true);
        goodsInfo.setDiscountCount(goodsInfo.getCount());
        // With attributes discounted, their whole actual subtotal joins the discount, and every
        // attribute amount, including the coupon-threshold share, is set to zero.
        if (isAttrDiscounted) {
            totalDiscountAmount += GoodsUtil.getGoodsAttrActualSubTotalAmount(goodsInfo);
            goodsInfo.setActualTotalPriceOfAttr(0);
            goodsInfo.setAttrApportionForCouponThreshold(0);
            GoodsUtil.setGoodsAttrActualPriceZero(goodsInfo);
            GoodsUtil.updateGoodsAttrSubTotalByActualTotalPrice(goodsInfo);
        }
        // Subtotal is the old amount minus the discount rather than the special price times count,
        // so attributes that are not discounted stay in it.
        goodsInfo.setSubTotal(originSubTotal - totalDiscountAmount);

        //同步更新优惠金额、省去小数位
        goodsInfo.setActualTotalPriceWithoutAttr(CalculateUtils.calcTotalPriceWithRound(targetSpecialPrice, new BigDecimal(goodsInfo.getCount())));
        //同步更新优惠门槛计算金额、省去小数位
        goodsInfo.setApportionForCouponThreshold(CalculateUtils.calcTotalPriceWithRound(targetSpecialPrice, new BigDecimal(goodsInfo.getCount())));
        return totalDiscountAmount;
    }

    /**
     * 计算套餐商品特价时优惠的金额
     */
    protected long calcSpecialPriceDiscountAmountOfCombo(Long targetSpecialPrice, GoodsInfo goodsInfo, List<GoodsInfo> goodsInfoList, boolean isAttrDiscounted) {
        long originPrice = goodsInfo.getActualPrice();
        long originSubTotal = goodsInfo.getActualTotalPriceWithoutAttr() + goodsInfo.getActualTotalPriceOfAttr();
        long targetPriceWithAddition = targetSpecialPrice + calcComboAdditionPrice(goodsInfoList);
        long singleDiscountAmount = originPrice;
        singleDiscountAmount -= targetPriceWithAddition;
        long totalDiscountAmount = singleDiscountAmount * goodsInfo.getCount();

        goodsInfo.setActualPrice(targetPriceWithAddition);
        goodsInfo.setDiscountGoods(true);
        goodsInfo.setDiscountCount(goodsInfo.getCount());
        // 属性参与优惠时，属性金额计入优惠金额
        if (isAttrDiscounted) {
            // Uses the combo total's own attribute amount, then clears the attribute amounts of
            // every child in the group as well.
            totalDiscountAmount += goodsInfo.getActualTotalPriceOfAttr();
            goodsInfo.setActualTotalPriceOfAttr(0);
            goodsInfo.setAttrApportionForCouponThreshold(0);
            // 退商品属性时，同步清空套餐子项载体的应付
            goodsInfoList.forEach(g -> {
                g.setActualTotalPriceOfAttr(0);
                g.setAttrApportionForCouponThreshold(0);
                GoodsUtil.setGoodsAttrActualPriceZero(g);
                GoodsUtil.updateGoodsAttrSubTotalByActualTotalPrice(g);
                // 更新配料、小料应收
                if (g.isComboItemMainDish() || g.isComboSideDish()) {
                    long newSubTotal = g.getActualTotalPriceWithoutAttr() + g.getActualTotalPriceOfAttr();
                    if (g.isComboSideDish()) {
                        // 修正小料进位
                        newSubTotal = Math.round(newSubTotal / (double) GoodsUtil.getComboTotalCount(g));
                    }
                    g.setSubTotal(newSubTotal + g.getAdditionPrice());
                }
            });
        }
        goodsInfo.setSubTotal(originSubTotal - totalDiscountAmount);

        //同步更新优惠金额、省去小数位
        goodsInfo.setActualTotalPriceWithoutAttr(CalculateUtils.calcTotalPriceWithRound(targetPriceWithAddition, new BigDecimal(goodsInfo.getCount())));
        //同步更新优惠门槛计算金额、省去小数位
        goodsInfo.setApportionForCouponThreshold(CalculateUtils.calcTotalPriceWithRound(targetPriceWithAddition, new BigDecimal(goodsInfo.getCount())));

        return totalDiscountAmount;
    }

    /**
     * Only main-dish items contribute, each adding its addition price times its count.
     */
    private long calcComboAdditionPrice(List<GoodsInfo> goodsInfoList) {
        long additionPriceTotal = 0;
        for (GoodsInfo item : goodsInfoList) {
            if (item.isComboItemMainDish()) {
                additionPriceTotal += item.getAdditionPrice() * item.getCount();
            }
        }
        return additionPriceTotal;
    }

    public static GoodsSpecialOperator getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Defers building the instance until the first getInstance call, and JVM class initialisation
     * makes that happen once.
     */
    private static class InstanceHolder {
        private static final GoodsSpecialOperator INSTANCE = new GoodsSpecialOperator();
    }
}
