/*
 * Describes one bill item for a Thrift interface. It holds money figures (total price, discount,
 * income, tax, costAmt and taxCostAmt), classification codes, product and category ids, quantity
 * as count or weight, and a parentItemNo string that can point at another item's itemNo. It is a
 * plain bean: the codec reads each value through a getter tagged with a field id from 1 to 26, and
 * writes it back through the setter of the same property name. Every field is a nullable wrapper
 * and OPTIONAL on the wire, so a reader must expect null for any of them. No method here computes,
 * validates or relates one field to another.
 */
package com.sankuai.rmsbill.orderbill.thrift.model;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

@ThriftStruct
@TypeDoc(
        description = "账单-分摊项\n" +
                "参考：https://wiki.example/page/235396218#id-%E8%B4%A6%E5%8D%95-%E5%93%81%E9%A1%B9"
)
public class BillItemTO {

    /**
     * totalPrice, discountAmt and incomeAmt are three independent values. This class does not make
     * them agree.
     */
    @FieldDoc(
            description = "总价",
            name = "totalPrice",
            requiredness = Requiredness.OPTIONAL
    )
    private Long totalPrice;
    @FieldDoc(
            description = "优惠金额",
            name = "discountAmt",
            requiredness = Requiredness.OPTIONAL
    )
    private Long discountAmt;
    @FieldDoc(
            description = "收入金额",
            name = "incomeAmt",
            requiredness = Requiredness.OPTIONAL
    )
    private Long incomeAmt;
    /**
     * Declared fourth but its Thrift id is 23. Ids, not declaration order, fix the wire layout.
     */
    @FieldDoc(
            description = "品项税额",
            name = "taxAmt",
            requiredness = Requiredness.OPTIONAL
    )
    private Long taxAmt;
    /**
     * An Integer code passed through without any range check.
     */
    @FieldDoc(
            description = "分摊项-类型，参考：BillItemTypeEnum",
            name = "itemType",
            requiredness = Requiredness.OPTIONAL
    )
    private Integer itemType;
    @FieldDoc(
            description = "分摊项名",
            name = "itemName",
            requiredness = Requiredness.OPTIONAL
    )
    private String itemName;
    @FieldDoc(
            description = "分摊项唯一标识",
            name = "itemNo",
            requiredness = Requiredness.OPTIONAL
    )
    private String itemNo;
    /**
     * A plain string. Nothing here checks that it names an existing itemNo, that it does not name
     * the item itself, or that the links form no cycle, so code that walks the hierarchy must
     * guard against each of these.
     */
    @FieldDoc(
            description = "父分摊项标识",
            name = "parentItemNo",
            requiredness = Requiredness.OPTIONAL
    )
    private String parentItemNo;
    /**
     * An Integer value with no ordering applied in this class.
     */
    @FieldDoc(
            description = "分摊顺序",
            name = "rank",
            requiredness = Requiredness.OPTIONAL
    )
    private Integer rank;
    @FieldDoc(
            description = "子单localId，联台订单时使用",
            name = "subLocalId",
            requiredness = Requiredness.OPTIONAL
    )
    private String subLocalId;
    /**
     * Values outside those listed in the FieldDoc are not rejected here.
     */
    @FieldDoc(
            description = "商品类型：1-正常，2-称重菜",
            name = "goodsType",
            requiredness = Requiredness.OPTIONAL
    )
    private Integer goodsType;
    /**
     * A Double, so fractional portions are possible and binary rounding applies. For example, 0.1
     * + 0.2 summed as doubles gives 0.30000000000000004, so counts should not be compared with ==.
     */
    @FieldDoc(
            description = "商品份数",
            name = "count",
            requiredness = Requiredness.OPTIONAL
    )
    private Double count;
    /**
     * Kept separate from count. Nothing here sets one from the other, and either may be null.
     */
    @FieldDoc(
            description = "商品重量（称重菜）",
            name = "weight",
            requiredness = Requiredness.OPTIONAL
    )
    private Double weight;
    /**
     * Nullable Long ids should be compared with equals rather than ==, because boxed Long values
     * outside the cached range of -128 to 127 are distinct objects. Two Long values of 1000 are
     * equal but not ==.
     */
    @FieldDoc(
            description = "商品SkuId",
            name = "skuId",
            requiredness = Requiredness.OPTIONAL
    )
    private Long skuId;
    @FieldDoc(
            description = "商品SpuId",
            name = "spuId",
            requiredness = Requiredness.OPTIONAL
    )
    private Long spuId;
    @FieldDoc(
            description = "商品Spu名，Sku名在itemName",
            name = "spuName",
            requiredness = Requiredness.OPTIONAL
    )
    private String spuName;
    @FieldDoc(
            description = "分类ID",
            name = "cateId",
            requiredness = Requiredness.OPTIONAL
    )
    private Long cateId;
    /**
     * An Integer flag rather than a boolean, so null and codes other than those in the FieldDoc
     * can arrive. Test against the code explicitly.
     */
    @FieldDoc(
            description = "是否套餐：1-是，2-否",
            name = "isCombo",
            requiredness = Requiredness.OPTIONAL
    )
    private Integer isCombo;
    @FieldDoc(
            description = "规格",
            name = "specs",
            requiredness = Requiredness.OPTIONAL
    )
    private String specs;
    @FieldDoc(
            description = "单位",
            name = "unit",
            requiredness = Requiredness.OPTIONAL
    )
    private String unit;
    @FieldDoc(
            description = "商品状态：2-下单、3-退菜",
            name = "goodsStatus",
            requiredness = Requiredness.OPTIONAL
    )
    private Integer goodsStatus;
    /**
     * Declared before extra but carries id 24, after extra's 21.
     */
    @FieldDoc(
            description = "出品部门ID",
            name = "departmentOrgId",
            requiredness = Requiredness.OPTIONAL
    )
    private Long departmentOrgId;
    /**
     * Raw JSON string; it is neither parsed nor validated here.
     */
    @FieldDoc(
            description = "扩展信息JSON",
            name = "extra",
            requiredness = Requiredness.OPTIONAL
    )
    private String extra;

    /**
     * A Long with no unit set by this class.
     */
    @FieldDoc(
            description = "品项时间",
            name = "itemTime",
            requiredness = Requiredness.OPTIONAL
    )
    private Long itemTime;
    /**
     * costAmt and taxCostAmt are independent Longs with ids 25 and 26. Neither is derived from the
     * other or from taxAmt.
     */
    @FieldDoc(
            description = "成本价",
            name = "costAmt",
            requiredness = Requiredness.OPTIONAL
    )
    private Long costAmt;
    @FieldDoc(
            description = "不含税成本价",
            name = "taxCostAmt",
            requiredness = Requiredness.OPTIONAL
    )
    private Long taxCostAmt;

    @Override
    public String toString() {
        // Concatenates through the getters in declaration order, not id order, and prints null for
        // unset fields. An item with only itemName Tea and count 2.0 prints
        // BillItemTO(totalPrice=null, ..., itemName=Tea, ..., count=2.0, ...), since Double
        // renders a whole number with a trailing .0.
        return "BillItemTO(" +
                "totalPrice=" + getTotalPrice() +
                ", discountAmt=" + getDiscountAmt() +
                ", incomeAmt=" + getIncomeAmt() +
                ", taxAmt=" + getTaxAmt() +
                ", itemType=" + getItemType() +
                ", itemName=" + getItemName() +
                ", itemNo=" + getItemNo() +
                ", parentItemNo=" + getParentItemNo() +
                ", rank=" + getRank() +
                ", subLocalId=" + getSubLocalId() +
                ", goodsType=" + getGoodsType() +
                ", count=" + getCount() +
                ", weight=" + getWeight() +
                ", skuId=" + getSkuId() +
                ", spuId=" + getSpuId() +
                ", spuName=" + getSpuName() +
                ", cateId=" + getCateId() +
                ", isCombo=" + getIsCombo() +
                ", specs=" + getSpecs() +
                ", unit=" + getUnit() +
                ", goodsStatus=" + getGoodsStatus() +
                ", departmentOrgId=" + getDepartmentOrgId() +
                ", extra=" + getExtra() +
                ", itemTime=" + getItemTime() +
                ", costAmt=" + getCostAmt() +
                ", taxCostAmt=" + getTaxCostAmt() +
                ")";
    }

    /**
     * Id 1. Each getter's id must stay unique and unchanged, because encoded values are matched by
     * id.
     */
    @ThriftField(
            requiredness = ThriftField.Requiredness.OPTIONAL,
            value = 1
    )
    public Long getTotalPrice() {
        return totalPrice;
    }

    @ThriftField
    public void setTotalPrice(Long totalPrice) {
        this.totalPrice = totalPrice;
    }

    @ThriftField(
            requiredness = ThriftField.Requiredness.OPTIONAL,
            value = 2
    )
    public Long getDiscountAmt() {
        return discountAmt;
    }

    @ThriftField
    public void setDiscountAmt(Long discountAmt) {
        this.discountAmt = discountAmt;
    }

    @ThriftField(
            requiredness = ThriftField.Requiredness.OPTIONAL,
            value = 3
    )
    public Long getIncomeAmt() {
        return incomeAmt;
    }

    @ThriftField
    public void setIncomeAmt(Long incomeAmt) {
        this.incomeAmt = incomeAmt;
    }

    @ThriftField(
            requiredness = ThriftField.Requiredness.OPTIONAL,
            value = 4
    )
    public Integer getItemType() {
        return itemType;
    }

    @ThriftField
    public void setItemType(Integer itemType) {
        this.itemType = itemType;
    }

    @ThriftField(
            requiredness = ThriftField.Requiredness.OPTIONAL,
            value = 5
    )
    public String getItemName() {
        return itemName;
    }

    @ThriftField
    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    @ThriftField(
            requiredness = ThriftField.Requiredness.OPTIONAL,
            value = 6
    )
    public String getItemNo() {
        return itemNo;
    }

    @ThriftField
    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    @ThriftField(
            requiredness = ThriftField.Requiredness.OPTIONAL,
            value = 7
    )
    public String getParentItemNo() {
        return parentItemNo;
    }

    @ThriftField
    public void setParentItemNo(String parentItemNo) {
        this.parentItemNo = parentItemNo;
    }

    @ThriftField(
            requiredness = ThriftField.Requiredness.OPTIONAL,
            value = 8
    )
    public Integer getRank() {
        return rank;
    }

    @ThriftField
    public void setRank(Integer rank) {
        this.rank = rank;
    }

    @ThriftField(
            requiredness = ThriftField.Requiredness.OPTIONAL,
            value = 9
    )
    public String getSubLocalId() {
        return subLocalId;
    }

    @ThriftField
    public void setSubLocalId(String subLocalId) {
        this.subLocalId = subLocalId;
    }

    @ThriftField(
            requiredness = ThriftField.Requiredness.OPTIONAL,
            value = 10
    )
    public Integer getGoodsType() {
        return goodsType;
    }

    @ThriftField
    public void setGoodsType(Integer goodsType) {
        this.goodsType = goodsType;
    }

    /**
     * Id 11, encoded as a Thrift double, like weight at id 12.
     */
    @ThriftField(
            requiredness = ThriftField.Requiredness.OPTIONAL,
            value = 11
    )
    public Double getCount() {
        return count;
    }

    @ThriftField
    public void setCount(Double count) {
        this.count = count;
    }

    @ThriftField(
            requiredness = ThriftField.Requiredness.OPTIONAL,
            value = 12
    )
    public Double getWeight() {
        return weight;
    }

    @ThriftField
    public void setWeight(Double weight) {
        this.weight = weight;
    }

    @ThriftField(
            requiredness = ThriftField.Requiredness.OPTIONAL,
            value = 13
    )
    public Long getSkuId() {
        return skuId;
    }

    @ThriftField
    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    @ThriftField(
            requiredness = ThriftField.Requiredness.OPTIONAL,
            value = 14
    )
    public Long getSpuId() {
        return spuId;
    }

    @ThriftField
    public void setSpuId(Long spuId) {
        this.spuId = spuId;
    }

    @ThriftField(
            requiredness = ThriftField.Requiredness.OPTIONAL,
            value = 15
    )
    public String getSpuName() {
        return spuName;
    }

    @ThriftField
    public void setSpuName(String spuName) {
        this.spuName = spuName;
    }

    @ThriftField(
            requiredness = ThriftField.Requiredness.OPTIONAL,
            value = 16
    )
    public Long getCateId() {
        return cateId;
    }

    @ThriftField
    public void setCateId(Long cateId) {
        this.cateId = cateId;
    }

    @ThriftField(
            requiredness = ThriftField.Requiredness.OPTIONAL,
            value = 17
    )
    public Integer getIsCombo() {
        return isCombo;
    }

    @ThriftField
    public void setIsCombo(Integer isCombo) {
        this.isCombo = isCombo;
    }

    @ThriftField(
            requiredness = ThriftField.Requiredness.OPTIONAL,
            value = 18
    )
    public String getSpecs() {
        return specs;
    }

    @ThriftField
    public void setSpecs(String specs) {
        this.specs = specs;
    }

    @ThriftField(
            requiredness = ThriftField.Requiredness.OPTIONAL,
            value = 19
    )
    public String getUnit() {
        return unit;
    }

    @ThriftField
    public void setUnit(String unit) {
        this.unit = unit;
    }

    @ThriftField(
            requiredness = ThriftField.Requiredness.OPTIONAL,
            value = 20
    )
    public Integer getGoodsStatus() {
        return goodsStatus;
    }

    @ThriftField
    public void setGoodsStatus(Integer goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    /**
     * extra is id 21, and the later ids 22 to 26 go to fields declared around it.
     */
    @ThriftField(
            requiredness = ThriftField.Requiredness.OPTIONAL,
            value = 21
    )
    public String getExtra() {
        return extra;
    }

    @ThriftField
    public void setExtra(String extra) {
        this.extra = extra;
    }

    @ThriftField(
            requiredness = ThriftField.Requiredness.OPTIONAL,
            value = 22
    )
    public Long getItemTime() {
        return itemTime;
    }

    @ThriftField
    public void setItemTime(Long itemTime) {
        this.itemTime = itemTime;
    }

    @ThriftField(
            requiredness = ThriftField.Requiredness.OPTIONAL,
            value = 23
    )
    public Long getTaxAmt() {
        return taxAmt;
    }

    @ThriftField
    public void setTaxAmt(Long taxAmt) {
        this.taxAmt = taxAmt;
    }

    @ThriftField(
            requiredness = ThriftField.Requiredness.OPTIONAL,
            value = 24
    )
    public Long getDepartmentOrgId() {
        return departmentOrgId;
    }

    @ThriftField
    public void setDepartmentOrgId(Long departmentOrgId) {
        this.departmentOrgId = departmentOrgId;
    }

    @ThriftField(
            requiredness = ThriftField.Requiredness.OPTIONAL,
            value = 25
    )
    public Long getCostAmt() {
        return costAmt;
    }

    @ThriftField
    public void setCostAmt(Long costAmt) {
        this.costAmt = costAmt;
    }
    /**
     * Id 26 is the highest here, so the next new field needs 27 or above.
     */
    @ThriftField(
            requiredness = ThriftField.Requiredness.OPTIONAL,
            value = 26
    )
    public Long getTaxCostAmt() {
        return taxCostAmt;
    }

    @ThriftField
    public void setTaxCostAmt(Long taxCostAmt) {
        this.taxCostAmt = taxCostAmt;
    }
}
