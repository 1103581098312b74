/*
 * Holds one module's tree-shaped monitoring payload as raw bytes, with a flag telling whether
 * those bytes are compressed.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class MonitorReportItem {

    /** 所属模块*/
    private String module;
    /** 数据，格式为TreeItem<T>，一般是一种树形结构 */
    private byte[] treeData;
    /** 是否压缩了 */
    public Boolean compressed;
}
