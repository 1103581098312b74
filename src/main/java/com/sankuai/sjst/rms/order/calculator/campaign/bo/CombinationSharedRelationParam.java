/*
 * Input for combining shared relations. It carries the relations on the order and those from
 * config, the order's payments, the global discount types, and an action code whose values are
 * listed in PayAction.
 */
package com.sankuai.sjst.rms.order.calculator.campaign.bo;

import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.ls.order.bo.SharedRelation;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class CombinationSharedRelationParam {

    List<SharedRelation> sharedRelationInOrder;

    List<SharedRelation> sharedRelationInConfig;

    List<OrderPay> orderPayList;

    List<GlobalDiscountType> globalDiscountTypeList;

    /**
     * A nullable Integer rather than PayAction, so compare it with getAction() values: 1 for ADD,
     * 2 for DELETE.
     */
    Integer action;

    /**
     * Maps each payment action to an int code and a label: ADD is 1 (核销) and DELETE is 2 (撤销).
     */
    public enum  PayAction {
        ADD(1,"核销"),
        DELETE(2,"撤销");

        private int action;

        private String name;

        public int getAction() {
            return action;
        }

        public String getName() {
            return name;
        }

        PayAction(int action, String name) {
            this.action = action;
            this.name = name;
        }
    }



}
