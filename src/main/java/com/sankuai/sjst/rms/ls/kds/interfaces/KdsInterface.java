/*
 * Declares the KDS service contract that other local-server modules call. It covers call-order
 * queries and actions, the call-order setting and its cache, the wait-call list, KDS on/off and
 * interaction switches, and kitchen progress queries. Several older call-order operations are
 * marked deprecated. The two queryKitchenOrders overloads return the same response type but differ
 * in scope: one takes a request naming an order and some of its dishes, the other takes whole
 * trade numbers. The contract itself fixes no shared state and no required order of calls.
 */
package com.sankuai.sjst.rms.ls.kds.interfaces;

import com.meituan.servicecatalog.api.annotations.ExtensionDoc;
import com.meituan.servicecatalog.api.annotations.InterfaceDoc;
import com.meituan.servicecatalog.api.annotations.MethodDoc;
import com.meituan.servicecatalog.api.annotations.ParamDoc;
import com.sankuai.sjst.rms.ls.callorder.to.CallOrderSetting;
import com.sankuai.sjst.rms.ls.kds.req.CallOrderReq;
import com.sankuai.sjst.rms.ls.kds.req.CreateTemporaryOrderReq;
import com.sankuai.sjst.rms.ls.kds.req.KdsKitchenOrderReq;
import com.sankuai.sjst.rms.ls.kds.req.KdsQueryCallOrderReq;
import com.sankuai.sjst.rms.ls.kds.req.KdsWaitCallReq;
import com.sankuai.sjst.rms.ls.kds.req.PickupReq;
import com.sankuai.sjst.rms.ls.kds.resp.KdsKitchenOrderListResp;
import com.sankuai.sjst.rms.ls.kds.resp.KdsQueryCallOrderResp;
import com.sankuai.sjst.rms.ls.kds.resp.KdsWaitCallResp;
import com.sankuai.sjst.rms.ls.kds.to.KdsCallOrderTO;

import java.util.List;

/**
 * Catalog metadata records the display name, description, thrift type, authors and scenario for
 * the whole contract. Each documented method carries its own MethodDoc, and those shown mark their
 * operation as needing no authorization.
 */
@InterfaceDoc(
        displayName = "KDS服务",
        description = "提供给其他LS模块调用KDS服务",
        type = "octo.thrift",
        authors = {"kds-dev"}
        , scenarios = "对LS其他模块的接口服务"
)
public interface KdsInterface {

    /**
     * pos提供给kds查询未取餐订单列表接口
     */
    @MethodDoc(description = "", displayName = "pos-kds查询未取餐的订单",
            parameters = {@ParamDoc(name = "req", description = "订单以及菜品号")},
            returnValueDescription = "KDS侧生成的未取餐订单",
            extensions = {@ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "不需要鉴权"),})
    @Deprecated
    KdsQueryCallOrderResp posQueryCallOrderList(KdsQueryCallOrderReq req);

    /**
     * pos提供给kds查询已取餐订单列表接口
     */
    @MethodDoc(description = "", displayName = "pos-kds查询取餐的订单",
            parameters = {@ParamDoc(name = "req", description = "订单以及菜品号")},
            returnValueDescription = "KDS侧生成的已取餐订单",
            extensions = {@ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "不需要鉴权"),})
    @Deprecated
    KdsQueryCallOrderResp posQueryPickUpOrderList(KdsQueryCallOrderReq req);

    /**
     * 请求叫号
     */
    @Deprecated
    boolean callOrderCall(CallOrderReq req);

    /**
     * 请求取餐
     */
    @Deprecated
    boolean callOrderPickup(PickupReq req);

    /**
     * 查询更新叫号设置
     *
     * @return com.sankuai.sjst.rms.ls.callorder.to.CallOrderSetting
     */
    CallOrderSetting queryCallOrderSetting();


    // Takes a channel and an opid and returns nothing, so callers get no success signal from the
    // call itself. Unlike most of its neighbours it carries no doc comment, catalog entry or
    // deprecation mark.
    void initCallOrderCache(int channel, long opid);


    /**
     * 订单等待叫号列表
     */
    KdsWaitCallResp kdsWaitCall(KdsWaitCallReq req);

    /**
     * 临时订单下單
     *
     * @return KdsCallOrderTO
     */
    @Deprecated
    KdsCallOrderTO createPosTemporaryOrder(CreateTemporaryOrderReq req);

    /**
     * 查询kds 服务是否打开
     *
     * @return boolean
     */
    boolean queryKdsCallOrderService();

    /**
     * 查询kds配置 支持kds 新的交互动作
     *
     * @return boolean
     */
    boolean queryKdsInteractConfig();


    /**
     * 根据菜品号和订单号查询KDS订单菜品执行状态
     */
    @MethodDoc(description = "查询指定订单下部分菜品的KDS进度", displayName = "查询KDS订单菜品处理进度(部分)",
            parameters = {@ParamDoc(name = "req", description = "订单以及菜品号")},
            returnValueDescription = "所查菜品KDS进度",
            extensions = {@ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "不需要鉴权"),})
    KdsKitchenOrderListResp queryKitchenOrders(KdsKitchenOrderReq req);

    /**
     * 订单菜品KDS执行状态查询
     * 查询各tradeNo下的所有KDS 菜品状态
     * @param tradeNos 订单号字符串数组
     */
    @MethodDoc(description = "查询指定订单及其所有菜品的KDS进度", displayName = "查询KDS订单处理进度(整单)",
            parameters = {@ParamDoc(name = "tradeNos", description = "订单号")},
            returnValueDescription = "所查订单KDS进度",
            extensions = {@ExtensionDoc(name = "SECURITY_PRIVILEGE", content = "不需要鉴权"),})
    KdsKitchenOrderListResp queryKitchenOrders(List<String> tradeNos);

}
