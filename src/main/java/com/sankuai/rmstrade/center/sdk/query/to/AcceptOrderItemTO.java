/*
 * Carries one ordered dish of an accepted order across a Thrift interface, with nested lists for
 * sub-dishes, add-ons, cooking attributes and discounts held in their own transfer types. Each
 * public field has a fixed Thrift field id from 1 to 17. Lombok generates setters plus value-based
 * equals, hashCode and toString over all fields, and the getters below are written by hand. Values
 * are stored and returned as given, with no checks or defaults, so any field may be null.
 */
package com.sankuai.rmstrade.center.sdk.query.to;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import lombok.EqualsAndHashCode;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * 购物项
 *
 */
@ToString
@EqualsAndHashCode
@ThriftStruct
@Setter
public final class AcceptOrderItemTO {

    /**
     * 菜品编号
     */
    @ThriftField(value = 1)
    @FieldDoc(description = "菜品no", example = "uuid")
    public String no;

    /**
     * 菜品名称
     */
    @ThriftField(value = 2)
    @FieldDoc(description = "菜品名称", example = "土豆丝")
    public String name;

    /**
     * 菜品规格
     */
    @ThriftField(value = 3)
    @FieldDoc(description = "菜品规格", example = "小份")
    public String specifications;

    /**
     * 菜品数量
     */
    @ThriftField(value = 4)
    @FieldDoc(description = "菜品数量", example = "3")
    public Double count;

    /**
     * 是否打包
     */
    @ThriftField(value = 5)
    @FieldDoc(description = "是否打包", example = "1")
    public Boolean pack;

    /**
     * 菜品总价，原价
     */
    @ThriftField(value = 6)
    @FieldDoc(description = "菜品金额，总价，原价", example = "100")
    public Long price;

    /**
     * 菜品优惠后金额
     */
    @ThriftField(value = 7)
    @FieldDoc(description = "菜品优惠后金额", example = "100")
    public Long actualPrice;

    /**
     * 菜品备注
     */
    @ThriftField(value = 8)
    @FieldDoc(description = "菜品备注", example = "不要香菜")
    public String common;

    /**
     * 菜品子菜
     */
    @ThriftField(value = 9)
    @FieldDoc(description = "菜品子菜", example = "")
    public List<AcceptOrderItemSubTO> subItems;

    /**
     * 菜品加料
     */
    @ThriftField(value = 10)
    @FieldDoc(description = "菜品加料", example = "")
    public List<AcceptOrderItemFeedTO> feeds;

    /**
     * 菜品做法
     */
    @ThriftField(value = 11)
    @FieldDoc(description = "菜品做法", example = "中辣")
    public List<AcceptOrderItemAttrsValueTO> itemAttrsValues;

    /**
     * 是否是称重菜
     */
    @ThriftField(value = 12)
    @FieldDoc(description = "是否是称重菜", example = "Boolean.TRUE")
    public Boolean isWeight;

    /**
     * 单位
     */
    @ThriftField(value = 13)
    @FieldDoc(description = "单位", example = "个")
    public String unit;

    /**
     * 菜品SKU
     */
    @ThriftField(value = 14)
    @FieldDoc(description = "菜品SKU", example = "123")
    public Long skuId;

    /**
     * Field id 15 holds the discounts applied to this item; it has no separate doc comment, and
     * like the other lists it is stored by reference and may be null.
     */
    @ThriftField(value = 15)
    @FieldDoc(description = "菜品优惠信息", example = "List<Object>")
    public List<AcceptOrderItemDiscountTO> discounts;

    /**
     * 菜品状态
     */
    @ThriftField(value = 16)
    @FieldDoc(description = "菜品状态", example = "Object")
    public Integer status;

    /**
     * 平台外卖platformSkuId
     */
    @ThriftField(value = 17)
    @FieldDoc(description = "平台外卖platformSkuId", example = "123,456")
    public String platformSkuId;

    /**
     * Leaves every field null; a decoder or caller must fill them afterwards through the setters
     * or the public fields.
     */
    public AcceptOrderItemTO() {
    }

    /**
     * Takes arguments in the same order as the Thrift field ids 1 to 17, so a positional call must
     * keep that order; for example the sixth argument becomes price and the seventh actualPrice,
     * and swapping two Long arguments would still compile.
     */
    public AcceptOrderItemTO(String no, String name, String specifications, Double count, Boolean pack, Long price, Long actualPrice, String common, List<AcceptOrderItemSubTO> subItems, List<AcceptOrderItemFeedTO> feeds, List<AcceptOrderItemAttrsValueTO> itemAttrsValues, Boolean isWeight, String unit, Long skuId, List<AcceptOrderItemDiscountTO> discounts, Integer status, String platformSkuId) {
        this.no = no;
        this.name = name;
        this.specifications = specifications;
        this.count = count;
        this.pack = pack;
        this.price = price;
        this.actualPrice = actualPrice;
        this.common = common;
        this.subItems = subItems;
        this.feeds = feeds;
        this.itemAttrsValues = itemAttrsValues;
        this.isWeight = isWeight;
        this.unit = unit;
        this.skuId = skuId;
        this.discounts = discounts;
        this.status = status;
        this.platformSkuId = platformSkuId;
    }

    public String getNo() {
        return no;
    }

    public String getName() {
        return name;
    }

    public String getSpecifications() {
        return specifications;
    }

    public Double getCount() {
        return count;
    }

    /**
     * Returns the boxed flag, so null means unset and callers that unbox it must check for null
     * first.
     */
    public Boolean getPack() {
        return pack;
    }

    public Long getPrice() {
        return price;
    }

    /**
     * Kept apart from getPrice: price is the original total, this is the amount after discounts,
     * and nothing here checks that one does not exceed the other.
     */
    public Long getActualPrice() {
        return actualPrice;
    }

    public String getCommon() {
        return common;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through it also change
     * this object's equals and hashCode.
     */
    public List<AcceptOrderItemSubTO> getSubItems() {
        return subItems;
    }

    public List<AcceptOrderItemFeedTO> getFeeds() {
        return feeds;
    }

    public List<AcceptOrderItemAttrsValueTO> getItemAttrsValues() {
        return itemAttrsValues;
    }

    public Boolean getIsWeight() {
        return isWeight;
    }

    public String getUnit() {
        return unit;
    }

    public Long getSkuId() {
        return skuId;
    }

    public List<AcceptOrderItemDiscountTO> getDiscounts() {
        return discounts;
    }

    public Integer getStatus() {
        return status;
    }

    public String getPlatformSkuId() {
        return platformSkuId;
    }
}
