/*
 * Guava Function that builds one goods view item per IGoods by calling
 * RefundOrderVoProvider.buildGoodsVoItem with a provider and a CommonGoodsBase fixed at creation.
 * Unlike the singleton mappers, create returns a new instance on each call.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.common;

import com.google.common.base.Function;
import com.sankuai.ng.business.order.common.data.to.common.CommonGoodsBase;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

final class OrderGoodsMapper implements Function {
  private final RefundOrderVoProvider provider;
  private final CommonGoodsBase goods;

  private OrderGoodsMapper(RefundOrderVoProvider provider, CommonGoodsBase goods) {
    this.provider = provider;
    this.goods = goods;
  }

  public static Function create(RefundOrderVoProvider provider, CommonGoodsBase goods) {
    return new OrderGoodsMapper(provider, goods);
  }

  @Override
  public Object apply(Object goodsObj) {
    // The captured provider is handed over as an argument because buildGoodsVoItem is called
    // statically.
    return RefundOrderVoProvider.buildGoodsVoItem(this.provider, this.goods, (IGoods) goodsObj);
  }
}
