/*
 * Request carrying a list of clients, each holding a uid, channel, count and mapping id.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import java.util.List;

import lombok.Data;

@Data
public class XmAvailableClientReq {

    List<Client> clients;

    @Data
    public static class Client {

        /**
         * Primitive fields default to 0 when not set.
         */
        public long dxUid;

        public int channel;

        public int count;

        public String dxMappingId;
    }
}
