/*
 * Enum-like set of home launcher entries, written as a class so createDynamicItemType can make new
 * entries at runtime. Each entry carries an int type code, a name, an optional SaasControlPage and
 * an online flag. equals, hashCode, compareTo and ordinal all depend on the type code alone.
 * getLauncherItemType and isOldLauncherItem look codes up only in the fixed table that values()
 * returns. A Bundle can be attached to an instance, but it is transient.
 */
package com.sankuai.ng.component.home;

import android.os.Bundle;

import com.sankuai.ng.business.common.control.enums.SaasControlPage;

import java.io.Serializable;

public class LauncherItemType implements Serializable, Comparable<LauncherItemType> {

    /**
     * The type code is the identity, so each code must stay unique; two instances with one code
     * are equal. Codes do not follow the listing (DINNER is 6, and SMART_RESTAURANT at 19 precedes
     * DEPOSIT at 16), and 1 is unused. compareTo therefore sorts differently from this order.
     */
    public static final LauncherItemType TABLE = new LauncherItemType(0, SaasControlPage.TABLE, "TABLE");
    public static final LauncherItemType ORDERS = new LauncherItemType(2, SaasControlPage.ORDER, "ORDERS");
    public static final LauncherItemType REPORT = new LauncherItemType(3, "REPORT");
    public static final LauncherItemType CALL = new LauncherItemType(4, "CALL");
    public static final LauncherItemType ORDERING = new LauncherItemType(5, SaasControlPage.SNACK, "ORDERING");
    /**
     * VIP, ON_CREDIT and GIFT_CARD are the only constants built with online true. All others get
     * false, either explicitly or by the field default.
     */
    public static final LauncherItemType VIP = new LauncherItemType(7, true, SaasControlPage.VIP, "VIP");
    public static final LauncherItemType STOCK = new LauncherItemType(8, SaasControlPage.STOCK, "STOCK");
    public static final LauncherItemType ROTA = new LauncherItemType(9, SaasControlPage.ROTA, "ROTA");
    public static final LauncherItemType PRINT = new LauncherItemType(10, "PRINT");
    public static final LauncherItemType SETTING = new LauncherItemType(11, "SETTING");
    public static final LauncherItemType RECEIVE_ORDER = new LauncherItemType(12, "RECEIVE_ORDER");
    public static final LauncherItemType ON_CREDIT = new LauncherItemType(13, true, SaasControlPage.ON_CREDIT, "ON_CREDIT");
    @Deprecated
    public static final LauncherItemType BOSS = new LauncherItemType(14, "BOSS");
    @Deprecated
    public static final LauncherItemType QUEUE = new LauncherItemType(15, "QUEUE");
    public static final LauncherItemType SMART_RESTAURANT = new LauncherItemType(19, "SMART_RESTAURANT");
    public static final LauncherItemType DEPOSIT = new LauncherItemType(16, SaasControlPage.DEPOSIT, "DEPOSIT");
    public static final LauncherItemType BANQUET = new LauncherItemType(22, SaasControlPage.BANQUET, "BANQUET");
    public static final LauncherItemType REMOTE = new LauncherItemType(17, "REMOTE");
    public static final LauncherItemType HARDWARE = new LauncherItemType(18, "HARDWARE");
    public static final LauncherItemType ORDER_ASSISTANT = new LauncherItemType(20, "ORDER_ASSISTANT");
    @Deprecated
    public static final LauncherItemType PAD_ASSISTANT = new LauncherItemType(21, "PAD_ASSISTANT");
    public static final LauncherItemType DINNER = new LauncherItemType(6, SaasControlPage.DINNER, "DINNER");
    public static final LauncherItemType GIFT_CARD = new LauncherItemType(23, true, SaasControlPage.GIFT_CARD, "GIFT_CARD");
    public static final LauncherItemType MANAGER_PC = new LauncherItemType(24, "MANAGER_PC");
    public static final LauncherItemType GIFT_COUPON = new LauncherItemType(25, "GIFT_COUPON");
    public static final LauncherItemType STASH_MANAGER = new LauncherItemType(26, "STASH_MANAGER");
    public static final LauncherItemType DAILY_SETTLEMENT = new LauncherItemType(27, "DAILY_SETTLEMENT");
    public static final LauncherItemType CASH_CHECK_FORM = new LauncherItemType(28, "CASH_CHECK_FORM");
    public static final LauncherItemType EXPIRY_MANAGEMENT = new LauncherItemType(29, "EXPIRY_MANAGEMENT");
    public static final LauncherItemType DISH_MANAGE = new LauncherItemType(30, "DISH_MANAGE");
    public static final LauncherItemType LEARNING_CENTER = new LauncherItemType(31, "LEARNING_CENTER");
    /**
     * 999 is far above every other code, so LAUNCHER sorts last under compareTo.
     */
    public static final LauncherItemType LAUNCHER = new LauncherItemType(999, "LAUNCHER");
    /**
     * Lookup table for getLauncherItemType. A new constant must also be listed here, or lookups by
     * its code return null. values() returns this same array, not a copy, so callers must not
     * write into it.
     */
    private static final LauncherItemType[] sValues = {TABLE, ORDERS, REPORT, CALL, ORDERING, VIP, STOCK, ROTA, PRINT, SETTING,
            RECEIVE_ORDER, ON_CREDIT, BOSS, QUEUE, SMART_RESTAURANT, DEPOSIT, BANQUET, REMOTE, HARDWARE, ORDER_ASSISTANT, PAD_ASSISTANT,
            DINNER, GIFT_CARD, MANAGER_PC, GIFT_COUPON, STASH_MANAGER, DAILY_SETTLEMENT, CASH_CHECK_FORM, EXPIRY_MANAGEMENT, DISH_MANAGE,LEARNING_CENTER, LAUNCHER};
    /**
     * Left false by the two-argument constructor, because only the four-argument one sets it.
     */
    private boolean online;
    private int type;
    private final String name;

    /**
     * Not serialized, so it is null after deserialization. Set on a shared constant, it is seen by
     * every holder of that constant.
     */
    private transient Bundle bundle;
    /**
     * Null for constants made with the two-argument constructor and for every dynamic type.
     */
    private SaasControlPage control;

    /**
     * Sets no control and no online flag. createDynamicItemType uses this form too.
     */
    LauncherItemType(int type, String name) {
        this.type = type;
        this.name = name;
    }

    /**
     * Sets online to false explicitly, giving the same result as leaving the field at its default.
     */
    LauncherItemType(int type, SaasControlPage control, String name) {
        this.type = type;
        this.control = control;
        this.name = name;
        this.online = false;
    }

    LauncherItemType(int type, boolean online, SaasControlPage control, String name) {
        this.type = type;
        this.online = online;
        this.control = control;
        this.name = name;
    }

    public boolean isOnline() {
        return online;
    }

    public SaasControlPage getControl() {
        return control;
    }

    public int getType() {
        return type;
    }

    /**
     * Linear scan that returns the first entry with a matching code, or null. For example, 6 gives
     * DINNER and 1 gives null. Dynamic instances are not found unless they are in the table.
     */
    public static LauncherItemType getLauncherItemType(int typeCode) {
        for (LauncherItemType type : LauncherItemType.values()) {
            if (type.getType() == typeCode) {
                return type;
            }
        }
        return null;
    }

    /**
     * The new entry has no control and online false, yet it equals any constant with the same
     * code. For example, createDynamicItemType(0, "X") equals TABLE despite its different name.
     */
    public static LauncherItemType createDynamicItemType(int type, String name) {
        return new LauncherItemType(type, name);
    }

    /**
     * True exactly when the code appears in the table that values() returns. For example, 999
     * gives true and 100 gives false.
     */
    public static boolean isOldLauncherItem(int typeCode) {
        return LauncherItemType.getLauncherItemType(typeCode) != null;
    }

    public static LauncherItemType[] values() {
        return sValues;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    public Bundle getBundle() {
        return bundle;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class check means a subclass instance never equals a LauncherItemType, even
        // with the same code.
        if (o == null || getClass() != o.getClass()) return false;
        LauncherItemType type = (LauncherItemType) o;
        return this.type == type.type;
    }

    @Override
    public int hashCode() {
        // Returning the code keeps hashCode consistent with equals, which compares codes only.
        return type;
    }

    /**
     * Mimics Enum.name(); it is the label passed in, which dynamic entries choose freely.
     */
    public final String name() {
        return name;
    }

    /**
     * Mimics Enum.ordinal() but returns the type code, not a position. For example,
     * ORDERS.ordinal() is 2 and DINNER.ordinal() is 6.
     */
    public final int ordinal() {
        return type;
    }

    @Override
    public int compareTo(LauncherItemType o) {
        // Returns the raw code difference, so TABLE compared with ORDERS gives -2. The sign is
        // right only while the difference fits in an int.
        return type - o.type;
    }
}
