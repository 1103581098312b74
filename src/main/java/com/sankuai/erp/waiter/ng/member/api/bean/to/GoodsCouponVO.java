/*
 * Serializable pair naming one goods item by id and name.
 */
package com.sankuai.erp.waiter.ng.member.api.bean.to;

import java.io.Serializable;

public class GoodsCouponVO implements Serializable {
    public long goodsId;
    public String goodsName;
}
