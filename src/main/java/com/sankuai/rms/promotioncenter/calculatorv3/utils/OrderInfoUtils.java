/*
 * Builds an OrderInfo for service fee calculation from the given discount details, goods and
 * strategy. Its actual total price is set to the sum of the goods' actual prices.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.utils;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculateStrategy;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;

import java.util.List;

public class OrderInfoUtils {

    /**
     * 初始化计算服务费时使用的原始订单信息
     */
    public static OrderInfo initOriginalOrderInfoForServiceFee(
            List<AbstractDiscountDetail> adjustmentDetail,
            List<GoodsInfo> goodsInfoList,
            CalculateStrategy calculateStrategy
    ) {
        OrderInfo orderInfo = new OrderInfo();

        orderInfo.setDiscountDetails(adjustmentDetail);

        orderInfo.setGoodsInfoList(goodsInfoList);

        orderInfo.setCalculateStrategy(calculateStrategy);

        // Despite its name, version accumulates actual prices, so goods at 1200 and 800 give a
        // total of 2000. goodsInfoList must not be null, since it is iterated here.
        long version = 0;
        for (GoodsInfo goodsInfo : goodsInfoList) {
            version += goodsInfo.getActualPrice();
        }

        orderInfo.setActualTotalPrice(version);

        return orderInfo;
    }
}
