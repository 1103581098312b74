/*
 * Carries a Thrift request that records an operation on an order: which order, the log type, who
 * acted, why, and free-form detail. All five getters are declared REQUIRED in the Thrift metadata
 * with ids 1 to 5. Each setter carries a bare @ThriftField so the codec can also fill the object
 * when decoding.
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
 * 在线交易 订单日志记录 请求参数
 */
@ToString
@ThriftStruct
@TypeDoc(description = "在线交易-记录用户操作")
public class RecordOrderLogReq {

    /**
     * The id is a boxed Long, so it stays null rather than 0 until a caller sets it.
     */
    @Setter(onMethod_ = {@ThriftField})
    @Getter(onMethod_ = {@ThriftField(value = 1, requiredness = ThriftField.Requiredness.REQUIRED)})
    @FieldDoc(description = "订单id", name = "id", requiredness = Requiredness.REQUIRED)
    private Long id;

    /**
     * logType is a plain Integer rather than an enum, so codes from the referenced log-type list
     * travel as numbers and are not checked in this class.
     */
    @Setter(onMethod_ = {@ThriftField})
    @Getter(onMethod_ = {@ThriftField(value = 2, requiredness = ThriftField.Requiredness.REQUIRED)})
    @FieldDoc(description = "参考：OrderLogType.WmLogType", name = "logType", requiredness = Requiredness.REQUIRED)
    private Integer logType;

    /**
     * operator is an Integer, so it names the actor by number rather than by name.
     */
    @Setter(onMethod_ = {@ThriftField})
    @Getter(onMethod_ = {@ThriftField(value = 3, requiredness = ThriftField.Requiredness.REQUIRED)})
    @FieldDoc(description = "操作人", name = "operator", requiredness = Requiredness.REQUIRED)
    private Integer operator;

    @Setter(onMethod_ = {@ThriftField})
    @Getter(onMethod_ = {@ThriftField(value = 4, requiredness = ThriftField.Requiredness.REQUIRED)})
    @FieldDoc(description = "操作原因", name = "reason", requiredness = Requiredness.REQUIRED)
    private String reason;

    /**
     * reason and extra are free text with no length or format rule in this class; extra holds the
     * operation detail.
     */
    @Setter(onMethod_ = {@ThriftField})
    @Getter(onMethod_ = {@ThriftField(value = 5, requiredness = ThriftField.Requiredness.REQUIRED)})
    @FieldDoc(description = "操作详情", name = "extra", requiredness = Requiredness.REQUIRED)
    private String extra;


}
