/*
 * Produces dash-free order identifiers from the device ID and the TimeManager2 clock, falling back
 * to a random UUID if that generator throws. It can also hash such an identifier together with the
 * account ID into an MD5 hex string.
 */
package com.sankuai.ng.deal.data.sdk.util;

import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.commonutils.Md5Utils2;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.sjst.rms.ls.order.util.LSUUIDUtils;

import java.util.UUID;

public final class OrderUuidUtils {

    /**
     * Supplies timestamps from TimeManager2 rather than the system clock, so generated IDs follow
     * the time that source reports.
     */
    private static final com.fasterxml.uuid.UUIDClock timestampProvider = new com.fasterxml.uuid.UUIDClock() {
        @Override
        public long currentTimeMillis() {
            return TimeManager2.getInstance().now();
        }
    };

    private OrderUuidUtils() {
    }

    public static String generateUuid() {
        String requestId;
        try {
            requestId = LSUUIDUtils.generate(UserCenter2.getInstance().getDeviceId(), timestampProvider);
        } catch (Exception e) {
            e.printStackTrace();
            requestId = UUID.randomUUID().toString();
        }
        if (StringUtils.isEmpty(requestId)) {
            return "";
        }
        return requestId.replace("-", "");
    }

    public static String generateHashedUuid() {
        String uuid = generateUuid();

        // Hashes the UUID text concatenated with the account ID; a fresh UUID per call makes each
        // hash differ.
        return Md5Utils2.md5Hex((uuid + UserCenter2.getInstance().getAccountId()).getBytes());
    }
}
