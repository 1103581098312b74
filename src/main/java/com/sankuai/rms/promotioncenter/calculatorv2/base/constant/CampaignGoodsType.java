/*
 * Lists the goods scopes a campaign can target: SKU, SPU, category, combo and side, with codes 1
 * to 5.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.base.constant;

/**
 * 适用商品类型
 */
public enum CampaignGoodsType {

    SKU(1),

    SPU(2),

    CATEGORY(3),

    COMBO(4),

    SIDE(5);
    private final int value;

    CampaignGoodsType(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * Returns null for a null argument or any code outside 1 to 5. The null check comes before the
     * comparison unboxes the argument.
     */
    public static CampaignGoodsType valueOf(Integer campaignGoodsType) {
        if (campaignGoodsType == null) {
            return null;
        }

        for (CampaignGoodsType temp : CampaignGoodsType.values()) {
            if (temp.getValue() == campaignGoodsType) {
                return temp;
            }
        }

        return null;
    }
}
