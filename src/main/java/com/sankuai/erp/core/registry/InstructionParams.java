/*
 * Runtime field annotation holding transmission timing and buffer settings, defaulting to 100 ms
 * between packages and 5000 ms for socket reads.
 */
package com.sankuai.erp.core.registry;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Its buffer attribute defaults to 2000, with no unit given.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface InstructionParams {
    /**
     * 当前发送任务完成后的下一个任务的执行间隔,单位ms
     */
    int transmitPackageInterval() default 100;

    /**
     * 建立connection后socket流的读取超时时间,单位ms
     */
    int transmitReadTimeout() default 5000;

    /**
     * 打印缓冲区大小
     */
    int buffer() default 2000;
}
