package com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv3.result.calc.CommonDiscountDetail;

import java.util.Map;

/**
 * 内部数据结构统一为CommonDiscountDetail
 * 新老计算中间结果DiscountDetail需要相互转换
 */
public interface INewToOldDiscountDetailConverter {

    /**
     * 新->老
     *
     * @param discountDetail
     * @param orderInfo
     * @param oldDiscountDetailMap
     */
    AbstractDiscountDetail convert(CommonDiscountDetail discountDetail, OrderInfo orderInfo, Map<String, AbstractDiscountDetail> oldDiscountDetailMap);


}
