/*
 * Groups goods for a campaign: a type code that chooses between category and partial goods, and
 * the matching id list.
 */
package com.sankuai.ng.member.verification.sdk.to;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;
import java.util.List;

/**
 * 批量商品信息
 */
@Keep
public class CampaignBatchGoodsTO implements Serializable {
    /**
     * Category{ 10: '分类', 20: '部分商品', }
     * 品类or部分商品
     */
    public Integer goodsType;
    public List<Long> goodsIdList;

}
