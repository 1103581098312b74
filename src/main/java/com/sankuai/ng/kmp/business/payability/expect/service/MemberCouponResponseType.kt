package com.sankuai.ng.kmp.business.payability.expect.service

import com.google.gson.reflect.TypeToken
import com.sankuai.ng.common.network.ApiResponse

/**
 * 用于 Gson 泛型擦除绕过的 TypeToken
 */
internal class MemberCouponResponseType : TypeToken<ApiResponse<Int>>()
