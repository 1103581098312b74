/*
 * Collects the text and colour constants for service-reminder popups. Strings containing %s are
 * format patterns to be filled with String.format, and the rest are shown as they are. Colour
 * values are packed 0xAARRGGBB ints whose alpha ff makes them fully opaque; as Java ints they are
 * negative because the top bit is set.
 */
package com.sankuai.ng.business.common.service;

/**
 * 服务提醒弹窗文案、颜色常量
 */
public final class ServiceNoticeConstants {

    private ServiceNoticeConstants() {
    }

    // 服务提醒文案
    public static final String menuInvalidNotice = "%s已失效，需更新菜单";
    /**
     * These are compile-time constants, so their values are copied into calling classes at compile
     * time, and changing one requires those callers to be rebuilt.
     */
    public static final String tableChangedNotice = "桌台信息发生变更，请查看最新订单信息";
    public static final String tableMergedNotice = "其他设备操作并台，请查看最新信息";
    public static final String tableLinkedNotice = "其他设备操作联台，请查看最新桌台信息";
    public static final String serviceFeeChangedNotice = "当前订单服务费已变更，请刷新查看最新订单";
    public static final String checkoutInProgressNotice = "当前订单正在其他设备上操作结账，请确认后操作";
    public static final String scanPaySuccessNotice = "当前订单扫码支付成功，请刷新页面查看最新支付情况";
    public static final String checkedOutNotice = "当前订单已在其他设备上操作结账，请确认后操作";
    public static final String shopInfoUpdatedNotice = "商户刚刚更新了门店经营信息，请联系服务员为您处理！";
    public static final String waiterAcknowledgeText = "我是服务员，已知晓并继续处理！";

    public static final String masterPosConfigUpdatedNotice = "主收银配置已更新，请重新获取配置";
    public static final String refetchText = "重新获取";
    public static final String refundErrorNotice = "当前桌台订单退单异常，请前往pos端操作";
    public static final String gotItText = "我知道了";

    // 颜色常量
    public static final int colorGreen = 0xff1c9945;
    public static final int colorPurple = 0xff7d3cbd;
    public static final int colorBlue = 0xff3a74c2;
    public static final int colorDarkGray = 0xff555666;
    public static final int colorRed = 0xffc33b3d;
    /**
     * Holds the same value as colorBlue, and colorPurpleAlt matches colorPurple; each is a
     * separate constant, so editing one leaves its twin unchanged.
     */
    public static final int colorBlueAlt = 0xff3a74c2;
    public static final int colorGray = 0xff8d8d98;
    public static final int colorBrown = 0xff5c4018;
    public static final int colorOrange = 0xfffe8c00;
    public static final int colorCrimson = 0xffc13c42;
    public static final int colorPurpleAlt = 0xff7d3cbd;

    // 其他提醒文案
    public static final String periodDishUpdatedTip = "时段菜已更新，需更新菜单";
    /**
     * Identical text to menuEffectiveNotice below, and menuInvalidTip matches menuInvalidNotice;
     * each takes one argument to fill %s.
     */
    public static final String menuEffectiveTip = "%s已生效，需更新菜单";
    public static final String menuInvalidTip = "%s已失效，需更新菜单";
    /**
     * Uses positional arguments: the first fills %1$s and the second fills both %2$s slots, so
     * String.format(tableLockedTip, a, b) inserts b twice.
     */
    public static final String tableLockedTip = "%1$s已被%2$s锁台，无法操作。若需继续操作，请联系%2$s或管理员解锁桌台。";
    public static final String orderOperatedContactWaiterTip = "当前订单已在其他设备上操作，请联系服务员处理";
    public static final String checkedOutContactWaiterTip = "当前订单已在其他设备上操作结账，请联系服务员处理";
    public static final String orderCancelledContactWaiterTip = "当前订单已在其他设备撤单，请联系服务员处理";
    /**
     * Same text as orderOperatedContactWaiterTip, and orderSettledContactWaiterTip below repeats
     * checkedOutContactWaiterTip; these are kept as separate constants.
     */
    public static final String orderModifiedContactWaiterTip = "当前订单已在其他设备上操作，请联系服务员处理";
    public static final String discountOperatedContactWaiterTip = "当前订单已在其他设备上操作优惠，请联系服务员处理";
    public static final String dishChangedContactWaiterTip = "菜品信息发生变更，请联系服务员处理";
    public static final String tableChangedContactWaiterTip = "桌台信息发生变更，请联系服务员处理";
    public static final String tableMergedContactWaiterTip = "其他设备操作并台，请联系服务员处理";
    public static final String tableLinkedContactWaiterTip = "其他设备操作联台，请联系服务员处理";
    public static final String serviceFeeChangedContactWaiterTip = "当前订单服务费已变更，请联系服务员处理";
    public static final String checkoutInProgressContactWaiterTip = "当前订单正在其他设备上操作结账，请联系服务员处理";
    public static final String scanPaySuccessContactWaiterTip = "当前订单扫码支付成功，请联系服务员处理";
    public static final String orderSettledContactWaiterTip = "当前订单已在其他设备上操作结账，请联系服务员处理";
    public static final String orderOperatedReturnTableTip = "当前订单已在其他设备上操作，即将返回桌台页";
    /**
     * Same text as checkedOutNotice.
     */
    public static final String checkedOutConfirmTip = "当前订单已在其他设备上操作结账，请确认后操作";
    public static final String orderCancelledTip = "当前订单已在其他设备撤单";
    public static final String thirdPartyMemberTip = "当前桌台已登录第三方会员，请在收银机上操作本订单";
    public static final String pendingDishTip = "当前桌台有待确认菜品，请在收银机上操作本订单";
    public static final String orderOperatedTip = "当前订单已在其他设备上操作，请查看最新订单信息";
    public static final String discountOperatedTip = "当前订单已在其他设备上操作优惠，请查看最新订单信息";
    public static final String dishChangedTip = "菜品信息发生变更，请查看最新订单信息";
    /**
     * Takes one argument for %s, like menuEffectiveTip.
     */
    public static final String menuEffectiveNotice = "%s已生效，需更新菜单";

}
