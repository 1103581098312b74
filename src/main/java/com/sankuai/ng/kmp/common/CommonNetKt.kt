package com.sankuai.ng.kmp.common

import com.sankuai.ng.kmp.common.net.ResultCallback

/** no-op */
internal fun <T> ResultCallback<T>.asNetCall(): ResultCallback<T> = this
