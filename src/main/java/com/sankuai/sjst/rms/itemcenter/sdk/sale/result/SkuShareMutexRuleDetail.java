package com.sankuai.sjst.rms.itemcenter.sdk.sale.result;

import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.TradeMethodTO;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.TradeSideSkuTO;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.TradeSpecsTO;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Map;

/**
 * sku共用互斥规则详情
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class SkuShareMutexRuleDetail {

    /**
     * spuId
     */
    private Long spuId;

    /**
     * skuId
     */
    private Long skuId;

    /**
     * goodsNo
     */
    private String goodsNo;

    /**
     * sku 名
     */
    private String name;

    /**
     * 互斥配菜集合
     */
    private Map<TradeSideSkuTO, GoodsMutexDetail> mutexSideTOMap;

    /**
     * 互斥做法集合
     */
    private Map<TradeMethodTO, GoodsMutexDetail> mutexMethodTOMap;

    /**
     * 互斥规格集合
     */
    private Map<TradeSpecsTO, GoodsMutexDetail> mutexSpecsTOMap;
}
