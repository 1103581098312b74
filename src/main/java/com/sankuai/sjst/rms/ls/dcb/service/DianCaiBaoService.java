package com.sankuai.sjst.rms.ls.dcb.service;

import com.google.common.base.Strings;
import com.google.common.collect.Sets;
import com.sankuai.erp.wx.WxStationManager;
import com.sankuai.erp.wx.bean.BaseTeResponse;
import com.sankuai.erp.wx.bean.DishesOperationBean;
import com.sankuai.erp.wx.bean.OrderBean;
import com.sankuai.erp.wx.bean.OrderDiscountBean;
import com.sankuai.erp.wx.bean.OrderPayResponse;
import com.sankuai.erp.wx.bean.QueryTableResponse;
import com.sankuai.erp.wx.bean.SingleDishes;
import com.sankuai.erp.wx.bean.SoldOutResponse;
import com.sankuai.erp.wx.bean.TeDownLoadDataBean;
import com.sankuai.erp.wx.bean.TeUserBean;
import com.sankuai.erp.wx.bean.WeightModifyBean;
import com.sankuai.erp.wx.bean.WholeOrderRemarksBean;
import com.sankuai.erp.wx.listener.IMessageProcessor;
import com.sankuai.sjst.local.server.utils.DateUtils;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.common.context.RequestContext;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.config.service.ConfigServiceFacade;
import com.sankuai.sjst.rms.ls.dcb.anno.DcbMethod;
import com.sankuai.sjst.rms.ls.dcb.constant.AuthCodes;
import com.sankuai.sjst.rms.ls.dcb.constant.CommonConstant;
import com.sankuai.sjst.rms.ls.dcb.converter.CommonConverter;
import com.sankuai.sjst.rms.ls.dcb.enums.OperateCommentType;
import com.sankuai.sjst.rms.ls.dcb.manager.DianCaiBaoManager;
import com.sankuai.sjst.rms.ls.dcb.util.CacheUtil;
import com.sankuai.sjst.rms.ls.dcb.util.DishUtil;
import com.sankuai.sjst.rms.ls.dcb.util.ParamUtil;
import com.sankuai.sjst.rms.ls.dcb.util.PriceUtil;
import com.sankuai.sjst.rms.ls.dcb.util.ResponseUtil;
import com.sankuai.sjst.rms.ls.dcb.util.dish.OperateGoodsFilter;
import com.sankuai.sjst.rms.ls.dcb.vo.CategoryVO;
import com.sankuai.sjst.rms.ls.dcb.vo.DishVO;
import com.sankuai.sjst.rms.ls.goods.service.IGoodsSalePlanService;
import com.sankuai.sjst.rms.ls.goods.service.IGoodsService;
import com.sankuai.sjst.rms.ls.goods.to.GoodsSalePlan;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderBase;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.common.OrderStatusEnum;
import com.sankuai.sjst.rms.ls.order.to.GoodsOperateReq;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.ls.permission.service.PermissionService;
import com.sankuai.sjst.rms.ls.print.interfaced.PrintInterface;
import com.sankuai.sjst.rms.ls.table.model.MergeTableReq;
import com.sankuai.sjst.rms.ls.table.model.TableComboTO;
import com.sankuai.sjst.rms.ls.table.model.TransferTableReq;
import com.sankuai.sjst.rms.ls.table.service.TableService;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

import org.apache.thrift.TException;

/**
 * 点菜宝协议的业务处理: answers each terminal request (IMessageProcessor) of the ordering device.
 * Runs behind DianCaiBaoInterceptor, which has checked the login and set the request context;
 * failures are thrown as RmsException and turned into the terminal's error reply there.
 */
@Slf4j
@Singleton
public class DianCaiBaoService implements IMessageProcessor {

    @Inject
    TableService.Iface tableService;

    @Inject
    IGoodsSalePlanService sellingOffService;

    @Inject
    ConfigServiceFacade.Iface configService;

    @Inject
    IGoodsService goodsService;

    @Inject
    DianCaiBaoManager dianCaiBaoManager;

    @Inject
    PermissionService permissionService;

    @Inject
    PrintInterface printInterface;

    @Inject
    DianCaiBaoService() {
    }

    /*---------------- 登录 ----------------*/

    @Override
    @DcbMethod(authLogin = false, logInput = false)
    public BaseTeResponse login(TeUserBean teUser) {
        ParamUtil.checkNotEmpty("账号", teUser.getUserNo());
        dianCaiBaoManager.login(teUser.getUserNo(), teUser.getPassword());
        return ResponseUtil.ok("登录成功");
    }

    /*---------------- 桌台 ----------------*/

    @Override
    public QueryTableResponse queryAllTable() {
        try {
            QueryTableResponse response = CommonConverter.toQueryTable(tableService.getFreeTables(MasterPosContext.getPoiId()));
            response.setResultCode(ResponseUtil.OK);
            return response;
        } catch (TException e) {
            throw new RmsException(ExceptionCode.SYSTEM_ERROR);
        }
    }

    @Override
    public BaseTeResponse queryTableByTable(String tableNo) {
        TableComboTO tableComboTO = dianCaiBaoManager.queryTable(tableNo);
        if (tableComboTO == null) {
            return ResponseUtil.ok(tableNo + "桌空闲");
        }
        String status = CommonConstant.TABLE_SHOW_STATUS_DESC.get(tableComboTO.getShowStatus());
        return ResponseUtil.ok(tableNo + "桌" + (status == null ? "" : status) + "，" + tableComboTO.getCustomerCount() + "人");
    }

    @Override
    public BaseTeResponse freshTables(String tableNo) {
        return queryTableByTable(tableNo);
    }

    @Override
    @DcbMethod(reqDuplicated = true)
    public BaseTeResponse openTable(String tableNo, int persons) {
        ParamUtil.checkTableInfo(tableNo, persons);
        dianCaiBaoManager.doOpenTable(tableNo, persons);
        return ResponseUtil.ok(tableNo + "桌开台成功");
    }

    /**
     * 预开台: a table already open is kept as it is.
     */
    @Override
    @DcbMethod(reqDuplicated = true)
    public BaseTeResponse openPreTable(String tableNo, int persons) {
        ParamUtil.checkTableInfo(tableNo, persons);
        dianCaiBaoManager.openTableIfPossible(tableNo, persons);
        return ResponseUtil.ok(tableNo + "桌开台成功");
    }

    @Override
    public BaseTeResponse modifyTableInfo(String tableNo, int persons) {
        ParamUtil.checkTableInfo(tableNo, persons);
        TableComboTO tableComboTO = dianCaiBaoManager.queryBusyTable(tableNo);
        dianCaiBaoManager.updateCustomerCount(tableComboTO.getOrderId(), persons);
        return ResponseUtil.ok(tableNo + "桌人数修改为" + persons);
    }

    @Override
    @DcbMethod(reqDuplicated = true)
    public BaseTeResponse cancelTable(String tableNo) {
        dianCaiBaoManager.cancelTable(tableNo);
        return ResponseUtil.ok(tableNo + "桌撤台成功");
    }

    @Override
    @DcbMethod(reqDuplicated = true)
    public BaseTeResponse switchTable(String fromTableNo, String toTableNo) {
        TableComboTO from = dianCaiBaoManager.queryBusyTable(fromTableNo);
        long toTableId = dianCaiBaoManager.queryTableId(toTableNo);
        TransferTableReq req = new TransferTableReq();
        req.setPoiId(MasterPosContext.getPoiId());
        req.setAccountId(RequestContext.getAccountId());
        req.setOrderId(from.getOrderId());
        req.setOriginTableId(from.getTableId());
        req.setTableId(toTableId);
        req.setCustomerCount(from.getCustomerCount());
        dianCaiBaoManager.transferTable(req);
        return ResponseUtil.ok(fromTableNo + "桌换到" + toTableNo + "桌");
    }

    @Override
    @DcbMethod(reqDuplicated = true)
    public BaseTeResponse mergeTable(String fromTableNo, String toTableNo) {
        TableComboTO from = dianCaiBaoManager.queryBusyTable(fromTableNo);
        TableComboTO target = dianCaiBaoManager.queryBusyTable(toTableNo);
        MergeTableReq req = new MergeTableReq();
        req.setFromActivityId(from.getActivityId());
        req.setFromOrderId(from.getOrderId());
        req.setTargetActivityId(target.getActivityId());
        req.setTargetOrderId(target.getOrderId());
        dianCaiBaoManager.mergeTable(req);
        return ResponseUtil.ok(fromTableNo + "桌并到" + toTableNo + "桌");
    }

    /*---------------- 点菜 ----------------*/

    @Override
    public SoldOutResponse listSoldOut() {
        List<GoodsSalePlan> plans = sellingOffService.listAllGoodsPlan(MasterPosContext.getPoiId());
        for (GoodsSalePlan plan : plans) {
            if (plan.getItemName() == null) {
                plan.setItemName(goodsService.getGoodsNameBySkuId(plan.getItemId()));
            }
        }
        return CommonConverter.toSoldOut(plans);
    }

    @Override
    @DcbMethod(reqDuplicated = true)
    public BaseTeResponse orderDishes(OrderBean orderBean) {
        ParamUtil.checkTableNo(orderBean.getTableNo());
        placeOrder(orderBean);
        return ResponseUtil.ok(orderBean.getTableNo() + "桌点菜成功");
    }

    /**
     * 临时菜: one new-entry dish, ordered like any other; needs the store's temp dish setting.
     */
    @Override
    @DcbMethod(reqDuplicated = true)
    public BaseTeResponse tempFood(SingleDishes singleDishes) {
        if (!Objects.equals(CommonConstant.TEMP_DISH_ENABLE, dianCaiBaoManager.queryBusinessSettings().getTempDish())) {
            throw new RmsException(ExceptionCode.DCB_TEMP_DISH_DISABLE);
        }
        ParamUtil.checkTableNo(singleDishes.getTableNo());
        ParamUtil.checkTempDish(singleDishes);
        // DishUtil knows a new-entry dish by this option.
        singleDishes.setOption(1024);
        OrderBean orderBean = new OrderBean();
        orderBean.setTableNo(singleDishes.getTableNo());
        orderBean.setSingleDishes(new SingleDishes[]{singleDishes});
        placeOrder(orderBean);
        return ResponseUtil.ok(singleDishes.getDishesName() + "下单成功");
    }

    private void placeOrder(OrderBean orderBean) {
        TableComboTO tableComboTO = dianCaiBaoManager.openTableIfPossible(orderBean.getTableNo(),
                orderBean.getCustomerCount() > 0 ? orderBean.getCustomerCount() : 1);
        Order order = dianCaiBaoManager.queryExistOrderByLocalId(tableComboTO.getOrderId());
        DishUtil.buildOrderingGoods(order, orderBean, RequestContext.get());
        if (order.getGoods().isEmpty()) {
            throw new RmsException(ExceptionCode.DCB_DISH_IS_EMPTY);
        }
        if (!Strings.isNullOrEmpty(orderBean.getMemo())) {
            order.getBase().setComment(CacheUtil.queryMultiComment(OperateCommentType.OPERATION_COMMENT_DISHES_OPERATION,
                    orderBean.getMemo()));
        }
        dianCaiBaoManager.ordering(new OrderTO().setOrder(order));
    }

    @Override
    public BaseTeResponse confirmWeight(WeightModifyBean weightModifyBean) {
        Order order = dianCaiBaoManager.queryExistOrderByTableNo(weightModifyBean.getTableNo());
        dianCaiBaoManager.updateGoodsWeight(CommonConverter.buildGoodsWeightModifyReq(weightModifyBean, order));
        return ResponseUtil.ok(weightModifyBean.getDishesName() + "称重确认成功");
    }

    @Override
    @DcbMethod(reqDuplicated = true)
    public BaseTeResponse cancelDishes(DishesOperationBean dishesOperationBean) {
        ParamUtil.checkDishOperation(dishesOperationBean, ExceptionCode.DCB_DISH_REFUND_REASON_NOT_EMPTY);
        Order order = dianCaiBaoManager.queryExistOrderByTableNo(dishesOperationBean.getTableNo());
        DishVO dish = CacheUtil.queryDish(dishesOperationBean.getDishesNo());
        String reason = CacheUtil.queryComment(OperateCommentType.OPERATION_COMMENT_REFUND_DISHES, dishesOperationBean.getReasonNo());
        dianCaiBaoManager.retreatGoods(CommonConverter.toGoodsGiftOrRetreatReq(order, dish.getSpu(),
                (int) dishesOperationBean.getDishesCount(), reason, OperateGoodsFilter.REFUND_GOODS_FILER));
        return ResponseUtil.ok(dish.getSpu().getName() + "退菜成功");
    }

    @Override
    @DcbMethod(authCode = AuthCodes.GIFT_DISH, reqDuplicated = true)
    public BaseTeResponse giftDishes(DishesOperationBean dishesOperationBean) {
        ParamUtil.checkDishOperation(dishesOperationBean, ExceptionCode.DCB_DISH_GIFT_REASON_NOT_EMPTY);
        Order order = dianCaiBaoManager.queryExistOrderByTableNo(dishesOperationBean.getTableNo());
        DishVO dish = CacheUtil.queryDish(dishesOperationBean.getDishesNo());
        String reason = CacheUtil.queryComment(OperateCommentType.OPERATION_COMMENT_PRESENT_DISHES, dishesOperationBean.getReasonNo());
        dianCaiBaoManager.giveGoods(CommonConverter.toGoodsGiftOrRetreatReq(order, dish.getSpu(),
                (int) dishesOperationBean.getDishesCount(), reason, OperateGoodsFilter.GIFT_GOODS_FILTER));
        return ResponseUtil.ok(dish.getSpu().getName() + "赠菜成功");
    }

    /**
     * The order service has no call that changes only the order comment, so the terminal is told
     * the operation is not supported.
     */
    @Override
    public BaseTeResponse wholeOrderRemarks(WholeOrderRemarksBean wholeOrderRemarksBean) {
        if (Strings.isNullOrEmpty(wholeOrderRemarksBean.getRemarks())) {
            throw new RmsException(ExceptionCode.DCB_ORDER_REMARK_NOT_EMPTY);
        }
        return ResponseUtil.fail(ExceptionCode.DCB_OP_NOT_SUPPORT);
    }

    /*---------------- 催菜、起菜 ----------------*/

    @Override
    public BaseTeResponse hastenTable(String tableNo) {
        Order order = dianCaiBaoManager.queryExistOrderByTableNo(tableNo);
        dianCaiBaoManager.urgeGoods(CommonConverter.toUrgeGoodsOperateReq4Table(order, Boolean.TRUE));
        return ResponseUtil.ok(tableNo + "桌催菜成功");
    }

    @Override
    public BaseTeResponse hastenDishes(String tableNo, String dishNo) {
        Order order = dianCaiBaoManager.queryExistOrderByTableNo(tableNo);
        DishVO dish = CacheUtil.queryDish(dishNo);
        dianCaiBaoManager.urgeGoods(CommonConverter.toUrgeOrFinishGoodsReq(order, dish.getSpu(),
                OperateGoodsFilter.URGE_GOODS_FILTER, Boolean.TRUE));
        return ResponseUtil.ok(dish.getSpu().getName() + "催菜成功");
    }

    @Override
    public BaseTeResponse hastenDishesByType(String tableNo, String[] typeNos) {
        Order order = dianCaiBaoManager.queryExistOrderByTableNo(tableNo);
        dianCaiBaoManager.urgeGoods(CommonConverter.toUrgeOrFinishGoodsReq(order, null,
                categoryFilter(typeNos, OperateGoodsFilter.URGE_GOODS_FILTER), Boolean.TRUE));
        return ResponseUtil.ok(tableNo + "桌催菜成功");
    }

    /**
     * 按菜号划菜 comes without a table number, so no order can be found for it.
     */
    @Override
    public BaseTeResponse finishDishes(int dishNo) {
        return ResponseUtil.fail(ExceptionCode.DCB_OP_NOT_SUPPORT);
    }

    @Override
    public BaseTeResponse finishSingleDishes(String tableNo, String dishNo) {
        Order order = dianCaiBaoManager.queryExistOrderByTableNo(tableNo);
        DishVO dish = CacheUtil.queryDish(dishNo);
        dianCaiBaoManager.serveGoods(CommonConverter.toUrgeOrFinishGoodsReq(order, dish.getSpu(), null, Boolean.TRUE));
        return ResponseUtil.ok(dish.getSpu().getName() + "划菜成功");
    }

    @Override
    public BaseTeResponse finishDishesByType(String tableNo, String[] typeNos) {
        Order order = dianCaiBaoManager.queryExistOrderByTableNo(tableNo);
        dianCaiBaoManager.serveGoods(CommonConverter.toUrgeOrFinishGoodsReq(order, null,
                categoryFilter(typeNos, null), Boolean.TRUE));
        return ResponseUtil.ok(tableNo + "桌划菜成功");
    }

    @Override
    public BaseTeResponse finishDishesByTable(String tableNo) {
        Order order = dianCaiBaoManager.queryExistOrderByTableNo(tableNo);
        dianCaiBaoManager.serveGoods(CommonConverter.toUrgeOrFinishGoodsReq(order, null, null, Boolean.TRUE));
        return ResponseUtil.ok(tableNo + "桌划菜成功");
    }

    /**
     * Keeps only the goods of the given categories (type codes of the download, see DishUtil), on
     * top of the given filter.
     */
    private OperateGoodsFilter categoryFilter(String[] typeNos, final OperateGoodsFilter base) {
        if (typeNos == null || typeNos.length == 0) {
            throw new RmsException(ExceptionCode.DCB_DISH_OP_IS_NULL);
        }
        Map<String, CategoryVO> categories = CacheUtil.queryCategories();
        final Set<Long> cateIds = Sets.newHashSet();
        for (String typeNo : typeNos) {
            CategoryVO categoryVO = categories.get(typeNo);
            if (categoryVO != null) {
                cateIds.add(categoryVO.getCate().getId());
            }
        }
        return new OperateGoodsFilter() {
            @Override
            public Boolean filter(Order order, OrderGoods goods) {
                return !cateIds.contains(goods.getCateId()) || (base != null && base.filter(order, goods));
            }
        };
    }

    /*---------------- 订单、结账 ----------------*/

    @Override
    public BaseTeResponse queryOrder(String tableNo) {
        return CommonConverter.toQueryOrder(dianCaiBaoManager.queryExistOrderByTableNo(tableNo));
    }

    @Override
    public BaseTeResponse prePrint(String tableNo) {
        Order order = dianCaiBaoManager.queryExistOrderByTableNo(tableNo);
        if (Objects.equals(OrderStatusEnum.CREATED.getStatus(), order.getBase().getStatus())) {
            throw new RmsException(ExceptionCode.DCB_TABLE_NOT_ORDERED);
        }
        dianCaiBaoManager.printPreBill(order.getOrderId());
        return ResponseUtil.ok(tableNo + "桌预打印成功");
    }

    /**
     * Either an amount off (yuan) or a discount rate (1-99, percent to pay) on the whole order.
     */
    @Override
    @DcbMethod(reqDuplicated = true)
    public BaseTeResponse orderDiscount(OrderDiscountBean orderDiscountBean) {
        boolean byAmount = orderDiscountBean.getDiscountMoney() > 0;
        boolean byRate = orderDiscountBean.getDiscountRate() > 0;
        if (!byAmount && !byRate) {
            throw new RmsException(ExceptionCode.DCB_DISCOUNT_BOTH_EMPTY);
        }
        if (byAmount && byRate) {
            throw new RmsException(ExceptionCode.DCB_DISCOUNT_CANT_BOTH);
        }
        Order order = dianCaiBaoManager.queryExistOrderByTableNo(orderDiscountBean.getTableNo());
        ParamUtil.checkOrderDished(order);
        if (byAmount) {
            long amount = PriceUtil.yuan2fen(orderDiscountBean.getDiscountMoney());
            if (amount > order.getBase().getReceivable()) {
                throw new RmsException(ExceptionCode.DCB_ORDER_DISCOUNT_REDUCE_GT_RECEIVE);
            }
            dianCaiBaoManager.updateDiscountSimple(order.getOrderId(), CommonConstant.ORDER_DISCOUNT_PERM_AMOUNT, amount);
        } else {
            float rate = orderDiscountBean.getDiscountRate();
            if (rate >= 100 || rate != (int) rate) {
                throw new RmsException(ExceptionCode.DCB_ORDER_DISCOUNT_RATE_EXCEED_MAX);
            }
            dianCaiBaoManager.updateDiscountSimple(order.getOrderId(), CommonConstant.ORDER_DISCOUNT_PERM_RATE, (long) rate);
        }
        return ResponseUtil.ok(orderDiscountBean.getTableNo() + "桌优惠成功");
    }

    /**
     * Cash: the order is paid in cash and checked out here. Otherwise the terminal gets the QR code
     * link for the amount still owed.
     */
    @Override
    @DcbMethod(reqDuplicated = true)
    public OrderPayResponse requestPayOrder(String tableNo, boolean payByCash) {
        OrderPayResponse response = new OrderPayResponse();
        response.setTableNo(tableNo);
        response.setCashPayment(payByCash);
        if (payByCash) {
            Order order = dianCaiBaoManager.cashCheckout(tableNo);
            response.setOrderMoney(PriceUtil.fen2yuan(order.getBase().getPayed()).floatValue());
        } else {
            response.setQrLinkInfo(dianCaiBaoManager.getPayQrCodeUrl(tableNo));
            OrderBase base = dianCaiBaoManager.queryExistOrderByTableNo(tableNo).getBase();
            response.setOrderMoney(PriceUtil.fen2yuan(base.getReceivable() - base.getPayed()).floatValue());
        }
        response.setResultCode(ResponseUtil.OK);
        return response;
    }

    /**
     * A table that is free again, or whose order is settled, has been paid.
     */
    @Override
    public BaseTeResponse requestPayResult(String tableNo) {
        TableComboTO tableComboTO = dianCaiBaoManager.queryTable(tableNo);
        if (tableComboTO != null) {
            OrderBase base = dianCaiBaoManager.queryExistOrderByLocalId(tableComboTO.getOrderId()).getBase();
            if (!Objects.equals(OrderStatusEnum.SETTLED.getStatus(), base.getStatus())) {
                throw new RmsException(ExceptionCode.DCB_ORDER_PAY_NOT_FINISHED);
            }
        }
        return ResponseUtil.ok(tableNo + "桌结账成功");
    }

    /*---------------- 数据下发 ----------------*/

    /**
     * Sends the cached dishes, combos and comments to the terminals, as the POS download does.
     */
    @Override
    public BaseTeResponse requestDownloadData() {
        TeDownLoadDataBean data = new TeDownLoadDataBean();
        data.setRestaurantName(MasterPosContext.getPoiName());
        data.setVersionInfo(new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(DateUtils.getTime())));
        DishUtil.buildDishData(data);
        CommonConverter.buildCommentData(data);
        try {
            WxStationManager.getInstance().download(data);
        } catch (Exception e) {
            log.error("dcb download failed", e);
            throw new RmsException(ExceptionCode.DCB_WX_STATUS_ERROR);
        }
        return ResponseUtil.ok("下载开始");
    }

    /**
     * The download data is not cut here (DishUtil only caps the categories), so there is no warning.
     */
    @Override
    @DcbMethod(authLogin = false, logInput = false, logOutput = false)
    public String getDataOverSizeWarningInfo() {
        return null;
    }
}
