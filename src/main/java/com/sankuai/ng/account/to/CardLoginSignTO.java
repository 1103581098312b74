package com.sankuai.ng.account.to;

import com.sankuai.ng.common.annotation.Keep;

/**
 * <p>
 * 刷员工卡签名实体类
 */
@Keep
public class CardLoginSignTO {
    /**
     * 需要用pos机密钥加签的内容
     */
    public String sign;
}
