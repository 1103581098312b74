/*
 * Indexes order service fees by their number, either as a map from number to fee or as a plain
 * list of numbers in input order.
 */
package com.sankuai.sjst.rms.order.calculator.util;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 服务费工具类
 *
 */
public class OrderServiceFeeUtil {

    public static Map<String, OrderServiceFee> convertToServiceFeeNoMap(List<OrderServiceFee> serviceFees) {
        if (CollectionUtils.isEmpty(serviceFees)) {
            return Maps.newHashMap();
        }
        Map<String, OrderServiceFee> serviceFeeNoMap = Maps.newHashMap();
        for (OrderServiceFee serviceFee : serviceFees) {
            // A duplicate number keeps the later fee in the list.
            serviceFeeNoMap.put(serviceFee.getNo(), serviceFee);
        }
        return serviceFeeNoMap;
    }

    public static List<String> listServiceFeeNoOfServiceFeeList(List<OrderServiceFee> serviceFeeList){
        if(CollectionUtils.isEmpty(serviceFeeList)){
            // The empty case returns Collections.emptyList(), which rejects adds, while a
            // non-empty input gives a mutable list.
            return Collections.emptyList();
        }

        List<String> resServiceFeeNoList = Lists.newArrayList();
        for(OrderServiceFee s : serviceFeeList){
            resServiceFeeNoList.add(s.getNo());
        }
        return resServiceFeeNoList;
    }
}
