package com.sankuai.sjst.rms.ls.config.service.impl;

import com.sankuai.sjst.local.server.utils.ThriftUtil;
import com.sankuai.sjst.rms.ls.common.event.IEventService;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.config.db.dao.CashierConfigDao;
import com.sankuai.sjst.rms.ls.config.domain.CashierConfig;
import com.sankuai.sjst.rms.ls.config.event.ConfigChangedEvent;

import java.sql.SQLException;

import lombok.extern.slf4j.Slf4j;

import org.apache.thrift.TBase;

/**
 * 配置模块基类: 每个模块的配置以其 thrift 结构的字节存一行(CONFIG 表, 按门店与模块名),
 * 子类只给出模块名。
 */
@Slf4j
public abstract class BaseConfigService {

    /**
     * 模块名, 即 ConfigModuleEnum 的 module
     */
    public abstract String getModuleName();

    /**
     * 云端下发的本模块结构转为入库的字节; 云端未下发(null)时为 null
     */
    public byte[] trans2ThriftBytes(TBase config) {
        return config == null ? null : ThriftUtil.serialize(config);
    }

    /**
     * 本门店此模块已入库的配置字节; 没有或已删除时为 null
     */
    public byte[] getByModel(CashierConfigDao cashierConfigDao, int poiId) {
        try {
            CashierConfig cashierConfig = cashierConfigDao.getByModule(poiId, getModuleName());
            return cashierConfig == null || cashierConfig.isDeleted() ? null : cashierConfig.getData();
        } catch (SQLException e) {
            log.error("查询{}配置失败, poiId:{}", getModuleName(), poiId, e);
            throw new RmsException(ExceptionCode.CONFIG_DB_ERROR);
        }
    }

    /**
     * 保存本模块配置(替换同门店同模块的旧行), 然后发出配置变更事件
     */
    public void doSaveModel(IEventService eventService, CashierConfigDao cashierConfigDao, int poiId, byte[] subConfig,
            long updateTime) throws Exception {
        CashierConfig cashierConfig = new CashierConfig();
        cashierConfig.setPoiId(poiId);
        cashierConfig.setModule(getModuleName());
        cashierConfig.setData(subConfig);
        cashierConfig.setDeleted(false);
        cashierConfig.setCreatedTime(updateTime);
        cashierConfig.setModifyTime(updateTime);
        cashierConfigDao.doSaveModule(cashierConfig);
        log.info("{}配置已保存, poiId:{}, updateTime:{}", getModuleName(), poiId, updateTime);
        eventService.post(ConfigChangedEvent.builder().module(getModuleName()).build());
    }
}
