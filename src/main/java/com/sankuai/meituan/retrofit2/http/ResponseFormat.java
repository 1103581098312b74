package com.sankuai.meituan.retrofit2.http;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记返回的数据格式 <br/>
 * 在执行 Decode 时会根据此值替换选择合适的 Decode<br/>
 * 值的范围 json, xml, protobuf, thrift<br/>
 * default value "json"
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ResponseFormat {
    /**
     * Plain String constants. value() is not limited to them, so any string compiles.
     */
    interface Values { // nested: the Kotlin compiler's Lombok plugin fails on fields of a Java annotation type
    String XML = "xml";
    String JSON = "json";
    String THRIFT = "thrift";
    String PB = "protobuf";
    }

    /**
     * @return json if no set
     */
    String value() default Values.JSON;
}
