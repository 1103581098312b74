/*
 * Paging block of a list response; getBreakageReasons drops it.
 */
package com.sankuai.ng.business.stock.damage.to;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;

@Keep
public class PageRespDTO implements Serializable {
    public Integer pageNo = 1;
    public Integer pageSize = 100;
}
