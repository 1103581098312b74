/*
 * Describes one food card placed on a pad poster template: the food, its image, rank and linked
 * goods item, plus start and end points inherited from PostPosition as x,y strings. Setters return
 * this so a card can be filled in one chain. getPostCardType classifies the card by the horizontal
 * span between the parsed points.
 */
package com.sankuai.ng.business.goods.common.bean;

public class PadPostCardVO extends PostPosition {
    private long           templateId;
    private long           foodId;
    private String         foodImgUrl;
    private int            foodRank;

    private GoodsItemVO    goodsItemV0;

    /********************** set方法链式调用********************/
    public long getTemplateId() {
        return templateId;
    }

    public PadPostCardVO setTemplateId(long templateId) {
        this.templateId = templateId;
        return this;
    }

    public long getFoodId() {
        return foodId;
    }

    public PadPostCardVO setFoodId(long foodId) {
        this.foodId = foodId;
        return this;
    }

    public String getFoodImgUrl() {
        return foodImgUrl;
    }

    public PadPostCardVO setFoodImgUrl(String foodImgUrl) {
        this.foodImgUrl = foodImgUrl;
        return this;
    }

    public int getFoodRank() {
        return foodRank;
    }

    public PadPostCardVO setFoodRank(int foodRank) {
        this.foodRank = foodRank;
        return this;
    }

    public GoodsItemVO getGoodsItemV0() {
        return goodsItemV0;
    }

    public PadPostCardVO setGoodsItemV0(GoodsItemVO goodsItemV0) {
        this.goodsItemV0 = goodsItemV0;
        return this;
    }

    public String getFoodStartPoint() {
        return foodStartPoint;
    }

    public PadPostCardVO setFoodStartPoint(String foodStartPoint) {
        this.foodStartPoint = foodStartPoint;
        return this;
    }

    public String getFoodEndPoint() {
        return foodEndPoint;
    }

    public PadPostCardVO setFoodEndPoint(String foodEndPoint) {
        this.foodEndPoint = foodEndPoint;
        return this;
    }

    /**
     * Width is end.x minus start.x: from 0.25 to 0.75 gives 0.5 and MEDIUM, from 0 to 1 gives
     * LARGE, anything under 0.5 gives SMALL; unparseable points both become 0,0, giving width 0
     * and SMALL.
     */
    public PostCardType getPostCardType(){
        float sizeH = getEndPoint().x - getStartPoint().x;
        if (sizeH < 0.5){
            return PostCardType.SMALL;
        }else if (Float.compare(sizeH, 0.5f) == 0){
            return PostCardType.MEDIUM;
        }else {
            return PostCardType.LARGE;
        }
    }

    /**
     * Prints the ids, image URL and the two point strings on separate lines; rank and goods item
     * are left out.
     */
    @Override
    public String toString() {
        return "PadPostCardVO{" +
                "templateId=" + templateId +
                ", foodId=" + foodId +
                ", foodImgUrl='" + foodImgUrl + '\'' +
                "\n" +
                ", foodStartPoint='" + foodStartPoint + '\'' +
                "\n" +
                ", foodEndPoint='" + foodEndPoint + '\'' +
                "\n" +
                '}' + "\n";
    }
}
