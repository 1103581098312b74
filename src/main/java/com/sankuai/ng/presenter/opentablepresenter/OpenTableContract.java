/*
 * Declares the contract between the table-opening screen and its presenter. The view is driven by
 * callbacks that report deduct-staff changes, deduct results, VIP lists, the selected table and
 * its order, loading state, messages and a successful open. In the other direction it supplies
 * getOrderInfo. The presenter opens the table, shows the deposit, VIP deposit and open-table
 * dialogs, and builds status text. It also converts between Staff and DeductStaff, because
 * openTable takes Staff while the dialog methods take DeductStaff lists. An OpenTableStatus value
 * is passed to getStatusText, openTable and showOpenTableDialog to tell them which open or modify
 * mode is in progress.
 */
package com.sankuai.ng.presenter.opentablepresenter;

import com.sankuai.ng.business.common.monitor.bean.manage.bean.OrderMainInfo;
import com.sankuai.ng.business.deposit.common.interfaces.DepositInfo;
import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.common.mvp.LoadingView;
import com.sankuai.ng.common.mvp.Presenter;
import com.sankuai.ng.config.sdk.staff.Staff;
import com.sankuai.ng.tablemodel.bean.DeductStaff;
import com.sankuai.ng.tablemodel.bean.DeductTO;
import com.sankuai.ng.tablemodel.bean.VipTO;
import com.sankuai.sjst.rms.ls.order.bo.OrderVip;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import io.reactivex.disposables.Disposable;

import java.util.List;

public interface OpenTableContract {

    /**
     * P is bounded by OpenTablePresenter, so each view implementation is typed to the presenter
     * that drives it.
     */
    interface OpenTableView<P extends OpenTablePresenter> extends LoadingView<P> {

        /**
         * 页面初始化后，开始发起请求
         */
        void onViewReady();

        /**
         * 扣点员工结果
         *
         * @param deductStaff
         * @param isDeduct
         * @param openTableType
         * @param deductType
         */
        void onStaffDeducted(DeductStaff deductStaff, boolean isDeduct, int openTableType, int deductType);

        /**
         * 扣点成功
         *
         * @param deductTO
         */
        void onDeductResult(DeductTO deductTO);

        /**
         * 会员列表请求成功
         *
         * @param vipTOList
         */
        void onVipListLoaded(List<VipTO> vipTOList);

        /**
         * 错误提示
         * @param errorMessage
         */
        void onErrorMessage(String errorMessage);

        /**
         * 更新当前选择的台
         *
         * @param tableTO
         */
        void onTableSelected(TableTO tableTO);

        /**
         * 更新选择台的订单
         *
         * @param tableTO
         * @param orderTO
         */
        void onTableOrderLoaded(TableTO tableTO, OrderTO orderTO);

        /**
         * 确定提交，将赋值后的tableTO信息返回到页面
         * @param tableTO
         */
        void onTableChanged(TableTO tableTO);

        void onPrepareOpen();

        /**
         * This is one of three plain string channels, with onErrorMessage and onMessage; the view
         * implementation decides how each one is presented.
         */
        void onWarning(String msg);

        /**
         * 是否显示Loading弹窗
         * @param isLoading
         */
        void onLoadingChanged(boolean isLoading);

        /**
         * 开台成功
         */
        void onTableOpened();

        //获取订单信息
        OrderMainInfo getOrderInfo();

        /**
         * 向页面返回消息
         *
         * @param msg
         */
        void onMessage(String msg);

        /**
         * 取消
         */
        void onCancel();

        /**
         * 设置共享按钮状态
         *
         * @param isEnable
         */
        void setShareEnabled(boolean isEnable);
    }

    interface OpenTablePresenter extends Presenter<OpenTableView> {

        /**
         * The returned text depends on the raw int table status, the int open type and the
         * OpenTableStatus mode together, so the same table status can be rendered differently per
         * mode.
         */
        String getStatusText(int tableStatus, int openTableType, OpenTableStatus openTableStatus);

        boolean isStatusAllowed(int permissionStatus);

        /**
         * This is presenter-side loading control that sits alongside the view's own
         * onLoadingChanged callback.
         */
        void showLoading();

        void hideLoading();

        /**
         * DeductStaff entries held by the view can be turned into this Staff list one by one with
         * convertToStaff.
         */
        void openTable(TableTO tableTO, OpenTableStatus openTableStatus, boolean amountRest, List<Staff> staffList);

        /**
         * Exposes the presenter's Disposable so a caller can dispose it.
         */
        Disposable getDisposable();

        void finishView();

        //转换员工
        Staff convertToStaff(DeductStaff deductStaff);

        //反转员工
        DeductStaff convertToDeductStaff(Staff staff);

        //更新扣点员工
        void updateDeductStaff(DeductStaff deductStaff, boolean isDeduct, String deductValue);

        //显示扣点界面
        void showDeposit(TableTO tableTO, List<DeductStaff> deductStaffList, int openTableType, long restPeople, String reason, DepositInfo defaultDeductValue);

        //显示会员定金扣点界面
        void showVipDeposit(TableTO tableTO, List<DeductStaff> deductStaffList, int openTableType, long restPeople, String reason, DepositInfo defaultDeductValue, int isRepeater, int customerSexId, OrderVip vip, String customerCode);

        //显示开台弹框
        void showOpenTableDialog(TableTO tableTO, List<DeductStaff> deductStaff, int openTableType, OpenTableStatus openTableStatus, String customerCode, String customSex);

    }
}
