/*
 * Thrift contract for moving preparation execution data in two directions. downloadExecuteDetail
 * returns the record data wrapped in ExecuteDataDownloadResp. uploadExecuteDetail accepts an
 * ExecuteDataUploadReq and answers with a BooleanResp. The service catalog annotations only
 * document the calls: they mark each request as required and note that tenant isolation uses a
 * tenant ID taken from the call context.
 */
package com.sankuai.sjst.rms.kds.preparation.api.service.preparation;

import com.facebook.swift.service.ThriftMethod;
import com.facebook.swift.service.ThriftService;
import com.meituan.servicecatalog.api.annotations.ExtensionDoc;
import com.meituan.servicecatalog.api.annotations.InterfaceDoc;
import com.meituan.servicecatalog.api.annotations.MethodDoc;
import com.meituan.servicecatalog.api.annotations.ParamDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.sankuai.sjst.rms.kds.preparation.api.request.preparation.ExecuteDataDownloadReq;
import com.sankuai.sjst.rms.kds.preparation.api.request.preparation.ExecuteDataUploadReq;
import com.sankuai.sjst.rms.kds.preparation.api.response.common.BooleanResp;
import com.sankuai.sjst.rms.kds.preparation.api.response.preparation.ExecuteDataDownloadResp;

/**
 * <p>Description: 备餐数据同步Thrift服务</p>
 */
@ThriftService
@InterfaceDoc(
        displayName = "备餐数据同步Thrift服务",
        description = "备餐数据同步",
        scenarios = "",
        type = ""
)
public interface PreparationDataSyncThriftService {

    /**
     * Returns PreparationExecuteRecordData inside ExecuteDataDownloadResp. Per the attached
     * documentation, the tenant scope comes from the call context, not from req.
     */
    @ThriftMethod
    @MethodDoc(
            displayName = "备餐执行数据下载",
            description = "备餐执行数据下载",
            parameters = {
                    @ParamDoc(name = "req", description = "备餐执行数据下载请求", type = ExecuteDataDownloadReq.class, requiredness = Requiredness.REQUIRED)},
            extensions = {
                    @ExtensionDoc(name = "SECURITY_PRIVILEGE",
                            content = "数据鉴权：通过上下文获取租户ID，查询条件中使用租户ID隔离",
                            properties = {})}
    )
    ExecuteDataDownloadResp downloadExecuteDetail(ExecuteDataDownloadReq req);

    /**
     * The reply is a BooleanResp rather than the uploaded records, so the payload carries a flag
     * and not the stored data.
     */
    @ThriftMethod
    @MethodDoc(
            displayName = "备餐执行数据上传",
            description = "备餐执行数据上传",
            parameters = {
                    @ParamDoc(name = "req", description = "备餐执行数据上传请求", type = ExecuteDataUploadReq.class, requiredness = Requiredness.REQUIRED)},
            extensions = {
                    @ExtensionDoc(name = "SECURITY_PRIVILEGE",
                            content = "数据鉴权：通过上下文获取租户ID，查询条件中使用租户ID隔离",
                            properties = {})}
    )
    BooleanResp uploadExecuteDetail(ExecuteDataUploadReq req);
}
