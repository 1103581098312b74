/*
 * Pulls goods sale plans from the cloud into local storage by delegating to the injected service.
 * The download hook is the only one that does real work; the upload hook hands its input straight
 * back and no query conditions are supplied.
 */
package com.sankuai.sjst.rms.ls.goods.sync;

import com.sankuai.sjst.ls.sync.AbstractDataSyncTask;
import com.sankuai.sjst.rms.ls.goods.domain.GoodsSalePlanDO;
import com.sankuai.sjst.rms.ls.goods.service.IGoodsSalePlanService;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

/**
 * 从云端下载商品设售
 **/
@Slf4j
@Singleton
public class GoodsSalePlanDataDownloadTask extends
        AbstractDataSyncTask<GoodsSalePlanDownloadEvent, GoodsSalePlanDO> {

    @Inject
    IGoodsSalePlanService goodsSalePlanService;

    @Inject
    public GoodsSalePlanDataDownloadTask() {
    }

    @Override
    protected List<GoodsSalePlanDO> doUploadData(List<GoodsSalePlanDO> dataList) {
        return dataList;
    }

    @Override
    protected Map<String, Object> queryConditions(GoodsSalePlanDownloadEvent goodsSalePlanSyncEvent) {
        return null;
    }

    @Override
    protected void doDownloadData() {
        // Logs only when the service reports success; a false result passes silently.
        if (goodsSalePlanService.downloadGoodsSalePlans()) {
            log.info("get goods sale plans from cloud to local");
        }
    }
}
