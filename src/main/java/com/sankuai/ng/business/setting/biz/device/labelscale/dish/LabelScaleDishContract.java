package com.sankuai.ng.business.setting.biz.device.labelscale.dish;

import com.sankuai.ng.business.setting.base.net.bean.lablescale.LabelScaleDish;
import com.sankuai.ng.business.setting.base.net.bean.lablescale.LabelScaleSyncResultRsp;
import com.sankuai.ng.common.mvp.LoadingStateView;
import com.sankuai.ng.common.mvp.Presenter;

import java.util.List;

/**
 * 菜品Contract
 *
 */
public interface LabelScaleDishContract {


    /**
     * View for the dish list and the sync flow. Progress arrives through updateDistributeProgress
     * with the percent from each PLU_DISTRIBUTE message. showSyncResult is called once
     * PLU_DISTRIBUTE_FINISH is parsed.
     */
    interface LabelScaleDishView extends LoadingStateView<LabelScaleDishPresenter> {

        /**
         * 初始化数据
         */
        void initialize();

        /**
         * 设置分页组件的size
         * @param size
         */
        void setTotalCount(int size);

        /**
         * 显示菜品列表
         *
         */
        void showDishes(List<LabelScaleDish> list);

        /**
         * 更新菜品
         * @param dish
         */
        void updateDish(LabelScaleDish dish);

        /**
         * 打开数据同步弹窗
         */
        void openSyncDialog();

        /**
         * 更新进度条
         */
        void updateDistributeProgress(int percent);

        /**
         * 同步请求发出前调用
         */
        void cancelDistribute();

        /**
         * 关闭数据同步弹窗
         */
        void closeSyncDialog();

        /**
         * 显示同步结果
         * @param rsp PriceLookUpDistributeFinish转换的结果
         */
        void showSyncResult(LabelScaleSyncResultRsp rsp);

        /**
         * 显示规则
         * @param title 标题
         * @param content 内容
         * @param confirmStr 确认文本
         */
        void showRulesDialog(String title, String content, String confirmStr);

    }

    /**
     * initialize loads the scale config and subscribes to SYNC_DISH events. Until that config
     * arrives, isKeyInRange accepts any key and page checks reject every page. So saveShortcutKey
     * sends nothing until the config has arrived.
     */
    interface LabelScaleDishPresenter extends Presenter<LabelScaleDishView>{

        /**
         * 初始化数据
         */
        void initialize();

        /**
         * 保存快捷键
         * @param dish 菜品
         * @param shortcutKeyPage 快捷键页码
         * @param shortcutKey 快捷键
         * @param needProcessingDialog 是否需要loading Dialog
         */
        void saveShortcutKey(LabelScaleDish dish, Integer shortcutKeyPage, Integer shortcutKey, boolean needProcessingDialog);

        /**
         * 切换分页
         * @param pageNum
         * @param pageSize
         */
        void changePage(int pageNum, int pageSize);

        /**
         * 获取菜品列表
         */
        void loadDishes();

        /**
         * 搜索菜品
         * @param keyword
         */
        void searchDishes(String keyword);

        /**
         * 打开数据同步弹窗
         */
        void openSyncDialog();

        /**
         * 取消菜品同步
         */
        void cancelDistribute();

        /**
         * 关闭数据同步弹窗
         */
        void closeSyncDialog();

        /**
         * 快捷键key是否合法
         * @param shortcutKey 快捷键
         * @return 是否有效
         */
        boolean isKeyInRange(Integer shortcutKey);

        /**
         * 显示设置快捷键规则
         */
        void showShortcutRules();
    }
}
