/*
 * Builds a request that sets the operating status of one platform profile and leaves the other
 * profile null.
 */
package com.sankuai.ng.waimai.sdk.api.bean.request;

import com.sankuai.ng.common.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@EqualsAndHashCode
@AllArgsConstructor
@Keep
public class PlatformWmProfileParam {

    @Keep
    @ToString
    @AllArgsConstructor
    public static class BusinessProfileTO {
        public String operatingStatus;
    }

    @Keep
    @ToString
    @AllArgsConstructor
    public static class ProfileTO {
        public BusinessProfileTO platformBusinessProfileTO;
    }

    /**
     * When built through buildProfileParam, exactly one of these two fields is non-null.
     */
    public ProfileTO mtProfileTO;
    public ProfileTO eleProfileTO;

    public static final String OPEN =  "OPEN";
    public static final String CLOSED = "CLOSED";
    public static final String IGNORE = "IGNORE";

    /**
     * A false isOpen yields IGNORE, never CLOSED. For example, buildProfileParam(false, true) puts
     * OPEN in eleProfileTO and leaves mtProfileTO null.
     */
    public static PlatformWmProfileParam buildProfileParam(boolean isMt, boolean isOpen) {
        String openType = isOpen ? OPEN : IGNORE;
        final ProfileTO profileTO = new ProfileTO(new BusinessProfileTO(openType));
        if (isMt) {
            return new PlatformWmProfileParam(profileTO, null);
        } else {
            return new PlatformWmProfileParam(null, profileTO);
        }
    }
}
