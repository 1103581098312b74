/*
 * Base response holding the set of dealt trade numbers, which the lined and merge responses
 * extend.
 */
package com.sankuai.sjst.rms.ls.kds.bo.engine;

import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@NoArgsConstructor
@AllArgsConstructor
@Setter
@Getter
public class VoucherEngineResp {
    private Set<String> dealTradeNoSet;
}
