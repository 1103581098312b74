/*
 * Decides, for each order-page button, whether it should be hidden because its feature is switched
 * off. Most checks read one sub-setting of the BusinessConfig2 given to the constructor and hide
 * the button when that feature is disabled. When the config or that sub-setting is empty they fall
 * back to showing the button, except the general option, which is hidden then. The three
 * temp-combo checks ignore the stored config: they query the ConfigSyncManager singleton on each
 * call and choose their rule by tab. Beyond the config reference the helper holds no state.
 */
package com.sankuai.ng.business.setting.biz.other.buttonconfig;

import com.sankuai.ng.business.setting.common.interfaces.buttonconfig.TabOptionEnum;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.config.impl.ConfigSyncManager;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.business.LockTableType;

/**
 * 根据config模块返回的数据进行隐藏应控制功能
 */

public class ButtonHideHelper {
    private static final String TAG = "SettingButtonHideHelper";
    /**
     * Config supplied at construction and possibly null; every check that reads it guards against
     * an empty value before use.
     */
    private BusinessConfig2 businessConfig;

    public ButtonHideHelper(BusinessConfig2 businessConfig) {
        this.businessConfig = businessConfig;
    }

    /**
     * 判断是否需要隐藏通用选项
     *
     * @return
     */
    public boolean isGeneralOptionNeedHide2() {
        // With no config or no order-input setting the general option is hidden (true), the
        // opposite default to the other checks.
        if (EmptyUtils.isEmptyObject(businessConfig) || EmptyUtils.isEmptyObject(businessConfig.getOrderInput())) {
            LogHelper.info(TAG, "isGeneralOptionNeedHide() -> businessConfig is null");
            return true;
        }
        // Hidden exactly when order modification input is not allowed.
        boolean b = !businessConfig.getOrderInput().getCanInputModifyOrder();
        LogHelper.info(TAG, "isCouponVerifyNeedHide() -> result " + b);
        return b;
    }

    /**
     * 判断是否需要隐藏券核销
     *
     * @return
     */
    public boolean isCouponVerifyNeedHide2() {
        if (EmptyUtils.isEmptyObject(businessConfig) || EmptyUtils.isEmptyObject(businessConfig.getCouponVerifySetting())) {
            LogHelper.info(TAG, "isCouponVerifyNeedHide() -> businessConfig is null");
            return false;
        }
        // Hidden when coupon verification is turned off.
        boolean result = !businessConfig.getCouponVerifySetting().getCouponVerify();
        LogHelper.info(TAG, "isCouponVerifyNeedHide() -> result " + result);
        return result;
    }

    /**
     * 判断是否需要隐藏菜品做法
     *
     * @return
     */
    public boolean isSkuAttrNeedHide2() {
        // The make-and-side flag is passed through unchanged rather than negated, so the attribute
        // button hides whenever that setting screen can be shown; an empty config gives false,
        // i.e. visible.
        boolean b = showMakeAndSideSetting2();
        LogHelper.info(TAG, "isSkuAttrNeedHide() -> result " + b);
        return b;
    }

    /**
     * 判断是否需要隐藏配料
     *
     * @return
     */
    public boolean isSideDishNeedHide2(TabOptionEnum tabOptionEnum) {
        if (EmptyUtils.isEmptyObject(businessConfig) || EmptyUtils.isEmptyObject(businessConfig.getUseSide())) {
            LogHelper.info(TAG, "isSideDishNeedHide() -> businessConfig is null");
            return false;
        }
        // Base rule: hidden when side dishes are not used.
        boolean result = !businessConfig.getUseSide().useSide();
        // 快餐点单时，显示做法配料设置也需隐藏
        if (tabOptionEnum == TabOptionEnum.SNACK_ORDER) {
            // On the snack order tab the button also hides when the make-and-side setting can be
            // shown; e.g. useSide true (result false) with canShow true yields true. On every
            // other tab only useSide decides.
            if (result || showMakeAndSideSetting2()) {
                result = true;
            } else {
                result = false;
            }
        }
        return result;
    }

    /**
     * 是否显示做法配料设置
     *
     * @return
     */
    private boolean showMakeAndSideSetting2() {
        // Empty config or missing canShow means the setting screen is treated as not shown.
        if (EmptyUtils.isEmptyObject(businessConfig) || EmptyUtils.isEmptyObject(businessConfig.getCanShow())) {
            LogHelper.info(TAG, "showMakeAndSideSetting() -> businessConfig is null");
            return false;
        }
        return businessConfig.getCanShow().isCanShow();
    }

    /**
     * 判断是否需要隐藏锁台
     *
     * @return
     */
    public boolean isLockTableHide2() {
        if (EmptyUtils.isEmptyObject(businessConfig) || EmptyUtils.isEmptyObject(businessConfig.getLockTable())) {
            LogHelper.info(TAG, "isLockTableHide() -> businessConfig is null");
            return false;
        }
        // Hidden only for NONE_LOCK; any other lock type keeps the button.
        return businessConfig.getLockTable().getLockTableType() == LockTableType.NONE_LOCK;
    }

    /**
     * 判断是否需要隐藏打印消费单按钮
     *
     * @return
     */
    public boolean isPrintConsumeHide2() {
        if (EmptyUtils.isEmptyObject(businessConfig) || EmptyUtils.isEmptyObject(businessConfig.getPrintConsumeOrder())) {
            LogHelper.info(TAG, "isPrintConsumeHide() -> businessConfig is null");
            return false;
        }
        // Hidden when printing the consumption order is disabled.
        return !businessConfig.getPrintConsumeOrder().isPrintConsumeOrder();
    }

    /**
     * 判断是否需要隐藏服务费
     *
     * @return
     */
    public boolean isServiceFeeHide2() {
        if (EmptyUtils.isEmptyObject(businessConfig) || EmptyUtils.isEmptyObject(businessConfig.getUseServiceFee())) {
            LogHelper.info(TAG, "isServiceFeeHide() -> businessConfig is null");
            return false;
        }
        // Hidden when service fees are not used.
        boolean b = !businessConfig.getUseServiceFee().useServiceFee();
        LogHelper.info(TAG, "isServiceFeeHide() -> result " + b);
        return b;
    }

    /**
     * 判断是否需要隐藏扣减员工
     *
     * @return
     */
    public boolean isDeductionStaffHide2() {
        if (EmptyUtils.isEmptyObject(businessConfig) || EmptyUtils.isEmptyObject(businessConfig.getUseDeduct())) {
            LogHelper.info(TAG, "isDeductionStaffHide() -> businessConfig is null");
            return false;
        }
        // Hidden when staff deduction is not used.
        boolean b = !businessConfig.getUseDeduct().useDeduct();
        LogHelper.info(TAG, "isDeductionStaffHide() -> result " + b);
        return b;
    }

    /**
     * 分袋按钮是否隐藏
     * 基于暂存按钮是置灰还是隐藏
     *
     * @param tabOptionEnum ，跟暂存点单的type保持一致
     * @return 是否隐藏分袋按钮
     */
    public boolean isDivideBagsHide(TabOptionEnum tabOptionEnum) {
        // A null tab is logged and the button stays visible.
        if (tabOptionEnum == null) {
            LogHelper.error(TAG, "isDivideBagsHide tabOptionEnum null");
            return false;
        }
        // Divide bags can only appear on the snack order tab; every other tab hides it.
        if (tabOptionEnum != TabOptionEnum.SNACK_ORDER) {
            return true;
        }

        try {
            // Walks the synced config chain; a null link anywhere throws, the catch below returns
            // false, and the button then stays visible.
            int tempCombo = ConfigSyncManager.getInstance()
                    .getConfigs()
                    .getPosBusinessSettingConfig()
                    .getExtendCommonBusinessSetting()
                    .getUniversalOrderCommonBusinessSetting()
                    .getTempComboSetting()
                    .getTempCombo();
            // Visible only for temp-combo values 2 and 4; e.g. a value of 3 returns true, hiding
            // the button on the snack tab.
            return tempCombo != 2 && tempCombo != 4;
        } catch (Exception e) {
            LogHelper.error(TAG, "isDivideBagsHide getConfig error:" + e.toString());
            return false;
        }
    }

    /**
     * 生成套餐按钮是否隐藏
     * 基于暂存按钮是置灰还是隐藏
     *
     * @param tabOptionEnum ，跟暂存点单的type保持一致
     * @return 是否隐藏生成套餐按钮
     */
    public boolean isGenerateComboHide(TabOptionEnum tabOptionEnum) {
        if (tabOptionEnum == null) {
            LogHelper.error(TAG, "isGenerateComboHide tabOptionEnum null");
            return false;
        }
        // Generate-combo can only appear on the dinner order tab; every other tab hides it.
        if (tabOptionEnum != TabOptionEnum.DINNER_ORDER) {
            return true;
        }

        try {
            int tempCombo = ConfigSyncManager.getInstance()
                    .getConfigs()
                    .getPosBusinessSettingConfig()
                    .getExtendCommonBusinessSetting()
                    .getUniversalOrderCommonBusinessSetting()
                    .getTempComboSetting()
                    .getTempCombo();
            // Visible only for temp-combo values 2 and 3.
            return tempCombo != 2 && tempCombo != 3;
        } catch (Exception e) {
            LogHelper.error(TAG, "isGenerateComboHide getConfig error:" + e.toString());
            return false;
        }
    }

    /**
     * 变更价格按钮是否隐藏
     * 基于暂存按钮是置灰还是隐藏
     *
     * @param tabOptionEnum ，跟暂存点单的type保持一致
     * @return 是否隐藏变更价格按钮
     */
    public boolean isComboModifyPriceHide(TabOptionEnum tabOptionEnum) {
        if (tabOptionEnum == null) {
            LogHelper.error(TAG, "isComboModifyPriceHide tabOptionEnum null");
            return false;
        }

        // The config is read before the tab is checked, so a config failure returns false for
        // every tab, including ones the branches below ignore.
        try {
            int tempCombo = ConfigSyncManager.getInstance()
                    .getConfigs()
                    .getPosBusinessSettingConfig()
                    .getExtendCommonBusinessSetting()
                    .getUniversalOrderCommonBusinessSetting()
                    .getTempComboSetting()
                    .getTempCombo();
            // Dinner order and dinner settle share the 2-or-3 rule, while the snack tab uses 2 or
            // 4.
            if (tabOptionEnum == TabOptionEnum.DINNER_ORDER || tabOptionEnum == TabOptionEnum.DINNER_SETTLE) {
                return tempCombo != 2 && tempCombo != 3;
            } else if (tabOptionEnum == TabOptionEnum.SNACK_ORDER) {
                return tempCombo != 2 && tempCombo != 4;
            }
        } catch (Exception e) {
            LogHelper.error(TAG, "isComboModifyPriceHide getConfig error:" + e.toString());
            return false;
        }
        // Tabs not matched above keep the button visible.
        return false;
    }
}
