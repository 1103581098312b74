/*
 * Lombok bean that carries the stall config, the general KDS config and the bound device ids
 * together.
 */
package com.sankuai.sjst.rms.ls.kds.bo;

import com.sankuai.sjst.rms.ls.print.api.to.ConfigTO;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Builder
@AllArgsConstructor
@NoArgsConstructor
@Data
public class KdsAllConfig {
    private ConfigTO kdsStallsConfig;

    private KdsConfig generalConfig;

    /**
     * Null unless set; the builder gives no default list.
     */
    private List<Integer> deviceBinds;
}
