package com.sankuai.sjst.dpm.spring.domain;

import java.lang.reflect.Method;
import lombok.Data;

/**
 * The method call a permission check guards: the target's class, the method and its arguments.
 */
@Data
public class DpmMethodContext {
    private Class<?> targetClass;
    private Method method;
    private Object[] args;
}
