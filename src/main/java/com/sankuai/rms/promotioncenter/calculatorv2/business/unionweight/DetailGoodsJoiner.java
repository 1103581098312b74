package com.sankuai.rms.promotioncenter.calculatorv2.business.unionweight;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;

import java.util.List;
import java.util.Map;

/**
 * description: 优惠明细合并菜品拆分器
 */
public interface DetailGoodsJoiner {

    /**
     * 合并优惠明细中相同的菜品
     *
     * @param discountDetailList 优惠明细
     * @param goodsJoinInfoList 合并信息
     * @return 合并后的优惠明细
     */
    List<AbstractDiscountDetail> joinDiscountDetailGoods(List<AbstractDiscountDetail> discountDetailList, List<GoodsJoinInfo> goodsJoinInfoList);

    /**
     * 拆分优惠明细中相同的菜品
     *
     * @param originDiscountDetailList 原始优惠明细
     * @param joinDiscountDetailList 合并后的优惠明细
     * @param originGoodsList 原始菜品
     * @param goodsJoinInfoMap 合并信息
     * @return 拆分后的优惠明细
     */
    List<AbstractDiscountDetail> splitDiscountDetailGoods(
            List<AbstractDiscountDetail> originDiscountDetailList,
            List<AbstractDiscountDetail> joinDiscountDetailList,
            List<GoodsInfo> originGoodsList,
            Map<String, List<GoodsInfo>> goodsJoinInfoMap
    );
}
