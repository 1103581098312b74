package com.sankuai.ng.business.epassport.common;

/**
 * Supplies the client values the sign-in requests carry (see CardVertifyReqTO).
 */
public interface EpassportProvider {

    /**
     * The client's values, or null when none are known yet.
     */
    ClientInfo getConfig();
}
