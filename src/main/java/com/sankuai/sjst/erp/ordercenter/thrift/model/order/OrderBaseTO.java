package com.sankuai.sjst.erp.ordercenter.thrift.model.order;

import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * The OrderBaseTO struct.
 */
public class OrderBaseTO implements TBase<OrderBaseTO, OrderBaseTO._Fields>, java.io.Serializable, Cloneable {
    private static final TStruct STRUCT_DESC = new TStruct("OrderBaseTO");

    private static final TField LOCAL_ID_FIELD_DESC = new TField("localId", (byte) TType.STRING, (short) 1);
    private static final TField BUSINESS_LINE_FIELD_DESC = new TField("businessLine", (byte) TType.I32, (short) 2);
    private static final TField DEVICE_ID_FIELD_DESC = new TField("deviceId", (byte) TType.STRING, (short) 3);
    private static final TField POS_VERSION_FIELD_DESC = new TField("posVersion", (byte) TType.I32, (short) 4);
    private static final TField POS_TYPE_FIELD_DESC = new TField("posType", (byte) TType.I32, (short) 5);
    private static final TField LS_VERSION_FIELD_DESC = new TField("lsVersion", (byte) TType.I32, (short) 6);
    private static final TField POI_ID_FIELD_DESC = new TField("poiId", (byte) TType.I32, (short) 7);
    private static final TField ORDER_VERSION_FIELD_DESC = new TField("orderVersion", (byte) TType.I32, (short) 8);
    private static final TField ORDER_OPERATOR_ID_FIELD_DESC = new TField("orderOperatorId", (byte) TType.I32, (short) 9);
    private static final TField ORDER_NO_FIELD_DESC = new TField("orderNo", (byte) TType.STRING, (short) 10);
    private static final TField BUSINESS_TYPE_FIELD_DESC = new TField("businessType", (byte) TType.I32, (short) 11);
    private static final TField TYPE_FIELD_DESC = new TField("type", (byte) TType.I32, (short) 12);
    private static final TField STATUS_FIELD_DESC = new TField("status", (byte) TType.I32, (short) 13);
    private static final TField CUSTOMER_COUNT_FIELD_DESC = new TField("customerCount", (byte) TType.I32, (short) 14);
    private static final TField AMOUNT_FIELD_DESC = new TField("amount", (byte) TType.I64, (short) 15);
    private static final TField RECEIVABLE_FIELD_DESC = new TField("receivable", (byte) TType.I64, (short) 16);
    private static final TField PAYED_FIELD_DESC = new TField("payed", (byte) TType.I64, (short) 17);
    private static final TField ODDMENT_FIELD_DESC = new TField("oddment", (byte) TType.I64, (short) 18);
    private static final TField AUTO_ODDMENT_FIELD_DESC = new TField("autoOddment", (byte) TType.I64, (short) 19);
    private static final TField ORDER_TIME_FIELD_DESC = new TField("orderTime", (byte) TType.I64, (short) 20);
    private static final TField COMMENT_FIELD_DESC = new TField("comment", (byte) TType.STRING, (short) 21);
    private static final TField CASHIER_FIELD_DESC = new TField("cashier", (byte) TType.I32, (short) 22);
    private static final TField SOURCE_FIELD_DESC = new TField("source", (byte) TType.I32, (short) 23);
    private static final TField PICKUP_NO_FIELD_DESC = new TField("pickupNo", (byte) TType.STRING, (short) 24);
    private static final TField PICKUP_TYPE_FIELD_DESC = new TField("pickupType", (byte) TType.I32, (short) 25);
    private static final TField CHECKOUT_TIME_FIELD_DESC = new TField("checkoutTime", (byte) TType.I64, (short) 26);
    private static final TField REFUND_TIME_FIELD_DESC = new TField("refundTime", (byte) TType.I64, (short) 27);
    private static final TField CANCEL_TIME_FIELD_DESC = new TField("cancelTime", (byte) TType.I64, (short) 28);
    private static final TField TABLE_ID_FIELD_DESC = new TField("tableId", (byte) TType.I64, (short) 29);
    private static final TField SERVICE_FEE_FIELD_DESC = new TField("serviceFee", (byte) TType.I64, (short) 30);
    private static final TField KEEP_REASON_FIELD_DESC = new TField("keepReason", (byte) TType.STRING, (short) 31);
    private static final TField CREATOR_FIELD_DESC = new TField("creator", (byte) TType.I32, (short) 32);
    private static final TField CREATED_TIME_FIELD_DESC = new TField("createdTime", (byte) TType.I64, (short) 33);
    private static final TField MODIFIER_FIELD_DESC = new TField("modifier", (byte) TType.I32, (short) 34);
    private static final TField MODIFY_TIME_FIELD_DESC = new TField("modifyTime", (byte) TType.I64, (short) 35);
    private static final TField PARENT_LOCAL_ID_FIELD_DESC = new TField("parentLocalId", (byte) TType.STRING, (short) 36);
    private static final TField UNION_TYPE_FIELD_DESC = new TField("unionType", (byte) TType.I32, (short) 37);
    private static final TField STRIKE_COUNT_FIELD_DESC = new TField("strikeCount", (byte) TType.I32, (short) 38);
    private static final TField VIP_CARD_ID_FIELD_DESC = new TField("vipCardId", (byte) TType.I64, (short) 39);
    private static final TField AUTO_ODDMENT_RULE_FIELD_DESC = new TField("autoOddmentRule", (byte) TType.STRING, (short) 40);
    private static final TField EXTRA_FIELD_DESC = new TField("extra", (byte) TType.STRING, (short) 41);
    private static final TField PICKUP_FIELD_DESC = new TField("pickup", (byte) TType.I32, (short) 42);

    public String localId;
    public int businessLine;
    public String deviceId;
    public int posVersion;
    public int posType;
    public int lsVersion;
    public int poiId;
    public int orderVersion;
    public int orderOperatorId;
    public String orderNo;
    public int businessType;
    public int type;
    public int status;
    public int customerCount;
    public long amount;
    public long receivable;
    public long payed;
    public long oddment;
    public long autoOddment;
    public long orderTime;
    public String comment;
    public int cashier;
    public int source;
    public String pickupNo;
    public int pickupType;
    public long checkoutTime;
    public long refundTime;
    public long cancelTime;
    public long tableId;
    public long serviceFee;
    public String keepReason;
    public int creator;
    public long createdTime;
    public int modifier;
    public long modifyTime;
    public String parentLocalId;
    public int unionType;
    public int strikeCount;
    public long vipCardId;
    public String autoOddmentRule;
    public String extra;
    public int pickup;

    // One presence bit per primitive field, in declaration order
    private static final int __BUSINESS_LINE_ISSET_ID = 0;
    private static final int __POS_VERSION_ISSET_ID = 1;
    private static final int __POS_TYPE_ISSET_ID = 2;
    private static final int __LS_VERSION_ISSET_ID = 3;
    private static final int __POI_ID_ISSET_ID = 4;
    private static final int __ORDER_VERSION_ISSET_ID = 5;
    private static final int __ORDER_OPERATOR_ID_ISSET_ID = 6;
    private static final int __BUSINESS_TYPE_ISSET_ID = 7;
    private static final int __TYPE_ISSET_ID = 8;
    private static final int __STATUS_ISSET_ID = 9;
    private static final int __CUSTOMER_COUNT_ISSET_ID = 10;
    private static final int __AMOUNT_ISSET_ID = 11;
    private static final int __RECEIVABLE_ISSET_ID = 12;
    private static final int __PAYED_ISSET_ID = 13;
    private static final int __ODDMENT_ISSET_ID = 14;
    private static final int __AUTO_ODDMENT_ISSET_ID = 15;
    private static final int __ORDER_TIME_ISSET_ID = 16;
    private static final int __CASHIER_ISSET_ID = 17;
    private static final int __SOURCE_ISSET_ID = 18;
    private static final int __PICKUP_TYPE_ISSET_ID = 19;
    private static final int __CHECKOUT_TIME_ISSET_ID = 20;
    private static final int __REFUND_TIME_ISSET_ID = 21;
    private static final int __CANCEL_TIME_ISSET_ID = 22;
    private static final int __TABLE_ID_ISSET_ID = 23;
    private static final int __SERVICE_FEE_ISSET_ID = 24;
    private static final int __CREATOR_ISSET_ID = 25;
    private static final int __CREATED_TIME_ISSET_ID = 26;
    private static final int __MODIFIER_ISSET_ID = 27;
    private static final int __MODIFY_TIME_ISSET_ID = 28;
    private static final int __UNION_TYPE_ISSET_ID = 29;
    private static final int __STRIKE_COUNT_ISSET_ID = 30;
    private static final int __VIP_CARD_ID_ISSET_ID = 31;
    private static final int __PICKUP_ISSET_ID = 32;
    private BitSet __isset_bit_vector = new BitSet(33);

    /** The wire fields of this struct, by thrift id and by name. */
    public enum _Fields implements TFieldIdEnum {
        LOCAL_ID((short) 1, "localId"),
        BUSINESS_LINE((short) 2, "businessLine"),
        DEVICE_ID((short) 3, "deviceId"),
        POS_VERSION((short) 4, "posVersion"),
        POS_TYPE((short) 5, "posType"),
        LS_VERSION((short) 6, "lsVersion"),
        POI_ID((short) 7, "poiId"),
        ORDER_VERSION((short) 8, "orderVersion"),
        ORDER_OPERATOR_ID((short) 9, "orderOperatorId"),
        ORDER_NO((short) 10, "orderNo"),
        BUSINESS_TYPE((short) 11, "businessType"),
        TYPE((short) 12, "type"),
        STATUS((short) 13, "status"),
        CUSTOMER_COUNT((short) 14, "customerCount"),
        AMOUNT((short) 15, "amount"),
        RECEIVABLE((short) 16, "receivable"),
        PAYED((short) 17, "payed"),
        ODDMENT((short) 18, "oddment"),
        AUTO_ODDMENT((short) 19, "autoOddment"),
        ORDER_TIME((short) 20, "orderTime"),
        COMMENT((short) 21, "comment"),
        CASHIER((short) 22, "cashier"),
        SOURCE((short) 23, "source"),
        PICKUP_NO((short) 24, "pickupNo"),
        PICKUP_TYPE((short) 25, "pickupType"),
        CHECKOUT_TIME((short) 26, "checkoutTime"),
        REFUND_TIME((short) 27, "refundTime"),
        CANCEL_TIME((short) 28, "cancelTime"),
        TABLE_ID((short) 29, "tableId"),
        SERVICE_FEE((short) 30, "serviceFee"),
        KEEP_REASON((short) 31, "keepReason"),
        CREATOR((short) 32, "creator"),
        CREATED_TIME((short) 33, "createdTime"),
        MODIFIER((short) 34, "modifier"),
        MODIFY_TIME((short) 35, "modifyTime"),
        PARENT_LOCAL_ID((short) 36, "parentLocalId"),
        UNION_TYPE((short) 37, "unionType"),
        STRIKE_COUNT((short) 38, "strikeCount"),
        VIP_CARD_ID((short) 39, "vipCardId"),
        AUTO_ODDMENT_RULE((short) 40, "autoOddmentRule"),
        EXTRA((short) 41, "extra"),
        PICKUP((short) 42, "pickup");

        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        public static _Fields findByThriftId(int fieldId) {
            for (_Fields field : values()) {
                if (field._thriftId == fieldId) {
                    return field;
                }
            }
            return null;
        }

        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        private final short _thriftId;
        private final String _fieldName;

        _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        public short getThriftFieldId() {
            return _thriftId;
        }

        public String getFieldName() {
            return _fieldName;
        }
    }

    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.LOCAL_ID, new FieldMetaData("localId", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.BUSINESS_LINE, new FieldMetaData("businessLine", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.DEVICE_ID, new FieldMetaData("deviceId", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.POS_VERSION, new FieldMetaData("posVersion", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.POS_TYPE, new FieldMetaData("posType", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.LS_VERSION, new FieldMetaData("lsVersion", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.POI_ID, new FieldMetaData("poiId", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.ORDER_VERSION, new FieldMetaData("orderVersion", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.ORDER_OPERATOR_ID, new FieldMetaData("orderOperatorId", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.ORDER_NO, new FieldMetaData("orderNo", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.BUSINESS_TYPE, new FieldMetaData("businessType", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.TYPE, new FieldMetaData("type", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.STATUS, new FieldMetaData("status", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.CUSTOMER_COUNT, new FieldMetaData("customerCount", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.AMOUNT, new FieldMetaData("amount", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.RECEIVABLE, new FieldMetaData("receivable", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.PAYED, new FieldMetaData("payed", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.ODDMENT, new FieldMetaData("oddment", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.AUTO_ODDMENT, new FieldMetaData("autoOddment", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.ORDER_TIME, new FieldMetaData("orderTime", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.COMMENT, new FieldMetaData("comment", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.CASHIER, new FieldMetaData("cashier", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.SOURCE, new FieldMetaData("source", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.PICKUP_NO, new FieldMetaData("pickupNo", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.PICKUP_TYPE, new FieldMetaData("pickupType", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.CHECKOUT_TIME, new FieldMetaData("checkoutTime", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.REFUND_TIME, new FieldMetaData("refundTime", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.CANCEL_TIME, new FieldMetaData("cancelTime", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.TABLE_ID, new FieldMetaData("tableId", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.SERVICE_FEE, new FieldMetaData("serviceFee", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.KEEP_REASON, new FieldMetaData("keepReason", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.CREATOR, new FieldMetaData("creator", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.CREATED_TIME, new FieldMetaData("createdTime", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.MODIFIER, new FieldMetaData("modifier", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.MODIFY_TIME, new FieldMetaData("modifyTime", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.PARENT_LOCAL_ID, new FieldMetaData("parentLocalId", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.UNION_TYPE, new FieldMetaData("unionType", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.STRIKE_COUNT, new FieldMetaData("strikeCount", (byte) 3, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.VIP_CARD_ID, new FieldMetaData("vipCardId", (byte) 3, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.AUTO_ODDMENT_RULE, new FieldMetaData("autoOddmentRule", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.EXTRA, new FieldMetaData("extra", (byte) 3, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.PICKUP, new FieldMetaData("pickup", (byte) 3, new FieldValueMetaData(TType.I32)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(OrderBaseTO.class, metaDataMap);
    }

    public OrderBaseTO() {
    }

    /** Deep copy: lists, maps and nested structs are copied, strings are shared. */
    public OrderBaseTO(OrderBaseTO other) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.localId = other.localId;
        this.businessLine = other.businessLine;
        this.deviceId = other.deviceId;
        this.posVersion = other.posVersion;
        this.posType = other.posType;
        this.lsVersion = other.lsVersion;
        this.poiId = other.poiId;
        this.orderVersion = other.orderVersion;
        this.orderOperatorId = other.orderOperatorId;
        this.orderNo = other.orderNo;
        this.businessType = other.businessType;
        this.type = other.type;
        this.status = other.status;
        this.customerCount = other.customerCount;
        this.amount = other.amount;
        this.receivable = other.receivable;
        this.payed = other.payed;
        this.oddment = other.oddment;
        this.autoOddment = other.autoOddment;
        this.orderTime = other.orderTime;
        this.comment = other.comment;
        this.cashier = other.cashier;
        this.source = other.source;
        this.pickupNo = other.pickupNo;
        this.pickupType = other.pickupType;
        this.checkoutTime = other.checkoutTime;
        this.refundTime = other.refundTime;
        this.cancelTime = other.cancelTime;
        this.tableId = other.tableId;
        this.serviceFee = other.serviceFee;
        this.keepReason = other.keepReason;
        this.creator = other.creator;
        this.createdTime = other.createdTime;
        this.modifier = other.modifier;
        this.modifyTime = other.modifyTime;
        this.parentLocalId = other.parentLocalId;
        this.unionType = other.unionType;
        this.strikeCount = other.strikeCount;
        this.vipCardId = other.vipCardId;
        this.autoOddmentRule = other.autoOddmentRule;
        this.extra = other.extra;
        this.pickup = other.pickup;
    }

    public OrderBaseTO deepCopy() {
        return new OrderBaseTO(this);
    }

    @Override
    public void clear() {
        this.localId = null;
        setBusinessLineIsSet(false);
        this.businessLine = 0;
        this.deviceId = null;
        setPosVersionIsSet(false);
        this.posVersion = 0;
        setPosTypeIsSet(false);
        this.posType = 0;
        setLsVersionIsSet(false);
        this.lsVersion = 0;
        setPoiIdIsSet(false);
        this.poiId = 0;
        setOrderVersionIsSet(false);
        this.orderVersion = 0;
        setOrderOperatorIdIsSet(false);
        this.orderOperatorId = 0;
        this.orderNo = null;
        setBusinessTypeIsSet(false);
        this.businessType = 0;
        setTypeIsSet(false);
        this.type = 0;
        setStatusIsSet(false);
        this.status = 0;
        setCustomerCountIsSet(false);
        this.customerCount = 0;
        setAmountIsSet(false);
        this.amount = 0;
        setReceivableIsSet(false);
        this.receivable = 0;
        setPayedIsSet(false);
        this.payed = 0;
        setOddmentIsSet(false);
        this.oddment = 0;
        setAutoOddmentIsSet(false);
        this.autoOddment = 0;
        setOrderTimeIsSet(false);
        this.orderTime = 0;
        this.comment = null;
        setCashierIsSet(false);
        this.cashier = 0;
        setSourceIsSet(false);
        this.source = 0;
        this.pickupNo = null;
        setPickupTypeIsSet(false);
        this.pickupType = 0;
        setCheckoutTimeIsSet(false);
        this.checkoutTime = 0;
        setRefundTimeIsSet(false);
        this.refundTime = 0;
        setCancelTimeIsSet(false);
        this.cancelTime = 0;
        setTableIdIsSet(false);
        this.tableId = 0;
        setServiceFeeIsSet(false);
        this.serviceFee = 0;
        this.keepReason = null;
        setCreatorIsSet(false);
        this.creator = 0;
        setCreatedTimeIsSet(false);
        this.createdTime = 0;
        setModifierIsSet(false);
        this.modifier = 0;
        setModifyTimeIsSet(false);
        this.modifyTime = 0;
        this.parentLocalId = null;
        setUnionTypeIsSet(false);
        this.unionType = 0;
        setStrikeCountIsSet(false);
        this.strikeCount = 0;
        setVipCardIdIsSet(false);
        this.vipCardId = 0;
        this.autoOddmentRule = null;
        this.extra = null;
        setPickupIsSet(false);
        this.pickup = 0;
    }

    public String getLocalId() {
        return this.localId;
    }

    public OrderBaseTO setLocalId(String localId) {
        this.localId = localId;
        return this;
    }

    public void unsetLocalId() {
        this.localId = null;
    }

    /** Returns true if field localId has been assigned a value and false otherwise */
    public boolean isSetLocalId() {
        return this.localId != null;
    }

    public void setLocalIdIsSet(boolean value) {
        if (!value) {
            this.localId = null;
        }
    }

    public int getBusinessLine() {
        return this.businessLine;
    }

    public OrderBaseTO setBusinessLine(int businessLine) {
        this.businessLine = businessLine;
        setBusinessLineIsSet(true);
        return this;
    }

    public void unsetBusinessLine() {
        __isset_bit_vector.clear(__BUSINESS_LINE_ISSET_ID);
    }

    /** Returns true if field businessLine has been assigned a value and false otherwise */
    public boolean isSetBusinessLine() {
        return __isset_bit_vector.get(__BUSINESS_LINE_ISSET_ID);
    }

    public void setBusinessLineIsSet(boolean value) {
        __isset_bit_vector.set(__BUSINESS_LINE_ISSET_ID, value);
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public OrderBaseTO setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public void unsetDeviceId() {
        this.deviceId = null;
    }

    /** Returns true if field deviceId has been assigned a value and false otherwise */
    public boolean isSetDeviceId() {
        return this.deviceId != null;
    }

    public void setDeviceIdIsSet(boolean value) {
        if (!value) {
            this.deviceId = null;
        }
    }

    public int getPosVersion() {
        return this.posVersion;
    }

    public OrderBaseTO setPosVersion(int posVersion) {
        this.posVersion = posVersion;
        setPosVersionIsSet(true);
        return this;
    }

    public void unsetPosVersion() {
        __isset_bit_vector.clear(__POS_VERSION_ISSET_ID);
    }

    /** Returns true if field posVersion has been assigned a value and false otherwise */
    public boolean isSetPosVersion() {
        return __isset_bit_vector.get(__POS_VERSION_ISSET_ID);
    }

    public void setPosVersionIsSet(boolean value) {
        __isset_bit_vector.set(__POS_VERSION_ISSET_ID, value);
    }

    public int getPosType() {
        return this.posType;
    }

    public OrderBaseTO setPosType(int posType) {
        this.posType = posType;
        setPosTypeIsSet(true);
        return this;
    }

    public void unsetPosType() {
        __isset_bit_vector.clear(__POS_TYPE_ISSET_ID);
    }

    /** Returns true if field posType has been assigned a value and false otherwise */
    public boolean isSetPosType() {
        return __isset_bit_vector.get(__POS_TYPE_ISSET_ID);
    }

    public void setPosTypeIsSet(boolean value) {
        __isset_bit_vector.set(__POS_TYPE_ISSET_ID, value);
    }

    public int getLsVersion() {
        return this.lsVersion;
    }

    public OrderBaseTO setLsVersion(int lsVersion) {
        this.lsVersion = lsVersion;
        setLsVersionIsSet(true);
        return this;
    }

    public void unsetLsVersion() {
        __isset_bit_vector.clear(__LS_VERSION_ISSET_ID);
    }

    /** Returns true if field lsVersion has been assigned a value and false otherwise */
    public boolean isSetLsVersion() {
        return __isset_bit_vector.get(__LS_VERSION_ISSET_ID);
    }

    public void setLsVersionIsSet(boolean value) {
        __isset_bit_vector.set(__LS_VERSION_ISSET_ID, value);
    }

    public int getPoiId() {
        return this.poiId;
    }

    public OrderBaseTO setPoiId(int poiId) {
        this.poiId = poiId;
        setPoiIdIsSet(true);
        return this;
    }

    public void unsetPoiId() {
        __isset_bit_vector.clear(__POI_ID_ISSET_ID);
    }

    /** Returns true if field poiId has been assigned a value and false otherwise */
    public boolean isSetPoiId() {
        return __isset_bit_vector.get(__POI_ID_ISSET_ID);
    }

    public void setPoiIdIsSet(boolean value) {
        __isset_bit_vector.set(__POI_ID_ISSET_ID, value);
    }

    public int getOrderVersion() {
        return this.orderVersion;
    }

    public OrderBaseTO setOrderVersion(int orderVersion) {
        this.orderVersion = orderVersion;
        setOrderVersionIsSet(true);
        return this;
    }

    public void unsetOrderVersion() {
        __isset_bit_vector.clear(__ORDER_VERSION_ISSET_ID);
    }

    /** Returns true if field orderVersion has been assigned a value and false otherwise */
    public boolean isSetOrderVersion() {
        return __isset_bit_vector.get(__ORDER_VERSION_ISSET_ID);
    }

    public void setOrderVersionIsSet(boolean value) {
        __isset_bit_vector.set(__ORDER_VERSION_ISSET_ID, value);
    }

    public int getOrderOperatorId() {
        return this.orderOperatorId;
    }

    public OrderBaseTO setOrderOperatorId(int orderOperatorId) {
        this.orderOperatorId = orderOperatorId;
        setOrderOperatorIdIsSet(true);
        return this;
    }

    public void unsetOrderOperatorId() {
        __isset_bit_vector.clear(__ORDER_OPERATOR_ID_ISSET_ID);
    }

    /** Returns true if field orderOperatorId has been assigned a value and false otherwise */
    public boolean isSetOrderOperatorId() {
        return __isset_bit_vector.get(__ORDER_OPERATOR_ID_ISSET_ID);
    }

    public void setOrderOperatorIdIsSet(boolean value) {
        __isset_bit_vector.set(__ORDER_OPERATOR_ID_ISSET_ID, value);
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public OrderBaseTO setOrderNo(String orderNo) {
        this.orderNo = orderNo;
        return this;
    }

    public void unsetOrderNo() {
        this.orderNo = null;
    }

    /** Returns true if field orderNo has been assigned a value and false otherwise */
    public boolean isSetOrderNo() {
        return this.orderNo != null;
    }

    public void setOrderNoIsSet(boolean value) {
        if (!value) {
            this.orderNo = null;
        }
    }

    public int getBusinessType() {
        return this.businessType;
    }

    public OrderBaseTO setBusinessType(int businessType) {
        this.businessType = businessType;
        setBusinessTypeIsSet(true);
        return this;
    }

    public void unsetBusinessType() {
        __isset_bit_vector.clear(__BUSINESS_TYPE_ISSET_ID);
    }

    /** Returns true if field businessType has been assigned a value and false otherwise */
    public boolean isSetBusinessType() {
        return __isset_bit_vector.get(__BUSINESS_TYPE_ISSET_ID);
    }

    public void setBusinessTypeIsSet(boolean value) {
        __isset_bit_vector.set(__BUSINESS_TYPE_ISSET_ID, value);
    }

    public int getType() {
        return this.type;
    }

    public OrderBaseTO setType(int type) {
        this.type = type;
        setTypeIsSet(true);
        return this;
    }

    public void unsetType() {
        __isset_bit_vector.clear(__TYPE_ISSET_ID);
    }

    /** Returns true if field type has been assigned a value and false otherwise */
    public boolean isSetType() {
        return __isset_bit_vector.get(__TYPE_ISSET_ID);
    }

    public void setTypeIsSet(boolean value) {
        __isset_bit_vector.set(__TYPE_ISSET_ID, value);
    }

    public int getStatus() {
        return this.status;
    }

    public OrderBaseTO setStatus(int status) {
        this.status = status;
        setStatusIsSet(true);
        return this;
    }

    public void unsetStatus() {
        __isset_bit_vector.clear(__STATUS_ISSET_ID);
    }

    /** Returns true if field status has been assigned a value and false otherwise */
    public boolean isSetStatus() {
        return __isset_bit_vector.get(__STATUS_ISSET_ID);
    }

    public void setStatusIsSet(boolean value) {
        __isset_bit_vector.set(__STATUS_ISSET_ID, value);
    }

    public int getCustomerCount() {
        return this.customerCount;
    }

    public OrderBaseTO setCustomerCount(int customerCount) {
        this.customerCount = customerCount;
        setCustomerCountIsSet(true);
        return this;
    }

    public void unsetCustomerCount() {
        __isset_bit_vector.clear(__CUSTOMER_COUNT_ISSET_ID);
    }

    /** Returns true if field customerCount has been assigned a value and false otherwise */
    public boolean isSetCustomerCount() {
        return __isset_bit_vector.get(__CUSTOMER_COUNT_ISSET_ID);
    }

    public void setCustomerCountIsSet(boolean value) {
        __isset_bit_vector.set(__CUSTOMER_COUNT_ISSET_ID, value);
    }

    public long getAmount() {
        return this.amount;
    }

    public OrderBaseTO setAmount(long amount) {
        this.amount = amount;
        setAmountIsSet(true);
        return this;
    }

    public void unsetAmount() {
        __isset_bit_vector.clear(__AMOUNT_ISSET_ID);
    }

    /** Returns true if field amount has been assigned a value and false otherwise */
    public boolean isSetAmount() {
        return __isset_bit_vector.get(__AMOUNT_ISSET_ID);
    }

    public void setAmountIsSet(boolean value) {
        __isset_bit_vector.set(__AMOUNT_ISSET_ID, value);
    }

    public long getReceivable() {
        return this.receivable;
    }

    public OrderBaseTO setReceivable(long receivable) {
        this.receivable = receivable;
        setReceivableIsSet(true);
        return this;
    }

    public void unsetReceivable() {
        __isset_bit_vector.clear(__RECEIVABLE_ISSET_ID);
    }

    /** Returns true if field receivable has been assigned a value and false otherwise */
    public boolean isSetReceivable() {
        return __isset_bit_vector.get(__RECEIVABLE_ISSET_ID);
    }

    public void setReceivableIsSet(boolean value) {
        __isset_bit_vector.set(__RECEIVABLE_ISSET_ID, value);
    }

    public long getPayed() {
        return this.payed;
    }

    public OrderBaseTO setPayed(long payed) {
        this.payed = payed;
        setPayedIsSet(true);
        return this;
    }

    public void unsetPayed() {
        __isset_bit_vector.clear(__PAYED_ISSET_ID);
    }

    /** Returns true if field payed has been assigned a value and false otherwise */
    public boolean isSetPayed() {
        return __isset_bit_vector.get(__PAYED_ISSET_ID);
    }

    public void setPayedIsSet(boolean value) {
        __isset_bit_vector.set(__PAYED_ISSET_ID, value);
    }

    public long getOddment() {
        return this.oddment;
    }

    public OrderBaseTO setOddment(long oddment) {
        this.oddment = oddment;
        setOddmentIsSet(true);
        return this;
    }

    public void unsetOddment() {
        __isset_bit_vector.clear(__ODDMENT_ISSET_ID);
    }

    /** Returns true if field oddment has been assigned a value and false otherwise */
    public boolean isSetOddment() {
        return __isset_bit_vector.get(__ODDMENT_ISSET_ID);
    }

    public void setOddmentIsSet(boolean value) {
        __isset_bit_vector.set(__ODDMENT_ISSET_ID, value);
    }

    public long getAutoOddment() {
        return this.autoOddment;
    }

    public OrderBaseTO setAutoOddment(long autoOddment) {
        this.autoOddment = autoOddment;
        setAutoOddmentIsSet(true);
        return this;
    }

    public void unsetAutoOddment() {
        __isset_bit_vector.clear(__AUTO_ODDMENT_ISSET_ID);
    }

    /** Returns true if field autoOddment has been assigned a value and false otherwise */
    public boolean isSetAutoOddment() {
        return __isset_bit_vector.get(__AUTO_ODDMENT_ISSET_ID);
    }

    public void setAutoOddmentIsSet(boolean value) {
        __isset_bit_vector.set(__AUTO_ODDMENT_ISSET_ID, value);
    }

    public long getOrderTime() {
        return this.orderTime;
    }

    public OrderBaseTO setOrderTime(long orderTime) {
        this.orderTime = orderTime;
        setOrderTimeIsSet(true);
        return this;
    }

    public void unsetOrderTime() {
        __isset_bit_vector.clear(__ORDER_TIME_ISSET_ID);
    }

    /** Returns true if field orderTime has been assigned a value and false otherwise */
    public boolean isSetOrderTime() {
        return __isset_bit_vector.get(__ORDER_TIME_ISSET_ID);
    }

    public void setOrderTimeIsSet(boolean value) {
        __isset_bit_vector.set(__ORDER_TIME_ISSET_ID, value);
    }

    public String getComment() {
        return this.comment;
    }

    public OrderBaseTO setComment(String comment) {
        this.comment = comment;
        return this;
    }

    public void unsetComment() {
        this.comment = null;
    }

    /** Returns true if field comment has been assigned a value and false otherwise */
    public boolean isSetComment() {
        return this.comment != null;
    }

    public void setCommentIsSet(boolean value) {
        if (!value) {
            this.comment = null;
        }
    }

    public int getCashier() {
        return this.cashier;
    }

    public OrderBaseTO setCashier(int cashier) {
        this.cashier = cashier;
        setCashierIsSet(true);
        return this;
    }

    public void unsetCashier() {
        __isset_bit_vector.clear(__CASHIER_ISSET_ID);
    }

    /** Returns true if field cashier has been assigned a value and false otherwise */
    public boolean isSetCashier() {
        return __isset_bit_vector.get(__CASHIER_ISSET_ID);
    }

    public void setCashierIsSet(boolean value) {
        __isset_bit_vector.set(__CASHIER_ISSET_ID, value);
    }

    public int getSource() {
        return this.source;
    }

    public OrderBaseTO setSource(int source) {
        this.source = source;
        setSourceIsSet(true);
        return this;
    }

    public void unsetSource() {
        __isset_bit_vector.clear(__SOURCE_ISSET_ID);
    }

    /** Returns true if field source has been assigned a value and false otherwise */
    public boolean isSetSource() {
        return __isset_bit_vector.get(__SOURCE_ISSET_ID);
    }

    public void setSourceIsSet(boolean value) {
        __isset_bit_vector.set(__SOURCE_ISSET_ID, value);
    }

    public String getPickupNo() {
        return this.pickupNo;
    }

    public OrderBaseTO setPickupNo(String pickupNo) {
        this.pickupNo = pickupNo;
        return this;
    }

    public void unsetPickupNo() {
        this.pickupNo = null;
    }

    /** Returns true if field pickupNo has been assigned a value and false otherwise */
    public boolean isSetPickupNo() {
        return this.pickupNo != null;
    }

    public void setPickupNoIsSet(boolean value) {
        if (!value) {
            this.pickupNo = null;
        }
    }

    public int getPickupType() {
        return this.pickupType;
    }

    public OrderBaseTO setPickupType(int pickupType) {
        this.pickupType = pickupType;
        setPickupTypeIsSet(true);
        return this;
    }

    public void unsetPickupType() {
        __isset_bit_vector.clear(__PICKUP_TYPE_ISSET_ID);
    }

    /** Returns true if field pickupType has been assigned a value and false otherwise */
    public boolean isSetPickupType() {
        return __isset_bit_vector.get(__PICKUP_TYPE_ISSET_ID);
    }

    public void setPickupTypeIsSet(boolean value) {
        __isset_bit_vector.set(__PICKUP_TYPE_ISSET_ID, value);
    }

    public long getCheckoutTime() {
        return this.checkoutTime;
    }

    public OrderBaseTO setCheckoutTime(long checkoutTime) {
        this.checkoutTime = checkoutTime;
        setCheckoutTimeIsSet(true);
        return this;
    }

    public void unsetCheckoutTime() {
        __isset_bit_vector.clear(__CHECKOUT_TIME_ISSET_ID);
    }

    /** Returns true if field checkoutTime has been assigned a value and false otherwise */
    public boolean isSetCheckoutTime() {
        return __isset_bit_vector.get(__CHECKOUT_TIME_ISSET_ID);
    }

    public void setCheckoutTimeIsSet(boolean value) {
        __isset_bit_vector.set(__CHECKOUT_TIME_ISSET_ID, value);
    }

    public long getRefundTime() {
        return this.refundTime;
    }

    public OrderBaseTO setRefundTime(long refundTime) {
        this.refundTime = refundTime;
        setRefundTimeIsSet(true);
        return this;
    }

    public void unsetRefundTime() {
        __isset_bit_vector.clear(__REFUND_TIME_ISSET_ID);
    }

    /** Returns true if field refundTime has been assigned a value and false otherwise */
    public boolean isSetRefundTime() {
        return __isset_bit_vector.get(__REFUND_TIME_ISSET_ID);
    }

    public void setRefundTimeIsSet(boolean value) {
        __isset_bit_vector.set(__REFUND_TIME_ISSET_ID, value);
    }

    public long getCancelTime() {
        return this.cancelTime;
    }

    public OrderBaseTO setCancelTime(long cancelTime) {
        this.cancelTime = cancelTime;
        setCancelTimeIsSet(true);
        return this;
    }

    public void unsetCancelTime() {
        __isset_bit_vector.clear(__CANCEL_TIME_ISSET_ID);
    }

    /** Returns true if field cancelTime has been assigned a value and false otherwise */
    public boolean isSetCancelTime() {
        return __isset_bit_vector.get(__CANCEL_TIME_ISSET_ID);
    }

    public void setCancelTimeIsSet(boolean value) {
        __isset_bit_vector.set(__CANCEL_TIME_ISSET_ID, value);
    }

    public long getTableId() {
        return this.tableId;
    }

    public OrderBaseTO setTableId(long tableId) {
        this.tableId = tableId;
        setTableIdIsSet(true);
        return this;
    }

    public void unsetTableId() {
        __isset_bit_vector.clear(__TABLE_ID_ISSET_ID);
    }

    /** Returns true if field tableId has been assigned a value and false otherwise */
    public boolean isSetTableId() {
        return __isset_bit_vector.get(__TABLE_ID_ISSET_ID);
    }

    public void setTableIdIsSet(boolean value) {
        __isset_bit_vector.set(__TABLE_ID_ISSET_ID, value);
    }

    public long getServiceFee() {
        return this.serviceFee;
    }

    public OrderBaseTO setServiceFee(long serviceFee) {
        this.serviceFee = serviceFee;
        setServiceFeeIsSet(true);
        return this;
    }

    public void unsetServiceFee() {
        __isset_bit_vector.clear(__SERVICE_FEE_ISSET_ID);
    }

    /** Returns true if field serviceFee has been assigned a value and false otherwise */
    public boolean isSetServiceFee() {
        return __isset_bit_vector.get(__SERVICE_FEE_ISSET_ID);
    }

    public void setServiceFeeIsSet(boolean value) {
        __isset_bit_vector.set(__SERVICE_FEE_ISSET_ID, value);
    }

    public String getKeepReason() {
        return this.keepReason;
    }

    public OrderBaseTO setKeepReason(String keepReason) {
        this.keepReason = keepReason;
        return this;
    }

    public void unsetKeepReason() {
        this.keepReason = null;
    }

    /** Returns true if field keepReason has been assigned a value and false otherwise */
    public boolean isSetKeepReason() {
        return this.keepReason != null;
    }

    public void setKeepReasonIsSet(boolean value) {
        if (!value) {
            this.keepReason = null;
        }
    }

    public int getCreator() {
        return this.creator;
    }

    public OrderBaseTO setCreator(int creator) {
        this.creator = creator;
        setCreatorIsSet(true);
        return this;
    }

    public void unsetCreator() {
        __isset_bit_vector.clear(__CREATOR_ISSET_ID);
    }

    /** Returns true if field creator has been assigned a value and false otherwise */
    public boolean isSetCreator() {
        return __isset_bit_vector.get(__CREATOR_ISSET_ID);
    }

    public void setCreatorIsSet(boolean value) {
        __isset_bit_vector.set(__CREATOR_ISSET_ID, value);
    }

    public long getCreatedTime() {
        return this.createdTime;
    }

    public OrderBaseTO setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
        setCreatedTimeIsSet(true);
        return this;
    }

    public void unsetCreatedTime() {
        __isset_bit_vector.clear(__CREATED_TIME_ISSET_ID);
    }

    /** Returns true if field createdTime has been assigned a value and false otherwise */
    public boolean isSetCreatedTime() {
        return __isset_bit_vector.get(__CREATED_TIME_ISSET_ID);
    }

    public void setCreatedTimeIsSet(boolean value) {
        __isset_bit_vector.set(__CREATED_TIME_ISSET_ID, value);
    }

    public int getModifier() {
        return this.modifier;
    }

    public OrderBaseTO setModifier(int modifier) {
        this.modifier = modifier;
        setModifierIsSet(true);
        return this;
    }

    public void unsetModifier() {
        __isset_bit_vector.clear(__MODIFIER_ISSET_ID);
    }

    /** Returns true if field modifier has been assigned a value and false otherwise */
    public boolean isSetModifier() {
        return __isset_bit_vector.get(__MODIFIER_ISSET_ID);
    }

    public void setModifierIsSet(boolean value) {
        __isset_bit_vector.set(__MODIFIER_ISSET_ID, value);
    }

    public long getModifyTime() {
        return this.modifyTime;
    }

    public OrderBaseTO setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
        setModifyTimeIsSet(true);
        return this;
    }

    public void unsetModifyTime() {
        __isset_bit_vector.clear(__MODIFY_TIME_ISSET_ID);
    }

    /** Returns true if field modifyTime has been assigned a value and false otherwise */
    public boolean isSetModifyTime() {
        return __isset_bit_vector.get(__MODIFY_TIME_ISSET_ID);
    }

    public void setModifyTimeIsSet(boolean value) {
        __isset_bit_vector.set(__MODIFY_TIME_ISSET_ID, value);
    }

    public String getParentLocalId() {
        return this.parentLocalId;
    }

    public OrderBaseTO setParentLocalId(String parentLocalId) {
        this.parentLocalId = parentLocalId;
        return this;
    }

    public void unsetParentLocalId() {
        this.parentLocalId = null;
    }

    /** Returns true if field parentLocalId has been assigned a value and false otherwise */
    public boolean isSetParentLocalId() {
        return this.parentLocalId != null;
    }

    public void setParentLocalIdIsSet(boolean value) {
        if (!value) {
            this.parentLocalId = null;
        }
    }

    public int getUnionType() {
        return this.unionType;
    }

    public OrderBaseTO setUnionType(int unionType) {
        this.unionType = unionType;
        setUnionTypeIsSet(true);
        return this;
    }

    public void unsetUnionType() {
        __isset_bit_vector.clear(__UNION_TYPE_ISSET_ID);
    }

    /** Returns true if field unionType has been assigned a value and false otherwise */
    public boolean isSetUnionType() {
        return __isset_bit_vector.get(__UNION_TYPE_ISSET_ID);
    }

    public void setUnionTypeIsSet(boolean value) {
        __isset_bit_vector.set(__UNION_TYPE_ISSET_ID, value);
    }

    public int getStrikeCount() {
        return this.strikeCount;
    }

    public OrderBaseTO setStrikeCount(int strikeCount) {
        this.strikeCount = strikeCount;
        setStrikeCountIsSet(true);
        return this;
    }

    public void unsetStrikeCount() {
        __isset_bit_vector.clear(__STRIKE_COUNT_ISSET_ID);
    }

    /** Returns true if field strikeCount has been assigned a value and false otherwise */
    public boolean isSetStrikeCount() {
        return __isset_bit_vector.get(__STRIKE_COUNT_ISSET_ID);
    }

    public void setStrikeCountIsSet(boolean value) {
        __isset_bit_vector.set(__STRIKE_COUNT_ISSET_ID, value);
    }

    public long getVipCardId() {
        return this.vipCardId;
    }

    public OrderBaseTO setVipCardId(long vipCardId) {
        this.vipCardId = vipCardId;
        setVipCardIdIsSet(true);
        return this;
    }

    public void unsetVipCardId() {
        __isset_bit_vector.clear(__VIP_CARD_ID_ISSET_ID);
    }

    /** Returns true if field vipCardId has been assigned a value and false otherwise */
    public boolean isSetVipCardId() {
        return __isset_bit_vector.get(__VIP_CARD_ID_ISSET_ID);
    }

    public void setVipCardIdIsSet(boolean value) {
        __isset_bit_vector.set(__VIP_CARD_ID_ISSET_ID, value);
    }

    public String getAutoOddmentRule() {
        return this.autoOddmentRule;
    }

    public OrderBaseTO setAutoOddmentRule(String autoOddmentRule) {
        this.autoOddmentRule = autoOddmentRule;
        return this;
    }

    public void unsetAutoOddmentRule() {
        this.autoOddmentRule = null;
    }

    /** Returns true if field autoOddmentRule has been assigned a value and false otherwise */
    public boolean isSetAutoOddmentRule() {
        return this.autoOddmentRule != null;
    }

    public void setAutoOddmentRuleIsSet(boolean value) {
        if (!value) {
            this.autoOddmentRule = null;
        }
    }

    public String getExtra() {
        return this.extra;
    }

    public OrderBaseTO setExtra(String extra) {
        this.extra = extra;
        return this;
    }

    public void unsetExtra() {
        this.extra = null;
    }

    /** Returns true if field extra has been assigned a value and false otherwise */
    public boolean isSetExtra() {
        return this.extra != null;
    }

    public void setExtraIsSet(boolean value) {
        if (!value) {
            this.extra = null;
        }
    }

    public int getPickup() {
        return this.pickup;
    }

    public OrderBaseTO setPickup(int pickup) {
        this.pickup = pickup;
        setPickupIsSet(true);
        return this;
    }

    public void unsetPickup() {
        __isset_bit_vector.clear(__PICKUP_ISSET_ID);
    }

    /** Returns true if field pickup has been assigned a value and false otherwise */
    public boolean isSetPickup() {
        return __isset_bit_vector.get(__PICKUP_ISSET_ID);
    }

    public void setPickupIsSet(boolean value) {
        __isset_bit_vector.set(__PICKUP_ISSET_ID, value);
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case LOCAL_ID:
                if (value == null) {
                    unsetLocalId();
                } else {
                    setLocalId((String) value);
                }
                break;
            case BUSINESS_LINE:
                if (value == null) {
                    unsetBusinessLine();
                } else {
                    setBusinessLine((Integer) value);
                }
                break;
            case DEVICE_ID:
                if (value == null) {
                    unsetDeviceId();
                } else {
                    setDeviceId((String) value);
                }
                break;
            case POS_VERSION:
                if (value == null) {
                    unsetPosVersion();
                } else {
                    setPosVersion((Integer) value);
                }
                break;
            case POS_TYPE:
                if (value == null) {
                    unsetPosType();
                } else {
                    setPosType((Integer) value);
                }
                break;
            case LS_VERSION:
                if (value == null) {
                    unsetLsVersion();
                } else {
                    setLsVersion((Integer) value);
                }
                break;
            case POI_ID:
                if (value == null) {
                    unsetPoiId();
                } else {
                    setPoiId((Integer) value);
                }
                break;
            case ORDER_VERSION:
                if (value == null) {
                    unsetOrderVersion();
                } else {
                    setOrderVersion((Integer) value);
                }
                break;
            case ORDER_OPERATOR_ID:
                if (value == null) {
                    unsetOrderOperatorId();
                } else {
                    setOrderOperatorId((Integer) value);
                }
                break;
            case ORDER_NO:
                if (value == null) {
                    unsetOrderNo();
                } else {
                    setOrderNo((String) value);
                }
                break;
            case BUSINESS_TYPE:
                if (value == null) {
                    unsetBusinessType();
                } else {
                    setBusinessType((Integer) value);
                }
                break;
            case TYPE:
                if (value == null) {
                    unsetType();
                } else {
                    setType((Integer) value);
                }
                break;
            case STATUS:
                if (value == null) {
                    unsetStatus();
                } else {
                    setStatus((Integer) value);
                }
                break;
            case CUSTOMER_COUNT:
                if (value == null) {
                    unsetCustomerCount();
                } else {
                    setCustomerCount((Integer) value);
                }
                break;
            case AMOUNT:
                if (value == null) {
                    unsetAmount();
                } else {
                    setAmount((Long) value);
                }
                break;
            case RECEIVABLE:
                if (value == null) {
                    unsetReceivable();
                } else {
                    setReceivable((Long) value);
                }
                break;
            case PAYED:
                if (value == null) {
                    unsetPayed();
                } else {
                    setPayed((Long) value);
                }
                break;
            case ODDMENT:
                if (value == null) {
                    unsetOddment();
                } else {
                    setOddment((Long) value);
                }
                break;
            case AUTO_ODDMENT:
                if (value == null) {
                    unsetAutoOddment();
                } else {
                    setAutoOddment((Long) value);
                }
                break;
            case ORDER_TIME:
                if (value == null) {
                    unsetOrderTime();
                } else {
                    setOrderTime((Long) value);
                }
                break;
            case COMMENT:
                if (value == null) {
                    unsetComment();
                } else {
                    setComment((String) value);
                }
                break;
            case CASHIER:
                if (value == null) {
                    unsetCashier();
                } else {
                    setCashier((Integer) value);
                }
                break;
            case SOURCE:
                if (value == null) {
                    unsetSource();
                } else {
                    setSource((Integer) value);
                }
                break;
            case PICKUP_NO:
                if (value == null) {
                    unsetPickupNo();
                } else {
                    setPickupNo((String) value);
                }
                break;
            case PICKUP_TYPE:
                if (value == null) {
                    unsetPickupType();
                } else {
                    setPickupType((Integer) value);
                }
                break;
            case CHECKOUT_TIME:
                if (value == null) {
                    unsetCheckoutTime();
                } else {
                    setCheckoutTime((Long) value);
                }
                break;
            case REFUND_TIME:
                if (value == null) {
                    unsetRefundTime();
                } else {
                    setRefundTime((Long) value);
                }
                break;
            case CANCEL_TIME:
                if (value == null) {
                    unsetCancelTime();
                } else {
                    setCancelTime((Long) value);
                }
                break;
            case TABLE_ID:
                if (value == null) {
                    unsetTableId();
                } else {
                    setTableId((Long) value);
                }
                break;
            case SERVICE_FEE:
                if (value == null) {
                    unsetServiceFee();
                } else {
                    setServiceFee((Long) value);
                }
                break;
            case KEEP_REASON:
                if (value == null) {
                    unsetKeepReason();
                } else {
                    setKeepReason((String) value);
                }
                break;
            case CREATOR:
                if (value == null) {
                    unsetCreator();
                } else {
                    setCreator((Integer) value);
                }
                break;
            case CREATED_TIME:
                if (value == null) {
                    unsetCreatedTime();
                } else {
                    setCreatedTime((Long) value);
                }
                break;
            case MODIFIER:
                if (value == null) {
                    unsetModifier();
                } else {
                    setModifier((Integer) value);
                }
                break;
            case MODIFY_TIME:
                if (value == null) {
                    unsetModifyTime();
                } else {
                    setModifyTime((Long) value);
                }
                break;
            case PARENT_LOCAL_ID:
                if (value == null) {
                    unsetParentLocalId();
                } else {
                    setParentLocalId((String) value);
                }
                break;
            case UNION_TYPE:
                if (value == null) {
                    unsetUnionType();
                } else {
                    setUnionType((Integer) value);
                }
                break;
            case STRIKE_COUNT:
                if (value == null) {
                    unsetStrikeCount();
                } else {
                    setStrikeCount((Integer) value);
                }
                break;
            case VIP_CARD_ID:
                if (value == null) {
                    unsetVipCardId();
                } else {
                    setVipCardId((Long) value);
                }
                break;
            case AUTO_ODDMENT_RULE:
                if (value == null) {
                    unsetAutoOddmentRule();
                } else {
                    setAutoOddmentRule((String) value);
                }
                break;
            case EXTRA:
                if (value == null) {
                    unsetExtra();
                } else {
                    setExtra((String) value);
                }
                break;
            case PICKUP:
                if (value == null) {
                    unsetPickup();
                } else {
                    setPickup((Integer) value);
                }
                break;
            default:
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case LOCAL_ID:
                return getLocalId();
            case BUSINESS_LINE:
                return getBusinessLine();
            case DEVICE_ID:
                return getDeviceId();
            case POS_VERSION:
                return getPosVersion();
            case POS_TYPE:
                return getPosType();
            case LS_VERSION:
                return getLsVersion();
            case POI_ID:
                return getPoiId();
            case ORDER_VERSION:
                return getOrderVersion();
            case ORDER_OPERATOR_ID:
                return getOrderOperatorId();
            case ORDER_NO:
                return getOrderNo();
            case BUSINESS_TYPE:
                return getBusinessType();
            case TYPE:
                return getType();
            case STATUS:
                return getStatus();
            case CUSTOMER_COUNT:
                return getCustomerCount();
            case AMOUNT:
                return getAmount();
            case RECEIVABLE:
                return getReceivable();
            case PAYED:
                return getPayed();
            case ODDMENT:
                return getOddment();
            case AUTO_ODDMENT:
                return getAutoOddment();
            case ORDER_TIME:
                return getOrderTime();
            case COMMENT:
                return getComment();
            case CASHIER:
                return getCashier();
            case SOURCE:
                return getSource();
            case PICKUP_NO:
                return getPickupNo();
            case PICKUP_TYPE:
                return getPickupType();
            case CHECKOUT_TIME:
                return getCheckoutTime();
            case REFUND_TIME:
                return getRefundTime();
            case CANCEL_TIME:
                return getCancelTime();
            case TABLE_ID:
                return getTableId();
            case SERVICE_FEE:
                return getServiceFee();
            case KEEP_REASON:
                return getKeepReason();
            case CREATOR:
                return getCreator();
            case CREATED_TIME:
                return getCreatedTime();
            case MODIFIER:
                return getModifier();
            case MODIFY_TIME:
                return getModifyTime();
            case PARENT_LOCAL_ID:
                return getParentLocalId();
            case UNION_TYPE:
                return getUnionType();
            case STRIKE_COUNT:
                return getStrikeCount();
            case VIP_CARD_ID:
                return getVipCardId();
            case AUTO_ODDMENT_RULE:
                return getAutoOddmentRule();
            case EXTRA:
                return getExtra();
            case PICKUP:
                return getPickup();
            default:
                throw new IllegalStateException();
        }
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case LOCAL_ID:
                return isSetLocalId();
            case BUSINESS_LINE:
                return isSetBusinessLine();
            case DEVICE_ID:
                return isSetDeviceId();
            case POS_VERSION:
                return isSetPosVersion();
            case POS_TYPE:
                return isSetPosType();
            case LS_VERSION:
                return isSetLsVersion();
            case POI_ID:
                return isSetPoiId();
            case ORDER_VERSION:
                return isSetOrderVersion();
            case ORDER_OPERATOR_ID:
                return isSetOrderOperatorId();
            case ORDER_NO:
                return isSetOrderNo();
            case BUSINESS_TYPE:
                return isSetBusinessType();
            case TYPE:
                return isSetType();
            case STATUS:
                return isSetStatus();
            case CUSTOMER_COUNT:
                return isSetCustomerCount();
            case AMOUNT:
                return isSetAmount();
            case RECEIVABLE:
                return isSetReceivable();
            case PAYED:
                return isSetPayed();
            case ODDMENT:
                return isSetOddment();
            case AUTO_ODDMENT:
                return isSetAutoOddment();
            case ORDER_TIME:
                return isSetOrderTime();
            case COMMENT:
                return isSetComment();
            case CASHIER:
                return isSetCashier();
            case SOURCE:
                return isSetSource();
            case PICKUP_NO:
                return isSetPickupNo();
            case PICKUP_TYPE:
                return isSetPickupType();
            case CHECKOUT_TIME:
                return isSetCheckoutTime();
            case REFUND_TIME:
                return isSetRefundTime();
            case CANCEL_TIME:
                return isSetCancelTime();
            case TABLE_ID:
                return isSetTableId();
            case SERVICE_FEE:
                return isSetServiceFee();
            case KEEP_REASON:
                return isSetKeepReason();
            case CREATOR:
                return isSetCreator();
            case CREATED_TIME:
                return isSetCreatedTime();
            case MODIFIER:
                return isSetModifier();
            case MODIFY_TIME:
                return isSetModifyTime();
            case PARENT_LOCAL_ID:
                return isSetParentLocalId();
            case UNION_TYPE:
                return isSetUnionType();
            case STRIKE_COUNT:
                return isSetStrikeCount();
            case VIP_CARD_ID:
                return isSetVipCardId();
            case AUTO_ODDMENT_RULE:
                return isSetAutoOddmentRule();
            case EXTRA:
                return isSetExtra();
            case PICKUP:
                return isSetPickup();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof OrderBaseTO && this.equals((OrderBaseTO) that);
    }

    public boolean equals(OrderBaseTO that) {
        if (that == null) {
            return false;
        }
        if (this.isSetLocalId() != that.isSetLocalId() || (this.isSetLocalId() && !this.localId.equals(that.localId))) {
            return false;
        }
        if (this.isSetBusinessLine() != that.isSetBusinessLine() || (this.isSetBusinessLine() && this.businessLine != that.businessLine)) {
            return false;
        }
        if (this.isSetDeviceId() != that.isSetDeviceId() || (this.isSetDeviceId() && !this.deviceId.equals(that.deviceId))) {
            return false;
        }
        if (this.isSetPosVersion() != that.isSetPosVersion() || (this.isSetPosVersion() && this.posVersion != that.posVersion)) {
            return false;
        }
        if (this.isSetPosType() != that.isSetPosType() || (this.isSetPosType() && this.posType != that.posType)) {
            return false;
        }
        if (this.isSetLsVersion() != that.isSetLsVersion() || (this.isSetLsVersion() && this.lsVersion != that.lsVersion)) {
            return false;
        }
        if (this.isSetPoiId() != that.isSetPoiId() || (this.isSetPoiId() && this.poiId != that.poiId)) {
            return false;
        }
        if (this.isSetOrderVersion() != that.isSetOrderVersion() || (this.isSetOrderVersion() && this.orderVersion != that.orderVersion)) {
            return false;
        }
        if (this.isSetOrderOperatorId() != that.isSetOrderOperatorId() || (this.isSetOrderOperatorId() && this.orderOperatorId != that.orderOperatorId)) {
            return false;
        }
        if (this.isSetOrderNo() != that.isSetOrderNo() || (this.isSetOrderNo() && !this.orderNo.equals(that.orderNo))) {
            return false;
        }
        if (this.isSetBusinessType() != that.isSetBusinessType() || (this.isSetBusinessType() && this.businessType != that.businessType)) {
            return false;
        }
        if (this.isSetType() != that.isSetType() || (this.isSetType() && this.type != that.type)) {
            return false;
        }
        if (this.isSetStatus() != that.isSetStatus() || (this.isSetStatus() && this.status != that.status)) {
            return false;
        }
        if (this.isSetCustomerCount() != that.isSetCustomerCount() || (this.isSetCustomerCount() && this.customerCount != that.customerCount)) {
            return false;
        }
        if (this.isSetAmount() != that.isSetAmount() || (this.isSetAmount() && this.amount != that.amount)) {
            return false;
        }
        if (this.isSetReceivable() != that.isSetReceivable() || (this.isSetReceivable() && this.receivable != that.receivable)) {
            return false;
        }
        if (this.isSetPayed() != that.isSetPayed() || (this.isSetPayed() && this.payed != that.payed)) {
            return false;
        }
        if (this.isSetOddment() != that.isSetOddment() || (this.isSetOddment() && this.oddment != that.oddment)) {
            return false;
        }
        if (this.isSetAutoOddment() != that.isSetAutoOddment() || (this.isSetAutoOddment() && this.autoOddment != that.autoOddment)) {
            return false;
        }
        if (this.isSetOrderTime() != that.isSetOrderTime() || (this.isSetOrderTime() && this.orderTime != that.orderTime)) {
            return false;
        }
        if (this.isSetComment() != that.isSetComment() || (this.isSetComment() && !this.comment.equals(that.comment))) {
            return false;
        }
        if (this.isSetCashier() != that.isSetCashier() || (this.isSetCashier() && this.cashier != that.cashier)) {
            return false;
        }
        if (this.isSetSource() != that.isSetSource() || (this.isSetSource() && this.source != that.source)) {
            return false;
        }
        if (this.isSetPickupNo() != that.isSetPickupNo() || (this.isSetPickupNo() && !this.pickupNo.equals(that.pickupNo))) {
            return false;
        }
        if (this.isSetPickupType() != that.isSetPickupType() || (this.isSetPickupType() && this.pickupType != that.pickupType)) {
            return false;
        }
        if (this.isSetCheckoutTime() != that.isSetCheckoutTime() || (this.isSetCheckoutTime() && this.checkoutTime != that.checkoutTime)) {
            return false;
        }
        if (this.isSetRefundTime() != that.isSetRefundTime() || (this.isSetRefundTime() && this.refundTime != that.refundTime)) {
            return false;
        }
        if (this.isSetCancelTime() != that.isSetCancelTime() || (this.isSetCancelTime() && this.cancelTime != that.cancelTime)) {
            return false;
        }
        if (this.isSetTableId() != that.isSetTableId() || (this.isSetTableId() && this.tableId != that.tableId)) {
            return false;
        }
        if (this.isSetServiceFee() != that.isSetServiceFee() || (this.isSetServiceFee() && this.serviceFee != that.serviceFee)) {
            return false;
        }
        if (this.isSetKeepReason() != that.isSetKeepReason() || (this.isSetKeepReason() && !this.keepReason.equals(that.keepReason))) {
            return false;
        }
        if (this.isSetCreator() != that.isSetCreator() || (this.isSetCreator() && this.creator != that.creator)) {
            return false;
        }
        if (this.isSetCreatedTime() != that.isSetCreatedTime() || (this.isSetCreatedTime() && this.createdTime != that.createdTime)) {
            return false;
        }
        if (this.isSetModifier() != that.isSetModifier() || (this.isSetModifier() && this.modifier != that.modifier)) {
            return false;
        }
        if (this.isSetModifyTime() != that.isSetModifyTime() || (this.isSetModifyTime() && this.modifyTime != that.modifyTime)) {
            return false;
        }
        if (this.isSetParentLocalId() != that.isSetParentLocalId() || (this.isSetParentLocalId() && !this.parentLocalId.equals(that.parentLocalId))) {
            return false;
        }
        if (this.isSetUnionType() != that.isSetUnionType() || (this.isSetUnionType() && this.unionType != that.unionType)) {
            return false;
        }
        if (this.isSetStrikeCount() != that.isSetStrikeCount() || (this.isSetStrikeCount() && this.strikeCount != that.strikeCount)) {
            return false;
        }
        if (this.isSetVipCardId() != that.isSetVipCardId() || (this.isSetVipCardId() && this.vipCardId != that.vipCardId)) {
            return false;
        }
        if (this.isSetAutoOddmentRule() != that.isSetAutoOddmentRule() || (this.isSetAutoOddmentRule() && !this.autoOddmentRule.equals(that.autoOddmentRule))) {
            return false;
        }
        if (this.isSetExtra() != that.isSetExtra() || (this.isSetExtra() && !this.extra.equals(that.extra))) {
            return false;
        }
        if (this.isSetPickup() != that.isSetPickup() || (this.isSetPickup() && this.pickup != that.pickup)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (isSetLocalId() ? this.localId.hashCode() : 0);
        result = 31 * result + (isSetBusinessLine() ? Integer.hashCode(this.businessLine) : 0);
        result = 31 * result + (isSetDeviceId() ? this.deviceId.hashCode() : 0);
        result = 31 * result + (isSetPosVersion() ? Integer.hashCode(this.posVersion) : 0);
        result = 31 * result + (isSetPosType() ? Integer.hashCode(this.posType) : 0);
        result = 31 * result + (isSetLsVersion() ? Integer.hashCode(this.lsVersion) : 0);
        result = 31 * result + (isSetPoiId() ? Integer.hashCode(this.poiId) : 0);
        result = 31 * result + (isSetOrderVersion() ? Integer.hashCode(this.orderVersion) : 0);
        result = 31 * result + (isSetOrderOperatorId() ? Integer.hashCode(this.orderOperatorId) : 0);
        result = 31 * result + (isSetOrderNo() ? this.orderNo.hashCode() : 0);
        result = 31 * result + (isSetBusinessType() ? Integer.hashCode(this.businessType) : 0);
        result = 31 * result + (isSetType() ? Integer.hashCode(this.type) : 0);
        result = 31 * result + (isSetStatus() ? Integer.hashCode(this.status) : 0);
        result = 31 * result + (isSetCustomerCount() ? Integer.hashCode(this.customerCount) : 0);
        result = 31 * result + (isSetAmount() ? Long.hashCode(this.amount) : 0);
        result = 31 * result + (isSetReceivable() ? Long.hashCode(this.receivable) : 0);
        result = 31 * result + (isSetPayed() ? Long.hashCode(this.payed) : 0);
        result = 31 * result + (isSetOddment() ? Long.hashCode(this.oddment) : 0);
        result = 31 * result + (isSetAutoOddment() ? Long.hashCode(this.autoOddment) : 0);
        result = 31 * result + (isSetOrderTime() ? Long.hashCode(this.orderTime) : 0);
        result = 31 * result + (isSetComment() ? this.comment.hashCode() : 0);
        result = 31 * result + (isSetCashier() ? Integer.hashCode(this.cashier) : 0);
        result = 31 * result + (isSetSource() ? Integer.hashCode(this.source) : 0);
        result = 31 * result + (isSetPickupNo() ? this.pickupNo.hashCode() : 0);
        result = 31 * result + (isSetPickupType() ? Integer.hashCode(this.pickupType) : 0);
        result = 31 * result + (isSetCheckoutTime() ? Long.hashCode(this.checkoutTime) : 0);
        result = 31 * result + (isSetRefundTime() ? Long.hashCode(this.refundTime) : 0);
        result = 31 * result + (isSetCancelTime() ? Long.hashCode(this.cancelTime) : 0);
        result = 31 * result + (isSetTableId() ? Long.hashCode(this.tableId) : 0);
        result = 31 * result + (isSetServiceFee() ? Long.hashCode(this.serviceFee) : 0);
        result = 31 * result + (isSetKeepReason() ? this.keepReason.hashCode() : 0);
        result = 31 * result + (isSetCreator() ? Integer.hashCode(this.creator) : 0);
        result = 31 * result + (isSetCreatedTime() ? Long.hashCode(this.createdTime) : 0);
        result = 31 * result + (isSetModifier() ? Integer.hashCode(this.modifier) : 0);
        result = 31 * result + (isSetModifyTime() ? Long.hashCode(this.modifyTime) : 0);
        result = 31 * result + (isSetParentLocalId() ? this.parentLocalId.hashCode() : 0);
        result = 31 * result + (isSetUnionType() ? Integer.hashCode(this.unionType) : 0);
        result = 31 * result + (isSetStrikeCount() ? Integer.hashCode(this.strikeCount) : 0);
        result = 31 * result + (isSetVipCardId() ? Long.hashCode(this.vipCardId) : 0);
        result = 31 * result + (isSetAutoOddmentRule() ? this.autoOddmentRule.hashCode() : 0);
        result = 31 * result + (isSetExtra() ? this.extra.hashCode() : 0);
        result = 31 * result + (isSetPickup() ? Integer.hashCode(this.pickup) : 0);
        return result;
    }

    public int compareTo(OrderBaseTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
        lastComparison = Boolean.valueOf(isSetLocalId()).compareTo(other.isSetLocalId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLocalId()) {
            lastComparison = TBaseHelper.compareTo(this.localId, other.localId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBusinessLine()).compareTo(other.isSetBusinessLine());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBusinessLine()) {
            lastComparison = TBaseHelper.compareTo(this.businessLine, other.businessLine);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDeviceId()).compareTo(other.isSetDeviceId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDeviceId()) {
            lastComparison = TBaseHelper.compareTo(this.deviceId, other.deviceId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPosVersion()).compareTo(other.isSetPosVersion());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPosVersion()) {
            lastComparison = TBaseHelper.compareTo(this.posVersion, other.posVersion);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPosType()).compareTo(other.isSetPosType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPosType()) {
            lastComparison = TBaseHelper.compareTo(this.posType, other.posType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLsVersion()).compareTo(other.isSetLsVersion());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLsVersion()) {
            lastComparison = TBaseHelper.compareTo(this.lsVersion, other.lsVersion);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPoiId()).compareTo(other.isSetPoiId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPoiId()) {
            lastComparison = TBaseHelper.compareTo(this.poiId, other.poiId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrderVersion()).compareTo(other.isSetOrderVersion());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderVersion()) {
            lastComparison = TBaseHelper.compareTo(this.orderVersion, other.orderVersion);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrderOperatorId()).compareTo(other.isSetOrderOperatorId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderOperatorId()) {
            lastComparison = TBaseHelper.compareTo(this.orderOperatorId, other.orderOperatorId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrderNo()).compareTo(other.isSetOrderNo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderNo()) {
            lastComparison = TBaseHelper.compareTo(this.orderNo, other.orderNo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBusinessType()).compareTo(other.isSetBusinessType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBusinessType()) {
            lastComparison = TBaseHelper.compareTo(this.businessType, other.businessType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetType()).compareTo(other.isSetType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetType()) {
            lastComparison = TBaseHelper.compareTo(this.type, other.type);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStatus()).compareTo(other.isSetStatus());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStatus()) {
            lastComparison = TBaseHelper.compareTo(this.status, other.status);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCustomerCount()).compareTo(other.isSetCustomerCount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCustomerCount()) {
            lastComparison = TBaseHelper.compareTo(this.customerCount, other.customerCount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAmount()).compareTo(other.isSetAmount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAmount()) {
            lastComparison = TBaseHelper.compareTo(this.amount, other.amount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetReceivable()).compareTo(other.isSetReceivable());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetReceivable()) {
            lastComparison = TBaseHelper.compareTo(this.receivable, other.receivable);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPayed()).compareTo(other.isSetPayed());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPayed()) {
            lastComparison = TBaseHelper.compareTo(this.payed, other.payed);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOddment()).compareTo(other.isSetOddment());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOddment()) {
            lastComparison = TBaseHelper.compareTo(this.oddment, other.oddment);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAutoOddment()).compareTo(other.isSetAutoOddment());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAutoOddment()) {
            lastComparison = TBaseHelper.compareTo(this.autoOddment, other.autoOddment);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrderTime()).compareTo(other.isSetOrderTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderTime()) {
            lastComparison = TBaseHelper.compareTo(this.orderTime, other.orderTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetComment()).compareTo(other.isSetComment());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetComment()) {
            lastComparison = TBaseHelper.compareTo(this.comment, other.comment);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCashier()).compareTo(other.isSetCashier());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCashier()) {
            lastComparison = TBaseHelper.compareTo(this.cashier, other.cashier);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSource()).compareTo(other.isSetSource());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSource()) {
            lastComparison = TBaseHelper.compareTo(this.source, other.source);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPickupNo()).compareTo(other.isSetPickupNo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPickupNo()) {
            lastComparison = TBaseHelper.compareTo(this.pickupNo, other.pickupNo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPickupType()).compareTo(other.isSetPickupType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPickupType()) {
            lastComparison = TBaseHelper.compareTo(this.pickupType, other.pickupType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCheckoutTime()).compareTo(other.isSetCheckoutTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCheckoutTime()) {
            lastComparison = TBaseHelper.compareTo(this.checkoutTime, other.checkoutTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRefundTime()).compareTo(other.isSetRefundTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRefundTime()) {
            lastComparison = TBaseHelper.compareTo(this.refundTime, other.refundTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCancelTime()).compareTo(other.isSetCancelTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCancelTime()) {
            lastComparison = TBaseHelper.compareTo(this.cancelTime, other.cancelTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTableId()).compareTo(other.isSetTableId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTableId()) {
            lastComparison = TBaseHelper.compareTo(this.tableId, other.tableId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetServiceFee()).compareTo(other.isSetServiceFee());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetServiceFee()) {
            lastComparison = TBaseHelper.compareTo(this.serviceFee, other.serviceFee);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetKeepReason()).compareTo(other.isSetKeepReason());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetKeepReason()) {
            lastComparison = TBaseHelper.compareTo(this.keepReason, other.keepReason);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCreator()).compareTo(other.isSetCreator());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCreator()) {
            lastComparison = TBaseHelper.compareTo(this.creator, other.creator);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCreatedTime()).compareTo(other.isSetCreatedTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCreatedTime()) {
            lastComparison = TBaseHelper.compareTo(this.createdTime, other.createdTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetModifier()).compareTo(other.isSetModifier());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetModifier()) {
            lastComparison = TBaseHelper.compareTo(this.modifier, other.modifier);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetModifyTime()).compareTo(other.isSetModifyTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetModifyTime()) {
            lastComparison = TBaseHelper.compareTo(this.modifyTime, other.modifyTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetParentLocalId()).compareTo(other.isSetParentLocalId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetParentLocalId()) {
            lastComparison = TBaseHelper.compareTo(this.parentLocalId, other.parentLocalId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUnionType()).compareTo(other.isSetUnionType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUnionType()) {
            lastComparison = TBaseHelper.compareTo(this.unionType, other.unionType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStrikeCount()).compareTo(other.isSetStrikeCount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStrikeCount()) {
            lastComparison = TBaseHelper.compareTo(this.strikeCount, other.strikeCount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetVipCardId()).compareTo(other.isSetVipCardId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetVipCardId()) {
            lastComparison = TBaseHelper.compareTo(this.vipCardId, other.vipCardId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAutoOddmentRule()).compareTo(other.isSetAutoOddmentRule());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAutoOddmentRule()) {
            lastComparison = TBaseHelper.compareTo(this.autoOddmentRule, other.autoOddmentRule);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetExtra()).compareTo(other.isSetExtra());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetExtra()) {
            lastComparison = TBaseHelper.compareTo(this.extra, other.extra);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPickup()).compareTo(other.isSetPickup());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPickup()) {
            lastComparison = TBaseHelper.compareTo(this.pickup, other.pickup);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public void read(TProtocol iprot) throws TException {
        TField schemeField;
        iprot.readStructBegin();
        while (true) {
            schemeField = iprot.readFieldBegin();
            if (schemeField.type == TType.STOP) {
                break;
            }
            switch (schemeField.id) {
                case 1: // LOCAL_ID
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.localId = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // BUSINESS_LINE
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.businessLine = _value;
                        setBusinessLineIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3: // DEVICE_ID
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.deviceId = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 4: // POS_VERSION
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.posVersion = _value;
                        setPosVersionIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 5: // POS_TYPE
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.posType = _value;
                        setPosTypeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 6: // LS_VERSION
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.lsVersion = _value;
                        setLsVersionIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 7: // POI_ID
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.poiId = _value;
                        setPoiIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 8: // ORDER_VERSION
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.orderVersion = _value;
                        setOrderVersionIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 9: // ORDER_OPERATOR_ID
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.orderOperatorId = _value;
                        setOrderOperatorIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 10: // ORDER_NO
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.orderNo = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 11: // BUSINESS_TYPE
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.businessType = _value;
                        setBusinessTypeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 12: // TYPE
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.type = _value;
                        setTypeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 13: // STATUS
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.status = _value;
                        setStatusIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 14: // CUSTOMER_COUNT
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.customerCount = _value;
                        setCustomerCountIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 15: // AMOUNT
                    if (schemeField.type == TType.I64) {
                        long _value = iprot.readI64();
                        this.amount = _value;
                        setAmountIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 16: // RECEIVABLE
                    if (schemeField.type == TType.I64) {
                        long _value = iprot.readI64();
                        this.receivable = _value;
                        setReceivableIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 17: // PAYED
                    if (schemeField.type == TType.I64) {
                        long _value = iprot.readI64();
                        this.payed = _value;
                        setPayedIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 18: // ODDMENT
                    if (schemeField.type == TType.I64) {
                        long _value = iprot.readI64();
                        this.oddment = _value;
                        setOddmentIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 19: // AUTO_ODDMENT
                    if (schemeField.type == TType.I64) {
                        long _value = iprot.readI64();
                        this.autoOddment = _value;
                        setAutoOddmentIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 20: // ORDER_TIME
                    if (schemeField.type == TType.I64) {
                        long _value = iprot.readI64();
                        this.orderTime = _value;
                        setOrderTimeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 21: // COMMENT
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.comment = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 22: // CASHIER
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.cashier = _value;
                        setCashierIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 23: // SOURCE
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.source = _value;
                        setSourceIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 24: // PICKUP_NO
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.pickupNo = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 25: // PICKUP_TYPE
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.pickupType = _value;
                        setPickupTypeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 26: // CHECKOUT_TIME
                    if (schemeField.type == TType.I64) {
                        long _value = iprot.readI64();
                        this.checkoutTime = _value;
                        setCheckoutTimeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 27: // REFUND_TIME
                    if (schemeField.type == TType.I64) {
                        long _value = iprot.readI64();
                        this.refundTime = _value;
                        setRefundTimeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 28: // CANCEL_TIME
                    if (schemeField.type == TType.I64) {
                        long _value = iprot.readI64();
                        this.cancelTime = _value;
                        setCancelTimeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 29: // TABLE_ID
                    if (schemeField.type == TType.I64) {
                        long _value = iprot.readI64();
                        this.tableId = _value;
                        setTableIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 30: // SERVICE_FEE
                    if (schemeField.type == TType.I64) {
                        long _value = iprot.readI64();
                        this.serviceFee = _value;
                        setServiceFeeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 31: // KEEP_REASON
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.keepReason = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 32: // CREATOR
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.creator = _value;
                        setCreatorIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 33: // CREATED_TIME
                    if (schemeField.type == TType.I64) {
                        long _value = iprot.readI64();
                        this.createdTime = _value;
                        setCreatedTimeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 34: // MODIFIER
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.modifier = _value;
                        setModifierIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 35: // MODIFY_TIME
                    if (schemeField.type == TType.I64) {
                        long _value = iprot.readI64();
                        this.modifyTime = _value;
                        setModifyTimeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 36: // PARENT_LOCAL_ID
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.parentLocalId = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 37: // UNION_TYPE
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.unionType = _value;
                        setUnionTypeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 38: // STRIKE_COUNT
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.strikeCount = _value;
                        setStrikeCountIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 39: // VIP_CARD_ID
                    if (schemeField.type == TType.I64) {
                        long _value = iprot.readI64();
                        this.vipCardId = _value;
                        setVipCardIdIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 40: // AUTO_ODDMENT_RULE
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.autoOddmentRule = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 41: // EXTRA
                    if (schemeField.type == TType.STRING) {
                        String _value = iprot.readString();
                        this.extra = _value;
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 42: // PICKUP
                    if (schemeField.type == TType.I32) {
                        int _value = iprot.readI32();
                        this.pickup = _value;
                        setPickupIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                default:
                    TProtocolUtil.skip(iprot, schemeField.type);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        validate();
    }

    public void write(TProtocol oprot) throws TException {
        validate();
        oprot.writeStructBegin(STRUCT_DESC);
        if (isSetLocalId()) {
            oprot.writeFieldBegin(LOCAL_ID_FIELD_DESC);
            oprot.writeString(this.localId);
            oprot.writeFieldEnd();
        }
        if (isSetBusinessLine()) {
            oprot.writeFieldBegin(BUSINESS_LINE_FIELD_DESC);
            oprot.writeI32(this.businessLine);
            oprot.writeFieldEnd();
        }
        if (isSetDeviceId()) {
            oprot.writeFieldBegin(DEVICE_ID_FIELD_DESC);
            oprot.writeString(this.deviceId);
            oprot.writeFieldEnd();
        }
        if (isSetPosVersion()) {
            oprot.writeFieldBegin(POS_VERSION_FIELD_DESC);
            oprot.writeI32(this.posVersion);
            oprot.writeFieldEnd();
        }
        if (isSetPosType()) {
            oprot.writeFieldBegin(POS_TYPE_FIELD_DESC);
            oprot.writeI32(this.posType);
            oprot.writeFieldEnd();
        }
        if (isSetLsVersion()) {
            oprot.writeFieldBegin(LS_VERSION_FIELD_DESC);
            oprot.writeI32(this.lsVersion);
            oprot.writeFieldEnd();
        }
        if (isSetPoiId()) {
            oprot.writeFieldBegin(POI_ID_FIELD_DESC);
            oprot.writeI32(this.poiId);
            oprot.writeFieldEnd();
        }
        if (isSetOrderVersion()) {
            oprot.writeFieldBegin(ORDER_VERSION_FIELD_DESC);
            oprot.writeI32(this.orderVersion);
            oprot.writeFieldEnd();
        }
        if (isSetOrderOperatorId()) {
            oprot.writeFieldBegin(ORDER_OPERATOR_ID_FIELD_DESC);
            oprot.writeI32(this.orderOperatorId);
            oprot.writeFieldEnd();
        }
        if (isSetOrderNo()) {
            oprot.writeFieldBegin(ORDER_NO_FIELD_DESC);
            oprot.writeString(this.orderNo);
            oprot.writeFieldEnd();
        }
        if (isSetBusinessType()) {
            oprot.writeFieldBegin(BUSINESS_TYPE_FIELD_DESC);
            oprot.writeI32(this.businessType);
            oprot.writeFieldEnd();
        }
        if (isSetType()) {
            oprot.writeFieldBegin(TYPE_FIELD_DESC);
            oprot.writeI32(this.type);
            oprot.writeFieldEnd();
        }
        if (isSetStatus()) {
            oprot.writeFieldBegin(STATUS_FIELD_DESC);
            oprot.writeI32(this.status);
            oprot.writeFieldEnd();
        }
        if (isSetCustomerCount()) {
            oprot.writeFieldBegin(CUSTOMER_COUNT_FIELD_DESC);
            oprot.writeI32(this.customerCount);
            oprot.writeFieldEnd();
        }
        if (isSetAmount()) {
            oprot.writeFieldBegin(AMOUNT_FIELD_DESC);
            oprot.writeI64(this.amount);
            oprot.writeFieldEnd();
        }
        if (isSetReceivable()) {
            oprot.writeFieldBegin(RECEIVABLE_FIELD_DESC);
            oprot.writeI64(this.receivable);
            oprot.writeFieldEnd();
        }
        if (isSetPayed()) {
            oprot.writeFieldBegin(PAYED_FIELD_DESC);
            oprot.writeI64(this.payed);
            oprot.writeFieldEnd();
        }
        if (isSetOddment()) {
            oprot.writeFieldBegin(ODDMENT_FIELD_DESC);
            oprot.writeI64(this.oddment);
            oprot.writeFieldEnd();
        }
        if (isSetAutoOddment()) {
            oprot.writeFieldBegin(AUTO_ODDMENT_FIELD_DESC);
            oprot.writeI64(this.autoOddment);
            oprot.writeFieldEnd();
        }
        if (isSetOrderTime()) {
            oprot.writeFieldBegin(ORDER_TIME_FIELD_DESC);
            oprot.writeI64(this.orderTime);
            oprot.writeFieldEnd();
        }
        if (isSetComment()) {
            oprot.writeFieldBegin(COMMENT_FIELD_DESC);
            oprot.writeString(this.comment);
            oprot.writeFieldEnd();
        }
        if (isSetCashier()) {
            oprot.writeFieldBegin(CASHIER_FIELD_DESC);
            oprot.writeI32(this.cashier);
            oprot.writeFieldEnd();
        }
        if (isSetSource()) {
            oprot.writeFieldBegin(SOURCE_FIELD_DESC);
            oprot.writeI32(this.source);
            oprot.writeFieldEnd();
        }
        if (isSetPickupNo()) {
            oprot.writeFieldBegin(PICKUP_NO_FIELD_DESC);
            oprot.writeString(this.pickupNo);
            oprot.writeFieldEnd();
        }
        if (isSetPickupType()) {
            oprot.writeFieldBegin(PICKUP_TYPE_FIELD_DESC);
            oprot.writeI32(this.pickupType);
            oprot.writeFieldEnd();
        }
        if (isSetCheckoutTime()) {
            oprot.writeFieldBegin(CHECKOUT_TIME_FIELD_DESC);
            oprot.writeI64(this.checkoutTime);
            oprot.writeFieldEnd();
        }
        if (isSetRefundTime()) {
            oprot.writeFieldBegin(REFUND_TIME_FIELD_DESC);
            oprot.writeI64(this.refundTime);
            oprot.writeFieldEnd();
        }
        if (isSetCancelTime()) {
            oprot.writeFieldBegin(CANCEL_TIME_FIELD_DESC);
            oprot.writeI64(this.cancelTime);
            oprot.writeFieldEnd();
        }
        if (isSetTableId()) {
            oprot.writeFieldBegin(TABLE_ID_FIELD_DESC);
            oprot.writeI64(this.tableId);
            oprot.writeFieldEnd();
        }
        if (isSetServiceFee()) {
            oprot.writeFieldBegin(SERVICE_FEE_FIELD_DESC);
            oprot.writeI64(this.serviceFee);
            oprot.writeFieldEnd();
        }
        if (isSetKeepReason()) {
            oprot.writeFieldBegin(KEEP_REASON_FIELD_DESC);
            oprot.writeString(this.keepReason);
            oprot.writeFieldEnd();
        }
        if (isSetCreator()) {
            oprot.writeFieldBegin(CREATOR_FIELD_DESC);
            oprot.writeI32(this.creator);
            oprot.writeFieldEnd();
        }
        if (isSetCreatedTime()) {
            oprot.writeFieldBegin(CREATED_TIME_FIELD_DESC);
            oprot.writeI64(this.createdTime);
            oprot.writeFieldEnd();
        }
        if (isSetModifier()) {
            oprot.writeFieldBegin(MODIFIER_FIELD_DESC);
            oprot.writeI32(this.modifier);
            oprot.writeFieldEnd();
        }
        if (isSetModifyTime()) {
            oprot.writeFieldBegin(MODIFY_TIME_FIELD_DESC);
            oprot.writeI64(this.modifyTime);
            oprot.writeFieldEnd();
        }
        if (isSetParentLocalId()) {
            oprot.writeFieldBegin(PARENT_LOCAL_ID_FIELD_DESC);
            oprot.writeString(this.parentLocalId);
            oprot.writeFieldEnd();
        }
        if (isSetUnionType()) {
            oprot.writeFieldBegin(UNION_TYPE_FIELD_DESC);
            oprot.writeI32(this.unionType);
            oprot.writeFieldEnd();
        }
        if (isSetStrikeCount()) {
            oprot.writeFieldBegin(STRIKE_COUNT_FIELD_DESC);
            oprot.writeI32(this.strikeCount);
            oprot.writeFieldEnd();
        }
        if (isSetVipCardId()) {
            oprot.writeFieldBegin(VIP_CARD_ID_FIELD_DESC);
            oprot.writeI64(this.vipCardId);
            oprot.writeFieldEnd();
        }
        if (isSetAutoOddmentRule()) {
            oprot.writeFieldBegin(AUTO_ODDMENT_RULE_FIELD_DESC);
            oprot.writeString(this.autoOddmentRule);
            oprot.writeFieldEnd();
        }
        if (isSetExtra()) {
            oprot.writeFieldBegin(EXTRA_FIELD_DESC);
            oprot.writeString(this.extra);
            oprot.writeFieldEnd();
        }
        if (isSetPickup()) {
            oprot.writeFieldBegin(PICKUP_FIELD_DESC);
            oprot.writeI32(this.pickup);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("OrderBaseTO(");
        sb.append("localId:").append(this.localId);
        sb.append(", businessLine:").append(this.businessLine);
        sb.append(", deviceId:").append(this.deviceId);
        sb.append(", posVersion:").append(this.posVersion);
        sb.append(", posType:").append(this.posType);
        sb.append(", lsVersion:").append(this.lsVersion);
        sb.append(", poiId:").append(this.poiId);
        sb.append(", orderVersion:").append(this.orderVersion);
        sb.append(", orderOperatorId:").append(this.orderOperatorId);
        sb.append(", orderNo:").append(this.orderNo);
        sb.append(", businessType:").append(this.businessType);
        sb.append(", type:").append(this.type);
        sb.append(", status:").append(this.status);
        sb.append(", customerCount:").append(this.customerCount);
        sb.append(", amount:").append(this.amount);
        sb.append(", receivable:").append(this.receivable);
        sb.append(", payed:").append(this.payed);
        sb.append(", oddment:").append(this.oddment);
        sb.append(", autoOddment:").append(this.autoOddment);
        sb.append(", orderTime:").append(this.orderTime);
        sb.append(", comment:").append(this.comment);
        sb.append(", cashier:").append(this.cashier);
        sb.append(", source:").append(this.source);
        sb.append(", pickupNo:").append(this.pickupNo);
        sb.append(", pickupType:").append(this.pickupType);
        sb.append(", checkoutTime:").append(this.checkoutTime);
        sb.append(", refundTime:").append(this.refundTime);
        sb.append(", cancelTime:").append(this.cancelTime);
        sb.append(", tableId:").append(this.tableId);
        sb.append(", serviceFee:").append(this.serviceFee);
        sb.append(", keepReason:").append(this.keepReason);
        sb.append(", creator:").append(this.creator);
        sb.append(", createdTime:").append(this.createdTime);
        sb.append(", modifier:").append(this.modifier);
        sb.append(", modifyTime:").append(this.modifyTime);
        sb.append(", parentLocalId:").append(this.parentLocalId);
        sb.append(", unionType:").append(this.unionType);
        sb.append(", strikeCount:").append(this.strikeCount);
        sb.append(", vipCardId:").append(this.vipCardId);
        sb.append(", autoOddmentRule:").append(this.autoOddmentRule);
        sb.append(", extra:").append(this.extra);
        sb.append(", pickup:").append(this.pickup);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // check for required fields: none
    }
}
