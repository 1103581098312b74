package com.sankuai.erp.core.registry.v2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 指令集构造器参数
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface InstructionParams {

    /**
     * 指令集构造器缓存大小,默认为2000
     *
     * @return 构造器缓存大小
     */
    int buffer() default 2000;

    /**
     * 分包传输
     * <p>
     * 在每个包发送完成后暂停ms时间  单位：ms
     * 默认为：100ms
     *
     * @return 间隔时间
     */
    int transmitPackageInterval() default 100;

    /**
     * 传输指令集时候的读取超时
     * 默认 5s
     *
     * @return 超时时间
     */
    int transmitReadTimeout() default 5000;

}
