/*
 * Answers yes/no questions about member cards, orders and app settings for the member screens, and
 * builds display data from an order's discounts. Card checks read the card's right object and
 * treat a missing card or right as "no", except isVipPriceDiscountTogether, which answers yes.
 * Order checks scan the order's discount or payment lists for VIP or coupon entries. Coupon lists
 * come either from the converted order business object, whose discount details are JSON strings
 * parsed with Gson, or from the order's typed discount details. Services are looked up through
 * ServiceLocator on each call, except the app mode service, which getAppName caches in a static
 * field.
 */
package com.sankuai.ng.business.mobile.member.base.utils;

import com.annimon.stream.function.Predicate;
import com.annimon.stream.Stream;
import com.sankuai.ng.business.common.service.IAppModeService;
import com.sankuai.ng.business.mobile.member.base.constant.enums.CardInfoStatusEnum;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.crmAsset.CrmAssetConfigProvider;
import com.sankuai.ng.config.sdk.crmAsset.CrmAssetSettingType;
import com.sankuai.ng.consants.enums.CouponPayScenesEnum;
import com.sankuai.ng.consants.enums.PayTypeEnum;
import com.sankuai.ng.consants.enums.campain.CampaignType;
import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper;
import com.sankuai.ng.member.verification.sdk.to.CompleteCardInfoDTO;
import com.sankuai.ng.member.vo.CertifyCouponVO;
import com.sankuai.ng.member.vo.DiscountCertifyCouponVO;
import com.sankuai.ng.member.vo.MultiGoodsCouponRuleVO;
import com.sankuai.ng.permission.PermissionResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.CouponInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.detail.CouponDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.member.MemberDiscountType;
import com.sankuai.sjst.rms.ls.order.common.DiscountStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountHandleResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 检查工具类
 */
public final class MemberCheckUtils {

    private static final String TAG = "MemberCheckUtils";

    public static final String UNSUPPORTED_PAD_MESSAGE = "平板点餐暂不支持使用该会员促销，如需使用请前往其他端操作";

    /**
     * Filled lazily by getAppName. It stays null while lookups fail, so each later call retries
     * the lookup.
     */
    private static IAppModeService appModeService;

    private MemberCheckUtils() {
    }

    /**
     * 返回当前APP模式名称
     */
    public static String getAppName() {

        if (appModeService == null) {
            appModeService = ServiceLocator.getService(IAppModeService.class);
        }
        // A failed lookup is logged and yields an empty name instead of throwing.
        if (null == appModeService) {
            LogHelper.error(TAG, "[method = getAppName]加载IAppModeService失败！");
            return "";
        }

        // Pad mode yields the tablet ordering label; any other mode yields the ordering assistant
        // label.
        return appModeService.isPadApp() ? "平板点餐" : "点餐助手";
    }

    /**
     * 判断卡权益是否为固定折扣
     *
     * @param completeCardInfoDTO 卡权益信息
     * @return 是/否
     */
    public static boolean isFixedDiscount(CompleteCardInfoDTO completeCardInfoDTO) {
        // A missing card or right counts as not fixed; the two checks below use the same guard and
        // log.
        if (completeCardInfoDTO == null || completeCardInfoDTO.getRight() == null) {
            LogHelper.error(TAG, "null == completeCardInfoDTO || completeCardInfoDTO.getRight() == null");
            return false;
        }
        // Only discount type 1 counts. Every other value returns false, including 3, which
        // isCampaignDiscount checks.
        return 1 == completeCardInfoDTO.getRight().getDiscountType();
    }

    /**
     * 判断会员是否会员活动折扣
     *
     * @param completeCardInfoDTO 卡权益信息
     * @return 是/否
     */
    public static boolean isCampaignDiscount(CompleteCardInfoDTO completeCardInfoDTO) {
        if (completeCardInfoDTO == null || completeCardInfoDTO.getRight() == null) {
            LogHelper.error(TAG, "null == completeCardInfoDTO || completeCardInfoDTO.getRight() == null");
            return false;
        }
        // Type 3 alone is not enough. For example, type 3 with an empty or null campaign rule list
        // returns false.
        return completeCardInfoDTO.getRight().getDiscountType() == 3
                && !CollectionUtils.isEmpty(completeCardInfoDTO.getRight().getCampaignRules());
    }

    /**
     * 判断是否有会员价
     *
     * @param completeCardInfoDTO 卡权益信息
     * @return 是/否
     */
    public static boolean isVipPrice(CompleteCardInfoDTO completeCardInfoDTO) {
        if (completeCardInfoDTO == null || completeCardInfoDTO.getRight() == null) {
            LogHelper.error(TAG, "null == completeCardInfoDTO || completeCardInfoDTO.getRight() == null");
            return false;
        }
        // Only a vip price flag of 1 means yes; 0 or any other value is no.
        return 1 == completeCardInfoDTO.getRight().getVipPrice();
    }

    /**
     * True when any discount is in VIP mode and carries an AbstractCampaignDetail, the same test
     * isVipCampaignDiscount applies to one discount. Stream.ofNullable turns a null discount list
     * into an empty stream, so a null list gives false.
     */
    public static boolean hasVipCampaignDiscount(Order order) {
        if (order == null) {
            return false;
        }
        return Stream.ofNullable(order.getDiscounts()).anyMatch(new Predicate<OrderDiscount>() {
            @Override
            public boolean test(OrderDiscount orderDiscount) {
                return isVipDiscount(orderDiscount);
            }

            public boolean isVipDiscount(OrderDiscount orderDiscount) {
                return orderDiscount.getDiscountMode() == DiscountMode.VIP
                        && orderDiscount.getCampaignDetail() instanceof AbstractCampaignDetail;
            }
        });
    }

    /**
     * 订单是否有会员价
     */
    public static boolean hasMemberPriceDiscount(Order order) {
        // Unlike hasMemberPriceDiscountChecked, an order without a base returns false even when
        // its discounts include a member price entry. The scan itself is the same.
        if (order == null || order.getBase() == null) {
            return false;
        }

        List<OrderDiscount> orderDiscounts = order.getDiscounts();
        if (orderDiscounts != null) {
            for (OrderDiscount orderDiscount : orderDiscounts) {
                if (orderDiscount.getDiscountMode() == DiscountMode.VIP
                        && orderDiscount.getSubModeValue() == MemberDiscountType.MEMBER_PRICE.getValue()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Matches VIP discounts whose sub-mode is DISCOUNT, as opposed to MEMBER_PRICE, which the
     * member price methods look for. A null list gives an empty stream and false.
     */
    public static boolean hasVipDiscount(Order order) {
        if (order == null) {
            return false;
        }
        return Stream.ofNullable(order.getDiscounts()).anyMatch(new Predicate<OrderDiscount>() {
            @Override
            public boolean test(OrderDiscount orderDiscount) {
                return isVipDiscount(orderDiscount);
            }

            public boolean isVipDiscount(OrderDiscount orderDiscount) {
                return orderDiscount.getDiscountMode() == DiscountMode.VIP
                        && orderDiscount.getSubModeValue() == MemberDiscountType.DISCOUNT.getValue();
            }
        });
    }

    /**
     * Same scan as hasMemberPriceDiscount, but it does not require the order base, and it is the
     * variant hasAnyMemberDiscount uses.
     */
    public static boolean hasMemberPriceDiscountChecked(Order order) {
        if (order == null) {
            return false;
        }
        List<OrderDiscount> orderDiscounts = order.getDiscounts();
        if (CollectionUtils.isEmpty(orderDiscounts)) {
            return false;
        }
        for (OrderDiscount discount : orderDiscounts) {
            if (discount.getDiscountMode() == DiscountMode.VIP
                    && discount.getSubModeValue() == MemberDiscountType.MEMBER_PRICE.getValue()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 会员价是否可以和折扣一起用
     *
     * @param completeCardInfoDTO 卡权益信息
     * @return 是/否
     */
    public static boolean isVipPriceDiscountTogether(CompleteCardInfoDTO completeCardInfoDTO) {
        // Missing card info defaults to allowing member price and discount together, the opposite
        // of the default in the other card checks.
        if (completeCardInfoDTO == null
                || completeCardInfoDTO.getRight() == null) {
            return true;
        } else {
            return completeCardInfoDTO.getRight().isVipPriceDiscountTogether();
        }
    }

    /**
     * 检查是否允许使用当前用户的会员卡，当前可用状态：正常，虚拟卡
     *
     * @return 是否允许使用
     */
    public static boolean checkCardStatus(int cardState) {
        LogHelper.error(TAG, "卡状态：" + cardState);
        boolean result = false;
        // Active and virtual cards pass without a toast. The five listed blocked states each toast
        // their own description and return false, and any other state returns false with no toast.
        if (cardState == CardInfoStatusEnum.ACTIVE.getStatus()
                || cardState == CardInfoStatusEnum.VIRTUAL.getStatus()) {
            result = true;
        } else {
            if (cardState == CardInfoStatusEnum.DEACTIVE.getStatus()) {
                ToastUtils.show(CardInfoStatusEnum.DEACTIVE.getDesc());
            } else if (cardState == CardInfoStatusEnum.REFUNDED.getStatus()) {
                ToastUtils.show(CardInfoStatusEnum.REFUNDED.getDesc());
            } else if (cardState == CardInfoStatusEnum.LOST.getStatus()) {
                ToastUtils.show(CardInfoStatusEnum.LOST.getDesc());
            } else if (cardState == CardInfoStatusEnum.OVERDUE.getStatus()) {
                ToastUtils.show(CardInfoStatusEnum.OVERDUE.getDesc());
            } else if (cardState == CardInfoStatusEnum.DEPRECATED.getStatus()) {
                ToastUtils.show(CardInfoStatusEnum.DEPRECATED.getDesc());
            }
        }
        return result;
    }

    public static String buildUnavailableDiscountInfo(final DiscountHandleResult discountHandleResult, Order order) {
        // Null is returned only when no handle result is given; otherwise the result is a string,
        // which is empty when nothing matches.
        if (discountHandleResult == null) {
            return null;
        }
        StringBuilder resultBuilder = new StringBuilder();
        List<String> unavailableDiscountList = discountHandleResult.getUnavailableDiscountList();
        // Each discount number is matched against the order's discounts, and the info text of the
        // first match is appended; numbers with no match are dropped. Fully unavailable entries
        // come first and partly unavailable ones after. Example: unavailable [A] and partly
        // unavailable [B], with order discounts A (info X) and B (info Y), give "X、Y".
        if (!CollectionUtils.isEmpty(unavailableDiscountList)) {
            for (int i = 0; i < unavailableDiscountList.size(); i++) {
                String unavailableDiscountNo = unavailableDiscountList.get(i);
                for (int j = 0; j < order.getDiscounts().size(); j++) {
                    OrderDiscount orderDiscountBO = order.getDiscounts().get(j);
                    if (unavailableDiscountNo.equals(orderDiscountBO.getDisCountNo())) {
                        // The separator goes before every entry except the first, so there is no
                        // leading or trailing 、, and a single match is returned bare.
                        if (resultBuilder.length() > 0) {
                            resultBuilder.append("、");
                        }
                        resultBuilder.append(orderDiscountBO.getDiscountInfo());
                        break;
                    }
                }
            }
        }
        List<String> partUnavailableDiscountList = discountHandleResult.getPartUnavailableDiscountList();
        if (!CollectionUtils.isEmpty(partUnavailableDiscountList)) {
            for (int i = 0; i < partUnavailableDiscountList.size(); i++) {
                String unavailableDiscountNo = partUnavailableDiscountList.get(i);
                for (int j = 0; j < order.getDiscounts().size(); j++) {
                    OrderDiscount orderDiscountBO = order.getDiscounts().get(j);
                    if (unavailableDiscountNo.equals(orderDiscountBO.getDisCountNo())) {
                        if (resultBuilder.length() > 0) {
                            resultBuilder.append("、");
                        }
                        resultBuilder.append(orderDiscountBO.getDiscountInfo());
                        break;
                    }
                }
            }
        }
        return resultBuilder.toString();
    }

    public static List<CertifyCouponVO> getCertifyCoupons(Order order, boolean showInvalid) {
        List<CertifyCouponVO> certifyCouponVOS = new ArrayList<>();
        if (order == null) {
            return certifyCouponVOS;
        }
        // The order is converted to its transfer object and the business order is read from it, so
        // coupon data comes from the JSON detail strings rather than the typed details that
        // getCouponInfos reads.
        OrderTO orderTO = ConverterFactory.getOrderConverter().to(order);
        com.sankuai.sjst.rms.ls.order.bo.Order orderBO = orderTO.getOrder();
        return collectCertifyCoupons(orderBO, showInvalid);
    }

    public static List<CertifyCouponVO> collectCertifyCoupons(com.sankuai.sjst.rms.ls.order.bo.Order order, boolean showInvalid) {
        List<CertifyCouponVO> certifyCouponVOList = new ArrayList<>();
        if (order == null) {
            return certifyCouponVOList;
        }
        List<com.sankuai.sjst.rms.ls.order.bo.OrderDiscount> orderDiscountBOS = order.discounts;
        if (!CollectionUtils.isEmpty(orderDiscountBOS)) {
            for (int i = 0; i < orderDiscountBOS.size(); i++) {
                com.sankuai.sjst.rms.ls.order.bo.OrderDiscount orderDiscountBO = orderDiscountBOS.get(i);
                // checkStatus is the inverse of showInvalid. When invalid coupons are wanted,
                // PLACE_INVALID entries are no longer filtered out.
                boolean checkStatus = true;
                if (showInvalid) {
                    checkStatus = false;
                }
                // Keeps coupon-mode discounts not paid as unbound (anonymous) coupons, and keeps
                // PLACE_INVALID ones only when showInvalid is set. Other discount modes never
                // contribute.
                if (orderDiscountBO.mode == com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode.COUPON.getValue()
                        && !isAnonymousCouponPay(orderDiscountBO)
                        && (!checkStatus || !DiscountStatusEnum.PLACE_INVALID.getStatus().equals(orderDiscountBO.getStatus()))) {
                    // The same detail JSON is parsed twice: once as a certify coupon VO to get the
                    // coupon info, and once as a CouponDetail to get the discount rule.
                    DiscountCertifyCouponVO discountCertifyCouponVO = GsonUtils.fromJson(orderDiscountBO.detail, DiscountCertifyCouponVO.class);
                    // multiGoodsCouponRule未赋值时，由goodsCouponRule补全
                    fillMultiGoodsCouponRule(discountCertifyCouponVO.couponInfo);
                    // The coupon info handed back takes the discount's amount and name, and its
                    // couponTemplateId mirrors templateId, so callers see the order's values
                    // rather than the template's.
                    discountCertifyCouponVO.couponInfo.price = discountCertifyCouponVO.discountAmount;
                    discountCertifyCouponVO.couponInfo.title = discountCertifyCouponVO.discountName;
                    discountCertifyCouponVO.couponInfo.couponTemplateId = discountCertifyCouponVO.couponInfo.templateId;
                    CouponDetail couponDetail = GsonUtils.fromJson(orderDiscountBO.detail, CouponDetail.class);
                    // The discount is copied only when the detail carries a discount coupon rule,
                    // and intValue drops any fraction; for example, a discount of 8.5 becomes 8.
                    if (couponDetail != null && couponDetail.getCouponInfo() != null && couponDetail.getCouponInfo().getDiscountCouponRule() != null) {
                        discountCertifyCouponVO.couponInfo.discount = couponDetail.getCouponInfo().getDiscountCouponRule().discount.intValue();
                    }
                    // Status is copied from the order discount, so callers can tell invalid
                    // coupons apart when showInvalid is true.
                    discountCertifyCouponVO.couponInfo.status = orderDiscountBO.getStatus();
                    certifyCouponVOList.add(discountCertifyCouponVO.couponInfo);
                }
            }
        }

        return certifyCouponVOList;
    }

    public static List<CouponInfo> getCouponInfos(Order order, boolean showInvalid) {
        List<CouponInfo> couponInfos = new ArrayList<>();
        if (order == null) {
            return couponInfos;
        }
        List<OrderDiscount> orderDiscountBOS = order.getDiscounts();
        if (!CollectionUtils.isEmpty(orderDiscountBOS)) {
            for (int i = 0; i < orderDiscountBOS.size(); i++) {
                OrderDiscount orderDiscountBO = orderDiscountBOS.get(i);
                boolean checkStatus = true;
                if (showInvalid) {
                    checkStatus = false;
                }
                // Same filter as collectCertifyCoupons, but on the typed order. The anonymous test
                // goes through PayHelper, and only details that are CouponDetail instances
                // contribute their CouponInfo.
                if (orderDiscountBO.getDiscountMode() == DiscountMode.COUPON
                        && !PayHelper.isAnonymousCouponDiscount(orderDiscountBO)
                        && (!checkStatus || DiscountStatusEnum.PLACE_INVALID.getStatus() != orderDiscountBO.getStatus().getStatus())
                        && orderDiscountBO.getDetail() instanceof CouponDetail) {
                    couponInfos.add(((CouponDetail) orderDiscountBO.getDetail()).getCouponInfo());
                }
            }
        }
        return couponInfos;
    }

    private static void fillMultiGoodsCouponRule(CertifyCouponVO certifyCouponVO) {
        // A multi-goods rule is built only when none exists and a single goods rule does, so an
        // existing multi-goods rule is never replaced. Item type is copied only when non-null,
        // which leaves the new VO's default in place otherwise.
        if (certifyCouponVO != null && certifyCouponVO.multiGoodsCouponRule == null && certifyCouponVO.goodsCouponRule != null) {
            MultiGoodsCouponRuleVO multiGoodsCouponRuleVO = new MultiGoodsCouponRuleVO();
            multiGoodsCouponRuleVO.exchangeType = certifyCouponVO.goodsCouponRule.exchangeType;
            multiGoodsCouponRuleVO.comboIdList = certifyCouponVO.goodsCouponRule.comboIdList;
            multiGoodsCouponRuleVO.itemIdList = certifyCouponVO.goodsCouponRule.itemIdList;
            if (certifyCouponVO.goodsCouponRule.itemType != null) {
                multiGoodsCouponRuleVO.itemType = certifyCouponVO.goodsCouponRule.itemType;
            }
            certifyCouponVO.multiGoodsCouponRule = multiGoodsCouponRuleVO;
        }
    }

    /**
     * 卡权益是否全额资产使用折扣
     *
     * @param completeCardInfoDTO 卡权益信息
     * @return 是/否
     */
    @Deprecated
    public static boolean isFullAssetUseDiscount(CompleteCardInfoDTO completeCardInfoDTO) {
        if (completeCardInfoDTO == null || completeCardInfoDTO.getRight() == null) {
            return false;
        } else {
            return completeCardInfoDTO.getRight().isFullAssetUseDiscount();
        }
    }

    /**
     * @return 资产折扣类型是不是固定折扣
     * @Param completeCardInfoDTO 卡信息
     * @Desc 资产折扣类型是不是固定折扣
     */
    public static boolean isAssetDiscountFixed(CompleteCardInfoDTO completeCardInfoDTO) {
        if (null != completeCardInfoDTO && completeCardInfoDTO.getRight() != null) {
            // Asset use discount type 1 counts as fixed; a null card or right returns false.
            return completeCardInfoDTO.getRight().getAssetUseDiscountType() == 1;
        }
        return false;
    }

    public static boolean hasVipCard(Order order) {
        if (order == null || order.getBase() == null) {
            return false;
        }
        // A positive card id means a card is bound to the order; 0 or a negative id means none.
        return order.getBase().getVipCardId() > 0;
    }

    public static boolean hasAnyMemberDiscount(Order order) {
        // Combines the three order checks in order and stops at the first true.
        return hasVipCampaignDiscount(order) || hasVipDiscount(order) || hasMemberPriceDiscountChecked(order);
    }

    public static boolean hasNonMemberPayment(Order order) {
        if (order == null || CollectionUtils.isEmpty(order.getPays())) {
            return false;
        }

        List<OrderPay> payingList = order.getPays();
        for (int i = 0; i < payingList.size(); i++) {
            OrderPay orderPay = payingList.get(i);
            // Looks for a payment that is neither points nor stored value and is paid, paying or
            // refunding. A non-member payment in any other status is ignored, and the first match
            // is logged and returns true.
            if (!isMemberPayType(orderPay.getPayType()) &&
                    (orderPay.getStatus() == OrderPayStatusEnum.PAID
                            || orderPay.getStatus() == OrderPayStatusEnum.PAYING
                            || orderPay.getStatus() == OrderPayStatusEnum.REFUNDING)) {
                LogHelper.info(TAG, "包含非会员支付:{}", orderPay);
                return true;
            }
        }
        return false;
    }

    public static boolean isMemberPayType(int payType) {
        // Only CRM points and stored value count as member payment types.
        return PayTypeEnum.CRM_POINT_PAY.getTypeId() == payType || PayTypeEnum.CRM_STORE_PAY.getTypeId() == payType;
    }

    public static boolean isAssetChargeSwitchOn() {
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        // If the config service or its asset config is missing, the switch reads as on. When both
        // are present, the switch is read with false passed as its fallback.
        if (configService != null) {
            CrmAssetConfigProvider crmAssetSetting = configService.getCrmAssetConfig();
            if (crmAssetSetting != null) {
                return crmAssetSetting.getSwitchValue(CrmAssetSettingType.ASSET_CHARGE_SWITCH.getType(), false);
            }
        }
        return true;
    }

    public static boolean isMobileIndexSearchSwitchOn() {
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        // Unlike isAssetChargeSwitchOn, a missing service or config reads as off. Both outcomes
        // are written to the monitor log.
        if (configService != null) {
            CrmAssetConfigProvider crmAssetSetting = configService.getCrmAssetConfig();
            if (crmAssetSetting != null) {
                boolean containAnySwitchOn = crmAssetSetting
                        .getSwitchValue(CrmAssetSettingType.MOBILE_INDEX_SEARCH_SWITCH.getType()
                        , false);
                LogHelper.monitor(TAG, "{ method = isMobileIndexSearchSwitchOn } " +
                        "手机号后四位默认搜索开关成功: " + containAnySwitchOn);
                return containAnySwitchOn;
            }
        }
        LogHelper.monitor(TAG, "{ method = isMobileIndexSearchSwitchOn } 手机号后四位默认搜索开关失败");
        return false;
    }

    /**
     * A SaaS-controlled check (Permissions2 ... checkWithSaasControl2) passes only with code 0; 1
     * need-buy, 3 out-of-time, 4 head-control and -1 role check failed all deny, as does a missing
     * result.
     */
    public static boolean isPermissionDenied(com.sankuai.ng.permission.Permission2 permission) {
        return permission == null || permission.getCode() != 0;
    }

    public static boolean isPermissionAllowed(com.sankuai.ng.permission.Permission2 permissionResult) {
        // Only code 0 counts as allowed; a null result is not allowed.
        return permissionResult != null && permissionResult.getCode() == 0;
    }

    public static boolean isVipCampaignDiscount(OrderDiscount orderDiscount) {
        // Single-discount form of the test inside hasVipCampaignDiscount, with a null check added.
        return orderDiscount != null && orderDiscount.getDiscountMode() == DiscountMode.VIP
                && orderDiscount.getCampaignDetail() instanceof AbstractCampaignDetail;
    }

    public static boolean isDiscountCampaign(AbstractCampaign campaign) {
        // True only for the four listed order and goods campaign types; a null campaign is false.
        return campaign != null && (campaign.getCampaignType() == CampaignType.ORDER_DISCOUNT.getValue()
                || campaign.getCampaignType() == CampaignType.ORDER_MULTI_DISCOUNT.getValue()
                || campaign.getCampaignType() == CampaignType.GOODS_DISCOUNT.getValue()
                || campaign.getCampaignType() == CampaignType.GOODS_BUY_SINGLE_FREE.getValue());
    }

    /**
     * 判断当前APP是否是平板点餐
     */
    public static boolean isTabletMode() {
        // Looks the service up on each call rather than through the field that getAppName caches.
        return ServiceLocator.getService(IAppModeService.class).isPadApp();
    }

    /**
     * 判断折扣是否为未绑定券（匿名券）支付
     */
    public static boolean isAnonymousCouponPay(com.sankuai.sjst.rms.ls.order.bo.OrderDiscount orderDiscountBO) {
        // A missing discount or extra is logged and counts as not anonymous.
        if (orderDiscountBO == null || orderDiscountBO.getExtra() == null) {
            LogHelper.error(TAG, "method[isAnonymousDiscountCouponPay] OrderDiscount extra is null");
            return false;
        }

        // Gson reads untyped JSON numbers into a Map as Double, which is why the value is cast to
        // Double and then truncated. For example, couponPayScenes 2 arrives as 2.0, becomes 2, and
        // is compared with the unbound coupon status.
        Map<String, Object> extraInfo = GsonUtils.fromJson(orderDiscountBO.getExtra(), Map.class);
        // An empty extra or a missing scenes key also counts as not anonymous.
        if (CollectionUtils.isEmpty(extraInfo) || extraInfo.get("couponPayScenes") == null) {
            return false;
        }

        Double scenes = (Double) extraInfo.get("couponPayScenes");
        return CouponPayScenesEnum.UNBOUND_COUPON.getStatus().equals(scenes.intValue());
    }

    public static boolean isTargetStatus(int actionType) {
        // True for exactly 2, 3 and 5; every other action type is false.
        return actionType == 2 || actionType == 3 || actionType == 5;
    }
}
