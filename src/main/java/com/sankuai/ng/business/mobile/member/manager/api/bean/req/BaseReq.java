/*
 * Base for request beans that flatten themselves for sending. convertToMap turns the runtime
 * object's fields, including subclass fields, into a map through a Gson JSON tree. convertArray
 * turns an integer list into JSON array text. Both log failures and return null or an empty string
 * instead of throwing.
 */
package com.sankuai.ng.business.mobile.member.manager.api.bean.req;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.common.log.LogLevel;
import com.sankuai.ng.common.log.StdoutLogger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Keep
public class BaseReq {


    private static final String TAG = "BaseReq";

    /**
     * Marked transient so that Gson leaves it out of convertToMap's output.
     */
    private transient StdoutLogger logger = new StdoutLogger();

    public Map<String,String> convertToMap(){
        try {
            Gson gson = (new GsonBuilder()).create();
            JsonElement element = gson.toJsonTree(this);
            return gson.fromJson(element, HashMap.class);

        } catch (Exception e) {
            logger.log(LogLevel.ERROR, TAG, "convertToMap error", e);

        }
        return null;
    }

    protected String convertArray(List<Integer> service){
        try {
            Gson gson = (new GsonBuilder()).create();
            return gson.toJson(service);
        } catch (Exception e) {
            logger.log(LogLevel.ERROR, TAG, "convertToMap error", e);

        }
        return "";
    }
}
