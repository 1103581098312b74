/*
 * Reply to a cancel call, sent as a Thrift struct, that adds a list of bill records to the
 * inherited result fields.
 */
package com.sankuai.saaspay.paycenter.client.thrift.response;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.saaspay.paycenter.client.thrift.model.PayBillRespDO;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@AllArgsConstructor
@NoArgsConstructor
@TypeDoc(description = "撤销返回")
@EqualsAndHashCode(callSuper = false)
@ThriftStruct
public class CancelResp extends BaseResultResp {
    /**
     * Wire id 1; changing it breaks decoding by peers that use the old id.
     */
    @ThriftField(1)
    @FieldDoc(description = "")
    private List<PayBillRespDO> payBills;
}
