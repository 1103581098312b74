/*
 * A serializable wrapper around one list of CNOrder entries. The setter stores the given list
 * itself, with no copy and no null check.
 */
package com.sankuai.ng.business.callnumber.bean;

import java.io.Serializable;
import java.util.List;

public class OrderListResponse implements Serializable {
    private static final long serialVersionUID = 8246737545314429982L;

    private List<CNOrder> orderDTOs;

    public List<CNOrder> getOrderDTOs() {
        return orderDTOs;
    }

    public void setOrderDTOs(List<CNOrder> orderDTOs) {
        this.orderDTOs = orderDTOs;
    }
}
