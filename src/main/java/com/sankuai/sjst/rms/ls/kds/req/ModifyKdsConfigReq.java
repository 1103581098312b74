/*
 * Generic base for requests that change a KDS config, with the config type fixed by each subclass.
 */
package com.sankuai.sjst.rms.ls.kds.req;

import com.sankuai.sjst.rms.ls.kds.bo.BaseConfig;

import lombok.Data;

@Data
public abstract class ModifyKdsConfigReq<T extends BaseConfig> {
    /**
     * Subclasses implement this, for example through a Lombok getter.
     */
    public abstract T getKdsConfig();

}
