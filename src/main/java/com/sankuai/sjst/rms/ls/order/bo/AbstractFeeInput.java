package com.sankuai.sjst.rms.ls.order.bo;

import lombok.Data;

/**
 * 计费输入: the input of a service fee rule, stored as JSON in ServiceFeeRule.input. Each fee type
 * has its own subclass (e.g. TimeServiceFeeInput).
 */
@Data
public abstract class AbstractFeeInput {
}
