/*
 * Applies a quota usage update for a poiId and quota number. It rejects a blank number, loads the
 * local quota row, and for a consume request checks the requested count against that row's total.
 * It then writes the count through the DAO, posts a sync event and answers with the total, used
 * and remaining counts.
 */
package com.sankuai.sjst.rms.ls.control.service;

import com.sankuai.sjst.local.server.annotation.Service;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.control.db.dao.QuotaRemainderDao;
import com.sankuai.sjst.rms.ls.control.domain.QuotaRemainder;
import com.sankuai.sjst.rms.ls.control.enums.UpdateQuotaTypeEnum;
import com.sankuai.sjst.rms.ls.control.event.QuotaRemainderEventService;
import com.sankuai.sjst.rms.ls.control.model.UpdateQuotaReq;
import com.sankuai.sjst.rms.ls.control.model.UpdateQuotaResp;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

import org.apache.thrift.TException;

@Slf4j
@Singleton
@Service
public class QuotaRemainderServiceImpl  implements QuotaRemainderService.Iface {

    @Inject
    QuotaRemainderDao quotaRemainderDao;

    @Inject
    QuotaRemainderEventService quotaRemainderEventService;

    @Inject
    public QuotaRemainderServiceImpl() {
    }

    @Override
    public UpdateQuotaResp updateQuota(UpdateQuotaReq req) throws TException {
        int poiId = req.getPoiId();
        // 根据配额编号更新数据
        String qotaNo = req.getQotaNo();
        int usedNum = req.getUsedNum();
        int type = req.getType();
        // Rejected before any database access, so an empty quota number never reaches the DAO
        // lookup.
        if (StringUtils.isBlank(qotaNo)) {
            throw new RmsException(ExceptionCode.QUOTA_PARAM_ERROR);
        }
        QuotaRemainder quotaRemainderByNo = quotaRemainderDao.getQuotaRemainderByNo(poiId, req.getQotaNo());
        if (quotaRemainderByNo == null) {
            throw new RmsException(ExceptionCode.QUOTA_REMAINDE_NOT_FOUNT);
        }
        // 消费配额，检查配额是否足够
        if (UpdateQuotaTypeEnum.CONSUME.getType().equals(type) &&
            quotaRemainderByNo.getQuotaTotalNum() < usedNum) {
            throw new RmsException(ExceptionCode.QUOTA_REMAINDE_NOT_ENOUGH);
        }
        // 配额变更
        quotaRemainderDao.updateQuotaNum(poiId, quotaRemainderByNo.getId(), null, usedNum);
        // 发布配额变更同步事件
        quotaRemainderEventService.post(poiId);
        // The total comes from the row read before the update; total 100 and usedNum 30 give
        // lastNum 70.
        return buildResp(true, quotaRemainderByNo.getQuotaTotalNum(), usedNum);
    }

    private UpdateQuotaResp buildResp(Boolean succeed, Integer totalNum, Integer usedNum) {
        UpdateQuotaResp resp = new UpdateQuotaResp();
        resp.setSucceed(succeed);
        resp.setTotalNum(totalNum);
        resp.setUsedNum(usedNum);
        resp.setLastNum(totalNum - usedNum);
        return resp;
    }
}
