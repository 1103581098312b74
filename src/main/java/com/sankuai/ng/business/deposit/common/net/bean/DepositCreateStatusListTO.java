/*
 * Response of queryBatchCreateStatus, wrapping the list of per-order creation states. Nothing here
 * replaces a missing list with an empty one.
 */
package com.sankuai.ng.business.deposit.common.net.bean;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class DepositCreateStatusListTO implements Serializable {
    private List<DepositCreateStatusTO> orderStatusList;

    public List<DepositCreateStatusTO> getOrderStatusList() {
        return orderStatusList;
    }
}
