package com.sankuai.sjst.rms.ls.common.to;

import lombok.Data;

/**
 * One xm client of the server: its user id, channel, mapping id and how many more devices it can
 * serve (count).
 */
@Data
public class XmClient {
    private long dxUid;
    private int channel;
    private int count;
    private String dxMappingId;
}
