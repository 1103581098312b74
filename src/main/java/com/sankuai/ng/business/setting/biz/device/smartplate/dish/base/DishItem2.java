/*
 * A mutable display row for one dish, filled by DishConverter: it stands either for one SKU of a
 * plain goods or for a whole combo. Equality and hashing cover every field, including formatted
 * price, tag and sort index, so two rows for the same goods differ if any of their display text
 * differs. Combo status is derived from goodsType rather than stored.
 */
package com.sankuai.ng.business.setting.biz.device.smartplate.dish.base;

import com.sankuai.ng.business.goods.common.constant.GoodsSourceType;
import com.sankuai.ng.business.goods.common.constant.GoodsType;

import java.util.Objects;

/**
 * 类描述：菜品的显示项
 *
 **/
public class DishItem2 {

    /**
     * DishConverter never sets this, so rows it builds keep the default 0.
     */
    private long spuId;

    /**
     * 商品的唯一Id
     */
    private long goodsId;

    /**
     * 商品的类型，如：单品还是套餐
     */
    private GoodsType goodsType;

    /**
     * 商品的来源类型（如：门店自建，总部同步等）
     */
    private GoodsSourceType sourceType;

    /**
     * 商品名称（如：宫保鸡丁）
     */
    private String spuName;

    /**
     * 规格名称(如：大份、小份)
     */
    private String specName;

    /**
     * 价格（格式化过的格式，如3.00元）
     */
    private String price;


    /**
     * 商品的别名
     */
    private String alias;

    /**
     * 是否可售卖
     */
    private boolean enabled;

    /**
     * 商品的编码
     */
    private String displayCode;

    /**
     * 标签名字(如：新品、热销)
     */
    private String tag;

    /**
     * 排序序号
     */
    private int sortIndex;

    public long getSpuId() {
        return spuId;
    }

    public void setSpuId(long spuId) {
        this.spuId = spuId;
    }

    public GoodsType getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(GoodsType goodsType) {
        this.goodsType = goodsType;
    }

    /**
     * Derived on each call, so it follows any later setGoodsType.
     */
    public boolean isCombo() {
        // Only the two combo types count, and a null goodsType gives false.
        return GoodsType.COMBO_SELECTABLE == goodsType || GoodsType.COMBO_FIX == goodsType;
    }

    public GoodsSourceType getSourceType() {
        return sourceType;
    }

    public void setSourceType(GoodsSourceType sourceType) {
        this.sourceType = sourceType;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getDisplayCode() {
        return displayCode;
    }

    public void setDisplayCode(String displayCode) {
        this.displayCode = displayCode;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getSortIndex() {
        return sortIndex;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof accepts subclasses, and a null argument gives false.
        if (!(o instanceof DishItem2)) {
            return false;
        }
        DishItem2 dishItem = (DishItem2) o;
        // Every field takes part; for example, two rows that differ only in sortIndex are unequal.
        // The twelve fields match those hashed in hashCode.
        return spuId == dishItem.spuId &&
                goodsId == dishItem.goodsId &&
                enabled == dishItem.enabled &&
                goodsType == dishItem.goodsType &&
                sourceType == dishItem.sourceType &&
                Objects.equals(spuName, dishItem.spuName) &&
                Objects.equals(specName, dishItem.specName) &&
                Objects.equals(price, dishItem.price) &&
                Objects.equals(alias, dishItem.alias) &&
                Objects.equals(tag, dishItem.tag) &&
                Objects.equals(sortIndex, dishItem.sortIndex) &&
                Objects.equals(displayCode, dishItem.displayCode);
    }

    @Override
    public int hashCode() {
        // Mutable fields feed the hash, so a row must not be changed while it is a key in a hash
        // map or a member of a hash set.
        return Objects.hash(spuId, goodsId, goodsType, sourceType, spuName, specName, price, alias, enabled, displayCode, tag, sortIndex);
    }
}
