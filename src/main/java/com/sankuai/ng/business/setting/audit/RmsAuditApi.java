/*
 * Declares the content-audit HTTP endpoints, registered with the network layer under the "rmsAPI"
 * key. Each method POSTs its request bean as the body and returns an Observable of an ApiResponse
 * wrapping the result bean. Picture submit and picture query share PicAuditResp, so both replies
 * are read the same way.
 */
package com.sankuai.ng.business.setting.audit;

import com.sankuai.ng.business.setting.audit.bean.PicAuditQueryReq;
import com.sankuai.ng.business.setting.audit.bean.PicAuditResp;
import com.sankuai.ng.business.setting.audit.bean.PicAuditUploadReq;
import com.sankuai.ng.business.setting.audit.bean.TextAndPicUploadReq;
import com.sankuai.ng.business.setting.audit.bean.TextAndPicUploadResp;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.Body;
import com.sankuai.ng.retrofit2.http.POST;

import io.reactivex.Observable;

@UniqueKey("rmsAPI")
public interface RmsAuditApi {

    /**
     * 图片审核申请
     *
     * @param picAuditUploadReq 审核申请请求
     * @return 审核结果
     */
    @POST("/api/v1/content/audit/pic/submit")
    Observable<ApiResponse<PicAuditResp>> submitPicAudit(@Body PicAuditUploadReq picAuditUploadReq);


    /**
     * 查询图片审核结果
     *
     * @param picAuditQueryReq 查询审核结果请求
     * @return 审核结果
     */
    @POST("/api/v1/content/audit/pic/result/query")
    Observable<ApiResponse<PicAuditResp>> queryPicAudit(@Body PicAuditQueryReq picAuditQueryReq);


    /**
     * 图片文本联审
     */
    @POST("/api/v1/content/audit/text/submit")
    Observable<ApiResponse<TextAndPicUploadResp>> submitTextAndPicAudit(@Body TextAndPicUploadReq textAndPicUploadReq);
}
