/*
 * Marks requests with a "request-channel" header naming the route they take, and reads that header
 * back from a header list, so CloudMonitor counts only long-connection outcomes. Also holds one
 * CloudMonitor shared by the whole process.
 */
package com.sankuai.sjst.rms.ls.common.cloud.longconnection;

import com.sankuai.ng.retrofit2.Header;
import com.sankuai.ng.retrofit2.Request;

import java.util.List;

public class LongConnectionUtils {

    public static final String LONG_CONNECTION_EVENT = "long-connection";

    private static final String CHANNEL_PIKE = "rms-long-connection";

    private static final String CHANNEL_HTTP = "http";

    private static final String CHANNEL_TYPE = "request-channel";

    private static final CloudMonitor cloudMonitor = new CloudMonitor();

    public static CloudMonitor getCloudMonitor() {
        return cloudMonitor;
    }

    /**
     * The header is removed before it is added, so a request that was already marked carries
     * exactly one channel value.
     */
    private static Request markHeader(Request request, String channel) {
        return request.newBuilder().removeHeader(CHANNEL_TYPE).addHeader(CHANNEL_TYPE, channel).build();
    }

    public static Request markHTTP(Request request) {
        return markHeader(request, CHANNEL_HTTP);
    }

    public static Request markPike(Request request) {
        return markHeader(request, CHANNEL_PIKE);
    }

    /**
     * Only the first header named CHANNEL_TYPE decides the result, and the name match is
     * case-sensitive; a null list or no such header gives false.
     */
    private static boolean isHeaderExist(List<Header> headers, String channel) {
        if (headers == null) {
            return false;
        }

        for (Header header: headers) {
            if (header.getName().equals(CHANNEL_TYPE)) {
                return header.getValue().equals(channel);
            }
        }
        return false;
    }

    public static boolean usingPike(List<Header> headers) {
        return isHeaderExist(headers, CHANNEL_PIKE);
    }

    public static boolean usingHttp(List<Header> headers) {
        return isHeaderExist(headers, CHANNEL_HTTP);
    }
}
