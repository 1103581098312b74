package com.sankuai.ng.kmp.mutable

import kotlinx.coroutines.an
import kotlinx.coroutines.dl

object MutableScopes {
    // single shared thread context, created once
    val scope: an =
        dl.a(
            "KMPMutable",
        )

    /**
     * Calling this touches the object, which forces scope to be created.
     */
    fun noOp() {
    }
}
