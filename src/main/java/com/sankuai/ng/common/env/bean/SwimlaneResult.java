/*
 * Gson response shape for a swimlane lookup: an integer code and a list of entries, each naming a
 * feature, author, swimlane and environment, with hosts kept as a raw JSON object for the caller
 * to read.
 */
package com.sankuai.ng.common.env.bean;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.sankuai.ng.common.annotation.Keep;

import java.util.List;

@Keep
public class SwimlaneResult {
    @SerializedName("code")
    public int                     code;
    @SerializedName("data")
    public List<SwimlaneData>      data;

    public static class SwimlaneData {
        @SerializedName("feature")
        public String feature;
        @SerializedName("author")
        public String author;
        @SerializedName("swimlane")
        public String swimlane;
        @SerializedName("hosts")
        public JsonObject hosts;
        @SerializedName("env")
        public String     env;

    }


}
