/*
 * Gift card pre-request pairing an int action code with card ids.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import java.util.List;

import lombok.Data;

@Data
public class ThirdGiftCardPreReq {
    /**
     * Primitive int, so it reads 0 when never set rather than null.
     */
    int action;
    List<Long> cardIds;

}
