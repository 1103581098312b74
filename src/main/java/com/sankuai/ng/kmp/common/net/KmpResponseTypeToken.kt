package com.sankuai.ng.kmp.common.net

import com.google.gson.reflect.TypeToken

/**
 * Subclassing keeps KmpApiResponse<*> readable by Gson despite generic erasure.
 */
open class KmpResponseTypeToken<T> : TypeToken<KmpApiResponse<T>>()
