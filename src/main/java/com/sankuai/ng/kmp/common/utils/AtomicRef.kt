/*
 * Holds one non-null value in an AtomicReference, so reads and writes through value are atomic and
 * visible across threads.
 */
package com.sankuai.ng.kmp.common.utils

import java.util.concurrent.atomic.AtomicReference

public class AtomicRef<T : Any>(value: T) {

    private val _value = AtomicReference<T>()

    public var value: T
        get() = _value.get()
        set(value) {
            _value.set(value)
        }

    init {
        _value.set(value)
    }
}
