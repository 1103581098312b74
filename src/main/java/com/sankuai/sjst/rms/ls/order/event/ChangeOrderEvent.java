/*
 * Carries an order's local id through an event, paired with a uuid for tracing.
 */
package com.sankuai.sjst.rms.ls.order.event;

import com.sankuai.sjst.local.server.utils.UUIDUtil;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class ChangeOrderEvent {
    /**
     * 客户端订单号
     */
    private Long localId;

    /**
     * 全局唯一id，用于追踪链路
     */
    private String uuid;

    /**
     * Fills uuid from UUIDUtil.randomUUID; the no-argument constructor leaves it null until set.
     */
    public ChangeOrderEvent(Long localId ) {
        this.localId = localId;
        this.setUuid(UUIDUtil.randomUUID());
    }
}
