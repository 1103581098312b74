package com.sankuai.sjst.rms.ls.order.bo;

import lombok.Data;

/**
 * 正常服务费规则.
 */
@Data
public class NormalServiceFeeRule extends AbstractFeeRule {



}
