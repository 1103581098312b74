/*
 * Holds one plan ID as a primitive long, so it reads zero when never set.
 */
package com.sankuai.sjst.rms.ls.kds.req;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class GetGoodsSalePlanPosDetailReq {

    private long planId;
}
