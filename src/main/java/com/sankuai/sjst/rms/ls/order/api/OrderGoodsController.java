/*
 * Handles HTTP order-dish operations by passing each request body, plus the BaseParam returned by
 * the inherited fromRequest(), to the matching OrderGoodsManager method and returning that
 * method's Integer unchanged. No handler catches anything, so any SQLException, or any TException
 * from transfer, goes straight to the caller. The controller keeps no per-request state. Its only
 * field is the injected manager, which must be set before any handler runs. The factory in this
 * document does that by building the controller with the no-arg constructor and then injecting its
 * members.
 */
package com.sankuai.sjst.rms.ls.order.api;

import com.meituan.servicecatalog.api.annotations.HttpMethod;
import com.meituan.servicecatalog.api.annotations.InterfaceDoc;
import com.meituan.servicecatalog.api.annotations.MethodDoc;
import com.meituan.servicecatalog.api.annotations.ParamDoc;
import com.meituan.servicecatalog.api.annotations.ParamType;
import com.sankuai.sjst.local.server.annotation.RestController;
import com.sankuai.sjst.rms.ls.order.manager.BaseParam;
import com.sankuai.sjst.rms.ls.order.manager.OrderGoodsManager;
import com.sankuai.sjst.rms.ls.order.to.GoodsOperateReq;
import com.sankuai.sjst.rms.ls.order.to.GoodsTransferReq;
import com.sankuai.sjst.rms.ls.order.to.GoodsWeightModifyReq;

import java.sql.SQLException;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.thrift.TException;

/**
 * <p>
 * 订单菜品
 * </p>
 * Request logging for every endpoint is woven in by ControllerRequestLogAspect.
 */
@InterfaceDoc(m = "developer01", b = "菜品操作接口", e = "restful", f = "菜品操作接口", g = "菜品操作接口")
@RestController
@Singleton
public class OrderGoodsController extends BaseController {
    /**
     * 订单管理
     */
    @Inject
    OrderGoodsManager orderGoodsManager;

    @Inject
    public OrderGoodsController() {
    }


    /**
     * fromRequest() runs on every call, so each batch retreat gets a BaseParam for the current
     * request rather than a cached one.
     */
    @MethodDoc(p = "/api/v1/order/goods/retreat", b = "批量退菜", r = HttpMethod.POST, m = "developer01", g = "返回订单版本信息",
            E = "2", d = "退菜",
            e = @ParamDoc(a = "operateReq", b = GoodsOperateReq.class, d = "菜品操作请求",
                    j = ParamType.REQUEST_BODY)
    )
    public Integer retreat(GoodsOperateReq operateReq) throws SQLException {
        BaseParam baseParam = fromRequest();
        return orderGoodsManager.retreat(operateReq, baseParam);

    }

    /**
     * Urge follows the same steps as retreat and differs only in the manager method it calls.
     */
    @MethodDoc(p = "/api/v1/order/goods/urge", b = "批量催菜", r = HttpMethod.POST, m = "developer01", g = "返回订单版本信息",
            E = "2", d = "催菜",
            e = @ParamDoc(a = "operateReq", b = GoodsOperateReq.class, d = "菜品操作请求",
                    j = ParamType.REQUEST_BODY)
    )
    public Integer urge(GoodsOperateReq operateReq) throws SQLException {
        BaseParam baseParam = fromRequest();
        return orderGoodsManager.urge(operateReq, baseParam);
    }

    /**
     * Serve takes the same GoodsOperateReq body and passes it through without any checks of its
     * own.
     */
    @MethodDoc(p = "/api/v1/order/goods/serve", b = "批量起菜", r = HttpMethod.POST, m = "developer01", g = "返回订单版本信息",
            E = "2", d = "起菜",
            e = @ParamDoc(a = "operateReq", b = GoodsOperateReq.class, d = "菜品操作请求",
                    j = ParamType.REQUEST_BODY)
    )
    public Integer serve(GoodsOperateReq operateReq) throws SQLException {
        BaseParam baseParam = fromRequest();
        return orderGoodsManager.serve(operateReq, baseParam);
    }

    /**
     * The handler does not check whether the dishes were already ordered; it forwards the body as
     * is.
     */
    @MethodDoc(p = "/api/v1/order/goods/unpack", b = "撤销打包（下单后的菜品才能撤销打包）", r = HttpMethod.POST, m = "developer02", g = "返回订单版本信息",
            E = "2", d = "撤销打包",
            e = {@ParamDoc(a = "operateReq", b = GoodsOperateReq.class, d = "菜品操作请求",
                    j = ParamType.REQUEST_BODY)}
    )
    public Integer unpack(GoodsOperateReq operateReq) throws  SQLException {
        BaseParam baseParam = fromRequest();
        return orderGoodsManager.unpack(operateReq, baseParam);
    }

    /**
     * Transfer takes a GoodsTransferReq instead of GoodsOperateReq. Java evaluates arguments left
     * to right, so fromRequest() runs before the manager is called, just as in the other handlers.
     */
    @MethodDoc(p = "/api/v1/order/goods/transfer", b = "批量转菜", r = HttpMethod.POST, m = "developer01", g = "返回订单版本信息",
            E = "2", d = "转菜",
            e = {@ParamDoc(a = "operateReq", b = GoodsTransferReq.class, d = "菜品操作请求",
                    j = ParamType.REQUEST_BODY)}
    )
    public Integer transfer(GoodsTransferReq transferReq) throws SQLException, TException {
        return orderGoodsManager.transfer(transferReq, fromRequest());
    }


    /**
     * cancel is a boxed Boolean request parameter; a missing value reaches the manager as null,
     * since this handler neither checks it nor defaults it.
     */
    @MethodDoc(p = "/api/v1/order/goods/lined", b = "划菜", r = HttpMethod.POST, m = "developer01", g = "返回订单版本信息",
            E = "2", d = "划菜",
            e = {@ParamDoc(a = "operateReq", b = GoodsOperateReq.class, d = "菜品操作请求",
                    j = ParamType.REQUEST_BODY) ,
                    @ParamDoc(a = "cancel", b = Boolean.class, d = "取消划菜 true-取消划菜 false-划菜",
                            j = ParamType.REQUEST_PARAM)
            }
    )
    public Integer lined(GoodsOperateReq operateReq, Boolean cancel ) throws SQLException {
        BaseParam baseParam = fromRequest();
        return orderGoodsManager.lined(operateReq,cancel, baseParam);
    }


    /**
     * Weight changes use their own GoodsWeightModifyReq body type, but they follow the same
     * delegation path and pass back the manager's result.
     */
    @MethodDoc(p = "/api/v1/order/goods/weight/update", b = "更新菜品重量", r = HttpMethod.POST, m = "developer01", g = "返回订单版本信息",
            E = "2", d = "更新菜品重量",
            e = {@ParamDoc(a = "goodsWeightModifyReq", b = GoodsWeightModifyReq.class, d = "菜品改重请求",
                    j = ParamType.REQUEST_BODY)}
    )
    public Integer updateGoodsWeight(GoodsWeightModifyReq goodsWeightModifyReq) throws SQLException {
        BaseParam baseParam=fromRequest();
        return orderGoodsManager.updateGoodsWeight(goodsWeightModifyReq, baseParam);
    }

}
