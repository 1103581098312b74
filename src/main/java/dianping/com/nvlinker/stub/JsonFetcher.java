/*
 * Declares fetching a Gson JsonObject for a URL, with or without string parameters.
 */
package dianping.com.nvlinker.stub;

import com.google.gson.JsonObject;

import java.util.Map;

public interface JsonFetcher {
    JsonObject get(String url);

    JsonObject get(String url, Map<String, String> params);
}
