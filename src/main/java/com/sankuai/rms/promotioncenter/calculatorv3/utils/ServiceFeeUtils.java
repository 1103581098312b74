/*
 * Wraps a service fee amount as a goods line so that it can go through goods-based handling. The
 * line gets the fee as its unit price, a count of one, the service-fee goods type and the given
 * name as its goods number.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.utils;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GoodsType;
import com.sankuai.rms.promotioncenter.calculatorv2.util.StringUtil;

import java.util.Objects;

public class ServiceFeeUtils {

    /**
     * 初始化服务费商品信息
     * @param serviceFee 服务费
     * @param goodsName 作为商品编号使用
     * @return 服务费商品信息
     */
    public static GoodsInfo initServiceFeeGoodsInfo(Long serviceFee, String goodsName) {
        // Returns null rather than a partial line when the fee is null or the name is blank; a fee
        // of zero still produces a line.
        if (Objects.isNull(serviceFee) || StringUtil.isBlank(goodsName)) {
            return null;
        }
        GoodsInfo serviceFeeGoodsInfo = new GoodsInfo();
        serviceFeeGoodsInfo.setUnitPrice(serviceFee);
        serviceFeeGoodsInfo.setCount(1);
        serviceFeeGoodsInfo.setGoodsType(GoodsType.SERVICE_FEE.getValue());
        serviceFeeGoodsInfo.setGoodsNo(goodsName);
        return serviceFeeGoodsInfo;
    }
}
