/*
 * Builds the list of payment types a POS can offer as quick payments and keeps the saved selection
 * in QuickPaymentTypeStorage in step with it. reloadQuickPayments runs a fixed chain over shared
 * instance state: read the cache into allPaymentTypes and the POS-displayed pay wrappers into
 * payWrappers, filter those with QuickPayExcludeChecker, convert them into convertedPaymentTypes,
 * and move key types to the front. It then applies a newer server-side quick list if there is one,
 * merges the result with the cache and saves it. The steps depend on that order, since conversion
 * looks up cached flags in allPaymentTypes. updateQuickPaymentType and saveQuickPaymentTypes write
 * single edits or whole lists back to the same storage.
 */
package com.sankuai.ng.business.setting.biz.payment.quick;

import com.sankuai.ng.business.setting.common.interfaces.payment.PaymentType;
import com.sankuai.ng.business.setting.common.interfaces.payment.SettingPayEnum;
import com.sankuai.ng.checkout.common.interfaces.ICheckoutCommonModule;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.business.BusinessModeType;
import com.sankuai.ng.config.sdk.business.BusinessType;
import com.sankuai.ng.config.sdk.pay.PayConfig;
import com.sankuai.ng.config.sdk.pay.PayConfigStatusEnum;
import com.sankuai.ng.consants.enums.PayTypeEnum;
import com.sankuai.ng.deal.data.sdk.converter.pay.PayConfigWrapper;
import com.sankuai.ng.waimai.sdk.util.DateTimeUtil;
import com.sankuai.rmsconfig.config.thrift.model.payment.PosQuickPaymentsTO;
import com.sankuai.sjst.rms.localserver.sync.client.to.ConfigsTO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * 快捷收款项辅助类
 *
 */
public final class QuickPaymentTypeHelper {

    private static final String LOG_TAG = "QuickPaymentTypeHelper";
    /**
     * 最大快捷收款方式展示数量
     */
    public static final int MAX_QUICK_PAYMENTS = 7;

    public static final int SAFE_QUICK_PAY_COUNT = 6;

    /**
     * Also supplies the version that isModifiedAfter compares against the server modification
     * time.
     */
    private QuickPaymentTypeStorage paymentCache;
    //所有支付项的缓存
    private List<PaymentType> allPaymentTypes;
    /**
     * Cleared and refilled on each conversion; getConvertedPaymentTypes hands out this same list,
     * so callers see later reloads change it.
     */
    private List<PaymentType> convertedPaymentTypes = new ArrayList<>();
    /**
     * Cleared by loadPayWrappers and then shrunk in place by filterUnavailablePayWrappers.
     */
    private List<PayConfigWrapper> payWrappers = new ArrayList<>();

    public void saveQuickPaymentTypes(List<PaymentType> paymentTypes) {
        LogHelper.info(LOG_TAG, "saveQuickPaymentTypes");
        // Passes true as the storage's first flag, unlike persistQuickPaymentTypes, which passes
        // false; the current time is saved with the list.
        paymentCache.savePaymentTypes(true, paymentTypes, DateTimeUtil.nowMillis());
    }

    public List<PaymentType> getSavedQuickPaymentTypes() {
        return paymentCache.loadQuickPaymentTypes();
    }

    public QuickPaymentTypeHelper() {
        paymentCache = new QuickPaymentTypeStorage();
    }

    /**
     * allPaymentTypes stays null until loadPayWrappers has run, so the chain must start with that
     * step; each step returns this and works on the fields the step before it filled.
     */
    public QuickPaymentTypeHelper reloadQuickPayments() {
        return loadPayWrappers().filterUnavailablePayWrappers().convertPayWrappers().sortPaymentTypes()
                                 .checkAndLoadQuickPayments2().persistQuickPaymentTypes();
    }

    public QuickPaymentTypeHelper checkAndLoadQuickPayments2() {
        IConfigService configService = ServiceLocator.getServiceByName(IConfigService.class, "config");
        // Server quick payment settings are applied only when the configs, their POS payment part
        // and its quick payment entry are all present.
        ConfigsTO config = configService.getBaseConfig().getConfigs();
        if (config != null && config.getPosPaymentConfig() != null
            && config.getPosPaymentConfig().getPosQuickPayment() != null) {
            PosQuickPaymentsTO quickPaymentsTO = config.getPosPaymentConfig().getPosQuickPayment();
            
            //和缓存校验时间，判断是否需修改
            if (isModifiedAfter(quickPaymentsTO.modifiedTime)) {
                LogHelper.info(LOG_TAG, "resetQuickPaymentTypes start:", GsonUtils.toJson(quickPaymentsTO));
                // When the server copy is newer than the cache version, the cached list is
                // replaced by the converted types matched against the server list. Every converted
                // type first loses its quick flag, and each matched type is then marked enabled
                // and quick.
                allPaymentTypes.clear();
                allPaymentTypes.addAll(QuickPaymentMatcher.collectMatchingPaymentTypes(quickPaymentsTO.quickPaymentList, convertedPaymentTypes, true));

                for (PaymentType paymentType : convertedPaymentTypes) {
                    paymentType.quickPay = false;
                }

                for (PaymentType paymentType : allPaymentTypes) {
                    paymentType.enabled = true;
                    paymentType.quickPay = true;
                }
                LogHelper.info(LOG_TAG, "resetQuickPaymentTypes result:", GsonUtils.toJson(convertedPaymentTypes));
            }
        }
        LogHelper.info(LOG_TAG, "checkAndLoadQuickPayments() -> " + GsonUtils.toJson(convertedPaymentTypes));
        return this;
    }
    
    public boolean isModifiedAfter(Long time) {
        // time is unboxed, so it must be non-null; equal times count as unmodified, e.g. 100
        // against a cache version of 100 returns false.
        return time > paymentCache.getVersion();
    }

    public List<PaymentType> loadAndGetQuickPaymentTypes() {
        return reloadQuickPayments().getConvertedPaymentTypes();
    }

    /**
     * 获取打开界面时， 当前店收银需要支持的所有支付项。
     */
    private QuickPaymentTypeHelper loadPayWrappers() {
        //需要loadCache 放在这里, 这里执行了，后续allPaymentTypes 才有值
        allPaymentTypes = paymentCache.loadPaymentTypes();
        // Clearing first keeps repeated reloads from piling up wrappers; if the checkout module is
        // missing or returns null, payWrappers stays empty.
        payWrappers.clear();
        ICheckoutCommonModule iCheckoutCommonModule = ServiceLocator.getService(ICheckoutCommonModule.class);
        if (iCheckoutCommonModule != null) {
            List<PayConfigWrapper> posPayConfig = iCheckoutCommonModule.getPayWrapperList();
            if (!CollectionUtils.isEmpty(posPayConfig)) {
                Iterator<PayConfigWrapper> iterator = posPayConfig.iterator();
                while (iterator.hasNext()) {
                    PayConfigWrapper payConfigWrapper = iterator.next();
                    //移除不需要在POS端展示的支付方式
                    if (!payConfigWrapper.posDisplay()) {
                        // Removal goes through the iterator of the list returned by
                        // getPayWrapperList, so that list itself loses the entries not shown on
                        // the POS.
                        iterator.remove();
                    }
                }
            }

            if (posPayConfig != null) {
                payWrappers.addAll(posPayConfig);
            }
        }
        return this;
    }

    private QuickPaymentTypeHelper filterUnavailablePayWrappers() {
        //排除不可用支付项
        Iterator<PayConfigWrapper> iterator = payWrappers.iterator();
        while (iterator.hasNext()) {
            PayConfigWrapper wrapper = iterator.next();
            // Only wrappers for which the checker returns true stay; null wrappers are kept here
            // and are skipped, with a log line, during conversion.
            if (wrapper != null && !QuickPayExcludeChecker.isExcludedFromQuickPay(wrapper.selectPayConfig())) {
                iterator.remove();
            }
        }
        return this;
    }

    /**
     * 将PayConfig转换为PaymentType
     */
    private QuickPaymentTypeHelper convertPayWrappers() {
        // Cleared so that a reload rebuilds the list from the current wrappers rather than
        // appending to the previous result.
        convertedPaymentTypes.clear();
        for (PayConfigWrapper wrapper : payWrappers) {
            if (wrapper != null) {
                PayConfig payConfig = wrapper.selectPayConfig();
                if (payConfig == null) {
                    LogHelper.info(LOG_TAG, "convertPaymentPay() -> payConfig is null");
                    continue;
                }
                // Cash yields two entries rather than one, see convertCashier2.
                if (isCashierConfig(payConfig)) {
                    convertCashier2(convertedPaymentTypes, payConfig);
                } else {
                    PaymentType paymentType = convertPayWrapper(wrapper);
                    // The quick flag was already looked up in convertPayWrapper with the original
                    // number, before the id is replaced here by SPDB_WECHAT or ICBC_WECHAT;
                    // filterOldDefaultPays2 later relies on these replacement ids.
                    if (com.sankuai.ng.deal.data.sdk.transfer.PayHelper.isSpdbPay(payConfig)) {
                        LogHelper.info(LOG_TAG, "convertPaymentPay() -> spdb pay type id: " + payConfig.getNo());
                        //浦发扫用浦发的支付方式代替
                        paymentType.id = PayTypeEnum.SPDB_WECHAT.getTypeId();
                    } else if (com.sankuai.ng.deal.data.sdk.transfer.PayHelper.isIcbcPay(payConfig)) {
                        LogHelper.info(LOG_TAG, "convertPaymentPay() -> icbc pay type id: " + payConfig.getNo());
                        //工行扫用工行微信类支付方式代替
                        paymentType.id = PayTypeEnum.ICBC_WECHAT.getTypeId();
                    }
                    convertedPaymentTypes.add(paymentType);
                }
            } else {
                LogHelper.info(LOG_TAG, "convertPaymentPay() -> payConfigWrapper is null");
            }
        }
        LogHelper.info(LOG_TAG, "convertPaymentPay() -> " + GsonUtils.toJson(convertedPaymentTypes));
        return this;
    }

    /**
     * 将最小的支付项目 PayConfigWrapper 转换为 全集支付项 PaymentType
     */
    private PaymentType convertPayWrapper(PayConfigWrapper wrapper) {
        PayConfig payConfig = wrapper.selectPayConfig();

        PaymentType paymentType = new PaymentType();
        paymentType.id = payConfig.getNo();
        paymentType.name = getShowName(payConfig);
        paymentType.isBankPay = wrapper.isDefaultEnabled();
        paymentType.firstLevelCode = payConfig.getFirstLevelCode();
        paymentType.enabled = true;
        // Looked up against the cached list, so a type that is not yet cached starts with quickPay
        // false.
        paymentType.quickPay = isPaymentTypeQuickEnabled(paymentType);
        return paymentType;
    }

    /**
     * 判断是否为现金支付
     */
    private boolean isCashierConfig(PayConfig payConfig) {
        // Requires a non-null number, since getNo() is unboxed.
        return payConfig != null && payConfig.getNo().intValue() == PayTypeEnum.CASHIER.getTypeId();
    }

    /**
     * 处理现金类型,现金为特殊处理方式， 多处业务依赖现金的ID,所以现金返回两条
     *
     * @param paymentTypes 转换截断
     * @param payConfig    原始配置
     */
    private void convertCashier2(List<PaymentType> paymentTypes, PayConfig payConfig) {
        // Both cash entries carry the cashier number and differ only in settingPayEnumCode
        // (DEFAULT versus CASHIER_PAY), which is how isDefaultCashier and isCashierPayType tell
        // them apart.
        PaymentType paymentType = new PaymentType();
        paymentType.id = payConfig.getNo();
        paymentType.name = "现金(钱正好)";
        paymentType.settingPayEnumCode = SettingPayEnum.DEFAULT.getCode();
        paymentType.enabled = true;
        paymentType.quickPay = isPaymentTypeQuickEnabled(paymentType);

        paymentTypes.add(paymentType);
        LogHelper.info(LOG_TAG, "convertCashier() -> " + paymentType.toString());

        PaymentType payPaymentType = new PaymentType();
        payPaymentType.id = payConfig.getNo();
        payPaymentType.name = "现金支付";
        payPaymentType.settingPayEnumCode = SettingPayEnum.CASHIER_PAY.getCode();
        payPaymentType.enabled = true;
        payPaymentType.quickPay = isPaymentTypeQuickEnabled(payPaymentType);

        LogHelper.info(LOG_TAG, "convertCashier() -> " + payPaymentType.toString());

        paymentTypes.add(payPaymentType);
    }

    private String getShowName(PayConfig payConfig) {
        // The checkout module's name wins; an empty one falls back to the enum's quick show name,
        // and an unknown number yields an empty string.
        String showName = ServiceLocator.getService(ICheckoutCommonModule.class).getShowNameByPayConfig(payConfig);
        PayTypeEnum payType = PayTypeEnum.getPayType(payConfig.getNo());
        if (StringUtils.isEmpty(showName)) {
            showName = payType == null ? "" : payType.getQuickShowName();
        }
        return showName;
    }

    private QuickPaymentTypeHelper sortPaymentTypes() {
        // Each slot keeps the last matching entry in list order.
        PaymentType spdbType = null, icbcType = null, thirdCcbType = null;
        PaymentType scanPayType = null, cashier2 = null, defaultCashier = null;
        for (PaymentType paymentType : convertedPaymentTypes) {
            if (paymentType != null && paymentType.id == PayTypeEnum.SCAN.getTypeId()) {
                scanPayType = paymentType;
            }
            if (isDefaultCashier(paymentType)) {
                defaultCashier = paymentType;
            }
            if (paymentType != null && com.sankuai.ng.deal.data.sdk.transfer.PayHelper.isIcbcType(paymentType.id)) {
                icbcType = paymentType;
            }
            if (paymentType != null && com.sankuai.ng.deal.data.sdk.transfer.PayHelper.isSpdbType(paymentType.id)) {
                spdbType = paymentType;
            }
            if (isCashierPayType(paymentType)) {
                cashier2 = paymentType;
            }
            if (QuickPaymentTypeUtils.isThirdPartyCcb(paymentType)) {
                thirdCcbType = paymentType;
            }
        }

        // Each pinned entry is moved to index 0 in the order SPDB, ICBC, scan, cash pay, default
        // cash, so the final front order is the reverse, and count ends as the number of entries
        // moved. The third-party CCB entry is then inserted right after that block. Example: [A,
        // spdb, cashDefault, cashPay, ccb] becomes [cashDefault, cashPay, spdb, ccb, A], with
        // count 3.
        int count = 0;
        if (spdbType != null) {
            convertedPaymentTypes.remove(spdbType);
            convertedPaymentTypes.add(0, spdbType);
            count++;
        }
        if (icbcType != null) {
            convertedPaymentTypes.remove(icbcType);
            convertedPaymentTypes.add(0, icbcType);
            count++;
        }
        if (scanPayType != null) {
            convertedPaymentTypes.remove(scanPayType);
            convertedPaymentTypes.add(0, scanPayType);
            count++;
        }
        if (cashier2 != null) {
            convertedPaymentTypes.remove(cashier2);
            convertedPaymentTypes.add(0, cashier2);
            count++;
        }
        if (defaultCashier != null) {
            convertedPaymentTypes.remove(defaultCashier);
            convertedPaymentTypes.add(0, defaultCashier);
            count++;
        }
        if (thirdCcbType != null) {
            convertedPaymentTypes.remove(thirdCcbType);
            convertedPaymentTypes.add(count, thirdCcbType);
        }
        LogHelper.info(LOG_TAG, "sortPaymentType() -> " + GsonUtils.toJson(convertedPaymentTypes));
        return this;
    }

    private QuickPaymentTypeHelper persistQuickPaymentTypes() {
        List<PaymentType> paymentTypes = new ArrayList<>();
        // Walks the cached list, not the converted one, so converted types that were never cached
        // are not saved here.
        for (PaymentType cachingPayment : allPaymentTypes) {
            if (cachingPayment == null) {
                continue;
            }
            boolean matched = false;
            for (PaymentType currentPayment : convertedPaymentTypes) {
                if (!QuickPaymentTypeUtils.isSamePaymentType(cachingPayment, currentPayment)) {
                    continue;
                }
                matched = true;
                // A match that is no longer quick is dropped; a quick match is stored as the
                // freshly converted object, not the cached one.
                if (!currentPayment.quickPay) {
                    // 不是快捷支付先不存储
                    break;
                }
                paymentTypes.add(currentPayment);
                LogHelper.info(LOG_TAG, "saveQuickPaymentType() -> match" + currentPayment.toString());
                break;
            }

            // 缓存中的支付项本次未匹配到，置为禁用
            if (!matched) {
                // This object is shared with allPaymentTypes, so the cached entry itself becomes
                // disabled, which trimOverLimit then sees.
                cachingPayment.enabled = false;
                LogHelper.info(LOG_TAG, "saveQuickPaymentType() -> not match" + cachingPayment.toString());
                paymentTypes.add(cachingPayment);
            }
        }
        // Old scan entries are filtered before trimming, and the result is saved with the storage
        // flag false.
        filterOldDefaultPays2(paymentTypes);

        trimOverLimit(paymentTypes);
        LogHelper.info(LOG_TAG, "saveQuickPaymentType");
        paymentCache.savePaymentTypes(false, paymentTypes, DateTimeUtil.nowMillis());
        return this;
    }

    private void trimOverLimit(List<PaymentType> paymentTypes) {
        if (CollectionUtils.isEmpty(paymentTypes)) {
            return;
        }
        int count = countEnabledQuickPays(paymentTypes);
        // Example: 9 enabled quick entries give diff 2, so at most two entries are switched off
        // and removed. They are picked in cached-list order from those that were cached as
        // disabled but quick and are now enabled and quick. If fewer such entries exist, more than
        // MAX_QUICK_PAYMENTS remain.
        if (count > MAX_QUICK_PAYMENTS) {
            int diff = count - MAX_QUICK_PAYMENTS;
            //处于内存内部不用concurrent问题
            List<PaymentType> removedData = new LinkedList<>();
            for (PaymentType cache : allPaymentTypes) {
                for (PaymentType current : paymentTypes) {
                    if (!QuickPaymentTypeUtils.isSamePaymentType(cache, current)) {
                        continue;
                    }
                    //仅清除原先没有开启，但是这次选择开启的数量
                    if (!cache.enabled && cache.quickPay && (current.enabled && current.quickPay)) {
                        current.quickPay = false;
                        diff--;
                        removedData.add(current);
                        LogHelper.info(LOG_TAG, "删除的超量数据为" + current.name);
                    }
                    if (diff <= 0) {
                        break;
                    }
                }
                if (diff <= 0) {
                    break;
                }
            }

            try {
                // A failing removeAll is only logged, which leaves the switched-off entries still
                // in the list.
                paymentTypes.removeAll(removedData);
            } catch (Exception e) {
                LogHelper.info(LOG_TAG, "快捷支付兜底逻辑，避免脏数据导致删除失效" + e.getMessage());
            }
        }
    }

    /**
     * 统计当前启用属于快捷收款的数量
     */
    private int countEnabledQuickPays(List<PaymentType> paymentTypes) {
        if (CollectionUtils.isEmpty(paymentTypes)) {
            return 0;
        }
        int count = 0;
        for (PaymentType type : paymentTypes) {
            if (type != null && type.enabled && type.quickPay) {
                count++;
            }
        }
        return count;
    }

    /**
     * 过滤老默认支付
     */
    private List<PaymentType> filterOldDefaultPays2(List<PaymentType> paymentTypes) {
        if (CollectionUtils.isEmpty(paymentTypes)) {
            return paymentTypes;
        }
        // A scan entry (SPDB_SCAN or ICBC_SCAN) is dropped when the matching WECHAT replacement id
        // is present and the scan entry is not both quick and enabled; an enabled quick scan entry
        // stays. If a scan id appears more than once, only the last one is considered.
        PaymentType spdbScanType = null, icbcScanType = null;
        boolean hasSpdbWechatType = false, hasIcbcWechatType = false;
        for (PaymentType paymentType : paymentTypes) {
            if (paymentType == null) {
                continue;
            }
            if (paymentType.id == PayTypeEnum.SPDB_SCAN.getTypeId()) {
                spdbScanType = paymentType;
            }
            if (paymentType.id == PayTypeEnum.SPDB_WECHAT.getTypeId()) {
                hasSpdbWechatType = true;
            }
            if (paymentType.id == PayTypeEnum.ICBC_SCAN.getTypeId()) {
                icbcScanType = paymentType;
            }
            if (paymentType.id == PayTypeEnum.ICBC_WECHAT.getTypeId()) {
                hasIcbcWechatType = true;
            }
        }

        if (hasSpdbWechatType && spdbScanType != null && (!spdbScanType.quickPay || !spdbScanType.enabled)) {
            paymentTypes.remove(spdbScanType);
        }
        if (hasIcbcWechatType && icbcScanType != null && (!icbcScanType.quickPay || !icbcScanType.enabled)) {
            paymentTypes.remove(icbcScanType);
        }
        LogHelper.info(LOG_TAG, "filterOldDefaultPays() -> " + paymentTypes);
        return paymentTypes;
    }

    public void updateQuickPaymentType(PaymentType item) {
        List<PaymentType> paymentTypes = paymentCache.loadPaymentTypes();
        PaymentType target = null;
        // Matches by isSamePaymentType and copies only the quick flag into the first cached match.
        for (PaymentType paymentType : paymentTypes) {
            if (paymentType != null && QuickPaymentTypeUtils.isSamePaymentType(paymentType, item)) {
                paymentType.quickPay = item.quickPay;
                target = paymentType;
                break;
            }
        }
        // An unmatched item is appended whatever its quick flag is, while a match that has been
        // switched off is removed from the saved list.
        if (target == null) {
            paymentTypes.add(item);
        } else if (!target.quickPay) {
            paymentTypes.remove(target);
        }
        LogHelper.info(LOG_TAG, "helper#saveQuickPaymentType");
        // Saved with the storage flag true, like saveQuickPaymentTypes.
        paymentCache.savePaymentTypes(true, paymentTypes, DateTimeUtil.nowMillis());
    }

    private boolean isPayConfigDisabled(PayConfig payConfig) {
        return payConfig != null && payConfig.getStatus() == PayConfigStatusEnum.DISABLE;
    }

    private boolean isQuickPayEnabled(PayConfig payConfig) {
        for (PaymentType paymentType : allPaymentTypes) {
            if (payConfig != null && paymentType != null &&
                paymentType.id == payConfig.getNo()) {
                // Same rule as isPaymentTypeQuickEnabled, but matched on id alone, so the two cash
                // entries that share one id are not told apart.
                if (isQuickPayFull() && !paymentType.enabled) {
                    return false;
                } else {
                    return paymentType.quickPay;
                }
            }
        }
        return false;
    }

    private boolean isPaymentTypeQuickEnabled(PaymentType paymentType) {
        for (PaymentType pt : allPaymentTypes) {
            if (QuickPaymentTypeUtils.isSamePaymentType(paymentType, pt)) {
                // Once the cache already holds MAX_QUICK_PAYMENTS enabled quick entries, a cached
                // entry that is disabled reports false, so it cannot take back a slot. Otherwise
                // the cached quick flag is returned, and a type missing from the cache gets false.
                if (isQuickPayFull() && !pt.enabled) {
                    return false;
                } else {
                    return pt.quickPay;
                }
            }
        }
        return false;
    }

    private boolean isQuickPayFull() {
        int count = 0;
        for (PaymentType paymentType : allPaymentTypes) {
            if (paymentType == null) {
                continue;
            }
            if (paymentType.enabled && paymentType.quickPay) {
                count++;
            }
        }
        // Recounted on every call; for example, 7 enabled quick cached entries already count as
        // full.
        return count >= MAX_QUICK_PAYMENTS;
    }

    private List<PaymentType> getConvertedPaymentTypes() {
        return convertedPaymentTypes;
    }

    public boolean hasCachedPaymentTypes() {
        return paymentCache.isNewCustomer();
    }

    public boolean isDefaultCashier(PaymentType paymentType) {
        return paymentType != null && paymentType.id == PayTypeEnum.CASHIER.getTypeId() &&
               paymentType.settingPayEnumCode == SettingPayEnum.DEFAULT.getCode();
    }

    public boolean isCashierPayType(PaymentType paymentType) {
        return paymentType != null && paymentType.id == PayTypeEnum.CASHIER.getTypeId() &&
               paymentType.settingPayEnumCode == SettingPayEnum.CASHIER_PAY.getCode();
    }

    /**
     * 是否支持快速模式预订单
     */
    public static boolean isSupportFastModePreOrder() {
        boolean isSupportFastModePreOrder = false;
        IConfigService service = ServiceLocator.getService(IConfigService.class);
        if (service != null) {
            BusinessConfig2 businessConfig = service.getBusinessConfig().getDefaultConfig();
            if (businessConfig != null) {
                BusinessModeType businessModes = businessConfig.getBusinessModes();
                BusinessType businessTypes = businessConfig.getBusinessTypes();
                // Only the FAST and DINNER_AND_FAST modes qualify. A present display option must
                // also report isDisplay, while a missing one leaves the mode result as is. A
                // missing service or default config gives false, and business types are only
                // logged.
                if (businessModes == BusinessModeType.FAST || businessModes == BusinessModeType.DINNER_AND_FAST) {
                    isSupportFastModePreOrder = true;
                }
                if (businessConfig.getDisplayOption() != null) {
                    isSupportFastModePreOrder = isSupportFastModePreOrder && businessConfig.getDisplayOption().isDisplay();
                }
                LogHelper.info(LOG_TAG, "{method = isSupportFastModePreOrder: businessType = }", businessTypes, " ,businessMode = ", businessModes);
            } else {
                LogHelper.info(LOG_TAG, "{method = isSupportFastModePreOrder: 获取配置为空，返回false}");
            }

        } else {
            LogHelper.info(LOG_TAG, "{method = isSupportFastModePreOrder: service为空，返回false}");
        }

        return isSupportFastModePreOrder;
    }

}
