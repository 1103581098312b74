/*
 * Holds the last manual configuration sync time and the last manual business-data upload time.
 * Both are boxed Long fields marked optional, so either may be null when it was never set.
 */
package com.sankuai.sjst.rms.ls.app.config.model;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.Data;

@TypeDoc(category = TypeCategory.CLASS, name = "SyncTimeTO", description = "同步时间")
@Data
public class SyncTimeTO {

    @FieldDoc(name = "configManualSyncTime", description = "手动同步配置时间", requiredness = Requiredness.OPTIONAL)
    private Long configManualSyncTime;

    @FieldDoc(name = "dataManualUploadTime", description = "手动上传经营数据时间", requiredness = Requiredness.OPTIONAL)
    private Long dataManualUploadTime;

}
