package com.sankuai.sjst.rms.kds.facade.order.service;

import com.meituan.servicecatalog.api.annotations.ExtensionDoc;
import com.meituan.servicecatalog.api.annotations.InterfaceDoc;
import com.meituan.servicecatalog.api.annotations.MethodDoc;
import com.meituan.servicecatalog.api.annotations.ParamDoc;
import com.sankuai.sjst.rms.kds.facade.order.dto.GoodTimerTemplateDTO;
import com.sankuai.sjst.rms.kds.facade.order.dto.GoodsTimerDTO;
import com.sankuai.sjst.rms.kds.facade.order.request.JudgeKdsAvailableReq;
import com.sankuai.sjst.rms.kds.facade.order.request.KdsGoodsTimerAndTemplateQueryReq;
import com.sankuai.sjst.rms.kds.facade.order.request.KdsGoodsTimerCreateReq;
import com.sankuai.sjst.rms.kds.facade.order.request.KdsGoodsTimerDeleteReq;
import com.sankuai.sjst.rms.kds.facade.order.request.KdsGoodsTimerTemplateDeleteReq;
import com.sankuai.sjst.rms.kds.facade.order.request.KdsGoodsTimerTemplateUploadReq;
import com.sankuai.sjst.rms.kds.facade.order.request.KdsGoodsTimerUpdateReq;
import com.sankuai.sjst.rms.kds.facade.order.request.OrderWaitTimeByOrderRequest;
import com.sankuai.sjst.rms.kds.facade.order.request.QueryGoodsTimersByPoiIdReq;
import com.sankuai.sjst.rms.kds.facade.order.request.QueryPoiIdWithTimersReq;
import com.sankuai.sjst.rms.kds.facade.order.request.QueryPoiIdWithTimersReqV2;
import com.sankuai.sjst.rms.kds.facade.order.response.KdsGoodsTimerAndTemplateQueryResp;
import com.sankuai.sjst.rms.kds.facade.order.response.OrderWaitTimeResp;
import com.sankuai.sjst.rms.kds.facade.order.response.QueryGoodsTimersByPoiIdResp;
import com.sankuai.sjst.rms.kds.facade.order.response.QueryPoiIdWithTimersResp;
import com.sankuai.sjst.rms.kds.facade.response.Response;

/**
 * 厨显倒计时服务
 */
@InterfaceDoc(displayName = "菜品倒计时相关服务", description = "菜品倒计时服务相关小程序、KDS端交互接口", name = "GoodsTimerService", type = "pigeon",
        scenarios = "菜品倒计时服务相关小程序、KDS端交互接口")
public interface GoodsTimerService {

    /**
     * 计时器创建
     *
     * @param request
     * @return
     */
    @MethodDoc(name = "createGoodsTimer", displayName = "计时器创建", description = "计时器创建:创建时需要去菜品云端接口查询菜品是否被删除，被删除则将抛出异常",
            returnType = Void.class, parameters = {@ParamDoc(name = "request", description = "计时器创建",
            type = QueryGoodsTimersByPoiIdReq.class)},
            extensions = {@ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "内部已实现鉴权")})
    Response<Void> createGoodsTimer(final KdsGoodsTimerCreateReq request);

    /**
     * 计时器更新
     *
     * @param request
     * @return
     */
    @MethodDoc(name = "updateGoodsTimer", displayName = "计时器状态更新",
            description = "计时器状态更新：根据状态机进行定时器状态的变更：同时注意延迟消息的发送，延迟消息中需要携带modifyTime，保证幂等性。",
            returnType = QueryGoodsTimersByPoiIdResp.class, parameters = {@ParamDoc(name = "request", description = "计时器状态更新",
            type = QueryGoodsTimersByPoiIdReq.class)},
            extensions = {@ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "内部已实现鉴权")})
    Response<GoodsTimerDTO> updateGoodsTimer(final KdsGoodsTimerUpdateReq request);

    /**
     * 删除倒计时器
     *
     * @param request
     * @return
     */
    @MethodDoc(name = "deleteGoodsTimer", displayName = "删除倒计时器", description = "删除倒计时器",
            returnType = Void.class, parameters = {@ParamDoc(name = "request", description = "计时器删除",
            type = QueryGoodsTimersByPoiIdReq.class)},
            extensions = {@ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "内部已实现鉴权")})
    Response<Void> deleteGoodsTimer(final KdsGoodsTimerDeleteReq request);

    /**
     * 计时器模板创建
     *
     * @param request
     * @return
     */
    @MethodDoc(name = "createGoodsTimerTemplate", displayName = "计时器模板创建", description = "计时器模板创建",
            returnType = QueryGoodsTimersByPoiIdResp.class, parameters = {@ParamDoc(name = "request", description = "计时器模板创建",
            type = QueryGoodsTimersByPoiIdReq.class)},
            extensions = {@ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "内部已实现鉴权")})
    Response<Void> createGoodsTimerTemplate(final KdsGoodsTimerTemplateUploadReq request);

    /**
     * 计时器模板修改
     *
     * @param request
     * @return
     */
    @MethodDoc(name = "updateGoodsTimerTemplate", displayName = "计时器模板修改接口", description = "计时器模板修改接口:只修改菜品数量和制作时间",
            returnType = QueryGoodsTimersByPoiIdResp.class, parameters = {@ParamDoc(name = "request", description = "计时器模板修改接口",
            type = QueryGoodsTimersByPoiIdReq.class)},
            extensions = {@ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "内部已实现鉴权")})
    Response<GoodTimerTemplateDTO> updateGoodsTimerTemplate(final KdsGoodsTimerTemplateUploadReq request);

    /**
     * 计时器模板删除
     *
     * @param request
     * @return
     */
    @MethodDoc(name = "deleteGoodsTimerTemplate", displayName = "计时器模板删除", description = "计时器模板删除:联动删除所有计时器",
            returnType = QueryGoodsTimersByPoiIdResp.class, parameters = {@ParamDoc(name = "request", description = "计时器模板删除",
            type = QueryGoodsTimersByPoiIdReq.class)},
            extensions = {@ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "内部已实现鉴权")})
    Response<Void> deleteGoodsTimerTemplate(final KdsGoodsTimerTemplateDeleteReq request);

    /**
     * 查询指定门店倒计时器信息
     *
     * @param request
     * @return
     */
    @MethodDoc(name = "queryGoodsTimersByPoiId", displayName = "查询指定门店倒计时器信息", description = "查询指定门店倒计时器信息",
            returnType = QueryGoodsTimersByPoiIdResp.class, parameters = {@ParamDoc(name = "request", description = "指定门店及其制作完成展示时长",
            type = QueryGoodsTimersByPoiIdReq.class)},
            extensions = {@ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "内部已实现鉴权")})
    Response<QueryGoodsTimersByPoiIdResp> queryGoodsTimersByPoiId(final QueryGoodsTimersByPoiIdReq request);

    /**
     * 厨显端获取门店倒计时及模板接口
     *
     * @param request
     * @return
     */
    @MethodDoc(name = "queryGoodsTimerAndTemplate", displayName = "计时器模板及定时器查询接口", description = "计时器模板及定时器查询接口:查询所有的模板以及开始时间七天内的定时器",
            returnType = QueryGoodsTimersByPoiIdResp.class, parameters = {@ParamDoc(name = "request", description = "计时器模板及定时器查询接口",
            type = QueryGoodsTimersByPoiIdReq.class)},
            extensions = {@ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "内部已实现鉴权")})
    Response<KdsGoodsTimerAndTemplateQueryResp> queryGoodsTimerAndTemplate(
            final KdsGoodsTimerAndTemplateQueryReq request);

    /**
     * 订单侧-查询订单等待时长接口
     *
     * @param request
     * @return
     */
    @MethodDoc(name = "queryOrderWaitTime", displayName = "查询订单等待时长接口", description = "查询订单等待时长接口:查询指定门店指定订单的等待时长",
            returnType = OrderWaitTimeResp.class, parameters = {@ParamDoc(name = "request", description = "根据订单编号查询等待时间",
            type = OrderWaitTimeByOrderRequest.class)},
            extensions = {@ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "内部已实现鉴权")})
    Response<OrderWaitTimeResp> queryOrderWaitTimeByTradeNo(final OrderWaitTimeByOrderRequest request);

    /**
     * 厨显服务-判断小程序传入的集团下门店是否有开通KDS服务
     *
     * @param request
     * @return
     */
    @MethodDoc(name = "judgeKdsAvailable", displayName = "判断小程序传入的集团下门店是否有开通KDS服务", description = "判断小程序传入的集团下门店是否有开通KDS服务",
            returnType = Boolean.class, parameters = {@ParamDoc(name = "request", description = "判断是否开通KDS服务门店列表",
            type = JudgeKdsAvailableReq.class)},
            extensions = {@ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "内部已实现鉴权")})
    Response<Boolean> judgeKdsAvailable(final JudgeKdsAvailableReq request);


    /**
     * 厨显服务-查询拥有倒计时器的门店
     *
     * @param request
     * @return
     */
    @MethodDoc(name = "queryPoiIdWithTimers", displayName = "查询拥有制作中倒计时的门店", description = "查询拥有制作中倒计时的门店",
            returnType = QueryPoiIdWithTimersResp.class, parameters = {@ParamDoc(name = "request", description = "绑定了小程序的门店列表",
            type = QueryPoiIdWithTimersReq.class)},
            extensions = {@ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "内部已实现鉴权")})
    Response<QueryPoiIdWithTimersResp> queryPoiIdWithTimers(final QueryPoiIdWithTimersReq request);

    /**
     * 厨显服务-查询拥有倒计时器的门店
     *
     * @param request
     * @return
     */
    @MethodDoc(name = "queryPoiIdWithTimersV2", displayName = "查询拥有制作中以及展示时间内的倒计时的门店", description = "查询拥有制作中以及展示时间内的倒计时的门店",
            returnType = QueryPoiIdWithTimersResp.class, parameters = {@ParamDoc(name = "request", description = "绑定了小程序的门店列表",
            type = QueryPoiIdWithTimersReq.class)},
            extensions = {@ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "内部已实现鉴权")})
    Response<QueryPoiIdWithTimersResp> queryPoiIdWithTimersV2(final QueryPoiIdWithTimersReqV2 request);

}
