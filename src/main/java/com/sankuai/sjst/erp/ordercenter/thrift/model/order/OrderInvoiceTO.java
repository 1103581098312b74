/*
 * Holds an order's invoice details (title, amount, tax number, type and email) plus audit fields
 * for creation, last change and sync, as a Thrift struct. The Swift codec encodes values from the
 * annotated getters under ids 1 to 10, which here follow field declaration order. It decodes them
 * through the setters matched by property name. All fields are optional boxed types, so a missing
 * value is null both before sending and after receiving. The implicit no-argument constructor is
 * the only way to create an instance.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.model.order;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.ToString;

/**
 * 订单发票
 */
@ToString
@ThriftStruct
@TypeDoc(
        description = "订单详情-发票信息模型",
        fields = {
                @FieldDoc(
                        description = "抬头", name = "title",
                        requiredness = Requiredness.OPTIONAL),
                @FieldDoc(
                        description = "金额", name = "amount",
                        requiredness = Requiredness.OPTIONAL),
                @FieldDoc(
                        description = "税号", name = "taxNo",
                        requiredness = Requiredness.OPTIONAL),
                @FieldDoc(
                        description = "类型", name = "type",
                        requiredness = Requiredness.OPTIONAL,rule = "1-个人、2-企业"),
                @FieldDoc(
                        description = "邮箱", name = "email",
                        requiredness = Requiredness.OPTIONAL),
                @FieldDoc(
                        description = "创建时间", name = "createdTime",
                        requiredness = Requiredness.OPTIONAL),
                @FieldDoc(
                        description = "创建人", name = "creator",
                        requiredness = Requiredness.OPTIONAL),
                @FieldDoc(
                        description = "最后修改时间", name = "modifyTime",
                        requiredness = Requiredness.OPTIONAL),
                @FieldDoc(
                        description = "最后修改人", name = "modifier",
                        requiredness = Requiredness.OPTIONAL),
                @FieldDoc(
                        description = "同步时间", name = "syncTime",
                        requiredness = Requiredness.OPTIONAL),
        })
public class OrderInvoiceTO
{

    /**
     * 抬头
     */
    private String title;
    /**
     * 金额
     */
    private Long amount;
    /**
     * 税号
     */
    private String taxNo;
    /**
     * 类型 1-个人 2-企业
     */
    private Integer type;
    /**
     * 邮箱
     */
    private String email;
    /**
     * 创建时间
     */
    private Long createdTime;
    /**
     * 创建人
     */
    private Integer creator;
    /**
     * 最后修改时间
     */
    private Long modifyTime;
    /**
     * 最后修改人
     */
    private Integer modifier;
    /**
     * 同步时间
     */
    private Long syncTime;

    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 1)
    public String getTitle() {
        return title;
    }

    @ThriftField
    public void setTitle(String title) {
        this.title = title;
    }

    // amount is a Long that passes through unchanged; this class fixes neither its unit nor its
    // scale, so both ends must agree on them outside it.
    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 2)
    public Long getAmount() {
        return amount;
    }

    @ThriftField
    public void setAmount(Long amount) {
        this.amount = amount;
    }

    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 3)
    public String getTaxNo() {
        return taxNo;
    }

    @ThriftField
    public void setTaxNo(String taxNo) {
        this.taxNo = taxNo;
    }

    // The rule 1 for personal and 2 for company appears only in the documentation, and getType and
    // setType accept any Integer, including null or other numbers, without checking it.
    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 4)
    public Integer getType() {
        return type;
    }

    @ThriftField
    public void setType(Integer type) {
        this.type = type;
    }

    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 5)
    public String getEmail() {
        return email;
    }

    @ThriftField
    public void setEmail(String email) {
        this.email = email;
    }

    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 6)
    public Long getCreatedTime() {
        return createdTime;
    }

    @ThriftField
    public void setCreatedTime(Long createdTime) {
        this.createdTime = createdTime;
    }

    // creator (id 7) and modifier (id 9) pair with createdTime (id 6) and modifyTime (id 8), and
    // setting one value of a pair leaves the other untouched.
    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 7)
    public Integer getCreator() {
        return creator;
    }

    @ThriftField
    public void setCreator(Integer creator) {
        this.creator = creator;
    }

    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 8)
    public Long getModifyTime() {
        return modifyTime;
    }

    @ThriftField
    public void setModifyTime(Long modifyTime) {
        this.modifyTime = modifyTime;
    }

    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 9)
    public Integer getModifier() {
        return modifier;
    }

    @ThriftField
    public void setModifier(Integer modifier) {
        this.modifier = modifier;
    }

    // syncTime uses the last id, 10; a field added later needs 11 or above so that the existing
    // ids keep their meaning for peers on either version.
    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 10)
    public Long getSyncTime() {
        return syncTime;
    }

    @ThriftField
    public void setSyncTime(Long syncTime) {
        this.syncTime = syncTime;
    }
}
