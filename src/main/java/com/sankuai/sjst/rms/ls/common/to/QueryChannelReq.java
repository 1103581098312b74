package com.sankuai.sjst.rms.ls.common.to;

import lombok.Data;

/**
 * 查询可用xm通道请求; the query takes no condition.
 */
@Data
public class QueryChannelReq {
}
