package com.sankuai.sjst.rms.ls.dcb.manager;

import com.google.common.base.Throwables;
import com.google.common.collect.Lists;
import com.sankuai.rmsconfig.config.thrift.model.business.CommonBusinessSettingTO;
import com.sankuai.rmsconfig.config.thrift.model.business.OddmentTO;
import com.sankuai.rmsconfig.config.thrift.model.business.OperationCommentTO;
import com.sankuai.rmsconfig.config.thrift.model.business.WxSettingTO;
import com.sankuai.sjst.local.server.config.context.HostContext;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.DateUtils;
import com.sankuai.sjst.rms.ls.common.cloud.CloudApi;
import com.sankuai.sjst.rms.ls.common.cloud.NetUtil;
import com.sankuai.sjst.rms.ls.common.cloud.request.RegisterDeviceReq;
import com.sankuai.sjst.rms.ls.common.cloud.response.DcbLoginResp;
import com.sankuai.sjst.rms.ls.common.cloud.response.RegisterDeviceResp;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.common.context.RequestContext;
import com.sankuai.sjst.rms.ls.common.exception.CloudBusinessException;
import com.sankuai.sjst.rms.ls.common.exception.CloudTimeoutException;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.ConfigModuleEnum;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.config.service.ConfigServiceFacade;
import com.sankuai.sjst.rms.ls.dcb.constant.CommonConstant;
import com.sankuai.sjst.rms.ls.dcb.constant.ErrorCodes;
import com.sankuai.sjst.rms.ls.dcb.util.ParamUtil;
import com.sankuai.sjst.rms.ls.dcb.vo.LoginSuccessVO;
import com.sankuai.sjst.rms.ls.login.enums.UserType;
import com.sankuai.sjst.rms.ls.login.interfaces.LoginInterface;
import com.sankuai.sjst.rms.ls.login.to.LoginReq;
import com.sankuai.sjst.rms.ls.login.to.OnlineLoginResp;
import com.sankuai.sjst.rms.ls.login.to.UserTO;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderBase;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.ls.order.common.OddmentEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;
import com.sankuai.sjst.erp.ordercenter.thrift.enums.OrderPayTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.PayMethodTypeEnum;
import com.sankuai.sjst.rms.ls.order.interfaces.OrderInterface;
import com.sankuai.sjst.rms.ls.order.remote.ConfigServiceRemote;
import com.sankuai.sjst.rms.ls.order.to.CreateQrCodeReq;
import com.sankuai.sjst.rms.ls.order.to.GoodsOperateReq;
import com.sankuai.sjst.rms.ls.order.to.GoodsWeightModifyReq;
import com.sankuai.sjst.rms.ls.order.to.OpenTableTradeReq;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.ls.order.util.OrderUtils;
import com.sankuai.sjst.rms.ls.permission.service.DcbPermissionService;
import com.sankuai.sjst.rms.ls.table.common.TableType;
import com.sankuai.sjst.rms.ls.table.model.MergeTableReq;
import com.sankuai.sjst.rms.ls.table.model.TableComboTO;
import com.sankuai.sjst.rms.ls.table.model.TransferTableReq;
import com.sankuai.sjst.rms.ls.table.service.TableService;
import com.sankuai.sjst.rms.order.calculator.util.AutoOddmentUtil;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

import org.apache.thrift.TException;

@Singleton
@Slf4j
public class DianCaiBaoManager {

    @Inject
    LoginInterface loginInterface;

    @Inject
    TableService.Iface tableService;

    @Inject
    ConfigServiceFacade.Iface configService;

    @Inject
    ConfigServiceRemote configServiceRemote;

    @Inject
    OrderInterface orderInterface;

    @Inject
    CloudApi cloudApi;

    @Inject
    DcbPermissionService dcbPermissionService;

    @Inject
    DianCaiBaoManager() {}

    /**
     * Chooses online or offline login from the current network state. A cloud timeout becomes a
     * generic system error, while a cloud business error keeps its own code and message for the
     * caller.
     */
    public LoginSuccessVO login(String loginUser, String password) {
        UserTO loginUserTO;

        try {
            loginUserTO = NetUtil.isOnline() ? doOnlineLogin(loginUser, password) :
                    doOfflineLogin(loginUser, password);
        } catch (CloudTimeoutException e) {
            throw new RmsException(ExceptionCode.SYSTEM_ERROR.getCode(), "网络超时，请稍后重试");
        } catch (CloudBusinessException e) {
            throw new RmsException(e.getCode(), e.getMsg());
        }
        return LoginSuccessVO.builder().loginUser(loginUserTO).build();
    }

    private UserTO doOnlineLogin(String loginUser, String password) throws CloudTimeoutException, CloudBusinessException {
        // The "dcbId" request extra serves as the device serial, the local session token and,
        // after parsing, the numeric token. It must hold a decimal integer, or parseInt below
        // throws after the cloud login and the local removals have already run.
        String deviceBrand = (String)RequestContext.getExtra().get("dcbId");
        // Username and device id are logged only outside the online environment.
        if(!HostContext.getAppEnv().getEnv().isOnline()){
            log.info("DianCaiBaoManager.doOnlineLogin userName={}, dcbId={}",
                    loginUser, deviceBrand);
        }
        // The cloud login runs first, so a timeout or a rejected account leaves the local user and
        // session records untouched.
        DcbLoginResp dcbLoginResp = cloudApi.dcbLogin(loginUser, password,
                MasterPosContext.getPoiId(), deviceBrand, MasterPosContext.getToken()).get();
        log.info("DianCaiBaoManager.doOnlineLogin cloud dcbLoginResp={}", dcbLoginResp);
        // Drops any earlier local session for this user name and for this device token before
        // saving the new one. This way one account or one device is never registered twice.
        loginInterface.removeUserByName(loginUser, UserType.DCB);
        loginInterface.removeByToken(deviceBrand, UserType.DCB);
        // The device must be registered with the cloud before the user is built, because the
        // returned device id is stored on the local user.
        RegisterDeviceReq req = buildRegisterDeviceReq(deviceBrand);
        RegisterDeviceResp registerDeviceResp = cloudApi.registerDevice(req).get();

        //保存本地
        UserTO loginUserTO = buildUserTO(loginUser, password, Integer.parseInt(deviceBrand),
                dcbLoginResp.getId(), registerDeviceResp.getDeviceId());
        log.info("DianCaiBaoManager.doOnlineLogin save loginUser={}", loginUserTO);
        // Saves the user locally as an online login. The response is only logged; the caller
        // receives the locally built user.
        OnlineLoginResp onlineLoginResp = loginInterface.onlineLogin(loginUserTO, Boolean.TRUE);
        log.info("DianCaiBaoManager.doOnlineLogin save onlineLoginResp={}", onlineLoginResp);

        return loginUserTO;
    }

    /**
     * The union id joins the store and the serial, e.g. poiId 1001 and sn "7" give "1001_7".
     */
    private RegisterDeviceReq buildRegisterDeviceReq(String sn) {
        return RegisterDeviceReq.builder().unionId(MasterPosContext.getPoiId() + "_" + sn)
                .osType(CommonConstant.OS_TYPE_DCB).os("DCB").model("V330").sn(sn).build();
    }

    private UserTO doOfflineLogin(String loginUser, String password) {
        LoginReq loginReq = new LoginReq();
        loginReq.setAccount(loginUser);
        loginReq.setPassword(password);
        loginReq.setMerchantNo(MasterPosContext.getMerchantNo());
        loginReq.setTemp(false);
        log.info("DianCaiBaoManager.doOfflineLogin account={}", loginReq.getAccount());
        UserTO loginUserTO = loginInterface.offlineLogin(loginReq);
        log.info("DianCaiBaoManager.doOfflineLogin loginUser={}", loginUserTO);
        return loginUserTO;
    }

    /**
     * The token comes in as the parsed device id and is stored back as its decimal string, e.g. 7
     * becomes "7".
     */
    private UserTO buildUserTO(String loginAccount, String loginPassword, Integer token,
                               Integer dcbAccountId, Integer deviceId) {
        UserTO userTO = new UserTO();
        userTO.setType(UserType.DCB.getType());
        userTO.setMerchantNo(MasterPosContext.getMerchantNo());
        userTO.setPoiId(MasterPosContext.getPoiId());
        userTO.setPoiName(MasterPosContext.getPoiName());
        userTO.setDeviceId(deviceId);
        userTO.setAccountId(dcbAccountId);
        // The account name comes from the account mapped to this device account, not from the
        // login name.
        Integer accId = dcbPermissionService.getAccIdByDcbAccId(dcbAccountId);
        userTO.setAccountName(dcbPermissionService.getAccNameByAccId(accId));
        userTO.setLogin(loginAccount);
        userTO.setPassword(loginPassword);
        userTO.setToken(String.valueOf(token));
        return userTO;
    }


    /**
     * Returns the table's current activity unchanged if one exists, without checking its order. It
     * opens a new one only when the table is free. A null customerCount fails when unboxed for the
     * open call.
     */
    public TableComboTO openTableIfPossible(String tableNo, Integer customerCount) {
        Long tableId = queryTableId(tableNo);
        TableComboTO comboTO = queryTable(tableId);

        if(comboTO == null) {
            return doOpenTable(tableId, customerCount);
        }else {
            return comboTO;
        }

    }

    /**
     * Unlike openTableIfPossible, this rejects a table that has an order and reports that order's
     * status. If an activity exists but its order cannot be found, the table is opened anyway.
     */
    public TableComboTO doOpenTable(String tableNo, int customerCount) {
        Long tableId = queryTableId(tableNo);
        TableComboTO comboTO = queryTable(tableId);

        // 桌台已有订单时不允许开台，提示订单当前状态
        if (comboTO != null) {
            OrderBase orderBase = orderInterface.queryOrderBaseById(RequestContext.get(), comboTO.getOrderId());
            if (orderBase != null) {
                throw new RmsException(ExceptionCode.DCB_TABLE_STATUS_EXP,
                        CommonConstant.ORDER_STATUS_DESC.get(orderBase.getStatus()));
            }
        }

        return doOpenTable(tableId, customerCount);
    }

    /**
     * The customer count is validated before any request is built.
     */
    private TableComboTO doOpenTable(Long tableId, int customerCount) {
        ParamUtil.checkCustomerCount(customerCount);
        OpenTableTradeReq req = buildOpenTableTradeReq(tableId, customerCount);
        return orderInterface.openTable(RequestContext.get(), req);
    }

    private OpenTableTradeReq buildOpenTableTradeReq(long tableId, int customerCount) {
        OpenTableTradeReq req = new OpenTableTradeReq();
        req.setTableId(tableId);
        req.setCustomerCount(customerCount);
        // Mandatory dishes are not added automatically when a table is opened from this device.
        req.setIncludeMandatoryDishes(Boolean.FALSE);
        return req;
    }


    /**
     * Fails with "table not open" both when the table has no activity and when its order cannot be
     * found.
     */
    public Order queryExistOrderByTableNo(String tableNo) {
        TableComboTO tableComboTO = queryBusyTable(tableNo);
        Order order = orderInterface.queryOrderById(RequestContext.get(), tableComboTO.getOrderId());
        if (order == null) {
            throw new RmsException(ExceptionCode.DCB_TABLE_DOT_OPEN, tableNo);
        }
        return order;
    }

    public Order queryExistOrderByLocalId(String orderId) {
        Order order = orderInterface.queryOrderById(RequestContext.get(), orderId);
        if (order == null) {
            throw new RmsException(ExceptionCode.DCB_ORDER_NOT_EXIST, orderId);
        }
        return order;
    }

    public TableComboTO queryBusyTable(String tableNo) {
        TableComboTO tableComboTO = queryTable(tableNo);
        if (tableComboTO == null) {
            throw new RmsException(ExceptionCode.DCB_TABLE_DOT_OPEN, tableNo);
        }
        return tableComboTO;
    }

    /**
     * RmsExceptions pass through with their own codes. Any other failure is wrapped as an unknown
     * error carrying the original message.
     */
    public TableComboTO queryTable(String tableNo) {
        try {
            Long tableId = queryTableId(tableNo);
            return queryTable(tableId);
        } catch (RmsException e) {
            throw e;
        } catch (Exception e) {
            throw new RmsException(ErrorCodes.UNKNOWN_ERROR, e.getMessage());
        }
    }

    /**
     * Table numbers must be plain integers, so "12" is accepted and "A12" is rejected as invalid.
     * A looked-up id of zero or below means the table does not exist.
     */
    public long queryTableId(String tableNo) {
        ParamUtil.checkTableNo(tableNo);

        int tableNoInt;

        try {
            //不支持桌台号为英文数字混合
            tableNoInt = Integer.parseInt(tableNo);
        } catch (Exception e) {
            throw new RmsException(ExceptionCode.DCB_TABLE_NO_INVALID, tableNo);
        }

        try {
            long tableId = tableService.getTableIdByNo(MasterPosContext.getPoiId(), tableNoInt);
            if (tableId <= 0) {
                throw new RmsException(ExceptionCode.DCB_TABLE_NOT_EXIST, tableNo);
            }
            return tableId;
        } catch (RmsException e) {
            throw e;
        } catch (Exception e) {
            throw new RmsException(ErrorCodes.UNKNOWN_ERROR, e.getMessage());
        }
    }

    /**
     * Returns null for a free table. A table holding more than one activity, meaning it is shared,
     * and a merged (union) table are both rejected, because only single tables are handled here.
     */
    private TableComboTO queryTable(long tableId) {
        try {
            List<TableComboTO> tableComboTOList = tableService.getActivityByTableId(RequestContext.getPoiId(),
                    Lists.newArrayList(tableId)).getTableComboTOs();
            TableComboTO tableComboTO;
            if (CollectionUtils.isEmpty(tableComboTOList)) {
                tableComboTO = null;
            } else {
                if (tableComboTOList.size() > 1) {
                    throw new RmsException(ExceptionCode.DCB_TABLE_NOT_SHARE);
                }
                tableComboTO = tableComboTOList.get(0);
                if (Objects.equals(TableType.UNION.getType(), tableComboTO.getType())) {
                    throw new RmsException(ExceptionCode.DCB_TABLE_NOT_UNION);
                }
            }
            return tableComboTO;
        } catch (TException e) {
            throw new RmsException(ExceptionCode.SYSTEM_ERROR);
        }
    }

    /**
     * A missing WeChat setting counts as disabled.
     */
    public Boolean isEnableWx() {
        CommonBusinessSettingTO commonBusinessSettingTO = queryBusinessSettings();
        WxSettingTO wxSettingTO = commonBusinessSettingTO.getWxSetting();
        return wxSettingTO != null ? wxSettingTO.isEnableWx() : Boolean.FALSE;
    }

    public List<OperationCommentTO> queryAllComments() {
        CommonBusinessSettingTO commonBusinessSettingTO = queryBusinessSettings();
        return commonBusinessSettingTO.getOperationComments();
    }

    public CommonBusinessSettingTO queryBusinessSettings() {
        try {
            return configService.fetchByModule(ConfigModuleEnum.POS_BUSINESS_SETTING.getModule())
                    .getConfigsTO().getPosBusinessSettingConfig();
        } catch (TException e) {
            throw new RmsException(ErrorCodes.UNKNOWN_ERROR, e.getMessage());
        }
    }

    /**
     * Order of steps: the order must have dishes, the cash payment is then filled in on the
     * in-memory order, and the order is checked out with the checkout receipt printed. The same
     * order object is returned.
     */
    public Order cashCheckout(String tableNo) {
        Order order = queryExistOrderByTableNo(tableNo);
        ParamUtil.checkOrderDished(order);
        doCashPay(order);
        orderInterface.dinnerCheckout(RequestContext.get(),
                new OrderTO().setOrder(order).setPrintCheckout(true));
        return order;
    }

    /**
     * Only an order with no payments yet can be paid this way, so a repeated cash checkout is
     * refused. Auto oddment applies only when the store's oddment setting targets cash payment.
     */
    private void doCashPay(Order order) {
        if (CollectionUtils.isNotEmpty(order.getPays())) {
            throw new RmsException(ExceptionCode.DCB_ORDER_HAD_PAYMENT);
        }
        long autoOddment = 0L;
        long receivable = order.getBase().getReceivable();
        OddmentTO oddmentTO = queryBusinessSettings().getOddment();
        if (oddmentTO != null && Objects.equals(oddmentTO.getPaymentType(), CommonConstant.ODDMENT_CASH_PAY_TYPE)) {
            // The amount paid is the receivable minus the oddment. For example, if the receivable
            // is 1234 and the util returns 34, then payed becomes 1200 and autoOddment becomes 34.
            autoOddment = AutoOddmentUtil.getAutoOddment(receivable, OddmentEnum.getOddmenEnum(oddmentTO.getType()));
            receivable -= autoOddment;
        }
        // Both fields are written even when no oddment applies, in which case autoOddment is 0 and
        // payed equals the receivable.
        order.getBase().setAutoOddment(autoOddment);
        order.getBase().setPayed(receivable);
        OrderPay orderPay = new OrderPay();
        orderPay.setType(OrderPayTypeEnum.PAY.getCode());//设置为支付
        orderPay.setPayType(PayMethodTypeEnum.CASHIER.getCode());
        orderPay.setPayTypeName(configServiceRemote.getPayTypeName(PayMethodTypeEnum.CASHIER.getCode()));
        orderPay.setPayed(receivable);
        orderPay.setStatus(OrderPayStatusEnum.PAID.getStatus());
        orderPay.setTradeNo(OrderUtils.generateTradeNo());//生成单号
        orderPay.setCreator(RequestContext.getAccountId());
        orderPay.setModifier(RequestContext.getAccountId());
        // Creation and modification share a single timestamp, so a new payment shows as never
        // modified.
        long now = DateUtils.getTime();
        orderPay.setCreatedTime(now);
        orderPay.setModifyTime(now);
        // Replaces the payment list; the empty check above means nothing is discarded.
        order.setPays(Lists.newArrayList(orderPay));
    }

    public String getPayQrCodeUrl(String tableNo) {
        TableComboTO tableComboTO = queryBusyTable(tableNo);
        Order order = queryExistOrderByLocalId(tableComboTO.getOrderId());
        CreateQrCodeReq req = new CreateQrCodeReq();
        req.setQrType(CommonConstant.PAY_QR_CODE_TYPE);
        OrderBase orderBase = order.getBase();
        // The QR code amount is what is still owed, e.g. a receivable of 5000 with 2000 already
        // paid gives 3000.
        req.setAmount(checkAmountToPay(orderBase));
        req.setOrderId(orderBase.getOrderId());
        req.setTableNum(queryTableName(tableComboTO.getTableId()));
        return orderInterface.getQrCode(RequestContext.get(), req);
    }

    public String getDianCanQrUrl(String tableNo) {
        TableComboTO tableComboTO = queryBusyTable(tableNo);
        OrderBase orderBase = queryExistOrderByLocalId(tableComboTO.getOrderId()).getBase();
        // The amount is checked only to refuse a code for an order that has nothing left to pay.
        checkAmountToPay(orderBase);
        return orderInterface.getDianCanQrCode(RequestContext.get(), tableComboTO.getOrderId());
    }

    // check the amount to pay, then return the amount to pay
    private long checkAmountToPay(OrderBase orderBase){
        long amountToPay = orderBase.getReceivable() - orderBase.getPayed();
        if(amountToPay <= 0){
            throw new RmsException(ExceptionCode.DCB_PAY_ONLINE_AMOUNT_MUST_GT0);
        }
        return amountToPay;
    }

    private String queryTableName(Long tableId) {
        String tableName;
        try {
            List<TableComboTO> tableComboTOs = tableService.getTableByTableIds(RequestContext.getPoiId(),
                    Lists.newArrayList(tableId)).getTableComboTOs();
            // Uses the first table returned for this id.
            tableName = tableComboTOs.get(0).getName();
        } catch (TException e) {
            log.error("queryTableName failed: tableId={}, error={}", tableId, Throwables.getStackTraceAsString(e));
            // When the table service fails, the id followed by a fixed suffix is used as the
            // label, so the QR code is still generated.
            tableName = tableId + "桌";
        }
        return tableName;
    }

    /**
     * Only an order still in CREATED status can be cancelled; any other status is reported back
     * with its description.
     */
    public Boolean cancelTable(String tableNo) {
        TableComboTO tableComboTO = queryBusyTable(tableNo);
        OrderBase base = orderInterface.queryOrderBaseById(RequestContext.get(), tableComboTO.getOrderId());

        if (base == null) {
            throw new RmsException(ExceptionCode.DCB_TABLE_DOT_OPEN, tableNo);
        }

        if (!Objects.equals(OrderStatusEnum.CREATED.getStatus(), base.getStatus())) {
            throw new RmsException(ExceptionCode.DCB_ORDER_CANT_CANCEL,
                    CommonConstant.ORDER_STATUS_DESC.get(base.getStatus()));
        }

        return orderInterface.cancelTable(RequestContext.get(), tableComboTO.getOrderId());
    }

    public Boolean clearTable(long tableId) {
        return orderInterface.clearTable(RequestContext.get(), tableId);
    }

    public TableComboTO transferTable(TransferTableReq transferTableReq) {
        return orderInterface.transferTable(RequestContext.get(), transferTableReq);
    }

    public TableComboTO mergeTable(MergeTableReq mergeTableReq) {
        return orderInterface.mergeTable(RequestContext.get(), mergeTableReq);
    }

    public Boolean updateCustomerCount(String orderId, Integer customerCount) {
        return orderInterface.updateCustomerCount(RequestContext.get(), orderId, customerCount);
    }

    public TableComboTO getTableComboTO(long tableId) {
        return orderInterface.getTableComboTO(RequestContext.get(), tableId);
    }


    public Order queryOrderById(String orderId) {
        return orderInterface.queryOrderById(RequestContext.get(), orderId);
    }

    public Integer retreatGoods(GoodsOperateReq goodsOperateReq) {
        return orderInterface.retreatGoods(RequestContext.get(), goodsOperateReq);
    }

    public OrderTO ordering(OrderTO orderTO) {
        return orderInterface.ordering(RequestContext.get(), orderTO);
    }

    public Boolean dinnerCheckout(OrderTO orderTO) {
        return orderInterface.dinnerCheckout(RequestContext.get(), orderTO);
    }

    public Boolean printPreBill(String orderId) {
        return orderInterface.printPreBill(RequestContext.get(), orderId);
    }

    public Integer updateGoodsWeight(GoodsWeightModifyReq goodsWeightModifyReq) {
        return orderInterface.updateGoodsWeight(RequestContext.get(), goodsWeightModifyReq);
    }

    public Integer urgeGoods(GoodsOperateReq goodsOperateReq) {
        return orderInterface.urgeGoods(RequestContext.get(), goodsOperateReq);
    }

    public Integer serveGoods(GoodsOperateReq goodsOperateReq) {
        return orderInterface.serveGoods(RequestContext.get(), goodsOperateReq);
    }

    public Integer giveGoods(GoodsOperateReq goodsOperateReq) {
        return orderInterface.giveGoods(RequestContext.get(), goodsOperateReq);
    }

    public Integer linedGoods(GoodsOperateReq goodsOperateReq) {
        return orderInterface.linedGoods(RequestContext.get(), goodsOperateReq);
    }

    public Integer reduceAmount(Order order) {
        return orderInterface.reduceAmount(RequestContext.get(), order);
    }

    public Integer updateDiscountSimple(String orderId, int discount) {
        return orderInterface.updateDiscountSimple(RequestContext.get(), orderId, discount);
    }
}
