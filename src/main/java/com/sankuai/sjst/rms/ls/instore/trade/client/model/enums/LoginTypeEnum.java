package com.sankuai.sjst.rms.ls.instore.trade.client.model.enums;

/**
 * 登陆方式：手机号、会员卡号、会员id、扫码：可能是会员码或会员卡二维码
 */
public enum LoginTypeEnum implements org.apache.thrift.TEnum {
    /**
     * UNKNOWN is a real constant for 0, but values outside 0–4 and 999 are not mapped to it;
     * findByValue returns null for them.
     */
    UNKNOWN(0),
    PHONE(1),
    SCAN(2),
    VIP_CARD_NO(3),
    VIP_ID(4),
    /**
     * OTHER sits at 999, which leaves 5 to 998 unassigned.
     */
    OTHER(999);

    private final int value;

    private LoginTypeEnum(int value) {
        this.value = value;
    }

    /**
     * Get the integer value of this enum value, as defined in the Thrift IDL.
     */
    @Override
    public int getValue() {
        return value;
    }

    /**
     * Find a the enum type by its integer value, as defined in the Thrift IDL.
     *
     * @return null if the value is not found.
     */
    public static LoginTypeEnum findByValue(int value) {
        switch (value) {
            case 0:
                return UNKNOWN;
            case 1:
                return PHONE;
            case 2:
                return SCAN;
            case 3:
                return VIP_CARD_NO;
            case 4:
                return VIP_ID;
            case 999:
                return OTHER;
            default:
                return null;
        }
    }
}
