/*
 * Response of the reason list call; getBreakageReasons keeps only items and discards page.
 */
package com.sankuai.ng.business.stock.damage.to;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class BreakageReasonListResp implements Serializable {
    public PageRespDTO page;
    public List<BreakageReasonDTO> items;
}
