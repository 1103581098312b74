/*
 * Describes what an item conflicts with: which split orders and making methods are mutually
 * exclusive, plus one exclusive spec, held as values in GoodsSaleResult's mutex maps.
 */
package com.sankuai.sjst.rms.itemcenter.sdk.sale.result;

import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.TradeMethodTO;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.TradeSideSkuTO;
import com.sankuai.sjst.rms.itemcenter.sdk.sale.param.TradeSpecsTO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * Only a no-args constructor is generated, so instances are filled through setters; equality and
 * hash cover all three fields.
 */
@NoArgsConstructor
@ToString
@Getter
@Setter
@EqualsAndHashCode
public class GoodsMutexDetail {

    /**
     * 哪些分单互斥
     */
    private List<TradeSideSkuTO> mutexSideTOList;

    /**
     * 哪些出品方式互斥
     */
    private List<TradeMethodTO> mutexMethodTOList;

    /**
     * 哪些规格互斥
     */
    private TradeSpecsTO mutexSpecsTO;
}
