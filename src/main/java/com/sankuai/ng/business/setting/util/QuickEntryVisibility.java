/*
 * Builds the list of quick entries to show by filtering every QuickEntryType, in declaration
 * order, through a visibility test. LEARNING is shown only in a single store, and every other
 * entry is shown outright elsewhere. In a single store, each entry checks config fetched through
 * ServiceLocator: scan pay configs and pay state, takeaway binding, the takeaway switch or a
 * self-run purchase, and the validity-management switch. Each helper returns false when a service
 * or config it needs is null.
 */
package com.sankuai.ng.business.setting.util;

import com.sankuai.ng.business.onlineorder.OnlineOrderService;
import com.sankuai.ng.business.order.common.OrderCommonComponent;
import com.sankuai.ng.business.setting.common.interfaces.quickentry.QuickEntryType;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.payState.PayStateInfo;
import com.sankuai.ng.config.sdk.pay.PayConfig;
import com.sankuai.ng.config.sdk.takeAway.TakeAwayService;
import com.sankuai.ng.consants.enums.PayTypeEnum;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class QuickEntryVisibility {
    /**
     * Key looked up in the takeaway config's extra info map; its value is parsed as a boolean.
     */
    private static final String takeAwaySwitchKey = "takeAwaySwitch";

    /**
     * 获取显示的菜单项列表
     * 可见条件：
     * 1、学习入口仅单店可见，非单店时其余入口均可见；
     * 2、门店为单店，在此基础上，根据每个工作台不同逻辑判定，见方法内注释。
     *
     * @return 可见的菜单项列表
     */
    public static List<QuickEntryType> getVisibleQuickEntryTypes() {
        // Starts from all enum values, so a type with no case below is visible by default.
        final List<QuickEntryType> entryList = new ArrayList<>(Arrays.asList(QuickEntryType.values()));
        // No scheduler is applied, so the filter runs on the calling thread and blockingGet
        // returns the list once every entry has been tested.
        return Observable.fromIterable(entryList)
                .filter(new Predicate<QuickEntryType>() {
                    @Override
                    public boolean test(@NonNull QuickEntryType quickEntryType) throws Exception {
                        return isEntryVisible(quickEntryType);
                    }

                    public boolean isEntryVisible(@NonNull QuickEntryType itemVO) throws Exception {
                        // LEARNING is hidden outside a single store and shown in every single
                        // store with no further check.
                        if (itemVO == QuickEntryType.LEARNING) {
                            return UserCenter2.getInstance().isSingleStore();
                        } else if (UserCenter2.getInstance().isSingleStore()) {
                            return switch (itemVO) {
                                // kds
                                case KDS -> isKdsEnabled();
                                // 扫码支付
                                case PAY -> hasScanPayConfig();
                                // 外卖绑定
                                case PLATFORM -> isWaimaiBound();
                                // 自营外卖
                                case SELF -> isSelfRunWmEnabled();
                                // 有效期管理, 有效期打印
                                case EXPIRY, EXPIRYPRINT -> isExpiryEnabled();
                                // Types with no case here stay visible in a single store as well.
                                default -> true;
                            };
                        }
                        return true;
                    }
                })
                .toList()
                .blockingGet();
    }

    /**
     * 存在未删除的扫码类支付配置时，返回支付状态是否开启
     *
     * @return 扫码支付配置是否完成
     */
    private static boolean hasScanPayConfig() {
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        if (configService == null || configService.getPayConfig() == null
                || configService.getPayStateConfig() == null) {
            return false;
        }
        PayStateInfo payStateInfo = configService.getPayStateConfig().getPayState();
        if (payStateInfo == null) {
            return false;
        }
        Collection<PayConfig> payConfigMap = configService.getPayConfig().findAll();
        if (CollectionUtils.isEmpty(payConfigMap)) {
            return false;
        }
        // Deleted configs and configs without a number are skipped.
        for (PayConfig payConfig : payConfigMap) {
            if (payConfig == null
                    || payConfig.getDeleted()
                    || payConfig.getNo() == null) {
                continue;
            }
            int no = payConfig.getNo();
            // A config counts as scan pay when its number matches the SCAN, SCAN_WECHAT,
            // SCAN_WE_ALI_PAY or SCAN_E_CNY_PAY type id.
            if (no == PayTypeEnum.SCAN.getTypeId()
                    || no == PayTypeEnum.SCAN_WECHAT.getTypeId()
                    || no == PayTypeEnum.SCAN_WE_ALI_PAY.getTypeId()
                    || no == PayTypeEnum.SCAN_E_CNY_PAY.getTypeId()) {
                // The first matching config ends the loop, and the result is the shared pay
                // status, not a per-config flag; with no matching config the method returns false.
                return payStateInfo.isPayStatus();
            }
        }
        return false;
    }

    /**
     * 外卖是否绑定
     *
     * @return 外卖是否绑定
     */
    private static boolean isWaimaiBound() {
        OrderCommonComponent orderCommonComponent = ServiceLocator.getService(OrderCommonComponent.class);
        if (orderCommonComponent == null) {
            return false;
        }
        // The left value of the isWaimaiBinding result is cast to Boolean and unboxed as the
        // binding flag.
        return ((Boolean) orderCommonComponent.isWaimaiBinding().getLeft());
    }

    /*
     * 自营外卖：外卖开关开启或已购买自营外卖即可用
     *
     * @return 自营外卖是否可用
     */
    private static boolean isSelfRunWmEnabled() {
        OnlineOrderService onlineOrderService = ServiceLocator.getService(OnlineOrderService.class);
        if (onlineOrderService == null) {
            return false;
        }
        // Without an OnlineOrderService the result is false even if the switch is on. Otherwise
        // either the switch or a self-run purchase is enough, and the purchase check is skipped
        // when the switch is on.
        return isTakeAwaySwitchOn() || onlineOrderService.isBuySelfRunWm();
    }

    /**
     * 外卖开关是否开启
     * @return 外卖开关是否开启
     */
    public static boolean isTakeAwaySwitchOn() {
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        if (configService == null) {
            return false;
        }
        TakeAwayService takeAwayService = configService.getTakeAwayConfig();
        if (takeAwayService == null || takeAwayService.getConfig() == null
                || takeAwayService.getConfig().getExtraInfo() == null) {
            return false;
        }

        Map<String, String> extraInfoMap = takeAwayService.getConfig().getExtraInfo();
        if (Objects.isNull(extraInfoMap)) {
            return false;
        }
        String takeAwaySwitch = extraInfoMap.get(takeAwaySwitchKey);
        // Boolean.parseBoolean ignores case and returns false for null or any text other than
        // true, so a missing key reads as off.
        return Boolean.parseBoolean(takeAwaySwitch);
    }

    /**
     * 有效期打印&有效期管理是否打开
     *
     * @return 是否展示有效期打印
     */
    private static boolean isExpiryEnabled() {
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        if (configService == null || configService.getBusinessConfig() == null) {
            return false;
        }
        BusinessConfig2 businessConfig2 = configService.getBusinessConfig().getDefaultConfig();
        if (businessConfig2 == null || businessConfig2.getValidityManage() == null) {
            return false;
        }
        // The default business config's validityManageSwitch drives both EXPIRY and EXPIRYPRINT.
        return businessConfig2.getValidityManage().validityManageSwitch;
    }

    /**
     * KDS始终展示
     *
     * @return 是否展示KDS
     */
    private static boolean isKdsEnabled() {
        // Constant true, so KDS never depends on store config.
        return true;
    }

}
