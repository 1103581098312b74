/*
 * Holds a success flag, a message and a list of SKU details.
 */
package com.sankuai.sjst.rms.ls.goods.pojo;

import java.util.List;

import lombok.Data;

@Data
public class QuerySkuResp {

    private boolean success;

    private String msg;

    private List<GoodsSkuInfo> goodsSkuInfoList;
}
