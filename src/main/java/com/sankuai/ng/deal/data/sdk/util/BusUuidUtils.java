/*
 * Keeps one business UUID per integer tag, creating it lazily on first request and replacing it on
 * demand. The tag map is shared static state, touched only by the getter and refresher, which both
 * synchronize on the class. withBusUuidReset ties a refresh to each network response, so the next
 * request under that tag gets a fresh UUID.
 */
package com.sankuai.ng.deal.data.sdk.util;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.commonutils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class BusUuidUtils {

    private static final String LOG_TAG = "BusUuidUtils";

    private BusUuidUtils() {
    }

    /**
     * Shared by all callers for the life of the process; read and written only inside the
     * synchronized methods.
     */
    private static Map<Integer, String> busUuidByTag = new HashMap<>();

    /**
     * Returns the stored UUID for the tag, generating and storing one when none exists or it is
     * empty, so repeated calls return the same value until refreshBusUuid replaces it.
     */
    public synchronized static String getBusUuid(int tag) {
        String busUuid = busUuidByTag.get(tag);
        if (StringUtils.isEmpty(busUuid)) {
            busUuid = generateUuid();
            busUuidByTag.put(tag, busUuid);
        }
        LogHelper.debug(LOG_TAG, "[method = getBusUuid] params: tagId = " + tag + " , busUuid = " + busUuid);
        return busUuid;
    }

    private static String generateUuid() {
        String requestId;
        requestId = UUID.randomUUID().toString();
        if (StringUtils.isEmpty(requestId)) {
            return "";
        }
        // Strips the dashes from the 36-character UUID string, leaving 32 hex characters.
        return requestId.replace("-", "");
    }

    /**
     * Replaces the tag's UUID unconditionally, whether or not one existed, so the next getBusUuid
     * returns the new value.
     */
    public synchronized static void refreshBusUuid(int tag) {
        String busUuid = generateUuid();
        busUuidByTag.put(tag, busUuid);
    }

    /**
     * The refresh runs in doOnNext, once for every response item emitted, without looking at the
     * response content, and before compose applies the ERP transformer.
     */
    public static <T> Observable<T> withBusUuidReset(Observable<ApiResponse<T>> observable, int tag) {
        return observable.doOnNext(new Consumer<ApiResponse<T>>() {
            @Override
            public void accept(ApiResponse<T> tApiResponse) throws Exception {
                BusUuidUtils.refreshBusUuid(tag);
            }
        }).compose(ErpObservableTransformer.transform());
    }
}
