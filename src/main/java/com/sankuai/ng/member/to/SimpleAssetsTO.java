package com.sankuai.ng.member.to;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;

/**
 * 会员卡资产: balance in cents and the points as display text.
 */
@Keep
public class SimpleAssetsTO implements Serializable {
    /**
     * 余额（分）
     */
    public long balance;
    /**
     * 积分文案
     */
    public String pointsNumTxt;
}
