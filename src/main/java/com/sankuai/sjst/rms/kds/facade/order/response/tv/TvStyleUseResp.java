/*
 * Serializable response for a TV style use call; the boxed Boolean outcome is null until set.
 */
package com.sankuai.sjst.rms.kds.facade.order.response.tv;

import lombok.Data;

import java.io.Serializable;

@Data
public class TvStyleUseResp implements Serializable {
    private Boolean result;

}
