/*
 * Static helpers over an order's additional fees. They filter fees by type and sum their actual
 * prices. They index fees by their number and check that required fee numbers are present in an
 * order. They also convert fees into detail beans and goods views, and lower a fee's price by a
 * goods discount.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.util;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.AdditionalFeeInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.AdditionalFeeType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AdditionalFeeDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDiscountDetail;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AdditionalFeeUtils {

    /**
     * 通过附加费类型，从附加费列表中获取附加费列表
     *
     * @param orderInfo
     * @param targetAdditionalFeeType
     * @return
     */
    public static List<AdditionalFeeInfo> getAdditionalFeeListByType(OrderInfo orderInfo, AdditionalFeeType targetAdditionalFeeType) {
        // Compares the fee's int type code with the enum's getValue and keeps the order-list
        // order. The order's fee list must be non-null.
        List<AdditionalFeeInfo> targetAdditionalFeeInfoList = new ArrayList<>();
        for (AdditionalFeeInfo additionalFeeInfo : orderInfo.getAdditionalFeeList()) {
            if (additionalFeeInfo.getAdditionalFeeType() == targetAdditionalFeeType.getValue()) {
                targetAdditionalFeeInfoList.add(additionalFeeInfo);
            }
        }
        return targetAdditionalFeeInfoList;
    }

    /**
     * 累加计算附加费实付金额
     * @param additionalFeeInfoList
     * @return
     */
    public static long sumAdditionalFeeActualPrice(List<AdditionalFeeInfo> additionalFeeInfoList) {
        // Null or empty input gives 0. Prices add up in a long, so fees of 500 and 300 give 800.
        long price = 0L;
        if(CollectionUtils.isNotEmpty(additionalFeeInfoList)){
            for (AdditionalFeeInfo additionalFeeInfo:additionalFeeInfoList){
                price = price + additionalFeeInfo.getActualPrice();
            }
        }
        return price;
    }

    /**
     * 根据附加费编码获取附加费
     *
     * @param additionalFeeInfoList
     * @return
     */
    public static Map<String, AdditionalFeeInfo> getAdditionalNoToInfo(List<AdditionalFeeInfo> additionalFeeInfoList) {
        // If two fees share a number, the later one in the list overwrites the earlier one in the
        // map.
        Map<String, AdditionalFeeInfo> result = new HashMap<>();
        for (AdditionalFeeInfo info : additionalFeeInfoList) {
            result.put(info.getAdditionalFeeNo(), info);
        }
        return result;
    }

    /**
     * 校验 订单中是否包含 对应的附加费
     *
     * @param orderInfo
     * @param additionalFeeDetailBeanList
     * @return 如果互斥对象中的附加费有一个不在订单中，则返回false
     */
    public static Boolean checkAdditionalFeeExistInOrder(OrderInfo orderInfo,
                                                         List<AdditionalFeeDetailBean> additionalFeeDetailBeanList) {
        // Matching is by fee number only; the type is not checked. An empty detail list gives
        // true. The first missing number stops the loop with false.
        Set<String> existAdditionalNoSet = getNoSetFromAdditionalFeeInfo(orderInfo.getAdditionalFeeList());
        for (AdditionalFeeDetailBean targetAdditionalFee : additionalFeeDetailBeanList) {
            if (!existAdditionalNoSet.contains(targetAdditionalFee.getAdditionalFeeNo())) {
                return false;
            }
        }
        return true;
    }

    /**
     * 从附加费信息中获取编号集合
     *
     * @param additionalFeeInfoList
     * @return
     */
    public static Set<String> getNoSetFromAdditionalFeeInfo(List<AdditionalFeeInfo> additionalFeeInfoList) {
        // Duplicate numbers fold into one entry, so the set size can be smaller than the list
        // size.
        Set<String> additionalFeeNoSet = new HashSet<>();
        for (AdditionalFeeInfo info : additionalFeeInfoList) {
            additionalFeeNoSet.add(info.getAdditionalFeeNo());
        }
        return additionalFeeNoSet;
    }

    /**
     * 从附加费详细信息中获取编号集合
     *
     * @param additionalFeeDetailBeanList
     * @return
     */
    public static Set<String> getNoSetFromAdditionalFeeDetailBean(Collection<AdditionalFeeDetailBean> additionalFeeDetailBeanList) {
        Set<String> additionalFeeNoSet = new HashSet<>();
        for (AdditionalFeeDetailBean bean : additionalFeeDetailBeanList) {
            additionalFeeNoSet.add(bean.getAdditionalFeeNo());
        }
        return additionalFeeNoSet;
    }

    /**
     * 根据附加费列表 获取 附加费详细信息列表
     *
     * @param additionalFeeInfoList
     * @return
     */
    public static List<AdditionalFeeDetailBean> getAdditionalFeeDetailBeanFromInfoList(List<AdditionalFeeInfo> additionalFeeInfoList) {
        // A null or empty input gives a new empty list.
        if (CollectionUtils.isEmpty(additionalFeeInfoList)) {
            return new ArrayList<>();
        }
        List<AdditionalFeeDetailBean> additionalFeeDetailBeanList = new ArrayList<>();
        for (AdditionalFeeInfo info : additionalFeeInfoList) {
            // A null fee in the list is converted to null and added, so the result keeps the
            // input's size and positions.
            additionalFeeDetailBeanList.add(getAdditionalFeeDetailBeanFromInfo(info));
        }
        return additionalFeeDetailBeanList;
    }

    /**
     * 根据附加费实体 获取 附加费详细信息
     *
     * @param additionalFeeInfo
     * @return
     */
    public static AdditionalFeeDetailBean getAdditionalFeeDetailBeanFromInfo(AdditionalFeeInfo additionalFeeInfo) {
        if (additionalFeeInfo == null) {
            return null;
        }
        // Only the number and the type code are copied; prices are not carried into the detail
        // bean.
        AdditionalFeeDetailBean additionalFeeDetailBean = new AdditionalFeeDetailBean();
        additionalFeeDetailBean.setAdditionalFeeNo(additionalFeeInfo.getAdditionalFeeNo());
        additionalFeeDetailBean.setAdditionalFeeType(additionalFeeInfo.getAdditionalFeeType());
        return additionalFeeDetailBean;
    }

    /**
     * 从附加费信息里获取 通用商品信息列表
     *
     * @param additionalFeeDetailBeanList
     * @param noToAdditionalFeeInfoMap
     * @return
     */
    public static List<GoodsInfo> getAdditionFeeGoodsInfo(
            List<AdditionalFeeDetailBean> additionalFeeDetailBeanList,
            Map<String, AdditionalFeeInfo> noToAdditionalFeeInfoMap
    ) {
        // An empty detail list or an empty map gives an empty list.
        if (CollectionUtils.isEmpty(additionalFeeDetailBeanList) || CollectionUtils.isEmpty(noToAdditionalFeeInfoMap)) {
            return Lists.newArrayList();
        }
        List<GoodsInfo> resultList = Lists.newArrayList();
        for (AdditionalFeeDetailBean additionalFeeDetailBean : additionalFeeDetailBeanList) {
            AdditionalFeeInfo additionalFeeInfo = noToAdditionalFeeInfoMap.get(additionalFeeDetailBean.getAdditionalFeeNo());
            // Details whose number is not in the map are skipped, so the result can be shorter
            // than the detail list.
            if (additionalFeeInfo == null) {
                continue;
            }
            resultList.add(additionalFeeInfo.exportGoodsPropertyContext());
        }
        return resultList;
    }

    /**
     * 根据商品优惠明细，更新 相应附加费基础信息
     *
     * @param additionalFeeInfo
     * @param goodsDiscountDetail
     */
    public final static void updateAdditionalFeeByGoodsDiscountDetail(AdditionalFeeInfo additionalFeeInfo,
                                                                      GoodsDiscountDetail goodsDiscountDetail
    ) {
        // Does nothing if either argument is null.
        if (additionalFeeInfo == null || goodsDiscountDetail == null) {
            return;
        }
        // Lowers the actual price by the discount, then uses the new price as the coupon-threshold
        // apportion value. For example, a fee of 1000 with a discount of 300 ends at 700 for both.
        additionalFeeInfo.setActualPrice(additionalFeeInfo.getActualPrice() - goodsDiscountDetail.getGoodsDiscountAmount());
        additionalFeeInfo.setApportionForCouponThreshold(additionalFeeInfo.getActualPrice());
    }

}
