package com.sankuai.sjst.rms.cashier.thrift.model.config;

/**
 * LS 侧的门店全部配置。与 POS 同步客户端的 ConfigsTO 是同一个 thrift 结构（同样的字段与 id），
 * 所以 LS 下发的 ConfigRespThrift.configsTO 在 POS 端可直接当作同步客户端的 ConfigsTO 使用。
 */
public class ConfigsTO extends com.sankuai.sjst.rms.localserver.sync.client.to.ConfigsTO {

    public ConfigsTO() {
    }

    /** Deep copy, as the generated copy constructor of the shared structure. */
    public ConfigsTO(com.sankuai.sjst.rms.localserver.sync.client.to.ConfigsTO other) {
        super(other);
    }

    @Override
    public ConfigsTO deepCopy() {
        return new ConfigsTO(this);
    }
}
