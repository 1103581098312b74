package com.sankuai.ng.config.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Description：convert转换对象时，用此注解灵活配置
 * <p>
 * 注解配置，对应会动态生成辅助类 示例：
 *
 * <pre><code>{@literal @}ConvertMapList(value = {
 *     {@literal @}ConvertMapList.Data(from = TPaymentType.class, to = PaymentType.class, fields = {
 *             {@literal @}ConvertMapList.Field(from = "paymentTypeId", to = "id")}),
 * })
 * {@literal @}Data
 * public class TPaymentType {
 *     private long paymentTypeId;
 * }
 * </code></pre>
 *
 * @see ConvertField 字段
 * @see CustomConvertField 自定义转换
 * @see ExtraField 附加字段
 * @see SpecialField 特殊字段
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ConvertMapList {

    /**
     * 配置项目
     */
    Data[] value();

    /**
     * package name
     */
    String pkg() default "";

    /**
     * One entry pairs a source class with a target class. fields lists only mappings that need a
     * different name or a method call.
     */
    @interface Data {

        /**
         * from, 需要转换的对象类
         */
        Class from();

        /**
         * to, 转换生成的对应类
         */
        Class to();

        /**
         * 兼容老代码需设置 生成Map 名字
         */
        String convertName() default "";

        /**
         * useSetMethod 使用set方法name
         */
        boolean useSetMethod() default false;

        /**
         * 特殊字段映射 如 TMember.grantUis (List) 转换 Set<String> ugrantUi 或其他转换
         *
         * <pre><code>{@literal @}ConvertMapList.Data(from = TMember.class, to = User.class, fields = {
         *      {@literal @}ConvertMapList.Field(from = "grantUis()", to = "ugrantUi"),
         * }),
         * </code></pre>
         *
         * @see CustomConvertField
         */
        Field[] fields() default {};

    }

    /**
     * from is an expression on the source class. As in the examples, it may be a plain field name
     * or a call written with "()", such as "grantUis()". to names the target field.
     */
    @interface Field {

        String from();

        String to();
    }
}
