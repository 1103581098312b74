package com.sankuai.sjst.rms.ls.common.monitor.tracer;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 链路日志唯一标识参数
 *
 */
@Target({ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface TracerUnique {

    /**
     * 唯一标识类型
     */
    UniqueType[] type() default {UniqueType.BUSINESS_ID};
}
