/*
 * Turns an order's goods into OrderGoodsInfo records and passes them to goodsQuantityReduce,
 * returning its boolean result. Temporary goods are left out, weighed goods use their weight as
 * the quantity, and combo child lines have their quantity multiplied by spuCount. An RmsException
 * from conversion or from the service is logged and rethrown with the order-side error code.
 */
package com.sankuai.sjst.rms.ls.order.remote;

import com.google.common.collect.Lists;
import com.sankuai.sjst.local.server.utils.ObjectsUtil;
import com.sankuai.sjst.ls.log.Log;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.goods.content.GoodsTypeEnum;
import com.sankuai.sjst.rms.ls.goods.pojo.OrderGoodsInfo;
import com.sankuai.sjst.rms.ls.goods.service.IGoodsSalePlanCheckService;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

@Singleton
@Log
@Slf4j
public class SellingOffRemote {

    @Inject
    IGoodsSalePlanCheckService goodsSellingOffService;

    @Inject
    public SellingOffRemote() {
    }

    public boolean reduce(List<OrderGoods> orderGoodsList) {
        // The conversion sits inside the try as well, so an RmsException raised while building the
        // list is mapped too.
        try {
            List<OrderGoodsInfo> sellingOffOrderGoodsInfoList = convertOrderGoodsToSellingGoodsInfo(orderGoodsList);
            return goodsSellingOffService.goodsQuantityReduce(sellingOffOrderGoodsInfoList);
        } catch (RmsException e) {
            // The log keeps the original stack trace. The rethrown exception carries only the
            // message and the new code, not the cause, and other exception types pass through
            // unchanged.
            log.info("沽清校验失败：{}", e.getMessage(), e);
            throw new RmsException(ExceptionCode.ORDER_SELLING_OFF_REDUCE_ERROR.getCode(), e.getMessage());
        }
    }

    private List<OrderGoodsInfo> convertOrderGoodsToSellingGoodsInfo(List<OrderGoods> orderGoodsList) {
        List<OrderGoodsInfo> sellingOffOrderGoodsInfoList = Lists.newArrayList();
        // Iterates from the last element, so the result is in reverse input order. An empty input
        // gives an empty list, and reduce still sends that list to the service.
        for (int i = orderGoodsList.size() - 1; i >= 0; i--) {
            OrderGoods orderGoods = orderGoodsList.get(i);
            //跳过临时菜品
            if (orderGoods.isTemp) continue;

            OrderGoodsInfo orderGoodsInfo = new OrderGoodsInfo();
            orderGoodsInfo.setName(orderGoods.getName());
            orderGoodsInfo.setSkuId(orderGoods.getSkuId());
            orderGoodsInfo.setSpuId(orderGoods.getSpuId());
            orderGoodsInfo.setType(getGoodsType(orderGoods));
            // Weighed goods report weight rather than count as the quantity.
            orderGoodsInfo.setCount(orderGoods.isWeight ? orderGoods.getWeight() : orderGoods.getCount());

            // A combo line whose parentNo differs from its own no is treated as a child, and its
            // quantity is scaled by spuCount. For example, a count of 2 with spuCount 3 is sent as
            // 6.
            if (orderGoods.isCombo && !ObjectsUtil.safeEquals(orderGoods.getParentNo(), orderGoods.getNo())) {
                orderGoodsInfo.setCount(orderGoods.getSpuCount()*orderGoodsInfo.getCount());
            }
            sellingOffOrderGoodsInfoList.add(orderGoodsInfo);
        }
        return sellingOffOrderGoodsInfoList;
    }

    private GoodsTypeEnum getGoodsType(OrderGoods orderGoods) {
        // Two enums share the name GoodsTypeEnum: the order-side COMBO type code maps to the
        // goods-side COMBO_GOODS, and every other type becomes SINGLE_GOODS.
        GoodsTypeEnum goodsTypeEnum = GoodsTypeEnum.SINGLE_GOODS;
        if (orderGoods.getType() == com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum.COMBO.getType()) {
            goodsTypeEnum = GoodsTypeEnum.COMBO_GOODS;
        }
        return goodsTypeEnum;
    }
}
