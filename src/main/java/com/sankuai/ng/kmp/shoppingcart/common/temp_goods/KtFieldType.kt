/*
 * Enumerates the temporary-goods form fields; each label in filedName becomes the initial
 * displayName of a GoodsField built for that type.
 */
package com.sankuai.ng.kmp.shoppingcart.common.temp_goods

enum class KtFieldType(val filedName: String) {
    GOODS_NAME("菜品名称"),               // 商品名称
    GOODS_CATEGORY("菜品分类"),           // 分类
    GOODS_PRICE("售卖价"),               // 价格
    GOODS_AMOUNT("数量"),                // 数量字段
    GOODS_UNIT("菜品单位"),               // 单位
    PRINT_CONFIG("打印配置"),            // 打印配置
    GOODS_COMMENT("备注(选填)");         // 备注（选填）
}
