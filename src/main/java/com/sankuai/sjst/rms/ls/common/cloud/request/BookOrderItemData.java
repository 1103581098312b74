/*
 * Mutable record for one order line item; most fields are public, yet Lombok still generates
 * accessors for all of them.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.Data;

@Data
public class BookOrderItemData {
    public Integer poiId;
    public String orderId;
    public String itemNo;
    public String parentItemNo;
    /**
     * Primitive fields default to zero when unset, whereas boxed ones default to null.
     */
    public int count;
    public double weight;
    public long totalPrice;
    public Long spuId;
    public Long skuId;
    public Long cateId;
    public int isCombo;
    public int goodsType;
    public int itemType;
    public int goodsStatus;
    public int originalType;
    private String extra;
}
