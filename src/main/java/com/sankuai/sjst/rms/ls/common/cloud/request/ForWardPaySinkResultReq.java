package com.sankuai.sjst.rms.ls.common.cloud.request;

import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 支付结果对账请求入参
 */
@ThriftStruct
@Data
@NoArgsConstructor
public class ForWardPaySinkResultReq {

    /**
     * 订单id
     */
    @FieldDoc(description = "订单ID")
    String localId;

    /**
     * 老链路执行结果
     */
    @FieldDoc(description = "老链路执行结果")
    String oldResult;

    /**
     * 新链路执行结果
     */
    @FieldDoc(description = "新链路执行结果")
    String newResult;

    /**
     * diff场景
     */
    @FieldDoc(description = "DIFF场景")
    String scene;
}
