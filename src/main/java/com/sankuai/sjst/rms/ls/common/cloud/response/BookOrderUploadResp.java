/*
 * Upload response carrying only the count of affected rows, set through its constructor.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;

@Data
public class BookOrderUploadResp {
    private int affectRows;

    public BookOrderUploadResp(int affectRows) {
        this.affectRows = affectRows;
    }
}
