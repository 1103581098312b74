/*
 * Holds three lists of rota records in one response. Lombok generates accessors, toString and
 * field-based equality, and each list stays null until it is set.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Setter
@ToString
@Getter
@NoArgsConstructor
@EqualsAndHashCode
public class RotaInfoResp {
    private List<RotaBaseTo> rotaBaseInfoList;

    private List<RotaSummaryTo> rotaSummaryInfoList;

    private List<RotaAccountTo> rotaAccountList;
}
