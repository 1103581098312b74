package com.sankuai.ng.kmp.business.deal.stock.synchronizer

/**
 * 将 typeCode 数组连接为逗号分隔的字符串
 * @param types 类型数组
 * @return 连接后的字符串，如 "99,100,200"
 */
fun joinTypeCodes(types: Array<KtLSStockItemType>): String {
    // An empty array yields an empty string, never null.
    return if (types.isEmpty()) {
        ""
    } else {
        // For example, types with codes 99 and 100 join to "99,100".
        types.joinToString(",") { it.typeCode.toString() }
    }
}
