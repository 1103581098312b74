package com.sankuai.sjst.rms.ls.order.bo;

import lombok.Data;
import com.sankuai.sjst.rms.ls.instore.trade.client.model.bo.servicefee.AbstractFeeRule;

/**
 * 正常服务费规则.
 */
@Data
public class NormalServiceFeeRule extends AbstractFeeRule {



}
