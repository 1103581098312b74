/*
 * Declares the view and presenter pair for the dialog where the user picks label scales to receive
 * a dish sync. The presenter loads the scales, tracks which are selected and, on confirm, hands
 * off to the view's startSync.
 */
package com.sankuai.ng.business.setting.biz.device.labelscale.dialog.sync;

import com.sankuai.ng.business.setting.base.net.bean.lablescale.LabelScale;
import com.sankuai.ng.common.mvp.LoadingView;
import com.sankuai.ng.common.mvp.Presenter;

import java.util.List;

/**
 * 标签秤配置弹窗---同步Contract
 *
 */
public interface LabelScaleSyncDialogContract {


    /**
     * The presenter pushes the loaded list, the empty state and the select-all state here. Its
     * startSync is called after the chosen ids have been posted.
     */
    interface LabelScaleSyncView extends LoadingView<LabelScaleSyncPresenter> {

        /**
         * 显示提示语句
         * @param tipStr
         */
        void showMessage(String tipStr);

        /**
         * 显示称列表
         * @param scales
         */
        void showScales(List<LabelScale> scales);

        /**
         * 空列表提示是否可见
         * @param visible
         */
        void setEmptyVisible(boolean visible);

        /**
         * 全选
         * @param selectAll
         */
        void selectAll(boolean selectAll);

        /**
         * 开始同步
         */
        void startSync();
    }

    /**
     * toggleScale and selectAll change selection in place on the items already shown.
     */
    interface LabelScaleSyncPresenter extends Presenter<LabelScaleSyncView>{

        /**
         * 开始同步
         */
        void startSync();

        /**
         * 选中/取消选中
         * @param scale
         */
        void toggleScale(LabelScale scale);

        /**
         * 全选
         * @param isAll 是否全选
         */
        void selectAll(boolean isAll);

        /**
         * 确认同步
         */
        void confirmSync();
    }





}
