/*
 * Subclassing TypeToken keeps KmpApiResponse<*> readable for Gson at runtime.
 */
package com.sankuai.ng.kmp.common.net

import com.google.gson.reflect.TypeToken

internal class KmpResponseTypeTokenC : TypeToken<KmpApiResponse<*>>()
