/*
 * Plain message holder of module, type and string data payload.
 */
package com.sankuai.sjst.rms.ls.common.msg;

import lombok.Data;

@Data
public class Message {
    /**
     * 模块
     */
    int module;
    /**
     * 消息类型
     */
    int type;
    /**
     * 数据
     */
    String data;
}
