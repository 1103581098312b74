/*
 * Asks the remark service whether a comment text is a repeat. When it is, the fragment shows
 * itself as a tips dialog over the top activity and goes no further. A caller builds an instance
 * with newInstanceWithArgs and then calls requestRepeatCheck. If the text is not a repeat, the
 * EditLabelDialog callback's handleButtonClick runs with the stored comment type. Rx subscriptions
 * are collected in one CompositeDisposable and disposed in onDestroy, and the view built in
 * onCreateView shows offlineTip.
 */
package com.sankuai.ng.common.posui.widgets.label;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sankuai.ng.common.mvp.BaseMvpDialogFragment;
import com.sankuai.ng.common.mvp.Presenter;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.common.posui.R;
import com.sankuai.ng.common.posui.widgets.CommonBusinessDialogView;
import com.sankuai.ng.common.posui.widgets.label.service.LsOrderRemarkApi;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.sjst.rms.ls.order.to.OrderRemarkCheckResp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class CommentTipsDialog extends BaseMvpDialogFragment {

    private CompositeDisposable subscriptions;
    private CommonBusinessDialogView dialogView;
    /**
     * Compared with the response's scene; a match clears offlineTip, so the dialog shows empty tip
     * text.
     */
    private static int sceneType = 1;
    private String offlineTip = "离线查询：仅查询本地三十日内订单";
    private String commentText;
    private EditLabelDialog callback;
    private int commentType;

    public CommentTipsDialog() {
    }

    /**
     * The arguments live only in fields, not in a Bundle. An instance recreated by the framework
     * through the no-argument constructor therefore has no text, callback or type.
     */
    @SuppressLint("ValidFragment")
    public CommentTipsDialog(String commentText, EditLabelDialog callback, int commentType) {
        this.commentText = commentText;
        this.callback = callback;
        this.commentType = commentType;
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }

    /**
     * Synchronized so that the lazy creation of the container and the add happen together. Once
     * the container is disposed it is not recreated, and RxJava disposes anything added to a
     * disposed CompositeDisposable at once.
     */
    protected synchronized void addSubscription(Disposable d) {
        if (subscriptions == null) {
            subscriptions = new CompositeDisposable();
        }
        subscriptions.add(d);
    }

    /**
     * Disposes every collected subscription, cancelling a pending check; onDestroy calls it.
     */
    protected void getCardIdValue() {
        if (subscriptions != null && !subscriptions.isDisposed()) {
            subscriptions.dispose();
        }
    }

    @Override
    public void onDestroy() {
        getCardIdValue();
        super.onDestroy();
    }

    /**
     * Returns an instance with no text, callback or type.
     */
    public static CommentTipsDialog getUuid() {
        return new CommentTipsDialog();
    }

    public static CommentTipsDialog newInstanceWithArgs(String commentText, EditLabelDialog callback, int commentType) {
        return new CommentTipsDialog(commentText, callback, commentType);
    }

    /**
     * showLoading is paired with dismissLoading on each outcome handled here: repeat, non-repeat
     * and API error.
     */
    public void requestRepeatCheck() {
        showLoading();
        NetworkManager.getService(LsOrderRemarkApi.class).checkRemark(commentText)
                .compose(ErpObservableTransformer.transform())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSingleObserver<OrderRemarkCheckResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    public void onNext(OrderRemarkCheckResp result) {
                        if (result.isRepeat) {

                            dismissLoading();
                            Activity topActivity = ActivityUtils.getTopActivity();
                            if (topActivity instanceof FragmentActivity) {
                                FragmentManager fm = ((FragmentActivity) topActivity).getSupportFragmentManager();
                                // The tip must be set before showNow, because onCreateView copies
                                // offlineTip into the view when that view is built.
                                if (result.scene == sceneType) {
                                    offlineTip = "";
                                }
                                showNow(fm, "CommentTipsDialog");
                            }

                            // A repeat stops here and the callback is not called. If the top
                            // activity is not a FragmentActivity, nothing is shown either.
                            return;
                        }
                        // Not a repeat: the stored commentType goes to the EditLabelDialog that
                        // started the check.
                        callback.handleButtonClick(commentType);
                        dismissLoading();
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        // On an API error the loading indicator is dismissed and a toast is shown,
                        // and the callback is not called.
                        dismissLoading();
                        ToastUtils.show(e.getErrorMsg());
                    }
                });
    }

    @Nullable
    @Override
    public final View onCreateView(
            LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(getLayoutId(), container, false);
        // The submit button only dismisses this dialog; it does not call the callback.
        v.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView tvComment = v.findViewById(R.id.tv_comment);
        tvComment.setText(offlineTip);
        return v;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupDialog();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pos_ui_common_comment_tips;
    }

    @Override
    public int getDialogWidth() {
        return getResources().getDimensionPixelSize(R.dimen.xn600);
    }

    @Override
    public int getDialogHeight() {
        return getResources().getDimensionPixelSize(R.dimen.xn200);
    }

    private void setupDialog() {

    }

}
