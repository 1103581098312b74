/*
 * Wraps print counter configs for upload; Lombok adds public accessors to this package-private
 * list.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 上传打印档口需要的参数
 */
@Data
@NoArgsConstructor
public class PrintConfigListReq {

    List<PrintConfigReq> printConfigList;

}
