package com.sankuai.sjst.rms.ls.wm.model.enumeration;

import java.util.Objects;

/**
 * DescribableEnum
 *
 * <p>
 * 统一枚举的访问方式：
 * 1. 可由编码获取enum：{@link DescribableEnum.Helper#getByCode}，适用于序列化和反序列化。
 * 2. 也可由枚举名称获取enum：{@link DescribableEnum.Helper#getByName}。
 *
 *  功能支持补充了一组缺省值获取功能：含缺省值的可以保证不会返回null。使用方式：
 * {@link DescribableEnum.Helper#getByCode(Class, Integer, Enum)}
 */
public interface DescribableEnum {

    /**
     * Lookup by code matches this value. Codes need not be unique, and the first constant in
     * declaration order wins.
     */
    int getCode();

    String getDescription();

    class Helper {
        /**
         * getByName
         *
         * @param enumClass 枚举类
         * @param nameOrAlias 需要反查的枚举字段的名称
         * @param <E> 枚举
         * @return 返回结果
         */
        public static <E extends Enum<E> & DescribableEnum> E getByName(
                Class<E> enumClass, String nameOrAlias) {
            // Returns null when no constant's name matches.
            return getByName(enumClass, nameOrAlias, null);
        }

        /**
         * getByName
         *
         * @param enumClass 枚举类
         * @param nameOrAlias 需要反查的枚举字段的名称
         * @param defaultValue 返回的默认值
         * @param <E> 枚举
         * @return 返回结果
         */
        public static <E extends Enum<E> & DescribableEnum> E getByName(
                Class<E> enumClass, String nameOrAlias, E defaultValue) {
            // Exact, case-sensitive match on name(). A null name never matches, so the default is
            // returned.
            for (E value : enumClass.getEnumConstants()) {
                if (Objects.equals(value.name(), nameOrAlias)) {
                    return value;
                }
            }
            return defaultValue;
        }

        /**
         * getByCode
         *
         * @param enumClass 枚举类
         * @param code 编码
         * @param <E> 枚举
         * @return 返回结果
         */
        public static <E extends Enum<E> & DescribableEnum> E getByCode(
                Class<E> enumClass, Integer code) {
            // Returns null for a null or unmatched code.
            return getByCode(enumClass, code, null);
        }

        /**
         * getByCode
         *
         * @param enumClass 枚举类
         * @param code 编码
         * @param defaultValue 返回的默认值
         * @param <E> 枚举
         * @return 返回结果
         */
        public static <E extends Enum<E> & DescribableEnum> E getByCode(Class<E> enumClass,
                Integer code, E defaultValue) {
            // java 泛型编译处理
            Object object = defaultValue;
            // Linear scan in declaration order. A null code never equals a boxed int, so it falls
            // through to the default.
            for (E value : enumClass.getEnumConstants()) {
                if (Objects.equals(value.getCode(), code)) {
                    return value;
                }
            }
            // Unchecked cast back to E. The value held is the caller's default, which may be null.
            return (E) object;
        }

        /**
         * 判断枚举编号是否有效
         *
         * @param enumClass 枚举类
         * @param code      枚举编号
         * @param <E>       枚举
         * @return 是否有效
         */
        public static <E extends Enum<E> & DescribableEnum> boolean isValid(Class<E> enumClass, Integer code) {
            // Returns false for null, since no boxed code equals null.
            for (E value : enumClass.getEnumConstants()) {
                if (Objects.equals(value.getCode(), code)) {
                    return true;
                }
            }
            return  false;
        }
    }
}
