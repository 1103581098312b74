package com.sankuai.sjst.rms.center.sdk.goods.model.mandatory;

/**
 * 计算得出的一个必点sku及其份数
 */
public class MDSkuDTO {

    /**
     * skuId
     */
    public Long skuId;

    /**
     * 分类id
     */
    public Long categoryId;

    /**
     * 份数
     */
    public Integer copies;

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

    public Integer getCopies() {
        return copies;
    }

    public void setCopies(Integer copies) {
        this.copies = copies;
    }
}
