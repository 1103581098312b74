package com.sankuai.sjst.rms.ls.order.bo;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import java.io.Serializable;

import org.apache.thrift.TBase;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.scheme.StandardScheme;

/**
 * Thrift struct carrying an order's base data as public mutable fields, with a set flag per field.
 * OrderBaseStandardScheme below fills it from a protocol stream.
 */
@TypeDoc(
        description = "订单基本信息, 明细参考:https://wiki.example/page/133031825",
        name = "OrderBase",
        category = TypeCategory.STRUCT
)
public class OrderBase implements Serializable, Cloneable, TBase<OrderBase, OrderBase._Fields> {
    @FieldDoc(description = "订单号（商户可见）", name = "orderNo", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String orderNo;
    /**
     * read stores any int it receives here; it does not check that the value is one of the listed
     * codes.
     */
    @FieldDoc(description = "业务类型：1-快餐、2-正餐", name = "businessType", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int businessType;
    /**
     * As with businessType, read accepts any int, not only the two listed codes.
     */
    @FieldDoc(description = "就餐类型：100-堂食、200-外带", name = "type", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int type;
    /**
     * read does not range-check this count, so zero or negative values pass through as received.
     */
    @FieldDoc(description = "就餐人数", name = "customerCount", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int customerCount;
    /**
     * Money is kept as whole cents in a long, so 12.50 is stored as 1250 and sums stay exact: 10 +
     * 20 = 30 cents, with no floating-point rounding.
     */
    @FieldDoc(description = "订单总金额，单位分", name = "amount", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long amount;
    @FieldDoc(description = "应收，单位分", name = "receivable", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long receivable;
    @FieldDoc(description = "实收金额，单位分", name = "payed", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long payed;
    @FieldDoc(description = "手动减免，单位分", name = "oddment", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long oddment;
    @FieldDoc(description = "自动抹零，单位分", name = "autoOddment", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long autoOddment;
    /**
     * The time fields are independent longs. read does not check any ordering between orderTime,
     * checkoutTime, refundTime and cancelTime.
     */
    @FieldDoc(description = "下单时间", name = "orderTime", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long orderTime;
    @FieldDoc(description = "结账时间", name = "checkoutTime", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long checkoutTime;
    @FieldDoc(description = "退单时间", name = "refundTime", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long refundTime;
    @FieldDoc(description = "撤单时间", name = "cancelTime", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long cancelTime;
    @FieldDoc(description = "备注", name = "comment", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String comment;
    @FieldDoc(description = "结账人ID", name = "cashier", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public int cashier;
    @FieldDoc(description = "结账人姓名", name = "cashierName", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String cashierName;
    @FieldDoc(description = "下单人姓名", name = "orderName", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String orderName;
    @FieldDoc(description = "退单人姓名", name = "refundName", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String refundName;
    @FieldDoc(description = "撤单人姓名", name = "cancelName", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String cancelName;
    @FieldDoc(description = "桌台ID", name = "tableId", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public long tableId;
    /**
     * Because pickupNo is a String, it keeps values such as "007" with their leading zeros, which
     * an int field would drop.
     */
    @FieldDoc(description = "取餐号, 正餐:桌台号，快餐:流水号或牌号", name = "pickupNo", requiredness = Requiredness.OPTIONAL_IN_REQUIRED_OUT)
    public String pickupNo;

    /**
     * Reads an OrderBase from a protocol stream, field by field, into the struct passed in, and
     * marks each assigned field as set.
     */
    private static class OrderBaseStandardScheme extends StandardScheme<OrderBase> {

        @Override
        public void read(org.apache.thrift.protocol.TProtocol iprot, OrderBase struct) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TField schemeField;
            // Called once before the first field header is fetched. It is paired with iprot.k()
            // after the loop.
            iprot.j();
            // The loop has no count. It ends only on the TType.STOP marker, so a stream that never
            // carries one keeps reading until the protocol throws.
            while (true) {
                // A new field header is fetched on every pass, so schemeField always describes the
                // field about to be read.
                schemeField = iprot.l();
                // STOP is checked before the switch, so the terminator is never dispatched as a
                // field.
                if (schemeField.b == org.apache.thrift.protocol.TType.STOP) {
                    break;
                }
                // The case numbers are the wire ids shared with every peer that writes this
                // struct. If a case is renumbered, or a number is reused for a different field,
                // data from writers that still use the old id is silently read into the wrong
                // field. The ids are not in declaration order either. For example, customerCount
                // is id 5 although it is declared right after type (id 3).
                switch (schemeField.c) {
                    case 1:
                        // If a field's id matches but its type does not, the field is skipped
                        // rather than rejected, and its set flag stays as it was. Each type check
                        // must therefore match the Java type of its field: STRING for String, I32
                        // for int, I64 for long, BOOL for boolean.
                        if (schemeField.b == org.apache.thrift.protocol.TType.STRING) {
                            struct.orderNo = iprot.z();
                            struct.setOrderNoIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 2:
                        if (schemeField.b == org.apache.thrift.protocol.TType.I32) {
                            struct.businessType = iprot.w();
                            // For primitive fields the set flag is the only way to tell a real
                            // value from a default. A received 0 looks exactly like a field that
                            // was never sent, so only this flag records that the peer actually
                            // sent it.
                            struct.setBusinessTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 3:
                        if (schemeField.b == org.apache.thrift.protocol.TType.I32) {
                            struct.type = iprot.w();
                            struct.setTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 4:
                        if (schemeField.b == org.apache.thrift.protocol.TType.I32) {
                            // Ids 4 and 16 fill status and source. Their ids sit between the
                            // documented fields and must not move, or older data will land in the
                            // wrong field.
                            struct.status = iprot.w();
                            struct.setStatusIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 5:
                        if (schemeField.b == org.apache.thrift.protocol.TType.I32) {
                            struct.customerCount = iprot.w();
                            struct.setCustomerCountIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 6:
                        if (schemeField.b == org.apache.thrift.protocol.TType.I64) {
                            // Amounts are accepted only as I64. If a peer sends an amount as I32,
                            // it is skipped rather than widened, and amount keeps its earlier
                            // value.
                            struct.amount = iprot.x();
                            struct.setAmountIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 7:
                        if (schemeField.b == org.apache.thrift.protocol.TType.I64) {
                            struct.receivable = iprot.x();
                            struct.setReceivableIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 8:
                        if (schemeField.b == org.apache.thrift.protocol.TType.I64) {
                            struct.payed = iprot.x();
                            struct.setPayedIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 9:
                        if (schemeField.b == org.apache.thrift.protocol.TType.I64) {
                            struct.oddment = iprot.x();
                            struct.setOddmentIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 10:
                        if (schemeField.b == org.apache.thrift.protocol.TType.I64) {
                            struct.autoOddment = iprot.x();
                            struct.setAutoOddmentIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 11:
                        if (schemeField.b == org.apache.thrift.protocol.TType.I64) {
                            struct.orderTime = iprot.x();
                            struct.setOrderTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 12:
                        if (schemeField.b == org.apache.thrift.protocol.TType.I64) {
                            struct.checkoutTime = iprot.x();
                            struct.setCheckoutTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 13:
                        if (schemeField.b == org.apache.thrift.protocol.TType.I64) {
                            struct.refundTime = iprot.x();
                            struct.setRefundTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 14:
                        if (schemeField.b == org.apache.thrift.protocol.TType.I64) {
                            struct.cancelTime = iprot.x();
                            struct.setCancelTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 15:
                        // A comment arrives as STRING like the other text fields. A peer sending
                        // it under any other type loses it to the skip branch.
                        if (schemeField.b == org.apache.thrift.protocol.TType.STRING) {
                            struct.comment = iprot.z();
                            struct.setCommentIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 16:
                        if (schemeField.b == org.apache.thrift.protocol.TType.I32) {
                            struct.source = iprot.w();
                            struct.setSourceIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 17:
                        if (schemeField.b == org.apache.thrift.protocol.TType.I32) {
                            struct.cashier = iprot.w();
                            struct.setCashierIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 18:
                        if (schemeField.b == org.apache.thrift.protocol.TType.STRING) {
                            struct.cashierName = iprot.z();
                            struct.setCashierNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 19:
                        if (schemeField.b == org.apache.thrift.protocol.TType.STRING) {
                            struct.orderName = iprot.z();
                            struct.setOrderNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 20:
                        if (schemeField.b == org.apache.thrift.protocol.TType.STRING) {
                            struct.refundName = iprot.z();
                            struct.setRefundNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 21:
                        if (schemeField.b == org.apache.thrift.protocol.TType.STRING) {
                            struct.cancelName = iprot.z();
                            struct.setCancelNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 22:
                        if (schemeField.b == org.apache.thrift.protocol.TType.I64) {
                            // tableId is read as I64 while poiId, id 31, is read as I32, so the
                            // two ids are not interchangeable on the wire.
                            struct.tableId = iprot.x();
                            struct.setTableIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 23:
                        if (schemeField.b == org.apache.thrift.protocol.TType.STRING) {
                            struct.pickupNo = iprot.z();
                            struct.setPickupNoIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 24:
                        if (schemeField.b == org.apache.thrift.protocol.TType.I32) {
                            struct.strikeCount = iprot.w();
                            struct.setStrikeCountIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 25:
                        // A boolean that was never sent reads the same as false, so code that
                        // needs to know whether hasInvoice was actually received must check its
                        // set flag instead of the value.
                        if (schemeField.b == org.apache.thrift.protocol.TType.BOOL) {
                            struct.hasInvoice = iprot.t();
                            struct.setHasInvoiceIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 26:
                        if (schemeField.b == org.apache.thrift.protocol.TType.STRING) {
                            struct.keepReason = iprot.z();
                            struct.setKeepReasonIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 27:
                        if (schemeField.b == org.apache.thrift.protocol.TType.I32) {
                            struct.creator = iprot.w();
                            struct.setCreatorIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 28:
                        if (schemeField.b == org.apache.thrift.protocol.TType.I64) {
                            struct.createdTime = iprot.x();
                            struct.setCreatedTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 29:
                        if (schemeField.b == org.apache.thrift.protocol.TType.I32) {
                            struct.modifier = iprot.w();
                            struct.setModifierIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 30:
                        if (schemeField.b == org.apache.thrift.protocol.TType.I64) {
                            struct.modifyTime = iprot.x();
                            struct.setModifyTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 31:
                        if (schemeField.b == org.apache.thrift.protocol.TType.I32) {
                            struct.poiId = iprot.w();
                            struct.setPoiIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 32:
                        if (schemeField.b == org.apache.thrift.protocol.TType.I32) {
                            struct.orderOperatorId = iprot.w();
                            struct.setOrderOperatorIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 33:
                        if (schemeField.b == org.apache.thrift.protocol.TType.I64) {
                            struct.serviceFee = iprot.x();
                            struct.setServiceFeeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 34:
                        if (schemeField.b == org.apache.thrift.protocol.TType.STRING) {
                            // orderId (id 34) and orderNo (id 1) are separate string fields with
                            // separate flags. Reading one never fills the other.
                            struct.orderId = iprot.z();
                            struct.setOrderIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 35:
                        if (schemeField.b == org.apache.thrift.protocol.TType.I32) {
                            struct.orderVersion = iprot.w();
                            struct.setOrderVersionIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 36:
                        if (schemeField.b == org.apache.thrift.protocol.TType.I32) {
                            struct.pickupType = iprot.w();
                            struct.setPickupTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 37:
                        if (schemeField.b == org.apache.thrift.protocol.TType.I32) {
                            struct.unionType = iprot.w();
                            struct.setUnionTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 38:
                        if (schemeField.b == org.apache.thrift.protocol.TType.STRING) {
                            struct.parentOrderId = iprot.z();
                            struct.setParentOrderIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 39:
                        if (schemeField.b == org.apache.thrift.protocol.TType.STRING) {
                            struct.autoOddmentRule = iprot.z();
                            struct.setAutoOddmentRuleIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 40:
                        if (schemeField.b == org.apache.thrift.protocol.TType.I64) {
                            // vipCardId is I64 at id 40 and vipCardNo is STRING at id 60. They are
                            // distinct fields, so a peer must send each under its own id and type.
                            struct.vipCardId = iprot.x();
                            struct.setVipCardIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 41:
                        if (schemeField.b == org.apache.thrift.protocol.TType.I32) {
                            struct.deviceId = iprot.w();
                            struct.setDeviceIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 42:
                        if (schemeField.b == org.apache.thrift.protocol.TType.I32) {
                            struct.lsVersion = iprot.w();
                            struct.setLsVersionIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 43:
                        if (schemeField.b == org.apache.thrift.protocol.TType.STRING) {
                            struct.extra = iprot.z();
                            struct.setExtraIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 44:
                        if (schemeField.b == org.apache.thrift.protocol.TType.I32) {
                            struct.posType = iprot.w();
                            struct.setPosTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 45:
                        if (schemeField.b == org.apache.thrift.protocol.TType.STRING) {
                            struct.tableComment = iprot.z();
                            struct.setTableCommentIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 46:
                        if (schemeField.b == org.apache.thrift.protocol.TType.I32) {
                            // invoice (id 46, I32) and hasInvoice (id 25, BOOL) are read
                            // independently. Neither one is derived from the other here.
                            struct.invoice = iprot.w();
                            struct.setInvoiceIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 47:
                        if (schemeField.b == org.apache.thrift.protocol.TType.I32) {
                            struct.tableType = iprot.w();
                            struct.setTableTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 48:
                        if (schemeField.b == org.apache.thrift.protocol.TType.I32) {
                            struct.bookStatus = iprot.w();
                            struct.setBookStatusIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 49:
                        if (schemeField.b == org.apache.thrift.protocol.TType.I64) {
                            struct.bookTime = iprot.x();
                            struct.setBookTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 50:
                        if (schemeField.b == org.apache.thrift.protocol.TType.I64) {
                            struct.income = iprot.x();
                            struct.setIncomeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 51:
                        if (schemeField.b == org.apache.thrift.protocol.TType.I64) {
                            struct.expense = iprot.x();
                            struct.setExpenseIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 52:
                        if (schemeField.b == org.apache.thrift.protocol.TType.I64) {
                            struct.keepAmount = iprot.x();
                            struct.setKeepAmountIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 53:
                        if (schemeField.b == org.apache.thrift.protocol.TType.I64) {
                            struct.payExpense = iprot.x();
                            struct.setPayExpenseIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 54:
                        if (schemeField.b == org.apache.thrift.protocol.TType.I64) {
                            struct.goodsTotalPrice = iprot.x();
                            struct.setGoodsTotalPriceIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 55:
                        if (schemeField.b == org.apache.thrift.protocol.TType.I64) {
                            struct.tableAreaId = iprot.x();
                            struct.setTableAreaIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 56:
                        if (schemeField.b == org.apache.thrift.protocol.TType.I32) {
                            struct.sourceOs = iprot.w();
                            struct.setSourceOsIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 57:
                        if (schemeField.b == org.apache.thrift.protocol.TType.I32) {
                            struct.checkoutSource = iprot.w();
                            struct.setCheckoutSourceIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 58:
                        if (schemeField.b == org.apache.thrift.protocol.TType.I32) {
                            struct.saleChannel = iprot.w();
                            struct.setSaleChannelIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 59:
                        if (schemeField.b == org.apache.thrift.protocol.TType.STRING) {
                            struct.areaName = iprot.z();
                            struct.setAreaNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 60:
                        if (schemeField.b == org.apache.thrift.protocol.TType.STRING) {
                            struct.vipCardNo = iprot.z();
                            struct.setVipCardNoIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 61:
                        if (schemeField.b == org.apache.thrift.protocol.TType.STRING) {
                            struct.vipMobile = iprot.z();
                            struct.setVipMobileIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 62:
                        if (schemeField.b == org.apache.thrift.protocol.TType.I32) {
                            struct.shareTable = iprot.w();
                            struct.setShareTableIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 63:
                        if (schemeField.b == org.apache.thrift.protocol.TType.I32) {
                            struct.haveAbnormPay = iprot.w();
                            struct.setHaveAbnormPayIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 64:
                        if (schemeField.b == org.apache.thrift.protocol.TType.STRING) {
                            struct.mealStandard = iprot.z();
                            struct.setMealStandardIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 65:
                        if (schemeField.b == org.apache.thrift.protocol.TType.STRING) {
                            struct.notAutoApplyCampaignIds = iprot.z();
                            struct.setNotAutoApplyCampaignIdsIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 66:
                        if (schemeField.b == org.apache.thrift.protocol.TType.BOOL) {
                            struct.hasMandatoryGoodsHandled = iprot.t();
                            struct.setHasMandatoryGoodsHandledIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 67:
                        if (schemeField.b == org.apache.thrift.protocol.TType.I32) {
                            struct.splitUnionOrder = iprot.w();
                            struct.setSplitUnionOrderIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 68:
                        if (schemeField.b == org.apache.thrift.protocol.TType.I64) {
                            struct.businessDate = iprot.x();
                            struct.setBusinessDateIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 69:
                        if (schemeField.b == org.apache.thrift.protocol.TType.I32) {
                            struct.transferTableFlag = iprot.w();
                            struct.setTransferTableFlagIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 70:
                        if (schemeField.b == org.apache.thrift.protocol.TType.I32) {
                            struct.lockOperatorId = iprot.w();
                            struct.setLockOperatorIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 71:
                        if (schemeField.b == org.apache.thrift.protocol.TType.I32) {
                            struct.secondSource = iprot.w();
                            struct.setSecondSourceIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 72:
                        if (schemeField.b == org.apache.thrift.protocol.TType.I32) {
                            struct.abnormalProcessStatus = iprot.w();
                            struct.setAbnormalProcessStatusIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 73:
                        if (schemeField.b == org.apache.thrift.protocol.TType.STRING) {
                            struct.notCheckTimeCampaignIds = iprot.z();
                            struct.setNotCheckTimeCampaignIdsIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 74:
                        if (schemeField.b == org.apache.thrift.protocol.TType.I32) {
                            struct.boxChargeType = iprot.w();
                            struct.setBoxChargeTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 75:
                        if (schemeField.b == org.apache.thrift.protocol.TType.I32) {
                            struct.refundStatus = iprot.w();
                            struct.setRefundStatusIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 76:
                        if (schemeField.b == org.apache.thrift.protocol.TType.STRING) {
                            struct.refundReason = iprot.z();
                            struct.setRefundReasonIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 77:
                        if (schemeField.b == org.apache.thrift.protocol.TType.I32) {
                            struct.vipLoginSource = iprot.w();
                            struct.setVipLoginSourceIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 78:
                        if (schemeField.b == org.apache.thrift.protocol.TType.LIST) {
                            org.apache.thrift.protocol.TList listHeader = iprot.p();
                            // The list is presized with listHeader.b. A negative value makes the
                            // ArrayList constructor throw IllegalArgumentException before any
                            // element is read. A zero gives an empty list that is still marked as
                            // set, so an empty list can be told apart from an absent one. Each
                            // time id 78 arrives, a new list replaces the previous one instead of
                            // appending to it.
                            struct.sharedRelation = new java.util.ArrayList<com.sankuai.sjst.rms.ls.order.bo.SharedRelation>(listHeader.b);
                            // Exactly listHeader.b elements are read from the stream. Each element
                            // must consume all of its own fields before the next one starts,
                            // because every element reads from the same protocol.
                            for (int i = 0; i < listHeader.b; i++) {
                                com.sankuai.sjst.rms.ls.order.bo.SharedRelation relation;
                                // A fresh SharedRelation is created for every element, so no two
                                // list entries share state.
                                relation = new com.sankuai.sjst.rms.ls.order.bo.SharedRelation();
                                relation.read(iprot);
                                struct.sharedRelation.add(relation);
                            }
                            // This runs once per list, after the last element and before the set
                            // flag, including when the list is empty.
                            iprot.q();
                            struct.setSharedRelationIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 79:
                        if (schemeField.b == org.apache.thrift.protocol.TType.I32) {
                            struct.checkoutDeviceId = iprot.w();
                            struct.setCheckoutDeviceIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 80:
                        if (schemeField.b == org.apache.thrift.protocol.TType.I32) {
                            struct.adjustType = iprot.w();
                            struct.setAdjustTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 81:
                        if (schemeField.b == org.apache.thrift.protocol.TType.STRING) {
                            // originOrderNo (id 81) and originalOrderId (id 82) are separate
                            // fields with separate ids, even though their names are close.
                            struct.originOrderNo = iprot.z();
                            struct.setOriginOrderNoIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 82:
                        if (schemeField.b == org.apache.thrift.protocol.TType.STRING) {
                            struct.originalOrderId = iprot.z();
                            struct.setOriginalOrderIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 83:
                        if (schemeField.b == org.apache.thrift.protocol.TType.STRING) {
                            struct.adjustReason = iprot.z();
                            struct.setAdjustReasonIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 84:
                        if (schemeField.b == org.apache.thrift.protocol.TType.BOOL) {
                            struct.isLoad = iprot.t();
                            struct.setIsLoadIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 85:
                        if (schemeField.b == org.apache.thrift.protocol.TType.I32) {
                            struct.makeStatus = iprot.w();
                            struct.setMakeStatusIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 86:
                        if (schemeField.b == org.apache.thrift.protocol.TType.STRING) {
                            struct.pickupContactName = iprot.z();
                            struct.setPickupContactNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 87:
                        if (schemeField.b == org.apache.thrift.protocol.TType.STRING) {
                            struct.pickupContactMobile = iprot.z();
                            struct.setPickupContactMobileIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 88:
                        if (schemeField.b == org.apache.thrift.protocol.TType.I32) {
                            struct.pickup = iprot.w();
                            struct.setPickupIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 89:
                        if (schemeField.b == org.apache.thrift.protocol.TType.STRING) {
                            struct.vipName = iprot.z();
                            struct.setVipNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 90:
                        if (schemeField.b == org.apache.thrift.protocol.TType.I64) {
                            struct.orderCenterId = iprot.x();
                            struct.setOrderCenterIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 91:
                        if (schemeField.b == org.apache.thrift.protocol.TType.I32) {
                            struct.partRefundCount = iprot.w();
                            struct.setPartRefundCountIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 92:
                        if (schemeField.b == org.apache.thrift.protocol.TType.I32) {
                            struct.refundSource = iprot.w();
                            struct.setRefundSourceIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 93:
                        if (schemeField.b == org.apache.thrift.protocol.TType.STRING) {
                            struct.orderUrl = iprot.z();
                            struct.setOrderUrlIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 94:
                        if (schemeField.b == org.apache.thrift.protocol.TType.STRING) {
                            struct.thirdVipMemberId = iprot.z();
                            struct.setThirdVipMemberIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 95:
                        if (schemeField.b == org.apache.thrift.protocol.TType.STRING) {
                            struct.thirdVipCardId = iprot.z();
                            struct.setThirdVipCardIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 96:
                        if (schemeField.b == org.apache.thrift.protocol.TType.STRUCT) {
                            // A new ShareGroup replaces any existing one before it reads its own
                            // fields. If that nested read throws, struct.shareGroup already points
                            // to the partially filled object while its set flag is still
                            // unchanged.
                            struct.shareGroup = new com.sankuai.sjst.rms.ls.order.bo.ShareGroup();
                            struct.shareGroup.read(iprot);
                            struct.setShareGroupIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 97:
                        if (schemeField.b == org.apache.thrift.protocol.TType.I32) {
                            struct.usedShareRelationVersion = iprot.w();
                            struct.setUsedShareRelationVersionIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 98:
                        if (schemeField.b == org.apache.thrift.protocol.TType.STRING) {
                            struct.makeNo = iprot.z();
                            struct.setMakeNoIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 99:
                        if (schemeField.b == org.apache.thrift.protocol.TType.I32) {
                            struct.manualOrder = iprot.w();
                            struct.setManualOrderIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 100:
                        if (schemeField.b == org.apache.thrift.protocol.TType.I32) {
                            struct.manualOrderType = iprot.w();
                            struct.setManualOrderTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 101:
                        if (schemeField.b == org.apache.thrift.protocol.TType.I64) {
                            struct.platformServiceFee = iprot.x();
                            struct.setPlatformServiceFeeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 102:
                        if (schemeField.b == org.apache.thrift.protocol.TType.STRING) {
                            struct.manualPickupNo = iprot.z();
                            struct.setManualPickupNoIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 103:
                        if (schemeField.b == org.apache.thrift.protocol.TType.I32) {
                            struct.incomeCalStatus = iprot.w();
                            struct.setIncomeCalStatusIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 104:
                        if (schemeField.b == org.apache.thrift.protocol.TType.BOOL) {
                            struct.isAddedFixMandatoryDish = iprot.t();
                            struct.setIsAddedFixMandatoryDishIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 105:
                        if (schemeField.b == org.apache.thrift.protocol.TType.I32) {
                            struct.loginType = iprot.w();
                            struct.setLoginTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 106:
                        if (schemeField.b == org.apache.thrift.protocol.TType.BOOL) {
                            struct.timeDishSupportCrm = iprot.t();
                            struct.setTimeDishSupportCrmIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 107:
                        if (schemeField.b == org.apache.thrift.protocol.TType.STRING) {
                            struct.vipCardTypeId = iprot.z();
                            struct.setVipCardTypeIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 108:
                        if (schemeField.b == org.apache.thrift.protocol.TType.STRING) {
                            struct.atomicChannel = iprot.z();
                            struct.setAtomicChannelIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 109:
                        if (schemeField.b == org.apache.thrift.protocol.TType.BOOL) {
                            struct.hasRefundOrder = iprot.t();
                            struct.setHasRefundOrderIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 110:
                        if (schemeField.b == org.apache.thrift.protocol.TType.I64) {
                            struct.madeTime = iprot.x();
                            struct.setMadeTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 111:
                        if (schemeField.b == org.apache.thrift.protocol.TType.I64) {
                            struct.pickupTime = iprot.x();
                            struct.setPickupTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 112:
                        if (schemeField.b == org.apache.thrift.protocol.TType.BOOL) {
                            struct.hasUpdateCustomerCount = iprot.t();
                            struct.setHasUpdateCustomerCountIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 113:
                        if (schemeField.b == org.apache.thrift.protocol.TType.I32) {
                            struct.showStatus = iprot.w();
                            struct.setShowStatusIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 114:
                        if (schemeField.b == org.apache.thrift.protocol.TType.I32) {
                            struct.showLabelStatus = iprot.w();
                            struct.setShowLabelStatusIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 115:
                        if (schemeField.b == org.apache.thrift.protocol.TType.BOOL) {
                            struct.hasUnconfirmedGoods = iprot.t();
                            struct.setHasUnconfirmedGoodsIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 116:
                        if (schemeField.b == org.apache.thrift.protocol.TType.I32) {
                            struct.occupyStatus = iprot.w();
                            struct.setOccupyStatusIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 117:
                        if (schemeField.b == org.apache.thrift.protocol.TType.STRING) {
                            struct.oddmentReason = iprot.z();
                            struct.setOddmentReasonIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    case 118:
                        if (schemeField.b == org.apache.thrift.protocol.TType.STRING) {
                            struct.tableName = iprot.z();
                            struct.setTableNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.b);
                        }
                        break;
                    // Unknown ids are skipped, so a writer that sends extra fields can still be
                    // read. The skipped data is not stored anywhere, so writing this struct back
                    // out drops those fields.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.b);
                }
                // This runs after every field, whether it was matched, skipped for a wrong type or
                // unknown, because it sits outside the switch. Moving it into individual cases
                // would leave the other branches without it.
                iprot.m();
            }
            // Runs once, after STOP has been seen and before validation.
            iprot.k();
            // validate runs only after STOP and iprot.k(), so its checks see the final values of
            // every field. If it throws, the struct still holds everything that was read; the
            // assignments are not rolled back.
            struct.validate();
        }

    }
}
