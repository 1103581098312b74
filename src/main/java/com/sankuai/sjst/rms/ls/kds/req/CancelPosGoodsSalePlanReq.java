/*
 * Request naming a POS goods sale plan to cancel by id.
 */
package com.sankuai.sjst.rms.ls.kds.req;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class CancelPosGoodsSalePlanReq {

    private long planId;

}
