/*
 * Loads the data behind the initialization page. Depending on a static flag, it returns either an
 * NLC page parsed from a JSON config value or the plain step data. It also packs a quotient and a
 * remainder into one long with the modulus 1_000_000_007. The presenter calls loadNlcPage on each
 * forward move and passes what it emits to onResult.
 */
package com.sankuai.ng.account.initialize;

import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.ConfigHolder;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.account.net.RmsApi;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.nlc.model.NLCDslPage;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

/**
 * 加载初始化页面数据.
 */
public final class PageLoader2 {
    /**
     * Static and mutable: it decides, for every later loadNlcPage call, whether the DSL config
     * request or the step-data request is used.
     */
    public static boolean useWrappedResponse = true;
    private static final long MODULUS = 1_000_000_007L;

    private PageLoader2() {
        // prevent unexpected
    }

    public static Observable loadNlcPage() {
        if (useWrappedResponse) {
            return NetworkManager.getService(RmsApi.class).queryInitStepDataAndConfigDsl().map(
                    new Function<ConfigHolder, ApiResponse<NLCDslPage>>() {
                        @Override
                        public ApiResponse<NLCDslPage> apply(@NonNull ConfigHolder e) throws Exception {
                            // A missing holder or value fails the stream with an error instead of
                            // emitting null.
                            if (e == null || e.value == null) {
                                throw new RuntimeException("返回数据为空");
                            }
                            // The TypeToken carries the full generic type, so the JSON is parsed
                            // as ApiResponse<NLCDslPage>.
                            return (ApiResponse<NLCDslPage>) GsonUtils.fromJson(
                                    e.value,
                                    new com.google.gson.reflect.TypeToken<
                                                    ApiResponse<NLCDslPage
                                                    >>() {}.getType());
                        }
                    }).compose(ErpObservableTransformer.transform(true));
        }
        // Without the flag, the step data is requested directly and passed through the non-wrapped
        // transform.
        return NetworkManager.getService(RmsApi.class).queryInitStepDataAndConfig()
                .compose(ErpObservableTransformer.transform(false));
    }

    /**
     * 返回商
     *
     * @param code 组合后的代码
     * @return 返回除以1e9+7以后的结果.
     */
    public static long quotient(long code) {
        // Subtracting the remainder first makes the division exact, so the result equals plain
        // integer division. Example: 2000000019 gives 2, since 2 * 1000000007 + 5 = 2000000019.
        return (code - (code % MODULUS)) / MODULUS;
    }

    /**
     * 组合代码: x * (1e9+7) + r.
     *
     * @param x 商
     * @param r 余数
     * @return 组合后的代码.
     */
    public static long combine(long x, int r) {
        // quotient gets x back only when 0 <= r < 1_000_000_007 and x * 1_000_000_007 fits in a
        // long. Example: combine(2, 5) is 2000000019.
        return x * MODULUS + (long) r;
    }
}
