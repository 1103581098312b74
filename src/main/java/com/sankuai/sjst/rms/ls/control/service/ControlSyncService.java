/*
 * Singleton service with an injected CloudApi and an uploadQuotaRemainder method taking one
 * QuotaRemainder, whose signature lets callers see SQL, cloud timeout and cloud business failures.
 */
package com.sankuai.sjst.rms.ls.control.service;

import com.sankuai.sjst.rms.ls.common.cloud.CloudApi;
import com.sankuai.sjst.rms.ls.common.exception.CloudBusinessException;
import com.sankuai.sjst.rms.ls.common.exception.CloudTimeoutException;
import com.sankuai.sjst.rms.ls.control.domain.QuotaRemainder;

import java.sql.SQLException;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

@Singleton
@Slf4j
public class ControlSyncService {

    @Inject
    CloudApi cloudApi;

    @Inject
    public ControlSyncService() {
    }

    public void uploadQuotaRemainder(QuotaRemainder quotaRemainder)
        throws SQLException, CloudTimeoutException, CloudBusinessException {
    }

}
