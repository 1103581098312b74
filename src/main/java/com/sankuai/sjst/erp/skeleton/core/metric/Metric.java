/*
 * Method-level annotation, kept at runtime so it can be read reflectively, that flags which
 * metrics a method should record: elapsed time, success count and failure count, each off unless
 * set to true.
 */
package com.sankuai.sjst.erp.skeleton.core.metric;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface Metric {

    /**
     * 是否需要埋点方法耗时
     * @return true:需要埋点
     */
    boolean timeElapsed() default false;

    /**
     * 是否需要埋点方法调用成功状态
     * @return true:需要埋点
     */
    boolean countSuccess() default false;

    /**
     * 是否需要埋点方法调用失败状态
     * @return true:需要埋点
     */
    boolean countFail() default false;
}
