package com.sankuai.sjst.local.server.xm;

import lombok.Data;

/**
 * 上报活跃连接
 */
@Data
public class XmAvailableClient {

    /** 物理分机id */
    long uid;

    /** 逻辑分机id */
    int channel;

    /** 空闲连接数量 */
    int freeCount;

    /** 主机映射id */
    String mappingId;

    /** 已经使用的连接数量 */
    int usedCount;

}
