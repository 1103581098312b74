/*
 * Paging request. The sole constructor overwrites the field defaults, so a null argument yields a
 * null field instead of 1 or 100.
 */
package com.sankuai.ng.business.stock.damage.to;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;

@Keep
public class PageReqBase implements Serializable {
    public Integer pageNo = 1;
    public Integer pageSize = 100;

    public PageReqBase(Integer pageNo, Integer pageSize) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }
}
