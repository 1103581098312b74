/*
 * Carries what parsing a condition produced: an entity type, the ids available for that type, and
 * an order dimension scope that defaults to the entire-order code. merge folds another result into
 * this one and fills only fields still empty here, so the first result to set a field keeps it.
 * The scope is the exception: it takes the other result's value while this one is still
 * entire-order.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.conditions.result;

import com.google.common.collect.Lists;
import com.sankuai.sjst.rms.promotioncenter.constant.limitactivity.OrderDimensionScopeEnum;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@AllArgsConstructor
@NoArgsConstructor
@Data
@Builder
public class ConditionParseResult {
    /**
     * 对应条件后续解析/执行选择的实体类型
     */
    private Integer entityType;

    /**
     * 条件挑选出来得到的实体可用ID列表
     * 对应entityType的id列表
     */
    private List<Long> availableIdList = Lists.newArrayList();

    /**
     * 默认整单维度 对应{@link OrderDimensionScopeEnum}
     */
    @Builder.Default
    private Integer orderDimensionScope = OrderDimensionScopeEnum.ENTIRE_ORDER.getCode();

    /**
     * 合并条件
     *
     * @param newConditionParseResult 待合并的解析结果
     */
    public void merge(ConditionParseResult newConditionParseResult) {
        if (newConditionParseResult == null) {
            return;
        }
        // 合并实体类型
        if (getEntityType() == null) {
            this.entityType = newConditionParseResult.getEntityType();
        }
        // 合并可用ID列表
        if (CollectionUtils.isEmpty(availableIdList)) {
            // Stores the other result's list reference, so both results share one list afterwards.
            this.availableIdList = newConditionParseResult.getAvailableIdList();
        }

        // 当前为整单维度时，采用新结果的维度
        if (getOrderDimensionScope() != null && newConditionParseResult.getOrderDimensionScope() != null) {
            // If this scope is entire-order and the other's is not, this takes the other's. If
            // this scope is already non-entire, it is kept. If either scope is null, nothing
            // changes.
            if (getOrderDimensionScope().equals(OrderDimensionScopeEnum.ENTIRE_ORDER.getCode())) {
                this.orderDimensionScope = newConditionParseResult.getOrderDimensionScope();
            }
        }
    }
}
