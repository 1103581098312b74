/*
 * Declares sending a Gson JsonObject under a string key.
 */
package dianping.com.nvlinker.stub;

import com.google.gson.JsonObject;

public interface JsonSink {
    void send(String key, JsonObject data);
}
