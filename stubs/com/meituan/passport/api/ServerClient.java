/*
 * Stand-in for the sign-in server's retrofit client (the passport account/login server of the
 * sign-in SDK, which is not rebuilt here). The client it hands out for an API interface answers
 * every call with a network error, as a device without that server would see it.
 */
package com.meituan.passport.api;

import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import rx.Observable;

final class ServerClient {

    private ServerClient() {
    }

    static <T> T create(Class<T> api, final String baseUrl) {
        InvocationHandler unreachable = new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) {
                if (method.getDeclaringClass() == Object.class) {
                    if ("equals".equals(method.getName())) {
                        return proxy == args[0];
                    }
                    return "hashCode".equals(method.getName()) ? System.identityHashCode(proxy)
                            : "ServerClient(" + baseUrl + ")";
                }
                return Observable.error(new IOException("no sign-in server at " + baseUrl));
            }
        };
        return api.cast(Proxy.newProxyInstance(api.getClassLoader(), new Class<?>[]{api}, unreachable));
    }
}
