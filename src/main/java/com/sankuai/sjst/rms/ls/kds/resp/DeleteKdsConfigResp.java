/*
 * Reports whether a KDS config deletion succeeded; false until set.
 */
package com.sankuai.sjst.rms.ls.kds.resp;

import lombok.Data;

@Data
public class DeleteKdsConfigResp {

    /**
     * 删除结果
     */
    private boolean result;

}
