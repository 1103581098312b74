/*
 * Request base holding one identify string, with Lombok-generated accessors and equality.
 */
package com.sankuai.sjst.rms.saleplan.core.common.model;

import lombok.Data;

@Data
public class BaseRequest{
    /**
     * Description:唯一标识
     *
     */
    private String identify;
}
