/*
 * Result prefix that ApiCallManager converts into an ApiException carrying the remaining text.
 */
@file:JvmName("ApiExceptionKt")

package com.sankuai.ng.business.common.mrnbridge.api

const val MSI_EXCEPTION_PREFIX = "MsiException:"
