package com.sankuai.ng.business.callnumber.call;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sankuai.erp.ng.waiter.R;
import com.sankuai.ng.business.callnumber.bean.CNOrder;
import com.sankuai.ng.business.callnumber.bean.OrderParam;
import com.sankuai.ng.business.callnumber.bean.event.OrdersChangedEvent;
import com.sankuai.ng.business.callnumber.constant.CfnPage;
import com.sankuai.ng.business.callnumber.contract.CfnPresenter;
import com.sankuai.ng.business.callnumber.provider.IOrderProvider;
import com.sankuai.ng.business.callnumber.provider.OrderProvider;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.widget.toast.ToastUtil;
import com.sankuai.ng.kmp.business.callnumber.data.api.CallStatusCallback;
import com.sankuai.ng.kmp.business.callnumber.data.en.OrderTypeEnum;
import com.sankuai.ng.kmp.business.callnumber.polling.CallNumberTask;
import com.sankuai.ng.rxbus.RxBus;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * 叫号取餐页：顶部为页签和设置入口，左侧为叫号取餐/历史订单列表，右侧为取餐号键盘。它是各子页面共用的 CfnPresenter：
 * 订单来自叫号订单库（订单变化时重新查询），键盘输入按取餐号检索，拨打按钮按取餐号叫号。
 */
public class CfnDialogFragment extends DialogFragment implements CfnPresenter {

    public static final String TAG = "CfnDialogFragment";

    private final IOrderProvider orderProvider = new OrderProvider();
    private CfnHeaderFragment header;
    private CfnOrderAreaFragment orderArea;
    private CfnSearchFragment searchFragment;
    private Disposable ordersChanged;
    private String searchKey;

    /**
     * Shows the page over the given screen; any other context is only logged.
     */
    public static void showIfActivity(Context context) {
        if (!(context instanceof FragmentActivity)) {
            LogHelper.error(TAG, "叫号页面需要在 FragmentActivity 中打开: " + context);
            return;
        }
        new CfnDialogFragment().show(((FragmentActivity) context).getSupportFragmentManager(), TAG);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cfn_dialog_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        header = new CfnHeaderFragment();
        orderArea = new CfnOrderAreaFragment();
        searchFragment = new CfnSearchFragment();
        // The sub-pages read the presenter in initView, so it is set before they are added.
        header.setListener(this);
        orderArea.setListener(this);
        searchFragment.setListener(this);
        getChildFragmentManager().beginTransaction()
                .replace(R.id.cfn_dialog_header, header, CfnHeaderFragment.TAG)
                .replace(R.id.cfn_dialog_order_area, orderArea, CfnOrderAreaFragment.TAG)
                .replace(R.id.cfn_dialog_search, searchFragment, CfnSearchFragment.TAG)
                .commitNow();
        ordersChanged = RxBus.getInstance().observe(OrdersChangedEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> loadOrders(), e -> LogHelper.error(TAG, "订单变更监听异常", e));
    }

    /**
     * The list pages get their views only after this page's view is created, so the orders are
     * loaded once the page starts (and again on each return to it).
     */
    @Override
    public void onStart() {
        super.onStart();
        loadOrders();
    }

    @Override
    public void onDestroyView() {
        if (ordersChanged != null) {
            ordersChanged.dispose();
        }
        super.onDestroyView();
    }

    private void loadOrders() {
        if (orderArea == null) {
            return;
        }
        List<CNOrder> calling = orderProvider.queryOrders(new OrderParam(OrderTypeEnum.ING, searchKey));
        List<CNOrder> called = orderProvider.queryOrders(new OrderParam(OrderTypeEnum.ED, searchKey));
        orderArea.showCallingOrders(calling, calling.isEmpty() ? "暂无订单" : null);
        orderArea.showCalledOrders(called, called.isEmpty() ? "暂无订单" : null);
    }

    @Override
    public void switchPage(CfnPage page) {
        header.selectPage(page);
        orderArea.selectPage(page);
    }

    @Override
    public void search(String key) {
        searchKey = key;
        loadOrders();
    }

    @Override
    public void callNumber(String pickupNo) {
        CNOrder target = null;
        for (CNOrder order : orderProvider.queryOrders(new OrderParam(OrderTypeEnum.ING, null))) {
            if (pickupNo != null && pickupNo.equals(order.getPickupNo())) {
                target = order;
                break;
            }
        }
        if (target == null) {
            ToastUtil.show("未找到取餐号为" + pickupNo + "的订单");
            return;
        }
        orderArea.updateCallingNumber(pickupNo);
        CallNumberTask.INSTANCE.callByTradeNo(target.getTradeNo(), new CallStatusCallback() {
            @Override
            public void notifyResult(int code, @NonNull String message) {
                if (code != 200) {
                    LogHelper.error(TAG, "叫号失败 " + pickupNo + ": " + code + " " + message);
                    ToastUtil.show("叫号失败：" + message);
                }
            }
        });
    }
}
