/*
 * A base dialog that runs comment text through a sensitive-word check before handing it to the
 * subclass's submitText. applyWindowLayout takes the text from getUuid, sends it as a one-element
 * list to SensitiveCheckManager, and receives the result on the ThreadUtils scheduler. Each
 * subscription goes into compositeDisposable, which onDismiss disposes. Subclasses supply the text
 * through getUuid and handle accepted text in submitText.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.dialog;

import android.content.DialogInterface;

import com.sankuai.ng.business.common.sensitive.SensitiveCheckManager;
import com.sankuai.ng.business.common.sensitive.bean.CheckTextContentBean;
import com.sankuai.ng.business.common.sensitive.bean.SensitiveCheckResult;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.widget.mobile.base.BaseDialogFragment;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ToastUtils;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Collections;

public abstract class BaseCommentDialog extends BaseDialogFragment {
    /**
     * Holds the check subscriptions; it stays null until the first onSubscribe.
     */
    private CompositeDisposable compositeDisposable;

    /**
     * 先做敏感词校验，通过、超时或接口出错时提交文本，否则提示错误信息
     */
    protected void applyWindowLayout() {
        // The text is read once, so the string that is checked is the same one later passed to
        // submitText.
        final String text = this.getUuid();
        CheckTextContentBean bean = new CheckTextContentBean();
        bean.setTexts(Collections.singletonList(text));
        SensitiveCheckManager.getInstance().checkText(bean).observeOn(ThreadUtils.getScheduler()).subscribe(new ApiSingleObserver() {
            public void handleCheckResult(@NonNull SensitiveCheckResult result) {
                // Text is blocked only when the check both fails and has not timed out. For
                // example, pass=false with timeOut=true still submits. A block with an empty
                // errInfo shows nothing and submits nothing.
                if (!result.isPass() && !result.isTimeOut()) {
                    String errInfo = result.getErrInfo();
                    if (!StringUtils.isEmpty(errInfo)) {
                        ToastUtils.show(errInfo);
                    }
                } else {
                    BaseCommentDialog.this.submitText(text);
                }

            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                // Created on the first subscribe and recreated after a dismiss has disposed it,
                // so a later request is tracked instead of being disposed at once.
                if (BaseCommentDialog.this.compositeDisposable == null
                        || BaseCommentDialog.this.compositeDisposable.isDisposed()) {
                    BaseCommentDialog.this.compositeDisposable = new CompositeDisposable();
                }

                BaseCommentDialog.this.compositeDisposable.add(d);
            }

            @Override
            public void onNext(@NonNull Object o) {
                // The cast assumes every emitted item is a SensitiveCheckResult.
                this.handleCheckResult((SensitiveCheckResult)o);
            }

            @Override
            public void onApiError(ApiException e) {
                // An API error from the check service still submits the text, so the service being
                // down does not block the comment.
                BaseCommentDialog.this.submitText(text);
            }
        });
    }

    @Override
    public void onDismiss(DialogInterface di) {
        super.onDismiss(di);
        // After this dispose, the next onSubscribe replaces the disposed container with a new one.
        if (this.compositeDisposable != null && !this.compositeDisposable.isDisposed()) {
            this.compositeDisposable.dispose();
        }

    }

    /**
     * Called with the exact string returned by getUuid, and only once the check lets it through.
     */
    protected abstract void submitText(String text);

    protected abstract String getUuid();
}
