/*
 * Holds one third-party app's identity (appCode, sn, merchantNo, authToken) plus a delete flag,
 * with Lombok generating the accessors and the builder class. Equality and hashing use only the
 * four identity fields, so two records that differ only in delete are equal and hash alike.
 */
package com.sankuai.sjst.local.server.thirdparty.store.domain;

import lombok.Builder;
import lombok.Data;

import java.util.Objects;

@Data
@Builder
public class ThirdPartyApp {

    private Integer appCode;

    private String sn;

    private String merchantNo;

    private String authToken;

    private boolean delete;

    /**
     * Package-private, so code outside this package builds instances through builder().
     */
    ThirdPartyApp(Integer appCode, String sn, String merchantNo, String authToken, boolean delete) {
        this.appCode = appCode;
        this.sn = sn;
        this.merchantNo = merchantNo;
        this.authToken = authToken;
        this.delete = delete;
    }

    public static ThirdPartyAppBuilder builder() {
        return new ThirdPartyAppBuilder();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ThirdPartyApp)) {
            return false;
        }
        ThirdPartyApp that = (ThirdPartyApp) o;
        // Objects.equals treats two nulls as equal, so records whose unset fields are both null
        // still match.
        return Objects.equals(getAppCode(), that.getAppCode()) &&
               Objects.equals(getSn(), that.getSn()) &&
               Objects.equals(getMerchantNo(), that.getMerchantNo()) &&
               Objects.equals(getAuthToken(), that.getAuthToken());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getAppCode(), getSn(), getMerchantNo(), getAuthToken());
    }
}
