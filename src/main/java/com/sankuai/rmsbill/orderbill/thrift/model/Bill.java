/*
 * Carries one order's bill across a Thrift service: header amounts and identifiers, the order's
 * item, checkout-method and item-discount lists, and the per-item split results modelled by
 * SplitBillItem. Swift reads each annotated getter as a struct field whose wire id is the
 * annotation's value. When decoding, it pairs the setter of the same property, whose @ThriftField
 * is bare, with that getter. Every field is a boxed type marked optional, so an absent field stays
 * null rather than zero. No method here checks values, codes or ranges; each setter stores its
 * argument as given.
 */
package com.sankuai.rmsbill.orderbill.thrift.model;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.util.List;

/**
 * 账单
 */
@ThriftStruct
@TypeDoc(description = "账单\n参考：https://wiki.example/page/235396218#id-%E8%B4%A6%E5%8D%95-%E6%80%BB%E8%AE%A1")
public class Bill {
    /**
     * 账单ID
     */
    @FieldDoc(description = "账单ID", name = "id", requiredness = Requiredness.OPTIONAL)
    private Long id;

    /**
     * 租户id
     */
    @FieldDoc(description = "租户ID", name = "tenantId", requiredness = Requiredness.OPTIONAL)
    private Integer tenantId;
    /**
     * 门店id
     */
    @FieldDoc(description = "门店ID", name = "poiId", requiredness = Requiredness.OPTIONAL)
    private Integer poiId;
    /**
     * 订单金额
     */
    @FieldDoc(description = "订单金额", name = "orderAmt", requiredness = Requiredness.OPTIONAL)
    private Long orderAmt;
    /**
     * 收入金额
     */
    @FieldDoc(description = "收入金额", name = "incomeAmt", requiredness = Requiredness.OPTIONAL)
    private Long incomeAmt;
    /**
     * 优惠金额
     */
    @FieldDoc(description = "优惠金额", name = "discountAmt", requiredness = Requiredness.OPTIONAL)
    private Long discountAmt;
    /**
     * 状态
     */
    @FieldDoc(description = "账单状态，参考BillStatusEnum", name = "status", requiredness = Requiredness.OPTIONAL)
    private Integer status;
    /**
     * 订单云端ID
     */
    @FieldDoc(description = "订单云端ID", name = "orderId", requiredness = Requiredness.OPTIONAL)
    private Long orderId;
    /**
     * 订单本地ID
     */
    @FieldDoc(description = "订单Local ID", name = "localId", requiredness = Requiredness.OPTIONAL)
    private String localId;
    /**
     * 订单展示号
     */
    @FieldDoc(description = "订单展示号", name = "orderNo", requiredness = Requiredness.OPTIONAL)
    private String orderNo;
    /**
     * 订单版本号
     */
    @FieldDoc(description = "订单版本", name = "orderVersion", requiredness = Requiredness.OPTIONAL)
    private Integer orderVersion;
    /**
     * 业务线
     */
    @FieldDoc(description = "业务线", name = "businessLine", requiredness = Requiredness.OPTIONAL)
    private Integer businessLine;
    /**
     * 业务类型
     */
    @FieldDoc(description = "订单业务类型", name = "businessType", requiredness = Requiredness.OPTIONAL)
    private Integer businessType;
    /**
     * 订单结算时间
     */
    @FieldDoc(description = "订单结账时间", name = "orderCheckoutTime", requiredness = Requiredness.OPTIONAL)
    private Long orderCheckoutTime;

    /**
     * Declared between the time fields, but its getter gives it wire id 20. Field ids come from
     * the getter annotations, not from the order of declarations here.
     */
    @FieldDoc(description = "联台订单类型，参考：OrderUnionTypeEnum", name = "unionType", requiredness = Requiredness.OPTIONAL)
    private Integer unionType;

    /**
     * 账单调整类型
     */
    @FieldDoc(description = "调整单类型", name = "adjustType", requiredness = Requiredness.OPTIONAL)
    private Integer adjustType;

    /**
     * 营业日
     */
    @FieldDoc(description = "营业日", name = "businessDate", requiredness = Requiredness.OPTIONAL)
    private Long businessDate;

    /**
     * 手续费金额
     */
    @FieldDoc(description = "手续费金额", name = "hadlingFeeAmount", requiredness = Requiredness.OPTIONAL)
    private Long hadlingFeeAmount;

    /**
     * 扩展
     */
    @FieldDoc(description = "扩展信息JSON", name = "extra", requiredness = Requiredness.OPTIONAL)
    private String extra;

    /**
     * 账单sku明细
     */
    @FieldDoc(description = "品项列表", name = "items", requiredness = Requiredness.OPTIONAL)
    private List<BillItemTO> items;

    /**
     * 账单-结帐方式明细
     */
    @FieldDoc(description = "账单-结账方式明细", name = "details", requiredness = Requiredness.OPTIONAL)
    private List<BillCheckoutDetailTO> details;

    /**
     * 账单sku折扣
     */
    @FieldDoc(description = "账单品项折扣", name = "itemDiscounts", requiredness = Requiredness.OPTIONAL)
    private List<BillItemDiscountTO> itemDiscounts;

    /**
     * 拆分到单个菜品粒度的分摊结果
     */
    @FieldDoc(description = "拆分到单个菜品粒度分摊结果", name = "splitBillItems", requiredness = Requiredness.OPTIONAL)
    private List<SplitBillItem> splitBillItems;

    /**
     * 订单整体税额
     */
    @FieldDoc(description = "订单整体税额", name = "taxAmt", requiredness = Requiredness.OPTIONAL)
    private Long taxAmt;
    /**
     * 关联的原单ID
     */
    @FieldDoc(description = "关联的原单Id", name = "relationOrderId", requiredness = Requiredness.OPTIONAL)
    private Long relationOrderId;

    /**
     * This field, refundType and relationOrderId all travel as plain optional values. The code
     * never checks refundBusinessType against its documented codes, so any Integer, null included,
     * is stored and sent unchanged.
     */
    @FieldDoc(description = "逆向单类型 0正常单1逆向单", name = "refundBusinessType", requiredness = Requiredness.OPTIONAL)
    private Integer refundBusinessType;

    /**
     * Like refundBusinessType, its codes are not enforced here. A null value is left off the wire
     * as an optional field, so a reader sees it the same as a field that was never set.
     */
    @FieldDoc(description = "退款类型 0非退款  1整单退、2部分退", name = "refundType", requiredness = Requiredness.OPTIONAL)
    private Integer refundType;
    /**
     * Builds the text from the getters in declaration order, which is not wire-id order, behind
     * the literal prefix BillTO. Null fields print as null, and the four lists print through their
     * elements' own toString, so a large items or splitBillItems list yields a long line.
     */
    @Override
    public String toString() {
        return "BillTO(id=" + this.getId() + ", tenantId=" + this.getTenantId() + ", poiId=" + this.getPoiId() + ", orderAmt=" + this.getOrderAmt() + ", incomeAmt=" + this.getIncomeAmt() + ", discountAmt=" + this.getDiscountAmt() + ", status=" + this.getStatus() + ", orderId=" + this.getOrderId() + ", localId=" + this.getLocalId() + ", orderNo=" + this.getOrderNo() + ", orderVersion=" + this.getOrderVersion() + ", businessLine=" + this.getBusinessLine() + ", businessType=" + this.getBusinessType() + ", orderCheckoutTime=" + this.getOrderCheckoutTime() + ", unionType=" + this.getUnionType() + ", adjustType=" + this.getAdjustType() + ", businessDate=" + this.getBusinessDate() + ", hadlingFeeAmount=" + this.getHadlingFeeAmount() + ", extra=" + this.getExtra() + ", items=" + this.getItems() + ", details=" + this.getDetails() + ", itemDiscounts=" + this.getItemDiscounts() + ", splitBillItems=" + this.getSplitBillItems() + ", taxAmt=" + this.getTaxAmt() + ", relationOrderId=" + this.getRelationOrderId() + ", refundBusinessType=" + this.getRefundBusinessType() + ", refundType=" + this.getRefundType() + ")";
    }

    /**
     * Wire id 1. Ids 1 to 14 follow declaration order, and later ones do not. A new field needs
     * the next unused id, 28 here, because reusing or renumbering an id breaks compatibility with
     * peers built against the current numbering.
     */
    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 1)
    public Long getId() {
        return id;
    }

    @ThriftField
    public void setId(Long id) {
        this.id = id;
    }

    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 2)
    public Integer getTenantId() {
        return tenantId;
    }

    @ThriftField
    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
    }

    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 3)
    public Integer getPoiId() {
        return poiId;
    }

    @ThriftField
    public void setPoiId(Integer poiId) {
        this.poiId = poiId;
    }

    /**
     * The amounts are Longs, and this class fixes no unit or scale for them. orderAmt, incomeAmt,
     * discountAmt, taxAmt and hadlingFeeAmount are independent fields; nothing here keeps them
     * consistent with each other or with the item and split lists.
     */
    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 4)
    public Long getOrderAmt() {
        return orderAmt;
    }

    @ThriftField
    public void setOrderAmt(Long orderAmt) {
        this.orderAmt = orderAmt;
    }

    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 5)
    public Long getIncomeAmt() {
        return incomeAmt;
    }

    @ThriftField
    public void setIncomeAmt(Long incomeAmt) {
        this.incomeAmt = incomeAmt;
    }

    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 6)
    public Long getDiscountAmt() {
        return discountAmt;
    }

    @ThriftField
    public void setDiscountAmt(Long discountAmt) {
        this.discountAmt = discountAmt;
    }

    /**
     * A raw Integer with no conversion to or from a status enum, so an unknown code passes through
     * unchanged in both directions.
     */
    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 7)
    public Integer getStatus() {
        return status;
    }

    @ThriftField
    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * orderId (Long, id 8) and localId (String, id 9) are separate identifiers, and either may be
     * null; nothing here requires at least one of them.
     */
    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 8)
    public Long getOrderId() {
        return orderId;
    }

    @ThriftField
    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 9)
    public String getLocalId() {
        return localId;
    }

    @ThriftField
    public void setLocalId(String localId) {
        this.localId = localId;
    }

    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 10)
    public String getOrderNo() {
        return orderNo;
    }

    @ThriftField
    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 11)
    public Integer getOrderVersion() {
        return orderVersion;
    }

    @ThriftField
    public void setOrderVersion(Integer orderVersion) {
        this.orderVersion = orderVersion;
    }

    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 12)
    public Integer getBusinessLine() {
        return businessLine;
    }

    @ThriftField
    public void setBusinessLine(Integer businessLine) {
        this.businessLine = businessLine;
    }

    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 13)
    public Integer getBusinessType() {
        return businessType;
    }

    @ThriftField
    public void setBusinessType(Integer businessType) {
        this.businessType = businessType;
    }

    /**
     * This class fixes no time unit for the Long it holds. businessDate (id 23) is also a Long and
     * is set separately, not derived from this value.
     */
    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 14)
    public Long getOrderCheckoutTime() {
        return orderCheckoutTime;
    }

    @ThriftField
    public void setOrderCheckoutTime(Long orderCheckoutTime) {
        this.orderCheckoutTime = orderCheckoutTime;
    }

    /**
     * Wire id 15, although the field is declared near the end of the class. The JSON text is
     * carried as an unparsed String, so its content is never checked here.
     */
    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 15)
    public String getExtra() {
        return extra;
    }

    @ThriftField
    public void setExtra(String extra) {
        this.extra = extra;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the result alter this
     * bill. A null list is absent on the wire, while an empty list is sent as an empty list.
     */
    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 16)
    public List<BillItemTO> getItems() {
        return items;
    }

    /**
     * Keeps the caller's list reference. Later edits the caller makes to that list show up in this
     * bill and in any later serialization.
     */
    @ThriftField
    public void setItems(List<BillItemTO> items) {
        this.items = items;
    }

    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 17)
    public List<BillCheckoutDetailTO> getDetails() {
        return details;
    }

    @ThriftField
    public void setDetails(List<BillCheckoutDetailTO> details) {
        this.details = details;
    }

    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 18)
    public List<BillItemDiscountTO> getItemDiscounts() {
        return itemDiscounts;
    }

    @ThriftField
    public void setItemDiscounts(List<BillItemDiscountTO> itemDiscounts) {
        this.itemDiscounts = itemDiscounts;
    }

    /**
     * Wire id 19. This bill-level tax is separate from the taxAmt on each SplitBillItem, and no
     * total is computed from those entries here.
     */
    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 19)
    public Long getTaxAmt() {
        return taxAmt;
    }

    @ThriftField
    public void setTaxAmt(Long taxAmt) {
        this.taxAmt = taxAmt;
    }

    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 20)
    public Integer getUnionType() {
        return unionType;
    }

    @ThriftField
    public void setUnionType(Integer unionType) {
        this.unionType = unionType;
    }

    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 21)
    public Integer getAdjustType() {
        return adjustType;
    }

    @ThriftField
    public void setAdjustType(Integer adjustType) {
        this.adjustType = adjustType;
    }

    /**
     * Wire id 22, one below businessDate's 23, although hadlingFeeAmount is declared before it.
     * The property name is spelled the same in the field, getter, setter and FieldDoc name.
     */
    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 22)
    public Long getHadlingFeeAmount() {
        return hadlingFeeAmount;
    }

    @ThriftField
    public void setHadlingFeeAmount(Long hadlingFeeAmount) {
        this.hadlingFeeAmount = hadlingFeeAmount;
    }

    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 23)
    public Long getBusinessDate() {
        return businessDate;
    }

    @ThriftField
    public void setBusinessDate(Long businessDate) {
        this.businessDate = businessDate;
    }

    /**
     * Wire id 24. Each element carries its own amounts and pay-channel discounts, and nothing here
     * checks that they add up to this bill's totals.
     */
    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 24)
    public List<SplitBillItem> getSplitBillItems() {
        return splitBillItems;
    }

    @ThriftField
    public void setSplitBillItems(List<SplitBillItem> splitBillItems) {
        this.splitBillItems = splitBillItems;
    }

    /**
     * Wire id 25. This is a plain Long reference to another order; nothing here loads that order
     * or checks that it exists.
     */
    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 25)
    public Long getRelationOrderId() {
        return relationOrderId;
    }

    @ThriftField
    public void setRelationOrderId(Long relationOrderId) {
        this.relationOrderId = relationOrderId;
    }

    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 26)
    public Integer getRefundBusinessType() {
        return refundBusinessType;
    }

    @ThriftField
    public void setRefundBusinessType(Integer refundBusinessType) {
        this.refundBusinessType = refundBusinessType;
    }

    /**
     * Wire id 27, the highest id in use, so it is the last field in the numbering as well as in
     * the declarations.
     */
    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 27)
    public Integer getRefundType() {
        return refundType;
    }

    @ThriftField
    public void setRefundType(Integer refundType) {
        this.refundType = refundType;
    }
}
