/*
 * Request whose raw arguments arrive as a Gson JsonElement and are parsed lazily into the
 * parameter type recorded in ApiMeta; the parse result is kept in bodyData.
 */
package com.meituan.msi.api;

import android.support.annotation.Keep;

import com.google.gson.JsonElement;
import com.meituan.msi.util.JsonUtils2;

@Keep
public class GsonApiRequest<T> extends ApiRequest<T> {
    private JsonElement args;

    @Override
    public JsonUtils2.ParseResult<T> pareBody() {
        if (bodyData == null) {
            ApiMeta apiMeta = ApiManager.getApiMeta(getScope() + getName(), getSource());
            // With no meta for scope plus name nothing is parsed and null is returned, and the
            // next call tries again.
            if (apiMeta != null) {
                bodyData = JsonUtils2.parse(args, apiMeta.paramType);
            }
        }
        return bodyData;
    }

    public JsonElement getArgs() {
        return this.args;
    }
}
