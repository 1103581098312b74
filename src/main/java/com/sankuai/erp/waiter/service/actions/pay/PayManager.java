package com.sankuai.erp.waiter.service.actions.pay;

import com.sankuai.ng.common.log.LogHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Keeps the store's payment tokens (TokenConfig, one per business) from the payment platform.
 * PayManagerInit sets the platform and the availability check at start; pages call refresh as
 * they come and go, and a new login calls reset.
 */
public final class PayManager {

    private static final String TAG = "PayManager";
    private static final PayManager INSTANCE = new PayManager();

    private final Map<Integer, TokenConfig> tokenConfigs = new ConcurrentHashMap<>();
    private volatile PayPlatformApi platformApi;
    private volatile AvailabilityChecker availabilityChecker;
    private Disposable pending;

    private PayManager() {
    }

    public static PayManager getInstance() {
        return INSTANCE;
    }

    public PayManager setPlatformApi(PayPlatformApi platformApi) {
        this.platformApi = platformApi;
        return this;
    }

    public PayManager setAvailabilityChecker(AvailabilityChecker availabilityChecker) {
        this.availabilityChecker = availabilityChecker;
        return this;
    }

    /**
     * Fetches the tokens again unless a fetch is running, no platform is set or the check says
     * paying is not possible now (then the tokens held stay). The check may block (it can probe
     * the local server), so it runs on the io thread with the request.
     */
    public synchronized void refresh() {
        final PayPlatformApi api = platformApi;
        if (api == null || (pending != null && !pending.isDisposed())) {
            return;
        }
        final AvailabilityChecker checker = availabilityChecker;
        pending = io.reactivex.Observable.fromCallable(() -> checker == null || checker.isAvailable())
                .filter(available -> available)
                .flatMap(available -> api.queryTokenConfigs())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    if (response == null || !response.isSuccess()) {
                        LogHelper.info(TAG, "token configs not refreshed: " + (response == null ? "no body" : response.getErrorMsg("")));
                        return;
                    }
                    store(response.getData());
                }, error -> LogHelper.logError("PayManager refresh failed", error));
    }

    /**
     * Drops the tokens and any running fetch, e.g. when another account logs in.
     */
    public synchronized void reset() {
        if (pending != null) {
            pending.dispose();
            pending = null;
        }
        tokenConfigs.clear();
    }

    /**
     * The token of a business (TokenConfig.BUSINIESS_TYPE_*), null until a refresh brought one.
     */
    public TokenConfig getTokenConfig(int business) {
        return tokenConfigs.get(business);
    }

    private void store(List<TokenConfig> configs) {
        if (configs == null) {
            tokenConfigs.clear();
            return;
        }
        Map<Integer, TokenConfig> fresh = new HashMap<>();
        for (TokenConfig config : configs) {
            if (config != null) {
                fresh.put(config.business, config);
            }
        }
        tokenConfigs.putAll(fresh);
        tokenConfigs.keySet().retainAll(fresh.keySet());
    }

    /**
     * Whether paying is possible now.
     */
    public interface AvailabilityChecker {
        boolean isAvailable();
    }
}
