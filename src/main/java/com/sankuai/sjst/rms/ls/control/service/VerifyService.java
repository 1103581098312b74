/*
 * Decides whether a REST URL and POS id pair may pass, by building one key through
 * ControlConfigService and looking it up first in the no-auth set and then in the auth set.
 */
package com.sankuai.sjst.rms.ls.control.service;

import com.sankuai.sjst.local.server.annotation.BeanMap;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

@Slf4j
@Singleton
@BeanMap
public class VerifyService {
    @Inject
    ControlConfigService controlConfigService;

    @Inject
    public VerifyService() {
    }

    /**
     * Passes when the URL key is in either the no-auth set or the auth set.
     */
    public boolean verify(String restUrl, Integer posId) {
        // The key must equal a set entry exactly for a match, so the set entries have to share
        // buildUrlKey's format.
        String combineStr = controlConfigService.buildUrlKey(restUrl, posId);
        if (controlConfigService.getNoAuthSet().contains(combineStr)) {
            return Boolean.TRUE;
        }
        if (controlConfigService.getAuthSet().contains(combineStr)) {
            return Boolean.TRUE;
        }
        // Reached only when the key is in neither set; the Boolean constants unbox to the
        // primitive return type.
        return Boolean.FALSE;
    }
}
