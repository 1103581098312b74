/*
 * Decides which pay configurations the mobile checkout can list, show, look up and accept, working
 * from the configuration data that PayHelper exposes. getAllPayConfigs unwraps the wrappers.
 * filterEnablePayConfigs then applies order-kind, enable, terminal-support and category rules,
 * hands bank/POS entries to the located IPayTypesService and rewrites known scan types through
 * builders. aggregatePayConfigs keeps the first entry per group key in input order. Lookups map an
 * order's pay record back to a config through findPayConfigOfOrderPay and findPayConfigByType, and
 * the support checks are ordered first-match chains, so moving a branch changes their results.
 */
package com.sankuai.ng.checkout.mobile.util;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.Predicate;
import com.sankuai.common.utils.ListUtils;
import com.sankuai.ng.checkout.DeviceTypeHelper;
import com.sankuai.ng.checkout.mobile.pay.helper.ManualOrderHelper;
import com.sankuai.ng.checkout.mobile.service.IPayTypesService;
import com.sankuai.ng.checkout.mobile.service.PayTypesServiceLocator;
import com.sankuai.ng.checkout.service.common.bean.OrderPayBean;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.Pair;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.sdk.pay.PayConfig;
import com.sankuai.ng.config.sdk.pay.PayConfigStatusEnum;
import com.sankuai.ng.config.sdk.pay.PaymentFormType;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;
import com.sankuai.ng.deal.data.sdk.converter.pay.PayConfigWrapper;
import com.sankuai.ng.deal.data.sdk.transfer.OrderPayExtraHelper;
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper;

import io.reactivex.annotations.Nullable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class MobilePayTypeHelper {
    private static final String TAG = "MobilePayTypeHelper";

    /**
     * The constructor is private and every member is static, so the class is never instantiated.
     */
    private MobilePayTypeHelper() {
    }
 
    /**
     * 获取所有支付方式
     */
    public static List<PayConfig> getAllPayConfigs() {
        // Null wrappers and wrappers whose selectPayConfig() is null are dropped, so callers
        // always get a non-null list, empty when nothing is configured.
        List<PayConfigWrapper> allPayConfigWrappers = PayHelper.getAllPayConfigWrappers();
        List<PayConfig> payConfigs = new ArrayList<>();
        if (CollectionUtils.isEmpty(allPayConfigWrappers)) {
            return payConfigs;
        }
        for (PayConfigWrapper wrapper : allPayConfigWrappers) {
            if (wrapper != null && wrapper.selectPayConfig() != null) {
                payConfigs.add(wrapper.selectPayConfig());
            }
        }
        return payConfigs;
    }

    /**
     * 获取所有支持的支付方式
     */
    public static List<PayConfig> getAllEnablePayConfigs(boolean includeCrmStore) {
        // Returns null rather than an empty list when no configs exist, because
        // filterEnablePayConfigs returns null on empty input.
        List<PayConfig> payConfigs = getAllPayConfigs();
        return filterEnablePayConfigs(payConfigs, includeCrmStore);
    }

    /**
     * 过滤当前可用的支付方式
     *
     * @param payConfigs payConfigs
     * @return 过滤后的数据
     */
    private static List<PayConfig> filterEnablePayConfigs(List<PayConfig> payConfigs, boolean includeCrmStore) {
        // Empty or null input yields null; any non-empty input goes through aggregatePayConfigs
        // and yields a list, possibly empty. Callers such as filterDcHelperPayConfigs wrap the
        // result with Stream.ofNullable to absorb the null.
        if (CollectionUtils.isEmpty(payConfigs)) {
            return null;
        }
        List<PayConfig> result = new ArrayList<>();
        for (PayConfig payConfig : payConfigs) {
            if (payConfig == null) {
                continue;
            }
            LogHelper.info(TAG, "[method = getAllEnablePayType] payConfig no = " + payConfig.getNo());
            // When ManualOrderHelper reports isWqElmOrder, only configs that
            // PayHelper.isElemeWaimaiConfig accepts continue; the isWqMtOrder check below does the
            // same for isMtWaimaiConfig.
            if (ManualOrderHelper.isWqElmOrder() && !PayHelper.isElemeWaimaiConfig(payConfig)) {
                continue;
            }
            if (ManualOrderHelper.isWqMtOrder() && !PayHelper.isMtWaimaiConfig(payConfig)) {
                continue;
            }

            // Disabled configs are dropped before the terminal-support check, so
            // isPayConfigAvailable only ever sees enabled ones here.
            if (!PayHelper.isEnabled(payConfig)) {
                LogHelper.info(TAG, "[method = getAllEnablePayType] is not enable, return");
                continue;
            }

            //判断是否在服务员中支持
            if (!isPayConfigAvailable(payConfig)) {
                LogHelper.info(TAG, "[method = getAllEnablePayType]  no : " + payConfig.getNo() + " is waiter not support, return");
                continue;
            }

            // Bank/POS configs are never added directly: the located IPayTypesService appends
            // whatever entries it chooses to result. If no service is registered, the config is
            // skipped. The continue keeps them out of the known-type branch below.
            if (PayHelper.isBankOrPos(payConfig)) {

                IPayTypesService payTypesService = PayTypesServiceLocator.getPayTypesService();
                LogHelper.info(TAG, "[method = getAllEnablePayType] payTypesService = " + payTypesService);
                if (payTypesService != null) {
                    payTypesService.addPayTypes(result, payConfig);
                } else {
                    LogHelper.info(TAG, "[method = getAllEnablePayType] payTypesService null");
                }
                continue;
            }
            // 已知方式
            if (isKnownPayConfig(payConfig)) {
                // Every known scan type is dropped when PayHelper.isPayStateEnabled() is false,
                // even though it passed the enable and support checks above.
                if (!PayHelper.isPayStateEnabled()) {
                    continue;
                }
                // Configs with system attribute one are kept unchanged; the ICBC and SPDB branches
                // below add builder-made entries carrying the THIRD_PAY_ICBC_PAY or
                // THIRD_PAY_SPDB_PAY id instead of the config's own number.
                if (PayHelper.isSystemAttrOne(payConfig)) {
                    LogHelper.info(TAG, "[method = getAllEnablePayType] isScanPay... add payConfig no = " + payConfig.getNo() + " case bank pay");
                    result.add(payConfig);
                } else if (PayHelper.isIcbcType(payConfig.getNo().intValue())) {
                    //如果工行扫码
                    LogHelper.info(TAG, "[method = getAllEnablePayType] isScanPay... add payConfig no = " + payConfig.getNo() + " case old ICBC");
                    PayConfig.PayConfigBuilder icbcBuilder = PayHelper.toPayConfigBuilder(payConfig);
                    icbcBuilder.withNo(PayTypeEnum.THIRD_PAY_ICBC_PAY.getTypeId());
                    result.add(icbcBuilder.build());
                } else if (PayHelper.isSpdbType(payConfig.getNo().intValue())) {
                    //如果是浦发扫码
                    LogHelper.info(TAG, "[method = getAllEnablePayType] isScanPay... add payConfig no = " + payConfig.getNo() + " case old SPDB");
                    PayConfig.PayConfigBuilder spdbBuilder = PayHelper.toPayConfigBuilder(payConfig);
                    spdbBuilder.withNo(PayTypeEnum.THIRD_PAY_SPDB_PAY.getTypeId());
                    result.add(spdbBuilder.build());
                } else {
                    //其他默认按扫码处理
                    LogHelper.info(TAG, "[method = getAllEnablePayType] isScanPay... add payConfig no = " + payConfig.getNo() + " case default");
                    // Any other known type is re-labelled as the generic SCAN id with the SCAN
                    // first-level name and code. Two such configs, for example a WeChat and an
                    // Alipay entry, both become SCAN entries, share the group key "payNo=" plus
                    // the SCAN id, and only the first survives aggregation.
                    PayConfig.PayConfigBuilder defaultBuilder = PayHelper.toPayConfigBuilder(payConfig);
                    defaultBuilder.withNo(PayTypeEnum.SCAN.getTypeId());
                    defaultBuilder.withFirstLevelName(com.sankuai.ng.consants.enums.PayTypeEnum.SCAN.getPayName());
                    defaultBuilder.withFirstLevelCode(com.sankuai.ng.consants.enums.PayTypeEnum.SCAN.getFirstLevelCode());
                    result.add(defaultBuilder.build());
                }
                continue;
            }
            //crm会员卡、积分
            if (payConfig.getNo().intValue() == PayTypeEnum.CRM_POINT_PAY.getTypeId() || payConfig.getNo().intValue() == PayTypeEnum.CRM_STORE_PAY.getTypeId() && !includeCrmStore) {
                continue;
            }
            //自留地的支付方式
            if (PayHelper.isFrontDeskCodeType(payConfig.getNo().intValue())) {
                continue;
            }
            // Configs that reach this point are added unchanged.
            result.add(payConfig);
        }
        return aggregatePayConfigs(result);
    }

 
    /**
     * 按分组键聚合支付方式，每组只保留第一个，并保持原有顺序
     */
    public static List<PayConfig> aggregatePayConfigs(List<PayConfig> payConfigs) {

        // Unlike filterEnablePayConfigs, empty or null input returns a new empty list, never null.
        LogHelper.info("聚合支付方式");
        if (CollectionUtils.isEmpty(payConfigs)) {
            return new ArrayList<>();
        }

        // Each config is paired with its original index, because grouping goes through a map and
        // the indices are what restore the input order afterwards.
        List<Pair<Integer, PayConfig>> list = new ArrayList<>();
        for (int i = 0; i < payConfigs.size(); i++) {
            list.add(Pair.of(i, payConfigs.get(i)));
        }
        return Stream.ofNullable(list)
                .groupBy(
                        new Function<Pair<Integer, PayConfig>, String>() {
                            @Override
                            public String apply(Pair<Integer, PayConfig> item) {
                                // getPayConfigGroupKey reads getNo() as an int, so every element
                                // must be non-null and carry a non-null number or unboxing throws.
                                return getPayConfigGroupKey(item.second);
                            }
                        })
                .map(
                        new Function<Map.Entry<String, List<Pair<Integer, PayConfig>>>, Pair<Integer, PayConfig>>() {
                            @Override
                            public Pair<Integer, PayConfig> apply(
                                    Map.Entry<String, List<Pair<Integer, PayConfig>>> item) {
                                // Pairs are appended to a group in encounter order, so index 0 of
                                // each group is the earliest config with that key.
                                return item.getValue().get(0);
                            }
                        })
                .sortBy(new Function<Pair<Integer, PayConfig>, Integer>() {
                    @Override
                    public Integer apply(Pair<Integer, PayConfig> item) {
                        // Sorting by the saved index restores input order. Example: [WeChat@0,
                        // cash@1, Alipay@2] groups into "MTScan" {0,2} and cash {1}, keeps 0 and
                        // 1, and returns [WeChat, cash].
                        return item.first;
                    }
                })
                .map(new Function<Pair<Integer, PayConfig>, PayConfig>() {
                    @Override
                    public PayConfig apply(Pair<Integer, PayConfig> item) {
                        return item.second;
                    }
                })

                .toList();
    }


    /**
     * 获取聚合分组键
     *
     * @param payConfig payConfig
     * @return 分组键
     */
    private static String getPayConfigGroupKey(PayConfig payConfig) {

        // The number is unboxed here, so a config with a null number throws NullPointerException.
        int payNo = payConfig.getNo();
        // These seven ids share the single key "MTScan", so whichever of them appears first stands
        // for all of them.
        boolean isAggregateScan =
                payNo == PayTypeEnum.WEIXIN.getTypeId()
                        || payNo == PayTypeEnum.ALIPAY.getTypeId()
                        || payNo == PayTypeEnum.WEIXIN_SELF.getTypeId()
                        || payNo == PayTypeEnum.ALIPAY_SELF.getTypeId()
                        || payNo == PayTypeEnum.BANK_UNION_QRCODE_DEBIT.getTypeId()
                        || payNo == PayTypeEnum.BANK_UNION_QRCODE_CREDIT.getTypeId()
                        || payNo == PayTypeEnum.E_CNY.getTypeId();

        if (isAggregateScan) {
            return "MTScan";
        }
        //3类三方扫码都聚合成一类
        boolean isICBC = PayHelper.isIcbcPay(payConfig);
        boolean isSPDB = PayHelper.isSpdbPay(payConfig);
        boolean isBankScan = PayHelper.isSystemAttrOne(payConfig);

        if (isICBC || isSPDB || isBankScan) {
            return "BankScan%@" + payConfig.getFirstLevelCode();
        }
        // Every other config is keyed by its own number, so only configs with equal numbers
        // collapse.
        return "payNo=" + payNo;
    }

    /**
     * 获取所有支持的支付方式（排除开关关闭的）
     * 前台按钮展示相关判断
     */
    public static List<PayConfig> getDisplayablePayConfigs(boolean includeCrmStore) {
        // Same base list as getAllEnablePayConfigs, narrowed afterwards to front-desk-visible
        // entries; always returns a list, never null.
        List<PayConfig> payConfigs = getAllPayConfigs();
        return filterDcHelperPayConfigs(payConfigs, includeCrmStore);
    }

    private static List<PayConfig> filterDcHelperPayConfigs(List<PayConfig> payConfigs, boolean includeCrmStore) {
        // Keeps a config only if its front-desk display flag is on, or if its manual-record value
        // is 1 and the current order is a manual order. A null from filterEnablePayConfigs becomes
        // an empty list.
        return Stream.ofNullable(filterEnablePayConfigs(payConfigs, includeCrmStore))
                .filter(new Predicate<PayConfig>() {
                    @Override
                    public boolean test(PayConfig payConfig) {
                        // 过滤出前台展示或手动录入的支付方式
                        return payConfig != null && (payConfig.getDcHelperDisplay() || (payConfig.getDcHelperManualRecord() == 1 && ManualOrderHelper.isManualOrder()));
                    }
                })
                .toList();
    }

    /**
     * 有第三方支付类型
     */
    public static boolean hasThirdPayType(List<PayConfig> displayablePayConfigs) {
        // True if any of these nine ids is present; each containsPayNo call rescans the list, so
        // up to nine passes are made.
        return containsPayNo(displayablePayConfigs, PayTypeEnum.SCAN.getTypeId()) ||
                containsPayNo(displayablePayConfigs, PayTypeEnum.THIRD_PAY_ICBC_PAY.getTypeId()) ||
                containsPayNo(displayablePayConfigs, PayTypeEnum.THIRD_PAY_ICBC.getTypeId()) ||
                containsPayNo(displayablePayConfigs, PayTypeEnum.THIRD_PAY_ICBC_WECHAT.getTypeId()) ||
                containsPayNo(displayablePayConfigs, PayTypeEnum.THIRD_PAY_ICBC_ALI.getTypeId()) ||
                containsPayNo(displayablePayConfigs, PayTypeEnum.THIRD_PAY_SPDB_PAY.getTypeId()) ||
                containsPayNo(displayablePayConfigs, PayTypeEnum.THIRD_PAY_SPDB_UNION.getTypeId()) ||
                containsPayNo(displayablePayConfigs, PayTypeEnum.THIRD_PAY_SPDB_WECHAT.getTypeId()) ||
                containsPayNo(displayablePayConfigs, PayTypeEnum.THIRD_PAY_SPDB_ALI.getTypeId());
    }


    /**
     * Matching uses Integer.equals, so boxed numbers compare by value; elements and their numbers
     * must be non-null. An empty list or null payNo gives false.
     */
    public static boolean containsPayNo(List<PayConfig> payConfigs, Integer payNo) {
        if (CollectionUtils.isEmpty(payConfigs) || payNo == null) {
            return false;
        }
        for (int i = 0; i < payConfigs.size(); i++) {
            if (payConfigs.get(i).getNo().equals(payNo)) {
                return true;
            }
        }
        return false;
    }
 
    /**
     * 根据服务端的字段，找到PayConfig
     *
     * @param orderPay
     */
    public static PayConfig findPayConfig(OrderPayBean orderPay) {
        // Unwraps the bean's orderPay field and defers to findPayConfigOfOrderPay.
        if (orderPay == null) {
            return null;
        }
        return findPayConfigOfOrderPay(orderPay.orderPay);
    }

    public static PayConfig findPayConfigOfOrderPay(OrderPay orderPay) {
        if (orderPay == null) {
            return null;
        }
        // Non-scan records are resolved purely by their type id. Scan records instead carry the
        // channel's first-level code in their extra data, which is parsed to find the matching
        // wrapper.
        int payType = orderPay.getPayType();
        if (payType != com.sankuai.ng.consants.enums.PayTypeEnum.SCAN.getTypeId()) {
            return findPayConfigByType(payType);
        }
        OrderPayExtraHelper.OnlinePayExtra scan = OrderPayExtraHelper.parseOnlinePay(orderPay.getExtra());
        PayConfigWrapper wrapper = null;
        if (scan != null && !StringUtils.isEmpty(scan.getFirstLevelCode())) {
            wrapper = PayHelper.getPayConfigWrapperByCode(scan.getFirstLevelCode());
        }
        if (wrapper != null && wrapper.selectPayConfig() != null) {
            return wrapper.selectPayConfig();
        } else {
            // Used when the extra data cannot be parsed, its first-level code is empty, or no
            // wrapper (or wrapped config) matches that code.
            PayConfig scanPay = PayHelper.getEnableScanPay(false);

            return scanPay;
        }
    }

    @Nullable
    public static PayConfig findPayConfigByType(int payType) {
        // A direct id match wins. Only otherwise is the front-desk-filtered list searched, with
        // CRM store entries included.
        PayConfig payConfig = PayHelper.getPayConfigById(payType);
        if (payConfig != null) {
            return payConfig;
        }
        List<PayConfig> payConfigs = filterDcHelperPayConfigs(PayHelper.getAllPayConfigs(), true);
        if (CollectionUtils.isEmpty(payConfigs)) {
            return null;
        }

        // An ICBC or ICBC_SCAN type resolves to the first ICBC config in the filtered list. If
        // none matches it returns null without trying the general number match below; SPDB_SCAN
        // follows the same pattern.
        if (payType == com.sankuai.ng.consants.enums.PayTypeEnum.ICBC.getTypeId()
                || payType == com.sankuai.ng.consants.enums.PayTypeEnum.ICBC_SCAN.getTypeId()) {
            for (PayConfig config : payConfigs) {
                if (config == null) {
                    continue;
                }
                if (PayHelper.isIcbcPay(config)) {
                    return config;
                }
            }
            return null;
        }

        if (payType == com.sankuai.ng.consants.enums.PayTypeEnum.SPDB_SCAN.getTypeId()) {
            for (PayConfig config : payConfigs) {
                if (config == null) {
                    continue;
                }
                if (PayHelper.isSpdbPay(config)) {
                    return config;
                }
            }
            return null;
        }
        // General case: the first filtered config whose number equals the requested type.
        for (PayConfig config : payConfigs) {
            if (config == null) {
                continue;
            }
            if (payType == config.getNo().intValue()) {
                return config;
            }
        }
        return null;
    }

    /**
     * 该支付方式是否支持线上支付
     */
    public static boolean isOnlineCapable(int payType) {
        // 优先判断已知的、可以线上支付的类型
        if (PayHelper.isScanTypeExtended(payType)) {
            return true;
        }
        // 动态类型，根据可用的配置进行筛选
        PayConfig payConfig = findPayConfigByType(payType);
        // Types that isScanTypeExtended accepts are online-capable without a lookup. Others need a
        // resolvable config, and an unresolvable type counts as not online.
        if (payConfig == null) {
            return false;
        }
        // Online capability means the config's online-pay type equals 1; getOnlinePay() must be
        // non-null here.
        return payConfig.getOnlinePay().getType() == 1;
    }

    public static boolean isKnownPayConfig(PayConfig payConfig) {
        if (payConfig == null) {
            return false;
        }

        // The config's number must be non-null, since it is unboxed before the known-type check.
        return isKnownPayType(payConfig.getNo().intValue());
    }

    /**
     * 是否是已知方式
     */
    public static boolean isKnownPayType(int payType) {
        // "Known" means accepted by PayHelper.isScanTypeFiltered, the same test findUnsupportedPay
        // uses to skip pay records.
        return PayHelper.isScanTypeFiltered(payType);
    }


    public static PayTypeEnum getScanPayType() {
        // Scans all configs in their given order: the first ICBC or SPDB config decides the
        // result, and with neither present the generic SCAN type is returned.
        List<PayConfig> allPayConfigs = PayHelper.getAllPayConfigs();
        for (int i = 0; i < allPayConfigs.size(); i++) {
            PayConfig payConfig = allPayConfigs.get(i);
            if (PayHelper.isIcbcPay(payConfig)) {
                return PayTypeEnum.THIRD_PAY_ICBC_PAY;
            }
            if (PayHelper.isSpdbPay(payConfig)) {
                return PayTypeEnum.THIRD_PAY_SPDB_PAY;
            }
        }
        return PayTypeEnum.SCAN;
    }

    /**
     * 判断支付方式是否可用
     *
     * @param payTypeId 支付方式编号
     */
    public static boolean isPayTypeEnabled(int payTypeId) {
        // An ordered first-match chain. The checks through the deposit type return true outright.
        // Some test the config's own number and others the passed id; after a direct lookup miss,
        // the config found may be one that the ICBC or SPDB search picked instead.
        PayConfig payConfig = MobilePayTypeHelper.findPayConfigByType(payTypeId);
        if (payConfig == null) {
            return false;
        }
        if (PayHelper.isCrmStorePayType(payConfig.getNo())) {
            return true;
        }
        if (PayHelper.isCashierPay(payConfig)) {
            return true;
        }
        if (PayHelper.isCashierOrOfflineConfig(payConfig)) {
            return true;
        }
        if (PayHelper.isCrmPointPayType(payTypeId)) {
            return true;
        }
        if (PayHelper.isSmartPosReceiptType(payTypeId)) {
            return true;
        }
        if (PayHelper.isWaimaiType(payTypeId)) {
            return true;
        }
        if (PayHelper.isDepositPayType(payTypeId)) {
            return true;
        }
        // 自留地，且前台展示开关打开
        if (PayHelper.isFrontDeskCodeType(payTypeId) && payConfig.getDcHelperDisplay()) {
            return isDcHelperSupported();
        }
        if (PayHelper.isBankOrPos(payConfig)) {
            return isSupportSmartPay();
        }

        if (PayHelper.isCrmPay(payConfig)) {
            return isSupportCrmPay();
        }

        if (PayHelper.isThirdOtherPay(payConfig)) {
            // Third-party own payments count as enabled only when they have an own-payment
            // attribute whose DC Android display flag is set.
            return payConfig.getOwnPaymentAttr() != null && payConfig.getOwnPaymentAttr().isDcAndroidDisplay();
        }
        return false;
    }

    /**
     * 判断自留地开关能否打开
     */
    public static boolean isDcHelperSupported() {
        // This and the following support checks all return false when PayTypesServiceLocator has
        // no IPayTypesService registered; otherwise the service decides.
        IPayTypesService payTypesService = PayTypesServiceLocator.getPayTypesService();
        return payTypesService != null && payTypesService.isDcHelperSupported();
    }

    /**
     * 判断是否支持银行卡支付
     */
    public static boolean isSupportBankCardPay() {
        IPayTypesService payTypesService = PayTypesServiceLocator.getPayTypesService();
        LogHelper.error(TAG, "[method = isSupportBankCardPay] payTypesService = " + payTypesService);
        return payTypesService != null && payTypesService.isSupportBankCardPay();
    }

    /**
     * 判断是否支持SmartPay
     */
    public static boolean isSupportSmartPay() {
        IPayTypesService payTypesService = PayTypesServiceLocator.getPayTypesService();
        return payTypesService != null && payTypesService.isSupportSmartPay();
    }

    /**
     * 判断是否支持线上支付
     */
    public static boolean isSupportOnlinePay() {
        IPayTypesService payTypesService = PayTypesServiceLocator.getPayTypesService();
        return payTypesService != null && payTypesService.isSupportOnlinePay();
    }

    /**
     * 判断是否支持CRM
     */
    public static boolean isSupportCrmPay() {
        IPayTypesService payTypesService = PayTypesServiceLocator.getPayTypesService();
        return payTypesService != null && payTypesService.isSupportCrmPay();
    }

    /**
     * 判断是否在服务员终端中支持
     */
    public static boolean isPayConfigAvailable(PayConfig config) {
        // First-match chain used by filterEnablePayConfigs. CRM point is accepted only while
        // loyalty integration is off, CRM store only with ENABLE status, bank/POS only with bank
        // card support, and CRM pay only with online pay support. Anything unmatched is rejected.
        if (config == null) {
            return false;
        }
        if (PayHelper.isGroupType(config.getNo())) {
            return true;
        }

        if (PayHelper.isCashierPay(config)) {
            return true;
        }

        if (PayHelper.isCashierOrOfflineConfig(config)) {
            return true;
        }

        if (PayHelper.isThirdPartyCcbPay(config)) {
            return true;
        }

        if (isKnownPayConfig(config)) {
            return true;
        }

        if (!LoyaltyPayUtils.isLoyaltyIntegrateEnabled() && PayHelper.isCrmPointPayType(config.getNo())) {
            return true;
        }

        if (PayHelper.isCrmStorePayType(config.getNo())) {
            return config.getStatus() == PayConfigStatusEnum.ENABLE;
        }

        if (PayHelper.isSmartPosReceiptType(config.getNo())) {
            return true;
        }
        if (PayHelper.isDepositPayType(config.getNo())) {
            return true;
        }

        if(PayHelper.isInternationalScanOnlineId(config.getNo())){
            return true;
        }

        if (PayHelper.isFrontDeskCodeType(config.getNo())) {
            return true;
        }

        if (PayHelper.isBankOrPos(config)) {
            return isSupportBankCardPay();
        }

        if (PayHelper.isCrmPay(config)) {
            return isSupportOnlinePay();
        }
        if (PayHelper.isThirdOtherPay(config)) {
            return true;
        }

        if(PayHelper.isDebtorPayType(config.getNo())){
            return true;
        }

        return false;
    }

    /**
     * 判断是否在客户端中支持
     */
    public static boolean isPayConfigSupported(PayConfig config) {
        // Differs from isPayConfigAvailable: CRM point is always accepted, CRM store ignores
        // status except on device type 2, and there are no third-party-other or debtor branches.
        // Unmatched configs fall back to isOwnPaymentEnabled.
        if (config == null) {
            return false;
        }
        if (PayHelper.isGroupType(config.getNo())) {
            return true;
        }
        if (PayHelper.isCashierPay(config)) {
            return true;
        }
        if (PayHelper.isCashierOrOfflineConfig(config)) {
            return true;
        }
        if (PayHelper.isThirdPartyCcbPay(config)) {
            return true;
        }
        if (isKnownPayConfig(config)) {
            return true;
        }
        // 积分支付
        if (PayHelper.isCrmPointPayType(config.getNo())) {
            return true;
        }

        if (PayHelper.isCrmStorePayType(config.getNo())) {
            // 设备类型为2时，只有启用状态才支持
            if (DeviceTypeHelper.getDeviceType() != 2) {
                return true;
            } else {
                return config.getStatus() == PayConfigStatusEnum.ENABLE;
            }

        }
        if (PayHelper.isSmartPosReceiptType(config.getNo())) {
            return true;
        }
        if (PayHelper.isDepositPayType(config.getNo())) {
            return true;
        }

        if(PayHelper.isInternationalScanOnlineId(config.getNo())){
            return true;
        }

        if (PayHelper.isFrontDeskCodeType(config.getNo())) {
            return true;
        }

        if (PayHelper.isBankOrPos(config)) {
            return isSupportBankCardPay();
        }

        if (PayHelper.isCrmPay(config)) {
            return isSupportOnlinePay();
        }
        // Reached only when no earlier rule matched, so the number decides through the own-payment
        // check alone.
        return isOwnPaymentEnabled(config.getNo());
    }


    /**
     * 找到第一个不支持的 pay
     */
    public static OrderPay findUnsupportedPay(Order order) {
        // Returns the first non-null pay that no rule accepts, or null when all pass;
        // order.getPays() must be non-null.
        if (order == null) {
            return null;
        }
        List<OrderPay> payList = order.getPays();
        for (int i = 0; i < payList.size(); i++) {
            OrderPay pay = payList.get(i);
            if (pay == null) {
                continue;
            }
            if (PayHelper.isScanTypeFiltered(pay.getPayType())) {
                //如果是已知的支付方式
                continue;
            }

            // The lookup may return null; isPayConfigSupported returns false for null, so such a
            // pay moves on to the type-based checks below.
            PayConfig payConfig = MobilePayTypeHelper.findPayConfigByType(pay.getPayType());
            if (payConfig != null && isOwnPaymentEnabled(payConfig.getNo())) {
                continue;
            }
            if (isPayConfigSupported(payConfig)) {
                continue;
            }

            // Bank card pay types pass only while the located service reports bank card support;
            // own-device and ICBC types pass unconditionally.
            if (PayHelper.isBankCardPayType(pay.getPayType()) && isSupportBankCardPay()) {
                continue;
            }
            if (PayHelper.isOwnDeviceType(pay.getPayType()) ) {
                continue;
            }
            if (PayHelper.isIcbcType(pay.getPayType())) {
                continue;
            }
            LogHelper.info(TAG, "服务员不支持的支付流水：{}", pay);
            //服务员不支持
            return pay;
        }
        return null;
    }


    /**
     * 获取支付显示名称
     *
     * @param payConfigWrapper
     */
    public static String getPayDisplayName(PayConfigWrapper payConfigWrapper) {
        // A null wrapper, or a wrapper whose selected config is null, yields an empty string.
        if (payConfigWrapper == null) {
            return "";
        }
        return getPayDisplayName(payConfigWrapper.selectPayConfig());
    }

    /**
     * 获取支付显示名称
     *
     * @param payConfig
     */
    public static String getPayDisplayName(PayConfig payConfig) {
        if (payConfig == null) {
            return "";
        }
        // Bank/POS configs take the BANK_APPLE name while bank card pay is supported, whatever
        // name the config itself carries; everything else uses PayHelper's show name.
        if (PayHelper.isBankOrPos(payConfig) && isSupportBankCardPay()) {
            //银行卡
            return PayTypeEnum.BANK_APPLE.getPayName();
        }
        return PayHelper.getShowNameConfig(payConfig, true);
    }

    /**
     * 获取支付显示名称
     * @param orderPay
     */
    public static String getOrderPayLabel(OrderPay orderPay) {
        // orderPay must be non-null. Scan records are named from the first-level code in their
        // extra data, or from an empty code when that data cannot be parsed.
        int payType = orderPay.getPayType();
        if (payType == PayTypeEnum.SCAN.getTypeId()) {
            OrderPayExtraHelper.OnlinePayExtra onlinePayExtra = OrderPayExtraHelper.parseOnlinePay(orderPay.getExtra());
            return PayHelper.getPayTypeName(payType, onlinePayExtra != null ?
                    onlinePayExtra.getFirstLevelCode() : "");
        }
        return PayHelper.getPayTypeNameWithSpecial(payType, true);
    }

    /**
     * 判断是否为SmartPos专用支付方式：微信支付、支付宝支付
     *
     * @param payType
     */
    public static boolean isSmartPosPayType(int payType) {
        // Only the SMART_POS_WEIXIN and SMART_POS_ALIPAY ids match.
        return PayTypeEnum.SMART_POS_WEIXIN.getTypeId() == payType || PayTypeEnum.SMART_POS_ALIPAY.getTypeId() == payType;
    }

    /**
     * 移除非收银台支付方式
     */
    public static void removeNonPaymentConfigs(List<PayConfig> availablePays) {
        // Mutates the caller's list in place through the iterator, so the list must support
        // removal. Null entries are left in place, and only PaymentFormType.PAYMENT entries
        // otherwise remain.
        if (!ListUtils.isEmpty(availablePays)) {
            Iterator<PayConfig> iterator = availablePays.iterator();
            while (iterator.hasNext()) {
                PayConfig payConfig = iterator.next();
                if (payConfig == null) {
                    continue;
                }
                if (payConfig.getPaymentForm() != PaymentFormType.PAYMENT) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * 判断自留地设置中的前台显示开关是否打开
     */
    public static boolean isCurrentDcHelperDisplay() {
        // Reads the front-desk-code config's display flag; false when that config does not exist.
        PayConfig payConfig = PayHelper.getPayConfigById(PayTypeEnum.FRONT_DESK_CODE.getTypeId());
        if (payConfig != null) {
            return payConfig.getDcHelperDisplay();
        }
        return false;
    }

    /**
     * 判断自有收款方式是否启用了
     *
     * @param payNo
     */
    public static boolean isOwnPaymentEnabled(int payNo) {
        // Short-circuits in order, looking the config up to three times. True only for a
        // third-party-other id whose config exists and has an own-payment attribute with the DC
        // Android display flag set.
        return PayHelper.isThirdOtherPayId(payNo)
            && PayHelper.getPayConfigById(payNo) != null
            && PayHelper.getPayConfigById(payNo).getOwnPaymentAttr() != null
            && PayHelper.getPayConfigById(payNo).getOwnPaymentAttr().isDcAndroidDisplay();
    }

    /**
     * 只能整笔撤销、不能按金额退款的支付方式：不在可退款扫码渠道之列（系统属性“支持多次退款”或内置扫码渠道）
     */
    public static boolean isCancelOnlyPayType(int payType) {
        // Exact complement of PayHelper.isRefundableScanType, so any type outside that set counts
        // as cancel-only.
        return !PayHelper.isRefundableScanType(payType);
    }

    /**
     * 撤销时可按金额部分撤销的支付方式：自有收款方式且开启了“支持部分取消”
     */
    public static boolean isEditableAmountPayType(int payType) {
        // Delegates entirely to PayHelper.isOwnPaymentFlagJType; supportsRefundAmountEdit accepts
        // the same types unless a default-enabled wrapper decides first.
        return PayHelper.isOwnPaymentFlagJType(payType);
    }

    /**
     * 退款金额是否可修改（部分退款）。已配置系统属性的渠道看“支持部分退款”，否则自有收款看“支持部分取消”，
     * 其余按内置的可退款扫码渠道处理。
     */
    public static boolean supportsRefundAmountEdit(int payType) {
        // Three tiers in order. A default-enabled wrapper decides alone, even if it reports false.
        // Without one, an own-payment J type returns true. Otherwise the refundable scan set
        // decides. For example, a type with no wrapper that is not J but is refundable scan
        // returns true.
        PayConfigWrapper wrapper = PayHelper.getPayConfigWrapperById(payType);
        if (wrapper != null && wrapper.isDefaultEnabled()) {
            // PayChannelConfig.offlineAllowed carries the system attr's canPartRefund.
            return wrapper.isOfflineAllowed();
        }
        if (PayHelper.isOwnPaymentFlagJType(payType)) {
            return true;
        }
        return PayHelper.isRefundableScanType(payType);
    }
}
