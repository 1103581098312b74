/*
 * Moves rota data between the local database and the cloud API in both directions. The two
 * download methods fetch a store's records by shop id, copy each transfer object into a local
 * domain object, and insert it only when its id is not stored yet. The two upload methods
 * serialise local records to JSON with Gson and send them. Before upload, rota bases are paired
 * with their summaries, and any base without one is left out. The four injected fields are set
 * after construction, so every method depends on injection having run first.
 */
package com.sankuai.sjst.rms.ls.rota.service.sync;

import com.google.common.collect.Lists;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.rms.ls.common.cloud.CloudApi;
import com.sankuai.sjst.rms.ls.common.cloud.response.RotaBaseTo;
import com.sankuai.sjst.rms.ls.common.cloud.response.RotaInfoResp;
import com.sankuai.sjst.rms.ls.common.cloud.response.RotaLoginInfoResp;
import com.sankuai.sjst.rms.ls.common.cloud.response.RotaLoginInfoTo;
import com.sankuai.sjst.rms.ls.common.cloud.response.RotaSummaryTo;
import com.sankuai.sjst.rms.ls.common.exception.CloudBusinessException;
import com.sankuai.sjst.rms.ls.common.exception.CloudTimeoutException;
import com.sankuai.sjst.rms.ls.rota.bo.sync.RotaSyncBo;
import com.sankuai.sjst.rms.ls.rota.db.dao.RotaBaseDao;
import com.sankuai.sjst.rms.ls.rota.db.dao.RotaLoginInfoDao;
import com.sankuai.sjst.rms.ls.rota.db.dao.RotaSummaryDao;
import com.sankuai.sjst.rms.ls.rota.domain.RotaBaseDo;
import com.sankuai.sjst.rms.ls.rota.domain.RotaLoginInfoDo;
import com.sankuai.sjst.rms.ls.rota.domain.RotaSummaryDo;
import com.sankuai.sjst.rms.ls.rota.util.CopyUtil;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

/**
 * @File RotaSyncService.java
 * @Package com.sankuai.sjst.rms.ls.rota.service.sync
 * @Desc 排班信息同步
 */
@Singleton
@Slf4j
public class RotaSyncService {

    /**
     * Cloud client used by both downloads and both uploads.
     */
    @Inject
    CloudApi cloudApi;

    /**
     * Used during download to look a rota base up by id, so stored bases are skipped.
     */
    @Inject
    RotaBaseDao rotaBaseDao;

    /**
     * Used only by downloadRotaLogin, for the same existence check on login records.
     */
    @Inject
    RotaLoginInfoDao rotaLoginInfoDao;

    /**
     * Serves both the summary download and the lookup by rota primary key in buildRotaBaseMap.
     */
    @Inject
    RotaSummaryDao rotaSummaryDao;

    /**
     * Leaves every field unset; the factory fills them through the members injector right after
     * calling this constructor.
     */
    @Inject
    public RotaSyncService() {
    }

    /**
     * 下载门店排班登录信息
     *
     * @param dinershopid
     * @throws Exception
     */
    public void downloadRotaLogin(Integer dinershopid) throws Exception {
        log.info("Downloading rota login: {}", dinershopid);
        // get() waits on the cloud call, so a failure there leaves the method before any record is
        // written.
        RotaLoginInfoResp resp = cloudApi.downloadRotaLoginInfo(String.valueOf(dinershopid)).get();
        // When no records come back, nothing is written.
        if (CollectionUtils.isNotEmpty(resp.getList())) {
            for (RotaLoginInfoTo loginInfoTo : resp.getList()) {
                RotaLoginInfoDo loginInfoDo = new RotaLoginInfoDo();
                // Each record has its own try block, so a bad record is logged and skipped while
                // the rest of the list is still processed.
                try {
                    CopyUtil.copyProperties(loginInfoTo, loginInfoDo);
                    // Rows that already exist are never overwritten: a record whose copied id is
                    // already stored is left alone, so a rerun inserts only new ids.
                    RotaLoginInfoDo sameLoginInfo = rotaLoginInfoDao.queryById(loginInfoDo.getId());
                    if (null == sameLoginInfo) {
                        rotaLoginInfoDao.save(loginInfoDo);
                    }
                } catch (Exception e) {
                    // Logs the target object as it stood when the exception was thrown, which may
                    // be only partly copied.
                    log.error("rota info download login info failed,loginInfoDo:{}", GsonUtil.t2Json(loginInfoDo), e);
                }
            }
        }
    }

    /**
     * 下载门店排班信息
     *
     * @param dinershopid
     * @throws Exception
     */
    public void downloadRotaInfo(Integer dinershopid) throws Exception {
        log.info("Downloading rota info: {}", dinershopid);
        RotaInfoResp rotaInfoResp = cloudApi.downloadRotaInfo(String.valueOf(dinershopid)).get();
        // The summary loop sits inside this check, so summaries are written only when at least one
        // rota base came back.
        if (null != rotaInfoResp && CollectionUtils.isNotEmpty(rotaInfoResp.getRotaBaseInfoList())) {
            // 下载排班基本信息
            for (RotaBaseTo rotaBaseTo : rotaInfoResp.getRotaBaseInfoList()) {
                RotaBaseDo rotaBaseDo = new RotaBaseDo();
                try {
                    CopyUtil.copyProperties(rotaBaseTo, rotaBaseDo);
                    // Same insert-if-absent rule as for login records: a base whose id already
                    // exists keeps its stored values.
                    RotaBaseDo sameRota = rotaBaseDao.queryById(rotaBaseDo.getId());
                    if (null == sameRota) {
                        rotaBaseDao.save(rotaBaseDo);
                    }
                } catch (Exception e) {
                    // Unlike the login loop, this logs the source transfer object rather than the
                    // target.
                    log.error("rota info download rota failed,rotaBaseTo:{}", GsonUtil.t2Json(rotaBaseTo), e);
                }
            }

            // 下载排班汇总信息
            for (RotaSummaryTo rotaSummaryTo : rotaInfoResp.getRotaSummaryInfoList()) {
                RotaSummaryDo rotaSummaryDo = new RotaSummaryDo();
                try {
                    CopyUtil.copyProperties(rotaSummaryTo, rotaSummaryDo);
                    // Summaries are keyed by their own id and handled in a separate loop, so a
                    // summary is saved whether or not its rota base was.
                    RotaSummaryDo sameSummary = rotaSummaryDao.queryById(rotaSummaryDo.getId());
                    if (null == sameSummary) {
                        rotaSummaryDao.save(rotaSummaryDo);
                    }
                } catch (Exception e) {
                    log.error("rota info download summary failed,rotaSummaryTo:{}", GsonUtil.t2Json(rotaSummaryTo), e);
                }
            }
        }
    }

    /**
     * Uploads the given rota bases, each paired with its summary, as one JSON array. Example:
     * three bases where only two have a stored summary give a two-element payload. The emptiness
     * check looks at the input list, so if no base has a summary, an empty JSON array is still
     * sent. The method declares CloudBusinessException and CloudTimeoutException for the blocking
     * get().
     */
    public void uploadRota(List<RotaBaseDo> rotaBaseList) throws CloudBusinessException, CloudTimeoutException {
        if (CollectionUtils.isNotEmpty(rotaBaseList)) {
            List<RotaSyncBo> rotaSyncBos = buildRotaBaseMap(rotaBaseList);
            String rotaBaseForUpdateJson = GsonUtil.getGson().toJson(rotaSyncBos);
            log.info("Uploading rota: {}", rotaBaseForUpdateJson);
            cloudApi.uploadRotaInfo(rotaBaseForUpdateJson).get();
            log.info("Uploading rota success");
        } else {
            log.info("rota no data to sync");
        }
    }

    /**
     * Sends the login records exactly as given, with no pairing or filtering, as one JSON array.
     * An empty list skips the cloud call and only logs.
     */
    public void uploadRotaLogin(List<RotaLoginInfoDo> loginInfoList) throws CloudBusinessException, CloudTimeoutException {
        if (CollectionUtils.isNotEmpty(loginInfoList)) {
            String loginInfoJson = GsonUtil.getGson().toJson(loginInfoList);
            log.info("Uploading rota login: {}", loginInfoJson);
            cloudApi.uploadRotaLogin(loginInfoJson).get();
            log.info("Uploading rota login success");
        } else {
            log.info("rota no data to sync login");
        }
    }

    /**
     * Pairs each rota base with the summary found by using the base's id as the rota primary key,
     * and keeps the input order. Bases with no summary are dropped without any log, so the result
     * can be shorter than the input. One summary query runs per base.
     */
    private List<RotaSyncBo> buildRotaBaseMap(List<RotaBaseDo> rotaBaseDoList) {
        List<RotaSyncBo> rotaSyncBos = Lists.newArrayListWithExpectedSize(rotaBaseDoList.size());
        for (RotaBaseDo rotaBaseDo : rotaBaseDoList) {
            // 查询对应的汇总信息
            RotaSummaryDo rotaSummaryDo = rotaSummaryDao.queryByRotaPkId(rotaBaseDo.getId());
            if (null != rotaSummaryDo) {
                rotaSyncBos.add(new RotaSyncBo(rotaBaseDo, rotaSummaryDo));
            }
        }
        return rotaSyncBos;
    }
}
