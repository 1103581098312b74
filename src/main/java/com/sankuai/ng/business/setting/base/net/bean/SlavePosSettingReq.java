/*
 * Request body with one field per slave POS setting. Each field holds a small nested object made
 * of a boolean flag and an integer type code. Most codes come from
 * SlavePosSettingItemType.getType. Several are written as literals instead, so those numbers are
 * kept in step with other code by hand. A field left unassigned stays null, and a new request
 * carries no settings until its fields are filled.
 */
package com.sankuai.ng.business.setting.base.net.bean;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class SlavePosSettingReq {

    /**
     * All of these fields start null. Only the ones a caller assigns carry a setting.
     */
    public Table table;
    public Ordering ordering;
    public OrderTaking orderTaking;
    public Vip vip;
    public Orders orders;
    public VipCharge vipCharge;
    public Stock stock;
    public ConfigAll configAll;
    public Report report;
    public OnAccount onAccount;
    public Deposit deposit;
    public Banquet banquet;
    public DinnerReservation dinnerReservation;
    public DinnerWithCheckout dinnerWithCheckout;
    public GiftCard giftCard; // 礼品卡
    public GiftCoupon giftCoupon; //礼品券
    public CashCheckForm cashCheckForm;
    public DailySettlement dailySettlement;
    public Stash stash;
    public OrderTakingWaimai orderTakingWaimai;
    public OrderTakingSelf orderTakingSelf;
    public OrderTakingScan orderTakingScan;
    public OrderTakingPre orderTakingPre;
    public SelfTake selfTake;
    public OrderThirdPartyApp orderThirdPartyApp;
    public GroupSend groupSend;

    /**
     * In every holder, switchOn starts false whatever default the matching enum constant has. type
     * is set when the holder is built; here it is 32, from CASH_CHECK_FORM.
     */
    @Keep
    public static class CashCheckForm {
        public boolean switchOn;
        public int type = SlavePosSettingItemType.CASH_CHECK_FORM.getType();
    }

    @Keep
    public static class DailySettlement {
        public boolean switchOn;
        public int type = SlavePosSettingItemType.DAILY_SETTLEMENT.getType();
    }

    @Keep
    public static class Stash {
        public boolean switchOn;
        public int type = SlavePosSettingItemType.STASH.getType();
    }

    @Keep
    public static class GiftCard {
        public boolean switchOn;
        public int type = SlavePosSettingItemType.GIFTCARD.getType();
    }

    @Keep
    public static class GiftCoupon {
        public boolean switchOn;
        public int type = SlavePosSettingItemType.GIFTCOUPON.getType();
    }

    /**
     * The literal 11 here, like 12 and 14 to 20 in the holders below and 13 in ConfigAll, is not
     * read from the enum. Changing one means editing it here directly.
     */
    @Keep
    public static class DinnerWithCheckout {
        public boolean switchOn;
        public int type = 11;
    }


    @Keep
    public static class OrderTakingSelf {
        public boolean switchOn;
        public int type = 15;
    }

    @Keep
    public static class OrderTakingScan {
        public boolean switchOn;
        public int type = 16;
    }

    @Keep
    public static class OrderTakingPre {
        public boolean switchOn;
        public int type = 17;
    }

    @Keep
    public static class SelfTake {
        public boolean switchOn;
        public int type = 18;
    }
    @Keep
    public static class OrderThirdPartyApp {
        public boolean switchOn;
        public int type = 19;
    }
    /**
     * The hard-coded 20 is the same number that GIFTCARD carries as its type in
     * SlavePosSettingItemType.
     */
    @Keep
    public static class GroupSend {
        public boolean switchOn;
        public int type = 20;
    }
    @Keep
    public static class OrderTakingWaimai {
        public boolean switchOn;
        public int type = 14;
    }

    /**
     * Type 12 has no matching constant in SlavePosSettingItemType.
     */
    @Keep
    public static class VipCharge {
        public boolean switchOn;
        public int type = 12;
    }

    @Keep
    public static class DinnerReservation {
        public boolean switchOn;
        public int type = SlavePosSettingItemType.DinnerReservation.getType();
    }

    @Keep
    public static class Deposit {
        public boolean switchOn;
        public int type = SlavePosSettingItemType.DEPOSIT.getType();
    }

    @Keep
    public static class Banquet {
        public boolean switchOn;
        public int type = SlavePosSettingItemType.BANQUET.getType();
    }

    @Keep
    public static class Report {
        public boolean switchOn;
        public int type = SlavePosSettingItemType.REPORT.getType();
    }

    @Keep
    public static class Orders {
        public boolean switchOn;
        public int type = SlavePosSettingItemType.ORDERS.getType();
    }

    @Keep
    public static class Stock {
        public boolean switchOn;
        public int type = SlavePosSettingItemType.STOCK.getType();
    }

    @Keep
    public static class Vip {
        public boolean switchOn;
        public int type = SlavePosSettingItemType.VIP.getType();
    }

    @Keep
    public static class OnAccount {
        public boolean switchOn;
        public int type = SlavePosSettingItemType.ON_ACCOUNT.getType();
    }

    @Keep
    public static class OrderTaking {
        public boolean switchOn;
        public int type = SlavePosSettingItemType.ORDER_TAKING.getType();
    }

    /**
     * Unlike every other holder, this one keeps its flag in a field named configAll, not switchOn,
     * so code that reads switchOn generically will not find it.
     */
    @Keep
    public static class ConfigAll {
        public boolean configAll;
        public int type = 13;
    }

    @Keep
    public static class Ordering {
        public boolean switchOn;
        public int type = SlavePosSettingItemType.ORDERING.getType();
    }

    /**
     * The type is 0 from TABLE, the same value an int field holds by default.
     */
    @Keep
    public static class Table {
        public boolean switchOn;
        public int type = SlavePosSettingItemType.TABLE.getType();
    }


}
