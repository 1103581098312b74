/*
 * Holds the output of an order apportion calculation: the apportioned items, the apportion
 * entities and the overall apportion result. Lombok @Data generates its accessors, equals,
 * hashCode and toString.
 */
package com.sankuai.rms.promotion.apportion.model;

import com.sankuai.rms.promotion.apportion.bo.ApportionEntity;
import com.sankuai.rms.promotion.apportion.bo.CalculateApportionItem;
import com.sankuai.rms.promotion.apportion.param.ApportionResult;
import lombok.Data;

import java.util.List;

@Data
public class CalculateApportionResult {

    /**
     * 分摊商品
     */
    private List<CalculateApportionItem> itemList;

    /**
     * 分摊实体
     */
    private List<ApportionEntity> apportionEntityList;

    /**
     * apportionResult
     */
    private ApportionResult apportionResult;

}
