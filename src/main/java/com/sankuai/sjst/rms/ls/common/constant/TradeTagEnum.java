/*
 * Tags recorded on historical payment flows. Each tag carries a type code, a description and a
 * trade type value, and lookups go by the type code.
 */
package com.sankuai.sjst.rms.ls.common.constant;

import com.google.common.collect.Lists;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 历史流水标签
 *
 */
@AllArgsConstructor
@Getter
public enum TradeTagEnum {
    TAG_SETTLED(1, "收到支付流水时订单已结账", 0),
    TAG_CANCELED(2, "收到支付流水时订单已撤单", 0),
    PAY_MARK_FAIL(4, "端上未获取到准确结果，将支付标记为失败", 0),
    TAG_SUCCESS_PAY(5, "端上未获取到准确结果，将支付标记为失败后，又查询到了支付成功",  0),
    REFUND_MARK_SUCCESS(7, "端上未获取到准确结果，将退款标记为成功",  1),
    TAG_FAILED_REFUND(8, "端上未获取到准确结果，将退款标记为成功后，查询到退款失败", 1),
    REFUND_MARK_SUCCESS_AFTER_SUCCESS(9, "端上未获取到准确结果，将退款标记为成功后，查询到退款成功", 3),
    TAG_FAILED_REFUND_NO_EXIST(10, "端上未获取到准确结果，将退款标记为成功后，查询到退款不存在", 1)
    ;

    int type;
    String desc;
    int tradeType;

    /**
     * Null returns before the loop, because comparing the Integer with == against an int unboxes
     * it and would throw on null. A type with no tag, such as 3, also returns null.
     */
    public static TradeTagEnum getByType(Integer type){
        if (type == null) {
            return null;
        }
        for (TradeTagEnum tradeTagEnum : values()) {
            if (tradeTagEnum.getType() == type) {
                return tradeTagEnum;
            }
        }
        return null;
    }

    /**
     * Lists the type of every tag except 4 and 7, the two marks set when the client had no
     * definite result. The list keeps declaration order: [1, 2, 5, 8, 9, 10].
     */
    public static List<Integer> getAllNeedShowType(){
        List<Integer> list = Lists.newArrayList();
        for (TradeTagEnum tradeTagEnum : values()) {
            if (tradeTagEnum == PAY_MARK_FAIL || tradeTagEnum == REFUND_MARK_SUCCESS) {
                continue;
            }
            list.add(tradeTagEnum.getType());
        }
        return list;
    }
}
