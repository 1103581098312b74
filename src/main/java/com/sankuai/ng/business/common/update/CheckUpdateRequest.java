/*
 * Carries the parameters of an update check, built once through the nested Builder and read
 * through getters. Builder setters store values unchecked and return the builder for chaining, and
 * build copies them into a new request, defaulting a missing type to EVA. getFingerprint turns all
 * ten fields into one MD5 string, so two requests with equal fields give the same value, and
 * toString prints the same fields for logs. Type gives each check mode its numeric id, which
 * CheckUpdateByEmisRequest sends as upgradeType.
 */
package com.sankuai.ng.business.common.update;

import com.sankuai.ng.commonutils.Md5Utils2;

public final class CheckUpdateRequest {

    /**
     * These fields are package-private and not final, so code in this package can still change
     * them after build.
     */
    String platform;
    String evaName;
    String additionalEvaName;
    int versionCode;
    int additionalVersionCode;
    String channel;
    int apiLevel;
    String userId;
    long cityId;
    Type type;

    private CheckUpdateRequest(Builder builder) {
        platform = builder.platform;
        evaName = builder.evaName;
        additionalEvaName = builder.additionalEvaName;
        versionCode = builder.versionCode;
        additionalVersionCode = builder.additionalVersionCode;
        channel = builder.channel;
        apiLevel = builder.apiLevel;
        userId = builder.userId;
        cityId = builder.cityId;
        // Only type gets a default; strings stay null and numbers stay 0 when their setters were
        // not called.
        type = builder.type == null ? Type.EVA : builder.type;
    }


    public String getPlatform() {
        return platform;
    }

    public String getEvaName() {
        return evaName;
    }

    public String getAdditionalEvaName() {
        return additionalEvaName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public int getAdditionalVersionCode() {
        return additionalVersionCode;
    }

    public String getChannel() {
        return channel;
    }

    public int getApiLevel() {
        return apiLevel;
    }

    public String getUserId() {
        return userId;
    }

    public long getCityId() {
        return cityId;
    }

    public Type getType() {
        return type;
    }

    /**
     * Joins the ten fields in this order with no separators, writing null strings as "null" and
     * type by its enum name. It turns that text into bytes with the default charset and passes
     * them to Md5Utils2.md5Hex. For example, platform "Android", versionCode 5 and every other
     * field unset give the text "Androidnullnull50null0null0EVA".
     */
    public String getFingerprint() {
        final String md5FormatText = "%s%s%s%s%s%s%s%s%s%s";

        final String rawStr = String.format(md5FormatText,
                platform, evaName, additionalEvaName, versionCode, additionalVersionCode, channel, getApiLevel(),
                userId, cityId, type
        );

        return Md5Utils2.md5Hex(rawStr.getBytes());
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("CheckUpdateRequest{");
        sb.append("platform='").append(platform).append('\'');
        sb.append(", evaName='").append(evaName).append('\'');
        sb.append(", additionalEvaName='").append(additionalEvaName).append('\'');
        sb.append(", versionCode=").append(versionCode);
        sb.append(", additionalVersionCode=").append(additionalVersionCode);
        sb.append(", channel='").append(channel).append('\'');
        sb.append(", apiLevel=").append(apiLevel);
        sb.append(", userId='").append(userId).append('\'');
        sb.append(", cityId=").append(cityId);
        sb.append(", type=").append(type);
        sb.append('}');
        return sb.toString();
    }

    /**
     * Ids 0, 1 and 2 are what getId returns and what CheckUpdateByEmisRequest copies into
     * upgradeType.
     */
    public enum Type {
        //CHECKSTYLE IGNORE JavadocVariable FOR NEXT 3 LINES
        EMIS_THROUGH_EVA(0),
        EMIS(1),
        EVA(2);

        private int id;

        //CHECKSTYLE IGNORE RedundantModifier FOR NEXT 1 LINE
        private Type(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }
    }

    /**
     * Each setter overwrites its field and returns this builder. Calling build again makes a fresh
     * request from the current values, so one builder can produce several requests.
     */
    @SuppressWarnings("JavadocType")
    public static final class Builder {
        private String platform;
        private String evaName;
        private String additionalEvaName;
        private int versionCode;
        private int additionalVersionCode;
        private String channel;
        private int apiLevel;
        private String userId;
        private long cityId;
        private Type type;

        /**
         * 设置平台信息
         */
        public Builder setPlatform(String val) {
            platform = val;
            return this;
        }

        /**
         * The fingerprint and toString include this value, but CheckUpdateByEmisRequest does not
         * copy it.
         */
        public Builder setAdditionalEvaName(String val) {
            additionalEvaName = val;
            return this;
        }

        /**
         * 设置应用标志
         */
        public Builder setEvaName(String val) {
            evaName = val;
            return this;
        }

        /**
         * 设置版本号
         */
        public Builder setVersionCode(int val) {
            versionCode = val;
            return this;
        }

        /**
         * 设置附加应用的版本号
         */
        public Builder setAdditionalVersionCode(int val) {
            additionalVersionCode = val;
            return this;
        }

        /**
         * 设置渠道号
         */
        public Builder setChannel(String val) {
            channel = val;
            return this;
        }

        /**
         * Copied into EvaReqInfo.apilevel by CheckUpdateByEmisRequest.
         */
        public Builder setApiLevel(int val) {
            apiLevel = val;
            return this;
        }

        /**
         * 设置用户
         */
        public Builder setUserId(String val) {
            userId = val;
            return this;
        }

        /**
         * 设置城市 id
         */
        public Builder setCityId(long val) {
            cityId = val;
            return this;
        }

        /**
         * Passing null leaves the request to default to EVA at build time.
         */
        public Builder setType(Type type) {
            this.type = type;
            return this;
        }

        public CheckUpdateRequest build() {
            return new CheckUpdateRequest(this);
        }
    }
}
