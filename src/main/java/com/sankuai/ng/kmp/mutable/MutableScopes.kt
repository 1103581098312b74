/*
 * Holds one single-thread dispatcher, with its thread named KMPMutable, created when the object is
 * first touched.
 */
package com.sankuai.ng.kmp.mutable

import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.newSingleThreadContext

object MutableScopes {
    // single shared thread context, created once
    val scope: ExecutorCoroutineDispatcher =
        newSingleThreadContext(
            "KMPMutable",
        )

    fun noOp() {
    }
}
