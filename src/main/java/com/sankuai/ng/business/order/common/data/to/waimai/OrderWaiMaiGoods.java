/*
 * Holds one goods line of a takeaway order as a plain bean: identity (tenant, store, order, SPU
 * and SKU), quantity, several price figures, promotion flags, attribute data and status. Nearly
 * every member is a getter or setter over its own field, and three methods derive values instead.
 * isRetreat reads the status code, isWeight reads the type code, and getFormattedAtrr turns the
 * JSON text held in attrs into one display string. The boxed Integer, Long and Double fields are
 * null until set, while the primitive long, int and boolean fields start at 0 or false, so callers
 * checking for absence must tell the two kinds apart.
 */
package com.sankuai.ng.business.order.common.data.to.waimai;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.commonutils.StringUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

@Keep
public class OrderWaiMaiGoods {


    private Integer tenantId;//租户ID
    private Integer poiId;//门店ID
    private Long orderId;//订单ID

    private Long cateId;
    private Long spuId;//商品SPU ID
    private Long skuId;//商品SKU ID
    private String skuNo;//商品编码
    private String itemNo;//对外商品ID
    private Integer serialNo;
    private String name;//商品名称
    /**
     * Read by isWeight, which unboxes it for the comparison, so it must be set before isWeight is
     * called.
     */
    private Integer type;//商品类型：2-称重商品
    private String spuName;//商品SPU名称
    private Integer isCombo;//是否套餐商品：0-否 1-是
    private Integer spuCount;//同SPU下商品数
    /**
     * A Double rather than an integer type, so fractional quantities can be held.
     */
    private Double count;//商品份数
    private Integer serving;
    private String unit;//单位：从商品读取，例如份
    private String specs;//规格：从商品读取，例如中杯
    private Long price;//原价
    private Long memberPrice;//商品的会员折扣价
    private Long actualPrice;//实际交易价
    private Long totalPrice;//商品总收款额：商品总原价 + 所有加料总额 - 所有调价总额
    private Long apportionPrice;//优惠分摊额
    private Long originalTotalPrice;//原总价
    /**
     * Primitive, unlike totalPrice and originalTotalPrice, so it reads 0 rather than null when
     * never set.
     */
    private long newTotalPrice;//新总价
    private long comboAddPrice;//属性加价
    /**
     * Primitive, so an item never given a group reads 0, which sits below the first assigned value
     * of 1 named in the note.
     */
    private long groupId;//同一个优惠视为同一组，PAD端加，1开始
    private boolean present;//是否赠菜
    private boolean discount;//是否特价菜
    private boolean promotion;//是否促销商品
    private String presentReason;//赠菜原因
    private String discountReason;//折扣原因
    private String promotionName;//营销活动名称
    private String subLocalId;//营销活动用子ID
    private String unionGroup;//营销活动用，标记满减活动
    private String comment;//用户备注
    /**
     * Parsed by getFormattedAtrr, which expects a JSON array whose elements are objects, each
     * holding a values array of objects with a value string.
     */
    private String attrs;//商品属性：JSON结构
    //商品属性：方便序列化使用的数据
    //商品属性
    public List<OrderWaiMaiGoodsAttr> newAttrs;
    private String reason;//退菜原因
    /**
     * isRetreat returns true for codes 3 and 4 only, and it unboxes this field, so the field must
     * be non-null when that method runs.
     */
    private Integer status;//商品状态：1-待确认撤销 2-待确认支付 3-退货 4-撤销 5-已送单 6-已修改 7-已挂起
    private Integer temp;//标识：0 - 否 1 - 时点制作
    private Integer parentNo;//加菜FSM使用：主商品序号
    private Integer parentType;//加菜FSM使用：主商品类型
    private String parentItemNo;//加菜FSM使用：主商品的itemNo
    private Long createdTime;//创建时间
    private Integer creator;//创建人
    private Long modifyTime;//修改时间
    private Integer modifier;//修改人
    private Integer performanceStatus;//绩效状态：0-默认 1-第一次绩效下发 2-第二次绩效下发 3-已兑换优惠不绩效
    private String batchNo;
    private Double weight;//重量
    private Integer isComboContainSidePrice;//套餐是否包含加料价格
    private Integer isComboContainMethodPrice;//套餐是否包含做法价格
    private String extra;//各种其他的标记量，比如招牌菜、星级商品等


    private boolean retreat;//是已退单,true代表已退款，false代表未退款

    private int pack;//是否打包

    public Integer getTenantId() {
        return tenantId;
    }

    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
    }

    public Integer getPoiId() {
        return poiId;
    }

    public void setPoiId(Integer poiId) {
        this.poiId = poiId;
    }

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public Long getSkuId() {
        return skuId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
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

    public long getNewTotalPrice() {
        return newTotalPrice;
    }

    public void setNewTotalPrice(long newTotalPrice) {
        this.newTotalPrice = newTotalPrice;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(Integer serialNo) {
        this.serialNo = serialNo;
    }

    public String getSkuNo() {
        return skuNo;
    }

    public void setSkuNo(String skuNo) {
        this.skuNo = skuNo;
    }

    public String getItemNo() {
        return itemNo;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    public Long getSpuId() {
        return spuId;
    }

    public void setSpuId(Long spuId) {
        this.spuId = spuId;
    }

    public String getSpuName() {
        return spuName;
    }

    public void setSpuName(String spuName) {
        this.spuName = spuName;
    }

    public Integer getIsCombo() {
        return isCombo;
    }

    public void setIsCombo(Integer isCombo) {
        this.isCombo = isCombo;
    }

    public Integer getSpuCount() {
        return spuCount;
    }

    public void setSpuCount(Integer spuCount) {
        this.spuCount = spuCount;
    }

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getServing() {
        return serving;
    }

    public void setServing(Integer serving) {
        this.serving = serving;
    }

    public String getSpecs() {
        return specs;
    }

    public void setSpecs(String specs) {
        this.specs = specs;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public Double getCount() {
        return count;
    }

    public void setCount(Double count) {
        this.count = count;
    }

    public Long getPrice() {
        return price;
    }

    public void setPrice(Long price) {
        this.price = price;
    }

    public Long getActualPrice() {
        return actualPrice;
    }

    public void setActualPrice(Long actualPrice) {
        this.actualPrice = actualPrice;
    }

    public Long getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(Long totalPrice) {
        this.totalPrice = totalPrice;
    }

    public Long getApportionPrice() {
        return apportionPrice;
    }

    public void setApportionPrice(Long apportionPrice) {
        this.apportionPrice = apportionPrice;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getAttrs() {
        return attrs;
    }

    public void setAttrs(String attrs) {
        this.attrs = attrs;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public Integer getTemp() {
        return temp;
    }

    public void setTemp(Integer temp) {
        this.temp = temp;
    }

    public Integer getParentNo() {
        return parentNo;
    }

    public void setParentNo(Integer parentNo) {
        this.parentNo = parentNo;
    }

    public Integer getParentType() {
        return parentType;
    }

    public void setParentType(Integer parentType) {
        this.parentType = parentType;
    }

    public String getParentItemNo() {
        return parentItemNo;
    }

    public void setParentItemNo(String parentItemNo) {
        this.parentItemNo = parentItemNo;
    }

    public Long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(Long createdTime) {
        this.createdTime = createdTime;
    }

    public Integer getCreator() {
        return creator;
    }

    public void setCreator(Integer creator) {
        this.creator = creator;
    }

    public Long getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(Long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public Integer getModifier() {
        return modifier;
    }

    public void setModifier(Integer modifier) {
        this.modifier = modifier;
    }

    public Integer getPerformanceStatus() {
        return performanceStatus;
    }

    public void setPerformanceStatus(Integer performanceStatus) {
        this.performanceStatus = performanceStatus;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public Double getWeight() {
        return weight;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    /**
     * Hands back the stored list itself, so changes made by the caller show up in this object.
     */
    public List<OrderWaiMaiGoodsAttr> getNewAttrs() {
        return newAttrs;
    }

    /**
     * Stores the reference passed in, and no copy is taken.
     */
    public void setNewAttrs(List<OrderWaiMaiGoodsAttr> newAttrs) {
        this.newAttrs = newAttrs;
    }

    public boolean isPresent() {
        return present;
    }

    public void setPresent(boolean present) {
        this.present = present;
    }

    public Long getOriginalTotalPrice() {
        return originalTotalPrice;
    }

    public void setOriginalTotalPrice(Long originalTotalPrice) {
        this.originalTotalPrice = originalTotalPrice;
    }

    public boolean isDiscount() {
        return discount;
    }

    public void setDiscount(boolean discount) {
        this.discount = discount;
    }

    public boolean isPromotion() {
        return promotion;
    }

    public void setPromotion(boolean promotion) {
        this.promotion = promotion;
    }

    public void setRetreat(boolean retreat) {
        this.retreat = retreat;
    }

    public String getPresentReason() {
        return presentReason;
    }

    public void setPresentReason(String presentReason) {
        this.presentReason = presentReason;
    }

    public String getDiscountReason() {
        return discountReason;
    }

    public void setDiscountReason(String discountReason) {
        this.discountReason = discountReason;
    }

    public String getPromotionName() {
        return promotionName;
    }

    public void setPromotionName(String promotionName) {
        this.promotionName = promotionName;
    }

    public String getSubLocalId() {
        return subLocalId;
    }

    public void setSubLocalId(String subLocalId) {
        this.subLocalId = subLocalId;
    }

    public String getUnionGroup() {
        return unionGroup;
    }

    public void setUnionGroup(String unionGroup) {
        this.unionGroup = unionGroup;
    }

    public Long getMemberPrice() {
        return memberPrice;
    }

    public void setMemberPrice(Long memberPrice) {
        this.memberPrice = memberPrice;
    }

    public Integer getIsComboContainMethodPrice() {
        return isComboContainMethodPrice;
    }

    public void setIsComboContainMethodPrice(Integer isComboContainMethodPrice) {
        this.isComboContainMethodPrice = isComboContainMethodPrice;
    }

    public Integer getIsComboContainSidePrice() {
        return isComboContainSidePrice;
    }

    public void setIsComboContainSidePrice(Integer isComboContainSidePrice) {
        this.isComboContainSidePrice = isComboContainSidePrice;
    }

    public Long getCateId() {
        return cateId;
    }

    public void setCateId(Long cateId) {
        this.cateId = cateId;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    /**
     * Derives the answer from status alone: codes 3 and 4 give true, and status 5 gives false. The
     * Integer is unboxed for each comparison, so status must be set before this is called.
     */
    public boolean isRetreat() {
        return status == 3 || status == 4;
    }

    /**
     * True only when type equals 2; for example, type 1 gives false. Like isRetreat, it unboxes
     * the field, so type must be non-null.
     */
    public boolean isWeight() {
        return type == 2;
    }

    /**
     * Joins the first value of each attribute into one string with no separator between them, or
     * returns null when nothing usable is found.
     */
    public String getFormattedAtrr(){
        // Null or empty attrs returns null at once, without any parsing.
        if(StringUtils.isEmpty((CharSequence) attrs)){
            return null;
        }
        try {
            // Throws JSONException when attrs is not a JSON array, and the catch below turns that
            // into null.
            JSONArray jsonArray = new JSONArray(attrs);
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < jsonArray.length(); i++) {
                // getJSONArray throws when an element has no values array, which ends the whole
                // call with null rather than skipping that element.
                JSONArray attrs_values = jsonArray.optJSONObject(i).getJSONArray("values");
                // Only the first entry of each values array is used. An empty values array adds
                // nothing, and a missing value key adds an empty string through optString.
                // Example: [{values:[{value:Hot}]},{values:[]},{values:[{value:Large}]}] yields
                // HotLarge.
                builder.append(attrs_values.length() > 0 ? attrs_values.optJSONObject(0).optString("value") : "");
            }
            // If no element added any text, the builder is empty and null is returned, the same
            // result as for empty input.
            return StringUtils.isEmpty(builder) ? null : builder.toString();
        } catch (JSONException e) {
            return null;
        }
    }
}
