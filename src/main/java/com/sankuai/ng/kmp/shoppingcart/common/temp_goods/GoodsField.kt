package com.sankuai.ng.kmp.shoppingcart.common.temp_goods

/**
 * 商品表单字段（KMP 版）
 */
class GoodsField(var fieldType: KtFieldType) {

    /**
     * 展示文案
     */
    var displayName: String = fieldType.filedName

    /**
     * 字段值
     */
    var value: String? = null

    /**
     * 扩展信息（可选）
     */
    var extraInfo: String? = null

    /**
     * 字段备注（可选）
     */
    var remark: String? = null

    /**
     * 配置选项
     */
    var options: FieldOptions = FieldOptions()

    /**
     * 配置选项
     */
    class FieldOptions {
        /**
         * 是否必填字段
         */
        var required: Boolean = false

        /**
         * 是否可见
         */
        var visible: Boolean = false

        /**
         * 是否自动获取焦点
         */
        var autoFocus: Boolean = false

        /**
         * 是否点击后弹出选择
         */
        @get:JvmName("isSelectable")
        var selectable: Boolean = false
    }

    /**
     * displayName is copied from fieldType once, at construction, so changing fieldType later
     * leaves the label unchanged.
     */
    companion object {
        /**
         * 创建 GoodsField 实例的工厂方法
         *
         * @param filedType 字段类型
         * @param configure 配置 lambda
         * @return 构建好的 GoodsField 实例
         */
        fun create(
            filedType: KtFieldType,
            configure: GoodsField.() -> Unit
        ): GoodsField {
            // configure runs after the defaults are set, so it may override displayName; required
            // and visible stay false unless it sets them.
            return GoodsField(filedType).apply(configure)
        }
    }
}
