/*
 * Response body whose only field, ok, reports whether the call succeeded.
 */
package com.sankuai.ng.business.goods.bean;

import com.sankuai.ng.common.annotation.Keep;

/**
 * @Description: 常用标绑定商品返回
 */
@Keep
public class HotSaleGoodsCommonResp {
    public boolean ok;
}
