/*
 * Declares the single operation a handler provides to rebuild one discount detail after goods are
 * split. The map it receives relates each original goods number to its post-split goods, and one
 * detail may yield several.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.base.handler;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;

import java.util.List;
import java.util.Map;

public interface DiscountGoodsSplitter {

    /**
     * 商品拆分后重新构建优惠明细
     *
     * @param discountDetail            折扣明细
     * @param originNoToSplitGoodsMap 拆分结果
     * @return 优惠明细
     */
    List<AbstractDiscountDetail> rebuildDetailWhenGoodsSplit(AbstractDiscountDetail discountDetail, Map<String, List<GoodsInfo>> originNoToSplitGoodsMap);
}
