/*
 * Event for moving a whole order to another table. Only the old table is kept here; orderId and
 * baseParam go to BaseEvent through the builder.
 */
package com.sankuai.sjst.rms.ls.order.event;

import com.sankuai.sjst.rms.ls.order.manager.BaseParam;
import com.sankuai.sjst.rms.ls.table.model.SimpleTableTO;

import lombok.Builder;
import lombok.Data;

/**
 * @Description: 整单转台
 */
@Data
public class TransferOrderEvent extends BaseEvent {
    private SimpleTableTO tableOld;

    @Builder
    public TransferOrderEvent(String orderId, BaseParam baseParam,SimpleTableTO tableOld) {
        super(orderId, baseParam);
        this.tableOld = tableOld;
    }
}
