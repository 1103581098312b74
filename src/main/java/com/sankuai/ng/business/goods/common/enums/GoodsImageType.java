/*
 * Image aspect ratios, each holding a numeric type code (1, 30, 40), a description and a height
 * scale. The codes are not contiguous, so they cannot serve as an index.
 */
package com.sankuai.ng.business.goods.common.enums;

/**
 * 图片类型：
 * 长宽比4:3(1)，长宽比1:1（30），长宽比16:9（40）
 *
 **/
public enum GoodsImageType {

    /**
     * 长宽比4:3
     */
    FOUR_MATCH_THREE(1, "4:3的图片", 0.75),

    /**
     * 长宽比1:1
     */
    ONE_MATCH_ONE(30, "1:1的图片", 1),

    /**
     * 长宽比16:9
     */
    SIXTEEN_MATCH_NINE(40, "16:9图片", 0.5625);

    int type;
    String description;
    /**
     * The height scale is height divided by width: 3/4 = 0.75 for 4:3, 9/16 = 0.5625 for 16:9 and
     * 1 for 1:1. At width 400, the heights come out to 300, 225 and 400.
     */
    double heightScale;

    GoodsImageType(int type, String description, double heightScale) {
        this.type = type;
        this.description = description;
        this.heightScale = heightScale;
    }

    public int getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }

    public double getHeightScale() {
        return heightScale;
    }
}
