/*
 * Bundles one goods spu id with its sale rule parameters and its trade goods data. Lombok provides
 * accessors, a builder, and both a no-argument and an all-argument constructor, so instances can
 * be built fluently or filled field by field.
 */
package com.sankuai.sjst.rms.itemcenter.sdk.sale.param;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 本地菜品的实体类，交易相关信息在goodsSaleParam和tradeGoodsTO两个字段里
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class GoodsAggregativeInfo {

    @FieldDoc(description = "商品spuId", requiredness = Requiredness.REQUIRED)
    private Long spuId;
    /**
     * 商品售卖信息
     */
    @FieldDoc(description = "商品售卖规则信息", requiredness = Requiredness.REQUIRED)
    private GoodsSaleParam goodsSaleParam;
    /**
     * 交易菜品信息
     */
    @FieldDoc(description = "交易菜品信息", requiredness = Requiredness.REQUIRED)
    private TradeGoodsTO tradeGoodsTO;

}
