/*
 * Callbacks for the outcome of a qualification submission, on top of the host-activity access.
 */
package com.meituan.epassport.manage.customer.qualification;

import com.meituan.epassport.base.ui.ActivityHost;

public interface SubmitResultView extends ActivityHost {

    /**
     * 资质信息提交成功时回调
     */
    void initProgressDialog();

    void onInfoSubmitError(Throwable e);
}
