package com.sankuai.sjst.rms.ls.sync.service;

import com.sankuai.sjst.rms.ls.sync.model.PullDataReq;
import com.sankuai.sjst.rms.ls.sync.model.SyncDataInitReq;
import com.sankuai.sjst.rms.ls.sync.model.SyncDataInitResp;
import com.sankuai.sjst.rms.ls.sync.model.SyncDataReq;
import com.sankuai.sjst.rms.ls.sync.model.UpLoadDataResp;
import com.sankuai.sjst.rms.ls.sync.model.UploadDataReq;

/**
 * Sync and pull results reach the caller through the callback argument. The boolean returned by
 * pullData and by each callback is left to implementations to define.
 */
public interface DataSyncService {

    /**
     * 同步启动
     *
     * @return initRespRes
     * @param preLoginReq
     */
    SyncDataInitResp syncDataInit(SyncDataInitReq preLoginReq);

    /**
     * 数据上传
     *
     * @return uploadResp
     * @param uploadReq
     */
    UpLoadDataResp uploadData(UploadDataReq uploadReq);

    /**
     * 数据同步
     *  @param preLoginReq
     * @param syncDataCallback*/
    void syncData(SyncDataReq preLoginReq, SyncDataCallback syncDataCallback);


    /**
     * pull模式拉取数据
     *
     * @param req      入参
     * @param callBack 处理逻辑
     */
    boolean pullData(PullDataReq req, PullDataCallBack callBack);

}
