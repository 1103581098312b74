/*
 * Pay view for group coupons. payOrder hands back a result observable and opens the coupon
 * scanning screen, while showCouponList and refreshCouponList show the verification and revocation
 * results in a confirm dialog. Both dialogs list their items through GroupResultAdapter. Each
 * closes itself on the button and then passes the click on to an optional caller listener.
 */
package com.sankuai.ng.checkout.mobile.pay.group;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewStub;

import com.sankuai.ng.checkout.mobile.R;
import com.sankuai.ng.checkout.mobile.pay.base.AbsCrossActivityPayView;
import com.sankuai.ng.checkout.mobile.view.MaxHeightRecyclerView;
import com.sankuai.ng.checkout.service.common.bean.PayResult;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialog;
import com.sankuai.ng.config.sdk.pay.PayConfig;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import java.util.List;

/**
 * 团购.View
 *
 */
public class GroupPayView extends AbsCrossActivityPayView<GroupPayPresenter> implements GroupPayContract.GroupPayOperations {

    private static final String TAG = "GROUP_PAY";

    /**
     * A single handler bound to the main looper, shared by every instance, used to start
     * activities from any calling thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public GroupPayView(FragmentActivity context, PayConfig config) {
        super(context, config);
    }

    /**
     * The observable is created from the base class before the scan screen is posted, so it exists
     * by the time the screen opens.
     */
    @Override
    public io.reactivex.Observable<PayResult> payOrder(Order order) {
        io.reactivex.Observable<PayResult> payResultObservable = createPayResultObservable();
        // Posting defers the open to the main thread, after payOrder has already returned the
        // observable.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                CouponCodeScanActivity.open(getActivity(), getPayConfig().getNo(), false);
            }
        });

        return payResultObservable;
    }

    /**
     * GroupResultAdapter sorts the list it receives in place, so the caller's list is reordered by
     * status once the dialog content inflates.
     */
    @Override
    public void showCouponList(List<GroupResultItemVO> list, DebouncedClickListener listener) {
        ConfirmDialog verifyDialog = new ConfirmDialog(getActivity());
        verifyDialog.setTitleText("核销结果");

        // The recycler is set up in the ViewStub inflate callback, because its views only exist
        // once the dialog inflates the content layout.
        verifyDialog.setContentLayout(R.layout.ck_mobile_confirm_dialog_group_result,
                new ViewStub.OnInflateListener() {
                    @Override
                    public void onInflate(ViewStub stub, View inflated) {
                        MaxHeightRecyclerView listRcv = inflated.findViewById(R.id.list);
                        listRcv.setLayoutManager(new LinearLayoutManager(getActivity()));
                        listRcv.setHasFixedSize(true);
                        listRcv.setAdapter(new GroupResultAdapter(list));
                    }
                });

        verifyDialog.setButtonMode(2);
        verifyDialog.setRightText("我知道了");
        // The dialog is dismissed before the caller's listener runs; with a null listener the
        // button only closes the dialog.
        verifyDialog.setRightListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                verifyDialog.dismiss();
                if (listener != null) {
                    listener.onSafeClick(v);
                }
            }
        });

        verifyDialog.show();
    }

    /**
     * Same dialog as showCouponList apart from the title, used to show revocation results.
     */
    @Override
    public void refreshCouponList(List<GroupResultItemVO> listData, DebouncedClickListener listener) {
        ConfirmDialog verifyDialog = new ConfirmDialog(getActivity());
        verifyDialog.setTitleText("撤销结果");
        verifyDialog.setContentLayout(R.layout.ck_mobile_confirm_dialog_group_result, new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                MaxHeightRecyclerView listRcv = inflated.findViewById(R.id.list);
                listRcv.setLayoutManager(new LinearLayoutManager(getActivity()));
                listRcv.setHasFixedSize(true);
                listRcv.setAdapter(new GroupResultAdapter(listData));
            }
        });

        verifyDialog.setButtonMode(2);
        verifyDialog.setRightText("我知道了");
        verifyDialog.setRightListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                verifyDialog.dismiss();
                if (listener != null) {
                    listener.onSafeClick(v);
                }
            }
        });

        verifyDialog.show();
    }
}
