/*
 * Plain mutable holder for one response's fields, with no logic. TunnelRequest keeps an instance
 * in its public response field.
 */
package com.dianping.nvnetwork;

import org.json.JSONObject;

public class ResponseMessage2 {
    public String url;
    public byte serviceType;
    public byte messageType;
    public byte encodeType;
    public byte[] body;
    public boolean finished;
    public boolean compressed;
    public boolean success;
    public int code;
    public String message;
    public int statusCode;
    public JSONObject headerJson;
}
