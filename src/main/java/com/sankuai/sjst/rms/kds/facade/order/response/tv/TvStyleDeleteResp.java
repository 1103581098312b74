/*
 * Serializable response for a TV style delete; the boxed Boolean outcome is null until set.
 */
package com.sankuai.sjst.rms.kds.facade.order.response.tv;

import lombok.Data;

import java.io.Serializable;

@Data
public class TvStyleDeleteResp implements Serializable {
    private Boolean result;

}
