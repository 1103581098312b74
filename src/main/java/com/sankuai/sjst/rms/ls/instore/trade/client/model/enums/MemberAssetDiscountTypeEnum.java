package com.sankuai.sjst.rms.ls.instore.trade.client.model.enums;

/**
 * 会员资产抵扣方式类型
 */
public enum MemberAssetDiscountTypeEnum implements org.apache.thrift.TEnum {
    FULL_ASSET_USE_DISCOUNT(1),
    PART_ASSET_USE_DISCOUNT(2);

    private final int value;

    private MemberAssetDiscountTypeEnum(int value) {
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
    public static MemberAssetDiscountTypeEnum findByValue(int value) {
        // Only 1 and 2 resolve; 0 or any other value gives null, so an absent mode cannot be told
        // apart from an unknown one.
        switch (value) {
            case 1:
                return FULL_ASSET_USE_DISCOUNT;
            case 2:
                return PART_ASSET_USE_DISCOUNT;
            default:
                return null;
        }
    }
}
