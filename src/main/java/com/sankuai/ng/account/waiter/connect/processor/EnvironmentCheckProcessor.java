/*
 * Takes a LoginResultTO, copies its business-test flag into the WatermarkHelper singleton and logs
 * it. It then passes the same result on as a one-item Observable. apply casts its input, so the
 * upstream step must emit a LoginResultTO.
 */
package com.sankuai.ng.account.waiter.connect.processor;

import com.sankuai.ng.account.waiter.login.processor.BaseProcessor2;
import com.sankuai.ng.account.waiter.to.LoginResultTO;
import com.sankuai.ng.account.waiter.watermark.WatermarkHelper;
import com.sankuai.ng.common.log.LogHelper;

import io.reactivex.ObservableSource;

public class EnvironmentCheckProcessor extends BaseProcessor2 {

    public EnvironmentCheckProcessor(String logTag) {
        super(logTag);
    }

    @Override
    public Object apply(Object loginResultTO) throws Exception {
        return checkEnvironment((LoginResultTO) loginResultTO);
    }

    public ObservableSource<LoginResultTO> checkEnvironment(LoginResultTO loginResultTO) throws Exception {
        // The flag is written to shared state before the result moves on, so later steps see the
        // updated watermark setting.
        WatermarkHelper.getInstance().setBusinessTest(loginResultTO.isBusinessTest());
        LogHelper.monitor(getLogTag(), "EnvironmentCheckProcessor： isBusinessTest：" + loginResultTO.isBusinessTest());

        return io.reactivex.Observable.just(loginResultTO);
    }
}
