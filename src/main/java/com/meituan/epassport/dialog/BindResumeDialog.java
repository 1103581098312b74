/*
 * A confirm dialog that turns one specific server error into a pause: handleResumeError shows the
 * dialog and returns an Observable that reruns the caller's request once the user presses the
 * right button. Right-button clicks dismiss the dialog and feed resumeSubject, and getResumeSignal
 * passes on only the first one. Button clicks are wired when the dialog is shown, and the left
 * button only dismisses.
 */
package com.meituan.epassport.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.jakewharton.rxbinding.view.RxView;
import com.meituan.epassport.base.network.errorhandling.ServerException;
import com.sankuai.erp.ng.waiter.R;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.subjects.PublishSubject;

/**
 * 描述: 一个通用的绑定提示对话框
 */
public class BindResumeDialog extends SimpleDialogFragment implements DialogInterface.OnShowListener {

    private final PublishSubject<Void> resumeSubject = PublishSubject.create();

    /**
     * 解决点击按钮之后继续往下走的信号
     *
     * @return 解决信号
     */
    public Observable<Void> getResumeSignal() {
        // take(1) completes the signal after the first click, so retry runs at most once per
        // dialog. A PublishSubject does not replay, so subscribers must attach before the click.
        return resumeSubject.take(1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments that hold a content string, as handleResumeError provides.
        this.setBuilder(new SimpleDialogFragment.Builder()
                .setTitle(getString(R.string.epassport_bind_phone_alert_dialog_title))
                .setContent(getArguments().getString("content"))
                .setLeftText(getString(R.string.epassport_dialog_cancel))
                .setRightText(getString(R.string.epassport_bind_phone_alert_dialog_bind)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().setOnShowListener(this);
    }

    public static <T> Observable<T> handleResumeError(
            Throwable throwable, final Context context, final Func0<Observable<T>> retry) {
        // Any other error, or a context that is not a FragmentActivity, is passed on unchanged
        // through Observable.error.
        if (throwable instanceof ServerException && context instanceof FragmentActivity) {
            ServerException e = (ServerException) throwable;
            FragmentActivity activity = (FragmentActivity) context;
            if (e.code == 1018) {
                final BindResumeDialog resumeDialog = new BindResumeDialog();
                Bundle bundle = new Bundle();
                bundle.putString("content", e.message);
                resumeDialog.setArguments(bundle);
                // commitAllowingStateLoss lets the dialog be added even after the activity has
                // saved its state. The transaction runs later, while the returned Observable can
                // be subscribed at once.
                activity.getSupportFragmentManager()
                        .beginTransaction()
                        .add(resumeDialog, "resumeDialog")
                        .commitAllowingStateLoss();
                // If the user presses the left button instead, nothing is emitted, and the
                // returned Observable neither retries nor ends.
                return resumeDialog
                        .getResumeSignal()
                        .flatMap(
                                new Func1<Void, Observable<T>>() {
                                    @Override
                                    public Observable<T> call(Void aVoid) {
                                        return retry.call();
                                    }
                                });
            }
        }

        return Observable.error(throwable);
    }

    @Override
    public void onShow(DialogInterface dialog) {
        RxView.clicks(getRightButton()).share()
                .doOnNext(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        dismissAllowingStateLoss();
                    }
                })
                .subscribe(resumeSubject);
        RxView.clicks(getLeftButton()).subscribe(
                new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        dismissAllowingStateLoss();
                    }
                });
    }
}
