/*
 * Wraps an EmailSupport instance and a SendEmailParam so that a thread or executor can run
 * EmailSupport.accessor$EmailSupport$lambda0 with that pair.
 */
package com.sankuai.sjst.erp.skeleton.core.support.email;

import com.sankuai.sjst.erp.skeleton.core.support.email.param.SendEmailParam;

class SendEmailRunnable implements Runnable {
    private final EmailSupport emailSupport;
    private final SendEmailParam param;

    public SendEmailRunnable(EmailSupport emailSupport, SendEmailParam param) {
        this.emailSupport = emailSupport;
        this.param = param;
    }

    @Override
    public void run() {
        EmailSupport.accessor$EmailSupport$lambda0(emailSupport, param);
    }
}
