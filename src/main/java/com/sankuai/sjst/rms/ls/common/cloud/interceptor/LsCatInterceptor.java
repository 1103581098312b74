/*
 * Wraps each cloud call in a LsCat transaction named by its URL, with path segments of three or
 * more digits replaced by /x so ids do not create separate names; for example /api/order/12345
 * becomes /api/order/x.
 */
package com.sankuai.sjst.rms.ls.common.cloud.interceptor;

import com.dianping.cat.message.Transaction;
import com.sankuai.ng.retrofit2.Interceptor2;
import com.sankuai.ng.retrofit2.raw.Response2;
import com.sankuai.rmslocalserver.lsvirtual.sdk.LsCat;

import java.io.IOException;

import org.eclipse.jetty.io.EofException;

public class LsCatInterceptor implements Interceptor2 {

    private static final String REPORT_METHOD_NAME = "reportMonitorData";

    @Override
    public Response2 intercept(Chain chain) throws IOException {
        // /api/{numeric>=3} 将URL中的纯数字(3位及以上)参数过滤掉
        String simplifiedUrl = chain.request().url().replaceAll("/\\d{3,}", "/x");
        // Calls whose URL contains reportMonitorData bypass the transaction entirely.
        if (simplifiedUrl != null && simplifiedUrl.contains(REPORT_METHOD_NAME)) {
            return chain.proceed(chain.request());
        }

        Transaction t = LsCat.newTransaction("LsCall", simplifiedUrl);
        try {
            return chain.proceed(chain.request());
        } catch (Exception e) {
            // EofException is rethrown without marking the transaction as failed.
            if (!(e instanceof EofException)) {
                t.setStatus(e);
                LsCat.logError(e);
            }
            throw e;
        } finally {
            // The transaction is completed on success and on failure alike.
            t.complete();
        }
    }
}
