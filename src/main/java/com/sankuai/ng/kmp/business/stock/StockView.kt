/*
 * Declares the presenter side of the stock screen, bound to a StockPresenterView through
 * Presenter: it takes parameters, items, totals and button visibility, and handles refresh, reset,
 * loading and empty states.
 */
package com.sankuai.ng.kmp.business.stock

import com.sankuai.ng.kmp.business.stock.bean.EasyStockParams
import com.sankuai.ng.kmp.business.stock.bean.StockOperationButton
import com.sankuai.ng.kmp.business.stock.vo.EasyStockSpecVo
import com.sankuai.ng.kmp.common.base.mvp.Presenter

/**
 * 库存 Presenter接口
 */
interface StockView : Presenter<StockPresenterView> {
    /**
     * params is nullable, so implementations must cope with being given none.
     */
    fun showStockParams(params: EasyStockParams?)

    fun showStockItem(item: EasyStockSpecVo)

    fun showTotalAmount(amount: Double)

    fun showOperationButton(button: StockOperationButton)

    fun hideOperationButton(button: StockOperationButton)

    fun refreshStock()

    fun onStockReset()

    fun showLoading()

    fun hideLoading()

    fun showEmpty()
}
