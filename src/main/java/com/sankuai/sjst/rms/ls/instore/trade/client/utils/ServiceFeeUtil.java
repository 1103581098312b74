/*
 * Turns a service-fee rule's extend JSON into a typed rule object, currently only for the
 * time-based fee type.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.utils;

import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.rms.ls.instore.trade.client.model.bo.ServiceFeeRule;
import com.sankuai.sjst.rms.ls.instore.trade.client.model.bo.servicefee.AbstractFeeRule;
import com.sankuai.sjst.rms.ls.instore.trade.client.model.bo.servicefee.TimeServiceFeeRule;

public class ServiceFeeUtil {

    public static AbstractFeeRule getExtendRuleFromRule(ServiceFeeRule serviceFeeRule) {

        if(serviceFeeRule == null){
            return null;
        }

        // 类型6为按时间收取的服务费
        if(6 == serviceFeeRule.getType()){
            // The extend-rule string is parsed with Gson into TimeServiceFeeRule. Every other
            // type, and a null rule, yields null.
            return GsonUtil.json2T(serviceFeeRule.getExtendRule(), TimeServiceFeeRule.class);
        }else{
            return null;
        }
    }
}
