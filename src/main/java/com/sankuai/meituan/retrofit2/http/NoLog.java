package com.sankuai.meituan.retrofit2.http;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 不输出请求或返回内容;<br/>
 * 如果在方法上添加该注解,表明该方法匹配的规则.<br/>
 * all : 不管请求和返回都不输出 <br/>
 * request : 不输出请求信息,但是是仍会输出请求的返回信息 <br/>
 * response : 不输出返回信息,但是是仍会输出请求的请求信息
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface NoLog {
    /**
     * 不打印
     */
    String ALL = "all";

    /**
     * 不打印 请求
     */
    String REQUEST = "request";

    /**
     * 不打印 返回
     */
    String RESPONSE = "response";

    /**
     * value starts empty but the only constructor always overwrites it.
     */
    class Level2 {
        String value = "";
        public Level2(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Defaults to ALL, so a bare NoLog suppresses both. Any other string also compiles.
     */
    String value() default ALL;
}
