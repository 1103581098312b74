package com.sankuai.ng.business.shoppingcart.vo;

/**
 * 菜品属性标签：如做法/加料分组的"必选 1~3"，text1为标签名，text2为取值范围
 */
public class GoodsPropertyVo {

    private String text1;

    private String text2;

    /**
     * 所属分组类型，见GoodsGroupType#getType，0为未指定
     */
    private int type;

    public GoodsPropertyVo(String text1, String text2) {
        this.text1 = text1;
        this.text2 = text2;
    }

    public GoodsPropertyVo(String text1, String text2, int type) {
        this(text1, text2);
        this.type = type;
    }

    public String getText1() {
        return text1;
    }

    public void setText1(String text1) {
        this.text1 = text1;
    }

    public String getText2() {
        return text2;
    }

    public void setText2(String text2) {
        this.text2 = text2;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
