/*
 * Lists the settings a slave POS can toggle. Each constant carries a type code, a default on/off
 * flag, a label, a JSON flag name and a deskAppType number. Type codes are not contiguous: 0 to
 * 10, then 20 and 21, then 30 to 33. The on/off flag is the only value with a setter.
 */
package com.sankuai.ng.business.setting.base.net.bean;

import java.util.Arrays;
import java.util.List;

public enum SlavePosSettingItemType {

    /**
     * Arguments follow the constructor's order: type, switchOn, name, jsonFlag, deskAppType. For
     * example, ORDERING has type 1, starts switched on and has deskAppType 5.
     */
    TABLE(0, true, "桌台", "table", 0),

    ORDERING(1, true, "点餐", "ordering", 5),

    /**
     * Declaration order is not type order. ORDER_TAKING, with type 10, sits third, so values() and
     * ordinal() disagree with getType.
     */
    ORDER_TAKING(10, false, "接单", "ordertaking", 12),

    VIP(2, true, "会员", "vip", 7),

    ORDERS(3, true, "订单", "orders", 2),

    STOCK(4, true, "沽清", "stock", 8),

    REPORT(5, true, "报表", "report", 3),

    ON_ACCOUNT(6, true, "挂账", "onaccount", 9),

    DEPOSIT(7, true, "订金", "deposit", 16),

    BANQUET(8, true, "宴会管理", "banquet", 22),

    DinnerReservation(9, true, "正餐预订", "dinnerReservation", 6),

    GIFTCARD(20, false, "礼品卡", "giftcard", 23),

    GIFTCOUPON(21, true, "礼品券", "giftcoupon", 25),

    STASH(30, false, "寄存管理", "stash", 26),

    DAILY_SETTLEMENT(31, false, "日结", "dailySettlement", 27),

    CASH_CHECK_FORM(32, false, "现金审核", "cashCheckForm", 28),

    DISH_MANAGE(33, true, "菜品管理", "dishManager", 30);
    private int type;

    private String name;

    private boolean switchOn;

    private String jsonFlag;

    private int deskAppType;


    /**
     * The parameter order differs from the field declaration order, so match arguments by position
     * against this signature.
     */
    SlavePosSettingItemType(int type, boolean switchOn, String name, String jsonFlag, int deskAppType) {
        this.type = type;
        this.switchOn = switchOn;
        this.name = name;
        this.jsonFlag = jsonFlag;
        this.deskAppType = deskAppType;
    }


    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }


    public boolean isSwitchOn() {
        return switchOn;
    }

    public String getJsonFlag() {
        return jsonFlag;
    }

    /**
     * Enum constants are single shared instances. This call changes the flag for every user of
     * that constant in the process, and the value in the declaration is only its starting value.
     */
    public void setSwitchOn(boolean switchOn) {
        this.switchOn = switchOn;
    }

    public int getDeskAppType() {
        return deskAppType;
    }

    /**
     * Returns every constant in declaration order, whichever constant it is called on. values()
     * makes a new array on each call, and Arrays.asList wraps it in a fixed-size list.
     */
    public List<SlavePosSettingItemType> getSlaveSettingTypes(){
        return Arrays.asList(SlavePosSettingItemType.values());
    }
}
