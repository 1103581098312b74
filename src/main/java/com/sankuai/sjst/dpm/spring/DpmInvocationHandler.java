package com.sankuai.sjst.dpm.spring;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * The handler of a data-permission proxy around a bean: calls go to the bean; the bean's own
 * class stays known for the annotation scans.
 */
public class DpmInvocationHandler implements InvocationHandler {

    private final Object bean;

    public DpmInvocationHandler(Object bean) {
        this.bean = bean;
    }

    public Class<?> getBeanClass() {
        return bean.getClass();
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        try {
            return method.invoke(bean, args);
        } catch (InvocationTargetException e) {
            throw e.getTargetException();
        }
    }
}
