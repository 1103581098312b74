package com.sankuai.sjst.rms.ls.config.service;

import com.sankuai.sjst.rms.ls.config.model.ConfigRespThrift;
import com.sankuai.sjst.rms.ls.config.model.TableServiceFeeResp;

import java.util.List;

import org.apache.thrift.TException;

/**
 * 配置服务: the local server's config service as a Thrift service. Iface is what the server
 * implements (ConfigServiceFacadeImpl) and what other modules call.
 */
public class ConfigServiceFacade {

    public interface Iface {

        /**
         * 按配置版本号 cv 拉取配置
         */
        ConfigRespThrift getCV(long cv) throws TException;

        /**
         * 全量同步配置
         */
        ConfigRespThrift sync() throws TException;

        /**
         * 按模块同步配置, modules 为逗号分隔的模块名
         */
        ConfigRespThrift syncByModules(String modules, String mnsMsgId) throws TException;

        /**
         * 按模块读取本地配置
         */
        ConfigRespThrift fetchByModule(String modules) throws TException;

        /**
         * 查询桌台区域的服务费配置
         */
        TableServiceFeeResp queryTableServiceFeeTOs(List<Integer> areaIds) throws TException;
    }
}
