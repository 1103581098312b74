/*
 * Holds the URL permission sets used for request verification and reconciles local quota rows with
 * the remote control config. refreshConfig fetches the CONTROL module config, builds url:method
 * keys for the no-auth and auth lists, inserts or updates one quota row per configured quota
 * number, and only then swaps in the new sets and marks the service initialized. The getters load
 * the config on first use; ControlConfigListener calls refreshConfig again on each config change.
 */
package com.sankuai.sjst.rms.ls.control.service;

import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.controlcenter.model.verify.PosControlSettingsTO;
import com.sankuai.sjst.rms.controlcenter.model.verify.QuotaRemainderTO;
import com.sankuai.sjst.rms.controlcenter.model.verify.UrlTO;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.common.msg.constants.ConfigModuleEnum;
import com.sankuai.sjst.rms.ls.config.service.ConfigServiceFacade;
import com.sankuai.sjst.rms.ls.control.db.dao.QuotaRemainderDao;
import com.sankuai.sjst.rms.ls.control.domain.QuotaRemainder;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

@Singleton
@Slf4j
public class ControlConfigService {

    @Inject
    ConfigServiceFacade.Iface configServiceFacade;

    @Inject
    QuotaRemainderDao quotaRemainderDao;

    /**
     * Each refresh replaces the whole set rather than mutating it, and volatile makes the new
     * reference visible to other threads, so readers never see a half-filled set.
     */
    private volatile Set<String> noAuthSet = new HashSet<>();

    private volatile Set<String> authSet = new HashSet<>();

    /**
     * Set to true only by a refresh that got through every step; while false, each getter call
     * runs refreshConfig again.
     */
    private volatile boolean init = false;

    @Inject
    public ControlConfigService() {
    }

    @SuppressWarnings("all")
    public void refreshConfig() {
        try {
            PosControlSettingsTO posControlConfig
                = configServiceFacade.fetchByModule(ConfigModuleEnum.CONTROL.getModule()).getConfigsTO().getPosControlConfig();
            // A missing config leaves the previous sets and init untouched, so a getter will try
            // again on its next call.
            if (posControlConfig == null) {
                log.warn("control config is empty");
                return;
            }
            Set <String> noAuthSet = new HashSet <>();
            List<UrlTO> noAuthUrls = posControlConfig.getNoAuthUrls();
            if (CollectionUtils.isNotEmpty(noAuthUrls)) {
                for (UrlTO urlTO : noAuthUrls) {
                    noAuthSet.add(buildUrlKey(urlTO.getUrl(), urlTO.getMethod()));
                }
            }
            Set <String> authSet = new HashSet <>();
            List<UrlTO> authUrls = posControlConfig.getAuthUrls();
            if (CollectionUtils.isNotEmpty(authUrls)) {
                for (UrlTO urlTO : authUrls) {
                    authSet.add(buildUrlKey(urlTO.getUrl(), urlTO.getMethod()));
                }
            }
            List<QuotaRemainderTO> quotaRemainderTos = posControlConfig.getQuotaRemainders();
            if (CollectionUtils.isNotEmpty(quotaRemainderTos)) {
                Integer poiId = MasterPosContext.getPoiId();
                // Serializes the look-up-then-insert sequence between concurrent refreshes of this
                // service, so two of them cannot both find no row for a quota number and each add
                // one.
                synchronized (this) {
                    for (QuotaRemainderTO quotaRemainderTo : quotaRemainderTos) {
                        // 按配额编号查询本地记录
                        QuotaRemainder quotaRemainder = quotaRemainderDao.getQuotaRemainderByNo(poiId,
                            quotaRemainderTo.getQuotaNo());
                        // 无记录，新增
                        if (quotaRemainder == null) {
                            quotaRemainder = new QuotaRemainder();
                            quotaRemainder.setPoiId(poiId);
                            quotaRemainder.setQuotaUsedNum(quotaRemainderTo.getQuotaUsedNum());
                            quotaRemainder.setQuotaTotalNum(quotaRemainderTo.getQuotaTotalNum());
                            quotaRemainder.setQuotaNo(quotaRemainderTo.getQuotaNo());
                            quotaRemainderDao.add(quotaRemainder);
                        } else {
                            // 以配置为准
                            quotaRemainderDao.updateQuotaNum(poiId, quotaRemainder.getId(),
                                quotaRemainderTo.getQuotaTotalNum(), null);
                        }
                    }
                }

            }
            // The sets are published only after the quota loop, so a database failure above keeps
            // the old permission lists in place.
            this.noAuthSet = noAuthSet;
            this.authSet = authSet;
            this.init = true;
            log.info("control 配置更新成功");
        } catch (Exception e) {
            log.error("control配置更新出现异常", e);
        }
    }

    /**
     * Key format shared by both sets: url "/order/list" with method 1 gives "/order/list:1", and a
     * null method gives "/order/list:null".
     */
    public String buildUrlKey(String url, Integer method) {
        return url + ":" + method;
    }

    public Set<String> getNoAuthSet() {
        // Checked without a lock, so every call made before a refresh succeeds runs its own
        // refresh.
        if (!init) {
            refreshConfig();
        }
        return noAuthSet;
    }

    public Set<String> getAuthSet() {
        if (!init) {
            refreshConfig();
        }
        return authSet;
    }
}
