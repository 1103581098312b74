/*
 * Groups business-date update entries so they travel as one batch.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import com.meituan.servicecatalog.api.annotations.FieldDoc;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Data
public class UpdateBusinessDateReq {
    /**
     * The field has package access, so other packages go through the generated getter and setter.
     */
    @FieldDoc(description = "批量上传营业日入参")
    List<UpdateBusinessDateTO> updateBusinessDateList;
}
