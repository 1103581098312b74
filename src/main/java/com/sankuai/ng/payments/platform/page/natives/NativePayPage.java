/*
 * Launches a native payment app for the page parameters and turns its activity result into a
 * PlatformResponse. start() wraps params.data, packageName and uri in a NativeRequest, hands it to
 * HolderLauncher, and maps the single ActivityResult it emits through toPlatformResponse.
 */
package com.sankuai.ng.payments.platform.page.natives;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.payments.platform.PageParams;
import com.sankuai.ng.payments.platform.PlatformResponse;
import com.sankuai.ng.payments.platform.page.PayPage;
import com.sankuai.ng.payments.platform.page.natives.delegate.ActivityResult;
import com.sankuai.ng.payments.platform.page.natives.delegate.HolderLauncher;
import com.sankuai.ng.payments.platform.page.natives.delegate.NativeRequest;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

public class NativePayPage implements PayPage {

    private static final String TAG = "NativePayPage";
    private final PageParams params;

    public NativePayPage(@NonNull PageParams params) {
        this.params = params;
    }

    @Override
    public Observable<PlatformResponse> start() {
        return HolderLauncher.create(new NativeRequest(params.data, params.packageName, params.uri))
                .start().map(new Function<ActivityResult, PlatformResponse>() {
                    @Override
                    public PlatformResponse apply(@NonNull ActivityResult result) throws Exception {
                        return toPlatformResponse(result);
                    }
                });
    }

    /**
     * HolderLauncher passes (requestCode, resultCode) into a constructor declared (resultCode,
     * requestCode), so getRequestCode() here yields the result code the target activity returned.
     * data stays null when the result Intent is null or lacks the customer_trade_result extra.
     */
    public PlatformResponse toPlatformResponse(@NonNull ActivityResult result) throws Exception {
        PlatformResponse response = new PlatformResponse();
        response.code = result.getRequestCode();
        if (result.getData() != null) {
            response.data = result.getData().getStringExtra("customer_trade_result");
        }
        LogHelper.info(TAG, "启动native页面结果" + response.toString());
        return response;
    }
}
