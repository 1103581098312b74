/*
 * Prepare reply holding a list of CrmIntegratePaymentTO entries; Lombok supplies accessors, equals
 * and toString.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response.crm;

import com.sankuai.sjst.rms.ls.common.cloud.common.crm.CrmIntegratePaymentTO;

import java.util.List;

import lombok.Data;

@Data
public class CrmIntegrateAssetsPrepareResp {

    private List<CrmIntegratePaymentTO> payments;

}
