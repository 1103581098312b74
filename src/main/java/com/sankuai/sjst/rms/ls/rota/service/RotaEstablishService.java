/*
 * Opens a new rota for the current account on a device of a store. establish takes the next rota
 * number from RotaBaseService. saveRotaBase rejects the request if that account already has an
 * on-duty rota on the device; otherwise it builds and saves the base row and posts a rota event.
 * The saved row and an imprest-money record, or null, then go to RotaBaseService.saveRotaSummary.
 * The whole sequence runs inside one Rota-module transaction. All dependencies arrive by field
 * injection after construction.
 */
package com.sankuai.sjst.rms.ls.rota.service;

import com.sankuai.sjst.local.server.config.config.AppProperties;
import com.sankuai.sjst.local.server.db.transaction.Transactional;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.DateUtils;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.rota.bo.RotaContext;
import com.sankuai.sjst.rms.ls.rota.common.enums.RotaStatusEnum;
import com.sankuai.sjst.rms.ls.rota.db.dao.RotaBaseDao;
import com.sankuai.sjst.rms.ls.rota.db.dao.RotaSummaryDao;
import com.sankuai.sjst.rms.ls.rota.domain.RotaBaseDo;
import com.sankuai.sjst.rms.ls.rota.remote.RotaAccountRemote;
import com.sankuai.sjst.rms.ls.rota.remote.RotaConfigRemote;
import com.sankuai.sjst.rms.ls.rota.service.event.RotaEventService;
import com.sankuai.sjst.rms.ls.rota.to.RotaEstablishReq;
import com.sankuai.sjst.rms.ls.rota.to.RotaShiftTo;
import com.sankuai.sjst.rms.ls.rota.to.detail.RotaImprestMoneyInfoTo;
import com.sankuai.sjst.rms.ls.rota.util.RotaUtil;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

import org.apache.thrift.TException;

@Singleton
@Slf4j
public class RotaEstablishService {

    /**
     * Used to check for an on-duty rota, to save the new base row and to find the previous rota
     * for imprest data.
     */
    @Inject
    RotaBaseDao rotaDao;

    @Inject
    RotaSummaryDao rotaSummaryDao;

    @Inject
    RotaBaseService baseService;


    /**
     * Resolves the operator's display name, which is stored on the new rota row.
     */
    @Inject
    RotaAccountRemote rotaAccountRemote;

    /**
     * Supplies the default shift whenever the establish type is not 1.
     */
    @Inject
    RotaConfigRemote configRemote;

    @Inject
    RotaEventService rotaEventService;

    /**
     * The empty constructor lets the factory create the object; the fields are still null until
     * the members injector runs.
     */
    @Inject
    public RotaEstablishService() {
    }

    @Transactional(moduleName = "Rota")
    public int establish(RotaEstablishReq rotaEstablishReq, int type, RotaContext rotaContext) throws TException {
        // The rota number is fetched before the duplicate check, so an RmsException from
        // saveRotaBase comes after this call and propagates out of establish.
        int rotaNo = baseService.getRotaNo(rotaContext.getPoiId());
        RotaBaseDo rbd = saveRotaBase(rotaEstablishReq, rotaNo, type, rotaContext);
        // Must run after saveRotaBase, because the imprest record copies the operator id and name
        // from the saved row.
        baseService.saveRotaSummary(buildImprestMoneyTo(rotaEstablishReq,rbd,rotaContext),rbd);
        return rotaNo;
    }

    private RotaBaseDo saveRotaBase(RotaEstablishReq rotaEstablishReq, int rotaNo, int type, RotaContext context) throws TException {
        // Any on-duty rota for this account, store and device means a rota is already open; the
        // request is refused with ROTA_ESTABLISH_VALIDATE_ERROR and nothing is saved.
        List<RotaBaseDo> onDueRotas = rotaDao.queryOnDutyShiftList(context.getAccountId(), context.getPoiId(), context.getDeviceId(), null);
        if (CollectionUtils.isNotEmpty(onDueRotas)) {
            log.error("rota establish duplicated,rotaEstablishReq:{}", rotaEstablishReq);
            throw new RmsException(ExceptionCode.ROTA_ESTABLISH_VALIDATE_ERROR);
        }
        // One clock read is shared by the establish time and the created time so they match; the
        // id below comes from a second read and can differ.
        long now = DateUtils.getTime();
        RotaBaseDo rbd = new RotaBaseDo();
        rbd.setRotaId(RotaUtil.generateRotaId(context.getDeviceId()));
        rbd.setRotaNo(rotaNo);
        // Type 1 takes the shift from the request, where shift code 0 means no shift and stores
        // both code and name as null. For example, code 0 with the name "Morning" gives null and
        // null.
        if (type == 1) {
            rbd.setShiftCode(rotaEstablishReq.getShiftCode() == 0 ? null : rotaEstablishReq.getShiftCode());
            rbd.setShiftName(rotaEstablishReq.getShiftCode() == 0 ? null : rotaEstablishReq.getShiftName());
        } else {
            RotaShiftTo defaultShift = configRemote.getDefaultShift();
            rbd.setShiftCode(defaultShift.getShiftCode());
            rbd.setShiftName(defaultShift.getShiftName());
        }
        rbd.setDeviceId(context.getDeviceId());
        rbd.setDeviceType(context.getDeviceType().getType());
        rbd.setRotaEstablishType(type);
        // With imprest money enabled, cashAbnormal picks the counted amount and status 2;
        // otherwise the previous amount and status 1 are used. For example, pre 50000, current
        // 48000 and abnormal give 48000 with status 2.
        if (rotaEstablishReq.needImprestMoney) {
            rbd.setImprestMoney(rotaEstablishReq.cashAbnormal ? rotaEstablishReq.getCurrentImprestMoney() : rotaEstablishReq.getPreImprestMoney());
            rbd.setImprestMoneyStatus(rotaEstablishReq.cashAbnormal ? 2 : 1);
        } else {
            //未启用备用金, 数据填充-1
            rbd.setImprestMoney(-1L);
            rbd.setImprestMoneyStatus(1);
        }
        // Stamps the row with the version code and name of the running local server.
        rbd.setLsVersionCode(AppProperties.getInstance().getVersionCode());
        rbd.setLsVersionName(AppProperties.getInstance().getVersionName());
        rbd.setRotaStatus(RotaStatusEnum.ON_DUTY.getCode());
        rbd.setRotaEstablishTime(now);
        rbd.setOperatorId(context.getAccountId());
        rbd.setOperatorName(rotaAccountRemote.getAccountNameById(context.getAccountId()));
        rbd.setCreatedTime(now);
        // The primary id is a millisecond timestamp, separate from the rotaId generated from the
        // device id.
        rbd.setId(DateUtils.getTime());
        // The row is saved before the event is posted, and the event carries only the rota id.
        rotaDao.save(rbd);

        //rota数据上报
        rotaEventService.postRota(rbd.getRotaId());

        return rbd;
    }

    /**
     * Returns null unless both needImprestMoney and cashAbnormal are set. The difference is
     * current minus previous, so 48000 against 50000 gives -2000.
     */
    private RotaImprestMoneyInfoTo buildImprestMoneyTo(RotaEstablishReq rotaEstablishReq, RotaBaseDo currentRotaDo,RotaContext rotaContext) {
        if (rotaEstablishReq.needImprestMoney && rotaEstablishReq.cashAbnormal) {
            RotaImprestMoneyInfoTo imprestMoneyInfoTo = new RotaImprestMoneyInfoTo();
            imprestMoneyInfoTo.setOperatorId(currentRotaDo.getOperatorId());
            imprestMoneyInfoTo.setOperatorName(currentRotaDo.getOperatorName());
            imprestMoneyInfoTo.setPreImprestMoney(rotaEstablishReq.getPreImprestMoney());
            imprestMoneyInfoTo.setRealImprestMoney(rotaEstablishReq.getCurrentImprestMoney());
            imprestMoneyInfoTo.setDiffMoney(rotaEstablishReq.getCurrentImprestMoney() - rotaEstablishReq.getPreImprestMoney());
            imprestMoneyInfoTo.setRemark(rotaEstablishReq.getRemark());
            RotaBaseDo lastRotaBaseDo = rotaDao.queryLatestEstablishedRotaWithoutDefault(rotaContext.getPoiId(), rotaContext.getDeviceId());
            // With no earlier rota found, the last operator and checkout time stay unset, but the
            // record is still returned.
            if(lastRotaBaseDo == null){
                log.info("buildImprestMoneyTo: last rota info missing poiId:{} deviceId:{}",rotaContext.getPoiId(),rotaContext.getDeviceId());
            }else{
                imprestMoneyInfoTo.setLastOperatorId(lastRotaBaseDo.getOperatorId());
                imprestMoneyInfoTo.setLastOperatorName(lastRotaBaseDo.getOperatorName());
                // The checkout time is taken from the previous rota's rotaTime.
                imprestMoneyInfoTo.setCheckoutTime(lastRotaBaseDo.getRotaTime());
            }
            return imprestMoneyInfoTo;
        }
        return null;

    }

}
