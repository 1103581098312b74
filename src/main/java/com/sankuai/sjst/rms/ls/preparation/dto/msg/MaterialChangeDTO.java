/*
 * Carries an integer change type code and a name for a material change.
 */
package com.sankuai.sjst.rms.ls.preparation.dto.msg;

import lombok.Data;

@Data
public class MaterialChangeDTO {

    private int type;

    private String name;
}
