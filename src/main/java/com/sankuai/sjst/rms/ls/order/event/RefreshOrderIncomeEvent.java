/*
 * Asks for income to be refreshed, either for listed orders or for all of them.
 */
package com.sankuai.sjst.rms.ls.order.event;

import java.util.List;

import lombok.Data;

@Data
public class RefreshOrderIncomeEvent {

    boolean needRefreshAll;

    List<String> orderIds;

    /**
     * Leaves needRefreshAll false.
     */
    public RefreshOrderIncomeEvent(List<String> orderIds) {
        this.orderIds = orderIds;
    }

    /**
     * Leaves orderIds null.
     */
    public RefreshOrderIncomeEvent(boolean needRefreshAll) {
        this.needRefreshAll = needRefreshAll;
    }
}
