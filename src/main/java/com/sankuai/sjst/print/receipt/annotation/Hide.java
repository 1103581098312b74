/*
 * Runtime field annotation that carries a tree index array of elements to hide, whether they are
 * covered, and the cover string, which defaults to an asterisk.
 */
package com.sankuai.sjst.print.receipt.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(value = ElementType.FIELD)
@Retention(value = RetentionPolicy.RUNTIME)
public @interface Hide {

    /**
     * @return 需要关掉的元素的树状索引
     */
    int[] value();

    /**
     * @return 是否覆盖其他元素
     */
    boolean cover() default true;

    /**
     * @return 覆盖的字符串
     */
    String string() default "*";
}
