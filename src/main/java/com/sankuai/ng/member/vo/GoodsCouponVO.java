/*
 * Serializable holder for one goods-exchange coupon target: a goods id and name, item and combo id
 * lists, an item type and an exchange rule.
 */
package com.sankuai.ng.member.vo;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;
import java.util.List;

/**
 * 商品兑换券
 */
@Keep
public class GoodsCouponVO implements Serializable {

    private static final long serialVersionUID = 3670862329936042395L;

    public long goodsId;

    public String goodsName;

    public List<Long> itemIdList;

    public List<Long> comboIdList;

    public Integer itemType;

    // 兑换规则[1: 买贵的赠便宜的, 2, 买便宜的赠贵的]
    public Integer exchangeType;

}
