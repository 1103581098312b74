package com.sankuai.ng.business.shoppingcart.vo;

/**
 * 库存接口返回的菜品数量信息（json）：菜品名、价格、原价与起售/超卖标记
 */
public class GoodsCountInfo {

    private String goodsName;

    private Long price;

    private Long originalPrice;

    /**
     * 最小数量，等于允许超卖码时表示允许超卖
     */
    private Integer minCount;

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public Long getPrice() {
        return price;
    }

    public void setPrice(Long price) {
        this.price = price;
    }

    public Long getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(Long originalPrice) {
        this.originalPrice = originalPrice;
    }

    public Integer getMinCount() {
        return minCount;
    }

    public void setMinCount(Integer minCount) {
        this.minCount = minCount;
    }
}
