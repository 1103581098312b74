/*
 * Base class for request beans that travel as query parameters. convertToMap round-trips the bean
 * through Gson into a flat String map, and two helpers render id lists as JSON array text.
 */
package com.sankuai.ng.business.mobile.member.pay.api.bean.req;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.sankuai.ng.business.mobile.member.pay.api.bean.resp.ParameterMap;
import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.common.log.LogLevel;
import com.sankuai.ng.common.log.StdoutLogger;

import java.util.List;
import java.util.Map;

@Keep
public class BaseReq {

    private static final String TAG = "BaseReq";

    /**
     * Because this field is transient, Gson skips it and it never appears among the converted
     * parameters.
     */
    private transient StdoutLogger logger = new StdoutLogger();

    /**
     * Gson leaves out null fields and turns numbers and booleans into strings. A nested object or
     * list field cannot become a String value, so the conversion throws, the error is logged and
     * null is returned.
     */
    public Map<String, String> convertToMap() {
        try {
            com.google.gson.Gson json = new GsonBuilder().create();
            JsonElement jsonElement = json.toJsonTree(this);
            return json.fromJson(jsonElement, ParameterMap.class);
        } catch (Exception e) {
            logger.log(LogLevel.ERROR, TAG, "convertToMap error", e);
        }
        return null;
    }

    /**
     * For example, the list [1, 2, 3] becomes "[1,2,3]"; on failure the error is logged and an
     * empty string is returned.
     */
    protected String convertArray(List<Integer> cardTypeIdList) {
        try {
            com.google.gson.Gson json = new GsonBuilder().create();
            return json.toJson(cardTypeIdList);
        } catch (Exception e) {
            logger.log(LogLevel.ERROR, TAG, "convertToMap error", e);
        }
        return "";
    }

    protected String convertArrayL(List<Long> cardTypeIdList) {
        try {
            com.google.gson.Gson json = new GsonBuilder().create();
            return json.toJson(cardTypeIdList);
        } catch (Exception e) {
            logger.log(LogLevel.ERROR, TAG, "convertToMap error", e);
        }
        return "";
    }
}
