/*
 * Bundles a control message's type string with an optional pull request payload and Pike pipe sync
 * payload.
 */
package com.sankuai.sjst.lmq.common.bean.control;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class Control {


    /**
     * 控制消息
     */
    private String type;


    /**
     * 主动拉取消息协议
     */
    private PullMessage pullMessage;

    /**
     * 同步pike信息
     */
    private SyncPikePipeMessage syncPikePipeMessage;

}
