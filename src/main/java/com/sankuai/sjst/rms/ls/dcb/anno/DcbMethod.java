/*
 * Runtime-retained annotation for methods that holds per-method settings for three things: login
 * authentication with a key and code, logging of input and output, and checking for repeated
 * requests. By default login is required, both logs are on and the repeat check is off.
 */
package com.sankuai.sjst.rms.ls.dcb.anno;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 点菜宝方法 注解
 */

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface DcbMethod {

    /**==============认证相关================**/
    boolean authLogin() default true;

    String authKey() default  "";

    String authCode() default  "";



    /**==============参数是否打印================**/

    boolean logInput() default true;
    boolean logOutput() default true;


    /**==============重复请求================**/
    /**
     * 是否需要校验重复请求
     */
    boolean reqDuplicated() default false;



}
