package com.sankuai.ng.business.goods.common.contract;

/**
 * 商品模块接触点
 *
 **/
public interface GoodsContract {
}
