package com.sankuai.erp.hid;

/**
 * value 保存容器，用来判断当前值是否发生改变
 *
 * @param <T> 值类型
 */
public class ValueHolder<T> {
    private T value;

    /**
     * 设置值，判断和前值是否有改变
     *
     * @param value 新值
     * @return true：值有改变 false：值没有改变
     */
    public boolean setIfChanged(T value) {
        // A null value never replaces the stored one; only clear() empties it. Equal but distinct
        // objects count as unchanged.
        if (value == null) {
            //null 值不保存
            return false;
        }
        if (this.value == value
                || value.equals(this.value)) {
            return false;
        }
        //更新值
        this.value = value;
        return true;
    }

    /**
     * 清除保存的数据
     */
    public void clear() {
        value = null;
    }

}
