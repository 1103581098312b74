/*
 * Holds one goods line of a takeout refund order as a mutable bean: identifiers for tenant, store,
 * order and refund, dish and combo details, and money amounts kept as long values. Most getters
 * and setters only store and return their field unchanged. Item attributes exist in two forms, a
 * serialized string in attrs and an object list in newAttrs, and getNewAttrs reconciles them by
 * preferring a non-empty list and otherwise parsing the string with Gson. toString prints the
 * scalar fields, including the raw attrs string but not the list.
 */
package com.sankuai.ng.business.order.common.data.to.refundorder.waimai;

import com.google.gson.reflect.TypeToken;
import com.sankuai.ng.business.order.common.data.to.waimai.OrderWaiMaiGoodsAttr;
import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.StringUtils;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

/**
 * Fields get no validation or defaults beyond Java's own, so a bean filled by a deserializer with
 * missing keys keeps 0 for numbers and null for strings and the list.
 */
@Keep
public class WmRefundOrderGoods {
    /**
     * 租户ID
     */
    private int tenantId;

    /**
     * 店id
     */
    private int poiId;

    /**
     * 订单id
     */
    private long orderId;

    /**
     * 退款单id
     */
    private long refundId;

    /**
     * 订单条目id
     */
    private String itemNo;

    /**
     * 父级菜品条目id
     */
    private String parentItemNo;

    /**
     * spuId
     */
    private long spuId;

    /**
     * skuId
     */
    private long skuId;

    /**
     * 品类id
     */
    private long cateId;

    /**
     * 菜品单位
     */
    private String unit;

    /**
     * 菜品名称
     */
    private String spuName;

    /**
     * 规格
     */
    private String specs;

    /**
     * 菜品类型
     */
    private int itemType;

    /**
     * 0：普通菜 1：套餐父菜 2：套餐子菜
     */
    private int isCombo;

    /**
     * 菜品数量
     */
    private int count;

    /**
     * 份数
     */
    private int spuCount;

    /**
     * 重量
     */
    private double weight;

    /**
     * 菜品价格
     */
    private long price;

    /**
     * 自定义菜品 这里记录原始总价格
     */
    private long originalTotalPrice;

    /**
     * Stored and returned as given; nothing in this class derives it from price, count or
     * originalTotalPrice, so callers must keep these amounts consistent themselves.
     */
    private long newTotalPrice;

    /**
     * A plain long with no relation enforced here; refundDiscount and refundIncome are not checked
     * against each other or against the item price.
     */
    private long refundDiscount;

    /**
     * 退款收入
     */
    private long refundIncome;

    /**
     * Attr对象集合 序列化字符串
     */
    private String attrs;

    /**
     * 0：套餐内菜品价格为0 1：套餐内菜品价格非0
     */
    private int isComboContainMethodPrice;

    /**
     * 0：套餐内菜品无加价配菜 1：套餐内菜品有加价配菜
     */
    private int isComboContainSidePrice;

    /**
     * 菜品备注
     */
    private String comment;

    /**
     * 包装费
     */
    private int pack;

    /**
     * 套餐父允许加价金额
     */
    private long comboAddPrice;

    /**
     * 是否称重菜品
     */
    private int temp;

    /**
     * 创建人
     */
    private int creator;

    /**
     * 创建时间
     */
    private long createdTime;

    /**
     * 更新时间
     */
    private long modifyTime;

    // 修改人
    private int modifier;

    /*OrderWaiMaiGoods一些额外字段*/
    /**
     * Attr对象集合
     */
    private List<OrderWaiMaiGoodsAttr> newAttrs;

    public int getTenantId() {
        return tenantId;
    }

    public void setTenantId(int tenantId) {
        this.tenantId = tenantId;
    }

    public int getPoiId() {
        return poiId;
    }

    public void setPoiId(int poiId) {
        this.poiId = poiId;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public long getRefundId() {
        return refundId;
    }

    public void setRefundId(long refundId) {
        this.refundId = refundId;
    }

    public String getItemNo() {
        return itemNo;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    public String getParentItemNo() {
        return parentItemNo;
    }

    public void setParentItemNo(String parentItemNo) {
        this.parentItemNo = parentItemNo;
    }

    public long getSpuId() {
        return spuId;
    }

    public void setSpuId(long spuId) {
        this.spuId = spuId;
    }

    public long getSkuId() {
        return skuId;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    public long getCateId() {
        return cateId;
    }

    public void setCateId(long cateId) {
        this.cateId = cateId;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getSpuName() {
        return spuName;
    }

    public void setSpuName(String spuName) {
        this.spuName = spuName;
    }

    public String getSpecs() {
        return specs;
    }

    public void setSpecs(String specs) {
        this.specs = specs;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getIsCombo() {
        return isCombo;
    }

    public void setIsCombo(int isCombo) {
        this.isCombo = isCombo;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getSpuCount() {
        return spuCount;
    }

    public void setSpuCount(int spuCount) {
        this.spuCount = spuCount;
    }

    /**
     * Boxes the primitive field, so this never returns null; an unset weight reads as 0.0.
     */
    public Double getWeight() {
        return weight;
    }

    /**
     * The argument must be non-null, because unboxing null into the primitive double field throws
     * NullPointerException.
     */
    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public long getOriginalTotalPrice() {
        return originalTotalPrice;
    }

    public void setOriginalTotalPrice(long originalTotalPrice) {
        this.originalTotalPrice = originalTotalPrice;
    }

    public long getNewTotalPrice() {
        return newTotalPrice;
    }

    public void setNewTotalPrice(long newTotalPrice) {
        this.newTotalPrice = newTotalPrice;
    }

    public long getRefundDiscount() {
        return refundDiscount;
    }

    public void setRefundDiscount(long refundDiscount) {
        this.refundDiscount = refundDiscount;
    }

    public long getRefundIncome() {
        return refundIncome;
    }

    public void setRefundIncome(long refundIncome) {
        this.refundIncome = refundIncome;
    }

    /**
     * Returns the serialized string exactly as set; it is not rebuilt from newAttrs, so after
     * setNewAttrs the two forms can disagree.
     */
    public String getAttrs() {
        return attrs;
    }

    public void setAttrs(String attrs) {
        this.attrs = attrs;
    }

    /**
     * Setting a non-empty list makes getNewAttrs return it instead of parsing attrs; setting an
     * empty list brings back the fallback to attrs.
     */
    public void setNewAttrs(List<OrderWaiMaiGoodsAttr> newAttrs) {
        this.newAttrs = newAttrs;
    }

    public int getIsComboContainMethodPrice() {
        return isComboContainMethodPrice;
    }

    public void setIsComboContainMethodPrice(int isComboContainMethodPrice) {
        this.isComboContainMethodPrice = isComboContainMethodPrice;
    }

    public int getIsComboContainSidePrice() {
        return isComboContainSidePrice;
    }

    public void setIsComboContainSidePrice(int isComboContainSidePrice) {
        this.isComboContainSidePrice = isComboContainSidePrice;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public int getPack() {
        return pack;
    }

    public void setPack(int pack) {
        this.pack = pack;
    }

    public long getComboAddPrice() {
        return comboAddPrice;
    }

    public void setComboAddPrice(long comboAddPrice) {
        this.comboAddPrice = comboAddPrice;
    }

    public int getTemp() {
        return temp;
    }

    public void setTemp(int temp) {
        this.temp = temp;
    }

    public int getCreator() {
        return creator;
    }

    public void setCreator(int creator) {
        this.creator = creator;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public long getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public int getModifier() {
        return modifier;
    }

    public void setModifier(int modifier) {
        this.modifier = modifier;
    }

    /**
     * Resolves attributes in a fixed order: a non-empty newAttrs list first, then the attrs JSON
     * string, then an empty list.
     */
    public List<OrderWaiMaiGoodsAttr> getNewAttrs() {
        // An empty newAttrs list is treated like an unset one, so explicitly setting an empty list
        // does not hide the attributes held in attrs.
        if (CollectionUtils.isEmpty(newAttrs)) {
            if (StringUtils.isEmpty(attrs)) {
                // Collections.emptyList is immutable, so a caller that tries to add to this result
                // gets UnsupportedOperationException instead of a fresh list.
                return Collections.emptyList();
            }
            // The anonymous TypeToken subclass keeps the generic element type at runtime, letting
            // Gson build OrderWaiMaiGoodsAttr objects rather than generic maps.
            Type type = new TypeToken<List<OrderWaiMaiGoodsAttr>>(){}.getType();
            // The parsed list is not stored back into newAttrs, so every call parses the string
            // again and changes to the returned list are lost; for example, two calls with attrs
            // set and newAttrs empty return two distinct lists.
            return GsonUtils.fromJson(attrs, type);
        }
        // Returns the stored reference itself, so edits made to the returned list change this
        // object's attributes.
        return newAttrs;
    }

    @Override
    public String toString() {
        // Only the serialized attrs string is printed; a list supplied through setNewAttrs does
        // not appear, so the output can leave out attributes that getNewAttrs would return.
        return "WmRefundOrderGoods{" +
                "tenantId=" + tenantId +
                ", poiId=" + poiId +
                ", orderId=" + orderId +
                ", refundId=" + refundId +
                ", itemNo='" + itemNo + '\'' +
                ", parentItemNo='" + parentItemNo + '\'' +
                ", spuId=" + spuId +
                ", skuId=" + skuId +
                ", cateId=" + cateId +
                ", unit=" + unit +
                ", spuName='" + spuName + '\'' +
                ", specs='" + specs + '\'' +
                ", itemType=" + itemType +
                ", isCombo=" + isCombo +
                ", count=" + count +
                ", spuCount=" + spuCount +
                ", weight=" + weight +
                ", price=" + price +
                ", originalTotalPrice=" + originalTotalPrice +
                ", newTotalPrice=" + newTotalPrice +
                ", refundDiscount=" + refundDiscount +
                ", refundIncome=" + refundIncome +
                ", attrs='" + attrs + '\'' +
                ", isComboContainMethodPrice=" + isComboContainMethodPrice +
                ", isComboContainSidePrice=" + isComboContainSidePrice +
                ", comment='" + comment + '\'' +
                ", pack='" + pack + '\'' +
                ", comboAddPrice=" + comboAddPrice +
                ", temp=" + temp +
                ", creator=" + creator +
                ", createdTime=" + createdTime +
                ", modifyTime=" + modifyTime +
                ", modifier=" + modifier +
                '}';
    }
}
