/*
 * Runtime-retained type annotation listing named subtypes, so a reader can map serialized names to
 * implementation classes through reflection.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * <p>
 * 标注接口实现，用于反序列化
 *
 */
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface CustomGsonSerializable {

    CustomGsonSerializeType[] subTypeList();
}
