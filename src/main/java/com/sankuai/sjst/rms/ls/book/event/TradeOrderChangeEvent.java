/*
 * Event recording a trade-order change for a store, with change type, modification time, buffer
 * wait and a per-instance id.
 */
package com.sankuai.sjst.rms.ls.book.event;

import com.sankuai.sjst.local.server.utils.UUIDUtil;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class TradeOrderChangeEvent {
    /**
     * 单据变化类型
     */
    private int changeType;
    /**
     * 修改时间
     */
    private long modifyTime;
    /**
     * 门店id
     */
    private int poiId;
    /**
     * 缓冲时间
     */
    private int waitTime;

    private String uuid;

    public TradeOrderChangeEvent(int changeType, long modifyTime, int poiId, Integer waitTime) {
        this.changeType = changeType;
        this.modifyTime = modifyTime;
        this.poiId = poiId;
        // A null waitTime becomes 5. This constructor always sets a fresh random uuid, while the
        // no-arg constructor leaves uuid null.
        if (waitTime == null) {
            this.waitTime = 5;
        } else {
            this.waitTime = waitTime;
        }
        setUuid(UUIDUtil.randomUUID());
    }
}
