/*
 * Carries the tenant context that accompanies a call, as a Thrift struct: business line, tenant id
 * and store id are declared required, and seven device and account attributes are optional. Each
 * property is a boxed Integer held in a private field. A getter exposes it, annotated with its
 * Thrift field id and requiredness. A setter with a bare @ThriftField is paired by the codec with
 * that getter through the shared property name. The TypeDoc block only feeds service documentation
 * and does not change encoding, and Lombok generates toString over all ten fields.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.model.common;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.ExtensionDoc;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.ToString;

/**
 * The requiredness documented here and the one on each getter are kept separately, so a change to
 * which fields are required has to be made in both places.
 */
@ThriftStruct
@ToString
@TypeDoc(description = "通用租户上下文，注意必填字段", fields = {
        @FieldDoc(name = "businessLine", description = "业务线", rule = "100-美团收银，200-轻收银，300-零售收银", requiredness = Requiredness.REQUIRED),
        @FieldDoc(name = "tenantId", description = "租户ID", requiredness = Requiredness.REQUIRED),
        @FieldDoc(name = "poiId", description = "门店ID", requiredness = Requiredness.REQUIRED),
        @FieldDoc(name = "bizAcctId", description = "账号ID", rule = "在线流程建议填写", requiredness = Requiredness.OPTIONAL),
        @FieldDoc(name = "source", description = "设备来源", extensions = {
           @ExtensionDoc(name = "test", format = "MK", content = "[test](https//:baidu.com)")
        }, rule = "参考", requiredness = Requiredness.OPTIONAL),
        @FieldDoc(name = "posVersion", description = "设备版本", requiredness = Requiredness.OPTIONAL),
        @FieldDoc(name = "deviceId", description = "设备ID", requiredness = Requiredness.OPTIONAL),
        @FieldDoc(name = "deviceType", description = "设备类型", requiredness = Requiredness.OPTIONAL),
        @FieldDoc(name = "lsVersion", description = "LocalServer版本", requiredness = Requiredness.OPTIONAL),
        @FieldDoc(name = "businessType", description = "业务类型", requiredness = Requiredness.OPTIONAL),
})
public class MerchantContext {
    // Boxed types are used throughout so that null can stand for an unset optional field; the
    // documented rule for the business line lists codes 100, 200 and 300.
    private Integer businessLine;
    private Integer tenantId;
    private Integer poiId;
    // Optional account id; the documentation advises filling it in during online flows.
    private Integer bizAcctId;
    private Integer source;
    private Integer posVersion;
    private Integer deviceId;
    private Integer deviceType;
    private Integer lsVersion;
    private Integer businessType;

    // Field ids 1 to 10 below are the wire identifiers: renumbering or reusing one breaks
    // compatibility with peers built against the old ids, while adding a new id is the usual way
    // to extend the struct.
    @ThriftField(value = 1, requiredness = ThriftField.Requiredness.REQUIRED)
    public Integer getBusinessLine() {
        return businessLine;
    }
    // This setter has no id of its own: the codec ties it to getBusinessLine through the property
    // name, so both must be renamed together.
    @ThriftField
    public void setBusinessLine(Integer businessLine) {
        this.businessLine = businessLine;
    }

    @ThriftField(value = 2, requiredness = ThriftField.Requiredness.REQUIRED)
    public Integer getTenantId() {
        return tenantId;
    }
    @ThriftField
    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
    }

    @ThriftField(value = 3, requiredness = ThriftField.Requiredness.REQUIRED)
    public Integer getPoiId() {
        return poiId;
    }
    @ThriftField
    public void setPoiId(Integer poiId) {
        this.poiId = poiId;
    }

    @ThriftField(value = 4, requiredness = ThriftField.Requiredness.OPTIONAL)
    public Integer getBizAcctId() {
        return bizAcctId;
    }
    @ThriftField
    public void setBizAcctId(Integer bizAcctId) {
        this.bizAcctId = bizAcctId;
    }

    @ThriftField(value = 5, requiredness = ThriftField.Requiredness.OPTIONAL)
    public Integer getSource() {
        return source;
    }
    @ThriftField
    public void setSource(Integer source) {
        this.source = source;
    }

    @ThriftField(value = 6, requiredness = ThriftField.Requiredness.OPTIONAL)
    public Integer getPosVersion() {
        return posVersion;
    }
    @ThriftField
    public void setPosVersion(Integer posVersion) {
        this.posVersion = posVersion;
    }

    @ThriftField(value = 7, requiredness = ThriftField.Requiredness.OPTIONAL)
    public Integer getDeviceId() {
        return deviceId;
    }
    @ThriftField
    public void setDeviceId(Integer deviceId) {
        this.deviceId = deviceId;
    }

    @ThriftField(value = 8, requiredness = ThriftField.Requiredness.OPTIONAL)
    public Integer getDeviceType() {
        return deviceType;
    }
    @ThriftField
    public void setDeviceType(Integer deviceType) {
        this.deviceType = deviceType;
    }

    @ThriftField(value = 9, requiredness = ThriftField.Requiredness.OPTIONAL)
    public Integer getLsVersion() {
        return lsVersion;
    }
    @ThriftField
    public void setLsVersion(Integer lsVersion) {
        this.lsVersion = lsVersion;
    }

    // The highest id in use is 10, so a new field would take 11.
    @ThriftField(value = 10, requiredness = ThriftField.Requiredness.OPTIONAL)
    public Integer getBusinessType() {
        return businessType;
    }
    @ThriftField
    public void setBusinessType(Integer businessType) {
        this.businessType = businessType;
    }
}
