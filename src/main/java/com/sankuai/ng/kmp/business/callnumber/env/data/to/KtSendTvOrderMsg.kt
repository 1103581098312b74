/*
 * Value wrapper around a nullable list of KtCfnOrder; equality compares that list.
 */
package com.sankuai.ng.kmp.business.callnumber.env.data.to

import com.sankuai.ng.kmp.business.callnumber.data.to.KtCfnOrder

data class KtSendTvOrderMsg(val orderDTOList: List<KtCfnOrder>?)
