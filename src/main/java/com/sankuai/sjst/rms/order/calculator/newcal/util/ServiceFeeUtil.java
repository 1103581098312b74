/*
 * Both methods gather an order's service fees into a map keyed by fee number, reading the fees on
 * the order itself for a NORMAL union type and the fees of every sub order for a PARENT union
 * type. Any other union type gives an empty map. mapServiceFeeByNo maps each number to the fee
 * object in a HashMap with no set iteration order. buildServiceFeeApportionPriceMap maps each
 * number to the fee's actual total price and keeps the order in which fees were visited.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.util;

import com.google.common.collect.Maps;
import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee;
import com.sankuai.sjst.rms.ls.order.common.OrderUnionTypeEnum;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateOrderEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateSubOrderEntity;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.Map;

public class ServiceFeeUtil {

    public static Map<String,OrderServiceFee> mapServiceFeeByNo(CalculateOrderEntity orderEntity){
        Map<String,OrderServiceFee> result= Maps.newHashMap();
        // The two union-type branches exclude each other, so at most one of them fills the map.
        if(OrderUnionTypeEnum.NORMAL.getCode()==orderEntity.getBase().getUnionType()){
            if(CollectionUtils.isEmpty(orderEntity.getServiceFees())){
                return result;
            }
            for(OrderServiceFee orderServiceFee:orderEntity.getServiceFees()){
                // If two fees share a number, the later one overwrites the earlier one.
                result.put(orderServiceFee.getNo(),orderServiceFee);
            }
        }

        if(OrderUnionTypeEnum.PARENT.getCode()==orderEntity.getBase().getUnionType()){
            // A parent order with no sub orders returns an empty map; sub orders without fees are
            // skipped one by one.
            if(CollectionUtils.isEmpty(orderEntity.getSubs())){
                return result;
            }
            for(CalculateSubOrderEntity calculateSubOrderEntity:orderEntity.getSubs()){
                if(CollectionUtils.isNotEmpty(calculateSubOrderEntity.getServiceFees())){
                    for(OrderServiceFee orderServiceFee:calculateSubOrderEntity.getServiceFees()){
                        result.put(orderServiceFee.getNo(),orderServiceFee);
                    }
                }
            }
        }

        return result;
    }

    public static Map<String,Long> buildServiceFeeApportionPriceMap(CalculateOrderEntity orderEntity) {
        // A LinkedHashMap keeps fees in visiting order, for example sub order one's fees before
        // sub order two's, so callers can iterate them in that order.
        Map<String,Long> result= Maps.newLinkedHashMap();
        if(OrderUnionTypeEnum.NORMAL.getCode()==orderEntity.getBase().getUnionType()){
           if(CollectionUtils.isEmpty(orderEntity.getServiceFees())){
               return result;
           }
           for(OrderServiceFee orderServiceFee:orderEntity.getServiceFees()){
               result.put(orderServiceFee.getNo(),orderServiceFee.getActualTotalPrice());
           }
        }

        if(OrderUnionTypeEnum.PARENT.getCode()==orderEntity.getBase().getUnionType()){
            if(CollectionUtils.isEmpty(orderEntity.getSubs())){
                return result;
            }
            for(CalculateSubOrderEntity calculateSubOrderEntity:orderEntity.getSubs()){
                if(CollectionUtils.isNotEmpty(calculateSubOrderEntity.getServiceFees())){
                    for(OrderServiceFee orderServiceFee:calculateSubOrderEntity.getServiceFees()){
                        // Fees from different sub orders that share a number collapse into one
                        // entry, and the price of the last one visited wins.
                        result.put(orderServiceFee.getNo(),orderServiceFee.getActualTotalPrice());
                    }
                }
            }
        }

        return result;
    }
}
