/*
 * A response that wraps a list of daily-clearing records, with a Lombok builder and constructors
 * around that one field.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@TypeDoc(description = "手动日结营业日列表")
@NoArgsConstructor
@AllArgsConstructor
@Data
@Builder
public class DailyClearingSettingResp {

    List<DailyClearingRecordTO> recordList;
}
