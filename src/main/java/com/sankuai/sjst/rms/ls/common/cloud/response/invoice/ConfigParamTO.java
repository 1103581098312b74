/*
 * Holds one configuration entry as a code and value string pair, with Lombok accessors and no-arg
 * and all-args constructors.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response.invoice;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class ConfigParamTO {

    private String configCode;  //配置项编码

    private String configValue; //配置项值

}
