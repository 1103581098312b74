/*
 * Returns a random UUID as 32 hex characters without hyphens.
 */
package com.sankuai.ng.kmp.common.utils

import java.util.UUID

public fun randomUUID(): String {
    return UUID.randomUUID().toString().replace("-", "")
}
