/*
 * Holds a nullable count for a card payment detail. setCount returns this, so setter calls can be
 * chained.
 */
package com.sankuai.ng.business.order.common.data.vo.instore;

import com.sankuai.ng.common.annotation.Keep;

/**
 * 口碑卡支付详情对象
 **/
@Keep
public class KoubeiCardPayDetailVO {

    /**
     * 数量
     */
    private Integer count;

    public Integer getCount() {
        return count;
    }

    public KoubeiCardPayDetailVO setCount(Integer count) {
        this.count = count;
        return this;
    }

}
