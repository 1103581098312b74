package com.sankuai.saaspay.paycenter.client.thrift.response;

import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 同步mock数据返回
 * 
 */
@Data
@ThriftStruct
@TypeDoc(description = "同步mock数据")
@EqualsAndHashCode(callSuper = false)
public class SubmitMockDataResp extends BaseResultResp {

}
