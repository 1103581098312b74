/*
 * Turns goods detail beans that represent additional fees into fee detail beans. It maps each
 * bean's goods type to a fee type.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.util;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.AdditionalFeeType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GoodsType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AdditionalFeeDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;

public class AdditionalFeeUtilsV2 {

    /**
     * Null or empty input gives an empty list.
     */
    public static List<AdditionalFeeDetailBean> convert(List<GoodsDetailBean> goodsDetailBeanList) {
        if (CollectionUtils.isEmpty(goodsDetailBeanList)) {
            return Lists.newArrayList();
        }
        List<AdditionalFeeDetailBean> additionalFeeDetailBeanList = Lists.newArrayList();
        for (GoodsDetailBean goodsDetailBean : goodsDetailBeanList) {
            // Beans whose type code has no GoodsType, or whose GoodsType has no matching
            // AdditionalFeeType, are skipped. Only fee-like goods reach the output.
            GoodsType goodsType = GoodsType.valueOf(goodsDetailBean.getType());
            if (goodsType == null) {
                continue;
            }
            AdditionalFeeType additionalFeeType = AdditionalFeeType.convertFromGoodsType(goodsType);
            if (additionalFeeType == null) {
                continue;
            }
            AdditionalFeeDetailBean additionalFeeDetailBean = new AdditionalFeeDetailBean();
            // The goods number is reused as the fee number, so the output can be matched against
            // order fees by number.
            additionalFeeDetailBean.setAdditionalFeeNo(goodsDetailBean.getGoodsNo());
            additionalFeeDetailBean.setAdditionalFeeType(additionalFeeType.getValue());
            additionalFeeDetailBeanList.add(additionalFeeDetailBean);
        }
        return additionalFeeDetailBeanList;
    }

}
