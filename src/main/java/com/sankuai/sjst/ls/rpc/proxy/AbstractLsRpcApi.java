package com.sankuai.sjst.ls.rpc.proxy;

import com.sankuai.sjst.local.server.utils.GsonUtil;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A method the cloud can call on the local server through the RPC tunnel (see MethodInvoker).
 * It is addressed by module and method, which by default come from the class name:
 * OrderTryPayLsRpcApi is module "order", method "tryPay". Request and response travel as JSON.
 */
public abstract class AbstractLsRpcApi<Req, Resp> {

    private static final String SUFFIX = "LsRpcApi";

    public abstract Resp handle(Req req);

    public String getModule() {
        String name = baseName();
        int i = 1;
        while (i < name.length() && !Character.isUpperCase(name.charAt(i))) {
            i++;
        }
        return name.substring(0, i).toLowerCase();
    }

    public String getMethod() {
        String name = baseName();
        String module = getModule();
        String method = name.length() > module.length() ? name.substring(module.length()) : name;
        return Character.toLowerCase(method.charAt(0)) + method.substring(1);
    }

    /**
     * Parses the JSON request, handles it and gives the JSON response.
     */
    @SuppressWarnings("unchecked")
    public String invoke(String data) {
        Req req = data == null ? null : (Req) GsonUtil.json2T(data, (Class<Object>) requestType());
        return GsonUtil.t2Json(handle(req));
    }

    /**
     * The Req type argument of the subclass.
     */
    private Class<?> requestType() {
        Class<?> c = getClass();
        while (c.getSuperclass() != AbstractLsRpcApi.class) {
            c = c.getSuperclass();
        }
        Type type = ((ParameterizedType) c.getGenericSuperclass()).getActualTypeArguments()[0];
        if (type instanceof ParameterizedType) {
            type = ((ParameterizedType) type).getRawType();
        }
        return (Class<?>) type;
    }

    private String baseName() {
        String name = getClass().getSimpleName();
        return name.endsWith(SUFFIX) ? name.substring(0, name.length() - SUFFIX.length()) : name;
    }
}
