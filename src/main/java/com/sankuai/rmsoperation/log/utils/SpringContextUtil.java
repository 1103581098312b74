package com.sankuai.rmsoperation.log.utils;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

/**
 * Holds the Spring application context that registered this bean, so static code (the
 * Reporter) can fetch beans such as ReporterSync. Before the context has started there is no
 * bean to give: getBean throws IllegalStateException.
 */
@Component
public class SpringContextUtil implements ApplicationContextAware {

    private static volatile ApplicationContext applicationContext;

    @Override
    public void setApplicationContext(ApplicationContext context) throws BeansException {
        applicationContext = context;
    }

    public static <T> T getBean(Class<T> requiredType) {
        ApplicationContext context = applicationContext;
        if (context == null) {
            throw new IllegalStateException("Spring application context not set, no bean " + requiredType.getName());
        }
        return context.getBean(requiredType);
    }
}
