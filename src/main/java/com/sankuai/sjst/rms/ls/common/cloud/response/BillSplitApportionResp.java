/*
 * Response wrapper holding one Bill from the order-bill Thrift model.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import com.sankuai.rmsbill.orderbill.thrift.model.Bill;

import lombok.Data;

@Data
public class BillSplitApportionResp {

    /**
     * 账单
     */
    private Bill billTO;
}
