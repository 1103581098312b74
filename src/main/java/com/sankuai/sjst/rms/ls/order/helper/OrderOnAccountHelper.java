/*
 * Builds on-account (debtor) payment records and the cloud bill requests around them.
 * prePayReqToOrderPayDO creates an unpaid DEBTOR_PAY record, and handleExtra writes the debtor
 * details into its extra as JSON under the key constants. buildCreateOnAccountBillReq later reads
 * enterpriseId back from that same JSON. The create, confirm and cancel bill requests take the POI
 * from MasterPosContext. buildRefundOrderPay mirrors an existing pay as a REFUNDING refund record.
 */
package com.sankuai.sjst.rms.ls.order.helper;

import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.rms.ls.common.cloud.request.CancelOnAccountBillReq;
import com.sankuai.sjst.rms.ls.common.cloud.request.ConfirmOnAccountBillReq;
import com.sankuai.sjst.rms.ls.common.cloud.request.CreateOnAccountBillReq;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;
import com.sankuai.sjst.erp.ordercenter.thrift.enums.OrderPayTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.PayMethodTypeEnum;
import com.sankuai.sjst.rms.ls.order.domain.OrderPayDO;
import com.sankuai.sjst.rms.ls.order.to.OnaccountPrePayReq;

import java.util.HashMap;
import java.util.Map;

public class OrderOnAccountHelper {

    /**
     * These constants are the JSON keys of the pay's extra map; handleExtra writes them and
     * buildCreateOnAccountBillReq reads ENTERPRISEID back.
     */
    public static final String MOBILE = "mobile";

    public static final String BALANCE = "balance";

    public static final String ENTERPRISENAME = "enterpriseName";

    public static final String ENTERPRISEID = "enterpriseId";

    public static final String RECEIPTFLAG = "receiptFlag";

    public static final String HAS_PWD = "hasPassword";

    public static final String TYPE = "type";

    public static final String NAME = "name";

    //挂账预下单请求转换为OrderPayDO
    public static OrderPayDO prePayReqToOrderPayDO(OnaccountPrePayReq req, int receiptFlag, String operatorName, Integer operatorId) {
        // The debtor's id goes into debtIndividual, which the create-bill request later sends as
        // subjectId. The operator id is stored as text, so null becomes "null".
        OrderPayDO orderPay = new OrderPayDO();
        orderPay.setOrderId(req.getOrderId());
        orderPay.setStatus(OrderPayStatusEnum.UNPAID.getStatus());
        orderPay.setPayType(PayMethodTypeEnum.DEBTOR_PAY.getCode());
        orderPay.setPayTypeName(PayMethodTypeEnum.DEBTOR_PAY.getDescription());
        orderPay.setType(OrderPayTypeEnum.PAY.getCode());
        orderPay.setDebtIndividual(req.getId());
        orderPay.setPayed(req.getPayed());
        orderPay.setOperator(String.valueOf(operatorId));
        orderPay.setOperatorName(operatorName);
        handleExtra(req, receiptFlag, orderPay);
        return orderPay;
    }

    /**
     * Replaces orderPay's extra entirely. receiptFlag is always written. String fields are written
     * only when non-null, and numeric fields only when greater than zero. For example, type 0 with
     * enterpriseId 5 gives receiptFlag and enterpriseId but no type.
     */
    public static void handleExtra(OnaccountPrePayReq req, int receiptFlag, OrderPayDO orderPay) {
        Map<String, Object> extra = new HashMap<String, Object>();
        extra.put(RECEIPTFLAG, receiptFlag);
        if (req.getName() != null) {
            extra.put(NAME, req.getName());
        }
        if (req.getType() > 0) {
            extra.put(TYPE, req.getType());
        }
        if (req.getMobile() != null) {
            extra.put(MOBILE, req.getMobile());
        }
        if (req.getEnterpriseId() > 0) {
            extra.put(ENTERPRISEID, req.getEnterpriseId());
        }
        if (req.getEnterpriseName() != null) {
            extra.put(ENTERPRISENAME, req.getEnterpriseName());
        }
        if (req.getBalance() > 0) {
            extra.put(BALANCE, req.getBalance());
        }
        if (req.getHasPassword() > 0) {
            extra.put(HAS_PWD, req.getHasPassword());
        }
        orderPay.setExtra(GsonUtil.t2Json(extra));
    }

    public static ConfirmOnAccountBillReq buildConfirmOnAccountBillReq(String billId,
                                                                       Integer creatorId,
                                                                       String creatorName,
                                                                       Integer hasPassword) {
        ConfirmOnAccountBillReq confirmOnAccountBillReq = new ConfirmOnAccountBillReq();
        // billId must be a decimal number string; null or non-numeric text throws
        // NumberFormatException.
        confirmOnAccountBillReq.setBillId(new Long(billId));
        confirmOnAccountBillReq.setPoiId(MasterPosContext.getPoiId());
        confirmOnAccountBillReq.setCreator(creatorId);
        confirmOnAccountBillReq.setCreatorName(creatorName);
        confirmOnAccountBillReq.setHasPassword(hasPassword);
        return confirmOnAccountBillReq;
    }

    public static CancelOnAccountBillReq buildCancelOnAccountBillReq(String orderId,
                                                                     Integer creatorId,
                                                                     String creatorName) {
        CancelOnAccountBillReq cancelOnAccountBillReq = new CancelOnAccountBillReq();
        cancelOnAccountBillReq.setOrderId(orderId);
        cancelOnAccountBillReq.setPoiId(MasterPosContext.getPoiId());
        cancelOnAccountBillReq.setCreator(creatorId);
        cancelOnAccountBillReq.setCreatorName(creatorName);
        return cancelOnAccountBillReq;
    }

    /**
     * The refund keeps the original amount, pay type and trade no, and also uses that trade no as
     * refundNo. No reason is recorded here.
     */
    public static OrderPayDO buildRefundOrderPay(OrderPayDO orderPay, String operatorName, Integer operatorId) {

        OrderPayDO refundOp = new OrderPayDO();
        refundOp.setOrderId(orderPay.getOrderId());
        refundOp.setStatus(OrderPayStatusEnum.REFUNDING.getStatus());
        refundOp.setTradeNo(orderPay.getTradeNo());
        refundOp.setType(OrderPayTypeEnum.REFUND.getCode());

        refundOp.setPayed(orderPay.getPayed());
        refundOp.setPayType(orderPay.getPayType());
        refundOp.setPayTypeName(orderPay.getPayTypeName());

        refundOp.setRefundNo(orderPay.getTradeNo());
        refundOp.setExtra(orderPay.getExtra());
        refundOp.setOperator(String.valueOf(operatorId));
        refundOp.setOperatorName(operatorName);
        return refundOp;
    }

    public static CreateOnAccountBillReq buildCreateOnAccountBillReq(OrderPayDO orderPay, String orderNo,
                                                                     Integer creatorId,
                                                                     String creatorName) {
        CreateOnAccountBillReq createOnAccountBillReq = new CreateOnAccountBillReq();
        createOnAccountBillReq.setPoiId(MasterPosContext.getPoiId());
        createOnAccountBillReq.setOrderId(orderPay.getOrderId());
        createOnAccountBillReq.setOrderNo(orderNo);
        createOnAccountBillReq.setTransMoney(orderPay.getPayed());
        createOnAccountBillReq.setSubjectId(orderPay.getDebtIndividual());
        // enterpriseId is set only when the extra exists and holds that key, which handleExtra
        // writes only for ids above zero. Otherwise it stays unset.
        if (StringUtils.isNotEmpty(orderPay.getExtra())) {
            Map<String, Object> dbExtra = GsonUtil.json2Map(orderPay.getExtra());
            if (dbExtra.get(ENTERPRISEID) != null) {
                createOnAccountBillReq.setEnterpriseId((Long) dbExtra.get(ENTERPRISEID));
            }
        }
        createOnAccountBillReq.setCreator(creatorId);
        createOnAccountBillReq.setCreatorName(creatorName);
        return createOnAccountBillReq;
    }

}
