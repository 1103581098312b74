package com.sankuai.erp.wx.annotation;

import com.sankuai.erp.wx.bean.DCBVersions;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标明指令、消息类型所需的最低点菜宝版本
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.TYPE})
public @interface SupportVersion {

    DCBVersions minVersion();
}
