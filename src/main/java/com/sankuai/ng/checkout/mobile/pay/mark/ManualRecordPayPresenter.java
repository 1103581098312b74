package com.sankuai.ng.checkout.mobile.pay.mark;

import android.support.v4.app.FragmentActivity;

import com.sankuai.ng.checkout.mobile.ManualRecordInputDialog;
import com.sankuai.ng.checkout.mobile.bean.ManualRecordPayBean;
import com.sankuai.ng.checkout.mobile.pay.base.BasePayView;
import com.sankuai.ng.checkout.mobile.pay.rx.SafeEmitter;
import com.sankuai.ng.config.sdk.pay.PayConfig;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

/**
 * Asks for a manual record entry. Each subscription to getManualPayBean opens a
 * ManualRecordInputDialog filled with the presenter's current input params. On confirm, the
 * receivable, pay and change values are wrapped in a ManualRecordPayBean and emitted through
 * SafeEmitter, and only then is the dialog dismissed. Nothing in this class completes or errors
 * the stream, so a subscriber receives a value only through a confirm.
 */
public class ManualRecordPayPresenter extends BasePayView<ManualRecordPresenter> implements ManualRecordContract.ManualPayView {

    public ManualRecordPayPresenter(FragmentActivity activity, PayConfig payConfig) {
        super(activity, payConfig);
    }

    @Override
    public Observable<ManualRecordPayBean> getManualPayBean() {
        return Observable.create(emitter -> showManualRecordDialog(emitter));
    }

    private void showManualRecordDialog(ObservableEmitter<ManualRecordPayBean> emitter) throws Exception {
        ManualRecordInputDialog dialog = new ManualRecordInputDialog(getActivity());
        dialog.setInputParams(getPresenter().getInputParams());
        dialog.setConfirmListener((recvPrice, payPrice, payPriceChange) -> {
            ManualRecordPayBean manualRecordPayBean = new ManualRecordPayBean(recvPrice, payPriceChange, payPrice);
            SafeEmitter.emitNext(emitter, manualRecordPayBean);
            dialog.dismiss();
        });
        dialog.show();
    }
}
