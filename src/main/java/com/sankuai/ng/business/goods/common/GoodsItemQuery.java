package com.sankuai.ng.business.goods.common;

import com.sankuai.ng.business.goods.common.bean.GoodsItemVO;
import com.sankuai.ng.business.goods.common.param.ClockParam;

import io.reactivex.annotations.NonNull;
import io.reactivex.Observable;

import java.util.List;

/**
 * 商品查询服务
 * 提供基于条件的商品查询功能
 */
public interface GoodsItemQuery {

    /**
     * 根据关键字查询商品
     * @param keyword 搜索关键字
     * @param clockParam 时钟参数
     * @return 商品列表
     */
    Observable<List<GoodsItemVO>> queryGoodsItemsByKeyword(String keyword, ClockParam clockParam);

    /**
     * 筛选商品
     * @param goodsItems 商品列表
     * @return 筛选后的商品列表
     */
    Observable<? extends List<GoodsItemVO>> filterGoodsItems(List<GoodsItemVO> goodsItems);

    /**
     * 查询商品项列表
     * @param available 是否可用
     * @param withTip 是否有提示
     * @param option 查询选项
     * @return 商品项列表
     */
    Observable<List<GoodsItemVO>> queryGoodsItems(@NonNull boolean available, boolean withTip, boolean option);
}
