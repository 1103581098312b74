package com.sankuai.ng.business.goods.common.bean;

/**
 * One sku of a goods in the menu: its id, price (min quota), member price (max quota), and the
 * spu and spec names shown for it. Built by GoodsSkuConverter.
 */
public class GoodsSkuVO {

    private long skuId;

    private long price;

    private long memberPrice;

    private String spuName;

    private String specName;

    public long getSkuId() {
        return skuId;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public long getMemberPrice() {
        return memberPrice;
    }

    public void setMemberPrice(long memberPrice) {
        this.memberPrice = memberPrice;
    }

    public String getSpuName() {
        return spuName;
    }

    public void setSpuName(String spuName) {
        this.spuName = spuName;
    }

    public String getSpecName() {
        return specName;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }
}
