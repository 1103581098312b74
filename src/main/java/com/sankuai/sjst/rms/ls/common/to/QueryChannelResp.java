package com.sankuai.sjst.rms.ls.common.to;

import java.util.List;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 查询可用xm通道返回值: the xm clients of the server that still have free places.
 */
@Data
@Accessors(chain = true)
public class QueryChannelResp {
    private List<XmClient> clients;
}
