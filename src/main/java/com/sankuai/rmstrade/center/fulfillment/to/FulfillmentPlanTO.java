/*
 * Holds one fulfillment-plan record as a mutable Apache Thrift struct of 22 numbered fields, and
 * moves it to and from a TProtocol in two encodings. Sixteen object-typed fields count as present
 * when non-null, while the six int and long fields track presence in a private BitSet. Setters,
 * unsets, copying, comparison and both codecs all rely on those two presence rules. read and write
 * look up the protocol's scheme class in a static map, then hand off to either a tagged
 * field-by-field encoding or a compact tuple encoding that starts with a 22-bit presence mask.
 * Java serialization is routed through the compact protocol, and the _Fields enum plus an
 * unmodifiable metadata map let other code address fields by id or name.
 */
package com.sankuai.rmstrade.center.fulfillment.to;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * The fields are public, so they can be assigned without the setters. For the six primitive fields
 * that skips the presence bit: after a bare planType = 4 with no setPlanTypeIsSet(true),
 * isSetPlanType, compareTo and the tuple encoder all treat planType as absent, while the tagged
 * encoder writes the 4 anyway.
 */
public class FulfillmentPlanTO implements Serializable, Cloneable, TBase<FulfillmentPlanTO, FulfillmentPlanTO._Fields>{
    /**
     * Struct name handed to writeStructBegin by the tagged encoder; the tuple encoder writes no
     * struct header at all.
     */
    private static final TStruct STRUCT_DESC = new TStruct("FulfillmentPlanTO");

    /**
     * Each descriptor pairs a field name with a type code and an id, and the tagged encoder writes
     * them in a header before the value. The ids here must match the _Fields constants and the
     * case labels in the tagged reader; if one side is renumbered, a value is written under one id
     * and read back into another field, or skipped.
     */
    private static final TField FULFILLMENT_PLAN_ID_FIELD_DESC = new TField("fulfillmentPlanId", (byte)11, (short)1);
    private static final TField ORDER_ID_FIELD_DESC = new TField("orderId", (byte)11, (short)2);
    private static final TField IDENTITY_FIELD_DESC = new TField("identity", (byte)11, (short)3);
    /**
     * The int fields share one type code, and the tagged reader checks for that same code before
     * calling readI32 for ids 4, 5, 6, 18 and 21.
     */
    private static final TField PLAN_TYPE_FIELD_DESC = new TField("planType", (byte)8, (short)4);
    private static final TField PLAN_STATUS_FIELD_DESC = new TField("planStatus", (byte)8, (short)5);
    private static final TField MODE_FIELD_DESC = new TField("mode", (byte)8, (short)6);
    private static final TField TABLE_INFO_FIELD_DESC = new TField("tableInfo", (byte)12, (short)7);
    private static final TField BOOK_INFO_FIELD_DESC = new TField("bookInfo", (byte)12, (short)8);
    private static final TField TRADE_INFO_FIELD_DESC = new TField("tradeInfo", (byte)12, (short)9);
    private static final TField ACCEPT_ORDER_INFO_FIELD_DESC = new TField("acceptOrderInfo", (byte)12, (short)10);
    private static final TField MAKE_INFO_FIELD_DESC = new TField("makeInfo", (byte)12, (short)11);
    private static final TField URGE_INFO_FIELD_DESC = new TField("urgeInfo", (byte)12, (short)12);
    private static final TField CALL_ORDER_INFO_FIELD_DESC = new TField("callOrderInfo", (byte)12, (short)13);
    private static final TField PICKUP_INFO_FIELD_DESC = new TField("pickupInfo", (byte)12, (short)14);
    private static final TField DEVICE_INFO_FIELD_DESC = new TField("deviceInfo", (byte)12, (short)15);
    private static final TField AUDIT_INFO_FIELD_DESC = new TField("auditInfo", (byte)12, (short)16);
    private static final TField SHIPPING_TO_FIELD_DESC = new TField("shippingTO", (byte)12, (short)17);
    private static final TField VERSION_FIELD_DESC = new TField("version", (byte)8, (short)18);
    /**
     * The goods list carries its own list type code here, while its elements are declared inside
     * the list header with the code used by the struct-valued fields.
     */
    private static final TField FULFILLMENT_PLAN_GOODS_FIELD_DESC = new TField("fulfillmentPlanGoods", (byte)15, (short)19);
    /**
     * syncVersion is the only 64-bit field; its code matches the readI64 and writeI64 calls in
     * both encoders.
     */
    private static final TField SYNC_VERSION_FIELD_DESC = new TField("syncVersion", (byte)10, (short)20);
    private static final TField SYNC_FLAG_FIELD_DESC = new TField("syncFlag", (byte)8, (short)21);
    private static final TField BIZ_KEY_FIELD_DESC = new TField("bizKey", (byte)11, (short)22);

    /**
     * Maps a scheme class to the factory that builds its encoder; read and write ask the protocol
     * for its scheme class and look it up here. Only StandardScheme and TupleScheme are
     * registered, so a protocol reporting any other class gets null from get, and the chained
     * getScheme call then throws NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        // Tagged encoding, chosen for protocols whose getScheme reports StandardScheme, including
        // the TCompactProtocol that writeObject and readObject build.
        schemes.put(StandardScheme.class, new FulfillmentPlanTOStandardSchemeFactory());
        // Tuple encoding; its read and write cast the protocol to TTupleProtocol, so only a tuple
        // protocol can use this entry.
        schemes.put(TupleScheme.class, new FulfillmentPlanTOTupleSchemeFactory());
    }

    /**
     * String fields count as set when non-null; both readers assign the result of readString
     * straight into them.
     */
    public String fulfillmentPlanId;
    public String orderId;
    public String identity;
    /**
     * Presence for planType lives in bit 0 of the bit vector, not in the value, so 0 can be a
     * real, set value. unsetPlanType clears only the bit, and getPlanType still returns the last
     * number stored.
     */
    public int planType;
    public int planStatus;
    public int mode;
    /**
     * Nested struct fields are absent when null. The copy constructor duplicates them through
     * their own copy constructors, and equals and compareTo delegate to their own methods.
     */
    public TableTO tableInfo;
    public BookTO bookInfo;
    public TradeTO tradeInfo;
    public AcceptOrderTO acceptOrderInfo;
    public MakeTO makeInfo;
    public UrgeTO urgeInfo;
    public CallOrderTO callOrderInfo;
    public PickupTO pickupInfo;
    public DeviceTO deviceInfo;
    public AuditInfoTO auditInfo;
    public ShippingTO shippingTO;
    /**
     * Presence is bit 3. Like the other primitives, the tagged encoder writes it even when the bit
     * is clear.
     */
    public int version;
    /**
     * Null means absent, but an empty list is present: the tagged encoder writes it with size 0,
     * reads it back as an empty ArrayList, and isSetFulfillmentPlanGoods stays true.
     */
    public List<FulfillmentPlanGoodsTO> fulfillmentPlanGoods;
    /**
     * Presence is bit 4; this is the only long field, read and written with the 64-bit protocol
     * calls.
     */
    public long syncVersion;
    public int syncFlag;
    /**
     * Last field, id 22, also bit 21 of the tuple mask; absent when null like the other strings.
     */
    public String bizKey;

    /**
     * Links each field to its wire id and its name. setFieldValue, getFieldValue, isSet and the
     * metadata map use it to address fields. The ids run 1 to 22 in declaration order.
     */
    public enum _Fields implements TFieldIdEnum {
        FULFILLMENT_PLAN_ID((short)1, "fulfillmentPlanId"),
        ORDER_ID((short)2, "orderId"),
        IDENTITY((short)3, "identity"),
        PLAN_TYPE((short)4, "planType"),
        PLAN_STATUS((short)5, "planStatus"),
        MODE((short)6, "mode"),
        TABLE_INFO((short)7, "tableInfo"),
        BOOK_INFO((short)8, "bookInfo"),
        TRADE_INFO((short)9, "tradeInfo"),
        ACCEPT_ORDER_INFO((short)10, "acceptOrderInfo"),
        MAKE_INFO((short)11, "makeInfo"),
        URGE_INFO((short)12, "urgeInfo"),
        CALL_ORDER_INFO((short)13, "callOrderInfo"),
        PICKUP_INFO((short)14, "pickupInfo"),
        DEVICE_INFO((short)15, "deviceInfo"),
        AUDIT_INFO((short)16, "auditInfo"),
        SHIPPING_TO((short)17, "shippingTO"),
        VERSION((short)18, "version"),
        FULFILLMENT_PLAN_GOODS((short)19, "fulfillmentPlanGoods"),
        SYNC_VERSION((short)20, "syncVersion"),
        SYNC_FLAG((short)21, "syncFlag"),
        BIZ_KEY((short)22, "bizKey");
        /**
         * Wire id returned by getThriftFieldId; it must equal the id in the matching TField
         * descriptor.
         */
        private final short _thriftId;
        private final String _fieldName;
        /**
         * Name index filled once when the enum initializes; keys are the names exactly as written,
         * so lookups are case-sensitive.
         */
        private static final Map<String,_Fields> byName = new HashMap<String,_Fields>();

        static {
            // EnumSet.allOf walks every constant, so every field name is indexed before findByName
            // can be called.
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Switch from id to constant. Ids outside 1 to 22, such as 0 or 23, give null rather than
         * an exception, and fieldForId passes that null on.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1: return FULFILLMENT_PLAN_ID;
                case 2: return ORDER_ID;
                case 3: return IDENTITY;
                case 4: return PLAN_TYPE;
                case 5: return PLAN_STATUS;
                case 6: return MODE;
                case 7: return TABLE_INFO;
                case 8: return BOOK_INFO;
                case 9: return TRADE_INFO;
                case 10: return ACCEPT_ORDER_INFO;
                case 11: return MAKE_INFO;
                case 12: return URGE_INFO;
                case 13: return CALL_ORDER_INFO;
                case 14: return PICKUP_INFO;
                case 15: return DEVICE_INFO;
                case 16: return AUDIT_INFO;
                case 17: return SHIPPING_TO;
                case 18: return VERSION;
                case 19: return FULFILLMENT_PLAN_GOODS;
                case 20: return SYNC_VERSION;
                case 21: return SYNC_FLAG;
                case 22: return BIZ_KEY;
                default: return null;
            }
        }

        /**
         * For callers that want an unknown id to fail loudly: id 23 raises
         * IllegalArgumentException with the message "Field 23 doesn't exist!".
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Plain map lookup: "orderId" returns ORDER_ID, while "orderid" or an unknown name returns
         * null.
         */
        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        @Override
        public short getThriftFieldId() {
            return _thriftId;
        }

        @Override
        public String getFieldName() {
            return _fieldName;
        }
    }

    // isset id assignments
    private static final int __PLANTYPE_ISSET_ID = 0;
    /**
     * Bit index for planStatus in __isset_bit_vector. Each primitive field owns one distinct index
     * from 0 to 5, so a new primitive field needs the next free index.
     */
    private static final int __PLANSTATUS_ISSET_ID = 1;
    private static final int __MODE_ISSET_ID = 2;
    private static final int __VERSION_ISSET_ID = 3;
    private static final int __SYNCVERSION_ISSET_ID = 4;
    private static final int __SYNCFLAG_ISSET_ID = 5;
    /**
     * Presence flags for the six primitive fields only; object fields have no bit here. The
     * constructor argument is only a size hint, and the BitSet grows when a higher bit is set.
     */
    private BitSet __isset_bit_vector = new BitSet(6);

    /**
     * Per-field metadata keyed by _Fields; it is public but wrapped unmodifiable, so callers can
     * read it but not change it.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // EnumMap keeps entries in _Fields declaration order, so iteration follows ids 1 to 22.
        // Each entry records the name, requirement code 3 (the same for all 22 entries) and the
        // value type.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.FULFILLMENT_PLAN_ID, new FieldMetaData("fulfillmentPlanId", (byte)3, 
            new FieldValueMetaData((byte)11)));
        tmpMap.put(_Fields.ORDER_ID, new FieldMetaData("orderId", (byte)3, 
            new FieldValueMetaData((byte)11)));
        tmpMap.put(_Fields.IDENTITY, new FieldMetaData("identity", (byte)3, 
            new FieldValueMetaData((byte)11)));
        tmpMap.put(_Fields.PLAN_TYPE, new FieldMetaData("planType", (byte)3, 
            new FieldValueMetaData((byte)8)));
        tmpMap.put(_Fields.PLAN_STATUS, new FieldMetaData("planStatus", (byte)3, 
            new FieldValueMetaData((byte)8)));
        tmpMap.put(_Fields.MODE, new FieldMetaData("mode", (byte)3, 
            new FieldValueMetaData((byte)8)));
        // Struct-valued entries also record the nested class, so its type can be found from the
        // class alone, without an instance.
        tmpMap.put(_Fields.TABLE_INFO, new FieldMetaData("tableInfo", (byte)3, 
            new StructMetaData((byte)12, TableTO.class)));
        tmpMap.put(_Fields.BOOK_INFO, new FieldMetaData("bookInfo", (byte)3, 
            new StructMetaData((byte)12, BookTO.class)));
        tmpMap.put(_Fields.TRADE_INFO, new FieldMetaData("tradeInfo", (byte)3, 
            new StructMetaData((byte)12, TradeTO.class)));
        tmpMap.put(_Fields.ACCEPT_ORDER_INFO, new FieldMetaData("acceptOrderInfo", (byte)3, 
            new StructMetaData((byte)12, AcceptOrderTO.class)));
        tmpMap.put(_Fields.MAKE_INFO, new FieldMetaData("makeInfo", (byte)3, 
            new StructMetaData((byte)12, MakeTO.class)));
        tmpMap.put(_Fields.URGE_INFO, new FieldMetaData("urgeInfo", (byte)3, 
            new StructMetaData((byte)12, UrgeTO.class)));
        tmpMap.put(_Fields.CALL_ORDER_INFO, new FieldMetaData("callOrderInfo", (byte)3, 
            new StructMetaData((byte)12, CallOrderTO.class)));
        tmpMap.put(_Fields.PICKUP_INFO, new FieldMetaData("pickupInfo", (byte)3, 
            new StructMetaData((byte)12, PickupTO.class)));
        tmpMap.put(_Fields.DEVICE_INFO, new FieldMetaData("deviceInfo", (byte)3, 
            new StructMetaData((byte)12, DeviceTO.class)));
        tmpMap.put(_Fields.AUDIT_INFO, new FieldMetaData("auditInfo", (byte)3, 
            new StructMetaData((byte)12, AuditInfoTO.class)));
        tmpMap.put(_Fields.SHIPPING_TO, new FieldMetaData("shippingTO", (byte)3, 
            new StructMetaData((byte)12, ShippingTO.class)));
        tmpMap.put(_Fields.VERSION, new FieldMetaData("version", (byte)3, 
            new FieldValueMetaData((byte)8)));
        // The list entry nests the element's struct metadata inside list metadata, matching the
        // list-of-struct layout both encoders use.
        tmpMap.put(_Fields.FULFILLMENT_PLAN_GOODS, new FieldMetaData("fulfillmentPlanGoods", (byte)3, 
            new ListMetaData((byte)15, 
                new StructMetaData((byte)12, FulfillmentPlanGoodsTO.class))));
        tmpMap.put(_Fields.SYNC_VERSION, new FieldMetaData("syncVersion", (byte)3, 
            new FieldValueMetaData((byte)10)));
        tmpMap.put(_Fields.SYNC_FLAG, new FieldMetaData("syncFlag", (byte)3, 
            new FieldValueMetaData((byte)8)));
        tmpMap.put(_Fields.BIZ_KEY, new FieldMetaData("bizKey", (byte)3, 
            new FieldValueMetaData((byte)11)));
        // Once wrapped, the map can't be changed at runtime; a put on metaDataMap throws
        // UnsupportedOperationException.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
    }

    static {
        // Registers this class's metadata with the library's class-keyed registry. This is a
        // separate static block that runs after metaDataMap is assigned, because static
        // initializers run in textual order.
        FieldMetaData.addStructMetaDataMap(FulfillmentPlanTO.class, metaDataMap);
    }

    /**
     * Leaves every object field null and every presence bit clear, so isSet is false for all 22
     * fields and the primitives read 0.
     */
    public FulfillmentPlanTO() {
    }

    /**
     * Copy constructor used by deepCopy. Presence bits are copied wholesale and primitives by
     * value, strings are shared since they can't change, nested structs go through their own copy
     * constructors, and the goods list is rebuilt element by element. Changing the copy's nested
     * objects or list therefore leaves the source untouched.
     */
    public FulfillmentPlanTO(FulfillmentPlanTO other) {
        // Clearing and then OR-ing leaves this vector holding exactly the other's bits. For
        // example, a source with planType and version set (bits 0 and 3) gives a copy with only
        // bits 0 and 3 set.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetFulfillmentPlanId()) {
            this.fulfillmentPlanId = other.fulfillmentPlanId;
        }
        if (other.isSetOrderId()) {
            this.orderId = other.orderId;
        }
        if (other.isSetIdentity()) {
            this.identity = other.identity;
        }
        // Primitives are copied whether or not their bit is set, so an unset planType still
        // carries its stored number into the copy, where it stays unset because the bits were
        // already copied.
        this.planType = other.planType;
        this.planStatus = other.planStatus;
        this.mode = other.mode;
        if (other.isSetTableInfo()) {
            // A set nested struct is duplicated, not shared, so later writes through the copy's
            // tableInfo don't reach the source.
            this.tableInfo = new TableTO(other.tableInfo);
        }
        if (other.isSetBookInfo()) {
            this.bookInfo = new BookTO(other.bookInfo);
        }
        if (other.isSetTradeInfo()) {
            this.tradeInfo = new TradeTO(other.tradeInfo);
        }
        if (other.isSetAcceptOrderInfo()) {
            this.acceptOrderInfo = new AcceptOrderTO(other.acceptOrderInfo);
        }
        if (other.isSetMakeInfo()) {
            this.makeInfo = new MakeTO(other.makeInfo);
        }
        if (other.isSetUrgeInfo()) {
            this.urgeInfo = new UrgeTO(other.urgeInfo);
        }
        if (other.isSetCallOrderInfo()) {
            this.callOrderInfo = new CallOrderTO(other.callOrderInfo);
        }
        if (other.isSetPickupInfo()) {
            this.pickupInfo = new PickupTO(other.pickupInfo);
        }
        if (other.isSetDeviceInfo()) {
            this.deviceInfo = new DeviceTO(other.deviceInfo);
        }
        if (other.isSetAuditInfo()) {
            this.auditInfo = new AuditInfoTO(other.auditInfo);
        }
        if (other.isSetShippingTO()) {
            this.shippingTO = new ShippingTO(other.shippingTO);
        }
        this.version = other.version;
        // A null source list leaves this field null and absent; an empty source list becomes a new
        // empty list and stays present.
        if (other.isSetFulfillmentPlanGoods()) {
            List<FulfillmentPlanGoodsTO> goodsCopy = new ArrayList<FulfillmentPlanGoodsTO>();
            for (FulfillmentPlanGoodsTO other_element : other.fulfillmentPlanGoods) {
                goodsCopy.add(new FulfillmentPlanGoodsTO(other_element));
            }
            this.fulfillmentPlanGoods = goodsCopy;
        }
        this.syncVersion = other.syncVersion;
        this.syncFlag = other.syncFlag;
        if (other.isSetBizKey()) {
            this.bizKey = other.bizKey;
        }
    }

    /**
     * All-fields constructor. It marks all six primitive presence bits set, even for a 0 value,
     * while object arguments are stored as given, so a null argument leaves that field absent. The
     * list and nested structs are kept by reference, so later changes by the caller show through
     * this object.
     */
    public FulfillmentPlanTO(
      String fulfillmentPlanId,
      String orderId,
      String identity,
      int planType,
      int planStatus,
      int mode,
      TableTO tableInfo,
      BookTO bookInfo,
      TradeTO tradeInfo,
      AcceptOrderTO acceptOrderInfo,
      MakeTO makeInfo,
      UrgeTO urgeInfo,
      CallOrderTO callOrderInfo,
      PickupTO pickupInfo,
      DeviceTO deviceInfo,
      AuditInfoTO auditInfo,
      ShippingTO shippingTO,
      int version,
      List<FulfillmentPlanGoodsTO> fulfillmentPlanGoods,
      long syncVersion,
      int syncFlag,
      String bizKey)
    {
        // The no-arg constructor has an empty body; the bit vector already exists from its field
        // initializer before the setXIsSet calls below use it.
        this();
        this.fulfillmentPlanId = fulfillmentPlanId;
        this.orderId = orderId;
        this.identity = identity;
        this.planType = planType;
        // Raised right after assignment so a planType of 0 passed here still counts as present.
        setPlanTypeIsSet(true);
        this.planStatus = planStatus;
        setPlanStatusIsSet(true);
        this.mode = mode;
        setModeIsSet(true);
        this.tableInfo = tableInfo;
        this.bookInfo = bookInfo;
        this.tradeInfo = tradeInfo;
        this.acceptOrderInfo = acceptOrderInfo;
        this.makeInfo = makeInfo;
        this.urgeInfo = urgeInfo;
        this.callOrderInfo = callOrderInfo;
        this.pickupInfo = pickupInfo;
        this.deviceInfo = deviceInfo;
        this.auditInfo = auditInfo;
        this.shippingTO = shippingTO;
        this.version = version;
        setVersionIsSet(true);
        this.fulfillmentPlanGoods = fulfillmentPlanGoods;
        this.syncVersion = syncVersion;
        setSyncVersionIsSet(true);
        this.syncFlag = syncFlag;
        setSyncFlagIsSet(true);
        this.bizKey = bizKey;
    }

    /**
     * Builds an independent copy through the copy constructor; the result equals this object under
     * equals.
     */
    @Override
    public FulfillmentPlanTO deepCopy() {
        return new FulfillmentPlanTO(this);
    }

    /**
     * Resets to the state of a new instance: object fields null, primitive bits cleared and
     * primitive values zeroed. unsetPlanType alone would keep the old number, so clear both drops
     * the bit and zeroes the value.
     */
    @Override
    public void clear() {
        this.fulfillmentPlanId = null;
        this.orderId = null;
        this.identity = null;
        setPlanTypeIsSet(false);
        this.planType = 0;
        setPlanStatusIsSet(false);
        this.planStatus = 0;
        setModeIsSet(false);
        this.mode = 0;
        this.tableInfo = null;
        this.bookInfo = null;
        this.tradeInfo = null;
        this.acceptOrderInfo = null;
        this.makeInfo = null;
        this.urgeInfo = null;
        this.callOrderInfo = null;
        this.pickupInfo = null;
        this.deviceInfo = null;
        this.auditInfo = null;
        this.shippingTO = null;
        setVersionIsSet(false);
        this.version = 0;
        this.fulfillmentPlanGoods = null;
        setSyncVersionIsSet(false);
        this.syncVersion = 0;
        setSyncFlagIsSet(false);
        this.syncFlag = 0;
        this.bizKey = null;
    }

    public String getFulfillmentPlanId() {
        return this.fulfillmentPlanId;
    }

    /**
     * Stores the reference as given and returns this so calls can chain, as in new
     * FulfillmentPlanTO().setOrderId("a").setPlanType(1); passing null has the same effect as
     * unsetFulfillmentPlanId.
     */
    public FulfillmentPlanTO setFulfillmentPlanId(String fulfillmentPlanId) {
        this.fulfillmentPlanId = fulfillmentPlanId;
        return this;
    }

    public void unsetFulfillmentPlanId() {
        this.fulfillmentPlanId = null;
    }

    /** Returns true if field fulfillmentPlanId is set (has been assigned a value) and false otherwise */
    public boolean isSetFulfillmentPlanId() {
        return this.fulfillmentPlanId != null;
    }

    /**
     * For object fields, presence is just the null check, so true has no effect and only false
     * changes state, by nulling the field. Both readers call this with true after assigning, where
     * it does nothing.
     */
    public void setFulfillmentPlanIdIsSet(boolean value) {
        if (!value) {
            this.fulfillmentPlanId = null;
        }
    }

    public String getOrderId() {
        return this.orderId;
    }

    public FulfillmentPlanTO setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public void unsetOrderId() {
        this.orderId = null;
    }

    /** Returns true if field orderId is set (has been assigned a value) and false otherwise */
    public boolean isSetOrderId() {
        return this.orderId != null;
    }

    public void setOrderIdIsSet(boolean value) {
        if (!value) {
            this.orderId = null;
        }
    }

    public String getIdentity() {
        return this.identity;
    }

    public FulfillmentPlanTO setIdentity(String identity) {
        this.identity = identity;
        return this;
    }

    public void unsetIdentity() {
        this.identity = null;
    }

    /** Returns true if field identity is set (has been assigned a value) and false otherwise */
    public boolean isSetIdentity() {
        return this.identity != null;
    }

    public void setIdentityIsSet(boolean value) {
        if (!value) {
            this.identity = null;
        }
    }

    public int getPlanType() {
        return this.planType;
    }

    /**
     * Assigning and raising bit 0 in one step is what lets 0 count as present; writing the public
     * field directly skips the bit.
     */
    public FulfillmentPlanTO setPlanType(int planType) {
        this.planType = planType;
        setPlanTypeIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit. The old number stays in planType, getPlanType still returns
     * it, equals still compares it, and the tagged encoder still writes it.
     */
    public void unsetPlanType() {
        __isset_bit_vector.clear(__PLANTYPE_ISSET_ID);
    }

    /** Returns true if field planType is set (has been assigned a value) and false otherwise */
    public boolean isSetPlanType() {
        // True after setPlanType, the all-fields constructor, or a read that met this field; false
        // after construction, clear or unsetPlanType.
        return __isset_bit_vector.get(__PLANTYPE_ISSET_ID);
    }

    /**
     * The primitive form of the presence switch: unlike the object fields, true here really marks
     * the field set without touching its value.
     */
    public void setPlanTypeIsSet(boolean value) {
        __isset_bit_vector.set(__PLANTYPE_ISSET_ID, value);
    }

    public int getPlanStatus() {
        return this.planStatus;
    }

    public FulfillmentPlanTO setPlanStatus(int planStatus) {
        this.planStatus = planStatus;
        setPlanStatusIsSet(true);
        return this;
    }

    public void unsetPlanStatus() {
        __isset_bit_vector.clear(__PLANSTATUS_ISSET_ID);
    }

    /** Returns true if field planStatus is set (has been assigned a value) and false otherwise */
    public boolean isSetPlanStatus() {
        return __isset_bit_vector.get(__PLANSTATUS_ISSET_ID);
    }

    public void setPlanStatusIsSet(boolean value) {
        __isset_bit_vector.set(__PLANSTATUS_ISSET_ID, value);
    }

    public int getMode() {
        return this.mode;
    }

    public FulfillmentPlanTO setMode(int mode) {
        this.mode = mode;
        setModeIsSet(true);
        return this;
    }

    public void unsetMode() {
        __isset_bit_vector.clear(__MODE_ISSET_ID);
    }

    /** Returns true if field mode is set (has been assigned a value) and false otherwise */
    public boolean isSetMode() {
        return __isset_bit_vector.get(__MODE_ISSET_ID);
    }

    public void setModeIsSet(boolean value) {
        __isset_bit_vector.set(__MODE_ISSET_ID, value);
    }

    public TableTO getTableInfo() {
        return this.tableInfo;
    }

    public FulfillmentPlanTO setTableInfo(TableTO tableInfo) {
        this.tableInfo = tableInfo;
        return this;
    }

    public void unsetTableInfo() {
        this.tableInfo = null;
    }

    /** Returns true if field tableInfo is set (has been assigned a value) and false otherwise */
    public boolean isSetTableInfo() {
        return this.tableInfo != null;
    }

    public void setTableInfoIsSet(boolean value) {
        if (!value) {
            this.tableInfo = null;
        }
    }

    public BookTO getBookInfo() {
        return this.bookInfo;
    }

    public FulfillmentPlanTO setBookInfo(BookTO bookInfo) {
        this.bookInfo = bookInfo;
        return this;
    }

    public void unsetBookInfo() {
        this.bookInfo = null;
    }

    /** Returns true if field bookInfo is set (has been assigned a value) and false otherwise */
    public boolean isSetBookInfo() {
        return this.bookInfo != null;
    }

    public void setBookInfoIsSet(boolean value) {
        if (!value) {
            this.bookInfo = null;
        }
    }

    public TradeTO getTradeInfo() {
        return this.tradeInfo;
    }

    public FulfillmentPlanTO setTradeInfo(TradeTO tradeInfo) {
        this.tradeInfo = tradeInfo;
        return this;
    }

    public void unsetTradeInfo() {
        this.tradeInfo = null;
    }

    /** Returns true if field tradeInfo is set (has been assigned a value) and false otherwise */
    public boolean isSetTradeInfo() {
        return this.tradeInfo != null;
    }

    public void setTradeInfoIsSet(boolean value) {
        if (!value) {
            this.tradeInfo = null;
        }
    }

    public AcceptOrderTO getAcceptOrderInfo() {
        return this.acceptOrderInfo;
    }

    public FulfillmentPlanTO setAcceptOrderInfo(AcceptOrderTO acceptOrderInfo) {
        this.acceptOrderInfo = acceptOrderInfo;
        return this;
    }

    public void unsetAcceptOrderInfo() {
        this.acceptOrderInfo = null;
    }

    /** Returns true if field acceptOrderInfo is set (has been assigned a value) and false otherwise */
    public boolean isSetAcceptOrderInfo() {
        return this.acceptOrderInfo != null;
    }

    public void setAcceptOrderInfoIsSet(boolean value) {
        if (!value) {
            this.acceptOrderInfo = null;
        }
    }

    public MakeTO getMakeInfo() {
        return this.makeInfo;
    }

    public FulfillmentPlanTO setMakeInfo(MakeTO makeInfo) {
        this.makeInfo = makeInfo;
        return this;
    }

    public void unsetMakeInfo() {
        this.makeInfo = null;
    }

    /** Returns true if field makeInfo is set (has been assigned a value) and false otherwise */
    public boolean isSetMakeInfo() {
        return this.makeInfo != null;
    }

    public void setMakeInfoIsSet(boolean value) {
        if (!value) {
            this.makeInfo = null;
        }
    }

    public UrgeTO getUrgeInfo() {
        return this.urgeInfo;
    }

    public FulfillmentPlanTO setUrgeInfo(UrgeTO urgeInfo) {
        this.urgeInfo = urgeInfo;
        return this;
    }

    public void unsetUrgeInfo() {
        this.urgeInfo = null;
    }

    /** Returns true if field urgeInfo is set (has been assigned a value) and false otherwise */
    public boolean isSetUrgeInfo() {
        return this.urgeInfo != null;
    }

    public void setUrgeInfoIsSet(boolean value) {
        if (!value) {
            this.urgeInfo = null;
        }
    }

    public CallOrderTO getCallOrderInfo() {
        return this.callOrderInfo;
    }

    public FulfillmentPlanTO setCallOrderInfo(CallOrderTO callOrderInfo) {
        this.callOrderInfo = callOrderInfo;
        return this;
    }

    public void unsetCallOrderInfo() {
        this.callOrderInfo = null;
    }

    /** Returns true if field callOrderInfo is set (has been assigned a value) and false otherwise */
    public boolean isSetCallOrderInfo() {
        return this.callOrderInfo != null;
    }

    public void setCallOrderInfoIsSet(boolean value) {
        if (!value) {
            this.callOrderInfo = null;
        }
    }

    public PickupTO getPickupInfo() {
        return this.pickupInfo;
    }

    public FulfillmentPlanTO setPickupInfo(PickupTO pickupInfo) {
        this.pickupInfo = pickupInfo;
        return this;
    }

    public void unsetPickupInfo() {
        this.pickupInfo = null;
    }

    /** Returns true if field pickupInfo is set (has been assigned a value) and false otherwise */
    public boolean isSetPickupInfo() {
        return this.pickupInfo != null;
    }

    public void setPickupInfoIsSet(boolean value) {
        if (!value) {
            this.pickupInfo = null;
        }
    }

    public DeviceTO getDeviceInfo() {
        return this.deviceInfo;
    }

    public FulfillmentPlanTO setDeviceInfo(DeviceTO deviceInfo) {
        this.deviceInfo = deviceInfo;
        return this;
    }

    public void unsetDeviceInfo() {
        this.deviceInfo = null;
    }

    /** Returns true if field deviceInfo is set (has been assigned a value) and false otherwise */
    public boolean isSetDeviceInfo() {
        return this.deviceInfo != null;
    }

    public void setDeviceInfoIsSet(boolean value) {
        if (!value) {
            this.deviceInfo = null;
        }
    }

    public AuditInfoTO getAuditInfo() {
        return this.auditInfo;
    }

    public FulfillmentPlanTO setAuditInfo(AuditInfoTO auditInfo) {
        this.auditInfo = auditInfo;
        return this;
    }

    public void unsetAuditInfo() {
        this.auditInfo = null;
    }

    /** Returns true if field auditInfo is set (has been assigned a value) and false otherwise */
    public boolean isSetAuditInfo() {
        return this.auditInfo != null;
    }

    public void setAuditInfoIsSet(boolean value) {
        if (!value) {
            this.auditInfo = null;
        }
    }

    public ShippingTO getShippingTO() {
        return this.shippingTO;
    }

    public FulfillmentPlanTO setShippingTO(ShippingTO shippingTO) {
        this.shippingTO = shippingTO;
        return this;
    }

    public void unsetShippingTO() {
        this.shippingTO = null;
    }

    /** Returns true if field shippingTO is set (has been assigned a value) and false otherwise */
    public boolean isSetShippingTO() {
        return this.shippingTO != null;
    }

    public void setShippingTOIsSet(boolean value) {
        if (!value) {
            this.shippingTO = null;
        }
    }

    public int getVersion() {
        return this.version;
    }

    public FulfillmentPlanTO setVersion(int version) {
        this.version = version;
        setVersionIsSet(true);
        return this;
    }

    public void unsetVersion() {
        __isset_bit_vector.clear(__VERSION_ISSET_ID);
    }

    /** Returns true if field version is set (has been assigned a value) and false otherwise */
    public boolean isSetVersion() {
        return __isset_bit_vector.get(__VERSION_ISSET_ID);
    }

    public void setVersionIsSet(boolean value) {
        __isset_bit_vector.set(__VERSION_ISSET_ID, value);
    }

    /**
     * Reports 0 for an absent list, so callers can't tell null from empty through this method;
     * isSetFulfillmentPlanGoods tells them apart.
     */
    public int getFulfillmentPlanGoodsSize() {
        return (this.fulfillmentPlanGoods == null) ? 0 : this.fulfillmentPlanGoods.size();
    }

    /**
     * Unlike the size helper, this returns null rather than an empty iterator when the list is
     * absent, so callers must check before iterating.
     */
    public Iterator<FulfillmentPlanGoodsTO> getFulfillmentPlanGoodsIterator() {
        return (this.fulfillmentPlanGoods == null) ? null : this.fulfillmentPlanGoods.iterator();
    }

    /**
     * Creates an ArrayList on first add, which also makes the field present. If the list came from
     * setFulfillmentPlanGoods or the all-fields constructor, the element goes into that caller's
     * list, and an unmodifiable list there throws.
     */
    public void addToFulfillmentPlanGoods(FulfillmentPlanGoodsTO elem) {
        if (this.fulfillmentPlanGoods == null) {
            this.fulfillmentPlanGoods = new ArrayList<FulfillmentPlanGoodsTO>();
        }
        this.fulfillmentPlanGoods.add(elem);
    }

    public List<FulfillmentPlanGoodsTO> getFulfillmentPlanGoods() {
        return this.fulfillmentPlanGoods;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through this object
     * and in anything written from it.
     */
    public FulfillmentPlanTO setFulfillmentPlanGoods(List<FulfillmentPlanGoodsTO> fulfillmentPlanGoods) {
        this.fulfillmentPlanGoods = fulfillmentPlanGoods;
        return this;
    }

    public void unsetFulfillmentPlanGoods() {
        this.fulfillmentPlanGoods = null;
    }

    /** Returns true if field fulfillmentPlanGoods is set (has been assigned a value) and false otherwise */
    public boolean isSetFulfillmentPlanGoods() {
        return this.fulfillmentPlanGoods != null;
    }

    public void setFulfillmentPlanGoodsIsSet(boolean value) {
        if (!value) {
            this.fulfillmentPlanGoods = null;
        }
    }

    public long getSyncVersion() {
        return this.syncVersion;
    }

    public FulfillmentPlanTO setSyncVersion(long syncVersion) {
        this.syncVersion = syncVersion;
        setSyncVersionIsSet(true);
        return this;
    }

    public void unsetSyncVersion() {
        __isset_bit_vector.clear(__SYNCVERSION_ISSET_ID);
    }

    /** Returns true if field syncVersion is set (has been assigned a value) and false otherwise */
    public boolean isSetSyncVersion() {
        return __isset_bit_vector.get(__SYNCVERSION_ISSET_ID);
    }

    public void setSyncVersionIsSet(boolean value) {
        __isset_bit_vector.set(__SYNCVERSION_ISSET_ID, value);
    }

    public int getSyncFlag() {
        return this.syncFlag;
    }

    public FulfillmentPlanTO setSyncFlag(int syncFlag) {
        this.syncFlag = syncFlag;
        setSyncFlagIsSet(true);
        return this;
    }

    public void unsetSyncFlag() {
        __isset_bit_vector.clear(__SYNCFLAG_ISSET_ID);
    }

    /** Returns true if field syncFlag is set (has been assigned a value) and false otherwise */
    public boolean isSetSyncFlag() {
        return __isset_bit_vector.get(__SYNCFLAG_ISSET_ID);
    }

    public void setSyncFlagIsSet(boolean value) {
        __isset_bit_vector.set(__SYNCFLAG_ISSET_ID, value);
    }

    public String getBizKey() {
        return this.bizKey;
    }

    public FulfillmentPlanTO setBizKey(String bizKey) {
        this.bizKey = bizKey;
        return this;
    }

    public void unsetBizKey() {
        this.bizKey = null;
    }

    /** Returns true if field bizKey is set (has been assigned a value) and false otherwise */
    public boolean isSetBizKey() {
        return this.bizKey != null;
    }

    public void setBizKeyIsSet(boolean value) {
        if (!value) {
            this.bizKey = null;
        }
    }

    /**
     * Generic setter for code that addresses fields through _Fields. A null value unsets the
     * field; otherwise the value is cast to the field's type. Int fields need an Integer and
     * syncVersion needs a Long, and any other type throws ClassCastException.
     */
    @Override
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
        case FULFILLMENT_PLAN_ID:
            if (value == null) {
                unsetFulfillmentPlanId();
            } else {
                setFulfillmentPlanId((String)value);
            }
            break;

        case ORDER_ID:
            if (value == null) {
                unsetOrderId();
            } else {
                setOrderId((String)value);
            }
            break;

        case IDENTITY:
            if (value == null) {
                unsetIdentity();
            } else {
                setIdentity((String)value);
            }
            break;

        case PLAN_TYPE:
            if (value == null) {
                unsetPlanType();
            } else {
                // The Integer is unboxed and passed to setPlanType, so the presence bit is raised
                // just as with a direct call.
                setPlanType((Integer)value);
            }
            break;

        case PLAN_STATUS:
            if (value == null) {
                unsetPlanStatus();
            } else {
                setPlanStatus((Integer)value);
            }
            break;

        case MODE:
            if (value == null) {
                unsetMode();
            } else {
                setMode((Integer)value);
            }
            break;

        case TABLE_INFO:
            if (value == null) {
                unsetTableInfo();
            } else {
                setTableInfo((TableTO)value);
            }
            break;

        case BOOK_INFO:
            if (value == null) {
                unsetBookInfo();
            } else {
                setBookInfo((BookTO)value);
            }
            break;

        case TRADE_INFO:
            if (value == null) {
                unsetTradeInfo();
            } else {
                setTradeInfo((TradeTO)value);
            }
            break;

        case ACCEPT_ORDER_INFO:
            if (value == null) {
                unsetAcceptOrderInfo();
            } else {
                setAcceptOrderInfo((AcceptOrderTO)value);
            }
            break;

        case MAKE_INFO:
            if (value == null) {
                unsetMakeInfo();
            } else {
                setMakeInfo((MakeTO)value);
            }
            break;

        case URGE_INFO:
            if (value == null) {
                unsetUrgeInfo();
            } else {
                setUrgeInfo((UrgeTO)value);
            }
            break;

        case CALL_ORDER_INFO:
            if (value == null) {
                unsetCallOrderInfo();
            } else {
                setCallOrderInfo((CallOrderTO)value);
            }
            break;

        case PICKUP_INFO:
            if (value == null) {
                unsetPickupInfo();
            } else {
                setPickupInfo((PickupTO)value);
            }
            break;

        case DEVICE_INFO:
            if (value == null) {
                unsetDeviceInfo();
            } else {
                setDeviceInfo((DeviceTO)value);
            }
            break;

        case AUDIT_INFO:
            if (value == null) {
                unsetAuditInfo();
            } else {
                setAuditInfo((AuditInfoTO)value);
            }
            break;

        case SHIPPING_TO:
            if (value == null) {
                unsetShippingTO();
            } else {
                setShippingTO((ShippingTO)value);
            }
            break;

        case VERSION:
            if (value == null) {
                unsetVersion();
            } else {
                setVersion((Integer)value);
            }
            break;

        case FULFILLMENT_PLAN_GOODS:
            if (value == null) {
                unsetFulfillmentPlanGoods();
            } else {
                // Unchecked cast: element types aren't checked here, so a list of the wrong
                // element type is stored, and the failure comes only when an element is later used
                // as a FulfillmentPlanGoodsTO.
                setFulfillmentPlanGoods((List<FulfillmentPlanGoodsTO>)value);
            }
            break;

        case SYNC_VERSION:
            if (value == null) {
                unsetSyncVersion();
            } else {
                // A boxed Integer fails this cast; syncVersion needs a Long value such as 5L.
                setSyncVersion((Long)value);
            }
            break;

        case SYNC_FLAG:
            if (value == null) {
                unsetSyncFlag();
            } else {
                setSyncFlag((Integer)value);
            }
            break;

        case BIZ_KEY:
            if (value == null) {
                unsetBizKey();
            } else {
                setBizKey((String)value);
            }
            break;

        }
    }

    /**
     * Generic getter. Primitive values are boxed even when their bit is clear, so an unset
     * planType comes back as its stored number, not null, while absent object fields return null.
     * A null field argument throws NullPointerException at the switch.
     */
    @Override
    public Object getFieldValue(_Fields field) {
        switch (field) {
        case FULFILLMENT_PLAN_ID:
            return getFulfillmentPlanId();

        case ORDER_ID:
            return getOrderId();

        case IDENTITY:
            return getIdentity();

        case PLAN_TYPE:
            return Integer.valueOf(getPlanType());

        case PLAN_STATUS:
            return Integer.valueOf(getPlanStatus());

        case MODE:
            return Integer.valueOf(getMode());

        case TABLE_INFO:
            return getTableInfo();

        case BOOK_INFO:
            return getBookInfo();

        case TRADE_INFO:
            return getTradeInfo();

        case ACCEPT_ORDER_INFO:
            return getAcceptOrderInfo();

        case MAKE_INFO:
            return getMakeInfo();

        case URGE_INFO:
            return getUrgeInfo();

        case CALL_ORDER_INFO:
            return getCallOrderInfo();

        case PICKUP_INFO:
            return getPickupInfo();

        case DEVICE_INFO:
            return getDeviceInfo();

        case AUDIT_INFO:
            return getAuditInfo();

        case SHIPPING_TO:
            return getShippingTO();

        case VERSION:
            return Integer.valueOf(getVersion());

        case FULFILLMENT_PLAN_GOODS:
            return getFulfillmentPlanGoods();

        case SYNC_VERSION:
            return Long.valueOf(getSyncVersion());

        case SYNC_FLAG:
            return Integer.valueOf(getSyncFlag());

        case BIZ_KEY:
            return getBizKey();

        }
        // Reached only if a constant has no case above; with all 22 constants handled, every
        // non-null field returns earlier.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    @Override
    public boolean isSet(_Fields field) {
        // Unlike getFieldValue, a null field gets an explicit IllegalArgumentException here,
        // before the switch is reached.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
        case FULFILLMENT_PLAN_ID:
            return isSetFulfillmentPlanId();
        case ORDER_ID:
            return isSetOrderId();
        case IDENTITY:
            return isSetIdentity();
        case PLAN_TYPE:
            return isSetPlanType();
        case PLAN_STATUS:
            return isSetPlanStatus();
        case MODE:
            return isSetMode();
        case TABLE_INFO:
            return isSetTableInfo();
        case BOOK_INFO:
            return isSetBookInfo();
        case TRADE_INFO:
            return isSetTradeInfo();
        case ACCEPT_ORDER_INFO:
            return isSetAcceptOrderInfo();
        case MAKE_INFO:
            return isSetMakeInfo();
        case URGE_INFO:
            return isSetUrgeInfo();
        case CALL_ORDER_INFO:
            return isSetCallOrderInfo();
        case PICKUP_INFO:
            return isSetPickupInfo();
        case DEVICE_INFO:
            return isSetDeviceInfo();
        case AUDIT_INFO:
            return isSetAuditInfo();
        case SHIPPING_TO:
            return isSetShippingTO();
        case VERSION:
            return isSetVersion();
        case FULFILLMENT_PLAN_GOODS:
            return isSetFulfillmentPlanGoods();
        case SYNC_VERSION:
            return isSetSyncVersion();
        case SYNC_FLAG:
            return isSetSyncFlag();
        case BIZ_KEY:
            return isSetBizKey();
        }
        throw new IllegalStateException();
    }

    /**
     * Accepts any object: null or any other type yields false, and a FulfillmentPlanTO goes to the
     * typed overload.
     */
    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof FulfillmentPlanTO)
            return this.equals((FulfillmentPlanTO)that);
        return false;
    }

    /**
     * Compares fields in id order and stops at the first difference. Object fields must match on
     * presence and then on value through their own equals, and the goods list uses List.equals, so
     * element order matters. The six primitive fields are compared by value alone, without looking
     * at their presence bits.
     */
    public boolean equals(FulfillmentPlanTO that) {
        if (that == null)
            return false;

        // Present on one side only means unequal: orderId "A" against a null orderId returns false
        // before any value is compared.
        boolean this_present_fulfillmentPlanId = this.isSetFulfillmentPlanId();
        boolean that_present_fulfillmentPlanId = that.isSetFulfillmentPlanId();
        if (this_present_fulfillmentPlanId || that_present_fulfillmentPlanId) {
            if (!(this_present_fulfillmentPlanId && that_present_fulfillmentPlanId))
                return false;
            if (!this.fulfillmentPlanId.equals(that.fulfillmentPlanId))
                return false;
        }

        boolean this_present_orderId = this.isSetOrderId();
        boolean that_present_orderId = that.isSetOrderId();
        if (this_present_orderId || that_present_orderId) {
            if (!(this_present_orderId && that_present_orderId))
                return false;
            if (!this.orderId.equals(that.orderId))
                return false;
        }

        boolean this_present_identity = this.isSetIdentity();
        boolean that_present_identity = that.isSetIdentity();
        if (this_present_identity || that_present_identity) {
            if (!(this_present_identity && that_present_identity))
                return false;
            if (!this.identity.equals(that.identity))
                return false;
        }

        // Only stored numbers are compared here, so a new instance equals one on which
        // setPlanType(0) was called, even though only the second has bit 0 set.
        if (this.planType != that.planType)
            return false;

        if (this.planStatus != that.planStatus)
            return false;

        if (this.mode != that.mode)
            return false;

        boolean this_present_tableInfo = this.isSetTableInfo();
        boolean that_present_tableInfo = that.isSetTableInfo();
        if (this_present_tableInfo || that_present_tableInfo) {
            if (!(this_present_tableInfo && that_present_tableInfo))
                return false;
            if (!this.tableInfo.equals(that.tableInfo))
                return false;
        }

        boolean this_present_bookInfo = this.isSetBookInfo();
        boolean that_present_bookInfo = that.isSetBookInfo();
        if (this_present_bookInfo || that_present_bookInfo) {
            if (!(this_present_bookInfo && that_present_bookInfo))
                return false;
            if (!this.bookInfo.equals(that.bookInfo))
                return false;
        }

        boolean this_present_tradeInfo = this.isSetTradeInfo();
        boolean that_present_tradeInfo = that.isSetTradeInfo();
        if (this_present_tradeInfo || that_present_tradeInfo) {
            if (!(this_present_tradeInfo && that_present_tradeInfo))
                return false;
            if (!this.tradeInfo.equals(that.tradeInfo))
                return false;
        }

        boolean this_present_acceptOrderInfo = this.isSetAcceptOrderInfo();
        boolean that_present_acceptOrderInfo = that.isSetAcceptOrderInfo();
        if (this_present_acceptOrderInfo || that_present_acceptOrderInfo) {
            if (!(this_present_acceptOrderInfo && that_present_acceptOrderInfo))
                return false;
            if (!this.acceptOrderInfo.equals(that.acceptOrderInfo))
                return false;
        }

        boolean this_present_makeInfo = this.isSetMakeInfo();
        boolean that_present_makeInfo = that.isSetMakeInfo();
        if (this_present_makeInfo || that_present_makeInfo) {
            if (!(this_present_makeInfo && that_present_makeInfo))
                return false;
            if (!this.makeInfo.equals(that.makeInfo))
                return false;
        }

        boolean this_present_urgeInfo = this.isSetUrgeInfo();
        boolean that_present_urgeInfo = that.isSetUrgeInfo();
        if (this_present_urgeInfo || that_present_urgeInfo) {
            if (!(this_present_urgeInfo && that_present_urgeInfo))
                return false;
            if (!this.urgeInfo.equals(that.urgeInfo))
                return false;
        }

        boolean this_present_callOrderInfo = this.isSetCallOrderInfo();
        boolean that_present_callOrderInfo = that.isSetCallOrderInfo();
        if (this_present_callOrderInfo || that_present_callOrderInfo) {
            if (!(this_present_callOrderInfo && that_present_callOrderInfo))
                return false;
            if (!this.callOrderInfo.equals(that.callOrderInfo))
                return false;
        }

        boolean this_present_pickupInfo = this.isSetPickupInfo();
        boolean that_present_pickupInfo = that.isSetPickupInfo();
        if (this_present_pickupInfo || that_present_pickupInfo) {
            if (!(this_present_pickupInfo && that_present_pickupInfo))
                return false;
            if (!this.pickupInfo.equals(that.pickupInfo))
                return false;
        }

        boolean this_present_deviceInfo = this.isSetDeviceInfo();
        boolean that_present_deviceInfo = that.isSetDeviceInfo();
        if (this_present_deviceInfo || that_present_deviceInfo) {
            if (!(this_present_deviceInfo && that_present_deviceInfo))
                return false;
            if (!this.deviceInfo.equals(that.deviceInfo))
                return false;
        }

        boolean this_present_auditInfo = this.isSetAuditInfo();
        boolean that_present_auditInfo = that.isSetAuditInfo();
        if (this_present_auditInfo || that_present_auditInfo) {
            if (!(this_present_auditInfo && that_present_auditInfo))
                return false;
            if (!this.auditInfo.equals(that.auditInfo))
                return false;
        }

        boolean this_present_shippingTO = this.isSetShippingTO();
        boolean that_present_shippingTO = that.isSetShippingTO();
        if (this_present_shippingTO || that_present_shippingTO) {
            if (!(this_present_shippingTO && that_present_shippingTO))
                return false;
            if (!this.shippingTO.equals(that.shippingTO))
                return false;
        }

        if (this.version != that.version)
            return false;

        boolean this_present_fulfillmentPlanGoods = this.isSetFulfillmentPlanGoods();
        boolean that_present_fulfillmentPlanGoods = that.isSetFulfillmentPlanGoods();
        if (this_present_fulfillmentPlanGoods || that_present_fulfillmentPlanGoods) {
            if (!(this_present_fulfillmentPlanGoods && that_present_fulfillmentPlanGoods))
                return false;
            // List.equals checks size and then each pair in order through
            // FulfillmentPlanGoodsTO.equals.
            if (!this.fulfillmentPlanGoods.equals(that.fulfillmentPlanGoods))
                return false;
        }

        if (this.syncVersion != that.syncVersion)
            return false;

        if (this.syncFlag != that.syncFlag)
            return false;

        boolean this_present_bizKey = this.isSetBizKey();
        boolean that_present_bizKey = that.isSetBizKey();
        if (this_present_bizKey || that_present_bizKey) {
            if (!(this_present_bizKey && that_present_bizKey))
                return false;
            if (!this.bizKey.equals(that.bizKey))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Orders two structs field by field in id order. For each field, presence is compared first as
     * a Boolean, with absent before present, and then the values through TBaseHelper.compareTo.
     * The first non-zero result decides, and here the primitive fields' presence bits do take
     * part.
     */
    @Override
    public int compareTo(FulfillmentPlanTO other) {
        // Different runtime classes are ordered by class name; a null other throws
        // NullPointerException at other.getClass().
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;
        FulfillmentPlanTO typedOther = (FulfillmentPlanTO)other;

        // Boolean false sorts before true: if this has no fulfillmentPlanId and other has one, the
        // result is negative and this ranks first.
        lastComparison = Boolean.valueOf(isSetFulfillmentPlanId()).compareTo(typedOther.isSetFulfillmentPlanId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Values are compared only when this side has the field, and by now the presence check has
        // already returned on any mismatch, so both sides have it.
        if (isSetFulfillmentPlanId()) {
            lastComparison = TBaseHelper.compareTo(this.fulfillmentPlanId, typedOther.fulfillmentPlanId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrderId()).compareTo(typedOther.isSetOrderId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderId()) {
            lastComparison = TBaseHelper.compareTo(this.orderId, typedOther.orderId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetIdentity()).compareTo(typedOther.isSetIdentity());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIdentity()) {
            lastComparison = TBaseHelper.compareTo(this.identity, typedOther.identity);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPlanType()).compareTo(typedOther.isSetPlanType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPlanType()) {
            lastComparison = TBaseHelper.compareTo(this.planType, typedOther.planType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPlanStatus()).compareTo(typedOther.isSetPlanStatus());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPlanStatus()) {
            lastComparison = TBaseHelper.compareTo(this.planStatus, typedOther.planStatus);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMode()).compareTo(typedOther.isSetMode());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMode()) {
            lastComparison = TBaseHelper.compareTo(this.mode, typedOther.mode);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTableInfo()).compareTo(typedOther.isSetTableInfo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTableInfo()) {
            lastComparison = TBaseHelper.compareTo(this.tableInfo, typedOther.tableInfo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBookInfo()).compareTo(typedOther.isSetBookInfo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBookInfo()) {
            lastComparison = TBaseHelper.compareTo(this.bookInfo, typedOther.bookInfo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTradeInfo()).compareTo(typedOther.isSetTradeInfo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTradeInfo()) {
            lastComparison = TBaseHelper.compareTo(this.tradeInfo, typedOther.tradeInfo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAcceptOrderInfo()).compareTo(typedOther.isSetAcceptOrderInfo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAcceptOrderInfo()) {
            lastComparison = TBaseHelper.compareTo(this.acceptOrderInfo, typedOther.acceptOrderInfo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMakeInfo()).compareTo(typedOther.isSetMakeInfo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMakeInfo()) {
            lastComparison = TBaseHelper.compareTo(this.makeInfo, typedOther.makeInfo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUrgeInfo()).compareTo(typedOther.isSetUrgeInfo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUrgeInfo()) {
            lastComparison = TBaseHelper.compareTo(this.urgeInfo, typedOther.urgeInfo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCallOrderInfo()).compareTo(typedOther.isSetCallOrderInfo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCallOrderInfo()) {
            lastComparison = TBaseHelper.compareTo(this.callOrderInfo, typedOther.callOrderInfo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPickupInfo()).compareTo(typedOther.isSetPickupInfo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPickupInfo()) {
            lastComparison = TBaseHelper.compareTo(this.pickupInfo, typedOther.pickupInfo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDeviceInfo()).compareTo(typedOther.isSetDeviceInfo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDeviceInfo()) {
            lastComparison = TBaseHelper.compareTo(this.deviceInfo, typedOther.deviceInfo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAuditInfo()).compareTo(typedOther.isSetAuditInfo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAuditInfo()) {
            lastComparison = TBaseHelper.compareTo(this.auditInfo, typedOther.auditInfo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetShippingTO()).compareTo(typedOther.isSetShippingTO());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetShippingTO()) {
            lastComparison = TBaseHelper.compareTo(this.shippingTO, typedOther.shippingTO);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetVersion()).compareTo(typedOther.isSetVersion());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetVersion()) {
            lastComparison = TBaseHelper.compareTo(this.version, typedOther.version);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetFulfillmentPlanGoods()).compareTo(typedOther.isSetFulfillmentPlanGoods());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetFulfillmentPlanGoods()) {
            lastComparison = TBaseHelper.compareTo(this.fulfillmentPlanGoods, typedOther.fulfillmentPlanGoods);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSyncVersion()).compareTo(typedOther.isSetSyncVersion());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSyncVersion()) {
            lastComparison = TBaseHelper.compareTo(this.syncVersion, typedOther.syncVersion);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSyncFlag()).compareTo(typedOther.isSetSyncFlag());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSyncFlag()) {
            lastComparison = TBaseHelper.compareTo(this.syncFlag, typedOther.syncFlag);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBizKey()).compareTo(typedOther.isSetBizKey());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBizKey()) {
            lastComparison = TBaseHelper.compareTo(this.bizKey, typedOther.bizKey);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // All 22 fields tied, presence included, so the two instances rank equal.
        return 0;
    }

    /**
     * Delegates to findByThriftId, so an unknown id yields null, not an exception.
     */
    @Override
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Chooses the decoder by the protocol's scheme class; the factory builds a new encoder object
     * on each call, so nothing carries over between reads.
     */
    @Override
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Same dispatch as read. The data must be read under the same scheme it was written with,
     * because the tagged and tuple layouts can't be decoded by each other.
     */
    @Override
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Renders all fields in id order as name:value, writing "null" for absent objects and the
     * stored number for primitives whatever their presence; nested structs and the list use their
     * own toString.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("FulfillmentPlanTO(");

        sb.append("fulfillmentPlanId:");
        if (this.fulfillmentPlanId == null) {
            sb.append("null");
        } else {
            sb.append(this.fulfillmentPlanId);
        }
        sb.append(", ");
        sb.append("orderId:");
        if (this.orderId == null) {
            sb.append("null");
        } else {
            sb.append(this.orderId);
        }
        sb.append(", ");
        sb.append("identity:");
        if (this.identity == null) {
            sb.append("null");
        } else {
            sb.append(this.identity);
        }
        sb.append(", ");
        // Printed straight from the field, so an unset planType shows its stored number, usually
        // 0, with no sign that it is unset.
        sb.append("planType:");
        sb.append(this.planType);
        sb.append(", ");
        sb.append("planStatus:");
        sb.append(this.planStatus);
        sb.append(", ");
        sb.append("mode:");
        sb.append(this.mode);
        sb.append(", ");
        sb.append("tableInfo:");
        if (this.tableInfo == null) {
            sb.append("null");
        } else {
            sb.append(this.tableInfo);
        }
        sb.append(", ");
        sb.append("bookInfo:");
        if (this.bookInfo == null) {
            sb.append("null");
        } else {
            sb.append(this.bookInfo);
        }
        sb.append(", ");
        sb.append("tradeInfo:");
        if (this.tradeInfo == null) {
            sb.append("null");
        } else {
            sb.append(this.tradeInfo);
        }
        sb.append(", ");
        sb.append("acceptOrderInfo:");
        if (this.acceptOrderInfo == null) {
            sb.append("null");
        } else {
            sb.append(this.acceptOrderInfo);
        }
        sb.append(", ");
        sb.append("makeInfo:");
        if (this.makeInfo == null) {
            sb.append("null");
        } else {
            sb.append(this.makeInfo);
        }
        sb.append(", ");
        sb.append("urgeInfo:");
        if (this.urgeInfo == null) {
            sb.append("null");
        } else {
            sb.append(this.urgeInfo);
        }
        sb.append(", ");
        sb.append("callOrderInfo:");
        if (this.callOrderInfo == null) {
            sb.append("null");
        } else {
            sb.append(this.callOrderInfo);
        }
        sb.append(", ");
        sb.append("pickupInfo:");
        if (this.pickupInfo == null) {
            sb.append("null");
        } else {
            sb.append(this.pickupInfo);
        }
        sb.append(", ");
        sb.append("deviceInfo:");
        if (this.deviceInfo == null) {
            sb.append("null");
        } else {
            sb.append(this.deviceInfo);
        }
        sb.append(", ");
        sb.append("auditInfo:");
        if (this.auditInfo == null) {
            sb.append("null");
        } else {
            sb.append(this.auditInfo);
        }
        sb.append(", ");
        sb.append("shippingTO:");
        if (this.shippingTO == null) {
            sb.append("null");
        } else {
            sb.append(this.shippingTO);
        }
        sb.append(", ");
        sb.append("version:");
        sb.append(this.version);
        sb.append(", ");
        sb.append("fulfillmentPlanGoods:");
        if (this.fulfillmentPlanGoods == null) {
            sb.append("null");
        } else {
            sb.append(this.fulfillmentPlanGoods);
        }
        sb.append(", ");
        sb.append("syncVersion:");
        sb.append(this.syncVersion);
        sb.append(", ");
        sb.append("syncFlag:");
        sb.append(this.syncFlag);
        sb.append(", ");
        sb.append("bizKey:");
        if (this.bizKey == null) {
            sb.append("null");
        } else {
            sb.append(this.bizKey);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Empty, so no field is checked as required, and both encoders accept a struct with every
     * field absent. The tagged reader calls it after decoding and the tagged writer before
     * encoding.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization hook. Instead of default field serialization, the struct writes itself
     * through a compact protocol over the object stream, so the stream carries the tagged
     * encoding. A TException is wrapped in IOException, the checked type this hook may throw.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            // The compact protocol reports StandardScheme, so write goes through the tagged
            // encoder, which always emits the six primitives.
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Counterpart of writeObject: decoding through the compact protocol fills the fields in place,
     * and any decoding failure comes out as IOException.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // field initializers do not run on deserialization, so the bit vector is created here
            __isset_bit_vector = new BitSet(1);
            // The tagged writer always emits the six primitives, so a deserialized copy has all
            // six presence bits set even if the original had some of them cleared.
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Returns a new tagged encoder on each call; neither the factory nor the encoder holds state.
     */
    private static class FulfillmentPlanTOStandardSchemeFactory implements SchemeFactory {
        @Override
        public FulfillmentPlanTOStandardScheme getScheme() {
            return new FulfillmentPlanTOStandardScheme();
        }
    }

    /**
     * Tagged encoding: each value follows a header holding its type code and id, and the struct
     * ends with a stop marker. Readers can therefore skip ids they don't know and accept fields in
     * any order.
     */
    private static class FulfillmentPlanTOStandardScheme extends StandardScheme<FulfillmentPlanTO> {

        /**
         * Reads fields until schemeField.type is 0 and dispatches on schemeField.id, whose cases use
         * the same ids as the field descriptors. The struct is not cleared first, so a field
         * missing from the input keeps the value and set bit it already had.
         */
        @Override
        public void read(TProtocol iprot, FulfillmentPlanTO struct) throws TException {
            TField schemeField;
            // Reads the struct header; nothing in it is used here.
            iprot.readStructBegin();
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                // Type 0 is the stop marker that writeFieldStop emits, so the loop ends at the
                // struct's end.
                if (schemeField.type == 0) { 
                    break;
                }
                // Dispatch is by id, not by position, so fields arriving out of order still land
                // in the right place, and a repeated id overwrites the earlier value.
                switch (schemeField.id) {
                    case 1: // FULFILLMENT_PLAN_ID
                        // A field whose type code differs from the one written for that id goes to
                        // TProtocolUtil.skip and is never assigned. Ids with no case below go the
                        // same way. Reading then carries on with the next field.
                        if (schemeField.type == 11) {
                            struct.fulfillmentPlanId = iprot.readString();
                            struct.setFulfillmentPlanIdIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // ORDER_ID
                        if (schemeField.type == 11) {
                            struct.orderId = iprot.readString();
                            struct.setOrderIdIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // IDENTITY
                        if (schemeField.type == 11) {
                            struct.identity = iprot.readString();
                            struct.setIdentityIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // PLAN_TYPE
                        if (schemeField.type == 8) {
                            struct.planType = iprot.readI32();
                            struct.setPlanTypeIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // PLAN_STATUS
                        if (schemeField.type == 8) {
                            struct.planStatus = iprot.readI32();
                            struct.setPlanStatusIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // MODE
                        if (schemeField.type == 8) {
                            struct.mode = iprot.readI32();
                            struct.setModeIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7: // TABLE_INFO
                        // Each nested struct is decoded into a new object, so an earlier tableInfo
                        // is replaced, not merged.
                        if (schemeField.type == 12) {
                            struct.tableInfo = new TableTO();
                            struct.tableInfo.read(iprot);
                            struct.setTableInfoIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 8: // BOOK_INFO
                        if (schemeField.type == 12) {
                            struct.bookInfo = new BookTO();
                            struct.bookInfo.read(iprot);
                            struct.setBookInfoIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 9: // TRADE_INFO
                        if (schemeField.type == 12) {
                            struct.tradeInfo = new TradeTO();
                            struct.tradeInfo.read(iprot);
                            struct.setTradeInfoIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 10: // ACCEPT_ORDER_INFO
                        if (schemeField.type == 12) {
                            struct.acceptOrderInfo = new AcceptOrderTO();
                            struct.acceptOrderInfo.read(iprot);
                            struct.setAcceptOrderInfoIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 11: // MAKE_INFO
                        if (schemeField.type == 12) {
                            struct.makeInfo = new MakeTO();
                            struct.makeInfo.read(iprot);
                            struct.setMakeInfoIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 12: // URGE_INFO
                        if (schemeField.type == 12) {
                            struct.urgeInfo = new UrgeTO();
                            struct.urgeInfo.read(iprot);
                            struct.setUrgeInfoIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 13: // CALL_ORDER_INFO
                        if (schemeField.type == 12) {
                            struct.callOrderInfo = new CallOrderTO();
                            struct.callOrderInfo.read(iprot);
                            struct.setCallOrderInfoIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 14: // PICKUP_INFO
                        if (schemeField.type == 12) {
                            struct.pickupInfo = new PickupTO();
                            struct.pickupInfo.read(iprot);
                            struct.setPickupInfoIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 15: // DEVICE_INFO
                        if (schemeField.type == 12) {
                            struct.deviceInfo = new DeviceTO();
                            struct.deviceInfo.read(iprot);
                            struct.setDeviceInfoIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 16: // AUDIT_INFO
                        if (schemeField.type == 12) {
                            struct.auditInfo = new AuditInfoTO();
                            struct.auditInfo.read(iprot);
                            struct.setAuditInfoIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 17: // SHIPPING_TO
                        if (schemeField.type == 12) {
                            struct.shippingTO = new ShippingTO();
                            struct.shippingTO.read(iprot);
                            struct.setShippingTOIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 18: // VERSION
                        if (schemeField.type == 8) {
                            struct.version = iprot.readI32();
                            struct.setVersionIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 19: // FULFILLMENT_PLAN_GOODS
                        if (schemeField.type == 15) {
                            {
                                // The list header gives the element count; that count sets the
                                // ArrayList's initial capacity and how many elements the loop
                                // reads.
                                TList list = iprot.readListBegin();
                                // A repeated id 19 replaces the list instead of appending to it.
                                struct.fulfillmentPlanGoods = new ArrayList<FulfillmentPlanGoodsTO>(list.size);
                                for (int i = 0; i < list.size; ++i)
                                {
                                    FulfillmentPlanGoodsTO goods;
                                    goods = new FulfillmentPlanGoodsTO();
                                    goods.read(iprot);
                                    struct.fulfillmentPlanGoods.add(goods);
                                }
                                iprot.readListEnd();
                            }
                            struct.setFulfillmentPlanGoodsIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 20: // SYNC_VERSION
                        if (schemeField.type == 10) {
                            struct.syncVersion = iprot.readI64();
                            struct.setSyncVersionIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 21: // SYNC_FLAG
                        if (schemeField.type == 8) {
                            struct.syncFlag = iprot.readI32();
                            struct.setSyncFlagIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 22: // BIZ_KEY
                        if (schemeField.type == 11) {
                            struct.bizKey = iprot.readString();
                            struct.setBizKeyIsSet(true);
                        } else { 
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // For example, id 23 with a string value is consumed by skip and stored
                    // nowhere, so extra fields from a peer with a longer field list don't stop the
                    // read.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Closes each field, whether it was read or skipped, before the next header is
                // read.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Runs only after the stop marker and the struct end, when every field present in the
            // input has already been assigned.
            struct.validate();
        }

        /**
         * Writes fields in id order. Object fields are left out when null, but the six primitive
         * fields are always written, so an unset one goes out with its stored value and comes back
         * set. For example, a new instance written and read back has planType 0 and isSetPlanType
         * true.
         */
        @Override
        public void write(TProtocol oprot, FulfillmentPlanTO struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // Checks the field directly rather than calling isSet; for object fields the two are
            // the same null test.
            if (struct.fulfillmentPlanId != null) {
                oprot.writeFieldBegin(FULFILLMENT_PLAN_ID_FIELD_DESC);
                oprot.writeString(struct.fulfillmentPlanId);
                oprot.writeFieldEnd();
            }
            if (struct.orderId != null) {
                oprot.writeFieldBegin(ORDER_ID_FIELD_DESC);
                oprot.writeString(struct.orderId);
                oprot.writeFieldEnd();
            }
            if (struct.identity != null) {
                oprot.writeFieldBegin(IDENTITY_FIELD_DESC);
                oprot.writeString(struct.identity);
                oprot.writeFieldEnd();
            }
            // Written unconditionally, with no presence check, unlike the tuple writer.
            oprot.writeFieldBegin(PLAN_TYPE_FIELD_DESC);
            oprot.writeI32(struct.planType);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(PLAN_STATUS_FIELD_DESC);
            oprot.writeI32(struct.planStatus);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(MODE_FIELD_DESC);
            oprot.writeI32(struct.mode);
            oprot.writeFieldEnd();
            if (struct.tableInfo != null) {
                oprot.writeFieldBegin(TABLE_INFO_FIELD_DESC);
                struct.tableInfo.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.bookInfo != null) {
                oprot.writeFieldBegin(BOOK_INFO_FIELD_DESC);
                struct.bookInfo.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.tradeInfo != null) {
                oprot.writeFieldBegin(TRADE_INFO_FIELD_DESC);
                struct.tradeInfo.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.acceptOrderInfo != null) {
                oprot.writeFieldBegin(ACCEPT_ORDER_INFO_FIELD_DESC);
                struct.acceptOrderInfo.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.makeInfo != null) {
                oprot.writeFieldBegin(MAKE_INFO_FIELD_DESC);
                struct.makeInfo.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.urgeInfo != null) {
                oprot.writeFieldBegin(URGE_INFO_FIELD_DESC);
                struct.urgeInfo.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.callOrderInfo != null) {
                oprot.writeFieldBegin(CALL_ORDER_INFO_FIELD_DESC);
                struct.callOrderInfo.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.pickupInfo != null) {
                oprot.writeFieldBegin(PICKUP_INFO_FIELD_DESC);
                struct.pickupInfo.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.deviceInfo != null) {
                oprot.writeFieldBegin(DEVICE_INFO_FIELD_DESC);
                struct.deviceInfo.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.auditInfo != null) {
                oprot.writeFieldBegin(AUDIT_INFO_FIELD_DESC);
                struct.auditInfo.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.shippingTO != null) {
                oprot.writeFieldBegin(SHIPPING_TO_FIELD_DESC);
                struct.shippingTO.write(oprot);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(VERSION_FIELD_DESC);
            oprot.writeI32(struct.version);
            oprot.writeFieldEnd();
            // An absent list writes nothing, while an empty list writes a header with size 0.
            if (struct.fulfillmentPlanGoods != null) {
                oprot.writeFieldBegin(FULFILLMENT_PLAN_GOODS_FIELD_DESC);
                {
                    // The header records the element type and the list's current size; the reader
                    // uses that count to know how many elements follow.
                    oprot.writeListBegin(new TList((byte)12, struct.fulfillmentPlanGoods.size()));
                    for (FulfillmentPlanGoodsTO goods : struct.fulfillmentPlanGoods)
                    {
                        goods.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            // Like the other primitives, written even when its bit is clear.
            oprot.writeFieldBegin(SYNC_VERSION_FIELD_DESC);
            oprot.writeI64(struct.syncVersion);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(SYNC_FLAG_FIELD_DESC);
            oprot.writeI32(struct.syncFlag);
            oprot.writeFieldEnd();
            if (struct.bizKey != null) {
                oprot.writeFieldBegin(BIZ_KEY_FIELD_DESC);
                oprot.writeString(struct.bizKey);
                oprot.writeFieldEnd();
            }
            // The stop marker the reader's loop waits for, written after the last field.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Returns a new tuple encoder on each call; neither the factory nor the encoder holds state.
     */
    private static class FulfillmentPlanTOTupleSchemeFactory implements SchemeFactory {
        @Override
        public FulfillmentPlanTOTupleScheme getScheme() {
            return new FulfillmentPlanTOTupleScheme();
        }
    }

    /**
     * Tuple encoding: no field headers or ids, just a 22-bit mask of which fields follow, then the
     * present values in id order. Nothing in the stream says which value belongs to which field,
     * so both sides need the same field list in the same order, and unknown fields can't be
     * skipped.
     */
    private static class FulfillmentPlanTOTupleScheme extends TupleScheme<FulfillmentPlanTO> {

        @Override
        public void write(TProtocol prot, FulfillmentPlanTO struct) throws TException {
            // This cast fails for any protocol that isn't a TTupleProtocol; the scheme map routes
            // only tuple-scheme protocols here.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // The bit index is the field id minus one: fulfillmentPlanId (id 1) is bit 0 and
            // bizKey (id 22) is bit 21. Unlike the tagged writer, primitive fields are included
            // only when their presence bit is set.
            BitSet optionals = new BitSet();
            if (struct.isSetFulfillmentPlanId()) {
                optionals.set(0);
            }
            if (struct.isSetOrderId()) {
                optionals.set(1);
            }
            if (struct.isSetIdentity()) {
                optionals.set(2);
            }
            if (struct.isSetPlanType()) {
                optionals.set(3);
            }
            if (struct.isSetPlanStatus()) {
                optionals.set(4);
            }
            if (struct.isSetMode()) {
                optionals.set(5);
            }
            if (struct.isSetTableInfo()) {
                optionals.set(6);
            }
            if (struct.isSetBookInfo()) {
                optionals.set(7);
            }
            if (struct.isSetTradeInfo()) {
                optionals.set(8);
            }
            if (struct.isSetAcceptOrderInfo()) {
                optionals.set(9);
            }
            if (struct.isSetMakeInfo()) {
                optionals.set(10);
            }
            if (struct.isSetUrgeInfo()) {
                optionals.set(11);
            }
            if (struct.isSetCallOrderInfo()) {
                optionals.set(12);
            }
            if (struct.isSetPickupInfo()) {
                optionals.set(13);
            }
            if (struct.isSetDeviceInfo()) {
                optionals.set(14);
            }
            if (struct.isSetAuditInfo()) {
                optionals.set(15);
            }
            if (struct.isSetShippingTO()) {
                optionals.set(16);
            }
            if (struct.isSetVersion()) {
                optionals.set(17);
            }
            if (struct.isSetFulfillmentPlanGoods()) {
                optionals.set(18);
            }
            if (struct.isSetSyncVersion()) {
                optionals.set(19);
            }
            if (struct.isSetSyncFlag()) {
                optionals.set(20);
            }
            if (struct.isSetBizKey()) {
                optionals.set(21);
            }
            // The 22 flags go first. For example, with only orderId and version set, bits 1 and 17
            // are on, followed by one string and one i32.
            oprot.writeBitSet(optionals, 22);
            // Values follow in the same order as the mask bits, and the reader consumes them in
            // that order; reordering a block here without the same change in read misaligns every
            // later value.
            if (struct.isSetFulfillmentPlanId()) {
                oprot.writeString(struct.fulfillmentPlanId);
            }
            if (struct.isSetOrderId()) {
                oprot.writeString(struct.orderId);
            }
            if (struct.isSetIdentity()) {
                oprot.writeString(struct.identity);
            }
            if (struct.isSetPlanType()) {
                oprot.writeI32(struct.planType);
            }
            if (struct.isSetPlanStatus()) {
                oprot.writeI32(struct.planStatus);
            }
            if (struct.isSetMode()) {
                oprot.writeI32(struct.mode);
            }
            if (struct.isSetTableInfo()) {
                struct.tableInfo.write(oprot);
            }
            if (struct.isSetBookInfo()) {
                struct.bookInfo.write(oprot);
            }
            if (struct.isSetTradeInfo()) {
                struct.tradeInfo.write(oprot);
            }
            if (struct.isSetAcceptOrderInfo()) {
                struct.acceptOrderInfo.write(oprot);
            }
            if (struct.isSetMakeInfo()) {
                struct.makeInfo.write(oprot);
            }
            if (struct.isSetUrgeInfo()) {
                struct.urgeInfo.write(oprot);
            }
            if (struct.isSetCallOrderInfo()) {
                struct.callOrderInfo.write(oprot);
            }
            if (struct.isSetPickupInfo()) {
                struct.pickupInfo.write(oprot);
            }
            if (struct.isSetDeviceInfo()) {
                struct.deviceInfo.write(oprot);
            }
            if (struct.isSetAuditInfo()) {
                struct.auditInfo.write(oprot);
            }
            if (struct.isSetShippingTO()) {
                struct.shippingTO.write(oprot);
            }
            if (struct.isSetVersion()) {
                oprot.writeI32(struct.version);
            }
            // The list goes out as an i32 count followed by the elements, with no element type
            // code.
            if (struct.isSetFulfillmentPlanGoods()) {
                {
                    // The count tells the reader how many elements to decode, since the tuple
                    // layout has no end marker for the list.
                    oprot.writeI32(struct.fulfillmentPlanGoods.size());
                    for (FulfillmentPlanGoodsTO goods : struct.fulfillmentPlanGoods)
                    {
                        goods.write(oprot);
                    }
                }
            }
            if (struct.isSetSyncVersion()) {
                oprot.writeI64(struct.syncVersion);
            }
            if (struct.isSetSyncFlag()) {
                oprot.writeI32(struct.syncFlag);
            }
            if (struct.isSetBizKey()) {
                oprot.writeString(struct.bizKey);
            }
        }

        /**
         * Reads the mask, then each present value in id order, assigning through the same presence
         * rules as the setters. Fields whose bit is clear keep whatever they held, because the
         * struct is not cleared first.
         */
        @Override
        public void read(TProtocol prot, FulfillmentPlanTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads exactly as many bits as the writer wrote; both sides use 22, one per field.
            BitSet incoming = iprot.readBitSet(22);
            // Bit 0 stands for id 1; each test below must sit in the same position as the matching
            // block in write.
            if (incoming.get(0)) {
                struct.fulfillmentPlanId = iprot.readString();
                struct.setFulfillmentPlanIdIsSet(true);
            }
            if (incoming.get(1)) {
                struct.orderId = iprot.readString();
                struct.setOrderIdIsSet(true);
            }
            if (incoming.get(2)) {
                struct.identity = iprot.readString();
                struct.setIdentityIsSet(true);
            }
            if (incoming.get(3)) {
                struct.planType = iprot.readI32();
                struct.setPlanTypeIsSet(true);
            }
            if (incoming.get(4)) {
                struct.planStatus = iprot.readI32();
                struct.setPlanStatusIsSet(true);
            }
            if (incoming.get(5)) {
                struct.mode = iprot.readI32();
                struct.setModeIsSet(true);
            }
            if (incoming.get(6)) {
                struct.tableInfo = new TableTO();
                struct.tableInfo.read(iprot);
                struct.setTableInfoIsSet(true);
            }
            if (incoming.get(7)) {
                struct.bookInfo = new BookTO();
                struct.bookInfo.read(iprot);
                struct.setBookInfoIsSet(true);
            }
            if (incoming.get(8)) {
                struct.tradeInfo = new TradeTO();
                struct.tradeInfo.read(iprot);
                struct.setTradeInfoIsSet(true);
            }
            if (incoming.get(9)) {
                struct.acceptOrderInfo = new AcceptOrderTO();
                struct.acceptOrderInfo.read(iprot);
                struct.setAcceptOrderInfoIsSet(true);
            }
            if (incoming.get(10)) {
                struct.makeInfo = new MakeTO();
                struct.makeInfo.read(iprot);
                struct.setMakeInfoIsSet(true);
            }
            if (incoming.get(11)) {
                struct.urgeInfo = new UrgeTO();
                struct.urgeInfo.read(iprot);
                struct.setUrgeInfoIsSet(true);
            }
            if (incoming.get(12)) {
                struct.callOrderInfo = new CallOrderTO();
                struct.callOrderInfo.read(iprot);
                struct.setCallOrderInfoIsSet(true);
            }
            if (incoming.get(13)) {
                struct.pickupInfo = new PickupTO();
                struct.pickupInfo.read(iprot);
                struct.setPickupInfoIsSet(true);
            }
            if (incoming.get(14)) {
                struct.deviceInfo = new DeviceTO();
                struct.deviceInfo.read(iprot);
                struct.setDeviceInfoIsSet(true);
            }
            if (incoming.get(15)) {
                struct.auditInfo = new AuditInfoTO();
                struct.auditInfo.read(iprot);
                struct.setAuditInfoIsSet(true);
            }
            if (incoming.get(16)) {
                struct.shippingTO = new ShippingTO();
                struct.shippingTO.read(iprot);
                struct.setShippingTOIsSet(true);
            }
            if (incoming.get(17)) {
                struct.version = iprot.readI32();
                struct.setVersionIsSet(true);
            }
            // Bit 18 stands for the goods list (id 19).
            if (incoming.get(18)) {
                {
                    // Rebuilds a TList from the bare count with the struct element code, so the
                    // loop below has the same shape as in the tagged reader.
                    TList list = new TList((byte)12, iprot.readI32());
                    struct.fulfillmentPlanGoods = new ArrayList<FulfillmentPlanGoodsTO>(list.size);
                    for (int i = 0; i < list.size; ++i)
                    {
                        FulfillmentPlanGoodsTO goods;
                        goods = new FulfillmentPlanGoodsTO();
                        goods.read(iprot);
                        struct.fulfillmentPlanGoods.add(goods);
                    }
                }
                struct.setFulfillmentPlanGoodsIsSet(true);
            }
            if (incoming.get(19)) {
                struct.syncVersion = iprot.readI64();
                struct.setSyncVersionIsSet(true);
            }
            if (incoming.get(20)) {
                struct.syncFlag = iprot.readI32();
                struct.setSyncFlagIsSet(true);
            }
            if (incoming.get(21)) {
                struct.bizKey = iprot.readString();
                struct.setBizKeyIsSet(true);
            }
        }
    }

}
