/*
 * Reads the current device ID from AccountFacade, checks it against a fixed list of allowed IDs,
 * and logs whether it passed. Either way the input item is emitted unchanged, so the outcome shows
 * up only in the monitor log and does not change the login chain.
 */
package com.sankuai.ng.account.login.processor;

import com.sankuai.ng.account.common.AccountFacade;
import com.sankuai.ng.common.log.LogHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Generic over the item type, since only the device is inspected, never the item.
 */
public class OfflineDeviceVerifyProcessor<T> extends BaseProcessor<T, T> {
    private AccountFacade deviceIdProvider;
    /**
     * Public and mutable, so other code can change the list after the constructor fills it.
     */
    public List<String> allowedDeviceIds = new ArrayList<>();

    public OfflineDeviceVerifyProcessor(String TAG, AccountFacade deviceIdProvider) {
        super(TAG);
        this.deviceIdProvider = deviceIdProvider;
        String[] allowedArray = new String[]{
                "FFA65DA6F2B563FA05ED006256E84564",
                "0EBA50A45C15B35D977D04D84379B355",
                "16C9FCE370B34625700C84D403050CA0",
                "A5892953DDABC3F723C2426C146BB2A4",
                "A12974AE0F5BFE863BCC937894B054D3",
                "7B79ECB35136AE19D191EB7999651774",
                "8A70E5C03EB8C43BC4D2640BB8AC17AF",
                "1C62896D12C00213E018CDC59B9BA0DB"
        };

        allowedDeviceIds.addAll(Arrays.asList(allowedArray));
    }

    @Override
    public ObservableSource<T> apply(T loginReqTO) throws Exception {

        // Read on every apply rather than cached at construction.
        String deviceId = deviceIdProvider.getDeviceId();
        // Uses an exact, case-sensitive match via List.contains; a null ID is simply not found.
        if (allowedDeviceIds.contains(deviceId)) {
            LogHelper.monitor(getTag(), "OfflineDeviceVerifyProcessor 校验通过 ");
        } else {
            LogHelper.monitor(getTag(), "OfflineDeviceVerifyProcessor 校验不通过 ");
        }

        return Observable.just(loginReqTO);
    }

}
