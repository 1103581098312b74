/*
 * Hosts the waiter checkout screen with a CheckoutPresenter and one CheckoutFragment in the
 * container under the tag CONTENT_TAG. The presenter drives navigation back through
 * jumpToTablePage and reloadOrder, and reloadOrder reaches the order only through the fragment.
 * The fragment is looked up by tag before one is created, so a restored activity reuses the
 * fragment the framework recreated. A network reconnect reloads the order. On leaving by back
 * press, the activity sets result code 3 and calls the presenter's registerCheckoutEventListener.
 */
package com.sankuai.ng.checkout.waiter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.sankuai.ng.business.common.service.event.bean.EventMsg;
import com.sankuai.ng.business.common.util.PageNavigator;
import com.sankuai.ng.checkout.mobile.CheckoutMobileBaseActivity;
import com.sankuai.ng.checkout.waiter.base.R;
import com.sankuai.ng.checkout.waiter.contract.CheckoutContract;
import com.sankuai.ng.common.utils.StatusBarUtils;
import com.sankuai.ng.common.widget.mobile.MobileDialogManager;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.waimai.router.common.DefaultUriRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * 结账页面
 *
 */

public class CheckoutActivity extends CheckoutMobileBaseActivity<CheckoutContract.Presenter>
        implements CheckoutContract.NavigationView{

    private static final String TAG = "com.sankuai.ng.checkout.waiter.CheckoutActivity";
    /**
     * Container view into which addFragment places the checkout fragment.
     */
    protected static final int CONTENT_ID = R.id.frameLayout_container;
    /**
     * Null until showCheckoutPage runs; reloadOrder does nothing while it is null.
     */
    protected CheckoutFragment mCheckoutFragment;

    @Override
    public void jumpToTablePage() {
        // Both branches end in finish(), so this page never stays under the next one.
        // Orders outside the dine-in table flow go back to the menu, dine-in ones to the tables.
        Order order = DealOperations.getOrderOperation().getOrderSnapshot();
        if (order != null && !order.isOnDinnerProcess()) {
            Map<String, Object> params = new HashMap<>();
            // The menu page gets this order's id and a checkout flag, so it opens on the same
            // order.
            params.put("orderId", mOrderId);
            params.put("checkout", true);
            PageNavigator.jumpToGoodsMenuWithExtras(params, null);
        } else {
            new DefaultUriRequest(this, "/table/main")
                    .start();
        }
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.ck_waiter_activity_container;
    }

    @Override
    public void initView() {
        // The fragment is set up here, when the base activity builds its views, not in onCreate.
        showCheckoutPage();
    }

    @Override
    public CheckoutContract.Presenter createPresenter() {
        return new CheckoutPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitlebarTheme(false);
        StatusBarUtils.setStatusBarColor(this,getResources().getColor(R.color.NcSelectedBackgroundColor));
        writeMV("b_eco_y6fbeavk_mv");
    }

    @Override
    protected void onNetReconnect() {
        super.onNetReconnect();
        // Reloads with the order id already held, so data missed while offline is fetched again.
        getPresenter().loadOrder(mOrderId);
    }

    public void showCheckoutPage() {
        // The tag lookup comes first. This keeps a second CheckoutFragment from being stacked
        // after recreation.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("CONTENT_TAG");
        if (fragment instanceof CheckoutFragment) {
            mCheckoutFragment = (CheckoutFragment) fragment;
        }
        if (mCheckoutFragment == null) {
            mCheckoutFragment = new CheckoutFragment();
            addFragment(mCheckoutFragment, CONTENT_ID, "CONTENT_TAG");
        }
    }

    /**
     * Returns false and changes nothing when the activity is finishing or destroyed. Otherwise it
     * hides every other fragment, then shows the fragment found under the tag or adds the given
     * one. It returns true once the transaction is committed. commitAllowingStateLoss avoids the
     * exception a plain commit throws after state has been saved.
     */
    protected final boolean addFragment(Fragment fragment, int layoutID, String tag) {
        if (this.isFinishing() || this.isDestroyed()) {
            return false;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment f = fragmentManager.findFragmentByTag(tag);
        List<Fragment> fragmentStack = fragmentManager.getFragments();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        //hide stack first
        if (!CollectionUtils.isEmpty(fragmentStack)) {
            for (Fragment tmpFragment : fragmentStack) {
                //查询中的fragment不隐藏
                if(tmpFragment == f) continue;
                transaction.hide(tmpFragment);
            }
        }
        //show current
        if (f != null) {
            transaction.show(f);
        } else {
            // The new fragment is added only when the tag is free, so each tag holds at most one
            // fragment.
            transaction.add(layoutID, fragment, tag);
        }

        transaction.commitAllowingStateLoss();
        return true;
    }

    @Override
    public void onBackPressed() {
        // After state is saved, popBackStackImmediate would throw, so the back press is ignored
        // outright.
        if(getSupportFragmentManager().isStateSaved() == true){
            return;
        }
        boolean fragmentPopped = getSupportFragmentManager().popBackStackImmediate();
        if (!fragmentPopped) {
            // Reached only when there is no back stack entry to pop; the caller receives result
            // code 3.
            setResult(3);
            finish();
        }
        // Runs on every back press that gets past the state check, whether a fragment was popped
        // or the activity is finishing.
        getPresenter().registerCheckoutEventListener();
    }

    @Override
    public void reloadOrder() {
        if (mCheckoutFragment != null) {
            mCheckoutFragment.setTable(mTableTO);
            mCheckoutFragment.loadOrderIfNeeded();
        }
    }

    /**
     * 处理消息级触发的操作
     *
     * @param eventMsg {@link EventMsg}
     */
    @Override
    public void onMsgOperation(EventMsg eventMsg) {
        // Open dialogs are closed without animation before the base class handles the message.
        MobileDialogManager.dismissAll(false);
        super.onMsgOperation(eventMsg);
    }

    @Override
    public String getCid() {
        return "c_eco_r2nay3zv";
    }

    @Override
    public boolean hideSystemUI() {
        return false;
    }
}
