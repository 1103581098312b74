/*
 * Contract for turning old calculator discount details into CommonDiscountDetail: callers can
 * check support, then convert a single detail or a whole list.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.discountdetails;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv3.result.calc.CommonDiscountDetail;

import java.util.Date;
import java.util.List;

/**
 * 内部数据结构统一为CommonDiscountDetail
 * 新老计算中间结果DiscountDetail需要相互转换
 */
public interface IOldToNewDiscountDetailConverter {

    /**
     * Gate for conversion: in the abstract template a false answer makes convert return null, and
     * batchConvert then drops that detail.
     */
    boolean supportConvertToCommonDiscountDetail(AbstractDiscountDetail discountDetail);

    /**
     * 转换单个
     *
     * @param discountDetail
     * @param orderInfo
     * @param calcTime
     */
    CommonDiscountDetail convert(AbstractDiscountDetail discountDetail, OrderInfo orderInfo, Date calcTime);

    /**
     * 转换多个
     *
     * @param discountDetailList
     * @param orderInfo
     * @param calculateTime
     */
    List<CommonDiscountDetail> batchConvert(List<? extends AbstractDiscountDetail> discountDetailList, OrderInfo orderInfo, Date calculateTime);
}
