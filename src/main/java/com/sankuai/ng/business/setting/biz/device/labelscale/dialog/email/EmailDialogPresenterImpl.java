/*
 * Handles the email dialog: the typed address is cached on every change, and the send button stays
 * enabled while the address is non-empty. A click validates the format before asking the server to
 * email the price lookups for the KAI_SHI scale type. Loading wraps the request; a true answer
 * closes the dialog, while false or an API error only shows a toast, so the user can retry.
 */
package com.sankuai.ng.business.setting.biz.device.labelscale.dialog.email;

import com.sankuai.ng.business.setting.base.net.api.BarLabelScaleApi;
import com.sankuai.ng.business.setting.base.net.bean.lablescale.LabelScaleType;
import com.sankuai.ng.business.setting.util.ValidateUtils;
import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.sjst.rms.ls.peripheral.device.bls.to.PriceLookupEmailReq;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

public class EmailDialogPresenterImpl extends BasePresenter<EmailDialogContract.EmailDialogView>
        implements EmailDialogContract.EmailDialogPresenter {

    /**
     * Latest text from onEmailChanged; null until the first change, and the value that
     * onSendClicked validates and sends.
     */
    private String email;


    @Override
    public void init() {
        getView().setSendText("发送至邮箱");
        getView().setSendEnabled(false);
    }

    /**
     * Only emptiness decides the button state here; the format is checked later, on click, so a
     * partly typed address still leaves the button usable.
     */
    @Override
    public void onEmailChanged(String email) {
        this.email = email;
        getView().setSendEnabled(!EmptyUtils.isEmptyObject(email));
    }

    /**
     * An address that fails ValidateUtils.isEmail both marks the view invalid and shows a toast,
     * and no request is made.
     */
    @Override
    public void onSendClicked() {
        if(ValidateUtils.isEmail(email)) {
            sendEmail();
        } else {
            getView().showInvalidEmail();
            ToastUtils.show("请输入正确的邮箱格式");
        }
    }


    private void sendEmail() {
        getView().showLoading();

        PriceLookupEmailReq req = new PriceLookupEmailReq();
        // The scale type is fixed rather than taken from a chosen scale.
        req.setScaleType(LabelScaleType.KAI_SHI.getType());
        req.setEmail(email);

        NetworkManager.getService(BarLabelScaleApi.class).emailPriceLookUps(req)
            .compose(ErpObservableTransformer.transform())
            .observeOn(ThreadUtils.getScheduler())
            .subscribe(new ApiSingleObserver<Boolean>() {

                @Override
                public void onSubscribe(@NonNull Disposable disposable) {
                    onChanged(disposable);
                }

                @Override
                public void onNext(@NonNull Boolean success) {
                    handleResult(success);
                }

                public void handleResult(@NonNull Boolean success) {
                    getView().dismissLoading();
                    if (success) {
                        getView().closeDialog();
                        ToastUtils.show("发送至邮件成功");
                    } else {
                        ToastUtils.show("发送至邮箱异常");
                    }
                }

                @Override
                public void onApiError(ApiException e) {
                    getView().dismissLoading();
                    ToastUtils.show(e.getErrorMsg());
                }
            });
    }

}
