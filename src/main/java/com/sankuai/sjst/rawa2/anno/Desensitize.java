package com.sankuai.sjst.rawa2.anno;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 用于标记需要脱敏的字段或方法
 * 标记给方法时，将控制该方法的输入输出参数中的所有复杂对象，较轻松实现输入输出参数的脱敏
 * <p>
 * 标记给java bean 的字段时，可在方法上引入多种脱敏设置用于应对不同场景下的脱敏需求
 * <p>
 * 支持对泛型字段进行加密配置
 *
 */
@Target({ElementType.FIELD, ElementType.METHOD})
@Retention(RetentionPolicy.SOURCE)
public @interface Desensitize {

    // Default for crypto(); the empty string marks that no crypto class was named.
    String EMPTY = "";
    String PLACEHOLDER_DEFAULT = "*";

    /**
     * 指定该字段需要按照哪些方式脱敏
     * 多个参数同时标注在同一字段上，实际执行过程中将只会执行其中的一种
     * <p>仅对基础类型、List、Map、数组的元素，以及标记过 {@code @Desensitize} 的类起作用</p>
     * <p>对于List、Map、数组、值为基础类型的Map，其实只检测首个元素</p>
     * <p>出现null，不抛出异常</p>
     * <p>
     * <p>注意：在同一执行过程中，多个不同标记的加密版本同时存在，将引起不可依赖的数据</p>
     * <p>应尽量选用同一种脱敏类型标注所有需要脱敏的字段，同一次脱敏过程无论个数多少将仅会按照优先级执行一次</p>
     */
    DTEnum[] as() default {};

    /**
     * 实现 Cryptographic 接口的加密类的完整类名
     * 注意：作为注解使用时，此入参必须被指定为一个类名，RawA 将使用该类进行加密。
     */
    String crypto() default EMPTY;

    /**
     * 生成toString时使用其原本的呈现方式时，不必进行脱敏的字段名
     */
    String[] log() default {};

    /**
     * 进行脱敏处理的方法参数列表，以及引用的深层次的属性名，不可循环引用
     */
    String[] param() default {};

    /**
     * 替代符，仅在替代某些特定长度的字段时起作用
     * <p>仅允许一位字符的替代符。其它类型 {@link DTEnum#REPLACE_AGE} 由于替代符已固定，此参数将被忽略</p>
     */
    String placeholder() default PLACEHOLDER_DEFAULT;
}
