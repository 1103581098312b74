/*
 * Converts a CheckUpdateRequest into the payload for an update check. The payload holds a nested
 * EvaReqInfo copied from the request's platform, version, channel, name, user, city and API level,
 * plus an upgrade type id and a frame flag. The constructor does all the work and rejects a null
 * request with NullPointerException. Afterwards the object is plain public data with a readable
 * toString.
 */
package com.sankuai.ng.business.common.update;

import com.sankuai.ng.common.annotation.Keep;

@Keep
final class CheckUpdateByEmisRequest {
    public int upgradeType;
    public EvaReqInfo evaReqInfo;
    /**
     * The initializer of 1 is always overwritten by the constructor's last statement.
     */
    public int frame = 1;

    public CheckUpdateByEmisRequest(CheckUpdateRequest checkUpdateRequest) {
        if (checkUpdateRequest == null) {
            throw new NullPointerException("CheckUpdateRequest == null");
        }


        evaReqInfo = new EvaReqInfo();
        evaReqInfo.type = checkUpdateRequest.getPlatform();
        evaReqInfo.version = checkUpdateRequest.getVersionCode();
        evaReqInfo.channel = checkUpdateRequest.getChannel();
        evaReqInfo.name = checkUpdateRequest.getEvaName();
        evaReqInfo.userid = checkUpdateRequest.getUserId();
        evaReqInfo.ci = checkUpdateRequest.getCityId();
        evaReqInfo.apilevel = checkUpdateRequest.getApiLevel();

        CheckUpdateRequest.Type type = checkUpdateRequest.getType();

        // A null type maps to EMIS_THROUGH_EVA (id 0); a request built through
        // CheckUpdateRequest.Builder without setType already carries EVA, so upgradeType becomes
        // 2.
        if (type == null) {
            type = CheckUpdateRequest.Type.EMIS_THROUGH_EVA;
        }

        // The frame line that follows sets 1 only when the platform equals "Windows" ignoring
        // case, e.g. "windows" gives 1, while "Android" or a null platform gives 0.
        upgradeType = type.getId();

        //CHECKSTYLE IGNORE MagicNumber FOR NEXT 1 LINE
        frame = "Windows".equalsIgnoreCase(checkUpdateRequest.getPlatform()) ? 1 : 0;
    }

    @Override
    public String toString() {
        return new StringBuffer("CheckUpdateByEmisRequest{")
                .append("upgradeType=").append(upgradeType)
                .append(", evaReqInfo=").append(evaReqInfo)
                .append(", frame=").append(frame)
                .append('}').toString();
    }

    /**
     * Private, so only the enclosing constructor fills it.
     */
    @Keep
    private static final class EvaReqInfo {
        public String type;
        public int version;
        // 渠道
        public String channel;
        // 应用标识
        public String name;
        public String userid;
        // 城市id
        public long ci;
        public int apilevel;

        @Override
        @SuppressWarnings("StringBufferReplaceableByString")
        public String toString() {
            final StringBuilder sb = new StringBuilder("EvaReqInfo{");
            sb.append("type='").append(type).append('\'');
            sb.append(", version=").append(version);
            sb.append(", channel='").append(channel).append('\'');
            sb.append(", name='").append(name).append('\'');
            sb.append(", userid='").append(userid).append('\'');
            sb.append(", ci=").append(ci);
            sb.append(", apilevel=").append(apilevel);
            sb.append('}');
            return sb.toString();
        }
    }
}
