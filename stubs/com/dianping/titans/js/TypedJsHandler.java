// Stand-in for the older web container engine's TypedJsHandler (com.dianping.titans.js): the engine is not in the tree.
package com.dianping.titans.js;

import com.dianping.titans.js.jshandler.BaseJsHandler;
import com.google.gson.Gson;

import org.json.JSONObject;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** A handler whose arguments are read as P (a JSONObject P gets them as sent); R is its result type. */
public abstract class TypedJsHandler<P, R> extends BaseJsHandler {
    @SuppressWarnings("unchecked")
    public P getArgs() {
        JSONObject args = getJsBean().argsJson;
        Type sup = getClass().getGenericSuperclass();
        Type type = sup instanceof ParameterizedType ? ((ParameterizedType) sup).getActualTypeArguments()[0] : JSONObject.class;
        if (type == JSONObject.class || !(type instanceof Class)) {
            return (P) args;
        }
        return (P) new Gson().fromJson(args.toString(), (Class<?>) type);
    }
}
