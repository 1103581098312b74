package com.sankuai.ng.account.waiter.to;

import com.sankuai.ng.common.annotation.Keep;

/**
 * @Description 存储的主pos ip信息
 *
 */
@Keep
public class MasterIp {
    /**
     * 门店id
     */
    public int poiId;

    /**
     * master ip
     */
    public String ip;

    /**
     * 存储时间
     */
    public long savedTime;
}
