/*
 * Carries the member attached to an order as a Thrift struct: member id, card number, name,
 * mobile, audit fields and a sync time. All nine fields are optional. Their ids sit on the
 * getters, and the setters are paired with them by property name for the Swift codec. No method
 * checks or derives a value; the object only holds what the codec or a caller sets.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.model.order;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.ToString;

import static com.facebook.swift.codec.ThriftField.Requiredness.OPTIONAL;

/**
 * 订单详情-会员信息模型
 */
@ThriftStruct
@TypeDoc(
        description = "订单详情-会员信息模型",
        fields = {
                @FieldDoc(
                        description = "会员ID",
                        name = "vipId",
                        requiredness = Requiredness.OPTIONAL
                ),
                @FieldDoc(
                        description = "会员卡号",
                        name = "vipNo",
                        requiredness = Requiredness.OPTIONAL
                ),
                @FieldDoc(
                        description = "姓名",
                        name = "name",
                        requiredness = Requiredness.OPTIONAL
                ),
                @FieldDoc(
                        description = "手机号",
                        name = "mobile",
                        requiredness = Requiredness.OPTIONAL
                ),
                @FieldDoc(
                        description = "创建时间",
                        name = "createdTime",
                        requiredness = Requiredness.OPTIONAL
                ),
                @FieldDoc(
                        description = "创建人",
                        name = "creator",
                        requiredness = Requiredness.OPTIONAL
                ),
                @FieldDoc(
                        description = "最后修改时间",
                        name = "modifyTime",
                        requiredness = Requiredness.OPTIONAL
                ),
                @FieldDoc(
                        description = "最后修改人",
                        name = "modifier",
                        requiredness = Requiredness.OPTIONAL
                ),
                @FieldDoc(
                        description = "同步时间",
                        name = "syncTime",
                        requiredness = Requiredness.OPTIONAL
                )
        }
)
@ToString
public class OrderVipTO {

    /**
     * 会员ID
     */
    private Long vipId;

    /**
     * 会员卡号
     */
    private String vipNo;

    /**
     * 姓名
     */
    private String name;

    /**
     * 手机号
     */
    private String mobile;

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

    // The member id is a numeric Long, while the card number in field 2 is a String. The two are
    // separate identifiers, and either can be present without the other.
    @ThriftField(value = 1, requiredness = OPTIONAL)
    public Long getVipId() {
        return vipId;
    }

    @ThriftField
    public void setVipId(Long vipId) {
        this.vipId = vipId;
    }

    @ThriftField(value = 2, requiredness = OPTIONAL)
    public String getVipNo() {
        return vipNo;
    }

    @ThriftField
    public void setVipNo(String vipNo) {
        this.vipNo = vipNo;
    }

    // Name and mobile are personal data. Lombok's @ToString includes them whenever the object is
    // logged or joined into a string.
    @ThriftField(value = 3, requiredness = OPTIONAL)
    public String getName() {
        return name;
    }

    @ThriftField
    public void setName(String name) {
        this.name = name;
    }

    // The mobile is kept as a String, so formatting such as a leading plus sign survives. No
    // pattern is checked.
    @ThriftField(value = 4, requiredness = OPTIONAL)
    public String getMobile() {
        return mobile;
    }

    @ThriftField
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    // Ids 5 to 8 hold the audit pairs, with Long times and Integer ids for the people. Each pair
    // can arrive half filled.
    @ThriftField(value = 5, requiredness = OPTIONAL)
    public Long getCreatedTime() {
        return createdTime;
    }

    @ThriftField
    public void setCreatedTime(Long createdTime) {
        this.createdTime = createdTime;
    }

    @ThriftField(value = 6, requiredness = OPTIONAL)
    public Integer getCreator() {
        return creator;
    }

    @ThriftField
    public void setCreator(Integer creator) {
        this.creator = creator;
    }

    @ThriftField(value = 7, requiredness = OPTIONAL)
    public Long getModifyTime() {
        return modifyTime;
    }

    @ThriftField
    public void setModifyTime(Long modifyTime) {
        this.modifyTime = modifyTime;
    }

    @ThriftField(value = 8, requiredness = OPTIONAL)
    public Integer getModifier() {
        return modifier;
    }

    @ThriftField
    public void setModifier(Integer modifier) {
        this.modifier = modifier;
    }

    // The sync time is field 9, the last id in use. A new field must take an id above 9.
    @ThriftField(value = 9, requiredness = OPTIONAL)
    public Long getSyncTime() {
        return syncTime;
    }

    @ThriftField
    public void setSyncTime(Long syncTime) {
        this.syncTime = syncTime;
    }
}
