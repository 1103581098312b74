package com.sankuai.saaspay.paycenter.client.thrift.response;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 用户认证返回
 */
@Data
@ThriftStruct
@EqualsAndHashCode(callSuper = false)
public class UserAuthResp extends BaseResultResp {

    /** 渠道类型 */
    @ThriftField(1)
    @FieldDoc(description = "通道类型")
    private Integer channel;

    /** 渠道名称 */
    @ThriftField(2)
    @FieldDoc(description = "通道名称")
    private String channelName;

    /** 用户信息 */
    @ThriftField(3)
    @FieldDoc(description = "用户信息")
    private UserInfoTO userInfo;

    /** 小程序id */
    @ThriftField(4)
    @FieldDoc(description = "小程序id")
    private String appId;
}
