/*
 * Thrift response for a pay bill sync call, carrying the inherited base result plus a list of
 * per-entry sync outcomes.
 */
package com.sankuai.saaspay.paycenter.client.thrift.response;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * 同步订单返回
 * 
 */
@Data
@ThriftStruct
@AllArgsConstructor
@NoArgsConstructor
@TypeDoc(description = "同步订单返回")
@EqualsAndHashCode(callSuper = false)
public class SyncPayBillResp extends BaseResultResp {

    /**
     * Each entry pairs a trade number with a bill number; equals and hashCode compare only this
     * list and not the inherited base fields, since callSuper is false.
     */
    @ThriftField(1)
    @FieldDoc(description = "支付交易单号")
    private List<SyncPayBillResultTO> syncPayBillResults;
}
