/*
 * Declares the presenter contract for the temporary-goods form: the set methods feed in data and
 * selections, the on methods handle user actions, and inputText is a readable and writable text
 * property.
 */
package com.sankuai.ng.kmp.shoppingcart.common.temp_goods

import com.sankuai.ng.kmp.common.base.mvp.Presenter

/**
 * 临时商品 Presenter 接口
 */
interface TempGoodsPresenter : Presenter<TempGoodsView> {

    fun setTextWithFlag(text: String?, flag: Boolean)
    fun setCategory(category: CategoryVo)
    fun setPrice(price: Double)
    fun setUnit(unit: String?)
    fun setPrinterConfigs(configs: List<PrinterConfig>)
    fun setSelectedItem(goods: TempGoods?)
    /**
     * Takes a UnitVo, the same type that TempGoodsView.showGoodsList lists and marks as selected.
     */
    fun setGoods(unit: UnitVo)

    fun setCategoryId(categoryId: Long)

    // 用户交互方法
    fun onSubmit(): Unit
    fun onTextChanged(text: String?): Unit
    fun onCancel(): Unit
    fun onReset(): Unit
    fun onRefresh(): Unit
    var inputText: String?


}
