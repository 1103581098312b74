package com.sankuai.sjst.rawa2.anno;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Kept at runtime so it can be read by reflection on methods.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface TagInputParameters {

    /**
     * 表明将对哪些名字的 String 进行加密 (使用密钥查找到它的密钥并且加密) 处理
     * @return 被作用的键名数组
     */
    String[] value();

    /**
     * 加密时需要使用的crypto所对应的完整类名
     * @return 完整类名
     */
    String crypto();

    /**
     * 开启变换的情况下，需要使用的脱敏类型
     * @return 脱敏类型声明
     */
    DTEnum transformAs();

    /**
     * 开启变换的情况下，需要使用的脱敏替代符
     * @return 替代符
     */
    String placeholder();
}
