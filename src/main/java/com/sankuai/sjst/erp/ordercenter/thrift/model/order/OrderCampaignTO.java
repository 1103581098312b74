/*
 * Carries one discount applied to an order as a Thrift struct, so it can move between services
 * through the Swift codec. Each property is a boxed field. Its getter fixes the Thrift field id,
 * and its setter is what the codec calls to fill the field while decoding, so null marks a value
 * that was not sent. The TypeDoc block only documents the fields and their code tables for the
 * service catalog, and no code here checks that values fall inside those tables.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.model.order;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

/**
 * The names listed in each FieldDoc are plain strings, so renaming a property without editing its
 * entry leaves the catalog describing a name that no longer exists.
 */
@ThriftStruct
@TypeDoc(
        description = "订单详情-优惠信息模型",
        fields = {
                @FieldDoc(description = "优惠ID", name = "campaignId", requiredness = Requiredness.OPTIONAL),
                @FieldDoc(description = "优惠来源", name = "source", requiredness = Requiredness.OPTIONAL, rule = "1-pos收银、2-美团外卖"
                        + "、3-CRM、4-饿了么外卖、5-小美会员"),
                @FieldDoc(description = "优惠对象", name = "campaignTarget", requiredness = Requiredness.OPTIONAL, rule =
                        "0-无、1-订单、2-商品"),
                @FieldDoc(description = "优惠类型", name = "campaignType", requiredness = Requiredness.OPTIONAL, rule =
                        "1-减免、2-买赠、3-折扣、4-优惠券、5-特价、6-自定义免费、7-自定义折扣、8-第二份折扣、9-第二份减免、10-积分、11-方案折、"
                                + "12-满减、13-自定义减免、14-满送、128-会员注册返券、129-单笔消费优惠、130-外卖消费返券"),
                @FieldDoc(description = "优惠信息", name = "campaignInfo", requiredness = Requiredness.OPTIONAL),
                @FieldDoc(description = "优惠金额", name = "campaignAmount", requiredness = Requiredness.OPTIONAL),
                @FieldDoc(description = "优惠详情", name = "extra", requiredness = Requiredness.OPTIONAL, rule = "JSON"),
                @FieldDoc(description = "优惠详情Version", name = "extraVersion", requiredness = Requiredness.OPTIONAL),

                @FieldDoc(description = "创建时间", name = "createdTime", requiredness = Requiredness.OPTIONAL),
                @FieldDoc(description = "创建人", name = "creator", requiredness = Requiredness.OPTIONAL),
                @FieldDoc(description = "最后修改时间", name = "modifyTime", requiredness = Requiredness.OPTIONAL),
                @FieldDoc(description = "最后修改人", name = "modifier", requiredness = Requiredness.OPTIONAL),
                @FieldDoc(description = "同步时间", name = "syncTime", requiredness = Requiredness.OPTIONAL),
                @FieldDoc(description = "原因", name = "reason", requiredness = Requiredness.OPTIONAL),
                @FieldDoc(description = "状态", name = "status", requiredness = Requiredness.OPTIONAL,
                        rule = "1-暂存、2-下单、3-核销中、4-已失效")
        }
)
public class OrderCampaignTO {

    // 优惠ID
    private Long campaignId;
    // 优惠来源
    private Integer source;
    // 优惠对象
    private Integer campaignTarget;
    // 优惠类型
    private Integer campaignType;
    // 优惠信息
    private String campaignInfo;
    // 优惠金额
    private Long campaignAmount;
    // 优惠详情
    private String extra;
    // 优惠详情Version
    private Integer extraVersion;

    // 创建时间
    private Long createdTime;
    // 创建人
    private Integer creator;
    // 最后修改时间
    private Long modifyTime;
    // 最后修改人
    private Integer modifier;
    // 同步时间
    private Long syncTime;
    // 原因
    private String reason;
    // 状态
    private Integer status;

    // The value 1 is the Thrift field id on the wire, and ids 1 to 15 follow the getters in
    // declaration order. Changing or reusing an id makes peers built against the old ids misread
    // the struct.
    @ThriftField(value = 1, requiredness = ThriftField.Requiredness.OPTIONAL)
    public Long getCampaignId() {
        return campaignId;
    }

    // A bare ThriftField on a setter carries no id. The codec ties it to the getter's field
    // through the property name, so the setter and getter names must stay in step.
    @ThriftField
    public void setCampaignId(Long campaignId) {
        this.campaignId = campaignId;
    }

    // Source is a code, for example 1 for POS checkout or 3 for CRM per the rule above. The setter
    // accepts any Integer, including null or a code outside that table.
    @ThriftField(value = 2, requiredness = ThriftField.Requiredness.OPTIONAL)
    public Integer getSource() {
        return source;
    }

    @ThriftField
    public void setSource(Integer source) {
        this.source = source;
    }

    // Per the documented rule, target 0 means the discount applies to nothing, 1 to the whole
    // order and 2 to items.
    @ThriftField(value = 3, requiredness = ThriftField.Requiredness.OPTIONAL)
    public Integer getCampaignTarget() {
        return campaignTarget;
    }

    @ThriftField
    public void setCampaignTarget(Integer campaignTarget) {
        this.campaignTarget = campaignTarget;
    }

    // Type codes are not contiguous: 1 to 14 are ordinary discounts and 128 to 130 are member and
    // coupon rebates. A switch or lookup over this value must handle the gap between 14 and 128.
    @ThriftField(value = 4, requiredness = ThriftField.Requiredness.OPTIONAL)
    public Integer getCampaignType() {
        return campaignType;
    }

    @ThriftField
    public void setCampaignType(Integer campaignType) {
        this.campaignType = campaignType;
    }

    @ThriftField(value = 5, requiredness = ThriftField.Requiredness.OPTIONAL)
    public String getCampaignInfo() {
        return campaignInfo;
    }

    @ThriftField
    public void setCampaignInfo(String campaignInfo) {
        this.campaignInfo = campaignInfo;
    }

    // The amount is a Long with no unit stated in this code, and it passes through unchanged.
    @ThriftField(value = 6, requiredness = ThriftField.Requiredness.OPTIONAL)
    public Long getCampaignAmount() {
        return campaignAmount;
    }

    @ThriftField
    public void setCampaignAmount(Long campaignAmount) {
        this.campaignAmount = campaignAmount;
    }

    // Extra holds the discount details as JSON text, per its rule, and is not parsed here.
    // extraVersion, at field 8, is a separate Integer that travels beside it.
    @ThriftField(value = 7, requiredness = ThriftField.Requiredness.OPTIONAL)
    public String getExtra() {
        return extra;
    }

    @ThriftField
    public void setExtra(String extra) {
        this.extra = extra;
    }

    @ThriftField(value = 8, requiredness = ThriftField.Requiredness.OPTIONAL)
    public Integer getExtraVersion() {
        return extraVersion;
    }

    @ThriftField
    public void setExtraVersion(Integer extraVersion) {
        this.extraVersion = extraVersion;
    }

    // The audit fields 9 to 13 store times as Long and people as Integer ids. Nothing here sets
    // them automatically, so they hold only what a caller or the decoder put in.
    @ThriftField(value = 9, requiredness = ThriftField.Requiredness.OPTIONAL)
    public Long getCreatedTime() {
        return createdTime;
    }

    @ThriftField
    public void setCreatedTime(Long createdTime) {
        this.createdTime = createdTime;
    }

    @ThriftField(value = 10, requiredness = ThriftField.Requiredness.OPTIONAL)
    public Integer getCreator() {
        return creator;
    }

    @ThriftField
    public void setCreator(Integer creator) {
        this.creator = creator;
    }

    @ThriftField(value = 11, requiredness = ThriftField.Requiredness.OPTIONAL)
    public Long getModifyTime() {
        return modifyTime;
    }

    @ThriftField
    public void setModifyTime(Long modifyTime) {
        this.modifyTime = modifyTime;
    }

    @ThriftField(value = 12, requiredness = ThriftField.Requiredness.OPTIONAL)
    public Integer getModifier() {
        return modifier;
    }

    @ThriftField
    public void setModifier(Integer modifier) {
        this.modifier = modifier;
    }

    @ThriftField(value = 13, requiredness = ThriftField.Requiredness.OPTIONAL)
    public Long getSyncTime() {
        return syncTime;
    }

    @ThriftField
    public void setSyncTime(Long syncTime) {
        this.syncTime = syncTime;
    }

    @ThriftField(value = 14, requiredness = ThriftField.Requiredness.OPTIONAL)
    public String getReason() {
        return reason;
    }

    @ThriftField
    public void setReason(String reason) {
        this.reason = reason;
    }

    // Per its rule, status 1 is staged, 2 ordered, 3 being redeemed and 4 expired. Its id, 15, is
    // the highest in use, so a new property needs an unused id such as 16.
    @ThriftField(value = 15, requiredness = ThriftField.Requiredness.OPTIONAL)
    public Integer getStatus() {
        return status;
    }

    @ThriftField
    public void setStatus(Integer status) {
        this.status = status;
    }

    // Concatenates every field through its getter in id order 1 to 15, so unset fields print as
    // null and extra appears as raw JSON text.
    @Override
    public String toString() {
        return "OrderCampaignTO(campaignId=" + this.getCampaignId() + ", source=" + this.getSource() + ", campaignTarget="
                + this.getCampaignTarget() + ", campaignType=" + this.getCampaignType() + ", campaignInfo="
                + this.getCampaignInfo() + ", campaignAmount=" + this.getCampaignAmount() + ", extra=" + this.getExtra()
                + ", extraVersion=" + this.getExtraVersion() + ", createdTime=" + this.getCreatedTime() + ", creator=" + this.getCreator()
                + ", modifyTime=" + this.getModifyTime() + ", modifier=" + this.getModifier() + ", syncTime=" + this.getSyncTime()
                + ", reason=" + this.getReason() + ", status=" + this.getStatus() + ")";
    }

}
