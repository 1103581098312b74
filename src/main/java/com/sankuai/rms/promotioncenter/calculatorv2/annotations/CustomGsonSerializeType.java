/*
 * Runtime-retained pair of a name and a class, used as one entry of
 * CustomGsonSerializable.subTypeList; the name defaults to empty.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface CustomGsonSerializeType {
    String name() default "";

    Class value();
}
