package com.sankuai.ng.business.setting.base.net.api;

import com.sankuai.ng.business.setting.base.net.bean.lablescale.LabelScale;
import com.sankuai.ng.business.setting.base.net.bean.lablescale.LabelScaleConfig;
import com.sankuai.ng.business.setting.base.net.bean.lablescale.LabelScaleDish;
import com.sankuai.ng.business.setting.base.net.bean.lablescale.LabelScaleDishRsp;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.UniqueKey;
import com.sankuai.ng.retrofit2.http.Body;
import com.sankuai.ng.retrofit2.http.GET;
import com.sankuai.ng.retrofit2.http.POST;
import com.sankuai.ng.retrofit2.http.Query;
import com.sankuai.sjst.rms.ls.peripheral.device.bls.to.BarLabelScaleCreateReq;
import com.sankuai.sjst.rms.ls.peripheral.device.bls.to.BarLabelScaleUpdateReq;
import com.sankuai.sjst.rms.ls.peripheral.device.bls.to.PriceLookUpSearchReq;
import com.sankuai.sjst.rms.ls.peripheral.device.bls.to.PriceLookupDistributeReq;
import com.sankuai.sjst.rms.ls.peripheral.device.bls.to.PriceLookupEmailReq;
import com.sankuai.sjst.rms.ls.peripheral.device.bls.to.PriceLookupUpdateReq;

import io.reactivex.Observable;

import java.util.List;

/**
 * 条码秤相关api
 */
@UniqueKey("lsApi")
public interface BarLabelScaleApi {

    /**
     * 获取绑定秤列表
     */
    @GET("/api/v1/bar-label-scales/query")
    Observable<ApiResponse<List<LabelScale>>> queryBarLabelScales(
            @Query("type") Integer type);

    /**
     * 获取绑定秤配置信息
     */
    @GET("/api/v1/bar-label-scales/query-config")
    Observable<ApiResponse<LabelScaleConfig>> queryBarLabelScaleConfig(
            @Query("type") Integer type);

    /**
     * 发现绑定秤
     */
    @POST("/api/v1/bar-label-scales/search")
    Observable<ApiResponse<Boolean>> searchBarLabelScales();

    /**
     * 创建秤配置
     */
    @POST("/api/v1/bar-label-scales/create")
    Observable<ApiResponse<Boolean>> createBarLabelScale(@Body BarLabelScaleCreateReq req);

    /**
     * 更新秤配置
     */
    @POST("/api/v1/bar-label-scales/update")
    Observable<ApiResponse<Boolean>> updateBarLabelScale(@Body BarLabelScaleUpdateReq req);

    /**
     * 删除绑定的秤
     */
    @POST("/api/v1/bar-label-scales/delete")
    Observable<ApiResponse<Boolean>> deleteBarLabelScale(@Query("id") int scaleId);

    /**
     * 测试秤连通性
     */
    @POST("/api/v1/bar-label-scales/check-connect")
    Observable<ApiResponse<Boolean>> checkScaleConnect(@Query("id") int scaleId, @Query("taskId") String taskId);

    /**
     * 停止发现绑定秤
     */
    @POST("/api/v1/bar-label-scales/stop-search")
    Observable<ApiResponse<Boolean>> stopBarLabelScaleSearch();


    /**
     * 搜索符合条件的菜品
     */
    @POST("/api/v1/price-look-ups/search")
    Observable<ApiResponse<List<LabelScaleDish>>> searchPriceLookUps(@Body PriceLookUpSearchReq priceLookUpReq);

    /**
     * 查询价格查询码
     */
    @GET("/api/v1/price-look-ups/query")
    Observable<ApiResponse<LabelScaleDishRsp>> queryPriceLookUps(@Query("scaleType") int scaleType,
                                                           @Query("pageNo") Integer pageNo,
                                                           @Query("pageSize") Integer pageSize);

    /**
     * 价格查询码下发
     */
    @POST("/api/v1/price-look-ups/distribute")
    Observable<ApiResponse<Boolean>> distributePriceLookUps(@Body PriceLookupDistributeReq priceLookupDistributeReq);

    /**
     * 停止菜品下发
     */
    @POST("/api/v1/price-look-ups/stop-distribute")
    Observable<ApiResponse<Boolean>> stopPriceLookUpDistribute();

    /**
     * 价格查询码 邮件下发
     */
    @POST("/api/v1/price-look-ups/email")
    Observable<ApiResponse<Boolean>> emailPriceLookUps(@Body PriceLookupEmailReq reqParams);

    /**
     * 更新价格查询码
     */
    @POST("/api/v1/price-look-ups/update")
    Observable<ApiResponse<Boolean>> updatePriceLookUp(@Body PriceLookupUpdateReq priceLookupUpdateReq);
}
