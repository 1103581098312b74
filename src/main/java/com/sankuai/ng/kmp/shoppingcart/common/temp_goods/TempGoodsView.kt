package com.sankuai.ng.kmp.shoppingcart.common.temp_goods

import com.sankuai.ng.kmp.common.base.mvp.LoadingView2

/**
 * 临时商品 View 接口（KMP 版本）
 */
interface TempGoodsView : LoadingView2 {

    // ========== 数据更新方法 ==========

    /**
     * 展示完整商品数据
     *
     * @param item 商品数据
     */
    fun showItem(item: TempGoods)

    /**
     * 展示表单字段列表
     *
     * @param fields 表单字段列表
     */
    fun showFields(fields: List<GoodsField>)

    /**
     * 展示分类列表
     *
     * @param categories 分类列表
     * @param selected   当前选中的分类
     */
    fun showCategories(categories: List<CategoryVo>, selected: CategoryVo?)

    /**
     * 展示商品/单位列表
     *
     * @param goods    商品列表
     * @param selected 当前选中的商品
     */
    fun showGoodsList(goods: List<UnitVo>, selected: UnitVo)

    /**
     * 展示打印配置列表
     *
     * @param configs  打印配置列表
     * @param selected 当前选中的打印配置
     */
    fun showPrinterConfigs(configs: List<PrinterConfig>, selected: List<PrinterConfig>)

    /**
     * 显示提示消息
     *
     * @param message 提示消息
     */
    fun showToast10(message: String)

    /**
     * Reports a failure message to the user. The parameter is non-null, so nullable texts need a
     * fallback before this call.
     */
    fun showError(errorMsg: String)
}
