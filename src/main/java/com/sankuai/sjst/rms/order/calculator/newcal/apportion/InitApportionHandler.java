/*
 * Builds the starting apportion state that later handlers reduce. It sets the service fee amount
 * net of its own discount, then creates a GoodsApportion with goods, attribute and total amounts
 * for each participating goods. Some skipped goods are recorded in the context's non-deduction
 * goods list. Amounts already paid by dish vouchers are subtracted from each entry, so later
 * handlers only apportion what is still payable.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.apportion;

import com.google.common.collect.Maps;
import com.sankuai.sjst.rms.ls.order.bo.AbstractOrderPayDetail;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.order.calculator.bo.GoodsApportion;
import com.sankuai.sjst.rms.order.calculator.bo.OrderApportion;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateGoodsEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateOrderEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateOrderCalculateContext;
import com.sankuai.sjst.rms.order.calculator.newcal.util.calculatepay.CalculatePayUtil;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;
import java.util.Map;

/**
 * 初始化餐位费及商品分摊金额，并扣除菜品券已支付金额
 */
public class InitApportionHandler extends AbstractApportionHandler {
    @Override
    public void handle(CalculateOrderEntity calculateOrderEntity,
                       OrderApportion orderApportion,
                       CalculateOrderCalculateContext calculateContext) {
        // 餐位费分摊金额 = 餐位费 - 餐位费优惠
        orderApportion.setServiceFeeApportion(calculateOrderEntity.getBase().getServiceFee() - calculateContext.getServiceFeeDiscountAmount());
        // Replaces any previous map. The LinkedHashMap keeps goods list order, and a repeated
        // goods number keeps only its last entry.
        orderApportion.setGoodsApportionMap(initGoodsApportion(calculateOrderEntity, calculateContext));
    }

    private Map<String, GoodsApportion> initGoodsApportion(CalculateOrderEntity calculateOrderEntity,
                                                           CalculateOrderCalculateContext calculateContext) {
        List<CalculateGoodsEntity> goodsEntityList = calculateOrderEntity.getGoods();
        Map<String, GoodsApportion> map = Maps.newLinkedHashMap();
        if (CollectionUtils.isEmpty(goodsEntityList)) {
            return map;
        }
        // Voucher payments grouped by goods number, computed once and looked up for each goods.
        Map<String, List<AbstractOrderPayDetail>> dishVoucherPayGoodsMapWithPayed
                = CalculatePayUtil.getDishVoucherPayGoodsMapWithPayed(calculateOrderEntity);
        for (CalculateGoodsEntity goodsEntity : goodsEntityList) {
            // combo-正常产品不参与分摊计算
            if (goodsEntity.isComboChildNormalGoods()) {
                continue;
            }
            // combo-赠菜且套餐包含加价时不参与分摊计算
            if (goodsEntity.isComboChildFeedingGoods() && goodsEntity.isComboContainSidePrice()) {
                calculateContext.getNonNeedDeductionGoodsNos().add(goodsEntity.getNo());
                continue;
            }
            //已退的不参与分摊计算
            if (GoodsStatusEnum.CANCEL.getType().intValue() == goodsEntity.getStatus() || GoodsStatusEnum.ORDERCANCEL.getType().intValue() == goodsEntity.getStatus()) {
                calculateContext.getNonNeedDeductionGoodsNos().add(goodsEntity.getNo());
                continue;
            }
            GoodsApportion goodsApportion = new GoodsApportion();
            goodsApportion.setGoodsNo(goodsEntity.getNo());
            goodsApportion.setCreatedTime(goodsEntity.getCreatedTime());
            // Box goods on combos and combo child feeding goods count originalTotalPrice times
            // spuCount as goods amount, with attribute 0. Other goods split originalTotalPrice:
            // for example, 1200 with attribute price 200 gives goods 1000.
            if (goodsEntity.isBoxOnComboMainGoodsOrChildGoods() || goodsEntity.isComboChildFeedingGoods()) {
                goodsApportion.setGoodsApportionPrice(goodsEntity.getOriginalTotalPrice() * goodsEntity.getSpuCount());
                goodsApportion.setAttrApportionPrice(0L);
                goodsApportion.setTotalApportionPrice(goodsApportion.getGoodsApportionPrice());
            } else {
                goodsApportion.setAttrApportionPrice(goodsEntity.getAttrPrice());
                goodsApportion.setTotalApportionPrice(goodsEntity.getOriginalTotalPrice());
                goodsApportion.setGoodsApportionPrice(goodsApportion.getTotalApportionPrice() - goodsApportion.getAttrApportionPrice());
            }
            // 处理菜品代金券,扣除已支付金额
            handleGoodsVoucher(dishVoucherPayGoodsMapWithPayed, goodsApportion);
            map.put(goodsEntity.getNo(), goodsApportion);
        }
        return map;
    }

    /**
     * Sums what vouchers paid for this goods and subtracts it from the goods and total amounts,
     * leaving the attribute amount unchanged. For pay types accepted by the CalculatePayUtil dish
     * voucher check, only the deduction recorded for this goods number in the detail's deduction
     * map counts. Any other detail counts its whole paid amount; for example, goods 1000 with 300
     * paid becomes 700.
     */
    private void handleGoodsVoucher(Map<String, List<AbstractOrderPayDetail>> payDetailsByGoodsNo,
                                    GoodsApportion goodsApportion) {
        // With no voucher payments, or none for this goods, the entry keeps its initial amounts.
        if (CollectionUtils.isEmpty(payDetailsByGoodsNo)) {
            return;
        }
        if (!payDetailsByGoodsNo.containsKey(goodsApportion.getGoodsNo())) {
            return;
        }
        List<AbstractOrderPayDetail> payDetails = payDetailsByGoodsNo.get(goodsApportion.getGoodsNo());
        long amount = 0L;
        for (AbstractOrderPayDetail abstractOrderPayDetail : payDetails) {
            if (CalculatePayUtil.isCardOrKuaiShouDishVoucher(abstractOrderPayDetail.getPayDetailType())) {
                    Map<String, Long> stringLongMap = CalculatePayUtil.getDeductionAmountMap(abstractOrderPayDetail.getPayDeduction());
                    if (stringLongMap.containsKey(goodsApportion.getGoodsNo())) {
                        amount = amount + stringLongMap.get(goodsApportion.getGoodsNo());
                    }
            } else {
                amount = amount + abstractOrderPayDetail.getPayed();
            }
        }
        goodsApportion.setGoodsApportionPrice(goodsApportion.getGoodsApportionPrice() - amount);
        goodsApportion.setTotalApportionPrice(goodsApportion.getTotalApportionPrice() - amount);
    }
}
