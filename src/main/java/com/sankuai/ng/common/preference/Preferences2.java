package com.sankuai.ng.common.preference;

import java.util.Map;
import java.util.Set;

/**
 * 偏好设置
 *
 */
public interface Preferences2 {

    /**
     * 获取一整块命名空间
     *
     * @param namespace 命名空间
     * @return 命名空间的 {@link Preferences2}
     */
    Preferences2 getNamespace(String namespace);

    /**
     * 获取所有命名空间下的键值对
     *
     * @return 命名空间下的所有键值对
     */
    Map<String, ?> getAll();

    /**
     * 获取指定键的字符串值
     *
     * @param key  键
     * @param defValue 键不存在时返回的默认值
     * @return 字符串值
     */
    String getString(String key, String defValue);

    /**
     * 获取指定键的字符串集合
     *
     * @param key   键
     * @param defValues 键不存在时返回的默认值
     * @return 字符串集合
     */
    Set<String> getStringSet(String key, Set<String> defValues);

    /**
     * 获取指定键指定的整型值
     *
     * @param key  键
     * @param defValue 键不存在时返回的默认值
     * @return 整型值
     */
    int getInt(String key, int defValue);

    /**
     * 获取指定键指定的长整型值
     *
     * @param key  键
     * @param defValue 键不存在时返回的默认值
     * @return 长整型值
     */
    long getLong(String key, long defValue);

    /**
     * 获取指定键指定的浮点值
     *
     * @param key  键
     * @param defValue 键不存在时返回的默认值
     * @return 浮点值
     */
    float getFloat(String key, float defValue);

    /**
     * 获取指定键指定的布尔值
     *
     * @param key  键
     * @param defValue 键不存在时返回的默认值
     * @return 布尔值
     */
    boolean getBoolean(String key, boolean defValue);

    /**
     * 获取指定键的字节数组值
     *
     * @param key  键
     * @param defValue 键不存在时返回的默认值
     * @return 字节数组
     */
    byte[] getBytes(String key, byte[] defValue);

    /**
     * 清空所有，包括子命名空间
     *
     * @return 当前对象
     */
    Preferences2 clear();

    /**
     * 保存浮点值到指定键值
     *
     * @param key   键
     * @param value 值
     * @return 当前对象
     */
    Preferences2 putFloat(String key, float value);

    /**
     * 保存整型值到指定键值
     *
     * @param key   键
     * @param value 值
     * @return 当前对象
     */
    Preferences2 putInt(String key, int value);

    /**
     * 保存长整型值到指定键值
     *
     * @param key   键
     * @param value 值
     * @return 当前对象
     */
    Preferences2 putLong(String key, long value);

    /**
     * 保存字符串到指定键值
     *
     * @param key   键
     * @param value 值
     * @return 当前对象
     */
    Preferences2 putString(String key, String value);

    /**
     * 保存字符串集合到指定键值
     *
     * @param key   键
     * @param values 值
     * @return 当前对象
     */
    Preferences2 putStringSet(String key, Set<String> values);

    /**
     * 保存布尔值到指定键值
     *
     * @param key   键
     * @param value 值
     * @return 当前对象
     */
    Preferences2 putBoolean(String key, boolean value);

    /**
     * 保存字节数组到指定键值
     *
     * @param key   键
     * @param values 值
     * @return 当前对象
     */
    Preferences2 putBytes(String key, byte[] values);

    /**
     * 判断是否包含指定键
     *
     * @param key 键
     * @return true 存在 false 不存在
     */
    boolean contains(String key);

    /**
     * 删除指定键
     *
     * @param key 键
     * @return 当前对象
     */
    Preferences2 remove(String key);

    /**
     * 同步提交
     *
     * @return 是否成功
     */
    boolean commit();

    /**
     * 异步提交
     */
    void apply();

}
