package com.sankuai.erp.wx.util.annocheck;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 下发给点菜宝的文本字段所占的最大字节数（GBK），超出部分被截断
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface DataLen {

    int maxLen();
}
