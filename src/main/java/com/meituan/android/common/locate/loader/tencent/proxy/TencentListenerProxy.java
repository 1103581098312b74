/*
 * Bridges calls arriving on a dynamic proxy to the listener given through setListener. As an
 * InvocationHandler, it receives every call on the proxy in invoke. invoke picks a callback by
 * method name, converts the raw arguments and forwards them. Until a non-null listener is set, all
 * calls are dropped and return null.
 */
package com.meituan.android.common.locate.loader.tencent.proxy;

import com.meituan.android.common.locate.loader.tencent.bean.MtTencentLocationImpl;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class TencentListenerProxy implements InvocationHandler {
    private TencentLocationListener listener;

    public TencentListenerProxy() {
    }

    public void setListener(TencentLocationListener listener) {
        this.listener = listener;
    }

    @SuppressWarnings("rawtypes")
    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (listener == null) {
            return null;
        }
        String actionClass = method.getName();
        // The match is by substring, so any method whose name contains this text is handled as a
        // location callback.
        if (actionClass.contains("onLocationChanged")) {
            if (args != null && args.length == 3) {
                // For example, the arguments (loc, null, 5) become a wrapper around loc, error 0
                // and reason "5". Any argument count other than three is ignored.
                listener.onLocationChanged(new MtTencentLocationImpl(args[0]), args[1] == null ? 0 : ((Integer) args[1]).intValue(),
                        args[2] == null ? null : String.valueOf(args[2]));
            }

        } else if (actionClass.contains("onStatusUpdate")) {
            if (args != null && args.length == 3) {
                listener.onStatusUpdate(args[0] == null ? null : String.valueOf(args[0]), args[1] == null ? 0 : ((Integer) args[1]).intValue(),
                        args[2] == null ? null : String.valueOf(args[2]));
            }
        }
        return null;
    }
}
