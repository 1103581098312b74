/*
 * Concrete call-order config request whose Lombok getter on kdsConfig implements the parent's
 * abstract getKdsConfig.
 */
package com.sankuai.sjst.rms.ls.kds.req;

import com.sankuai.sjst.rms.ls.kds.bo.KdsCallOrderConfig;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class ModifyKdsCallOrderConfigReq extends ModifyKdsConfigReq<KdsCallOrderConfig> {

    /**
     * Package-private field, reached through the generated getter and setter.
     */
    KdsCallOrderConfig kdsConfig;
}
