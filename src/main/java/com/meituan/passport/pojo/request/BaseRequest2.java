package com.meituan.passport.pojo.request;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the sign-in requests. A subclass keeps its values as action values and writes them into
 * the parameter map in fillParams; prepare() takes that snapshot right before the request is sent.
 */
public class BaseRequest2 {

    private Map<String, Object> params;

    public boolean isValid() {
        return true;
    }

    /**
     * Takes the current values as the parameters of the coming request.
     */
    public void prepare() {
        Map<String, Object> map = new HashMap<>();
        fillParams(map);
        params = map;
    }

    /**
     * A copy of the prepared parameters, so a caller may add or drop keys for its own call; the
     * request is prepared first if it was not.
     */
    public Map<String, Object> getParams() {
        if (params == null) {
            prepare();
        }
        return new HashMap<>(params);
    }

    /**
     * The parameters every call of this request sends, as the first argument of the API call.
     */
    public Map<String, Object> getCommonParams() {
        return getParams();
    }

    protected void fillParams(Map<String, Object> params) {
    }

    /**
     * Clears the request's values once they are no longer needed.
     */
    protected void reset() {
    }

    protected void putParam(Map<String, Object> params, String key, Object value) {
        if (key != null && value != null) {
            params.put(key, value);
        }
    }
}
