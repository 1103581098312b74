/*
 * Merge response that adds a list of origin SKU numbers to the inherited trade number set.
 */
package com.sankuai.sjst.rms.ls.kds.bo.engine;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Setter
@NoArgsConstructor
@AllArgsConstructor
@Getter
public class MergeVoucherEngineResp extends  VoucherEngineResp{
    List<String> originSkuNos;

}
