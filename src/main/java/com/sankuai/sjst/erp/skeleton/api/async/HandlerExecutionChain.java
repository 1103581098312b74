package com.sankuai.sjst.erp.skeleton.api.async;

import java.util.ArrayList;
import java.util.List;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.servlet.HandlerInterceptor;
import org.springframework.web.servlet.ModelAndView;

/**
 * The handler of an asynchronous request and the interceptors around it, run by the async
 * executor on its worker thread: the pre-handles in order (a false one stops the request and
 * completes the interceptors already passed), the post-handles and completions in reverse order.
 */
public class HandlerExecutionChain {

    private static final Logger log = LoggerFactory.getLogger(HandlerExecutionChain.class);

    private final Object handler;
    private final List<HandlerInterceptor> interceptors = new ArrayList<>();
    private int interceptorIndex = -1;

    public HandlerExecutionChain(Object handler) {
        this.handler = handler;
    }

    public Object getHandler() {
        return handler;
    }

    public void addInterceptor(HandlerInterceptor interceptor) {
        interceptors.add(interceptor);
    }

    public boolean applyPreHandle(HttpServletRequest request, HttpServletResponse response) throws Exception {
        for (int i = 0; i < interceptors.size(); i++) {
            if (!interceptors.get(i).preHandle(request, response, handler)) {
                triggerAfterCompletion(request, response, null);
                return false;
            }
            interceptorIndex = i;
        }
        return true;
    }

    public void applyPostHandle(HttpServletRequest request, HttpServletResponse response, ModelAndView mv)
            throws Exception {
        for (int i = interceptors.size() - 1; i >= 0; i--) {
            interceptors.get(i).postHandle(request, response, handler, mv);
        }
    }

    public void triggerAfterCompletion(HttpServletRequest request, HttpServletResponse response, Exception ex) {
        for (int i = interceptorIndex; i >= 0; i--) {
            try {
                interceptors.get(i).afterCompletion(request, response, handler, ex);
            } catch (Throwable t) {
                log.error("HandlerInterceptor.afterCompletion threw exception", t);
            }
        }
    }
}
