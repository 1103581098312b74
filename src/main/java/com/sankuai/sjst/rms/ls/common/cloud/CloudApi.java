package com.sankuai.sjst.rms.ls.common.cloud;

import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.retrofit2.RequestBody;
import com.sankuai.ng.retrofit2.http.Body;
import com.sankuai.ng.retrofit2.http.GET;
import com.sankuai.ng.retrofit2.http.NoLog;
import com.sankuai.ng.retrofit2.http.POST;
import com.sankuai.ng.retrofit2.http.Path;
import com.sankuai.rmslocalserver.lsvirtual.req.MonitorReportReq;
import com.sankuai.sjst.rms.ls.common.cloud.request.RegisterDeviceReq;
import com.sankuai.sjst.rms.ls.common.cloud.request.RepairScriptCallBackReq;
import com.sankuai.sjst.rms.ls.common.cloud.request.XmAvailableClientReq;
import com.sankuai.sjst.rms.ls.common.cloud.response.AccountResp;
import com.sankuai.sjst.rms.ls.common.cloud.response.RegisterDeviceResp;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * 云端接口
 */
@UniqueKey("CLOUD_API")
public interface CloudApi {

    /**
     * 上报监控数据
     *
     * @param monitorReportReq 监控数据
     * @return 结果
     */
    @NoLog
    @POST("/api/lsbasic/reportMonitorData")
    ApiCall<Boolean> reportMonitorData(@Body MonitorReportReq monitorReportReq);

    /**
     * 上报监控数据
     *
     * @param requestBody 监控数据
     * @return 结果
     */
    @NoLog
    @POST("/api/lsbasic/reportMonitorDataBytes")
    ApiCall<Boolean> reportMonitorDataBytes(@Body RequestBody requestBody);

    /**
     * 查询账号信息
     *
     * @param bizAcctId 账号ID
     * @return 结果
     */
    @GET("/api/v1/permissions/sensitive/accounts/{bizAcctId}")
    ApiCall<AccountResp> queryAccountInfo(@Path("bizAcctId") long bizAcctId);

    /**
     * 修复脚本执行结果回调接口
     *
     * @param req 请求参数
     * @return 返回结果
     */
    @POST("/api/v1/support/instructions/callback")
    ApiCall<Boolean> repairScriptCallBack(@Body RepairScriptCallBackReq req);

    /**
     * Serves the service for UniqueKey "CLOUD_API", the same string as
     * CloudApiProvider.URL_UNIQUE_KEY. Every method returns ApiCall, which works only because
     * CloudApiProvider registers ApiCallAdapterFactory. A call's body is therefore read as
     * ApiResponse<T> and unwrapped by ApiCall.get().
     */
    @Module
    class ApiModule {
        @Provides
        @Singleton
        public synchronized static CloudApi provideCloudApiService() {
            return NetworkManager.getService(CloudApi.class);
        }
    }

    /**
     * 同步可用客户端信息
     *
     * @param req req
     * @return Void
     */
    @POST("/api/v1/devices/dx/available/sync")
    ApiCall<Void> uploadXmAvailableClientsInfo(@Body XmAvailableClientReq req);

    /**
     * 注册设备 (the ordering device at its login)
     *
     * @param req req
     * @return the registered device
     */
    @POST("/api/v1/devices/register")
    ApiCall<RegisterDeviceResp> registerDevice(@Body RegisterDeviceReq req);
}
