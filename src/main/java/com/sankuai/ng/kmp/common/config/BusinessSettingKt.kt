/*
 * Read-only views over CodeDescriptionConfig: status passes code through unchanged, while title,
 * subtitle and icon turn a null name, description or remark into an empty string.
 */
package com.sankuai.ng.kmp.common.config

import com.sankuai.ng.config.sdk.business.CodeDescriptionConfig

val CodeDescriptionConfig.status: Int
    get() = code

val CodeDescriptionConfig.title: String
    get() = name.orEmpty()

val CodeDescriptionConfig.subtitle: String
    get() = description.orEmpty()

val CodeDescriptionConfig.icon: String
    get() = remark.orEmpty()
