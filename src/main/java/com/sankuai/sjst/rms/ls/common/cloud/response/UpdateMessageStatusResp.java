/*
 * Reports whether a message status update succeeded, defaulting to false.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;

/**
 * 线上消息更新状态响应
 */
@Data
public class UpdateMessageStatusResp {
    private boolean result;
}
