/*
 * Builds a JSON request body of the form {"v": version, "method": method, "params": {...}}.
 * Setters and putParam calls fill fields and a params map, and toJson copies them into a JSON
 * object at call time, so later changes show up in the next toJson call.
 */
package com.sankuai.common.utils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RpcRequest {

    private static final String VERSION_KEY = "v";
    private static final String METHOD_KEY = "method";
    private static final String PARAMS_KEY = "params";
    private static final int DEFAULT_VERSION = 1;
    private JSONObject json;
    private int version;
    private String method;
    private HashMap<String, Object> params;

    /**
     * Defaults are version 1, an empty method name and no params.
     */
    public RpcRequest() {
        version = DEFAULT_VERSION;
        method = "";
        json = new JSONObject();
        params = new HashMap<String, Object>();
    }

    public void setVersion(int version){
        this.version = version;
    }

    public void setMethod(String method){
        this.method = method;
    }


    public void putParam(String key, Object value){
        this.params.put(key, value);
    }

    /**
     * Each map becomes one JSONObject in a JSONArray stored under key, replacing any earlier value
     * for that key; an entry whose put throws is printed and skipped, while the rest of its map is
     * kept.
     */
    public void putParamList(String key, List<HashMap<String, Object>> values){
        JSONArray jsonArray = new JSONArray();
        Iterator it = null;
        for(HashMap<String,Object> val : values){
            it = val.entrySet().iterator();
            JSONObject jsonObject = new JSONObject();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                String tempKey = (String) entry.getKey();
                Object tempValue = entry.getValue();
                try {
                    jsonObject.put(tempKey, tempValue);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            jsonArray.put(jsonObject);
        }

        this.params.put(key, jsonArray);
    }

    private JSONObject buildParams() throws JSONException{
        JSONObject _jsonObject = new JSONObject();
        Iterator it = params.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String tempKey = (String) entry.getKey();
            Object tempValue = entry.getValue();
            _jsonObject.put(tempKey, tempValue);
        }

        return  _jsonObject;
    }

    /**
     * Keys are written in the order v, method, params; if building params throws, the error is
     * printed and params keeps what an earlier call stored, or is absent on a first call, since
     * the same json field is reused.
     */
    public String toJson(){
        try {
            json.put(VERSION_KEY, version);
            json.put(METHOD_KEY, method);
            JSONObject jsonobject = buildParams();
            json.put(PARAMS_KEY, jsonobject);
        }catch (JSONException e){
            e.printStackTrace();
        }
        return json.toString();
    }

}
