/*
 * Declares the paired view and presenter interfaces for the waiter goods-menu screen, each
 * extending the shared menu contracts and typed against the other. The view exposes navigation to
 * other screens, goods list refresh, table, coupon and member display, dialogs and a loading
 * indicator. The presenter receives user clicks and teardown, binds a table, tracks subscriptions
 * and saves orders.
 */
package com.sankuai.ng.business.goods.mobile.waiter;

import android.support.annotation.NonNull;

import com.sankuai.ng.business.goods.common.bean.GoodsItemVO;
import com.sankuai.ng.business.goods.common.bean.MandatoryGroupVO;
import com.sankuai.ng.business.goods.common.bean.OrderSaveParam;
import com.sankuai.ng.business.goods.mobile.GoodsMenuContract;
import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.common.widget.mobile.common.popwin.moreaction.MoreActionItem;

import io.reactivex.Single;

import java.util.List;

public class GoodsWaiterContract {

    /**
     * Each View2 is bound to a Presenter through the generic parameter of the shared menu view
     * contract.
     */
    public interface View2 extends GoodsMenuContract.MenuViewContract<Presenter> {

        void launchMainActivity();

        void launchShoppingcartActivity();

        void launchCheckoutActivity();

        void updateGoods(List<GoodsItemVO> ngGoodsItems);

        /**
         * Overload for refreshing a single item by spu id and its packed state, alongside the
         * no-argument updateGoodsListUI further down.
         */
        void updateGoodsListUI(long spuId, boolean packedStatus);

        void showErrorLayout();

        void finish();

        void onClickExit();

        /**
         * All table fields arrive as strings, including people count and price, so the view
         * receives already formatted text.
         */
        void updateTableInfo(String tableName, String peopleCount, String tableCode, String deskStatus, String tablePrice);

        void showSearchActivity();

        /**
         * 跳转到点餐列表
         */
        void launchGoodsMenuActivity(TableTO tableTO);


        void updateBottom();

        /**
         * update coupon button
         */
        void updateCoupon(boolean couponEnabled);


        /**
         * update member info
         */
        void updateMember(long mobileNumber, Boolean mErrorFromBackEnd);

        void startParabolaAnimation(Object object, int x);

        void showActionSheet(List<MoreActionItem> allActions);

        void updateGoodsListUI();

        void showOpenDealChoice(List<MandatoryGroupVO> mandatoryGroups);

        /**
         * 展示暂不支持的订单类型任务面板
         */
        void showUnsupportOrder();

        /**
         * 展示通用信息的弹窗
         *
         * @param title          Dialog 标题
         * @param content        Dialog 主要内容
         * @param confirmContent Dialog 确认按钮文案
         */
        Single<Boolean> showCommonDialog(String title, String content, String confirmContent);

        /**
         * 展示 loading 的方法
         *
         * @param loadingText Loading 文案
         */
        void showLoading(String loadingText);

        /**
         * 关闭 loading 的方法
         */
        void dismissLoading();

    }

    /**
     * The presenter side is typed against View2, closing the mutual binding with the view
     * interface.
     */
    public interface Presenter extends GoodsMenuContract.MenuPresenterContract<View2> {

        void bindTable(TableTO tableTO);

        void onMemberClick();

        void onCheckoutClick();

        void onBackClick();

        void onSearchClick();

        void onDestroy();

        void onShoppingCartClick();

        void setCouponEnabled(boolean couponEnabled);

        void onGoodsMenuClick();

        /**
         * 点击开单按钮
         */
        void onOpenDealClick();

        /**
         * 添加新订阅
         */
        void addDisposable(io.reactivex.disposables.Disposable disposable);

        /**
         * The save parameter is marked non-null, so callers must build an OrderSaveParam before
         * saving.
         */
        void saveOrder(@NonNull OrderSaveParam orderSaveParam);

        void showToast(String message);

        View2 getView2();

    }
}
