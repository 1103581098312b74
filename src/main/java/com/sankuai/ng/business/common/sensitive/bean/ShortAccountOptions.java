/*
 * Defines shortcut options as bit flags, each a distinct power of two, so any set of options fits
 * in one int. For example, SHORTCUT_ORDERING | SHORTCUT_STOCK is 0x01 | 0x10 = 0x11, and (0x11 &
 * SHORTCUT_STOCK) != 0 tests whether stock is included.
 */
package com.sankuai.ng.business.common.sensitive.bean;

public final class ShortAccountOptions {

    private ShortAccountOptions() {
        // Throwing rather than leaving the body empty also stops an instance being created through
        // reflection.
        throw new IllegalStateException("Utility class");
    }

    /**
     * 下单
     */
    public static final int SHORTCUT_ORDERING = 0x01;

    /**
     * 查看账单
     */
    public static final int SHORTCUT_PAY_DETAILS = 0x02;

    /**
     * 平台外卖
     */
    public static final int SHORTCUT_PLATFORM_TAKEOUT = 0x04;

    /**
     * 自助外卖
     */
    public static final int SHORTCUT_SELF_SERVICE_TAKEOUT = 0x08;

    /**
     * 查看出入库明细
     */
    public static final int SHORTCUT_STOCK = 0x10;

    /**
     * 叫号等餐
     */
    public static final int SHORTCUT_CALL_FOR_MEAL = 0x20;


    /**
     * 打印菜品码
     */
    public static final int SHORTCUT_PRINT_DISH_CODE = 0x40;

    /**
     * 效期品管理码
     */
    public static final int SHORTCUT_EXPIRY_MANAGE_CODE = 0x80;

    /**
     * 效期品开封
     */
    public static final int SHORTCUT_EXPIRY_OPEN_MATERIALS = 0x100;

    /**
     * 解锁学习中心
     */
    public static final int SHORTCUT_LEARNING_CENTER_CODE = 0x200;
}
