/*
 * Maps the kinds of goods a campaign can apply to onto fixed int codes 1 to 5, with a lookup from
 * code back to constant.
 */
package com.sankuai.sjst.rms.promotioncenter.constant.campaign;

/**
 * 适用菜品类型
 */
public enum CampaignGoodsType {
    SKU(1),
    SPU(2),
    CATEGORY(3),
    COMBO(4),
    SIDE(5);

    private int value;

    CampaignGoodsType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Null input and any code outside 1 to 5 both yield null. The null guard comes first because
     * the comparison below unboxes the Integer.
     */
    public static CampaignGoodsType valueOf(Integer value) {
        if (value == null) {
            return null;
        }

        for (CampaignGoodsType type : CampaignGoodsType.values()) {
            if (type.value == value) {
                return type;
            }
        }

        return null;
    }
}
