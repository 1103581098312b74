/*
 * Callbacks that VerifySmsPresenterImpl drives: the loaded account, a sent code, error reports for
 * each call, and initProgressDialog once a code passes verification.
 */
package com.meituan.epassport.manage.modifypassword.forgot;

import com.meituan.epassport.base.ui.ActivityHost;
import com.meituan.epassport.manage.forgot.model.BizInfoResult;

public interface VerifySmsView extends ActivityHost {
    void onBizInfoLoaded(BizInfoResult bizInfo);

    void showAccountError(Throwable error);

    void showSendSmsError(Throwable error);

    void onSmsSent();

    void showVerifyError(Throwable error);

    void initProgressDialog();

}
