/*
 * Groups the cards of one poster template with the food category it belongs to and the template's
 * name and rank. Each setter returns this for chaining.
 */
package com.sankuai.ng.business.goods.common.bean;

import java.util.List;

public class PadPostTemplateVO {
    /**
     * These fields are package-private, so other classes in this package can read and write them
     * directly.
     */
    long foodCategoryId;
    int foodCategoryType;
    String templateName;
    int templateRank;

    /**
     * Public as well as exposed through getter and setter; the setter stores the caller's list
     * reference, so changes made through any path are seen by every holder.
     */
    public List<PadPostCardVO> foodInfoList;

    /******************set链式调用****************/
    public long getFoodCategoryId() {
        return foodCategoryId;
    }

    public PadPostTemplateVO setFoodCategoryId(long foodCategoryId) {
        this.foodCategoryId = foodCategoryId;
        return this;
    }

    public int getFoodCategoryType() {
        return foodCategoryType;
    }

    public PadPostTemplateVO setFoodCategoryType(int foodCategoryType) {
        this.foodCategoryType = foodCategoryType;
        return this;
    }

    public String getTemplateName() {
        return templateName;
    }

    public PadPostTemplateVO setTemplateName(String templateName) {
        this.templateName = templateName;
        return this;
    }

    public int getTemplateRank() {
        return templateRank;
    }

    public PadPostTemplateVO setTemplateRank(int templateRank) {
        this.templateRank = templateRank;
        return this;
    }

    public List<PadPostCardVO> getFoodInfoList() {
        return foodInfoList;
    }

    public PadPostTemplateVO setFoodInfoList(List<PadPostCardVO> foodInfoList) {
        this.foodInfoList = foodInfoList;
        return this;
    }
}
