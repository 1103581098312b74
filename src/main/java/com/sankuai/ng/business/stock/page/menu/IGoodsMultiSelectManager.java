/*
 * Sets out the multi-select contract for the stock menu. Callers enter or leave the mode, set the
 * shown goods, and select or unselect by sku id, singly, in batches or for all shown goods. They
 * can also query the selection and the count. Changes are reported to registered listeners as
 * immutable SelectResult objects.
 */
package com.sankuai.ng.business.stock.page.menu;

import com.sankuai.ng.business.stock.model.bean.to.SelectGoodsInfo;
import com.sankuai.ng.business.stock.model.bean.vo.StockVO;

import java.util.List;

/**
 * 菜品多选管理类。包含“选中”、“反选”、“已选列表”、“选中商品总数”等功能 <br/> <br/>
 */
public interface IGoodsMultiSelectManager {
    /**
     * 进入多选模式
     */

    void startMultiSelect();

    /**
     * 批量选中菜品，超过上限时只选中上限内的部分
     *
     * @param skuList 待选中的菜品ID
     */
    void batchSelectGoods(List<Long> skuList);

    /**
     * 选中单个菜品，已选数量达到上限时通知失败
     *
     * @param skuId 被点击的skuId
     */
    void selectGoods(long skuId);

    /**
     * 添加选择结果监听
     *
     * @param listener 监听者
     */
    void addListener(SelectListener listener);

    /**
     * 判断是否可以选中
     */
    boolean canSelect(StockVO stockVO);

    /**
     * 退出多选模式，清空已选列表
     */

    void stopMultiSelect();

    /**
     * 查询是否已选该菜品
     *
     * @param skuId
     */
    boolean isSelected(long skuId);

    /**
     * 移除选择结果监听
     *
     * @param listener
     */

    void removeListener(SelectListener listener);

    /**
     * 批量取消选中
     *
     * @param skuIds
     */
    void batchUnselectGoods(List<Long> skuIds);

    /**
     * 切换菜品的选中状态
     *
     * @param skuId 菜品skuId
     */
    void toggleGoods(long skuId);

    /**
     * 设置当前展示的菜品列表
     */
    void updateShowingGoods(List<StockVO> list);

    /**
     * 全选：选中当前展示的菜品，超过上限时只处理上限内的部分
     */
    void selectAllShowingGoods();

    /**
     * 判断列表中的菜品是否都已选中
     */
    boolean isAllSelected(List<Long> skuIdList);

    /**
     * 获取已选商品的skuId列表
     */
    List<Long> getSelectedSkuIds();

    /**
     * 获取已选商品信息列表
     */
    List<SelectGoodsInfo> getSelectedGoodsInfoList();

    /**
     * 已选商品数量
     */
    int getSelectedCount();

    /**
     * 反选：取消选中当前展示的菜品
     */
    void unselectAllShowingGoods();

    /**
     * 取消选中单个菜品
     */
    void unselectGoods(long skuId);

    /**
     * 当前展示的菜品是否都已选中
     */
    boolean isAllShowingGoodsSelected();

    /**
     * 清理逻辑
     */
    void release();

    /**
     * 是否处于多选模式
     */
    boolean isMultiSelectMode();

    /**
     * The implementations in this package call onChanged synchronously from the method that made
     * the change, once per listener.
     */
    interface SelectListener {
        /**
         * 选择结果发生变化
         *
         * @param result
         */
        void onChanged(SelectResult result);
    }

    /**
     * 操作类型
     */
    enum Action {
        /**
         * Sent when one sku is selected, or when that attempt is refused at the limit.
         */
        SINGLE_ADD_GOODS, // 单个选中
        BATCH_ADD_GOODS, // 批量选中
        SINGLE_REMOVE_GOODS, // 单个取消选中
        BATCH_REMOVE_GOODS, // 批量取消选中
        /**
         * Sent only while multi-select mode is on, with a null changed list.
         */
        UPDATE_SHOWING_GOODS, // 修改展示商品
        /**
         * The mode actions carry a null changed list.
         */
        START_MULTI_SELECT_MODE, // 进入多选模式
        STOP_MULTI_SELECT_MODE // 退出多选模式
    }

    /**
     * A snapshot taken after an operation. Every field is final and there are no setters, though
     * the changed list is held by reference.
     */
    final class SelectResult {
        /**
         * 操作类型
         */
        private final Action action;
        /**
         * 操作是否成功
         */
        private final boolean success;
        /**
         * 操作结果提示文案
         */
        private final String msg;
        /**
         * 当前展示菜品是否全部选中
         */
        private final boolean allShowingGoodsSelected;
        /**
         * 已选商品数量
         */
        private final int selectedCount;
        /**
         * 变化的商品列表
         */
        private final List<Long> changedGoods;

        /**
         * selectGoodsCount is stored as selectedCount. The list is kept as passed in, without a
         * copy.
         */
        public SelectResult(Action action, boolean success, String msg, boolean allShowingGoodsSelected,
                            int selectGoodsCount, List<Long> changedGoodsList) {
            this.action = action;
            this.success = success;
            this.msg = msg;
            this.allShowingGoodsSelected = allShowingGoodsSelected;
            this.selectedCount = selectGoodsCount;
            this.changedGoods = changedGoodsList;
        }

        public boolean isSuccess() {
            return success;
        }

        /**
         * 操作失败时返回提示文案
         */
        public String getMsg() {
            // The implementations here pass an empty string on success and the limit message on
            // failure.
            return msg;
        }

        public Action getAction() {
            return action;
        }

        public boolean isAllShowingSelected() {
            return allShowingGoodsSelected;
        }

        public int getSelectGoodsCount() {
            return selectedCount;
        }

        /**
         * May be null for the mode and UPDATE_SHOWING_GOODS actions, and empty when an add is
         * refused at the limit.
         */
        public List<Long> getChangedGoodsList() {
            return changedGoods;
        }

        @Override
        public String toString() {
            return "SelectResult{" +
                    "action=" + action +
                    ", isSuccess=" + success +
                    ", msg='" + msg + '\'' +
                    ", isAllShowingGoodsSelected=" + allShowingGoodsSelected +
                    ", selectGoodsCount=" + selectedCount +
                    ", changedGoodsList=" + changedGoods +
                    '}';
        }
    }
}
