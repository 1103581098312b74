package com.sankuai.ng.account.net;

import com.sankuai.ng.account.initialize.InitStepDataAndConfigDataTO;
import com.sankuai.ng.account.initialize.InitStepDataAndConfigUpdateReq;
import com.sankuai.ng.account.to.ADBannerTO;
import com.sankuai.ng.account.to.AccountInfoTO;
import com.sankuai.ng.account.to.CardLoginSignTO;
import com.sankuai.ng.account.to.DeviceRuleBindDefaultReqTO;
import com.sankuai.ng.account.to.DeviceRuleCheckReqTO;
import com.sankuai.ng.account.to.DeviceRuleCheckRespTO;
import com.sankuai.ng.account.to.DeviceRuleListRespTO;
import com.sankuai.ng.account.to.DeviceRuleQueryReqTO;
import com.sankuai.ng.account.to.EmisCopyWriterTO;
import com.sankuai.ng.account.to.GetCardLoginSignTo;
import com.sankuai.ng.account.to.IndustryStatesTO;
import com.sankuai.ng.account.to.LoginCheckReqTO;
import com.sankuai.ng.account.to.LoginCheckRespTO;
import com.sankuai.ng.account.to.MasterProPosTO;
import com.sankuai.ng.account.to.MerchantListTO;
import com.sankuai.ng.account.to.PoiTO;
import com.sankuai.ng.account.to.QueryStaffAcctReqTO;
import com.sankuai.ng.account.to.QueryStaffAcctTO;
import com.sankuai.ng.account.to.ResultTO;
import com.sankuai.ng.account.to.ShortAccountLoginResultTo;
import com.sankuai.ng.account.to.ShortAccountLoginTo;
import com.sankuai.ng.account.to.UnionIdConflictTO;
import com.sankuai.ng.account.to.VIImageReqTO;
import com.sankuai.ng.account.to.VIImageTO;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.common.network.ConfigHolder;
import com.sankuai.ng.retrofit2.http.Body;
import com.sankuai.ng.retrofit2.http.ConnectTimeout;
import com.sankuai.ng.retrofit2.http.GET;
import com.sankuai.ng.retrofit2.http.NoLog;
import com.sankuai.ng.retrofit2.http.POST;
import com.sankuai.ng.retrofit2.http.Path;
import com.sankuai.ng.retrofit2.http.Query;
import com.sankuai.ng.retrofit2.http.ReadTimeout;
import com.sankuai.ng.retrofit2.http.WriteTimeout;

import io.reactivex.Observable;

/**
 * rms相关接口
 */
@UniqueKey("rmsAPI")
public interface RmsApi {

    /**
     * 获取poi核心信息
     *
     * @return
     */
    @GET("/api/v1/pois/query-core-info")
    Observable<ApiResponse<PoiTO>> queryCoreInfo();

    /**
     * 广告banner
     *
     * @param adAdType
     * @return
     */
    @GET("/api/v1/support/resources/advertisements/query-list")
    Observable<ApiResponse<ADBannerTO>> queryAdvertisements(@Query("adType") int adAdType);

    /**
     * 修改初始化信息
     *
     * @param data
     * @return
     */
    @POST("/api/v1/admin/updatePosInitStepDataAndConfig")
    Observable<ApiResponse<Boolean>> updateInitStepData(@Body InitStepDataAndConfigUpdateReq data);


    /**
     * 绑定默认规则
     *
     * @param req
     * @return
     */
    @POST("/api/v1/admin/devicerule/pos/bind-default")
    Observable<ApiResponse<DeviceRuleCheckRespTO>> bindDefaultDeviceRule(@Body DeviceRuleBindDefaultReqTO req);

    /**
     * 查询校验防重绑定规则
     *
     * @param req
     * @return
     */
    @POST("/api/v1/admin/devicerule/pos/check-and-bind-default")
    Observable<ApiResponse<DeviceRuleCheckRespTO>> checkAndBindDefaultDeviceRule(@Body DeviceRuleCheckReqTO req);

    /**
     * 查询可选择的规则
     *
     * @param req
     * @return
     */
    @POST("/api/v1/admin/devicerule/pos/query-available")
    Observable<ApiResponse<DeviceRuleListRespTO>> queryAvailableDeviceRules(@Body DeviceRuleQueryReqTO req);

    /**
     * 磁卡登录获取签名
     *
     * @param token
     * @return
     */
    @POST("/api/v1/permissions/card-login/sign")
    Observable<ApiResponse<CardLoginSignTO>> signCardLogin(@Body GetCardLoginSignTo token);


    /**
     * 登录预检
     *
     * @param loginCheckReqTO
     * @return
     */
    @ConnectTimeout(1000)
    @ReadTimeout(1000)
    @WriteTimeout(1000)
    @POST("/api/v1/cashier/login-check")
    Observable<ApiResponse<LoginCheckRespTO>> checkLogin(@Body LoginCheckReqTO loginCheckReqTO);

    /**
     * 查询账户敏感信息
     *
     * @param reqTO
     * @return
     */
    @POST("/api/v1/staffs/staff/sensitive/list")
    Observable<ApiResponse<QueryStaffAcctTO>> queryStaffAccounts(@Body QueryStaffAcctReqTO reqTO);

    /**
     * 简易account登录
     *
     * @param reqTO
     * @return
     */
    @NoLog("request")
    @POST("/api/v1/permissions/accounts/short-account-login")
    Observable<ApiResponse<ShortAccountLoginResultTo>> shortAccountLogin(@Body ShortAccountLoginTo reqTO);


    /**
     * 查询VI图片
     *
     * @param loginTo
     * @return
     */
    @POST("/api/v1/admin/query-brand-vi")
    Observable<ApiResponse<VIImageTO>> queryBrandVi(@Body VIImageReqTO loginTo);


    /**
     * 查询账号信息
     *
     * @param bizAcctId 业务账号id
     * @return
     */
    @GET("/api/v1/permissions/sensitive/accounts/{bizAcctId}")
    Observable<ApiResponse<AccountInfoTO>> queryAccountInfo(@Path("bizAcctId") String bizAcctId);

    /**
     * 测试环境中商户登录
     *
     * @param bsid
     * @param merchantNo
     * @return
     */
    @GET("/api/v1/permissions/test-env/login")
    Observable<ApiResponse<ResultTO>> testEnvLogin(@Query("bsid") String bsid, @Query("merchantNo") String merchantNo);

    /**
     * 商户员工登录
     *
     * @param bsid         bsid
     * @param merchantNo   商户号
     * @param onLineStatus 在线状态
     * @return
     */
    @GET("/api/v1/cashier/login")
    Observable<ApiResponse<ResultTO>> cashierLogin(@Query("bsid") String bsid, @Query("merchantNo") String merchantNo, @Query("loginType") int onLineStatus);

    /**
     * 查询主机和自己
     *
     * @return
     */
    @ConnectTimeout(2000)
    @ReadTimeout(2000)
    @WriteTimeout(2000)
    @GET("/api/v1/devices/master")
    Observable<ApiResponse<MasterProPosTO>> queryMasterDevice();

    /**
     * 查询倒计时广告和登录页广告
     *
     * @param advertisingCopyType
     * @return
     */
    @GET("/api/v1/support/resources/copywriters/query-list")
    Observable<ApiResponse<EmisCopyWriterTO>> queryCopyWriters(@Query("type") int advertisingCopyType);


    /**
     * 绑定默认规则, 新
     *
     * @param req
     * @return
     */
    @POST("/api/v1/admin/new/devicerule/pos/bind-default")
    Observable<ApiResponse<DeviceRuleCheckRespTO>> bindNewDefaultDeviceRule(@Body DeviceRuleBindDefaultReqTO req);

    /**
     * 绑定规则
     *
     * @param req
     * @return
     */
    @POST("/api/v1/admin/devicerule/pos/bind")
    Observable<ApiResponse<DeviceRuleCheckRespTO>> bindDeviceRule(@Body DeviceRuleCheckReqTO req);

    /**
     * 根据token查询员工id
     *
     * @param token
     * @return
     */
    @GET("/api/v1/staffs/account/query-by-token")
    Observable<ApiResponse<Integer>> queryAccountIdByToken(@Query("token") String token);

    /**
     * 查询服务端设备信息
     *
     * @return
     */
    @ConnectTimeout(2000)
    @ReadTimeout(2000)
    @WriteTimeout(2000)
    @GET("/api/v1/devices/server/info")
    Observable<ApiResponse<MasterProPosTO>> queryServerInfo();

    /**
     * 功能管控校验
     *
     * @return
     */
    @GET("/api/v1/control/verify/v2")
    Observable<ApiResponse<Integer>> verifyControlFunction(@Query("functionId") int functionId);

    /**
     * 解绑设备规则
     *
     * @param req
     * @return
     */
    @POST("/api/v1/admin/devicerule/pos/unbind")
    Observable<ApiResponse<DeviceRuleCheckRespTO>> unbindDeviceRule(@Body DeviceRuleCheckReqTO req);

    /**
     * 查询经济实体
     *
     * @param uniToken
     * @return
     */
    @GET("/api/v1/accounts/merchants/find")
    Observable<ApiResponse<MerchantListTO>> findMerchants(@Query("uniToken") String uniToken);


    /**
     * 主机下线
     *
     * @return
     */
    @GET("/api/v1/devices/master/kickoff")
    Observable<ApiResponse> kickOffMaster();

    /**
     * 解绑设备规则, 新
     *
     * @param req
     * @return
     */
    @POST("/api/v1/admin/new/devicerule/pos/unbind")
    Observable<ApiResponse<DeviceRuleCheckRespTO>> unbindNewDeviceRule(@Body DeviceRuleCheckReqTO req);

    /**
     * 查询POI行业信息
     *
     * @param merchantNo
     * @return
     */
    @GET("/api/v1/admin/queryPoiIndustryState")
    Observable<ApiResponse<IndustryStatesTO>> queryPoiIndustryState(@Query("merchantNo") String merchantNo);

    /**
     * 新商户请求数据
     *
     * @return
     */
    @POST("/api/v1/admin/queryPosInitStepDataAndConfig")
    Observable<ApiResponse<InitStepDataAndConfigDataTO>> queryInitStepDataAndConfig();

    /**
     * poi账号冲突
     *
     * @param unionId 硬件标识
     * @return
     */
    @GET("/api/v1/devices/unionId/verify")
    Observable<ApiResponse<UnionIdConflictTO>> verifyUnionId(@Query("unionId") String unionId);

    /**
     * 新商户请求数据
     *
     * @return
     */
    @POST("/api/v1/admin/queryPosInitStepDataAndConfigDSL")
    Observable<ConfigHolder> queryInitStepDataAndConfigDsl();

    /**
     * 查询商户列表
     *
     * @param bsid bsid
     * @return ApiResponse
     */
    @GET("/api/v1/cashier/logged/merchants")
    Observable<ApiResponse<MerchantListTO>> queryLoggedMerchants(@Query("bsid") String bsid);
}
