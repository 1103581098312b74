package com.sankuai.ng.waimai.sdk.presenter.order;

import com.sankuai.ng.waimai.sdk.api.bean.request.SearchConditionParam;
import com.sankuai.ng.waimai.sdk.api.bean.result.NoReminderStatusTO;
import com.sankuai.ng.waimai.sdk.constant.WmAggregateTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmDeliveryTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmRefundStatusEnum;
import com.sankuai.ng.waimai.sdk.constant.WmStatusEnum;
import com.sankuai.ng.waimai.sdk.presenter.PlatformView;
import com.sankuai.ng.waimai.sdk.vo.OrderAggregateVO;
import com.sankuai.ng.waimai.sdk.vo.OrderLiteVO;
import com.sankuai.ng.waimai.sdk.vo.OrderPageVO;
import com.sankuai.ng.waimai.sdk.vo.ShopProfileVO;
import com.sankuai.ng.waimai.sdk.vo.TakeawayControlDialogVO;
import com.sankuai.ng.waimai.sdk.vo.WmBreakConfigVO;

import io.reactivex.annotations.NonNull;

import java.util.List;

/**
 * OrderContract - 订单模块MVP契约接口
 *
 * <p>定义订单模块的View（视图）和Presenter（呈现者）接口规范</p>
 */
public interface OrderContract {

    /**
     * 视图接口
     */
    interface View2 extends PlatformView<Presenter> {
        /**
         * 显示催单状态
         *
         * @param statusTO 催单状态信息
         */
        void showReminderStatus(NoReminderStatusTO statusTO);

        /**
         * 显示待处理订单数量
         *
         * @param count 待处理订单数量
         */
        void showPendingCount(int count);

        /**
         * 显示订单列表
         *
         * @param orderAggregateVOList 订单聚合数据列表
         */
        void showOrderList(@NonNull List<OrderAggregateVO> orderAggregateVOList);

        /**
         * 显示订单标记
         */
        void showOrderFlag(@NonNull OrderPageVO orderLiteVO2, boolean needRejectOrder);

        /**
         * 显示订单状态消息
         */
        void showOrderStatusMessage(@NonNull OrderPageVO originalOrderVO2, @NonNull String message);

        /**
         * 显示业务筛选条件
         *
         * @param controlDialogVO wmShopProfileVOPlus业务筛选页面数据
         */
        void showFilter(@NonNull ShopProfileVO controlDialogVO);

        /**
         * 显示弹框筛选条件
         */
        void showOrderInfo(TakeawayControlDialogVO controlDialogVO,boolean needReject);

        /**
         * 展示订单详情
         */
        void showOrderDetail(@NonNull WmBreakConfigVO breakConfigVO);

        /**
         * 显示轻提示消息
         */
        void showMessage(@NonNull String message);

        /**
         * 获取当前App的type
         * @return WmAggregateTypeEnum
         */
        WmAggregateTypeEnum getAggregateType();

        /**
         * 获取当前App的orderStatus
         * @return WmStatusEnum
         */
        WmStatusEnum getOrderStatus();
        /**
         * 获取当前App的wmRefundStatusEnum
         * @return WmRefundStatusEnum
         */
        WmRefundStatusEnum getRefundStatus();
        /**
         * 获取当前App的wmDeliveryTypeEnum
         * @return WmDeliveryTypeEnum
         */
        WmDeliveryTypeEnum getDeliveryType();

        /**
         * 获取订单列表
         * @return List<OrderLiteVO>
         */
        List<OrderLiteVO> getOrderItems();
        /**
         * 显示加载指示器
         */
        void showLoading16();

        /**
         * 更新页码
         *
         * @param totalPages 页码
         */
        void showPageCount(int totalPages);

        /**
         * 获取总数量
         */
        int getTotalCount();

        /**
         * 隐藏加载指示器
         */
        void hideLoading();

        /**
         * 隐藏空状态
         */
        void hideEmptyState();
    }

    /**
     * 呈现者接口
     */
    interface Presenter extends com.sankuai.ng.common.mvp.Presenter<View2> {
        /**
         * 切换Tab
         *
         * @param tabIndex Tab索引
         */
        void switchTab(int tabIndex);

        /**
         * 刷新列表
         */
        void refreshList();

        /**
         * 加载下一页
         */
        void loadMore();

        /**
         * 重试
         */
        void retryLoad();

        /**
         * 是否存在下一页
         */
        boolean hasMore();

        /**
         * 清空搜索
         */
        void clearSearch();

        /**
         * 搜索订单
         *
         * @param searchConditionParam 搜索参数
         */
        void searchOrders(@NonNull SearchConditionParam searchConditionParam);

        /**
         * 重新加载
         * 页面默认首次加载时调用
         */
        void reloadData();

        /**
         * 提交支付请求
         *
         * @param orders 选择的订单列表
         * @param payWay 支付方式
         * @return 支付后的订单ID，用于查看支付状态
         */
        int submitOrder(String payWay, List<OrderLiteVO> orders);

        /**
        * 通过keyWord搜索
        */
        void searchByKeyword(@NonNull String keyWord);

        /**
         * 是否展示loading图片
         * @param isShow true 展示loading，false不展示loading
         */
        void setLoading(boolean isShow);

        /**
         * 更新第position个子项的数量为新的数量
         * @param newQuantity 新的数量
         * @param position 第position个子项
         */
        void updateItemCount(int position,int newQuantity);

        /**
         * 获取当前筛选条件
         */
        @NonNull
        ShopProfileVO getOrderFilter();

        /**
         * 刷新等待状态的订单
         */
        void onRefresh();

        /**
         * 展示打印订单详情
         */
        void printReceipt();

        /**
         * 根据id加载待打印的订单详情
         * @param orderId 订单ID
         */
        void loadOrderById(long orderId);

        /**
         * 处理平台类型
         * @param aggregateType 平台类型
         * @return 平台类型名称
         */
        String getAggregateTypeName(@NonNull WmAggregateTypeEnum aggregateType);

        /**
         * 开始轮询
         */
        void startPolling();

        /**
         * 停止轮询
         */
        void stopPolling();
    }
}
