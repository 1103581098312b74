/*
 * Plain Lombok bean for one item setting: @Data already generates every getter and setter, so the
 * field-level @Getter and @Setter annotations change nothing.
 */
package com.sankuai.sjst.rms.ls.kds.bo;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class KdsItemSettingSnapshot {
    @Getter
    private Integer type;
    @Getter
    private String name;
    @Getter
    private Long  radio;
    @Getter
    private String  selected;
    @Getter
    @Setter
    private String  input;
    @Getter
    @Setter
    private String  jsonData;
}
