/*
 * Request body for creating a damage receipt, filled by submitBreakage from its arguments and the
 * snapshot's item list.
 */
package com.sankuai.ng.business.stock.damage.to;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class BreakageReceiptReq implements Serializable {
    /**
     * submitBreakage never sets it, so it stays null.
     */
    public Long id;
    /**
     * 报损日期
     */
    public Long breakageDate;
    public Long breakReasonId;
    /**
     * 报损原因描述
     */
    public String breakReasonContent;
    public List<BreakageItemDTO> breakItems;
}
