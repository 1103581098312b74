/*
 * Holds the per-item results of one strategy calculation as a list; Lombok generates the
 * accessors, a builder and both constructors.
 */
package com.sankuai.rms.promotion.apportion.strategycalculator.result;

import com.sankuai.rms.promotion.apportion.param.SingleItemStrategyCalResult;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
public class StrategyCalResult {

    /**
     *  计算的返回结果
     */
    private List<SingleItemStrategyCalResult> strategyCalResults;


}
