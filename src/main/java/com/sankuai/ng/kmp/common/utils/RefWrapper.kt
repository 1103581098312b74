/*
 * Holds one mutable reference that starts as the constructor value and can be replaced, read back
 * or cleared to null.
 */
package com.sankuai.ng.kmp.common.utils

@Deprecated("新MM是冻结无感的，不再需要用OC对象包装KMP对象来防止冻结")
public class RefWrapper<T : Any>(ref: T) {
    public var data: T? = ref

    public fun setRef(ref: T?) {
        data = ref
    }

    public fun asRef(): T? {
        return data
    }

    public fun clearRef() {
        data = null
    }
}
