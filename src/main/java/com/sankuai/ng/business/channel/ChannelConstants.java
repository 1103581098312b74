/*
 * Shared string constants for channel requests: one header name, two spellings of the JSON content
 * type, and the check-alive path used by AliveCheckApi.
 */
package com.sankuai.ng.business.channel;

public class ChannelConstants {

    public static final String CONTENT_ENCODING_HEADER = "Content-Encoding";

    public static final String JSON_CONTENT_TYPE = "application/json; charset=UTF-8";

    public static final String JSON_CONTENT_TYPE_COMPACT = "application/json;charset=utf-8";

    public static final String CHECK_ALIVE_PATH = "/api/monitor/check-alive";

}
