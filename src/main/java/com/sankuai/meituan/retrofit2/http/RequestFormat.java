package com.sankuai.meituan.retrofit2.http;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记请求的数据格式 <br/>
 * 在执行 Encode 时会根据此值替换选择合适的 Encode<br/>
 * 值的范围 json, xml, protobuf, thrift<br/>
 * default value "json"
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface RequestFormat {
    /**
     * Plain String constants. value() is not limited to them, so other strings also compile.
     */
    interface Values { // nested: the Kotlin compiler's Lombok plugin fails on fields of a Java annotation type
    String XML = "xml";
    String JSON = "json";
    String THRIFT = "thrift";
    String PB = "protobuf";
    }

    /**
     * return json if no set
     * @return prefer format
     */
    String value() default Values.JSON;
}
