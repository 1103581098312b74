package com.sankuai.ng.mobile.table;

import android.view.View;

import com.sankuai.ng.business.common.service.event.EventContracts;
import com.sankuai.ng.business.shoppingcart.mobile.common.model.ItemFlags;
import com.sankuai.ng.business.table.common.bean.BaseTableObject;
import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.business.table.common.bean.waitermanage.AreaItem;
import com.sankuai.ng.common.mvp.LoadingView;
import com.sankuai.sjst.rms.ls.table.model.ChangeGoods;

import java.util.List;

/**
 * 餐桌页 MVP Contract
 * 定义 View 和 Presenter 的接口
 */
public class TableContract {

    /**
     * TablePresenter
     * 出入参使用 TableTO（用于UI展示）
     */
    public interface TablePresenter extends EventContracts.EventPresenter<TableView> {

        /**
         * 查询购物车
         *
         * @param theTableId 餐桌ID
         */
        io.reactivex.Observable<ItemFlags> queryShoppingCart(String theTableId);

        /**
         * 餐桌刷新
         */
        void refresh();

        /**
         * 页面可见/不可见：不可见期间收到的变更消息等页面再次可见时才刷新
         */
        void onPageShow();

        void onPageHide();



        /**
         * 处理餐桌点击事件
         * @param tableTO 餐桌对象
         */
        void onTableClick(TableTO tableTO);

        /**
         * 转台
         */
        void onTableTransfer(TableTO target, TableTO source);

        /**
         * 开台
         */
        void onTableOpen(TableTO tableTO);

        /**
         * 拼台
         */
        void onTableCombine(TableTO target, TableTO source);

        /**
         * 清台
         */
        void onTableClose(TableTO tableTO);

        /**
         * 主动刷新
         */
        void onRefreshRequested();
    }

    /**
     * TableView
     */
    interface TableView extends EventContracts.EventView<TablePresenter>, LoadingView<TablePresenter> {

        /**
         * 显示带文案的加载框
         */
        void showLoading(String message);

        /**
         * 停止刷新（隐藏加载视图）
         */
        void hideLoadingView();

        void onCancelLoading();

        /**
         * 无餐桌时显示空页面
         */
        void showEmptyTables();

        /**
         * 首次出现非区域餐桌时的提示
         */
        void showTips();

        /**
         * 展示餐桌的详情界面
         *
         * @param tableId 餐桌ID
         */
        void showTableDetail(long tableId);


        /**
         * 处理餐桌点击事件
         */
        void onTableClick(TableTO tableViewVO);

        /**
         * 更新餐桌显示
         */
        void updateTable(TableTO tableTO, boolean newTable, boolean openTableDev);

        /**
         * 添加订阅
         *
         * @param disposable Disposable
         */
        void onSubscribed(io.reactivex.disposables.Disposable disposable);

        /**
         * 显示Toast消息
         *
         * @param message 消息
         */
        @Override
        void showToast(String message);

        /**
         * 显示错误消息
         *
         * @param message 消息
         */
        void showErrorMessage(String message);

        /**
         * 显示错误消息（带异常）
         *
         * @param message 消息
         * @param e       异常
         */
        void showError(String message, Exception e);

        /**
         * 显示普通消息对话框
         *
         * @param title   标题
         * @param message 消息
         */
        void showMessage(String title, String message);

        /**
         * 显示确认对话框
         *
         * @param message          消息
         * @param confirmBtnText   确认按钮文本
         * @param confirmListener  确认按钮监听器
         */
        void showConfirmDialog(String message, String confirmBtnText, View.OnClickListener confirmListener);

        /**
         * 显示选择对话框
         *
         * @param title           标题
         * @param message         消息
         * @param confirmBtnText  确认按钮文本
         * @param confirmListener 确认监听器
         * @param cancelListener  取消监听器
         */
        void showOptionDialog(String title, String message, String confirmBtnText,
                              View.OnClickListener confirmListener, View.OnClickListener cancelListener);

        /**
         * 显示换品对话框
         * @param title 标题
         * @param basicInfos 基础信息列表
         * @param changeGoods 换品列表
         * @param onConfirmedCallback 确认回调
         * @param onCancelCallback 取消回调
         */
        void showChangeGoodsDialog(String title, List<String> basicInfos,
                                  List<ChangeGoods> changeGoods,
                                  TableCallbacks.Callback0 onConfirmedCallback,
                                  TableCallbacks.Callback0 onCancelCallback);

        /**
         * 显示餐桌列表
         *
         * @param allTables 所有餐桌列表
         */
        void showTables(List<TableTO> allTables);

        /**
         * 显示区域餐桌
         *
         * @param areas 区域列表
         * @param allTables 所有餐桌列表
         */
        void showAreaTables(List<AreaItem> areas, List<BaseTableObject> allTables);

        /**
         * 处理餐桌开台事件
         *
         * @param tableTO 餐桌
         */
        void onTableOpen(TableTO tableTO);

        /**
         * 移除指定餐桌
         *
         * @param tos 餐桌列表
         */
        void removeTables(List<TableTO> tos);

        /**
         * 处理餐桌清台事件
         *
         * @param tableTO 餐桌
         */
        void onClearTable(TableTO tableTO);

        /**
         * 刷新餐桌列表
         *
         * @param tables 餐桌列表
         */
        void refreshTables(List<BaseTableObject> tables);
    }
}
