package com.sankuai.ng.business.stock.common.interfaces;

import io.reactivex.Observable;

public interface IStockModule {

    IStockPanelView getStockPanel(long shopId);

    IStockPanelView getStockPanelWithListener(long shopId, IStockPanelView.StockPanelCallback callback);

    IStockPanelView createStockPanel(long shopId);
    IStockPanelView createStockPanelWithListener(long shopId, IStockPanelView.StockPanelCallback callback);

    void release();
    /**
     * 库存变更被动通知
     */
    Observable<Boolean> observeStockChanged();
    /**
     * 需要告警通知时，此处发出
     */
    Observable<Boolean> observeWarning();

    /**
     * 设置顶部库存预警告警弹框
     * @param warningParam 告警参数集合
     */
    IWarningDialog createWarningDialog(WarningDialogParams warningParam);

    /**
     * 基于tag 获取“设置顶部库存预警告警”弹框
     * @param tag 弹框标记
     */
    IWarningDialog createWarningDialogByTag(String tag);

    /**
     * 创建售卖弹框
     * @param dialogParams 售卖弹框参数
     * @return 售卖弹框
     */
    IStockPanel createSaleDialog(SaleDialogParams dialogParams);

    /**
     * 获取售卖弹框
     * @return 弹框
     */
    IStockPanel getSaleDialog();

    /**
     * 创建批量编辑页面
     * @param bulkEditParams 批量编辑参数
     * @return 批量编辑弹框
     */
    IBulkEditDialog createBulkEditDialog(BulkEditParams bulkEditParams);

    /**
     * 基于tag 获取批量编辑页面
     * @param tag {@link IBulkEditDialog#TAG}
     * @return 批量编辑弹框
     */
    IBulkEditDialog createBulkEditDialogByTag(String tag);
}
