/*
 * Returns the full Kotlin KType of a reified T, including generic arguments.
 */
package com.sankuai.ng.business.common.mrnbridge.api.base.adapter

import kotlin.reflect.KType
import kotlin.reflect.typeOf

internal inline fun<reified T> getType(): KType? = typeOf<T>()
