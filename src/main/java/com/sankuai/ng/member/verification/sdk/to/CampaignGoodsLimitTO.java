package com.sankuai.ng.member.verification.sdk.to;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;
import java.util.List;

/**
 * 活动商品限制
 */
@Keep
public class CampaignGoodsLimitTO implements Serializable {
    /**
     * 商品范围:全部商品=0, 整单=1/退菜不可见,加菜不可见，商品按维度分为多种类型，暂定义10以下的为全部维度的商品国，即10货品+SPU+SKU扩展等
     * <p>
     * 0:全部商品
     * 1:整单，退菜不可见,加菜不可见 7:货品(允许退菜，退菜后商品继续享受优惠)
     * <p>
     * 10_NONE:无，与goodsList，poiList共同限制
     * 10_CATE:分类
     * 10_GOODS:部分商品
     */
    public Integer scope;
    /**
     * scope 为10_CATE时，为分类信息
     * 20_NONE: 无，与moduleId，cateIdList共同限制
     * 20_EXCLUDE:排除部分商品
     * 20_INCLUDE:包含部分商品
     */
    public List<CampaignBatchGoodsTO> goodsList;
}
