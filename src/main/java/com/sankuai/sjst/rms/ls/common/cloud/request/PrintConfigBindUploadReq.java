package com.sankuai.sjst.rms.ls.common.cloud.request;

import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * 桌台和打印档口绑定关系上报
 */
@Getter
@Setter
@NoArgsConstructor
public class PrintConfigBindUploadReq {

    private List<PrintUploadConfigBind> configBindList;

    /**
     * Instantiates a new Print config bind upload req.
     *
     * @param configBindList the config bind list
     */
    public PrintConfigBindUploadReq(List<PrintUploadConfigBind> configBindList) {
        // Keeps the caller's list itself, so later changes to that list show through this request.
        this.configBindList = configBindList;
    }

}
