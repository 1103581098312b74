/*
 * Binding of an item to a sales channel. Getters are written out and setters come from Lombok.
 * Equality uses only itemId, channelCode and onlineSalesId, so two bindings that differ only in
 * itemType or spuId count as duplicates in sets and maps.
 */
package com.sankuai.sjst.rms.saleplan.core.common.model.config;

import java.util.Objects;

import lombok.Setter;

@Setter
public class ItemBindInfo {
    // 商品ID
    private Long itemId;

    // 商品类型
    private Integer itemType;

    // 渠道
    private Integer channelCode;

    private Long onlineSalesId;

    private Long spuId;

    public Long getItemId() {
        return itemId;
    }

    public Integer getItemType() {
        return itemType;
    }

    public Integer getChannelCode() {
        return channelCode;
    }

    public Long getOnlineSalesId() {
        return onlineSalesId;
    }

    public Long getSpuId() {
        return spuId;
    }

    // 只比较 itemId、channelCode 和 onlineSalesId
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ItemBindInfo that = (ItemBindInfo) o;
        return Objects.equals(this.itemId, that.itemId)
                && Objects.equals(this.channelCode, that.channelCode)
                && Objects.equals(this.onlineSalesId, that.onlineSalesId);
    }

    /**
     * Hashes the same three fields that equals compares, so equal bindings land in one entry of a
     * hash-based collection.
     */
    @Override
    public int hashCode() {
        return Objects.hash(this.itemId, this.channelCode, this.onlineSalesId);
    }

    /**
     * Prints all five fields, including the two that equals ignores, so logs show values that
     * equality does not compare.
     */
    @Override
    public String toString() {
        return "ItemBindInfo(itemId=" + this.getItemId() + ", "
                + "itemType=" + this.getItemType() + ", "
                + "channelCode=" + this.getChannelCode() + ", "
                + "onlineSalesId=" + this.getOnlineSalesId() + ", "
                + "spuId=" + this.getSpuId() + ")";
    }
}
