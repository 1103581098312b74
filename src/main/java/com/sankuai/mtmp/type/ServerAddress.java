/*
 * Holds a server host and port read from JSON. The port stays a string, and callers such as
 * RegistrationResult parse it into a number and check it.
 */
package com.sankuai.mtmp.type;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 服务器地址信息
 * 
 */
public class ServerAddress {
    private String host;
    private String port;

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }
    
    public static ServerAddress fromJson(JSONObject object) throws JSONException {
        ServerAddress result = new ServerAddress();
        
        // Both keys are required. A missing key throws JSONException to the caller.
        result.host = object.getString("host");
        result.port = object.getString("port");
        
        return result;
    }
}
