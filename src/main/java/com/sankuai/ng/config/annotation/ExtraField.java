package com.sankuai.ng.config.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Description：子类多出来的字段时使用
 * <p>
 *
 * <pre><code>{@literal @}Data
 * {@literal @}ConvertMapList(value = {
 *         {@literal @}ConvertMapList.Data(from = TAreaInfo.class, to = AreaInfo.class) //字段数量一致
 * })
 * {@literal @}SpecialField
 * public class TAreaInfo  {
 *
 *         private int areaId;
 *         private String name;
 *         private String description;
 *
 *         {@literal @}ExtraField
 *         {@literal @}ExtraField.SetExtra(from = "TWOM::modifyTime",to = "modifyTime")
 *         private Long modifyTime;
 * }
 * </code></pre>
 *
 * @see ConvertMapList
 * @see ConvertField
 * @see SpecialField
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface ExtraField {

    // Pairs a source-side expression with a target field name. In the example, from has the form
    // "TWOM::modifyTime" and to is "modifyTime".
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.FIELD})
    @interface SetExtra {

        String from();//父类
        String to();//子类
    }

}
