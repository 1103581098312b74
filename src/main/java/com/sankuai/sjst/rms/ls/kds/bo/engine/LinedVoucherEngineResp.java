/*
 * Response that carries lined voucher items on top of the dealt trade number set it inherits from
 * VoucherEngineResp.
 */
package com.sankuai.sjst.rms.ls.kds.bo.engine;

import com.sankuai.sjst.rms.ls.kds.bo.KdsLinedVoucherItem;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Setter
@NoArgsConstructor
@AllArgsConstructor
@Getter
public class LinedVoucherEngineResp extends  VoucherEngineResp {
   private List<KdsLinedVoucherItem> kdsLinedVoucherItems;
}
