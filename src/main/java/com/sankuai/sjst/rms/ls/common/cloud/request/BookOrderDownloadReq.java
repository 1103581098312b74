/*
 * Request with a checkout-time range, an order value and paging; all five fields are passed
 * positionally to the only constructor.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class BookOrderDownloadReq {
    private Long sCheckoutTime;
    private Long eCheckoutTime;
    private Integer order;
    private Integer pageNo;
    private Integer pageSize;
}
