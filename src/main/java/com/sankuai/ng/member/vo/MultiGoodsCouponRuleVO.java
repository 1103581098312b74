/*
 * Describes which goods a goods coupon may be exchanged for. itemType selects SKU, SPU or category
 * matching through the TYPE constants. The item and combo id lists name the qualifying goods.
 * exchangeType chooses the highest- or lowest-priced goods through the EXCHANGE_TYPE constants. A
 * flag says whether an additional price must be checked.
 */
package com.sankuai.ng.member.vo;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class MultiGoodsCouponRuleVO implements Serializable {

    private static final long serialVersionUID = -8824288880520978065L;
    /**
     * These three values are the allowed settings for itemType.
     */
    public static final int TYPE_SKU = 1;
    public static final int TYPE_SPU = 2;
    public static final int TYPE_CATEGORY = 3;
    /**
     * These two values are the allowed settings for exchangeType. For example, with
     * EXCHANGE_TYPE_MIN_PRICE and goods priced 800 and 1200, the 800 one applies.
     */
    public static final int EXCHANGE_TYPE_MAX_PRICE = 1;
    public static final int EXCHANGE_TYPE_MIN_PRICE = 2;

    /**
     *  1-sku, 2-spu, 3-类目
     */
    public int itemType;
    public List<Long> itemIdList;
    public List<Long> comboIdList;
    /**
     * 1.双方最高价 2.双方最低价
     */
    public int exchangeType;

    /** 是否校验额外价格，0不校验，1需校验
     */
    private Integer checkAdditionalPrice = 0;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public List<Long> getItemIdList() {
        return itemIdList;
    }

    public void setItemIdList(List<Long> itemIdList) {
        this.itemIdList = itemIdList;
    }

    public List<Long> getComboIdList() {
        return comboIdList;
    }

    public void setComboIdList(List<Long> comboIdList) {
        this.comboIdList = comboIdList;
    }

    public int getExchangeType() {
        return exchangeType;
    }

    public void setExchangeType(int exchangeType) {
        this.exchangeType = exchangeType;
    }

    /**
     * The field starts at 0, meaning no check, and the int setter below cannot store null.
     */
    public Integer getCheckAdditionalPrice() {
        return checkAdditionalPrice;
    }

    public void setCheckAdditionalPrice(int checkAdditionalPrice) {
        this.checkAdditionalPrice = checkAdditionalPrice;
    }
}
