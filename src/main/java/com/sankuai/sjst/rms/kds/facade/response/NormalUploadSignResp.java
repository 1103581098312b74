/*
 * Carries the four string values of a signed upload response (access key id, policy, signature and
 * object key), built through Lombok's builder; unlike its siblings it does not implement
 * Serializable.
 */
package com.sankuai.sjst.rms.kds.facade.response;

import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@TypeDoc(
        name = "NormalUploadSignResp",
        description = "普通上传加签响应",
        category = TypeCategory.CLASS
)
public class NormalUploadSignResp {

    private String awsAccessKeyId;

    private String policy;

    private String signature;

    private String key;
}
