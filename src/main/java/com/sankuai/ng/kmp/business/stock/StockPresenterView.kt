/*
 * Declares what a stock screen must implement so a presenter can drive it: stock flags per id,
 * confirmation and error dialogs, operation buttons, the spec item list, results, messages,
 * progress and dismissal.
 */
package com.sankuai.ng.kmp.business.stock

import com.sankuai.ng.kmp.business.stock.bean.StockOperationButton
import com.sankuai.ng.kmp.business.stock.vo.EasyStockSpecVo
import com.sankuai.ng.kmp.common.base.mvp.LoadingView2

/**
 * Extends LoadingView2, so an implementation also has to meet that contract.
 */
interface StockPresenterView : LoadingView2 {
    fun setStockFlag(id: Long, isStockFlag: Boolean)

    fun showAdvancedSettingText(text: String)

    fun showConfirm(title: String, isCancelable: Boolean, text: String)

    fun showError(text: String)

    /**
     * 展示切换按钮
     * @params buttonGroupName 按钮组合名称
     * @params selectedButton 选中的按钮
     */
    fun showButton(buttonGroupName: String, selectedButton: StockOperationButton)

    fun showButtons(buttons: List<StockOperationButton>)

    fun showItems(showAll: Boolean, items: List<EasyStockSpecVo>)

    /**
     * 展示操作结果
     */
    fun showResult(needClose: Boolean, result: String)

    fun showMessage(title: String, message: String)

    /** 显示 Loading */
    fun showProgress()

    /** 隐藏 Loading */
    fun hideProgress()

    fun dismiss()
}
