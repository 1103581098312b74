package com.sankuai.sjst.rms.ls.rota.service;

import com.sankuai.sjst.local.server.annotation.Service;
import com.sankuai.sjst.rms.ls.rota.common.RotaOrderInfoReq;
import com.sankuai.sjst.rms.ls.rota.common.enums.RotaStatusEnum;
import com.sankuai.sjst.rms.ls.rota.domain.RotaBaseDo;
import com.sankuai.sjst.rms.ls.rota.interfaces.RotaRemoteService;

import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
@Service
public class RotaRemoteServiceImpl implements RotaRemoteService {

    @Inject
    RotaBaseService baseService;

    @Inject
    public RotaRemoteServiceImpl() {
    }

    /**
     * True only when a rota is found for the order and its status equals FINISH; a missing rota
     * gives false, never null.
     */
    @Override
    public Boolean queryOrderRotaStatus(RotaOrderInfoReq orderInfoTo) {
        RotaBaseDo rotaByOrderInfo = baseService.getRotaByOrderInfo(orderInfoTo);
        return rotaByOrderInfo != null && Objects.equals(rotaByOrderInfo.getRotaStatus(), RotaStatusEnum.FINISH.getCode());
    }


}
