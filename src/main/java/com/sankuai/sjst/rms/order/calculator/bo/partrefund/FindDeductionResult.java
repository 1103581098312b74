/*
 * A Lombok data pair of a number and a set of root goods numbers, with empty and full
 * constructors.
 */
package com.sankuai.sjst.rms.order.calculator.bo.partrefund;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Set;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class FindDeductionResult {

    private String no;

    private Set<String> deductionRootGoodsNoSet;
}
