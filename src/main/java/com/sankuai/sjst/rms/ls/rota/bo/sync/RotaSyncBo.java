/*
 * Holds one rota base record together with its summary record; Lombok generates accessors and a
 * two-argument constructor taking them in field order.
 */
package com.sankuai.sjst.rms.ls.rota.bo.sync;

import com.sankuai.sjst.rms.ls.rota.domain.RotaBaseDo;
import com.sankuai.sjst.rms.ls.rota.domain.RotaSummaryDo;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 交接班同步 Bo：交接班基础信息与汇总信息
 */
@Data
@AllArgsConstructor
public class RotaSyncBo {

    private RotaBaseDo rotaBaseInfo;

    private RotaSummaryDo rotaSummaryInfo;

}
