/*
 * Declares the common questions asked of any applied discount detail: which goods numbers may not
 * be merged, the result and condition goods, the label shown on discounted goods, and whether side
 * items are supported.
 */
package com.sankuai.ng.deal.data.sdk.bean.campain.parser;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;

import java.util.List;

public interface IDiscountDetailParser {

    List<String> getUnableMergeGoodsNos(AbstractDiscountDetail discount);

    List<GoodsDetailBean> getResultGoodsDetailList(AbstractDiscountDetail discount);

    List<GoodsDetailBean> getConditionGoodsDetailList(AbstractDiscountDetail discount);

    /**
     * MemberDetailParser implements the IGoods overload below by calling this one with the goods'
     * first union uuid, sku id and category id.
     */
    String getGoodsJoinLevelName(AbstractDiscountDetail discount, String unionUuid, long skuId,
        long cateId);

    boolean isDiscountGoodsNeedLabel(AbstractDiscountDetail discount);

    String getGoodsJoinLevelName(AbstractDiscountDetail discount, IGoods goods);

    boolean isSupportSide();
}
