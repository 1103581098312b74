/*
 * Static helpers that classify payment methods, read payment and group-buy switches from the
 * config service, build display names for pay types, and create, filter or remove OrderPay
 * records. Id-based checks either compare a pay type id with PayTypeEnum constants or resolve it
 * to a PayConfig or PayConfigWrapper through the PayWrapperProvider singleton, so the lookup-based
 * answers change with whatever configs the provider holds at call time. Switch checks reach
 * IConfigService through ServiceLocator and walk its config objects; in the steps that check for
 * null, a missing object reads as off. Name helpers fall back from configured first- and
 * second-level names to the enum's own name, and the OrderPay factories stamp each new pay with
 * that name when it is created. No mutable state is kept here, only constants.
 */
package com.sankuai.ng.deal.data.sdk.transfer;

import com.annimon.stream.Stream;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.DateUtils;
import com.sankuai.ng.commonutils.NullSafeUtils;
import com.sankuai.ng.commonutils.ChineseNumberUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.business.OrderBusinessDayType;
import com.sankuai.ng.config.sdk.credit.CreditConfig;
import com.sankuai.ng.config.sdk.credit.CreditSetting;
import com.sankuai.ng.config.sdk.groupBuy.GroupBuyConfig;
import com.sankuai.ng.config.sdk.groupBuy.SharedRelationSource;
import com.sankuai.ng.config.sdk.pay.PayConfig;
import com.sankuai.ng.config.sdk.pay.PayConfigByMethod;
import com.sankuai.ng.config.sdk.pay.PayConfigStatusEnum;
import com.sankuai.ng.config.sdk.pay.PaymentCodeType;
import com.sankuai.ng.config.sdk.pay.PaymentFormType;
import com.sankuai.ng.config.sdk.pay.PeriodType;
import com.sankuai.ng.config.sdk.pay.Voucher;
import com.sankuai.ng.config.sdk.payState.PayStateInfo;
import com.sankuai.ng.config.sdk.payState.PayStateProvider;
import com.sankuai.ng.consants.enums.CashBoxBizSwitchEnum;
import com.sankuai.ng.consants.enums.CashBoxConfigSwitchEnum;
import com.sankuai.ng.consants.enums.CouponPayScenesEnum;
import com.sankuai.ng.consants.enums.PayTypeEnum;
import com.sankuai.ng.consants.enums.PayTypeFirstLevelEnum;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;
import com.sankuai.ng.deal.data.sdk.converter.pay.PayWrapperProvider;
import com.sankuai.ng.deal.data.sdk.converter.pay.PayConfigWrapper;
import com.sankuai.rmsconfig.config.thrift.model.payment.PosPaymentTO;
import com.sankuai.sjst.rms.localserver.sync.client.to.ConfigsTO;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;
import com.sankuai.sjst.erp.ordercenter.thrift.enums.OrderPayTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.PayDetailTypeEnum;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * All members are static, so every helper is called as PayHelper.x(...), and the results of the
 * lookup-based checks depend on the shared PayWrapperProvider instance.
 */
public final class PayHelper {

    private static final String TAG = "PayHelper";

    /**
     * Exclusive upper bound used by isPayTypeIdAboveLimit: an id of 1000 is not above it, while
     * 1001 is.
     */
    private static final int PAY_TYPE_ID_LIMIT = 1000;

    /**
     * Base value for getReceiveMode, which returns either this value or one less than it, that is
     * 2 or 1.
     */
    private static final int STATUS_RECEIVE_CODE = 2;

    private PayHelper() {
        // Throwing here also stops instantiation through reflection, not only through ordinary
        // construction.
        throw new UnsupportedOperationException();
    }

    public static List<PayConfig> getAllPayConfigs() {
        // Returns the provider's current list as given; the scan, gift-card and third-other
        // helpers iterate it in this order, so "first" always means first in provider order.
        return PayWrapperProvider.getInstance().getPayConfigs();
    }

    public static List<PayConfigWrapper> getAllPayConfigWrappers() {
        return PayWrapperProvider.getInstance().getWrappers();
    }

    public static PayConfig.PayConfigBuilder toPayConfigBuilder(PayConfig config) {
        // Copies each listed getter into a fresh builder and leaves config untouched, so a caller
        // can override any with* value before building. Getters read elsewhere in this class, such
        // as getOwnPaymentAttr and getCanChange, have no with* call here, so any such field on the
        // built copy is not taken from config.
        return new PayConfig.PayConfigBuilder()
                .withNo(config.getNo())
                .withFirstLevelCode(config.getFirstLevelCode())
                .withFirstLevelName(config.getFirstLevelName())
                .withSecondLevelCode(config.getSecondLevelCode())
                .withSecondLevelName(config.getSecondLevelName())
                .withType(config.getType())
                .withStatus(config.getStatus())
                .withCanInvoice(config.getCanInvoice())
                .withCanRealReceive(config.getCanRealReceive())
                .withCanRepayment(config.getCanRepayment())
                .withCanDeposit(config.getCanDeposit())
                .withCanRisePoints(config.getCanRisePoints())
                .withOnlinePay(config.getOnlinePay())
                .withCustom(config.getCustom())
                .withCanGivenBalanceRealReceive(config.getCanGivenBalanceRealReceive())
                .withCanPointsDeductionRealReceive(config.getCanPointsDeductionRealReceive())
                .withCouponRealReceiveType(config.getCouponRealReceiveType())
                .withDcHelperDisplay(config.getDcHelperDisplay())
                .withTypeCode(config.getTypeCode())
                .withPosDisplay(config.getPosDisplay())
                .withDeleted(config.getDeleted())
                .withPaymentForm(config.getPaymentForm())
                .withGoodsCoupon(config.getGoodsCoupon())
                .withCanReceiveDeposit(config.getCanReceiveDeposit())
                .withMonetaryUnit(config.getMonetaryUnit())
                .withMonetaryCode(config.getMonetaryCode())
                .withMonetarySymbol(config.getMonetarySymbol())
                .withExchangeRate(config.getExchangeRate())
                .withCanBuyGiftCard(config.getCanBuyGiftCard())
                .withVoucher(config.getVoucher())
                .withOnlinePay(config.getOnlinePay())
                .withDcHelperMemberRights(config.getDcHelperMemberRights())
                .withSystemAttr(config.getSystemAttr())
                .withPaymentIcon(config.getPaymentIcon());
    }


    /**
     * 判断现在是否可用
     */
    @Deprecated
    public static boolean isWrapperEnabledDeprecated(PayConfigWrapper wrapper,boolean isPos) {
        // isPos does not affect the result; this answers exactly as isWrapperEnabled does.
        if (wrapper == null) {
            return false;
        }
        PayConfig payConfig = wrapper.selectPayConfig();
        return isEnabled(payConfig);
    }


    /**
     * 判断现在是否可用
     */
    @Deprecated
    public static boolean isConfigEnabledDeprecated(PayConfig config, boolean isPos) {
        // isPos is ignored and the call goes straight to isEnabled.
        return isEnabled(config);
    }

    /**
     * 判断现在是否可用
     */
    public static boolean isWrapperEnabled(PayConfigWrapper wrapper) {
        if (wrapper == null) {
            return false;
        }
        // A wrapper can hold more than one config; only the one it selects as current is tested,
        // so the answer can change when the wrapper's selection changes.
        PayConfig payConfig = wrapper.selectPayConfig();
        return isEnabled(payConfig);
    }

    /**
     * 判断现在是否可用
     */
    public static boolean isEnabled(PayConfig config) {
        if (config == null) {
            return false;
        }
        // A config is enabled when its status is anything other than DISABLE and it is not flagged
        // deleted; both conditions must hold, and a null config was already rejected above.
        return config.getStatus() != PayConfigStatusEnum.DISABLE && !config.getDeleted();

    }

    /**
     * 现在是否可用
     */
    public static boolean isAvailableNow(PayConfig config) {
        if (config == null) {
            return false;
        }

        // Voucher-form and goods-coupon configs that carry a Voucher are judged only by their
        // validity period, so their status and deleted flag are not consulted on this path.
        if (isVoucherPaymentForm(config) && config.getVoucher() != null) {
            // A dated voucher stays available while its end time is at or after
            // DateUtils.getStartOfToday(); an end time exactly equal to the start of today still
            // returns true, and a permanent voucher returns true before any date is read.
            Voucher voucher = config.getVoucher();
            // 永久有效
            if (voucher.getPeriodType() == PeriodType.PERMANENT_EFFECTIVE) {
                return true;
            }

            // 日期内有效
            return voucher.getEndTime() >= DateUtils.getStartOfToday();
        }

        // Non-voucher configs, and voucher-form configs that have no Voucher object, fall back to
        // the status and deleted rule of isEnabled.
        return isEnabled(config);
    }

    /**
     * 判断支付方式是否可用
     *
     * @param wrapper 支付方式包装类
     * @param isPos   true or false
     * @return 是否可用
     */
    public static boolean isWrapperDisplayEnabled(PayConfigWrapper wrapper, boolean isPos) {
        if (wrapper == null) {
            return false;
        }
        // The selected config goes through isDisplayEnabled, so a wrapper with no selected config
        // reads as not displayable.
        PayConfig payConfig = wrapper.selectPayConfig();
        return isDisplayEnabled(payConfig, isPos);
    }

    /**
     * 判断支付方式是否可用
     *
     * @param config 支付方式
     * @param isPos  true or false
     * @return 是否可用
     */
    public static boolean isDisplayEnabled(PayConfig config, boolean isPos) {
        if (config == null) {
            return false;
        }

        // isPos picks the POS display flag, otherwise the DC helper display flag; the result needs
        // both the enabled rule and the chosen flag, so an enabled config hidden on that terminal
        // still returns false.
        boolean display = isPos ? config.getPosDisplay() : config.getDcHelperDisplay();
        return isEnabled(config) && display;
    }

    /**
     * 判断支付开关
     *
     * @return true or false
     */
    public static boolean isPayStateEnabled() {
        // Each link in the chain, the service, its pay-state provider and the state info, is
        // checked in turn, and any missing link makes the global pay switch read as off.
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        if (configService == null) {
            return false;
        }

        PayStateProvider provider = configService.getPayStateConfig();
        if (provider == null) {
            return false;
        }

        PayStateInfo payStateInfo = provider.getPayState();
        if (payStateInfo == null) {
            return false;
        }
        return payStateInfo.isPayStatus();
    }

    /**
     * 获取已经启用的扫码支付方式（注意：必须是在线）
     *
     * @return 选中的第一个支付方式，如果没有返回 null
     */
    public static PayConfig getEnableScanPay(boolean isPos) {
        // Returns the first config in provider order whose id passes isScanTypeExtended and that
        // is display-enabled for the given terminal; findFirst stops the stream at that element,
        // so the peek log fires for at most one config.
        LogHelper.info(TAG, "getEnableScanPay(isPos=+" +isPos +")...");
        // With the global pay switch off, no scan config is returned even if one is enabled and
        // displayable.
        if (!isPayStateEnabled()) {
            return null;
        }

        // 筛选可用的扫码支付方式,如果有多个可用的则取返回第一个
        return getAllPayConfigs().stream()
                .filter(payWrapper ->
                        payWrapper != null &&
                                isScanTypeExtended(payWrapper.getNo()) &&
                                isDisplayEnabled(payWrapper, isPos)
                )
                .peek(payWrapper ->
                        LogHelper.info(TAG, "getEnableScanPay ... finally find payTypeId=" + payWrapper.getNo()))
                .findFirst()
                .orElse(null);

    }

    /**
     * 是否含有已经启用的扫码支付方式（注意：必须是在线）
     *
     * @return 是否存在
     */
    public static boolean hasEnableScanPay(boolean isPos) {
        // Uses the same switch check and filter as getEnableScanPay but logs nothing; if either
        // filter changes, the other should change with it or the two will disagree.
        if (!isPayStateEnabled()) {
            return false;
        }

        // 筛选可用的扫码支付方式
        PayConfig payConfig = Stream.of(getAllPayConfigs())
                .filter(payWrapper ->
                        payWrapper != null &&
                                isScanTypeExtended(payWrapper.getNo()) &&
                                isDisplayEnabled(payWrapper, isPos)
                )
                .findFirst()
                .orElse(null);

        // A null from findFirst means no config matched.
        return payConfig != null;
    }


    /**
     * 是否含有已经启用的前台码支付方式
     *
     * @return 是否含有已经启用的前台码支付方式
     */
    public static boolean hasEnabledIcbcPay(boolean isPos) {
        // 筛选可用的前台码支付方式,如果有可用的则返回true
        PayConfig payConfig = Stream.of(getAllPayConfigs())
                .filter(payWrapper -> payWrapper != null &&
                        isFrontDeskCodeConfig(payWrapper) &&
                        isDisplayEnabled(payWrapper, isPos)
                )
                .findFirst()
                .orElse(null);

        // Unlike the scan helpers, this does not consult isPayStateEnabled; one display-enabled
        // FRONT_DESK_CODE config is enough for true.
        return payConfig != null;
    }


    /**
     * 获取第一个扫码支付的配置
     *
     * @return 获取第一个扫码支付的配置 ，如果没有返回 null
     */
    @Deprecated
    public static PayConfig getFirstScanPayConfig() {
        if (!isPayStateEnabled()) {
            return null;
        }
        // Selection uses the narrower isScanOrDeviceType and checks only the deleted flag, not
        // status or display flags, so a disabled or hidden scan config can still be returned here.
        List<PayConfig> configs = getAllPayConfigs();

        // 筛选可用的扫码支付方式,如果有多个可用的则返回第一个
        PayConfig payConfig = Stream.of(configs)
                .filter(payWrapper -> payWrapper != null && !payWrapper.getDeleted()
                        && isScanOrDeviceType(payWrapper.getNo()))
                .findFirst()
                .orElse(null);

        if (payConfig == null) {
            return null;
        }
        return payConfig;
    }



    /**
     * 获取的扫码支付的配置列表
     */
    public static List<PayConfig> getScanPayConfigs() {
        if (!isPayStateEnabled()) {
            // Returns null, not an empty list, when the pay switch is off; an empty list instead
            // means the switch is on but nothing matched, so callers must handle both.
            return null;
        }
        List<PayConfig> configs = getAllPayConfigs();
        // Same filter as getFirstScanPayConfig, keeping every match in provider order.
        final List<PayConfig> payConfigs = Stream.of(configs)
                .filter(payWrapper -> payWrapper != null && !payWrapper.getDeleted()
                        && isScanOrDeviceType(payWrapper.getNo())).toList();

        return payConfigs;
    }

    /**
     * 获取第一个数字人民币扫码支付的配置
     *
     * @return 获取第一个数字人民币扫码支付的配置 ，如果没有返回 null
     */
    public static PayConfig getFirstECnyPayConfig() {
        // No pay switch, status or display check: the result is the first non-deleted
        // SCAN_E_CNY_PAY config in provider order, or null.
        List<PayConfig> configs = getAllPayConfigs();

        // 筛选可用的扫码支付方式,如果有多个可用的则返回第一个
        PayConfig payConfig = Stream.of(configs)
                .filter(payWrapper -> payWrapper != null && !payWrapper.getDeleted() && isScanECnyType(payWrapper.getNo()))
                .findFirst()
                .orElse(null);

        if (payConfig == null) {
            return null;
        }
        return payConfig;
    }

    /**
     * 获取第一个三方储值卡或者兼容老的礼品卡
     *
     * @return 获取第一个三方储值卡或者兼容老的礼品卡
     */
    public static PayConfig getGiftCardPayConfig() {
        List<PayConfig> configs = getAllPayConfigs();

        // A null or empty config list yields null before the loop runs.
        if (CollectionUtils.isEmpty(configs)) {
            return null;
        }

        PayConfig giftCardNewPay = null;

        // A THIRD_GIFT_CARD config that is not the THIRD_GIFT_CARD_KM id and is displayable on POS
        // wins immediately; a displayable config with the GIFT_CARD id is only remembered as a
        // fallback.
        for (PayConfig config : configs) {
            // 判断第三方储值卡
            if (config.getTypeCode() == PaymentCodeType.THIRD_GIFT_CARD && !PayHelper.isThirdGiftCardKm(config) &&
                    PayHelper.isDisplayEnabled(config, true)) {
                return config;
            }
            // 兼容老的卡
            if (config.getNo() == PayTypeEnum.GIFT_CARD.getTypeId() && PayHelper.isDisplayEnabled(config, true)) {
                // Overwritten on every match, so when several GIFT_CARD-id configs qualify, the
                // last one in list order is the fallback.
                giftCardNewPay = config;
            }
        }
        // Example: for the list [GIFT_CARD enabled, THIRD_GIFT_CARD enabled], the loop returns the
        // THIRD_GIFT_CARD config even though it comes second; with no qualifying config of either
        // kind the result is null.
        return giftCardNewPay;
    }

    /**
     * 信用记账是否支持
     *
     * @return true or false
     */
    public static boolean isCreditEnabled() {
        // Each link, service, credit config and credit setting, is checked in turn, and any
        // missing one reads as credit disabled.
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        if (configService == null) {
            return false;
        }

        CreditConfig creditConfig = configService.getCreditConfig();
        if (creditConfig == null) {
            return false;
        }

        CreditSetting creditSetting = creditConfig.getCreditSetting();
        if (creditSetting == null) {
            return false;
        }

        return creditSetting.isOpen();
    }

    public static boolean isGroupBuyEnabled() {
        GroupBuyConfig groupBuyConfig = getGroupBuyConfig();
        if (groupBuyConfig == null) {
            return false;
        }

        // True when any of the primary, extra or KS coupon switches is on; the display switch and
        // the NullSafeUtils-based switches are not part of this check.
        return groupBuyConfig.isPrimaryEnabled() || groupBuyConfig.isExtraEnabled() || groupBuyConfig.isKsCouponEnabled();
    }

    public static boolean isGroupBuyPrimaryEnabled() {
         GroupBuyConfig groupBuyConfig = getGroupBuyConfig();
        if (groupBuyConfig == null) {
            return false;
        }
        // Gives the same answer as isGroupBuyBasicEnabled, since both read isPrimaryEnabled.
        return groupBuyConfig.isPrimaryEnabled();
    }

    /**
     * 是否为美团团购券精简模式
     *
     * @return true or false
     */
    public static boolean isMtCouponSimpleModeEnabled() {
        GroupBuyConfig groupBuyConfig = getGroupBuyConfig();
        if (groupBuyConfig == null) {
            // Logs before returning false so that a missing group-buy config shows up in the log;
            // the same pattern is used by the KS and display checks.
            LogHelper.error(TAG, "[method = isMTCouponSimpleModeEnable]: config is null");
            return false;
        }

        return groupBuyConfig.isMtCouponSimpleMode();
    }

    /**
     * 是否为抖音预检核销限制数量
     *
     * @return true or false
     */
    public static boolean isDouyinPreCheckEnableMax() {
        GroupBuyConfig groupBuyConfig = getGroupBuyConfig();
        if (groupBuyConfig == null) {
            LogHelper.error(TAG, "[method = isDouyinPreCheckEnableMax]: config is null");
            return false;
        }

        return groupBuyConfig.isDouyinPreCheckEnableMax();
    }

    public static boolean isGroupBuyBasicEnabled() {
        GroupBuyConfig groupBuyConfig = getGroupBuyConfig();
        if (groupBuyConfig == null) {
            return false;
        }

        return groupBuyConfig.isPrimaryEnabled();
    }

    /**
     * 是否为快手券
     *
     * @return true or false
     */
    public static boolean isKsCouponEnabled() {
        GroupBuyConfig config = getGroupBuyConfig();
        if (config == null) {
            LogHelper.error(TAG, "[method = isKSCouponEnable]: config is null");
            return false;
        }

        return config.isKsCouponEnabled();
    }

    public static boolean isGroupBuyExtraEnabled() {
        GroupBuyConfig groupBuyConfig = getGroupBuyConfig();
        if (groupBuyConfig == null) {
            return false;
        }

        return groupBuyConfig.isExtraEnabled();
    }

    /**
     * 小红书开关
     */
    public static boolean isXhsGroupOpen() {
        // The whole getter chain runs inside NullSafeUtils.getOrDefault with false as the
        // fallback, instead of the step-by-step null checks that the group-buy helpers use.
        return NullSafeUtils.getOrDefault((NullSafeUtils.SafeGetter<Boolean>) () -> {
            Boolean openValue = ServiceLocator.getService(IConfigService.class).getBaseConfig().getConfigs().getGroupOnConfig().xhsOpen;
            return openValue;
        }, false);
    }

    public static boolean isAlipayGroupOpen() {
        // Same pattern as isXhsGroupOpen, reading the alipayOpen field of the group-on config
        // instead.
        return NullSafeUtils.getOrDefault((NullSafeUtils.SafeGetter<Boolean>) () -> {
            Boolean openValue = ServiceLocator.getService(IConfigService.class).getBaseConfig().getConfigs().getGroupOnConfig().alipayOpen;
            return openValue;
        }, false);
    }

    /**
     * 是否展示团购信息及券核销入口
     */
    public static boolean isGroupBuyDisplayEnabled() {
        GroupBuyConfig config = getGroupBuyConfig();
        if (config == null) {
            LogHelper.error(TAG, "[method = isKSCouponEnable]: config is null");
            return false;
        }

        return config.isDisplayEnabled();
    }

    /**
     * 是否有启用中的团购
     */
    public static boolean hasAnyGroupBuyEnabled() {
        // Evaluated left to right with short-circuit ||, so once one helper returns true the later
        // ones, and their error logging, do not run; each helper fetches the group-buy config
        // again on its own.
        return isGroupBuyExtraEnabled()
                || isGroupBuyBasicEnabled()
                || isKsCouponEnabled()
                || isGroupBuyDisplayEnabled()
                || isAlipayGroupOpen()
                ;
    }

    /**
     * 获取团购关系配置
     */
    private static GroupBuyConfig getGroupBuyConfig() {
        // Shared lookup for every group-buy switch; each of its callers here treats a null result
        // as off.
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        if (configService == null) {
            return null;
        }

        SharedRelationSource relationSource = configService.getGroupBuyConfig();
        if (relationSource == null) {
            return null;
        }

        // The relation source wraps the GroupBuyConfig; a source that is present but returns null
        // also reads as off in the callers.
        return relationSource.getRelationType();
    }

    /**
     * 是否是自定义支付方式
     *
     * @param config 支付方式
     */
    public static boolean isCustomType(PayConfig config) {
        // Null-safe match on the type code CUSTOM, not on the pay id.
        return config != null && config.getTypeCode() == PaymentCodeType.CUSTOM;
    }

    /**
     * 是否是Discount Custom支付方式
     *
     * @param config 支付方式
     */
    public static boolean isDiscountCustomOffline(PayConfig config) {
        // Works on a config already in hand; the FirstLevel variants below first resolve an id and
        // log when no config is loaded for it.
        return config != null && config.getFirstLevelCode() != null
                && config.getFirstLevelCode().equals(PayTypeFirstLevelEnum.DISCOUNT_CUSTOM_OFFLINE.getFirstLevelCode());
    }

    public static boolean isCashierPayId(int payTypeId) {
        return payTypeId == PayTypeEnum.CASHIER.getTypeId();
    }

    public static boolean isCashierPay(PayConfig config) {
        if (config == null) {
            return false;
        }
        // Delegates to the id check, so only the plain CASHIER id matches; currency cashier ids
        // are handled by isCashierCurrencyType.
        return isCashierPayId(config.getNo());
    }

    /**
     * 是否为线下自定义支付方式
     */
    public static boolean isCustomOfflineFirstLevel(int payTypeId) {
        // The id is resolved through the provider; an id with no loaded config logs an error and
        // reads as false.
        PayConfig config = getPayConfigById(payTypeId);
        if (config == null) {
            LogHelper.error(TAG, "{method = " + "isCustomOffline" + "} 未找到" + " payTypeId = " + payTypeId + " 的payConfig");
            return false;
        }

        // StringUtils.contentEquals compares the two codes as text, so a config matches by its
        // first-level code rather than by its id.
        return StringUtils.contentEquals(config.getFirstLevelCode(), PayTypeFirstLevelEnum.CUSTOM_OFFLINE.getFirstLevelCode());
    }

    /**
     * 是否为线下discount自定义支付方式
     */
    public static boolean isDiscountCustomOfflineFirstLevel(int payTypeId) {
        // Same lookup and logging as isCustomOfflineFirstLevel, matched against the
        // DISCOUNT_CUSTOM_OFFLINE first-level code.
        PayConfig config = getPayConfigById(payTypeId);
        if (config == null) {
            LogHelper.error(TAG, "{method = " +
                    "isDiscountCustomOfflinePay" + "} 未找到" + " payTypeId = " + payTypeId + " 的payConfig");
            return false;
        }

        return StringUtils.contentEquals(config.getFirstLevelCode(), PayTypeFirstLevelEnum.DISCOUNT_CUSTOM_OFFLINE.getFirstLevelCode());
    }

    /**
     * 是否为收银支付
     */
    public static boolean isCashierFirstLevel(int payTypeId) {
        // Same lookup and logging pattern, matched against the CASHIER first-level code; unlike
        // isCashierOrOfflineType, the CASHIER id gets no shortcut here.
        PayConfig config = getPayConfigById(payTypeId);
        if (config == null) {
            LogHelper.error(TAG, "{method = " + "isCashierPay" + "} 未找到" + " payTypeId = " + payTypeId + " 的payConfig");
            return false;
        }
        return StringUtils.contentEquals(config.getFirstLevelCode(), PayTypeFirstLevelEnum.CASHIER.getFirstLevelCode());
    }

    /**
     * 是否为支付宝类型
     *
     * @return true or false
     */
    public static boolean isAliPayScanType(int payTypeId) {
        // An id with no matching enum constant returns false rather than failing.
        PayTypeEnum payType = PayTypeEnum.getPayType(payTypeId);
        if (payType == null) {
            return false;
        }

        // Covers the scan, counter-scan, ICBC, SPDB and smart POS variants of this channel;
        // isWeChatScanType below lists the parallel set for the other channel.
        return payType == PayTypeEnum.C_SCAN_ALI_PAY ||
                payType == PayTypeEnum.SCAN_WE_ALI_PAY ||
                payType == PayTypeEnum.ICBC_ALI_PAY ||
                payType == PayTypeEnum.SPDB_ALI_PAY ||
                payType == PayTypeEnum.SMART_POS_ALIPAY;
    }

    /**
     * 是否为微信扫码
     *
     * @return true or false
     */
    public static boolean isWeChatScanType(int payTypeId) {
        PayTypeEnum payType = PayTypeEnum.getPayType(payTypeId);
        if (payType == null) {
            return false;
        }

        return payType == PayTypeEnum.C_SCAN_WECHAT ||
                payType == PayTypeEnum.SCAN_WECHAT ||
                payType == PayTypeEnum.ICBC_WECHAT ||
                payType == PayTypeEnum.SPDB_WECHAT ||
                payType == PayTypeEnum.SMART_POS_WEIXIN;
    }

    /**
     * 是否为银联二维码
     *
     * @return true or false
     */
    public static boolean isUnionPayQrType(int payTypeId) {
        // Union QR matches only the two SCAN_UNION_PAY_QR ids; the UNION_PAY_QR ids used by the
        // bank-card checks are different constants.
        PayTypeEnum payType = PayTypeEnum.getPayType(payTypeId);
        if (payType == null) {
            return false;
        }

        return payType == PayTypeEnum.SCAN_UNION_PAY_QR_DEBIT_CARD ||
                payType == PayTypeEnum.SCAN_UNION_PAY_QR_CREDIT_CARD;
    }

    /**
     * 是否为crm支付
     */
    public static boolean isCrmPayType(int payTypeId) {
        // Union of isCrmStorePayType and isCrmPointPayType, covering both the own and the THIRD_
        // CRM variants.
        return payTypeId == PayTypeEnum.CRM_STORE_PAY.getTypeId()
                || payTypeId == PayTypeEnum.CRM_POINT_PAY.getTypeId()
                || payTypeId == PayTypeEnum.THIRD_CRM_POINT_PAY.getTypeId()
                || payTypeId == PayTypeEnum.THIRD_CRM_STORE_PAY.getTypeId();
    }

    public static boolean isCrmPay(PayConfig config) {
        if (config == null) {
            return false;
        }
        return isCrmPayType(config.getNo());
    }

    public static boolean isCrmStorePayType(int payTypeId) {
        return payTypeId == PayTypeEnum.CRM_STORE_PAY.getTypeId()
                || payTypeId == PayTypeEnum.THIRD_CRM_STORE_PAY.getTypeId();
    }

    public static boolean isCrmPointPayType(int payTypeId) {
        return payTypeId == PayTypeEnum.CRM_POINT_PAY.getTypeId()
                || payTypeId == PayTypeEnum.THIRD_CRM_POINT_PAY.getTypeId();
    }

    /**
     * 是否为美团团购
     */
    public static boolean isMtGroupType(int payTypeId) {
        return payTypeId == PayTypeEnum.MT_GROUP.getTypeId();
    }

    /**
     * 是否为美团团购
     */
    public static boolean isMtGroup(PayConfig config) {
        if (config == null) {
            return false;
        }
        return isMtGroupType(config.getNo());
    }

    /**
     * 是否为礼品卡支付
     *
     * @return bool
     */
    public static boolean isGiftCardType(int payTypeId) {
        if(payTypeId == PayTypeEnum.GIFT_CARD.getTypeId()){
            return  true;
        }else {
            // The GIFT_CARD id is accepted above without a lookup; any other id needs a loaded
            // wrapper, so the answer for those ids depends on the provider's current contents.
            PayConfigWrapper wrapper = PayHelper.getPayConfigWrapperById(payTypeId);
            if (wrapper == null) {
                return false;
            }
            // 判断第三方储值卡

            PayConfig config = wrapper.selectPayConfig();
            // Only the wrapper's selected config counts, and it must carry the type code
            // THIRD_GIFT_CARD; a missing config or type code gives false.
            return config != null
                    && config.getTypeCode() != null
                    && config.getTypeCode() == PaymentCodeType.THIRD_GIFT_CARD;
        }
    }

    /**
     * 是否为 THIRD_GIFT_CARD_KM 第三方卡
     *
     * @return bool
     */
    public static boolean isThirdGiftCardKmType(int payTypeId) {
        // Pure id comparison; getGiftCardPayConfig uses the config form to exclude this id from
        // the third-party gift-card pick.
        return payTypeId == (PayTypeEnum.THIRD_GIFT_CARD_KM.getTypeId());
    }

    public static boolean isThirdGiftCardKm(PayConfig config) {
        if (config == null) {
            return false;
        }
        return isThirdGiftCardKmType(config.getNo());
    }

    /**
     * 判断是否为电子券现金类型
     */
    public static boolean isCouponCashDetail(PayDetailTypeEnum pdte) {
        if (pdte == null || pdte.getType() == null) {
            return false;
        }
        // Compares numeric codes through intValue, so it matches by code rather than enum
        // identity; a null type code returns false before any unboxing.
        return pdte.getType().intValue() == PayDetailTypeEnum.COUPON_CASH.getType().intValue();
    }

    /**
     * 判断支付是否为电子券折扣金额
     */
    public static boolean isCouponDishDetail(PayDetailTypeEnum pdte) {
        if (pdte == null || pdte.getType() == null) {
            return false;
        }
        return pdte.getType().intValue() == PayDetailTypeEnum.COUPON_DISH.getType().intValue();
    }



    /**
     * 判断是否为团购折扣金额类型
     */
    public static boolean isDishDetail(PayDetailTypeEnum pdte) {
        if (pdte == null || pdte.getType() == null) {
            return false;
        }
        // The null check above runs before the Integer type is unboxed into the int parameter of
        // isDishDetailCode.
        return isDishDetailCode(pdte.getType());
    }
    public static boolean isDishDetailCode(int type) {
        // Dish-type detail codes across all coupon channels; isCashDetailCode is the matching
        // cash-type set, and the two sets share no constant.
        return type == PayDetailTypeEnum.COUPON_DISH.getType() ||
                type == PayDetailTypeEnum.KOUBEI_DISH.getType() ||
                type == PayDetailTypeEnum.KOUBEI_CARD.getType() ||
                type == PayDetailTypeEnum.DOUYIN_DISH.getType() ||
                type == PayDetailTypeEnum.DOUYIN_CARD.getType() ||
                type == PayDetailTypeEnum.KUAISHOU_DISH.getType() ||
                type == PayDetailTypeEnum.ALIPAY_DISH.getType();
    }

    /**
     * 判断是否为团购现金类型
     */
    public static boolean isCashDetail(PayDetailTypeEnum pdte) {
        if (pdte == null || pdte.getType() == null) {
            return false;
        }
        // Same null guard as isDishDetail before unboxing into isCashDetailCode.
        return isCashDetailCode(pdte.getType());
    }
    public static boolean isCashDetailCode(int  type) {
        return type == PayDetailTypeEnum.COUPON_CASH.getType() ||
                type == PayDetailTypeEnum.KOUBEI_CASH.getType() ||
                type == PayDetailTypeEnum.DOUYIN_CASH.getType() ||
                type == PayDetailTypeEnum.KUAISHOU_CASH.getType() ||
                type == PayDetailTypeEnum.ALIPAY_CASH.getType();
    }

    /**
     * 银行卡或pos支付
     */
    public static boolean isBankOrPosType(int payTypeId) {
        // Delegates entirely to isBankCardPayType, so it also includes configs whose first-level
        // code is INTERNATIONAL_SMART_POS.
        return isBankCardPayType(payTypeId);
    }

    public static boolean isBankOrPos(PayConfig config) {
        if (config == null) {
            return false;
        }
        return isBankOrPosType(config.getNo());
    }

    /**
     * 是否为银联-POS刷卡、银联-POS插卡、银联二维码借记卡、银联二维码贷记卡
     */
    public static boolean isUnionPayScanOrCardType(int payTypeId) {
        // These four ids are the ones isNotUnionPayType rejects.
        return payTypeId == PayTypeEnum.UNION_PAY_CARD_DEBIT_CARD.getTypeId()
                || payTypeId == PayTypeEnum.UNION_PAY_CARD_CREDIT_CARD.getTypeId()
                || payTypeId == PayTypeEnum.UNION_PAY_QR_DEBIT_CARD.getTypeId()
                || payTypeId == PayTypeEnum.UNION_PAY_QR_CREDIT_CARD.getTypeId();

    }

    /**
     * 是否为智能POS的BANK_APPLE、微信、支付宝支付
     */
    public static boolean isSmartPosType(int payTypeId) {
        // Only the fixed smart POS ids; the international smart POS configs matched by first-level
        // code are not part of this set.
        return payTypeId == PayTypeEnum.BANK_APPLE.getTypeId()
                || payTypeId == PayTypeEnum.SMART_POS_WEIXIN.getTypeId()
                || payTypeId == PayTypeEnum.SMART_POS_ALIPAY.getTypeId();
    }

    /**
     * 是否为储值支付
     */
    public static boolean isChargeType(int payTypeId) {
        // Union of isChargeWechatType and isChargeAliPayType.
        return payTypeId == PayTypeEnum.CHARGE_WECHAT.getTypeId()
                || payTypeId == PayTypeEnum.CHARGE_ALI_PAY.getTypeId();
    }


    /**
     * 是否为储值支付
     *
     * @param config 支付方式
     * @return bool
     */
    public static boolean isChargeConfig(PayConfig config) {
        if (config == null) {
            return false;
        }
        return isChargeType(config.getNo());
    }


    /**
     * 是否为储值和微信支付
     */
    public static boolean isChargeWechatType(int payTypeId) {
        return PayTypeEnum.CHARGE_WECHAT.getTypeId() == payTypeId;
    }

    public static boolean isChargeWechat(PayConfig config) {
        if (config == null) {
            return false;
        }
        return isChargeWechatType(config.getNo());
    }

    /**
     * 是否为储值和支付宝支付
     */
    public static boolean isChargeAliPayType(int payTypeId) {
        return PayTypeEnum.CHARGE_ALI_PAY.getTypeId() == payTypeId;
    }

    public static boolean isChargeAliPay(PayConfig config) {
        if (config == null) {
            return false;
        }
        return isChargeAliPayType(config.getNo());
    }

    /**
     * 是否为支付方式中的支付
     */
    public static boolean isPayPaymentOrDefault(@Nullable OrderPay orderPay, boolean defaultValue) {
        // A null pay gives defaultValue; otherwise only OrderPayTypeEnum.PAY counts, so CHANGE and
        // REFUND entries return false.
        return orderPay == null ? defaultValue : isPayType(orderPay.getType());
    }

    public static boolean isPayType(OrderPayTypeEnum orderPayType) {
        return orderPayType == OrderPayTypeEnum.PAY;
    }

    public static boolean isChangeType(OrderPayTypeEnum orderPayType) {
        return orderPayType == OrderPayTypeEnum.CHANGE;
    }

    public static boolean isPayOrRefundType(OrderPayTypeEnum orderPayType) {
        return orderPayType == OrderPayTypeEnum.PAY || orderPayType == OrderPayTypeEnum.REFUND;
    }

    /**
     * 是否为付款方式中的非现金支付方式
     */
    public static boolean isWalletPaymentOrDefault(@Nullable OrderPay orderPay, boolean defaultValue) {
        // A null pay gives defaultValue; otherwise the pay's payType id goes through
        // isNonCashPayType, so config lookups may run.
        return orderPay == null ? defaultValue : isNonCashPayType(orderPay.getPayType());
    }

    /**
     * 是否为非现金支付
     */
    public static boolean isNonCashPayType(int payTypeId) {
        // Plain id comparisons come first; isSystemAttrType, isGiftCardType and isBankCardPayType
        // (through isInternationalSmartPosId) then look the id up in the provider, so for
        // config-defined ids the answer changes with loaded configs. Short-circuit evaluation
        // means an id that matches an early constant never triggers a lookup.
        return isGroupType(payTypeId)
                || payTypeId == PayTypeEnum.MT_MAIDAN.getTypeId()
                || payTypeId == PayTypeEnum.SCAN.getTypeId()
                || payTypeId == PayTypeEnum.SCAN_WECHAT.getTypeId()
                || payTypeId == PayTypeEnum.SCAN_WE_ALI_PAY.getTypeId()
                || payTypeId == PayTypeEnum.CRM_STORE_PAY.getTypeId()
                || payTypeId == PayTypeEnum.CRM_POINT_PAY.getTypeId()
                || payTypeId == PayTypeEnum.THIRD_CRM_POINT_PAY.getTypeId()
                || payTypeId == PayTypeEnum.THIRD_CRM_STORE_PAY.getTypeId()
                || payTypeId == PayTypeEnum.C_SCAN_WECHAT.getTypeId()
                || payTypeId == PayTypeEnum.C_SCAN_ALI_PAY.getTypeId()
                || payTypeId == PayTypeEnum.DEBTOR_PAY.getTypeId()
                || payTypeId == PayTypeEnum.DEPOSIT_PAY.getTypeId()
                || payTypeId == PayTypeEnum.SCAN_UNION_PAY_QR_DEBIT_CARD.getTypeId()
                || payTypeId == PayTypeEnum.SCAN_UNION_PAY_QR_CREDIT_CARD.getTypeId()
                || payTypeId == PayTypeEnum.SCAN_E_CNY_PAY.getTypeId()
                || isIcbcType(payTypeId)
                || isSpdbType(payTypeId)
                || isMtPayType(payTypeId)
                || isDyPayType(payTypeId)
                || isSystemAttrType(payTypeId)
                || isGiftCardType(payTypeId)
                || isBankCardPayType(payTypeId);
    }

    /**
     * 是否为银行卡或智能POS支付
     */
    public static boolean isBankCardPayType(int payTypeId) {
        // Fixed bank and smart POS ids, plus any config whose first-level code is
        // INTERNATIONAL_SMART_POS; that last check needs a provider lookup.
        return payTypeId == PayTypeEnum.BANK_APPLE.getTypeId()
                || payTypeId == PayTypeEnum.SMART_POS_WEIXIN.getTypeId()
                || payTypeId == PayTypeEnum.SMART_POS_ALIPAY.getTypeId()
                || payTypeId == PayTypeEnum.UNION_PAY_CARD_DEBIT_CARD.getTypeId()
                || payTypeId == PayTypeEnum.UNION_PAY_CARD_CREDIT_CARD.getTypeId()
                || payTypeId == PayTypeEnum.UNION_PAY_QR_DEBIT_CARD.getTypeId()
                || payTypeId == PayTypeEnum.UNION_PAY_QR_CREDIT_CARD.getTypeId()
                || payTypeId == PayTypeEnum.UNION_PAY_CARD_OTHER.getTypeId()
                || isInternationalSmartPosId(payTypeId);
    }

    /**
     * 是否为国际扫一扫在线支付
     *
     * @param payId 支付方式ID
     */
    public static boolean isInternationalScanOnlineId(int payId) {
        // Resolves the id first; an unknown id, or a config with an empty first-level code, gives
        // false.
        return isInternationalScanOnline(getPayConfigById(payId));
    }

    /**
     * 是否为国际扫一扫在线支付
     *
     * @param payConfig 支付方式
     */
    public static boolean isInternationalScanOnline(PayConfig payConfig) {
        if (payConfig == null || StringUtils.isEmpty(payConfig.getFirstLevelCode())) {
            return false;
        }
        return payConfig.getFirstLevelCode().equals(PayTypeFirstLevelEnum.INTERNATIONAL_SCAN_ONLINE_PAY.getFirstLevelCode());
    }

    /**
     * 是否为国际标准智能pos
     *
     * @param payId 支付方式ID
     */
    public static boolean isInternationalSmartPosId(int payId) {
        // Used as the leading exclusion in the three scan-type sets, so international smart POS
        // configs never count as scan types there.
        return isInternationalSmartPos(getPayConfigById(payId));
    }

    /**
     * 是否为国际标准智能pos
     *
     * @param payConfig pos支付方式
     */
    public static boolean isInternationalSmartPos(PayConfig payConfig) {
        if (payConfig == null || StringUtils.isEmpty(payConfig.getFirstLevelCode())) {
            return false;
        }
        return payConfig.getFirstLevelCode().equals(PayTypeFirstLevelEnum.INTERNATIONAL_SMART_POS.getFirstLevelCode());
    }

    public static boolean isMtPay(PayConfig config) {
        if (config == null) {
            return false;
        }
        return isMtPayType(config.getNo());
    }

    public static boolean isMtPayType(int payTypeId) {
        return payTypeId == PayTypeEnum.MT_PAY_WECHAT.getTypeId()
                || payTypeId == PayTypeEnum.MT_PAY_ALI_PAY.getTypeId()
                || payTypeId == PayTypeEnum.MT_PAY_MEITUAN.getTypeId()
                || payTypeId == PayTypeEnum.MT_PAY_APPLE_PAY.getTypeId();
    }

    public static boolean isMtPayTypeCheck(int payTypeId) {
        // Alias of isMtPayType with identical results.
        return isMtPayType(payTypeId);
    }

    /**
     * 判断支付类型是否为抖音支付类型
     */
    public static boolean isDyPayType(int payTypeId) {
        // These ids are what separates isScanTypeExtended from isScanTypeFiltered, together with
        // isMtPayType.
        return payTypeId == PayTypeEnum.DY_PAY_WECHAT.getTypeId()
                || payTypeId == PayTypeEnum.DY_PAY_ALIPAY.getTypeId()
                || payTypeId == PayTypeEnum.DY_PAY_DOUYIN.getTypeId();
    }

    /**
     * 工商聚合
     *
     * @param config {@link PayConfig}
     * @return 是否聚合
     */
    public static boolean isIcbcPay(PayConfig config) {
        if (config == null) {
            return false;
        }
        return isIcbcType(config.getNo());
    }

    /**
     * 工商聚合
     *
     * @param payTypeId 支付方式id
     * @return 是否聚合
     */
    public static boolean isIcbcType(int payTypeId) {
        // Includes the plain ICBC id and the ICBC_SCAN id as well as the two channel variants;
        // canCancelPaying treats this whole set as not cancellable unless a wrapper overrides it.
        return payTypeId == PayTypeEnum.ICBC.getTypeId()
                || payTypeId == PayTypeEnum.ICBC_SCAN.getTypeId()
                || payTypeId == PayTypeEnum.ICBC_WECHAT.getTypeId()
                || payTypeId == PayTypeEnum.ICBC_ALI_PAY.getTypeId();
    }

    /**
     * 浦发聚合
     *
     * @param config {@link PayConfig}
     * @return 是否聚合
     */
    public static boolean isSpdbPay(PayConfig config) {
        if (config == null) {
            return false;
        }
        return isSpdbType(config.getNo());
    }

    /**
     * 浦发聚合
     *
     * @param payTypeId 支付方式id
     * @return 是否聚合
     */
    public static boolean isSpdbType(int payTypeId) {
        // Includes SPDB_UNION_PAY, which splitPayAmountText labels like the union QR ids.
        return payTypeId == PayTypeEnum.SPDB_SCAN.getTypeId()
                || payTypeId == PayTypeEnum.SPDB_WECHAT.getTypeId()
                || payTypeId == PayTypeEnum.SPDB_ALI_PAY.getTypeId()
                || payTypeId == PayTypeEnum.SPDB_UNION_PAY.getTypeId()
                ;
    }

    /**
     * 是否是三方建行
     */
    public static boolean isThirdPartyCcbPay(PayConfig config) {
        if (config == null) {
            return false;
        }
        // The first-level code is handed on unchecked; isThirdPartyCcb handles null.
        return isThirdPartyCcb(config.getFirstLevelCode());
    }

    /**
     * 是否是三方建行
     */
    public static boolean isThirdPartyCcb(String firstLevelCode) {
        // The constant's code is the receiver of equals, so a null firstLevelCode returns false.
        return PayTypeFirstLevelEnum.THIRD_PARTY_CCB.getFirstLevelCode().equals(firstLevelCode);
    }

    public static boolean isSystemAttrType(int payTypeId) {
        // Resolves the id and applies isSystemAttrOne; an id with no loaded config gives false.
        return isSystemAttrOne(getPayConfigById(payTypeId));
    }

    /**
     * 系统属性类型是否为1
     *
     * @param payConfig 支付方式
     */
    public static boolean isSystemAttrOne(PayConfig payConfig) {
        if (payConfig == null || payConfig.getSystemAttr() == null) {
            return false;
        }
        // True only when the system attribute's type equals 1; any other value, or a missing
        // attribute, gives false.
        return payConfig.getSystemAttr().getType() == 1;
    }

    public static boolean isNonCashPayTypeIgnoringSecond(int payTypeId, int second) {
        // second is not read; the result is exactly isNonCashPayType(payTypeId).
        return isNonCashPayType(payTypeId);
    }


    public static boolean isScanECnyPay(PayConfig config) {
        // A null config gives false; otherwise only the SCAN_E_CNY_PAY id matches.
        return config != null ? isScanECnyType(config.getNo()) : false;
    }

    public static boolean isScanECnyType(int payTypeId) {
        return payTypeId == PayTypeEnum.SCAN_E_CNY_PAY.getTypeId();
    }

    /**
     * 是否为线下代金券
     */
    public static boolean isOfflineVoucherType(int type) {
        // Detail-type codes, not pay ids; isOfflineVoucherDetail applies the same pair to a
        // PayDetailTypeEnum.
        return type == PayDetailTypeEnum.OFFLINE_VOUCHER_CASH.getType() ||
                type == PayDetailTypeEnum.OFFLINE_VOUCHER_DISH.getType();
    }

    /**
     * 是否为扫码或设备型的支付方式
     *
     * @return true or false
     */
    public static boolean isScanOrDeviceType(int payTypeId) {
        // 国际标准智能pos，直接返回false
        if (isInternationalSmartPosId(payTypeId)) {
            // This guard runs before the id list, so an international smart POS config is excluded
            // even if its id or system attribute would match below.
            return false;
        }

        // This set lacks the union QR and C_SCAN ids that isScanTypeExtended and
        // isScanTypeFiltered include; getFirstScanPayConfig and getScanPayConfigs use this
        // narrower set.
        return payTypeId == PayTypeEnum.SCAN.getTypeId()
                || payTypeId == PayTypeEnum.SCAN_WECHAT.getTypeId()
                || payTypeId == PayTypeEnum.SCAN_WE_ALI_PAY.getTypeId()
                || payTypeId == PayTypeEnum.SCAN_E_CNY_PAY.getTypeId()
                || isIcbcType(payTypeId)
                || isSpdbType(payTypeId)
                || isSystemAttrType(payTypeId);
    }

    /**
     * 是否为扫码或设备型的支付方式（扩展版，含美团支付和抖音支付）
     *
     * @return true or false
     */
    public static boolean isScanTypeExtended(int payTypeId) {
        // 国际标准智能pos，直接返回false
        if (isInternationalSmartPosId(payTypeId)) {
            // Same international smart POS exclusion as isScanOrDeviceType.
            return false;
        }

        // Equals isScanTypeFiltered plus the isMtPayType and isDyPayType ids; getEnableScanPay,
        // hasEnableScanPay and isAnyPayTypeCategory use this widest set.
        return payTypeId == PayTypeEnum.SCAN.getTypeId()
                || payTypeId == PayTypeEnum.SCAN_WECHAT.getTypeId()
                || payTypeId == PayTypeEnum.SCAN_WE_ALI_PAY.getTypeId()
                || payTypeId == PayTypeEnum.SCAN_UNION_PAY_QR_DEBIT_CARD.getTypeId()
                || payTypeId == PayTypeEnum.SCAN_UNION_PAY_QR_CREDIT_CARD.getTypeId()
                || payTypeId == PayTypeEnum.SCAN_E_CNY_PAY.getTypeId()
                || payTypeId == PayTypeEnum.C_SCAN_WECHAT.getTypeId()
                || payTypeId == PayTypeEnum.C_SCAN_ALI_PAY.getTypeId()
                || isIcbcType(payTypeId)
                || isSpdbType(payTypeId)
                || isMtPayType(payTypeId)
                || isDyPayType(payTypeId)
                || isSystemAttrType(payTypeId);
    }

    /**
     * 是否为扫码或设备型的支付方式（不含美团支付和抖音支付）
     *
     * @return true or false
     */
    public static boolean isScanTypeFiltered(int payTypeId) {
        // 国际标准智能pos，直接返回false
        if (isInternationalSmartPosId(payTypeId)) {
            return false;
        }

        // Same as isScanTypeExtended without the MT pay and DY pay ids; the trailing
        // isSystemAttrType check needs a provider lookup.
        return payTypeId == PayTypeEnum.SCAN.getTypeId()
                || payTypeId == PayTypeEnum.SCAN_WECHAT.getTypeId()
                || payTypeId == PayTypeEnum.SCAN_WE_ALI_PAY.getTypeId()
                || payTypeId == PayTypeEnum.SCAN_UNION_PAY_QR_DEBIT_CARD.getTypeId()
                || payTypeId == PayTypeEnum.SCAN_UNION_PAY_QR_CREDIT_CARD.getTypeId()
                || payTypeId == PayTypeEnum.SCAN_E_CNY_PAY.getTypeId()
                || payTypeId == PayTypeEnum.C_SCAN_WECHAT.getTypeId()
                || payTypeId == PayTypeEnum.C_SCAN_ALI_PAY.getTypeId()
                || isIcbcType(payTypeId)
                || isSpdbType(payTypeId)
                || isSystemAttrType(payTypeId);
    }

    /**
     * 是否为结账线下支付
     *
     * @param payTypeId 支付类型id
     * @return bool
     */
    public static boolean isCashierOrOfflineType(int payTypeId) {
        // The CASHIER id is true without any lookup, so it holds even before configs are loaded.
        if (payTypeId == PayTypeEnum.CASHIER.getTypeId()) {
            return true;
        }

        PayConfig payConfig = getPayConfigById(payTypeId);
        // Other ids need a loaded config whose first-level code is one of the three accepted
        // codes.
        return isCashierOrOfflineConfig(payConfig);
    }

    /**
     * 是否为结账线下支付
     *
     * @param payConfig 支付方式
     * @return bool
     */
    public static boolean isCashierOrOfflineConfig(PayConfig payConfig) {
        if (payConfig == null) {
            return false;
        }
        // Accepts CASHIER, CUSTOM_OFFLINE or DISCOUNT_CUSTOM_OFFLINE first-level codes; any other
        // code, including other offline kinds, gives false.
        return StringUtils.contentEquals(payConfig.getFirstLevelCode(),
                PayTypeFirstLevelEnum.CASHIER.getFirstLevelCode()) ||
                StringUtils.contentEquals(payConfig.getFirstLevelCode(),
                        PayTypeFirstLevelEnum.CUSTOM_OFFLINE.getFirstLevelCode()) ||
                StringUtils.contentEquals(payConfig.getFirstLevelCode(),
                        PayTypeFirstLevelEnum.DISCOUNT_CUSTOM_OFFLINE.getFirstLevelCode());
    }

    /**
     * 是否为代金券或商品券支付方式
     *
     * @param payConfig 支付信息
     * @return bool
     */
    public static boolean isVoucherPaymentForm(PayConfig payConfig) {
        if (payConfig == null) {
            return false;
        }
        // Accepts both VOUCHER and GOODS_COUPON forms; isVoucherForm below accepts only VOUCHER.
        return payConfig.getPaymentForm() == PaymentFormType.VOUCHER ||
                payConfig.getPaymentForm() == PaymentFormType.GOODS_COUPON;
    }

    public static boolean isVoucherWrapper(PayConfigWrapper wrapper) {
        if (wrapper == null) {
            return false;
        }
        // Tests only the wrapper's selected config.
        return isVoucherPaymentForm(wrapper.selectPayConfig());
    }

    public static boolean isOfflineVoucherDetail(PayDetailTypeEnum pdte) {
        if (pdte == null || pdte.getType() == null) {
            return false;
        }
        // Matches the two offline voucher detail codes, the same pair as isOfflineVoucherType.
        return pdte.getType().intValue() == PayDetailTypeEnum.OFFLINE_VOUCHER_CASH.getType().intValue() ||
                pdte.getType().intValue() == PayDetailTypeEnum.OFFLINE_VOUCHER_DISH.getType().intValue();
    }

    /**
     * 是否代金券形态
     */
    public static boolean isVoucherForm(PayConfig config) {
        if (config == null) {
            return false;
        }
        return config.getPaymentForm() == PaymentFormType.VOUCHER;
    }

    /**
     * 是否为欠款挂单，是则重新设置支付类型
     */
    public static boolean isDebtorPayAndReset(OrderPay orderPays) {
        // True only for a non-null pay whose payType equals the DEBTOR_PAY id.
        boolean isDebtorPay = (orderPays != null && orderPays.getPayType() == PayTypeEnum.DEBTOR_PAY
                .getTypeId());
        if (isDebtorPay) {
            int debtorPayId = PayTypeEnum.DEBTOR_PAY.getTypeId();
            // When true, the DEBTOR_PAY id is written to the pay's payType through setPayType
            // before returning.
            orderPays.setPayType(debtorPayId);
        }
        return isDebtorPay;
    }

    /**
     * 欠款挂单
     */
    public static boolean isDebtorPayType(int payTypeId) {
        return payTypeId == PayTypeEnum.DEBTOR_PAY.getTypeId();
    }

    /**
     * 判断是否为 DEPOSIT_PAY 支付
     */
    public static boolean isDepositPayType(int payTypeId) {
        return payTypeId == PayTypeEnum.DEPOSIT_PAY.getTypeId();
    }

    public static boolean isFrontDeskCodeType(int payTypeId) {
        return payTypeId == PayTypeEnum.FRONT_DESK_CODE.getTypeId();
    }

    /**
     * 判断是否存在可用的三方其他支付
     */
    public static boolean hasThirdOtherPay(boolean isPos) {
        List<PayConfig> payConfigs = getAllPayConfigs();
        // Returns on the first THIRD_OTHER_PAY config that is display-enabled for the terminal;
        // null elements are skipped.
        for (PayConfig payWrapper: payConfigs) {
            if (payWrapper != null && isThirdOtherPay(payWrapper) &&
                    isDisplayEnabled(payWrapper, isPos)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断是否是三方其他支付
     */
    public static boolean isThirdOtherPay(PayConfig payConfig) {
        // Null-safe; the own-payment helpers below rely on this check, because their && chains
        // read getOwnPaymentAttr only after it passes.
        return payConfig != null &&
                StringUtils.contentEquals(payConfig.getFirstLevelCode(),
                        PayTypeFirstLevelEnum.THIRD_OTHER_PAY.getFirstLevelCode());
    }

    /**
     * 判断是否是三方其他支付
     */
    public static boolean isThirdOtherPayId(int payId) {
        return isThirdOtherPay(getPayConfigById(payId));
    }

    /**
     * 是否有自有支付码
     *
     * @return bool
     */
    public static boolean hasOwnPaymentCode(PayConfig payConfig) {
        // Needs a THIRD_OTHER_PAY config with an own-payment attribute whose title is non-empty;
        // the pay method of the attribute is not checked here.
        return isThirdOtherPay(payConfig) &&
                payConfig.getOwnPaymentAttr() != null &&
                !StringUtils.isEmpty(payConfig.getOwnPaymentAttr().getTitle());
    }

    /**
     * 字段标记是否为自有支付码
     *
     * @return bool
     */
    public static boolean isOwnCodePay(PayConfig payConfig) {
        // The attribute's method picks the mode: H5 here, APP in isConnectDevicePay and
        // OTHER_DEVICE in isOtherDevicePay, so one config matches at most one of the three.
        return isThirdOtherPay(payConfig) &&
                payConfig.getOwnPaymentAttr() != null &&
                payConfig.getOwnPaymentAttr().getPayConfigByMethod() == PayConfigByMethod.H5;
    }

    /**
     * 字段标记是否为自有支付码
     *
     * @return bool
     */
    public static boolean isOwnCodePayType(int payTypeId) {
        // Resolves the id first; an unknown id gives false through the null check in
        // isThirdOtherPay.
        return isOwnCodePay(getPayConfigById(payTypeId));
    }

    /**
     * 自有收款方式且支持部分取消（撤销时走部分撤销）
     */
    public static boolean isOwnPaymentFlagJType(int payTypeId) {
        PayConfig payConfig = getPayConfigById(payTypeId);
        // Same THIRD_OTHER_PAY and attribute guard as the other own-payment checks, then the
        // attribute's canPartCancel flag decides.
        return isThirdOtherPay(payConfig) &&
                payConfig.getOwnPaymentAttr() != null &&
                payConfig.getOwnPaymentAttr().isCanPartCancel();
    }

    /**
     * 判断其他支付是否开启连接交易设备
     */
    public static boolean isConnectDevicePay(PayConfig payConfig) {
        return isThirdOtherPay(payConfig) &&
                payConfig.getOwnPaymentAttr() != null &&
                payConfig.getOwnPaymentAttr().getPayConfigByMethod() == PayConfigByMethod.APP;
    }

    /**
     * 判断其他支付是否开启连接交易设备
     */
    public static boolean isConnectDevicePayType(int payTypeId) {
        // Resolves the id and applies the APP method check.
        return isConnectDevicePay(getPayConfigById(payTypeId));
    }

    /**
     * 是否为外置聚合支付方式
     *
     * @return bool
     */
    public static boolean isOwnDeviceType(int payTypeId) {
        // Resolves the id and applies the OTHER_DEVICE method check.
        return PayHelper.isOtherDevicePay(getPayConfigById(payTypeId));
    }

    /**
     * 是否为外置聚合支付方式
     *
     * @return bool
     */
    public static boolean isOtherDevicePay(PayConfig payConfig) {
        return isThirdOtherPay(payConfig) &&
                payConfig.getOwnPaymentAttr() != null &&
                payConfig.getOwnPaymentAttr().getPayConfigByMethod() == PayConfigByMethod.OTHER_DEVICE;
    }

    /**
     * 检查是否是前台码支付
     *
     * @return bool
     */
    public static boolean isFrontDeskCodeConfig(PayConfig payConfig) {
        if (payConfig == null) {
            return false;
        }
        // Pure id match on FRONT_DESK_CODE after the null check.
        return isFrontDeskCodeType(payConfig.getNo());
    }

    /**
     * 是否为智能pos小票
     */
    public static boolean isSmartPosReceiptType(int payId) {
        // Pure id match on SMART_POS_RECEIPT.
        return payId == PayTypeEnum.SMART_POS_RECEIPT.getTypeId();
    }

    /**
     * 是否为智能pos小票
     */
    public static boolean isSmartPosReceiptConfig(PayConfig payConfig) {
        if (payConfig == null) {
            return false;
        }
        return isSmartPosReceiptType(payConfig.getNo());
    }

    /**
     * 是否支持扫码退
     */
    public static boolean isRefundableScanType(int payTypeId) {
        PayConfigWrapper payConfigWrapper = getPayConfigWrapperById(payTypeId);
        // A loaded wrapper marked isDefaultEnabled overrides the fixed list, and its
        // isOnlineAllowed flag is the answer.
        if (payConfigWrapper != null && payConfigWrapper.isDefaultEnabled()) {
            return payConfigWrapper.isOnlineAllowed();
        }

        // Without such a wrapper, including for unknown ids, the fixed list of online ids decides,
        // widened by the DY pay ids.
        return payTypeId == PayTypeEnum.SCAN_WECHAT.getTypeId()
                || payTypeId == PayTypeEnum.SCAN_WE_ALI_PAY.getTypeId()
                || payTypeId == PayTypeEnum.C_SCAN_WECHAT.getTypeId()
                || payTypeId == PayTypeEnum.C_SCAN_ALI_PAY.getTypeId()
                || payTypeId == PayTypeEnum.SCAN_UNION_PAY_QR_DEBIT_CARD.getTypeId()
                || payTypeId == PayTypeEnum.SCAN_UNION_PAY_QR_CREDIT_CARD.getTypeId()
                || payTypeId == PayTypeEnum.SCAN_E_CNY_PAY.getTypeId()
                || payTypeId == PayTypeEnum.MT_PAY_WECHAT.getTypeId()
                || payTypeId == PayTypeEnum.MT_PAY_ALI_PAY.getTypeId()
                || payTypeId == PayTypeEnum.MT_PAY_MEITUAN.getTypeId()
                || payTypeId == PayTypeEnum.MT_PAY_APPLE_PAY.getTypeId()
                || payTypeId == PayTypeEnum.SMART_POS_WEIXIN.getTypeId()
                || payTypeId == PayTypeEnum.SMART_POS_ALIPAY.getTypeId()
                || isDyPayType(payTypeId);
    }

    public static boolean isAnyPayTypeCategory(int payTypeId) {
        // Short-circuits in the listed order; several of these helpers each resolve the id again
        // through the provider, so a later category costs more lookups than an earlier one.
        return isCashierOrOfflineType(payTypeId) ||
                isScanTypeExtended(payTypeId) ||
                isCrmPointPayType(payTypeId) ||
                isBankCardPayType(payTypeId) ||
                isGiftCardType(payTypeId) ||
                isCrmStorePayType(payTypeId) ||
                isOwnCodePayType(payTypeId) ||
                isConnectDevicePayType(payTypeId);
    }

    /**
     * 判断某个支付方式是否可以取消支付
     */
    public static boolean canCancelPaying(int payTypeId, String firstLevelCode) {
        LogHelper.info(TAG, "isCanCancelPaying(payTypeId=" + payTypeId + ",firstLevelCode=" + firstLevelCode + ")");

        // SCAN is a shared id, so its wrapper is found by firstLevelCode instead of by id; without
        // a default-enabled wrapper a SCAN pay can always be cancelled.
        if (payTypeId == PayTypeEnum.SCAN.getTypeId()) {
            PayConfigWrapper wrapper = PayHelper.getPayConfigWrapperByCode(firstLevelCode);
            if (wrapper != null && wrapper.isDefaultEnabled()) {
                LogHelper.info(TAG, "isCanCancelPaying(...) payConfigWrapper.isCanCancelPaying = false");
                return wrapper.isOfflineAllowed();
            }
            return true;
        }

        // For any other id, a default-enabled wrapper's isOfflineAllowed flag answers before the
        // ICBC and SPDB rule below is reached.
        PayConfigWrapper payConfigWrapper = getPayConfigWrapperById(payTypeId);
        if (payConfigWrapper != null && payConfigWrapper.isDefaultEnabled()) {
            LogHelper.info(TAG, "isCanCancelPaying(...) payConfigWrapper.isCanCancelPaying = false");
            return payConfigWrapper.isOfflineAllowed();
        }


        // 工商聚合、浦发聚合不可取消
        if (isIcbcType(payTypeId)
                || isSpdbType(payTypeId)
        ) {
            LogHelper.info(TAG, "isCanCancelPaying(...) false");
            return false;
        }

        // Example: an ICBC_WECHAT id with no default-enabled wrapper returns false, while a
        // CASHIER id with none returns true.
        return true;
    }

    /**
     * 判断是否是非银联类型
     *
     * @param payTypeId 支付类型id
     * @return 布尔
     */
    public static boolean isNotUnionPayType(int payTypeId) {
        PayConfigWrapper payConfigWrapper = getPayConfigWrapperById(payTypeId);
        if (payConfigWrapper != null && payConfigWrapper.isDefaultEnabled()) {
            // With a default-enabled wrapper the answer comes from isUnionPayScanOrCardType;
            // otherwise the same four union ids are compared inline.
            return !isUnionPayScanOrCardType(payTypeId);
        }

        return payTypeId != PayTypeEnum.UNION_PAY_CARD_DEBIT_CARD.getTypeId()
                && payTypeId != PayTypeEnum.UNION_PAY_CARD_CREDIT_CARD.getTypeId()
                && payTypeId != PayTypeEnum.UNION_PAY_QR_DEBIT_CARD.getTypeId()
                && payTypeId != PayTypeEnum.UNION_PAY_QR_CREDIT_CARD.getTypeId();
    }

    public static boolean isCashierCurrencyType(int payTypeId) {
        PayTypeEnum payType = PayTypeEnum.getPayType(payTypeId);
        if (payType == null) {
            return false;
        }

        // Only the listed currency cashier constants count; the plain CASHIER id and unknown ids
        // give false.
        return payType == PayTypeEnum.CASHIER_AUD ||
                payType == PayTypeEnum.CASHIER_CAD ||
                payType == PayTypeEnum.CASHIER_EUR ||
                payType == PayTypeEnum.CASHIER_GBP ||
                payType == PayTypeEnum.CASHIER_HKD ||
                payType == PayTypeEnum.CASHIER_JPY ||
                payType == PayTypeEnum.CASHIER_MOP ||
                payType == PayTypeEnum.CASHIER_NZD ||
                payType == PayTypeEnum.CASHIER_USD;
    }

    /**
     * 获取支付方式的名称
     *
     * @param payTypeId     支付类型id
     * @param firstLevelCode 支付类型code
     * @return 支付类型名称
     */
    public static String getPayTypeName(int payTypeId, String firstLevelCode) {
        LogHelper.info(TAG, "getPayTypeName( payTypeId=" + payTypeId + ", firstLevelCode=" + firstLevelCode + ")");

        // Starts empty so that each fallback step below can test for emptiness.
        String paymentTypeName = "";

        // 1.先从 payConfig 中找，如果找到，直接使用
        PayConfig payConfig = getPayConfigById(payTypeId);
        if (payConfig != null) {
            // Uses getPayTypeDisplayName with isCashierSpecial false, so a cashier config gets the
            // joined first-second form when its two names differ.
            paymentTypeName = getPayTypeDisplayName(payConfig, false);
        }
        if (!StringUtils.isEmpty(paymentTypeName)) {
            return paymentTypeName;
        }

        //2.如果名字为空，而且支付方式 id 为 SCAN 扫码支付方式，尝试使用firstLevelCode获取名字
        if (payTypeId == PayTypeEnum.SCAN.getTypeId() && !StringUtils.isEmpty(firstLevelCode)) {
            // Only for the shared SCAN id: the wrapper keyed by firstLevelCode supplies a name
            // through getShowName, whose rules differ from getPayTypeDisplayName.
            PayConfigWrapper payConfigWrapper = getPayConfigWrapperByCode(firstLevelCode);
            paymentTypeName = payConfigWrapper != null ? getShowNameByWrapper(payConfigWrapper) : paymentTypeName;
            LogHelper.info(TAG, "payConfigWrapper is null");
        }

        //3.如果本地获取不到付款方式名字，就直接使用枚举的值
        if (!StringUtils.isEmpty(paymentTypeName)) {
            return paymentTypeName;
        }
        PayTypeEnum payType = PayTypeEnum.getPayType(payTypeId);
        // Last fallback is the enum's own name; an id with neither a config, a wrapper name nor an
        // enum constant yields an empty string. Example: the SCAN id with no config and no
        // matching wrapper returns PayTypeEnum.SCAN's pay name.
        return payType != null ? payType.getPayName() : paymentTypeName;
    }

    /**
     * 获取支付名称
     *
     * @param payTypeId 支付类型id
     * @return 支付名称
     */
    public static String getPayTypeNameById(int payTypeId) {
        // Same lookup as getPayTypeName without the SCAN and firstLevelCode step, and with cashier
        // names joined.
        return getPayTypeNameWithSpecial(payTypeId, false);
    }

    /**
     * 获取付款方式名称或默认值
     *
     * @param payTypeId   支付方式id
     * @param defaultName 默认付款方式名称
     */
    public static String getPayTypeNameOrDefault(int payTypeId, String defaultName) {
        String name = PayHelper.getPayTypeNameById(payTypeId);
        // defaultName is used only when the looked-up name is empty and defaultName itself is
        // non-empty; otherwise the looked-up value is returned even when empty.
        return StringUtils.isEmpty(name) && !StringUtils.isEmpty(defaultName) ?
                defaultName : name;
    }

    /**
     * 获取订单支付名称
     *
     * @param orderPay 订单支付实体
     * @return 订单支付名称
     */
    public static String getOrderPayTypeName(OrderPay orderPay) {
        if (orderPay == null) {
            return "";
        }
        // The name stored on the pay acts as the fallback when the current configs and enum give
        // no name.
        return getPayTypeNameOrDefault(orderPay.getPayType(), orderPay.getPayTypeName());
    }

    /**
     * 获取支付名称
     *
     * @param isCashierSpecial 结账下面的各个币种名称，是否只返回一级名称
     * @param payTypeId        支付类型id
     * @return 支付名称
     */
    public static String getPayTypeNameWithSpecial(int payTypeId, boolean isCashierSpecial) {
        String paymentTypeName = "";
        // 1.先从 payWrapperProvider 中找，如果找到，直接使用
        PayConfig payConfig = getPayConfigById(payTypeId);
        if (payConfig != null) {
            // isCashierSpecial true makes a cashier config show only its first-level name instead
            // of the joined form.
            paymentTypeName = getPayTypeDisplayName(payConfig, isCashierSpecial);
        }
        if (StringUtils.isEmpty(paymentTypeName)) {
            PayTypeEnum payType = PayTypeEnum.getPayType(payTypeId);
            if (payType != null) {
                paymentTypeName = payType.getPayName();
            }
        }

        // Logs the resolved name, which may be empty when neither the config nor the enum supplied
        // one.
        LogHelper.info(TAG, "getPayTypeNameById(payTypeId=+" + payTypeId + ",isCashierSpecial=" + isCashierSpecial + ") and payTypeName=" + paymentTypeName);
        return paymentTypeName;
    }

    /**
     * 获取支付方式的名称
     */
    public static String getShowNameByPayId(int payId) {
        LogHelper.info(TAG, "getShowNameByPayConfig(payId=+" + payId + ")");
        // SCAN returns the enum name directly, without looking for a config.
        if (PayTypeEnum.SCAN.getTypeId() == payId) {
            return PayTypeEnum.SCAN.getPayName();
        }
        PayConfig payConfig = PayHelper.getPayConfigById(payId);
        if (payConfig == null) {
            // An id with no loaded config gives an empty string rather than the enum's name.
            return "";
        }
        return getShowName(payConfig);
    }

    public static String getShowNameByWrapper(PayConfigWrapper payConfigWrapper) {
        if (payConfigWrapper == null) {
            return "";
        }
        // The wrapper's selected config is handed on as is to getShowName.
        return getShowName(payConfigWrapper.selectPayConfig());
    }

    /**
     * 获取支付方式的名称。
     *
     * @param payConfig 支付配置信息。
     * @return 支付方式名称
     */
    public static String getShowName(PayConfig payConfig) {
        // Fixes isCashierSpecial to false, so cashier configs may get the joined first-second
        // form.
        return getShowNameConfig(payConfig, false);
    }

    /**
     * 获取支付方式的名称。
     *
     * @param payConfig        支付配置信息。
     * @param isCashierSpecial 是否为收银币种
     * @return 支付方式名称
     */
    public static String getShowNameConfig(PayConfig payConfig, boolean isCashierSpecial) {
        // 1. 如果是代金券、自定义、折扣自定义、三方其他支付，返回二级支付名称
        if (StringUtils.contentEquals(payConfig.getFirstLevelCode(),
                PayTypeFirstLevelEnum.VOUCHER.getFirstLevelCode())
                || StringUtils.contentEquals(payConfig.getFirstLevelCode(),
                PayTypeFirstLevelEnum.CUSTOM_OFFLINE.getFirstLevelCode())
                || StringUtils.contentEquals(payConfig.getFirstLevelCode(),
                PayTypeFirstLevelEnum.DISCOUNT_CUSTOM_OFFLINE.getFirstLevelCode())
                || StringUtils.contentEquals(payConfig.getFirstLevelCode(), PayTypeFirstLevelEnum.THIRD_OTHER_PAY.getFirstLevelCode())
        ) {
            // First-level codes are checked before the CASHIER id, so a config matching both gets
            // its second-level name here. The config must be non-null, since its fields are read
            // without a check.
            return payConfig.getSecondLevelName();
        }

        // 2. 如果是结账，应该将二级支付名称处理
        if (payConfig.getNo() == PayTypeEnum.CASHIER.getTypeId()) {

            // With isCashierSpecial set, currency and other second-level detail is dropped and
            // only the first-level name is shown.
            if (isCashierSpecial) {
                return payConfig.getFirstLevelName();
            }

            if (StringUtils.isEmpty(payConfig.getSecondLevelName())
                    || payConfig.getSecondLevelName().equals(payConfig.getFirstLevelName())) {
                // Example: first name A and second name A gives A; an empty second name also gives
                // A; a second name B gives A-B.
                return payConfig.getFirstLevelName();
            } else {
                // 3. 如果二级名称不为空
                return payConfig.getFirstLevelName() + "-" + payConfig.getSecondLevelName();
            }
        }

        // 4.如果是结账下面的各个币种名称，一级名称和二级名称双双返回
        if (isCashierCurrencyType(payConfig.getNo())) {
            // Currency cashier ids always get the joined first-second form, without the empty or
            // equal second-name check used for CASHIER.
            return payConfig.getFirstLevelName() + "-" + payConfig.getSecondLevelName();
        }

        // 4.如果是外卖单独返回
        if (isWaimaiType(payConfig.getNo())) {
            // The two waimai ids show their second-level name; every other case falls to the
            // first-level name below.
            return payConfig.getSecondLevelName();
        }

        // 4. 尽量返回一级支付名称
        return payConfig.getFirstLevelName();
    }

    @Nullable
    public static OrderPay findFirstOrderPay(List<OrderPay> orderPays,
                                             Filter<OrderPay> filter) {
        // A null or empty list, or a null filter, gives null.
        if (CollectionUtils.isEmpty(orderPays) || filter == null) {
            return null;
        }

        for (OrderPay orderPay : orderPays) {
            // Null elements are skipped and never passed to the filter.
            if (orderPay == null) {
                continue;
            }
            if (filter.test(orderPay)) {
                return orderPay;
            }
        }

        return null;
    }

    public static List<OrderPay> filterOrderPays(List<OrderPay> orderPays,
                                                 Filter<OrderPay> filter) {
        // Always a new list, never null, so callers can add to it; the input list is not modified.
        List<OrderPay> results = new ArrayList<>();
        if (CollectionUtils.isEmpty(orderPays) || filter == null) {
            return results;
        }

        for (OrderPay orderPay : orderPays) {
            if (orderPay == null) {
                continue;
            }
            if (filter.test(orderPay)) {
                results.add(orderPay);
            }
        }

        return results;
    }

    public static boolean removeOrderPays(List<OrderPay> orderPays,
                                          Filter<OrderPay> filter) {
        if (CollectionUtils.isEmpty(orderPays) || filter == null) {
            return false;
        }

        boolean rtn = false;
        // Walking from the last index means each removal shifts only elements already visited, so
        // no element is skipped.
        for (int i = orderPays.size() - 1; i >= 0; i--) {
            // This is the only helper here that passes null elements to the filter, so the filter
            // must accept null. Removing by index, from the end, works on the bound
            // CopyOnWriteArrayList (whose iterator cannot remove) as on any other mutable list.
            if (filter.test(orderPays.get(i))) {
                orderPays.remove(i);
                // Set once anything is removed, so the result tells whether the list changed.
                rtn = true;
            }
        }

        return rtn;
    }

    public static OrderPay createOrderPay(int payType, long payAmount, @NonNull OrderPayTypeEnum type,
                                          String tradeNo, @NonNull OrderPayStatusEnum status) {
        // The extra field is set to an empty string.
        return createOrderPayWithExtra(payType, payAmount, type, tradeNo, status, "");
    }

    private static OrderPay createOrderPayWithExtra(int payType, long payAmount, @NonNull OrderPayTypeEnum type,
                                                    String tradeNo, @NonNull OrderPayStatusEnum status, String extra) {
        OrderPay orderPay = new OrderPay();
        orderPay.setPayType(payType);
        orderPay.setPayed(payAmount);
        orderPay.setStatus(status);
        orderPay.setType(type);
        orderPay.setTradeNo(tradeNo);
        // The name is resolved from the current configs when the pay is created and stored on it,
        // so the pay keeps the name it had at that moment.
        orderPay.setPayTypeName(getPayTypeNameById(payType));
        orderPay.setExtra(extra);
        return orderPay;
    }

    public static PayConfig getPayConfigById(int payTypeId) {
        // Thin delegation to the provider singleton; a null result means no config is loaded for
        // the id.
        return PayWrapperProvider.getInstance().findPayConfig(payTypeId);
    }

    public static PayConfigWrapper getPayConfigWrapperById(int payTypeId) {
        // Returns the wrapper whose number matches the id; callers then pick its selected config
        // or its flags.
        return PayWrapperProvider.getInstance().findWrapperByNo(payTypeId);
    }

    public static PayConfigWrapper getPayConfigWrapperByCode(String factoryCode) {
        // Looks the wrapper up by key; canCancelPaying and getPayTypeName pass the first-level
        // code here for the shared SCAN id.
        return PayWrapperProvider.getInstance().findWrapperByKey(factoryCode);
    }

    /**
     * 获取付款方式名称
     *
     * @param payConfig        付款方式的配置
     * @param isCashierSpecial 结账下各个币种的名称是否特殊处理
     * @return 付款方式名称
     */
    public static String getPayTypeDisplayName(PayConfig payConfig, boolean isCashierSpecial) {
        if (payConfig == null) {
            return  "";
        }
        // Id-based cases come first here, unlike getShowNameConfig, which tests first-level codes
        // first.
        int payTypeId = payConfig.getNo();

        //欠款挂单、储值挂单、工商银行和团购显示一级支付名称。
        if (payTypeId == PayTypeEnum.DEBTOR_PAY.getTypeId()
                || payTypeId == PayTypeEnum.DEPOSIT_PAY.getTypeId()
                || payTypeId == PayTypeEnum.ICBC.getTypeId()
                || isGroupType(payTypeId)
        ) {
            // DEBTOR_PAY, DEPOSIT_PAY, the plain ICBC id and every isGroupType id show only the
            // first-level name.
            return payConfig.getFirstLevelName();
        }


        // 2.如果是结账，应该将二级支付名称处理
        if (payTypeId == PayTypeEnum.CASHIER.getTypeId()) {
            if (isCashierSpecial) {
                // Same cashier rule as getShowNameConfig: with isCashierSpecial only the
                // first-level name is returned.
                return payConfig.getFirstLevelName();
            }
            if (StringUtils.isEmpty(payConfig.getSecondLevelName())
                    || payConfig.getSecondLevelName().equals(payConfig.getFirstLevelName())) {
                // Example: first A with second A or empty gives A; first A with second B gives
                // A-B.
                return payConfig.getFirstLevelName();
            } else {
                // 3. 如果二级名称不为空
                return payConfig.getFirstLevelName() + "-" + payConfig.getSecondLevelName();
            }
        }

        // 4.如果是代金券、自定义、折扣自定义，返回二级支付名称
        if (StringUtils.contentEquals(payConfig.getFirstLevelCode(),
                PayTypeFirstLevelEnum.VOUCHER.getFirstLevelCode())
                || StringUtils.contentEquals(payConfig.getFirstLevelCode(),
                PayTypeFirstLevelEnum.CUSTOM_OFFLINE.getFirstLevelCode())
                || StringUtils.contentEquals(payConfig.getFirstLevelCode(),
                PayTypeFirstLevelEnum.DISCOUNT_CUSTOM_OFFLINE.getFirstLevelCode())
        ) {
            // Voucher, custom-offline and discount-custom-offline configs show only the
            // second-level name; every other config gets the joined first-second form below.
            return payConfig.getSecondLevelName();
        }

        // 5. 其它默认返回一级名称-二级名称。
        return payConfig.getFirstLevelName() + "-" + payConfig.getSecondLevelName();
    }

    /**
     * 创建订单支付
     *
     * @param payType   支付类型
     * @param payed     支付金额
     * @param tradeNo   支付流水号
     * @param payStatus 支付状态
     */
    public static OrderPay createPayOrder(int payType, long payed, String tradeNo, @NonNull OrderPayStatusEnum payStatus) {
        // Shortcut for a PAY-type entry with an empty extra.
        return PayHelper.createOrderPay(payType, payed, OrderPayTypeEnum.PAY, tradeNo, payStatus);
    }


    /**
     * 创建订单支付
     *
     * @param payType   支付类型
     * @param payed     支付金额
     * @param tradeNo   支付流水号
     * @param payStatus 支付状态
     * @param extra     额外信息
     */
    public static OrderPay createPayOrderWithExtra(int payType, long payed, String tradeNo, @NonNull OrderPayStatusEnum payStatus, String extra) {
        // Same as createPayOrder but stores the given extra string on the pay.
        return PayHelper.createOrderPayWithExtra(payType, payed, OrderPayTypeEnum.PAY, tradeNo, payStatus, extra);
    }


    public static List<OrderPay> getValidPayments(List<OrderPay> orderPays) {
        return filterOrderPays(orderPays, new Filter<OrderPay>() {
            @Override
            public boolean test(@NonNull OrderPay orderPays) {
                // Keeps PAY entries whose payType is neither a THIRD_OTHER_PAY config nor a
                // non-cash type. filterOrderPays drops null entries first, so the null defaults,
                // false and true, never apply here. Example: a PAY entry with the SCAN id is
                // dropped because SCAN counts as non-cash, and any REFUND entry is dropped too.
                return isPayPaymentOrDefault(orderPays, false) &&
                        !isThirdOtherPayId(orderPays.getPayType()) &&
                        !isWalletPaymentOrDefault(orderPays, true);
            }
        });
    }

    public static int getReceiveMode(int payTypeId) {
        PayConfig payConfig = getPayConfigById(payTypeId);

        if (payConfig == null) {
            // An id with no loaded config gives 1.
            return STATUS_RECEIVE_CODE - 1;
        }

        // Only a config whose canRealReceive is false gives 2; one that allows it gives 1, the
        // same value as a missing config.
        if (!payConfig.getCanRealReceive()) {
            return STATUS_RECEIVE_CODE;
        } else {
            return STATUS_RECEIVE_CODE - 1;
        }
    }

    /**
     * 口碑支付方式检查
     */
    public static boolean isKoubeiConfig(PayConfig config) {
        if (config == null) {
            return false;
        }

        return isKoubeiType(config.getNo());
    }

    /**
     * 口碑支付方式检查
     */
    public static boolean isKoubeiType(int payTypeId) {
        // Pure id match; isMtGroupOrKoubeiType and isGroupType build on it.
        return PayTypeEnum.KOUBEI.getTypeId() == payTypeId;
    }

    /**
     * 判断支付是否为口碑现金类型
     */
    public static boolean isKoubeiCashDetail(PayDetailTypeEnum pdte) {
        if (pdte == null || pdte.getType() == null) {
            return false;
        }
        // Same numeric code comparison as isCouponCashDetail, for the KOUBEI_CASH code.
        return PayDetailTypeEnum.KOUBEI_CASH.getType().intValue() == pdte.getType().intValue();
    }

    /**
     * 判断支付是否为口碑一卡通类型
     */
    public static boolean isKoubeiCardDetail(PayDetailTypeEnum pdte) {
        if (pdte == null || pdte.getType() == null) {
            return false;
        }
        return PayDetailTypeEnum.KOUBEI_CARD.getType().intValue() == pdte.getType().intValue();
    }

    /**
     * 判断支付是否为抖音一卡通类型
     */
    public static boolean isDouyinCardDetail(PayDetailTypeEnum pdte) {
        if (pdte == null || pdte.getType() == null) {
            return false;
        }
        return PayDetailTypeEnum.DOUYIN_CARD.getType().intValue() == pdte.getType().intValue();
    }

    /**
     * 判断支付方式是否为美团或口碑
     */
    public static boolean isMtGroupOrKoubei(PayConfig config) {
        if (config == null) {
            return false;
        }

        return isMtGroupOrKoubeiType(config.getNo());
    }

    /**
     * 判断支付方式是否为美团或口碑
     */
    public static boolean isMtGroupOrKoubeiType(int payTypeId) {
        // MT_GROUP id or KOUBEI id; this pair is the first part of isGroupType.
        return PayTypeEnum.MT_GROUP.getTypeId() == payTypeId || isKoubeiType(payTypeId);
    }

    /**
     * 判断支付是否为抖音现金类型
     */
    public static boolean isDouyinCashDetail(PayDetailTypeEnum pdte) {
        if (pdte == null || pdte.getType() == null) {
            return false;
        }
        return PayDetailTypeEnum.DOUYIN_CASH.getType().intValue() == pdte.getType().intValue();
    }

    public static boolean isDyGroupConfig(PayConfig config) {
        if (config == null) {
            return false;
        }

        // Null-safe config form of isDyGroupType.
        return isDyGroupType(config.getNo());
    }

    /**
     * 判断团购方式是否为抖音团购
     */
    public static boolean isDyGroupType(int payTypeId) {
        return PayTypeEnum.DY_GROUP.getTypeId() == payTypeId;
    }

    /**
     * 是否为小红书团购券
     */
    public static boolean isXhsGroupType(int payTypeId) {
        return PayTypeEnum.XHS_GROUP.getTypeId() == payTypeId;
    }

    public static boolean isZfbGroupConfig(PayConfig config) {
        if (config == null) {
            return false;
        }

        return isZfbGroupType(config.getNo());
    }

    /**
     * 判断团购方式是否为支付宝团购
     */
    public static boolean isZfbGroupType(int payTypeId) {
        return PayTypeEnum.ZFB_GROUP.getTypeId() == payTypeId;
    }

    public static boolean isKuaishouConfig(PayConfig config) {
        // Also rejects a config whose number is null before it is unboxed into isKuaishouType.
        if (config == null || config.getNo() == null) {
            return false;
        }

        return isKuaishouType(config.getNo());
    }

    public static boolean isKuaishouType(int payTypeId) {
        return PayTypeEnum.KUAISHOU.getTypeId() == payTypeId;
    }

    public static boolean isDyOrZfbGroupType(int payTypeId) {
        // DY_GROUP or ZFB_GROUP ids only.
        return isDyGroupType(payTypeId) || isZfbGroupType(payTypeId);
    }


    /**
     * 判断支付是否为快手现金类型
     */
    public static boolean isKuaishouCashDetail(PayDetailTypeEnum pdte) {
        if (pdte == null || pdte.getType() == null) {
            return false;
        }
        return PayDetailTypeEnum.KUAISHOU_CASH.getType().intValue() == pdte.getType().intValue();
    }

    /**
     * 判断支付是否为快手菜品类型
     */
    public static boolean isKuaishouDishDetail(PayDetailTypeEnum pdte) {
        if (pdte == null || pdte.getType() == null) {
            return false;
        }
        return PayDetailTypeEnum.KUAISHOU_DISH.getType().intValue() == pdte.getType().intValue();
    }

    /**
     * 判断支付是否为支付宝现金类型
     */
    public static boolean isAlipayCashDetail(PayDetailTypeEnum pdte) {
        if (pdte == null || pdte.getType() == null) {
            return false;
        }
        return PayDetailTypeEnum.ALIPAY_CASH.getType().intValue() == pdte.getType().intValue();
    }

    /**
     * 判断支付是否为支付宝菜品类型
     */
    public static boolean isAlipayDishDetail(PayDetailTypeEnum pdte) {
        if (pdte == null || pdte.getType() == null) {
            return false;
        }
        return PayDetailTypeEnum.ALIPAY_DISH.getType().intValue() == pdte.getType().intValue();
    }




    public static boolean isGroupTypeConfig(PayConfig config) {
        if (config == null) {
            return false;
        }
        return isGroupType(config.getNo());
    }

    /**
     * 判断支付方式是否为团购
     */
    public static boolean isGroupType(int payTypeId) {
        // Five group types; isGroupTypeNoXhs drops XHS_GROUP, and isGroupTypeNoMt drops both
        // MT_GROUP and XHS_GROUP but keeps KOUBEI.
        return isMtGroupOrKoubeiType(payTypeId) || isDyGroupType(payTypeId) || isKuaishouType(payTypeId) || isXhsGroupType(payTypeId) || isZfbGroupType(payTypeId);
    }

    /**
     * 除去小红书
     */
    public static boolean isGroupTypeNoXhs(int payTypeId) {
        return isMtGroupOrKoubeiType(payTypeId) || isDyGroupType(payTypeId) || isKuaishouType(payTypeId) || isZfbGroupType(payTypeId);
    }

    /**
     * 除去美团团购和小红书
     */
    public static boolean isGroupTypeNoMt(int payTypeId) {
        return isKoubeiType(payTypeId) || isDyGroupType(payTypeId) || isKuaishouType(payTypeId) || isZfbGroupType(payTypeId);
    }


    public static boolean isDiscountCouponConfig(PayConfig config) {
        if (config == null) {
            return false;
        }

        return isDiscountCouponType(config.getNo());
    }

    public static boolean isDiscountCouponType(int payTypeId) {
        return PayTypeEnum.DISCOUNT_COUPON.getTypeId() == payTypeId;
    }

    /**
     * 是否为特殊支付方式
     */
    public static boolean isSpecialPayType(int payTypeId) {
        // isCashierOrOfflineType and isThirdOtherPayId may resolve the id through the provider, so
        // the answer depends on loaded configs.
        return isCashierOrOfflineType(payTypeId)
                || isCashierCurrencyType(payTypeId)
                || isThirdOtherPayId(payTypeId)
                ;
    }

    public static String[] splitPayAmountText(int payTypeId, long payAmount) {
        // The amount text comes from ChineseNumberUtils.toChineseYuan, and each of its characters
        // becomes one array element after the label tokens.
        String amountStr = ChineseNumberUtils.toChineseYuan(payAmount);
        char[] chars = amountStr.toCharArray();
        LinkedList<String> result = new LinkedList<>();

        int validLength = chars.length;

        // secondName is empty for international smart POS or international scan-online configs,
        // the configured second-level name for system-attribute configs, and null otherwise; empty
        // and null both defer to the id-based label.
        String secondName = isInternationalSmartPosId(payTypeId) || isInternationalScanOnlineId(payTypeId) ? "" :
                isSystemAttrType(payTypeId) ?
                        (getPayConfigById(payTypeId) != null ? getPayConfigById(payTypeId).getSecondLevelName() : null) : null;
        // The label is added while the list is still empty, so addFirst and add both leave the
        // label tokens ahead of the amount characters. Example: the SCAN_E_CNY_PAY id with no
        // system attribute yields its label token, then the trailing receipt token, then one
        // element per amount character.
        addPayTypeLabel(secondName, result, payTypeId);

        for (int i = 0; i < validLength; i++) {
            result.add(String.valueOf(chars[i]));
        }
        // A LinkedList is used for addFirst; the array keeps its order.
        return result.toArray(new String[0]);
    }

    private static void addPayTypeLabel(String secondName, LinkedList<String> result, int payTypeId) {
        // A non-empty second name takes priority over the id table below.
        if (addLabelFromName(secondName, result)) return;

        if (payTypeId == PayTypeEnum.SCAN_WECHAT.getTypeId() ||
                payTypeId == PayTypeEnum.ICBC_WECHAT.getTypeId() ||
                payTypeId == PayTypeEnum.SPDB_WECHAT.getTypeId()) {
            // The channel ids across plain scan, ICBC and SPDB share one label.
            result.addFirst("微信收款");
        } else if (payTypeId == PayTypeEnum.SCAN_WE_ALI_PAY.getTypeId() ||
                payTypeId == PayTypeEnum.ICBC_ALI_PAY.getTypeId() ||
                payTypeId == PayTypeEnum.SPDB_ALI_PAY.getTypeId()) {
            result.addFirst("支付宝收款");
        } else if (payTypeId == PayTypeEnum.SCAN_UNION_PAY_QR_DEBIT_CARD.getTypeId() ||
                payTypeId == PayTypeEnum.SCAN_UNION_PAY_QR_CREDIT_CARD.getTypeId() ||
                payTypeId == PayTypeEnum.SPDB_UNION_PAY.getTypeId()) {
            // Union QR ids, including SPDB_UNION_PAY, and SCAN_E_CNY_PAY add a second trailing
            // token, giving two label tokens instead of one.
            result.addFirst("银联二维码");
            result.add("收款");
        } else if (payTypeId == PayTypeEnum.SCAN_E_CNY_PAY.getTypeId()) {
            result.addFirst("数字人民币");
            result.add("收款");
        } else {
            // Any id not listed gets only the generic single token.
            result.addFirst("收款");
        }
    }

    private static boolean addLabelFromName(String secondName, LinkedList<String> result) {
        if (!StringUtils.isEmpty(secondName)) {
            // Keywords are checked in a fixed order and the first one contained wins; a name with
            // none of them becomes the label itself, followed by the trailing token.
            if (secondName.contains("微信")) {
                result.addFirst("微信收款");
            } else if (secondName.contains("支付宝")) {
                result.addFirst("支付宝收款");
            } else if (secondName.contains("银联")) {
                // The label chosen for this keyword differs from the one addPayTypeLabel uses for
                // union QR ids.
                result.addFirst("银联云闪付");
                result.add("收款");
            } else if (secondName.contains("数字人民币")) {
                result.addFirst("数字人民币");
                result.add("收款");
            } else {
                result.addFirst(secondName);
                result.add("收款");
            }
            // True tells addPayTypeLabel to skip its id table.
            return true;
        }
        return false;
    }


    /**
     * 业务开关是否开启
     */
    public static boolean isBusinessFlagEnabled() {
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        // The service and its business config are read without a null check on that path.
        BusinessConfig2 config = configService.getBusinessConfig().getDefaultConfig();
        if (config != null && config.getOrderBusinessDay() != null) {
            // True only when the default business config sets the order business-day standard to
            // ORDER_TIME; a missing config or business-day section gives false.
            return config.getOrderBusinessDay().getOrderBusinessDayStandard() == OrderBusinessDayType.ORDER_TIME;
        }
        return false;
    }

    public static boolean isElemeWaimaiType(int payTypeId) {
        return payTypeId == PayTypeEnum.ELEME_WAIMAI.getTypeId();
    }

    /**
     * 判断付款方式是否为饿了么外卖
     */
    public static boolean isElemeWaimaiConfig(PayConfig payConfig) {
        if (payConfig == null) {
            return false;
        }
        return isElemeWaimaiType(payConfig.getNo());
    }


    /**
     * 是否为MT外卖
     */
    public static boolean isMtWaimaiType(int payTypeId) {
        return payTypeId == PayTypeEnum.MT_WAIMAI.getTypeId();
    }

    public static boolean isMtWaimaiConfig(PayConfig payConfig) {
        if (payConfig == null) {
            return false;
        }
        return isMtWaimaiType(payConfig.getNo());
    }

    /**
     * 外卖
     */
    public static boolean isWaimaiType(int payTypeId) {
        // ELEME_WAIMAI or MT_WAIMAI; getShowNameConfig shows these by their second-level name.
        return isElemeWaimaiType(payTypeId) || isMtWaimaiType(payTypeId);
    }

    /**
     * 是否外卖类型，饿了么外卖，美团外卖
     */
    public static boolean isWaimaiConfig(PayConfig payConfig) {
        if (payConfig == null) {
            return false;
        }
        return isWaimaiType(payConfig.getNo());
    }


    /**
     * 是否支持找零
     *
     * @param payConfig 支付配置
     * @return bool
     */
    public static boolean isChangeable(PayConfig payConfig) {
        if (payConfig == null) {
            return false;
        }
        // Any canChange value other than 2 counts as changeable.
        return payConfig.getCanChange() != 2;
    }

    /**
     * 开通钱箱业务
     *
     * @return bool
     */
    public static boolean isCashBoxEnabled() {

        // Looks the service up by class and the name config, unlike the other switches, which use
        // getService by class only.
        IConfigService iConfigService = ServiceLocator.getServiceByName(IConfigService.class, "config");

        if (iConfigService == null) {
            LogHelper.error(TAG, "{method = " + "ServiceManager.getService" + "} configService为空");
            return false;
        }

        ConfigsTO settings = iConfigService.getBaseConfig().getConfigs();
        // A missing config tree or cash-box section reads as the cash box being off.
        if (settings == null
                || settings.getPosBusinessSettingConfig() == null
                || settings.getPosBusinessSettingConfig().getSettleMethodCashBoxSetting() == null) {
            return false;
        }
        // True only when the stored setting equals the code of CashBoxBizSwitchEnum.OPEN.
        return settings.getPosBusinessSettingConfig().getSettleMethodCashBoxSetting().getSettleMethodCashBox() ==
                CashBoxBizSwitchEnum.OPEN.getCode();
    }

    /**
     * 判断对应付款方式，是否开启钱箱
     */
    public static boolean isCashBoxOpenForType(int payTypeId) {

        PayConfigWrapper payConfigWrapper = getPayConfigWrapperById(payTypeId);
        // The number is taken from the wrapper's selected config, so an id with no loaded wrapper
        // or selection gives false.
        if (payConfigWrapper == null || payConfigWrapper.selectPayConfig() == null) {
            return false;
        }
        Integer no = payConfigWrapper.selectPayConfig().getNo();


        IConfigService iConfigService = ServiceLocator.getServiceByName(IConfigService.class, "config");

        if (iConfigService == null) {
            LogHelper.error(TAG, "{method = " + "ServiceManager.getService" + "} configService为空");
            return false;
        }

        ConfigsTO settings = iConfigService.getBaseConfig().getConfigs();
        // The per-payment cash-box switch lives in the POS payment list of the base config, not in
        // the PayConfig itself.
        List<PosPaymentTO> payments = settings.getPosPaymentConfig().posPaymentList;
        if (CollectionUtils.isEmpty(payments)) {
            return false;
        }
        for (PosPaymentTO paymentTO : payments) {
            // The first entry with the same number decides; when no entry has it, the result is
            // false.
            if (paymentTO != null && paymentTO.getNo() == no.intValue()) {
                return paymentTO.getOpenCashBox() == CashBoxConfigSwitchEnum.OPEN.getCode();
            }
        }
        return false;
    }
    /**
     * Key in the JSON held in OrderPay extra that hasOfflineExtra reads.
     */
    private static final String OFFLINE_EXTRA_KEY = "isOffline";

    /**
     * 判断订单支付是否含有离线额外信息
     * @param orderPay 订单支付实体
     */
    public static boolean hasOfflineExtra(OrderPay orderPay) {
        if (orderPay == null) {
            return false;
        }
        // The extra string is parsed into a map; an empty map gives false before the key is read.
        Map<String, Object> extra =  GsonUtils.getJsonAsMap(orderPay.getExtra());
        if (CollectionUtils.isEmpty(extra)) {
            return false;
        }

        // True only when the key is present and its value is true.
        return extra.containsKey(OFFLINE_EXTRA_KEY) && (boolean) extra.get(OFFLINE_EXTRA_KEY);
    }

    /**
     * 判断订单是否存在匿名优惠券优惠项
     * @param order 订单
     */
    public static boolean hasAnonymousCouponDiscount(Order order) {
        if (order == null) {
            LogHelper.error(TAG, "Order is null");
            return false;
        }
        // One anonymous-coupon discount is enough for true.
        for (OrderDiscount orderDiscount : order.getDiscounts()) {
            if (isAnonymousCouponDiscount(orderDiscount)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断是否为匿名优惠券优惠项
     * @return true：是 false：否
     */
    public static boolean isAnonymousCouponDiscount(OrderDiscount orderDiscount) {
        // A null discount or missing extra is logged and read as false.
        if (orderDiscount == null || orderDiscount.getExtra() == null) {
            LogHelper.error(TAG, "method[isAnonymousDiscountCouponPay] OrderDiscount extra is null");
            return false;
        }
        Map<String, Object> extra = orderDiscount.getExtra().getData();
        if (CollectionUtils.isEmpty(extra)) {
            return false;
        }
        // equals is called on the enum's status, so a missing couponPayScenes key gives false.
        return CouponPayScenesEnum.UNBOUND_COUPON.getStatus().equals(extra.get("couponPayScenes"));
    }

    /**
     * 判断payTypeId是否大于上限值
     */
    public static boolean isPayTypeIdAboveLimit(int payTypeId) {
        // Strict comparison: 1000 gives false and 1001 gives true.
        return payTypeId > PAY_TYPE_ID_LIMIT;
    }

}
