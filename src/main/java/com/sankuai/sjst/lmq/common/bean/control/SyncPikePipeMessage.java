/*
 * Reports Pike pipes connected and disconnected for a poiId, with cover choosing full replacement
 * over an incremental update.
 */
package com.sankuai.sjst.lmq.common.bean.control;

import com.sankuai.sjst.lmq.common.bean.pike.PikePipe;
import lombok.Data;

import java.util.List;

@Data
public class SyncPikePipeMessage {

    private int poiId;

    /**
     * 是否重新覆盖pike连接信息，为false时，执行增量操作
     */
    private boolean cover;

    private List<PikePipe> connected;

    private List<PikePipe> disconnected;
}
