/*
 * Carries the result of a card login as plain public fields. It holds an access token bundle with
 * its expiry and refresh values, the business account id, and a status code with a message.
 * Nothing here fills or checks the values.
 */
package com.sankuai.ng.business.epassport.common.to;

import com.sankuai.ng.common.annotation.Keep;

/**
 * 实体卡登录
 */
@Keep
public class CardLoginResultTO {

    /**
     * accessToken : {"accessToken":"fdfqiwjfjafjdal","bizTokenID":1234,"expireIn":1234,"refreshIn":1234,"refreshToken":"fjiogjkrjlfjdsa"}
     * bizAcctId : 1234
     * status : {"code":1234,"message":"fiotigrn"}
     */

    public AccessTokenBean accessToken;
    public int               bizAcctId;
    public StatusBean        status;

    /**
     * Token bundle returned with the login. The expiry and refresh values are kept as plain ints,
     * with no unit stated here.
     */
    @Keep
    public static class AccessTokenBean {
        public String accessToken;
        public int    bizTokenID;
        public int    expireIn;
        public int    refreshIn;
        public String refreshToken;
    }

    /**
     * Result code and message of the login call.
     */
    @Keep
    public static class StatusBean {
        public int    code;
        public String message;
    }
}
