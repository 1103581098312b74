/*
 * Marks methods that must not run until the first-login data sync finishes, with optional online
 * and offline messages and a skip bean class; a blank message falls back to the error code's own
 * text.
 */
package com.sankuai.sjst.rms.ls.login.check;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface FirstLoginCheck {
    /**
     * 首次登陆未同步完成提示，线上模式
     *
     * @return 线上模式首次登陆提示语
     */
    String onlineMsg() default "";

    /**
     * 首次登陆未同步完成提示，离线模式
     *
     * @return 离线模式首次登陆提示语
     */
    String offlineMsg() default "";

    /**
     * 用于某些方法可以不依赖于是否首次同步数据的检查，跳过检查
     *
     * @return 跳过服务
     */
    Class<? extends AbstractFirstLoginSkip> skipClass() default FirstLoginSkipDefault.class;
}
