/*
 * One amount of a given pay apportion type, spread again during a part refund.
 */
package com.sankuai.sjst.rms.order.calculator.bo.partrefund;

import com.sankuai.sjst.rms.order.calculator.common.PayApportionItemType;
import lombok.Data;

/**
 * 部分退款时二次分摊的一项
 */
@Data
public class SecondaryApportionItem {

    /**
     * Package-private field, but Lombok still generates public accessors.
     */
    PayApportionItemType type;

    /*
    需要分摊的钱
     */
    long itemValue;
}
