package com.sankuai.erp.hid.util;

import com.sankuai.erp.hid.log.HIDLog;

import java.util.Collection;
import java.util.List;

public class CompareUtil {
    private static final String TAG = "CompareUtil";

    /**
     * 判断列表是否不包含相应内容
     *
     * @param t     要判断的元素
     * @param lists 列表
     * @param <T>   任意内容
     * @return 是否不在列表中
     */
    public static <T> boolean notInList(T t, List<T> lists) {
        return !lists.contains(t);
    }

    /**
     * 判断列表是否包含相应内容
     *
     * @param t     要判断的元素
     * @param lists 列表
     * @param <T>   任意内容
     * @return 是否在列表中
     */
    public static <T> boolean inList(T t, List<T> lists) {
        return lists.contains(t);
    }

    /**
     * 判断数组是否不包含相应内容
     *
     * @param t     要判断的元素
     * @param array 数组
     * @param <T>   任意内容
     * @return 是否不在数组中
     */
    public static <T> boolean notInArray(T t, T[] array) {
        // t must be non-null because it calls t.equals. Elements of the array may be null.
        boolean isCardExits = true;
        for (T item : array) {
            if (t.equals(item)) {
                isCardExits = false;
                break;
            }
        }
        return isCardExits;
    }

    /**
     * 判断数组是否包含相应内容
     *
     * @param t     要判断的元素
     * @param array 数组
     * @param <T>   任意内容
     * @return 是否在数组中
     */
    public static <T> boolean inArray(T t, T[] array) {
        // Same contract as notInArray: t must be non-null, and elements may be null.
        boolean isCardExits = false;
        for (T item : array) {
            if (t.equals(item)) {
                isCardExits = true;
                break;
            }
        }
        return isCardExits;
    }

    /**
     * 两个列表 做差集比较
     *
     * @param current  当前列表
     * @param previous 上一个列表
     * @param listener 比较结果的监听事件
     * @param <T>      比较的内容
     * @param <L>      监听事件
     */
    public static <T, L extends DiffListener<T>> void diffCollections(Collection<T> current, Collection<T> previous, L listener) {
        // Both collections must be non-null. Every onAdded call comes before any onRemoved call.
        if (listener == null) {
            HIDLog.e(TAG, "listener is null");
            return;
        }

        // Example: current {A,B}, previous {B,C} gives onAdded(A) then onRemoved(C). A duplicate
        // in either collection is reported once per occurrence.
        for (T cur : current) {
            if (previous.contains(cur)) {
                continue;
            }

            listener.onAdded(cur);
        }

        for (T pre : previous) {
            if (current.contains(pre)) {
                continue;
            }

            listener.onRemoved(pre);
        }
    }

    // region Nested

    public interface DiffListener<T> {
        /**
         * current存在，previous中不存在
         *
         * @param t 差集的内容
         */
        void onAdded(T t);

        /**
         * previous存在，current中不存在
         *
         * @param t 差集的内容
         */
        void onRemoved(T t);
    }

    // endregion
}
