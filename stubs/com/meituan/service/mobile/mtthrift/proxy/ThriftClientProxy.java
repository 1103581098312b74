// Stand-in for the RPC framework's thrift client factory
// (com.meituan.service.mobile.mtthrift.proxy.ThriftClientProxy, not served by any registry):
// only the members the tree calls. It builds the client of the service interface once its
// properties are set; the framework finds the remote servers by appkey through its registry,
// which does not exist here, so every call of the client fails with a TException naming the
// remote appkey.
package com.meituan.service.mobile.mtthrift.proxy;

import com.meituan.service.mobile.mtthrift.auth.DefaultSignHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import org.apache.thrift.TException;

public class ThriftClientProxy {

    /** The call timeout in milliseconds, asked for each call. */
    public interface TimeoutPolicy {
        int getTimeout(Object invocation, Object thriftCallConfig);
    }

    private String appKey;
    private String remoteAppkey;
    private int remoteServerPort;
    private Class<?> serviceInterface;
    private DefaultSignHandler signHandler;
    private TimeoutPolicy timeoutPolicy;
    private Object client;

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setRemoteAppkey(String remoteAppkey) {
        this.remoteAppkey = remoteAppkey;
    }

    public String getRemoteAppkey() {
        return remoteAppkey;
    }

    public void setRemoteServerPort(int remoteServerPort) {
        this.remoteServerPort = remoteServerPort;
    }

    public int getRemoteServerPort() {
        return remoteServerPort;
    }

    public void setServiceInterface(Class<?> serviceInterface) {
        this.serviceInterface = serviceInterface;
    }

    public void setSignHandler(DefaultSignHandler signHandler) {
        this.signHandler = signHandler;
    }

    public void setTimeoutPolicy(TimeoutPolicy timeoutPolicy) {
        this.timeoutPolicy = timeoutPolicy;
    }

    /** Builds the client of the service's Iface (the interface itself, or its nested Iface). */
    public void afterPropertiesSet() throws Exception {
        if (serviceInterface == null) {
            throw new IllegalArgumentException("serviceInterface is required");
        }
        Class<?> iface = serviceInterface;
        if (!iface.isInterface()) {
            iface = Class.forName(serviceInterface.getName() + "$Iface");
        }
        client = Proxy.newProxyInstance(iface.getClassLoader(), new Class<?>[]{iface}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return objectMethod(proxy, method, args);
            }
            throw new TException("No server of " + remoteAppkey + ":" + remoteServerPort + " for "
                    + method.getName() + " (no service registry)");
        });
    }

    private Object objectMethod(Object proxy, Method method, Object[] args) {
        switch (method.getName()) {
            case "equals":
                return proxy == args[0];
            case "hashCode":
                return System.identityHashCode(proxy);
            default:
                return "ThriftClientProxy(" + remoteAppkey + ")";
        }
    }

    /** The client built by afterPropertiesSet. */
    public Object getObject() {
        return client;
    }

    public void destroy() {
        client = null;
    }
}
