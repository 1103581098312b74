/*
 * Looks up the login records falling within a rota's time window and, when any are found, stores
 * them in the shared rota login cache under a key built from the rota id.
 */
package com.sankuai.sjst.rms.ls.rota.service;

import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.ls.rota.db.dao.RotaLoginInfoDao;
import com.sankuai.sjst.rms.ls.rota.domain.RotaLoginInfoDo;
import com.sankuai.sjst.rms.ls.rota.service.cache.RotaCacheService;
import com.sankuai.sjst.rms.ls.rota.to.RotaInfoTo;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 签到(开班)信息相关接口
 */
@Singleton
public class RotaLoginInfoService {
    @Inject
    RotaLoginInfoDao loginInfoDao;

    @Inject
    RotaLoginInfoService(){}

    public List<RotaLoginInfoDo> getLoginByCache(RotaInfoTo rotaInfo,int establishType){
        // The window starts at dataStartTime unless it is 0, in which case the establish time is
        // used. For example, 0 and 1000 give a query from 1000 to rotaTime.
        long start = rotaInfo.getDataStartTime() == 0 ? rotaInfo.getRotaEstablishTime() : rotaInfo.getDataStartTime();
        List<RotaLoginInfoDo> queryData = loginInfoDao.queryLoginInfo(establishType, start, rotaInfo.getRotaTime());

        // A null or empty result is returned but not cached, so any earlier cache entry for the
        // rota is left as it was.
        if(CollectionUtils.isNotEmpty(queryData)){
            RotaCacheService.rotaLoginInfoCache.put("ROTA_LOGIN_CACHE" + rotaInfo.getRotaId(),queryData);
        }
        return queryData;
    }


}
