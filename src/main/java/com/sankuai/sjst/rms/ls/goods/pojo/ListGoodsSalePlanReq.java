/*
 * Groups store id, channel code and brand id into one request, created via builder or either
 * constructor.
 */
package com.sankuai.sjst.rms.ls.goods.pojo;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ListGoodsSalePlanReq {
    //门店Id
    private Integer poiId;
    //渠道code
    private Integer channelCode;
    //品牌ID
    private Long onlineSalesId;
}
