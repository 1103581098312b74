package com.sankuai.sjst.rms.center.sdk.goods.model.mandatory;

/**
 * 必选设置中的一个sku
 */
public class MandatorySkuDTO {

    /**
     * skuId
     */
    public Long skuId;

    /**
     * 分类id
     */
    public Long categoryId;

    public Long getSkuId() {
        return skuId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }
}
