/*
 * Runs a subclass's text through a remote sensitive-word check before handing the text back to the
 * subclass. checkSensitiveText takes the text from applyWindowLayout and subscribes to
 * SensitiveCheckManager. A pass, a timed-out check or an API error each lead to onTextAccepted. A
 * rejection only shows the returned error message and leaves the dialog open. Each subscription is
 * collected in a shared container that onDismiss clears, so a check still running when the dialog
 * closes is disposed and its result is not delivered.
 */
package com.sankuai.ng.checkout.mobile.dialog;

import android.content.DialogInterface;

import com.sankuai.ng.business.common.sensitive.SensitiveCheckManager;
import com.sankuai.ng.business.common.sensitive.bean.CheckTextContentBean;
import com.sankuai.ng.business.common.sensitive.bean.SensitiveCheckResult;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.widget.mobile.base.BaseDialogFragment;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.ToastUtils;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Collections;

public abstract class BaseCommentDialog extends BaseDialogFragment {
    /**
     * Created lazily on the first subscription and stays null if no check was ever started, a case
     * onDismiss already allows for.
     */
    private CompositeDisposable compositeDisposable;

    /**
     * Subclasses return the text to be checked; it is read once per check, so edits made while a
     * check is in flight are not part of it.
     */
    protected abstract String applyWindowLayout();

    /**
     * Receives the exact text that was sent for checking, and is called only after that text is
     * accepted.
     */
    protected abstract void onTextAccepted(String str);

    /**
     * 校验敏感词
     */
    protected void checkSensitiveText() {
        final String text = applyWindowLayout();
        CheckTextContentBean bean = new CheckTextContentBean();
        // The service takes a list, and a single entry is sent, so the result covers just this
        // text.
        bean.setTexts(Collections.singletonList(text));
        SensitiveCheckManager.getInstance().checkText(bean)
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<SensitiveCheckResult>() {
                    @Override
                    public void onNext(@NonNull SensitiveCheckResult sensitiveCheckResult) {
                        handleResult(sensitiveCheckResult);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        //缺省策略，异常的情况下，相当于检测通过
                        BaseCommentDialog.this.onTextAccepted(text);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        if (BaseCommentDialog.this.compositeDisposable == null) {
                            BaseCommentDialog.this.compositeDisposable = new CompositeDisposable();
                        }
                        BaseCommentDialog.this.compositeDisposable.add(d);
                    }

                    public void handleResult(@NonNull SensitiveCheckResult sensitiveCheckResult) {
                        // When the service reports a timeout, the text is accepted just as if it
                        // had passed.
                        if (sensitiveCheckResult.isPass() || sensitiveCheckResult.isTimeOut()) {
                            BaseCommentDialog.this.onTextAccepted(text);
                        } else {
                            String errInfo = sensitiveCheckResult.getErrInfo();
                            if (!StringUtils.isEmpty(errInfo)) {
                                ToastUtils.show(errInfo);
                            }
                            //校验不通过的情况下，什么都不要做，弹窗正常展示
                        }
                    }
                });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            // Using clear rather than dispose keeps the container usable, so a check started after
            // the dialog is shown again is still tracked.
            compositeDisposable.clear();
        }
    }
}
