/*
 * Describes one count query: a business type, a source, a list of statuses and a status-type code.
 * Instances travel inside the list held by SlickQueryReq, one per count the caller wants. All four
 * getters are OPTIONAL in the Thrift metadata, so any field may arrive null.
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

import java.util.List;

/**
 * 数量查询信息 类
 */
@ToString
@ThriftStruct
@TypeDoc(description = "在线交易-数量查询参数")
public class SlickQueryInfo {
    @Setter(onMethod_ = {@ThriftField})
    @Getter(onMethod_ = {@ThriftField(value = 1, requiredness = ThriftField.Requiredness.OPTIONAL)})
    @FieldDoc(description = "业务类型", name = "businessType", requiredness = Requiredness.REQUIRED)
    private Integer businessType;

    @Setter(onMethod_ = {@ThriftField})
    @Getter(onMethod_ = {@ThriftField(value = 2, requiredness = ThriftField.Requiredness.OPTIONAL)})
    @FieldDoc(description = "来源", name = "source", requiredness = Requiredness.REQUIRED)
    private Integer source;

    /**
     * statusList holds Integer status codes; a null list omits field 3 entirely, while an empty
     * list is sent as a zero-length list, so the two can reach the receiver differently.
     */
    @Setter(onMethod_ = {@ThriftField})
    @Getter(onMethod_ = {@ThriftField(value = 3, requiredness = ThriftField.Requiredness.OPTIONAL)})
    @FieldDoc(description = "状态List", name = "statusList", requiredness = Requiredness.REQUIRED)
    private List<Integer> statusList;

    /**
     * statusType is a plain Integer code naming a status type from the referenced list, with no
     * check in this class.
     */
    @Setter(onMethod_ = {@ThriftField})
    @Getter(onMethod_ = {@ThriftField(value = 4, requiredness = ThriftField.Requiredness.OPTIONAL)})
    @FieldDoc(description = "状态类型:SlickStatusTypeEnum", name = "statusType", requiredness = Requiredness.REQUIRED)
    private Integer statusType;
}
