/*
 * Builds the starting apportion state like the voucher-aware initializer, but subtracts no voucher
 * payments. It sets the service fee net of its discount and creates a GoodsApportion for each
 * participating goods, in goods list order. Skipped goods are not added to the context's
 * non-deduction list.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.apportion;

import com.google.common.collect.Maps;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.order.calculator.bo.GoodsApportion;
import com.sankuai.sjst.rms.order.calculator.bo.OrderApportion;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateGoodsEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateOrderEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateOrderCalculateContext;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;
import java.util.Map;

/**
 * 初始化餐位费及商品分摊金额，不处理代金券
 */
public class InitApportionWithoutVoucherHandler extends AbstractApportionHandler {
    @Override
    public void handle(CalculateOrderEntity calculateOrderEntity,
                       OrderApportion orderApportion,
                       CalculateOrderCalculateContext calculateContext) {
        // 餐位费分摊金额 = 餐位费 - 餐位费优惠
        orderApportion.setServiceFeeApportion(calculateOrderEntity.getBase().getServiceFee() - calculateContext.getServiceFeeDiscountAmount());
        // Replaces any previous map; a repeated goods number keeps only its last entry.
        orderApportion.setGoodsApportionMap(initGoodsApportion(calculateOrderEntity));
    }

    private Map<String, GoodsApportion> initGoodsApportion(CalculateOrderEntity calculateOrderEntity) {
        List<CalculateGoodsEntity> goodsEntityList = calculateOrderEntity.getGoods();
        Map<String, GoodsApportion> map = Maps.newLinkedHashMap();
        if (CollectionUtils.isEmpty(goodsEntityList)) {
            return map;
        }
        for (CalculateGoodsEntity goodsEntity : goodsEntityList) {
            // combo-正常产品不参与分摊计算
            if (goodsEntity.isComboChildNormalGoods()) {
                continue;
            }
            // combo-赠菜且套餐包含加价时不参与分摊计算
            if (goodsEntity.isComboChildFeedingGoods() && goodsEntity.isComboContainSidePrice()) {
                continue;
            }
            //已退的不参与分摊计算
            if (GoodsStatusEnum.CANCEL.getType().intValue() == goodsEntity.getStatus() || GoodsStatusEnum.ORDERCANCEL.getType().intValue() == goodsEntity.getStatus()) {
                continue;
            }
            GoodsApportion goodsApportion = new GoodsApportion();
            goodsApportion.setGoodsNo(goodsEntity.getNo());
            goodsApportion.setCreatedTime(goodsEntity.getCreatedTime());
            // Feeding or box goods count originalTotalPrice times spuCount as goods amount, with
            // no attribute part. Other goods split originalTotalPrice into the attribute price and
            // the rest, so 1200 with attribute 200 gives goods 1000.
            if (goodsEntity.isComboChildFeedingGoods() || goodsEntity.isBoxOnComboMainGoodsOrChildGoods()) {
                goodsApportion.setGoodsApportionPrice(goodsEntity.getOriginalTotalPrice() * goodsEntity.getSpuCount());
                goodsApportion.setAttrApportionPrice(0L);
                goodsApportion.setTotalApportionPrice(goodsApportion.getGoodsApportionPrice());
            } else {
                goodsApportion.setAttrApportionPrice(goodsEntity.getAttrPrice());
                goodsApportion.setTotalApportionPrice(goodsEntity.getOriginalTotalPrice());
                goodsApportion.setGoodsApportionPrice(goodsApportion.getTotalApportionPrice() - goodsApportion.getAttrApportionPrice());
            }
            map.put(goodsEntity.getNo(), goodsApportion);
        }
        return map;
    }
}
