package com.sankuai.ng.config.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Description：
 * <p>
 * <pre><code>{@literal @}SpecialField
 * </code></pre>
 *
 * @see ConvertMapList
 * @see ConvertField
 *
 */
public @interface SpecialField {
    /**
     * These nested annotations are kept at runtime and can be read by reflection. The outer
     * SpecialField declares no retention, so it defaults to CLASS and is not visible at runtime.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.FIELD})
    /**
     * List<TMoney> 转换为 Map<MoneyType, Long> 在子类中可以是Map或List（或其他类型）
     * <pre><code>{@literal @}ConvertMapList(value = {
     *         {@literal @}ConvertMapList.Data(from = TPaymentType.class, to = PaymentType.class, fields = {
     *                 {@literal @}ConvertMapList.Field(from = "payTypeValue()", to = "value"),
     *                 {@literal @}ConvertMapList.Field(from = "change()", to = "change"),
     *         }),
     * })
     * </code></pre>
     */
    @interface ListToMap {
        // Required, with no default value.
        String id();
    }


    /**
     * A marker with no members, allowed on fields only.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.FIELD})
    /**
     * 星期特殊处理，对应后台低2位是星期
     * <pre><code>
     * {@literal @}Data
     * {@literal @}ConvertMapList(value = {
     *         {@literal @}ConvertMapList.Data(from = TAssignment.class, to = Assignment.class)
     * })
     * {@literal @}Builder
     * public class TAssignment{
     *
     *         {@literal @}SpecialField.Week
     *         private short week;
     * }
     * </code></pre>
     */
    @interface Week {
    }
}
