package com.sankuai.sjst.rms.ls.table.api;

import com.sankuai.sjst.local.server.annotation.RestController;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.table.model.AreaTableList;
import com.sankuai.sjst.rms.ls.table.model.WaiterBindTableReq;
import com.sankuai.sjst.rms.ls.table.service.TableService;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

import org.apache.thrift.TException;

/**
 * 服务员端桌台接口: 服务员绑定桌台、服务员桌台配置、空闲桌台、餐位id校验
 */
@Slf4j
@Singleton
@RestController
public class WaiterTableController {

    @Inject
    TableService.Iface tableService;

    @Inject
    public WaiterTableController() {
    }

    /**
     * 服务员绑定桌台(覆盖此服务员原有的绑定)
     */
    public Boolean bindWaiterTables(WaiterBindTableReq req) throws TException {
        if (req == null) {
            throw new RmsException(ExceptionCode.GENERAL_TABLE_EXCEPTION);
        }
        tableService.bindWaiterTables(req.getPoiId(), req.getWaiterId(), req.getType(), req.getTableIdList());
        return true;
    }

    /**
     * 服务员端的区域与桌台配置
     */
    public AreaTableList getTables4Waiter(Integer poiId) throws TException {
        return tableService.getTableConfigs4Waiter(poiId == null ? MasterPosContext.getPoiId() : poiId);
    }

    /**
     * 空闲桌台
     */
    public AreaTableList getFreeTables(Integer poiId) throws TException {
        return tableService.getFreeTables(poiId == null ? MasterPosContext.getPoiId() : poiId);
    }

    /**
     * 餐位id在本门店是否有效
     */
    public Boolean validTableId(Long tableId) throws TException {
        return tableId != null && tableService.validTableId(MasterPosContext.getPoiId(), tableId);
    }
}
