/*
 * Goods marketing kinds (none, preference, free, discount), each carrying a tag string. There is
 * no numeric code, so the constant name identifies the kind, and toString embeds both the name and
 * the tag.
 */
package com.sankuai.ng.consants.enums;

/**
 * 商品营销类型
 */
public enum GoodsCampaignTypeEnum {
    /*
     * 无营销
     */
    NONE(""),
    /*
     * 优惠
     */
    PREFERENCE(""),
    /*
     * 赠送
     */
    FREE(""),
    /*
     * 折扣
     */
    DISCOUNT("");

    public String tag;

    GoodsCampaignTypeEnum(String tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        return "{"
                + "\"GoodsCampaignTypeEnum\":" + super.toString()
                + ", \"tag\":\"" + tag + "\""
                + "}";
    }

    public String getTag() {
        return tag;
    }
}
