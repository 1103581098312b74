/*
 * Entry point for turning a verified group coupon into an order pay rule. convert first edits the
 * input in place: it sets the coupon count and, outside the before-pay case, backfills deal price
 * and value. It then builds a platform-plus-deal-type key from the deal info and picks one of the
 * per-platform converters registered in a static map. That converter builds the rule from the
 * already edited input, so the edits must come before dispatch. A missing input, key or matching
 * converter gives null.
 */
package com.sankuai.rms.model.convert.promotions.groupcoupon;

import com.google.common.collect.Maps;
import com.sankuai.rms.model.convert.interfaces.IConverter;
import com.sankuai.rms.model.convert.model.GroupCouponBO;
import com.sankuai.rms.model.convert.model.GroupCouponConverterChosenKey;
import com.sankuai.rms.promotioncenter.calculatorv2.util.StringUtil;
import com.sankuai.sjst.rms.groupon.admin.thrift.enums.DealTypeEnum;
import com.sankuai.sjst.rms.groupon.admin.thrift.model.coupon.CouponInfoTO;
import com.sankuai.sjst.rms.groupon.admin.thrift.model.deal.DealInfoTO;
import com.sankuai.sjst.rms.groupon.admin.thrift.model.deal.DealLimitRuleTO;
import com.sankuai.sjst.rms.ls.order.bo.AbstractOrderPayRule;
import com.sankuai.sjst.rms.ls.order.common.CouponPlatformEnum;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.Map;

/**
 * 团购券转换类，按团购平台和团购类型分发到具体转换器
 */
public class GroupCouponConverter implements IConverter<GroupCouponBO, AbstractOrderPayRule> {


    /**
     * Keyed by the value each converter returns from getGroupCouponConverterKey. Lookups use a
     * newly built key, so they find an entry only if the key type treats keys with equal platform
     * and deal type as equal.
     */
    private static final Map<GroupCouponConverterChosenKey, IConverter<GroupCouponBO, AbstractOrderPayRule>> CONVERTER_MAP =
            Maps.<GroupCouponConverterChosenKey, IConverter<GroupCouponBO, AbstractOrderPayRule>>newHashMap();

    public static final GroupCouponConverter INSTANCE = new GroupCouponConverter();

    public static final int DEFAULT_MAX_AVAILABLE_NUM = 999;

    static {
        CONVERTER_MAP.put(DouYinCashCouponConverter.INSTANCE.getGroupCouponConverterKey(), DouYinCashCouponConverter.INSTANCE);
        CONVERTER_MAP.put(DouYinGoodsCouponConverter.INSTANCE.getGroupCouponConverterKey(), DouYinGoodsCouponConverter.INSTANCE);
        CONVERTER_MAP.put(DouYinTimeCardConverter.INSTANCE.getGroupCouponConverterKey(), DouYinTimeCardConverter.INSTANCE);
        CONVERTER_MAP.put(KouBeiCashCouponConverter.INSTANCE.getGroupCouponConverterKey(), KouBeiCashCouponConverter.INSTANCE);
        CONVERTER_MAP.put(KouBeiGoodsCouponConverter.INSTANCE.getGroupCouponConverterKey(), KouBeiGoodsCouponConverter.INSTANCE);
        CONVERTER_MAP.put(KouBeiTimeCardConverter.INSTANCE.getGroupCouponConverterKey(), KouBeiTimeCardConverter.INSTANCE);
        CONVERTER_MAP.put(KuaiShouCashCouponConverter.INSTANCE.getGroupCouponConverterKey(), KuaiShouCashCouponConverter.INSTANCE);
        CONVERTER_MAP.put(KuaiShouGoodsCouponConverter.INSTANCE.getGroupCouponConverterKey(), KuaiShouGoodsCouponConverter.INSTANCE);
        CONVERTER_MAP.put(MeituanCashCouponConverter.INSTANCE.getGroupCouponConverterKey(), MeituanCashCouponConverter.INSTANCE);
        CONVERTER_MAP.put(MeiTuanGoodsCouponConverter.INSTANCE.getGroupCouponConverterKey(), MeiTuanGoodsCouponConverter.INSTANCE);
        CONVERTER_MAP.put(ZhiFuBaoCashCouponConverter.INSTANCE.getGroupCouponConverterKey(), ZhiFuBaoCashCouponConverter.INSTANCE);
        CONVERTER_MAP.put(ZhiFuBaoDishCouponConverter.INSTANCE.getGroupCouponConverterKey(), ZhiFuBaoDishCouponConverter.INSTANCE);
    }

    /**
     * 根据不同团购券类型选择相应的转换方法
     *
     * @param groupCouponBO 团购券业务模型
     * @return 架构端团购券验证信息
     */
    @Override
    public AbstractOrderPayRule convert(GroupCouponBO groupCouponBO) {
        // Null input returns null before anything is touched.
        if (groupCouponBO == null) return null;

        // The count is rewritten from the encrypted codes on every call, overwriting any incoming
        // value. Three codes give 3, and a null or empty list gives 0.
        if (groupCouponBO.getCouponInfo() != null) {
            if (CollectionUtils.isEmpty(groupCouponBO.getCouponInfo().getEncryptedCodes())) {
                groupCouponBO.getCouponInfo().setCount(0);
            } else {
                groupCouponBO.getCouponInfo().setCount(groupCouponBO.getCouponInfo().getEncryptedCodes().size());
            }
        }

        // 非支付前场景：券信息中的售价/面值大于0时，订单侧对应值为空或为负则以券信息中的值替代
        if (!groupCouponBO.isBeforePay() && groupCouponBO.getDealInfo() != null) {

            // Both order-side values are read before either one is overwritten.
            Integer orderDealValue = groupCouponBO.getDealInfo().getDealValue();
            Integer orderDealPrice = groupCouponBO.getDealInfo().getDealPrice();

            if (groupCouponBO.getCouponInfo() != null) {
                CouponInfoTO couponInfoTO = groupCouponBO.getCouponInfo();

                // A coupon price of 1990 replaces an order-side price that is null or -1. An
                // order-side 0 is kept, because only negative values are replaced. A coupon price
                // that is null, 0 or negative leaves the order side untouched. Deal value follows
                // the same rule below.
                if(couponInfoTO.getDealPrice() != null && couponInfoTO.getDealPrice() > 0){
                    groupCouponBO.getDealInfo().setDealPrice(orderDealPrice == null || orderDealPrice < 0? couponInfoTO.getDealPrice(): orderDealPrice);
                }
                if(couponInfoTO.getDealValue() != null && couponInfoTO.getDealValue() > 0){
                    groupCouponBO.getDealInfo().setDealValue(orderDealValue == null || orderDealValue < 0? couponInfoTO.getDealValue(): orderDealValue);
                }
            }
        }



        // A coupon whose platform or deal type is unknown, or that has no registered converter,
        // yields null here rather than an exception.
        IConverter<GroupCouponBO, AbstractOrderPayRule> actualConverter = getActualConverter(groupCouponBO);
        if (actualConverter == null) return null;
        return actualConverter.convert(groupCouponBO);
    }

    /**
     * 根据团购券类型转换对象选择合适的转换
     *
     * @param groupCouponBO 团购券业务模型
     * @return 转换器
     */
    public IConverter<GroupCouponBO, AbstractOrderPayRule> getActualConverter(GroupCouponBO groupCouponBO) {
        if (groupCouponBO == null) {
            return null;
        }
        GroupCouponConverterChosenKey groupCouponConverterChosenKey = getGroupConverterChosenKey(groupCouponBO.getDealInfo());
        if (groupCouponConverterChosenKey == null) {
            return null;
        }
        return CONVERTER_MAP.get(groupCouponConverterChosenKey);
    }

    /**
     * 构建团购券对象转换选择Key
     *
     * @param dealInfoTO 团购券信息
     * @return key
     */
    private GroupCouponConverterChosenKey getGroupConverterChosenKey(DealInfoTO dealInfoTO) {
        if (dealInfoTO == null) {
            return null;
        }
        if (dealInfoTO.getCouponPlatform() == null || dealInfoTO.getDealType() == null) {
            return null;
        }
        CouponPlatformEnum couponPlatformByPlatformName = getCouponPlatformByPlatformName(dealInfoTO.getCouponPlatform());
        DealTypeEnum dealType = getDealType(dealInfoTO.getDealType());
        if (couponPlatformByPlatformName == null || dealType == null) {
            return null;
        }
        return GroupCouponConverterChosenKey.builder()
                .platform(couponPlatformByPlatformName)
                .dealType(dealType)
                .build();
    }


    /**
     * 根据团购券类型获取团购券枚举
     *
     * @param dealType 团购券类型
     * @return 团购券枚举
     */
    private DealTypeEnum getDealType(Integer dealType) {
        if (dealType == null) {
            return null;
        }

        return DealTypeEnum.findByCode(dealType);
    }


    /**
     * 根据平台名获取团购券平台枚举
     *
     * @param couponPlatformName 团购券平台名
     * @return 团购券平台枚举
     */
    private CouponPlatformEnum getCouponPlatformByPlatformName(String couponPlatformName) {
        if (StringUtil.isBlank(couponPlatformName)) {
            return null;
        }
        for (CouponPlatformEnum cpe : CouponPlatformEnum.values()) {
            if (cpe.getCouponPlatform().equalsIgnoreCase(couponPlatformName)) {
                return cpe;
            }
        }
        return null;
    }

    /**
     * 获取默认的团购券限制
     *
     * @return 团购券限制
     */
    private DealLimitRuleTO getDefaultDealLimitRule() {
        DealLimitRuleTO dealLimitRuleTO = new DealLimitRuleTO();
        dealLimitRuleTO.setDealId(0);
        dealLimitRuleTO.setAvailableTime(null);
        dealLimitRuleTO.setAvailableWeekdays(null);
        dealLimitRuleTO.setUnavailableDate(null);
        dealLimitRuleTO.setMaxAvailableNum(DEFAULT_MAX_AVAILABLE_NUM);
        return dealLimitRuleTO;
    }

}
