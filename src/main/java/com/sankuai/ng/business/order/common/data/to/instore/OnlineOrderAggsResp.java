/*
 * One aggregate entry with a long amount total and an int count.
 */
package com.sankuai.ng.business.order.common.data.to.instore;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;

/**
 * Description : 聚合项
 */
@Keep
public class OnlineOrderAggsResp implements Serializable {
    public long amount;
    public int count;
}
