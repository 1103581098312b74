package com.sankuai.ng.config.sdk;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * POJO类版本号
 */
@Retention(RetentionPolicy.SOURCE)
@Target(value = {ElementType.FIELD, ElementType.TYPE})
public @interface Version {
    /**
     * 版本号
     *
     * @return 版本号
     */
    double value();
}
