package com.sankuai.ng.business.goods.waiter;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;

import com.sankuai.ng.business.common.event.BaseEventActivity;
import com.sankuai.ng.business.common.router.intercps.DinnerUriInterceptor;
import com.sankuai.ng.business.common.util.PageNavigator;
import com.sankuai.ng.business.goods.common.bean.GoodsItemVO;
import com.sankuai.ng.business.goods.common.bean.MandatoryGroupVO;
import com.sankuai.ng.business.goods.common.bean.OrderSaveParam;
import com.sankuai.ng.business.goods.mobile.view.ParabolaLayout;
import com.sankuai.ng.business.goods.mobile.waiter.GoodsWaiterContract;
import com.sankuai.ng.business.goods.mobile.waiter.WaiterGoodsMenuPresenter;
import com.sankuai.ng.business.goods.waiter.fragment.MandatoryFragment;
import com.sankuai.ng.business.goods.waiter.holder.GoodsMenuClickHolder;
import com.sankuai.ng.business.goods.waiter.holder.GoodsMenuInitHolder;
import com.sankuai.ng.business.goods.waiter.holder.GoodsTopHolder;
import com.sankuai.ng.business.goods.waiter.holder.ShoppingCartBar;
import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.common.utils.StatusBarUtils;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.common.widget.mobile.common.popwin.moreaction.MoreActionItem;
import com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialog;
import com.sankuai.ng.common.widget.mobile.view.TipView;
import com.sankuai.ng.deal.common.events.FlagEvent;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;
import com.sankuai.waimai.router.annotation.RouterPage;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The waiter's goods menu, opened through the "/goods/menu" route with the table in the "tableTO"
 * extra; DinnerUriInterceptor runs before the page is shown. The top bar, the category menu with
 * its goods list and the cart bar are driven by their holders; the view methods delegate to them.
 */
@RouterPage(interceptors = DinnerUriInterceptor.class, path = "/goods/menu")
public class GoodsMenuActivity extends BaseEventActivity<GoodsWaiterContract.Presenter> implements GoodsWaiterContract.View2 {

    private GoodsTopHolder mTopHolder;
    private GoodsMenuClickHolder mMenuHolder;
    private ShoppingCartBar mBottomHolder;
    private GoodsMenuInitHolder mGoodsMenuInitHolder;

    @Override
    public int getLayoutId() {
        return R.layout.goods_waiter_activity_goods_menu;
    }

    @Override
    public void initView() {
        mTopHolder = new GoodsTopHolder(this, getPresenter());
        mMenuHolder = new GoodsMenuClickHolder(this, (WaiterGoodsMenuPresenter) getPresenter());
        mBottomHolder = new ShoppingCartBar(this, getPresenter());
        StatusBarUtils.setStatusBarColor(this, Color.WHITE);

        mTopHolder.initialize();
        // The header's card is built when the order is loaded; it is bound again once the member
        // operation has fetched the card (FlagEvent), which may answer after the order.
        getPresenter().addDisposable(RxBus.getInstance().observe(FlagEvent.class).observeOn(ThreadUtils.getScheduler())
                .subscribe(event -> getPresenter().onShoppingCartClick()));
        // The table and order extras of the route; the presenter then loads the order and the menu.
        getPresenter().restoreState(getIntent().getExtras());
    }

    @Override
    public GoodsWaiterContract.Presenter createPresenter() {
        return new WaiterGoodsMenuPresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getPresenter().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        getPresenter().onPause();
    }

    @Override
    public void onDestroy() {
        getPresenter().onDestroy2();
        super.onDestroy();
    }

    /**
     * Back (also the top bar's back button) lets the presenter check for payments or unplaced goods
     * before leaving.
     */
    @Override
    public void onBackPressed() {
        getPresenter().onBackClick();
    }

    @Override
    public void reloadOrder() {
        // Reloads the order without saving it first, then the menu, member and table info.
        getPresenter().setCouponEnabled(false);
    }

    @Override
    public void reloadLSOrder() {
        reloadOrder();
    }

    @Override
    public void launchShoppingcartActivity() {
        PageNavigator.jumpToShoppingCart();
    }

    @Override
    public void launchCheckoutActivity() {
        PageNavigator.jumpToCheckout();
    }

    @Override
    public void showSearchActivity() {
        PageNavigator.jumpToGoodsSearch();
    }

    /**
     * The menu is opened again for the given table (e.g. after a shared table), replacing this one.
     */
    @Override
    public void launchGoodsMenuActivity(TableTO tableTO) {
        PageNavigator.jumpToGoodsMenu(tableTO);
        finish();
    }

    @Override
    public void updateGoods(List<GoodsItemVO> ngGoodsItems) {
        mMenuHolder.setGoodsItems(ngGoodsItems);
        mBottomHolder.refresh(false);
        // The opening dialogs (quick pay, dish mode, mandatory dishes) run once the order is
        // loaded, and again only for another order.
        if (mGoodsMenuInitHolder == null || !mGoodsMenuInitHolder.isSameOrder()) {
            mGoodsMenuInitHolder = new GoodsMenuInitHolder(getPresenter().getBusinessType2() == OrderBusinessTypeEnum.FAST_FOOD, this, GoodsMenuInitHolder.MODE_MENU);
            mGoodsMenuInitHolder.start();
        }
    }

    @Override
    public void updateGoodsListUI(long spuId, boolean packedStatus) {
        mMenuHolder.updateSelection(spuId, packedStatus);
    }

    @Override
    public void updateGoodsListUI() {
        mMenuHolder.refreshItems(true);
        mBottomHolder.refresh(false);
    }

    @Override
    public void updateBottom() {
        mBottomHolder.refresh(true);
    }

    @Override
    public void showErrorLayout() {
        mMenuHolder.showErrorView();
    }

    /**
     * The order is saved first; the page is left whether or not the save succeeded.
     */
    @Override
    public void onClickExit() {
        OrderSaveParam param = OrderSaveParam.builder().setShowLoading(true).setSilence(true)
                .setToastError(false).setOnSuccess(new ResultConsumer(this)).build();
        getPresenter().saveOrder(param);
    }

    @Override
    public void updateTableInfo(String tableName, String peopleCount, String tableCode, String deskStatus, String tablePrice) {
        // The presenter passes the shop address and image first; the header shows the table name
        // with its guests, the table comment and the service fee notice.
        mTopHolder.showOrderInfo(tableCode, deskStatus, tablePrice);
    }

    @Override
    public void updateCoupon(boolean couponEnabled) {
        runOnUiThread(new FlagUpdateRunnable(this, couponEnabled));
    }

    @Override
    public void updateMember(long mobileNumber, Boolean mErrorFromBackEnd) {
        runOnUiThread(new CartStateRunnable(this, mobileNumber, mErrorFromBackEnd));
    }

    @Override
    public void startParabolaAnimation(Object object, int x) {
        if (null == mBottomHolder || null == mBottomHolder.cartCountView) {
            return;
        }
        if (!isAlive() || getSupportFragmentManager().getBackStackEntryCount() != 0) {
            return;
        }
        ParabolaLayout parabolaLayout = new ParabolaLayout(this);
        View addContent = getLayoutInflater().inflate(R.layout.goods_waiter_tip_view, parabolaLayout, false);
        TipView tipCountView = addContent.findViewById(R.id.tip_count);
        tipCountView.setText(String.valueOf(x));
        parabolaLayout.setContent(addContent);
        if (object instanceof View) {
            parabolaLayout.startParabola(this, (View) object, mBottomHolder.cartCountView);
        } else if (object instanceof Rect) {
            Rect shoppingRect = new Rect();
            mBottomHolder.cartCountView.getGlobalVisibleRect(shoppingRect);
            parabolaLayout.startParabolaByRect(this, (Rect) object, shoppingRect);
        }
    }

    @Override
    public void showActionSheet(List<MoreActionItem> allActions) {
        mTopHolder.showMoreActions(allActions);
    }

    @Override
    public void showOpenDealChoice(List<MandatoryGroupVO> mandatoryGroups) {
        MandatoryFragment mandatoryFragment = new MandatoryFragment();
        mandatoryFragment.setMandatoryGroups(mandatoryGroups);
        mandatoryFragment.showDialog(getSupportFragmentManager());
    }

    @Override
    public void showUnsupportOrder() {
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setButtonMode(ConfirmDialog.MODE_RIGHT_ONLY);
        dialog.setConfirmTitle("暂不支持该类型的订单");
        dialog.setRightText("我知道了");
        dialog.setRightListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                dialog.dismiss();
                launchMainActivity();
            }
        });
        dialog.show();
    }

    /**
     * Emits true for the content button ("去处理") and false for the confirm button or a dismiss.
     */
    @Override
    public Single<Boolean> showCommonDialog(String title, String content, String confirmContent) {
        return Single.create(new GoodsMenuCompletableOnSubscribe(this, title, content, confirmContent));
    }

    @Override
    public void onGoodsImageTypeChange() {
        mMenuHolder.notifyDataChanged();
    }

    @Override
    public void jumpToPlaceOrderPage() {
    }

    @Override
    public Single<Boolean> showVerifyCodeDialog() {
        return null;
    }

    @Override
    public void showOrderReviewDialog() {
    }

    @Override
    public boolean shouldStartOrderReview() {
        return false;
    }

    @Override
    public void refreshMakeOrderButton() {
    }

    @Override
    public boolean hideSystemUI() {
        return false;
    }

    static void accessor$GoodsMenuActivity$lambda0(GoodsMenuActivity activity, String title, String content, String confirmContent, SingleEmitter<Boolean> emitter) {
        AtomicBoolean result = new AtomicBoolean(false);
        ConfirmDialog dialog = new ConfirmDialog(activity);
        dialog.setConfirmTitle(title);
        dialog.setLeftText(content);
        dialog.setLeftListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                result.set(true);
                emitter.onSuccess(result.get());
                dialog.dismiss();
            }
        });
        dialog.setRightText(confirmContent);
        dialog.setRightListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                result.set(false);
                emitter.onSuccess(result.get());
                dialog.dismiss();
            }
        });
        dialog.setOnDismissListener(new DialogDismissEmitterListener(emitter, result));
        dialog.show();
    }

    static void accessor$GoodsMenuActivity$lambda1(GoodsMenuActivity activity, long vipCardId, Boolean showLogin) {
        activity.mTopHolder.updateMemberState(vipCardId, showLogin != null && showLogin);
    }

    static void accessor$GoodsMenuActivity$lambda2(GoodsMenuActivity activity, boolean couponEnabled) {
        activity.mTopHolder.setMenuVisible(couponEnabled);
    }

    static void accessor$GoodsMenuActivity$lambda3(GoodsMenuActivity activity, Boolean saved) {
        activity.launchMainActivity();
    }

    /**
     * Only the first onSuccess reaches the subscriber, so a dismiss after a click changes nothing.
     */
    static void accessor$GoodsMenuActivity$lambda4(SingleEmitter<Boolean> emitter, AtomicBoolean result, DialogInterface dialog) {
        emitter.onSuccess(result.get());
    }
}
