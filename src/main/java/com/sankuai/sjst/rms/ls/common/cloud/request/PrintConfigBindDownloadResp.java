/*
 * Response holding a list of print counter bindings; the constructor keeps the given list
 * reference as is, so later changes show through.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * 打印档口绑定关系下载结果
 */
@Getter
@Setter
@NoArgsConstructor
public class PrintConfigBindDownloadResp {

    private List<PrintUploadConfigBind> configBindList;

    public PrintConfigBindDownloadResp(List<PrintUploadConfigBind> configBindList) {
        this.configBindList = configBindList;
    }

}
