package com.sankuai.ng.checkout.mobile;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.view.View;

import com.sankuai.ng.business.common.event.BaseEventActivity;
import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.checkout.common.OperationCallback;
import com.sankuai.ng.checkout.mobile.contract.OrderContract;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialog;
import com.sankuai.ng.common.widget.mobile.MobileDialogManager;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.deal.sdk.utils.CartReportHelper;

import java.io.Serializable;

/**
 * Base of the mobile checkout pages. Reads the table and order id the page was opened with, hands
 * the order id to the presenter and drives the presenter's event life cycle; when
 * {@link #needLoadOrder()} is true the order is loaded as the page starts.
 */
public abstract class CheckoutMobileBaseActivity<P extends OrderContract.OrderPresenter<?>> extends BaseEventActivity<P> {
    public static final String EXTRA_TABLE_TO = "tableTO";
    public static final String EXTRA_ORDER_ID = "orderId";

    protected TableTO mTableTO;
    protected String mOrderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        readExtras(getIntent());
        super.onCreate(savedInstanceState);
        if (hideSystemUI()) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
        getPresenter().setOrderId(mOrderId);
        if (needLoadOrder()) {
            getPresenter().refresh();
        }
    }

    private void readExtras(Intent intent) {
        if (intent == null) {
            return;
        }
        Serializable table = intent.getSerializableExtra(EXTRA_TABLE_TO);
        if (table instanceof TableTO) {
            mTableTO = (TableTO) table;
            mOrderId = mTableTO.getOrderId();
        }
        if (TextUtils.isEmpty(mOrderId)) {
            mOrderId = intent.getStringExtra(EXTRA_ORDER_ID);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        getPresenter().onStart2();
    }

    @Override
    protected void onStop() {
        super.onStop();
        getPresenter().onStop();
    }

    @Override
    protected void onDestroy() {
        getPresenter().onDestroy2();
        super.onDestroy();
    }

    /**
     * 页面启动时是否加载订单
     */
    protected boolean needLoadOrder() {
        return true;
    }

    /**
     * 是否隐藏系统导航栏
     */
    public boolean hideSystemUI() {
        return true;
    }

    public void showCommonDialog(String title, String content, String left, String right,
                                 final OperationCallback.OperationListener listener) {
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setTitleText(title);
        dialog.setConfirmTitle(content);
        if (TextUtils.isEmpty(left)) {
            dialog.setButtonMode(ConfirmDialog.MODE_RIGHT_ONLY);
        } else {
            dialog.setLeftText(left);
        }
        dialog.setRightText(right);
        dialog.setRightListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (listener != null) {
                    listener.onSuccess();
                }
            }
        });
        dialog.show();
    }

    public void showLoading(@StringRes int message) {
        showLoading(getString(message));
    }

    public void showToast(@StringRes int message) {
        ToastUtils.show(getString(message));
    }

    public void dismissDialogBeforeLoadLSOrder() {
        MobileDialogManager.dismissAll(false);
    }

    /**
     * 页面曝光埋点
     */
    public void writeMV(String eventName) {
        CartReportHelper.reportView(eventName);
    }

    /**
     * 点击埋点
     */
    public void writeMC(String eventName) {
        CartReportHelper.reportClick(eventName);
    }
}
