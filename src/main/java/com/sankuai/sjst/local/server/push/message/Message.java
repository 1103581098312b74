/*
 * Lombok builder message holding sender, target device type and id, type, payload, headers, poiId,
 * id, timeout and persist flag; copy rebuilds it field by field.
 */
package com.sankuai.sjst.local.server.push.message;

import java.util.Map;

import lombok.Builder;
import lombok.Data;

/**
 * 消息结构体
 */
@Data
@Builder
public class Message {
    private int fromDeviceId;
    private int targetDeviceType;
    private int targetDeviceId;
    private boolean includeSelf;
    private String msgType;
    private String data;
    private Map<String, String> header;
    private int poiId;
    private String msgId;
    private long timeout;
    private boolean persist = false;

    /**
     * Shallow copy: the header map reference is shared, so changing the copy's header entries also
     * changes the original's.
     */
    public Message copy() {
        return Message.builder().fromDeviceId(fromDeviceId).targetDeviceType(targetDeviceType)
                .targetDeviceId(targetDeviceId).includeSelf(includeSelf).msgType(msgType).data(data).header(header)
                .poiId(poiId).msgId(msgId).timeout(timeout).persist(persist).build();
    }
}
