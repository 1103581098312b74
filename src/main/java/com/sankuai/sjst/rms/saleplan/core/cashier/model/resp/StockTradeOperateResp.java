/*
 * Thrift response for a stock trade operation: the RespBase fields plus the failed items and a
 * success flag.
 */
package com.sankuai.sjst.rms.saleplan.core.cashier.model.resp;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.sankuai.sjst.rms.saleplan.core.manage.model.resp.RespBase;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * equals and hashCode cover only the two fields here, not those of RespBase.
 */
@Data
@ThriftStruct
@EqualsAndHashCode(callSuper = false)
public class StockTradeOperateResp extends RespBase {


    @ThriftField(1)
    @FieldDoc(description = "失败列表")
    public List<StockTradeItemFail> stockTradeItemFails;

    @ThriftField(2)
    @FieldDoc(description = "结果")
    public boolean success;
}
