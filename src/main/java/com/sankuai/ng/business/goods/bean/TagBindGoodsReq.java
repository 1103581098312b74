/*
 * Request body for binding goods to one tag: tagId, a list of goods DTOs and collectionType. All
 * fields are public and boxed, so any of them may be null.
 */
package com.sankuai.ng.business.goods.bean;

import com.sankuai.ng.common.annotation.Keep;

import java.util.List;

@Keep
public class TagBindGoodsReq {

    public Long tagId;

    public List<TagBindGoodsDTO> goodsList;

    public Integer collectionType;

    public TagBindGoodsReq(Long tagId, List<TagBindGoodsDTO> goodSkuIds, Integer collectionType) {
        this.tagId = tagId;
        this.goodsList = goodSkuIds;
        this.collectionType = collectionType;
    }
}
