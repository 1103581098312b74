package com.sankuai.saaspay.paycenter.client.thrift.response;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import lombok.Data;

/**
 * 用户信息
 */
@Data
@ThriftStruct
public class UserInfoTO {

    /**
     * 用户id
     */
    @ThriftField(1)
    @FieldDoc(description = "用户id")
    private String userId;
}
