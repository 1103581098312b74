/*
 * Carries a Thrift request for syncing cloud orders, with an optional LS version for compatibility
 * and an optional last-update time for incremental sync; both getters are OPTIONAL.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.model.trade.req;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 同步云端订单接口参数
 */
@ToString
@ThriftStruct
@TypeDoc(description = "在线交易-同步云端订单接口参数")
public class SyncOrderReq {

    @Setter(onMethod_ = {@ThriftField})
    @Getter(onMethod_ = {@ThriftField(value = 1, requiredness = ThriftField.Requiredness.OPTIONAL)})
    @FieldDoc(description = "LS版本，兼容用", name = "lsVersion", requiredness = Requiredness.OPTIONAL)
    private Integer lsVersion;

    /**
     * lastTime is a boxed Long, so leaving it null omits field 2 entirely, which differs from
     * sending 0.
     */
    @Setter(onMethod_ = {@ThriftField})
    @Getter(onMethod_ = {@ThriftField(value = 2, requiredness = ThriftField.Requiredness.OPTIONAL)})
    @FieldDoc(description = "上次更新时间，增量同步", name = "lastTime", requiredness = Requiredness.OPTIONAL)
    private Long lastTime;
}
