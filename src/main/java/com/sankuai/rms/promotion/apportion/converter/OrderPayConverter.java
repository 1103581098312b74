/*
 * Turns one order payment into an apportion entity that always uses ratio apportioning. The
 * payment detail is parsed only for pay types in `PAY_COUPON_DETAIL_TYPES`. When that detail holds
 * a deduction, the targets are the listed deduction goods, plus optional combo children,
 * attributes and service fees. Otherwise every item in the `CalculateApportionContext` is a
 * target. The value side is the paid amount, plus a CRM point entry when points were used. Both
 * are negated for a change entity, so change reduces what the items receive.
 */
package com.sankuai.rms.promotion.apportion.converter;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotion.apportion.bo.ApportionContextInfo;
import com.sankuai.rms.promotion.apportion.bo.ApportionEntity;
import com.sankuai.rms.promotion.apportion.bo.ApportionItem;
import com.sankuai.rms.promotion.apportion.constants.CommonConstants;
import com.sankuai.rms.promotion.apportion.contant.ApportionContextTypeEnum;
import com.sankuai.rms.promotion.apportion.contant.ApportionEntityTypeEnum;
import com.sankuai.rms.promotion.apportion.contant.ApportionGradeTypeEnum;
import com.sankuai.rms.promotion.apportion.contant.ApportionItemTypeEnum;
import com.sankuai.rms.promotion.apportion.contant.ApportionStrategyEnum;
import com.sankuai.rms.promotion.apportion.context.CalculateApportionContext;
import com.sankuai.rms.promotion.apportion.util.ApportionConfigInfoUtils;
import com.sankuai.rms.promotion.apportion.util.CalculateOrderPayUtils;
import com.sankuai.rms.promotion.apportion.util.GoodsAttrUtils;
import com.sankuai.rms.promotion.apportion.util.OrderPayNoUtils;
import com.sankuai.rms.promotion.apportion.utils.CollectionUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.StringUtil;
import com.sankuai.sjst.rms.ls.order.bo.AbstractOrderPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.ls.order.bo.PayDeductionGoods;
import com.sankuai.sjst.rms.ls.order.util.ExtraUtils;
import com.sankuai.sjst.rms.ls.order.util.OrderPayDetailUtils;
import com.sankuai.sjst.rms.order.calculator.common.PayCouponComputeRuleEnum;
import com.sankuai.sjst.rms.order.calculator.util.NumberUtils;

import java.math.BigDecimal;
import java.util.List;

public class OrderPayConverter {

    public static ApportionEntity convert(CalculateApportionContext calculateApportionContext,
                                          OrderPay orderPay) {
        // A null payment yields a null entity instead of an empty one.
        if (orderPay == null) {
            return null;
        }
        ApportionEntity apportionEntity = new ApportionEntity();

        int payType = orderPay.getPayDetailType();

        //是否需要解析明细(仅限取出优惠券信息，服务费信息)
        AbstractOrderPayDetail orderPayDetail = null;
        // Other pay types leave the detail null, which removes the rank and sends the payment to
        // all goods.
        if (CommonConstants.PAY_COUPON_DETAIL_TYPES.contains(payType)) {
            orderPayDetail = OrderPayDetailUtils.parseOrderPayDetail(orderPay.getPayDetail(), payType);
        }

        //获取到分摊实体的类型
        ApportionEntityTypeEnum apportionEntityTypeEnum = CalculateOrderPayUtils.getApportionEntityTypeEnum4Pay(orderPay);
        apportionEntity.setEntityNo(OrderPayNoUtils.getOrderPayDetailNo(orderPay));

        apportionEntity.setEntityType(apportionEntityTypeEnum);
        // The rank exists only for a parsed detail; all other payments get a null rank.
        apportionEntity.setEntityRank((orderPayDetail != null) ? orderPayDetail.getRank() : null);
        apportionEntity.setApportionEntityContextInfo(convertToApportionContextInfoFromPayDetail(orderPay, apportionEntityTypeEnum));

        //是否直接分摊到全部商品上,判断条件：支付明细为空 或者 支付明细中没有抵扣信息
        boolean isApportion2AllGoods = (orderPayDetail == null) || (orderPayDetail.getPayDeduction() == null);
        if (isApportion2AllGoods) {
            //作为分摊目标的明细，取全部分摊项
            apportionEntity.setApportionItemList(convert2ApportionItemAllGoods(calculateApportionContext));
        } else {
            //指定部分菜品的支付明细
            //取指定的优惠商品列表
            apportionEntity.setApportionItemList(convert2ApportionItemByPayDetail(calculateApportionContext, orderPay, orderPayDetail));
        }
        // Payments never use the special-price strategy, so no special-price values are set on the
        // chosen items.
        apportionEntity.setApportionConfigInfoList(ApportionConfigInfoUtils.getApportionConfigList(calculateApportionContext, ApportionStrategyEnum.RATIO_APPORTION));
        return apportionEntity;
    }

    /**
     * 作为分摊目标的明细，取指定的优惠商品列表
     *
     * @param calculateApportionContext 上下文
     * @param orderPayDetail            订单的支付明细（已经解析）
     */
    private static List<ApportionItem> convert2ApportionItemByPayDetail(CalculateApportionContext calculateApportionContext,
                                                                        OrderPay orderPay,
                                                                        AbstractOrderPayDetail orderPayDetail) {
        //明细类型
        int type = orderPay.getPayDetailType();
        List<ApportionItem> apportionItems = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(orderPayDetail.getPayDeduction().getPayDeductionGoodsList())) {
            // Each deduction goods is looked up in the context; goods without an apportion item
            // are skipped.
            for (PayDeductionGoods deductionGoods : orderPayDetail.getPayDeduction().getPayDeductionGoodsList()) {
                ApportionItem apportionItem = calculateApportionContext.getApportionItemByItemNo(deductionGoods.getGoodsNo());
                //apportionItem为空，不参与分摊
                if (apportionItem == null) {
                    continue;
                }
                //二级分摊项本身不参与分摊，是否二级分摊项是在转换为分摊项实体时标记，可以在此处使用
                if (!ApportionGradeTypeEnum.SECOND_APPORTION.equals(apportionItem.getGradeType())) {
                    apportionItems.add(apportionItem);
                }

                //父母套菜
                if (ApportionItemTypeEnum.FIX_COMBO == apportionItem.getItemType() ||
                        ApportionItemTypeEnum.OPTIONAL_COMBO == apportionItem.getItemType() ||
                        ApportionItemTypeEnum.BANQUET_COMBO == apportionItem.getItemType()) {
                    //将套餐商品的子项加入到分摊明细中
                    List<ApportionItem> childList = calculateApportionContext.getGoodsSecondGradeTypeItemListByRootItemNo(apportionItem.getItemNo());
                    apportionItems.addAll(childList);
                }

                // Attribute items are added only for cash vouchers or pay types in
                // `DEDUCTION_METHODS`; other coupons cover the base goods and combo children
                // alone.
                if (PayCouponComputeRuleEnum.isCashVoucher(orderPayDetail.getActualCouponDetailType()) ||
                        CommonConstants.DEDUCTION_METHODS.contains(type)) {
                    List<ApportionItem> goodsAttrApportionItemList = GoodsAttrUtils.getAllGoodsAttrApportionItems(calculateApportionContext, deductionGoods.getGoodsNo());
                    if (CollectionUtils.isNotEmpty(goodsAttrApportionItemList)) {
                        for (ApportionItem item : goodsAttrApportionItemList) {
                            if (ApportionGradeTypeEnum.SECOND_APPORTION.equals(item.getGradeType())) {
                                continue;
                            }
                            apportionItems.add(item);
                        }
                    }
                }
            }
        }
        // Service fees are added only when the deduction's service fee flag is exactly "1"; blank
        // or any other value leaves them out.
        if (orderPayDetail.getPayDeduction() != null && StringUtil.isNotBlank(orderPayDetail.getPayDeduction().getServiceFee()) && orderPayDetail.getPayDeduction().getServiceFee().equals("1")) {
            apportionItems.addAll(calculateApportionContext.getServiceFeeItems());
        }
        return apportionItems;
    }

    /**
     * 作为分摊目标的明细，取全部分摊项
     *
     * @param calculateApportionContext 上下文
     */
    private static List<ApportionItem> convert2ApportionItemAllGoods(CalculateApportionContext calculateApportionContext) {
        // The context's full item list is returned as is, with no grade or type filtering.
        return calculateApportionContext.getAllItems();
    }

    /**
     * 从支付明细中获取分摊实体的分摊值信息
     *
     * @param orderPay 支付明细
     */
    private static List<ApportionContextInfo> convertToApportionContextInfoFromPayDetail(OrderPay orderPay, ApportionEntityTypeEnum apportionEntityTypeEnum) {
        List<ApportionContextInfo> contextInfoList = Lists.newArrayList();

        if (orderPay == null) {
            return contextInfoList;
        }

        ApportionContextInfo apportionContextInfo = new ApportionContextInfo();
        apportionContextInfo.setApportionContextType(ApportionContextTypeEnum.MONEY);

        //实收数据即是分摊数据
        //找零金额需要取付款金额的相反数，按照找零金额参与分摊
        BigDecimal changeFactor = ApportionEntityTypeEnum.CHANGE.equals(apportionEntityTypeEnum) ? BigDecimal.valueOf(-1) : BigDecimal.valueOf(1);
        apportionContextInfo.setApportionValue(BigDecimal.valueOf(orderPay.getPayed()).multiply(changeFactor));
        contextInfoList.add(apportionContextInfo);

        //还需添加积分金额拼价值
        Object pointNum = ExtraUtils.getExtra(orderPay.getExtra(), "pointNum");
        if (pointNum == null) {
            return contextInfoList;
        }
        //找零时需要取积分的相反数
        long point = NumberUtils.toLong(pointNum.toString(), 0L);
        BigDecimal pointFactor = ApportionEntityTypeEnum.CHANGE.equals(apportionEntityTypeEnum) ? BigDecimal.valueOf(-1) : BigDecimal.valueOf(1);
        //大于0则计算拼价值
        if (point <= 0) {
            return contextInfoList;
        }

        // Example: 300 points give a CRM_POINT value of 300, or -300 for a CHANGE entity,
        // alongside the money entry.
        BigDecimal pointValue = BigDecimal.valueOf(point).multiply(pointFactor);
        apportionContextInfo = new ApportionContextInfo();
        apportionContextInfo.setApportionContextType(ApportionContextTypeEnum.CRM_POINT);
        apportionContextInfo.setApportionValue(pointValue);
        contextInfoList.add(apportionContextInfo);
        return contextInfoList;
    }
}
