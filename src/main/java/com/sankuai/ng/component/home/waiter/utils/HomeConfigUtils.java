/*
 * Provides static checks for home-screen features: gift-coupon permission, order-management
 * support, multi-channel order management from synced POS settings, and Horn business-config
 * flags, including a by-name flag lookup through reflection. Horn values come from the shared
 * HornConfigCenter singleton, and order settings come from ConfigSyncManager. Results therefore
 * reflect whatever those hold at the moment of the call.
 */
package com.sankuai.ng.component.home.waiter.utils;

import android.support.annotation.NonNull;

import com.sankuai.ng.business.common.horn.BusinessConfig;
import com.sankuai.ng.business.common.horn.HornConfigCenter;
import com.sankuai.ng.business.common.service.IAppModeService;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.config.impl.ConfigSyncManager;
import com.sankuai.ng.permission.Permission2;
import com.sankuai.ng.permission.PermissionCode;
import com.sankuai.ng.permission.Permissions;
import com.sankuai.ng.permission.Permissions2;
import com.sankuai.rmsconfig.config.thrift.model.business.CommonBusinessSettingTO;
import com.sankuai.rmsconfig.config.thrift.model.business.ExtendCommonBusinessSettingTO;

import java.lang.reflect.Field;

public final class HomeConfigUtils {
    private static final String logTag = "HomeConfigUtils";
    public static final int STATUS_OPEN = 1;

    /**
     * 礼品卡显示控制
     */
    public static boolean isGiftCouponOpen() {
        PermissionCode code = Permissions.Member.MEMBER_GIFT_COUPON_DISPLAY;
        Permission2 permission = Permissions2.ofAbility(code).checkWithSaasControl2();
        // A null check result counts as open. Otherwise only status code 1 closes it, so code 0
        // returns true.
        if (permission == null) {
            LogHelper.error(logTag, "{method = isGiftCouponOpen, result = null}");
            return true;
        }
        boolean isMemberOpen = 1 != permission.getCode();
        LogHelper.info(logTag, "[isGiftCouponOpen 服务包状态] getStatus: " + permission.getCode());
        LogHelper.info(logTag, "[method isGiftCouponOpen] isMemberOpen: " + isMemberOpen);
        return isMemberOpen;
    }

    public static boolean isOrderManageSupported() {
        // The checks run in order. The Horn waiter flag must be on, offline mode rules the feature
        // out, and a waiter POS app additionally needs the mini-POS flag. A null service skips
        // both service checks, so the result then equals the Horn flag.
        if (!isWaiterOrderManageSupported()) {
            return false;
        }
        IAppModeService service = ServiceLocator.getService(IAppModeService.class);
        if (service != null && service.isOfflineMode()) {
            LogHelper.info(logTag, "");
            return false;
        }
        if (service != null && service.isWaiterPosApp()) {
            return isMiniPosOrderManageSupported();
        }
        LogHelper.info(logTag, "助手支持订单管理");
        return true;
    }

    public static boolean isWaiterOrderManageSupported() {
        // Unlike isGiftCardIconShown, this reads the Horn config without null checks. It therefore
        // requires the config center and its business config to be present when called.
        boolean result = HornConfigCenter.getInstance().businessConfig.waiter_order_manage_support;
        if (result) {
            LogHelper.info(logTag, "waiter_order_manage_support 开关打开");
        } else {
            LogHelper.info(logTag, "waiter_order_manage_support 开关关闭");
        }
        return result;
    }

    public static boolean isMiniPosOrderManageSupported() {
        // This has the same precondition as isWaiterOrderManageSupported: the Horn config and
        // business config must already exist.
        boolean result = HornConfigCenter.getInstance().businessConfig.is_mini_pos_support_order_manage;
        if (result) {
            LogHelper.info(logTag, "is_mini_pos_support_order_manage 开关打开");
        } else {
            LogHelper.info(logTag, "is_mini_pos_support_order_manage 开关关闭");
        }
        return result;
    }

    public static boolean isMultiChannelOrderManage() {
        boolean result = false;

        // Each level of the nested setting is null-checked, and any missing level yields false.
        // Only multiChannelOrderManage equal to 1 yields true; values such as 0 or 2 give false.
        CommonBusinessSettingTO businessSettingTO = ConfigSyncManager.getInstance().getConfigs().getPosBusinessSettingConfig();
        if (businessSettingTO == null) {
            LogHelper.error(logTag, "{method = isOrder, businessSettingTO= null}");
            return result;
        }
        ExtendCommonBusinessSettingTO extendCommonBusinessSettingTO = businessSettingTO.getExtendCommonBusinessSetting();
        if (extendCommonBusinessSettingTO == null) {
            LogHelper.error(logTag, "{method = isOrder, extendCommonBusinessSettingTO = null}");
            return result;
        }

        if (extendCommonBusinessSettingTO.getOrderCommonBusinessSettingTO() != null) {
            if (extendCommonBusinessSettingTO.getOrderCommonBusinessSettingTO().getMultiChannelOrderManageSetting() != null) {
                if (extendCommonBusinessSettingTO.getOrderCommonBusinessSettingTO()
                        .getMultiChannelOrderManageSetting().multiChannelOrderManage
                        == 1) {
                    result = true;
                }
            }
        }

        return result;
    }

    /**
     * 是否展示礼品卡显示icon
     */
    public static boolean isGiftCardIconShown() {
        // This is null-safe: a missing config center or business config gives false rather than an
        // exception.
        return HornConfigCenter.getInstance() != null && HornConfigCenter.getInstance().businessConfig != null ?
                HornConfigCenter.getInstance().businessConfig.show_gift_card_icon : false;
    }

    /**
     * 通过属性名字获取对应返回值
     */
    public static boolean getHornFlag(@NonNull String key, boolean defaultVal) {
        BusinessConfig clazz;
        if (HornConfigCenter.getInstance() == null || HornConfigCenter.getInstance().businessConfig == null) {
            return defaultVal;
        }

        clazz = HornConfigCenter.getInstance().businessConfig;

        try {
            // getDeclaredField searches only the runtime class of businessConfig itself, not its
            // superclasses, so the key must name a field declared there. A missing name returns
            // defaultVal.
            Field field = clazz.getClass().getDeclaredField(key);
            if (!field.isAccessible()) {
                // setAccessible lets private fields of the config be read as well.
                field.setAccessible(true);
            }
            // For example, getHornFlag("show_gift_card_icon", false) returns the same value as
            // isGiftCardIconShown when that field is declared on the config's class and the config
            // is present.
            return field.getBoolean(clazz);

        } catch (NoSuchFieldException e) {
            System.out.println("");
            return defaultVal;
        } catch (IllegalAccessException e) {
            System.out.println("无法访问字段");
            // An access failure also falls back to defaultVal instead of propagating.
            return defaultVal;
        }
    }
}
