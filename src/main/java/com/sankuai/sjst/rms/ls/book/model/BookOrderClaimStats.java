/*
 * Keeps a running total of amounts; plus also records the contributing order ids.
 */
package com.sankuai.sjst.rms.ls.book.model;

import com.google.common.collect.Lists;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
public class BookOrderClaimStats {
    private long totalAmount = 0;
    List<String> orderIds = Lists.newArrayList();

    /**
     * A null amount changes nothing, so that order id is not recorded. Example: plus(100,"A"),
     * plus(null,"B"), plusIncome(50) gives total 150 and ids ["A"].
     */
    public void plus(Long amount,String orderId){
        if(amount == null){
            return;
        }
        totalAmount += amount;
        orderIds.add(orderId);
    }

    public void plusIncome(Long amount){
        if(amount == null){
            return;
        }
        totalAmount += amount;
    }
}
