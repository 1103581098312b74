/*
 * Gift-card account change record types, arranged in two levels. The first-level types (sell,
 * refund, consume) have firstLevel true and an empty firstName. Each detail type names its parent
 * in firstName, using the parent's name value, so CONSUME_MAIN and CONSUME_GIFT both point to
 * "consume".
 */
package com.sankuai.sjst.rms.ls.common.constant.rota;

/**
 * @desc : 账户变动记录类型
 */
public enum GiftCardInfoTypeEnum {
    /**
     * 礼品卡售卡
     */
    SELL(10, "sell", true, "",  "礼品卡售卡"),

    /**
     * 售卡明细
     */
    SELL_DETAIL(11, "sellDetail", false, "sell", "售卡明细"),

    /**
     * 礼品卡退卡
     */
    REFUND(20, "refund", true, "", "礼品卡退卡"),

    /**
     * 退卡明细
     */
    REFUND_DETAIL(21, "refundDetail", false, "refund", "退卡明细"),

    /**
     * 礼品卡消费
     */
    CONSUME(30, "consume", true, "", "礼品卡消费"),

    /**
     * 储值余额消费
     */
    CONSUME_MAIN(31, "consumeMain", false, "consume", "储值余额消费"),

    /**
     * 赠送余额消费
     */
    CONSUME_GIFT(32, "consumeGift", false, "consume", "赠送余额消费");

    private int type;
    private String name;
    private boolean firstLevel;
    /**
     * Holds the name of the parent first-level type, or an empty string on a first-level type
     * itself.
     */
    private String firstName;
    private String chineseName;

    GiftCardInfoTypeEnum(int type, String name, boolean firstLevel, String firstName, String chineseName) {
        this.type = type;
        this.name = name;
        this.firstLevel = firstLevel;
        this.firstName = firstName;
        this.chineseName = chineseName;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public boolean isFirstLevel() {
        return firstLevel;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getChineseName() {
        return chineseName;
    }

    /**
     * Returns the constant whose code matches, or null when none does, such as for 12.
     */
    public static GiftCardInfoTypeEnum getByType(int type) {
        for (GiftCardInfoTypeEnum accountTypeEnum : values()) {
            if (accountTypeEnum.type == type) {
                return accountTypeEnum;
            }
        }
        return null;
    }
}
