/*
 * Holds the server's registration reply, made of a code, a token and a server address, and parses
 * and checks it from JSON.
 */
package com.sankuai.mtmp.type;

import android.text.TextUtils;

import com.sankuai.mtmp.MTMPException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注册返回信息
 * 
 */
public class RegistrationResult {
    private String code;
    private String token;
    private ServerAddress server;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public ServerAddress getServer() {
        return server;
    }

    public void setServer(ServerAddress server) {
        this.server = server;
    }
    
    /**
     * getString and getJSONObject throw JSONException when "code", "token" or "server" is missing,
     * so a partial reply never produces a result.
     */
    public static RegistrationResult fromJson(JSONObject object) throws JSONException {
        RegistrationResult result = new RegistrationResult();

        result.setCode(object.getString("code"));
        result.setToken(object.getString("token"));
        result.setServer(ServerAddress.fromJson(object.getJSONObject("server")));


        return result;
    }

    public static RegistrationResult parseResponse(String response) throws MTMPException{
        RegistrationResult result;
        String host;
        int port;
        // Bad JSON, a missing key or a non-numeric port all end up as an MTMPException that
        // carries the raw response.
        try {
            JSONObject object = new JSONObject(response);
            result = fromJson(object);

            host = result.getServer().getHost();
            port = Integer.parseInt(result.getServer().getPort());
        } catch (Exception e) {
            throw new MTMPException("parse error:"+response);
        }

        // A reply that parses is still rejected when the token or host is empty or the port is not
        // positive. For example, port "0" parses but fails this check.
        if (TextUtils.isEmpty(result.getToken()) || TextUtils.isEmpty(host)  || port <= 0) {
            throw new MTMPException("no token or server:"+response);
        }
        return result;
    }
}
