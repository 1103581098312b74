/*
 * Builds a delayed push request for a reservation. The single instance method fills a
 * send-parameter part and a data-message part from fixed class constants plus the caller's delay
 * time, unique key and payload. It then returns the same object so the call can be chained.
 * Equality and the string form cover both parts, and each part generates its own.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public class MnsPushReq {
    private static final Integer RMS_BIZ_LINE = 600;
    private static final Integer DELAY_MNS_APP_TYPE = 4;
    private static final Integer CACHE_EXPIRE = 86400;

    /**
     * Public, unlike the other constants, and placed in the message part as its business type.
     */
    public static final Integer RESERVATION_BIZ_TYPE = 32;

    @Setter
    @Getter
    private SendParams sendParams;

    @Setter
    @Getter
    private MixDataMsgTO mixDataMsgTO;

    @Setter
    @ToString
    @EqualsAndHashCode
    @AllArgsConstructor
    private class MixDataMsgTO {
        @Getter
        private String data;

        @Getter
        private Integer businessType;

        @Getter
        private boolean needCache;

        @Getter
        private Integer cacheExpire;

        @Getter
        private Boolean rawData = true;
    }

    @Setter
    @ToString
    @EqualsAndHashCode
    @AllArgsConstructor
    private class SendParams {
        @Getter
        private Integer businessLine;

        @Getter
        private Integer appType;

        @Getter
        private Long delayExecuteTime;

        @Getter
        private String delayCustomUniqueId;
    }

    /**
     * 构建请求体
     *
     *
     * @param delayExecuteTime 延迟时间
     * @param delayCustomUniqueId 延迟唯一key
     * @param data 需要缓存数据
     * @return 请求体
     */
    public MnsPushReq buildReservationPushReq(Long delayExecuteTime, String delayCustomUniqueId, String data) {

        sendParams = new SendParams(RMS_BIZ_LINE, DELAY_MNS_APP_TYPE, delayExecuteTime, delayCustomUniqueId);
        // The Lombok all-args constructor assigns every field, so the final true sets rawData
        // whatever its field initializer says; needCache is always true here.
        mixDataMsgTO = new MixDataMsgTO(data, RESERVATION_BIZ_TYPE, true, CACHE_EXPIRE, true);
        return this;
    }

}
