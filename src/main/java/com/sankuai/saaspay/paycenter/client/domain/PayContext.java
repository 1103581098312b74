/*
 * Carries the caller context for pay-center requests as a Thrift struct: operating organization,
 * account, tenant, store, business line, device, versions, developer and merchant data, client IP
 * and mock settings, each under a fixed Thrift field id. Lombok generates accessors,
 * equals/hashCode, both constructors and a builder whose methods carry the set prefix, so builder
 * calls read setOrgId(...) rather than orgId(...). Fields tagged with ShepherdAPIReqField name
 * CONTEXT or HEADER as their source. toIdentityEntity projects only the identity and mode pair
 * into an IdentityEntity.
 */
package com.sankuai.saaspay.paycenter.client.domain;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.sankuai.rmstrade.center.frame.orchestration.model.IContext;
import com.sankuai.rmstrade.center.frame.orchestration.model.IdentityEntity;
import com.sankuai.saaspay.paycenter.client.annotation.ShepherdAPIReqField;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@ThriftStruct
@Data
@Builder(setterPrefix = "set")
@NoArgsConstructor
@AllArgsConstructor
public class PayContext implements IContext {

    /**
     * The ids 1 through 20 are each field's identity on the Thrift wire, so renumbering or reusing
     * one breaks decoding between peers built with different numbering.
     */
    @ThriftField(1)
    @FieldDoc(description = "当前操作视角的机构id，可以是总部的orgId也可以是门店的orgId", example = "15338")
    @ShepherdAPIReqField(from = ShepherdAPIReqField.FieldFrom.CONTEXT)
    public Integer orgId;
    @ThriftField(2)
    @FieldDoc(description = "当前操作视角的机构类型", example = "1")
    @ShepherdAPIReqField(from = ShepherdAPIReqField.FieldFrom.CONTEXT)
    public Integer orgType;
    @ThriftField(3)
    @FieldDoc(description = "当前操作账户id", example = "172635")
    @ShepherdAPIReqField(from = ShepherdAPIReqField.FieldFrom.CONTEXT)
    public Integer accId;
    @ThriftField(4)
    @FieldDoc(description = "当前操作账户名称", example = "172635")
    public String accName;
    @ThriftField(5)
    @FieldDoc(description = "租户id，Saas商户体系", example = "10098368")
    @ShepherdAPIReqField(from = ShepherdAPIReqField.FieldFrom.CONTEXT)
    public Integer tenantId;
    @ThriftField(6)
    @FieldDoc(description = "门店id，Saas商户体系", example = "600164181")
    @ShepherdAPIReqField(from = ShepherdAPIReqField.FieldFrom.CONTEXT)
    public Integer poiId;
    @ThriftField(7)
    @FieldDoc(description = "BusinessLine", example = "600")
    @ShepherdAPIReqField(from = ShepherdAPIReqField.FieldFrom.CONTEXT)
    public Integer businessLine;
    @ThriftField(8)
    @FieldDoc(description = "设备来源:1 pos,2 服务员app, 3 用户自助, 10 零售", example = "600")
    public Integer source;
    @ThriftField(9)
    @FieldDoc(description = "设备类型 code", example = "600")
    public Integer deviceType;
    @ThriftField(10)
    @FieldDoc(description = "设备Id", example = "600")
    @ShepherdAPIReqField(from = ShepherdAPIReqField.FieldFrom.HEADER)
    public Integer deviceId;
    @ThriftField(11)
    @FieldDoc(description = "lsVersion", example = "5150000")
    public Integer lsVersion;
    @ThriftField(12)
    @FieldDoc(description = "业务身份", example = "SampleBrand")
    public String identity;
    /**
     * Unlike the other fields, mode is private, so outside code reaches it only through the Lombok
     * getter and setter; toIdentityEntity reads it together with identity.
     */
    @ThriftField(13)
    @FieldDoc(description = "模式", example = "SampleBrand")
    private String mode;
    @ThriftField(14)
    @FieldDoc(description = "开发者id", example = "123")
    public Long developerId;
    /**
     * appCode is a primitive int, so when it is not set it reads as 0 instead of null, and the
     * builder leaves it at 0.
     */
    @ThriftField(15)
    @FieldDoc(description = "开发者id", example = "123")
    @ShepherdAPIReqField(from = ShepherdAPIReqField.FieldFrom.HEADER)
    public int appCode;
    @ThriftField(16)
    @FieldDoc(description = "开发者id", example = "123")
    public String merchantNo;
    @ThriftField(17)
    @FieldDoc(description = "开发者id", example = "123")
    public String clientIp;
    @ThriftField(18)
    @FieldDoc(description = "pos版本")
    public Integer posVersion;

    /**
     * Its FieldDoc gives 0 for no mock and 1 for mock, and as an Integer it is null when the
     * caller leaves it out.
     */
    @ThriftField(19)
    @FieldDoc(description = "是否mock，0代表不mock，1代表mock")
    public Integer mock;
    @ThriftField(20)
    @FieldDoc(description = "串联mock请求的标识")
    public String traceId;

    /**
     * Builds a new IdentityEntity on every call from identity and mode alone, passing nulls
     * through as they are; no other context field is carried over.
     */
    public IdentityEntity toIdentityEntity() {
        IdentityEntity identityEntity = new IdentityEntity();
        identityEntity.setIdentity(this.identity);
        identityEntity.setMode(this.mode);
        return identityEntity;
    }

}
