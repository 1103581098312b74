/*
 * Carries rota summary and base data both as lists and as single objects. Lombok generates a
 * builder, constructors, accessors and equality across all four fields.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Builder
@NoArgsConstructor
@AllArgsConstructor
@Setter
@Getter
@ToString
@EqualsAndHashCode
public class RotaSyncTo {

    private List<RotaSummaryTo> rotaSummaryInfoList;

    private List<RotaBaseTo> rotaBaseInfoList;

    private RotaBaseTo rotaBaseInfo;

    private RotaSummaryTo rotaSummaryInfo;
}
