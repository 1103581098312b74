/*
 * Callbacks the presenter drives on the screen: the results of loading and verifying legal-person
 * data. The submit, progress and host-activity methods come through SubmitResultView.
 */
package com.meituan.epassport.manage.customer.operator;

import com.meituan.epassport.manage.customer.model.LegalPersonInfo;
import com.meituan.epassport.manage.customer.model.LegalPersonResultInfo;
import com.meituan.epassport.manage.customer.qualification.SubmitResultView;

public interface OperatorView extends SubmitResultView {

    /**
     * 法人信息-加载
     */
    void onLegalPersonInfo(LegalPersonInfo legalPersonInfo);

    /**法人信息-加载 加载失败*/
    void onLoadError(Throwable throwable);

    /** 法人信息-校验 返回校验通过 */
    void onLegalPersonVerified(LegalPersonResultInfo legalPersonResultInfo);

    /** 法人信息-校验 返回校验不通过 */
    void onVerifyFailed(Throwable throwable);
}
