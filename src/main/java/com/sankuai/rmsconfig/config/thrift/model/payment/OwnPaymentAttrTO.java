/*
 * Holds eighteen payment-attribute values, three strings and fifteen ints, as a Thrift struct that
 * can be written to and read from a Thrift protocol, and through Java serialization as well.
 * Presence is tracked in two ways. Each int has a bit in a private BitSet, which its setter sets
 * and which unset or clear removes. Each string counts as present when it is non-null. read and
 * write pick a scheme by the class the protocol reports. The standard scheme writes tagged fields
 * with ids 1–18 and skips unknown ones on read. The tuple scheme writes an 18-bit presence mask
 * followed by only the present values in a fixed order. compareTo, the copy constructor and the
 * tuple scheme all depend on that presence state, so it must stay in step with the field values.
 */
package com.sankuai.rmsconfig.config.thrift.model.payment;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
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
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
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
 * 自有支付拓展配置
 */
public class OwnPaymentAttrTO implements Serializable, Cloneable, TBase<OwnPaymentAttrTO, OwnPaymentAttrTO._Fields> {
    /**
     * Passed to writeStructBegin at the start of the standard scheme's write. The struct name is
     * its only content.
     */
    private static final TStruct STRUCT_DESC = new TStruct("OwnPaymentAttrTO");

    /**
     * Each descriptor pairs a wire name, a Thrift type code and a field id. Type 8 is TType.I32
     * and 11 is TType.STRING. Ids 1–18 must match the cases in the standard reader's switch and in
     * findByThriftId; otherwise a peer skips the field or assigns its value to the wrong member.
     */
    private static final TField METHOD_FIELD_DESC = new TField("method", (byte) 8, (short)1);
    /**
     * payUrl, cancelUrl and packageName (ids 2–4) are the only string-typed fields. They have no
     * isset bit, and the standard writer emits them only when they are non-null.
     */
    private static final TField PAY_URL_FIELD_DESC = new TField("payUrl", (byte) 11, (short)2);
    private static final TField CANCEL_URL_FIELD_DESC = new TField("cancelUrl", (byte) 11, (short)3);
    private static final TField PACKAGE_NAME_FIELD_DESC = new TField("packageName", (byte) 11, (short)4);
    private static final TField ORDER_FLOW_FIELD_DESC = new TField("orderFlow", (byte) 8, (short)5);
    private static final TField CAN_STRIKE_FIELD_DESC = new TField("canStrike", (byte) 8, (short)6);
    private static final TField CAN_WHOLE_REFUND_FIELD_DESC = new TField("canWholeRefund", (byte) 8, (short)7);
    private static final TField CAN_PART_REFUND_FIELD_DESC = new TField("canPartRefund", (byte) 8, (short)8);
    private static final TField SHOW_MORE_ENTRANCE_FIELD_DESC = new TField("showMoreEntrance", (byte) 8, (short)9);
    private static final TField POS_VERSION_FIELD_DESC = new TField("posVersion", (byte) 8, (short)10);
    private static final TField CAN_PART_CANCEL_FIELD_DESC = new TField("canPartCancel", (byte) 8, (short)11);
    private static final TField CANCEL_METHOD_FIELD_DESC = new TField("cancelMethod", (byte) 8, (short)12);
    private static final TField DC_IOS_DISPLAY_FIELD_DESC = new TField("dcIosDisplay", (byte) 8, (short)13);
    private static final TField DC_ANDROID_DISPLAY_FIELD_DESC = new TField("dcAndroidDisplay", (byte) 8, (short)14);
    private static final TField STRIKE_POS_VERSION_FIELD_DESC = new TField("strikePosVersion", (byte) 8, (short)15);
    private static final TField WHOLE_REFUND_POS_VERSION_FIELD_DESC = new TField("wholeRefundPosVersion", (byte) 8, (short)16);
    private static final TField PART_REFUND_POS_VERSION_FIELD_DESC = new TField("partRefundPosVersion", (byte) 8, (short)17);
    private static final TField PART_CANCEL_POS_VERSION_FIELD_DESC = new TField("partCancelPosVersion", (byte) 8, (short)18);

    /**
     * Registry that read and write consult, keyed by the class the protocol returns from
     * getScheme(). Only StandardScheme and TupleScheme are registered, so a protocol that reports
     * any other scheme class gets null from the map, and the chained getScheme() call then throws
     * a NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        // Each factory returns a new stateless scheme object on every call, so each read or write
        // allocates one.
        schemes.put(StandardScheme.class, new StandardSchemeFactory());
        schemes.put(TupleScheme.class, new TupleSchemeFactory());
    }

    /**
     * These int fields are public and can be assigned directly, but a direct assignment does not
     * touch the isset bit. For example, x.method = 5 on a fresh object leaves isSetMethod() false.
     * The tuple scheme then omits the value and compareTo treats it as absent, while the standard
     * scheme still writes 5. Use setMethod to keep the value and its bit together.
     */
    public int method;
    /**
     * A string field is present exactly when it is non-null, so assigning null directly has the
     * same effect as calling unsetPayUrl.
     */
    public String payUrl;
    public String cancelUrl;
    public String packageName;
    public int orderFlow;
    public int canStrike;
    public int canWholeRefund;
    public int canPartRefund;
    public int showMoreEntrance;
    public int posVersion;
    public int canPartCancel;
    public int cancelMethod;
    public int dcIosDisplay;
    public int dcAndroidDisplay;
    public int strikePosVersion;
    public int wholeRefundPosVersion;
    public int partRefundPosVersion;
    public int partCancelPosVersion;

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Each constant carries its wire id and field name. The constants are declared in id order
         * 1–18, which is also the iteration order of the EnumMap behind metaDataMap.
         */
        METHOD((short)1, "method"),
        PAY_URL((short)2, "payUrl"),
        CANCEL_URL((short)3, "cancelUrl"),
        PACKAGE_NAME((short)4, "packageName"),
        ORDER_FLOW((short)5, "orderFlow"),
        CAN_STRIKE((short)6, "canStrike"),
        CAN_WHOLE_REFUND((short)7, "canWholeRefund"),
        CAN_PART_REFUND((short)8, "canPartRefund"),
        SHOW_MORE_ENTRANCE((short)9, "showMoreEntrance"),
        POS_VERSION((short)10, "posVersion"),
        CAN_PART_CANCEL((short)11, "canPartCancel"),
        CANCEL_METHOD((short)12, "cancelMethod"),
        DC_IOS_DISPLAY((short)13, "dcIosDisplay"),
        DC_ANDROID_DISPLAY((short)14, "dcAndroidDisplay"),
        STRIKE_POS_VERSION((short)15, "strikePosVersion"),
        WHOLE_REFUND_POS_VERSION((short)16, "wholeRefundPosVersion"),
        PART_REFUND_POS_VERSION((short)17, "partRefundPosVersion"),
        PART_CANCEL_POS_VERSION((short)18, "partCancelPosVersion");

        /**
         * Filled once, when the enum class initialises, from every constant keyed by
         * getFieldName(). findByName is case-sensitive and returns null for any name not listed,
         * including null.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            // EnumSet.allOf yields the constants in declaration order. All field names are
            // distinct, so no entry overwrites another.
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // Maps wire ids to constants. Any id outside 1–18, including 0 and negative values,
            // falls through to default and returns null, which fieldForId hands on unchanged to
            // its caller.
            switch(fieldId) {
            case 1: // METHOD
                return METHOD;
            case 2: // PAY_URL
                return PAY_URL;
            case 3: // CANCEL_URL
                return CANCEL_URL;
            case 4: // PACKAGE_NAME
                return PACKAGE_NAME;
            case 5: // ORDER_FLOW
                return ORDER_FLOW;
            case 6: // CAN_STRIKE
                return CAN_STRIKE;
            case 7: // CAN_WHOLE_REFUND
                return CAN_WHOLE_REFUND;
            case 8: // CAN_PART_REFUND
                return CAN_PART_REFUND;
            case 9: // SHOW_MORE_ENTRANCE
                return SHOW_MORE_ENTRANCE;
            case 10: // POS_VERSION
                return POS_VERSION;
            case 11: // CAN_PART_CANCEL
                return CAN_PART_CANCEL;
            case 12: // CANCEL_METHOD
                return CANCEL_METHOD;
            case 13: // DC_IOS_DISPLAY
                return DC_IOS_DISPLAY;
            case 14: // DC_ANDROID_DISPLAY
                return DC_ANDROID_DISPLAY;
            case 15: // STRIKE_POS_VERSION
                return STRIKE_POS_VERSION;
            case 16: // WHOLE_REFUND_POS_VERSION
                return WHOLE_REFUND_POS_VERSION;
            case 17: // PART_REFUND_POS_VERSION
                return PART_REFUND_POS_VERSION;
            case 18: // PART_CANCEL_POS_VERSION
                return PART_CANCEL_POS_VERSION;
            default:
                return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            // Turns findByThriftId's null into an exception that names the id. For example, an id
            // of 19 gives the message "Field 19 doesn't exist!".
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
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

    // isset id assignments
    private static final int __METHOD_ISSET_ID = 0;
    /**
     * These bit positions cover only the int fields. They run 0–14 in field-id order and skip the
     * three strings, so they match neither the field ids nor the tuple-scheme mask. For example,
     * canPartCancel has field id 11, isset bit 7 and tuple bit 10.
     */
    private static final int __ORDERFLOW_ISSET_ID = 1;
    private static final int __CANSTRIKE_ISSET_ID = 2;
    private static final int __CANWHOLEREFUND_ISSET_ID = 3;
    private static final int __CANPARTREFUND_ISSET_ID = 4;
    private static final int __SHOWMOREENTRANCE_ISSET_ID = 5;
    private static final int __POSVERSION_ISSET_ID = 6;
    private static final int __CANPARTCANCEL_ISSET_ID = 7;
    private static final int __CANCELMETHOD_ISSET_ID = 8;
    private static final int __DCIOSDISPLAY_ISSET_ID = 9;
    private static final int __DCANDROIDDISPLAY_ISSET_ID = 10;
    private static final int __STRIKEPOSVERSION_ISSET_ID = 11;
    private static final int __WHOLEREFUNDPOSVERSION_ISSET_ID = 12;
    private static final int __PARTREFUNDPOSVERSION_ISSET_ID = 13;
    private static final int __PARTCANCELPOSVERSION_ISSET_ID = 14;
    /**
     * One bit per int field, 15 in all. The copy constructor copies the whole set. readObject
     * replaces it, because Java deserialization of this class does not run this initializer.
     */
    private BitSet __isset_bit_vector = new BitSet(15);

    /**
     * Unmodifiable map keyed by _Fields in declaration order. The requirement byte 3 on every
     * entry is TFieldRequirementType.DEFAULT, so no field is required or optional; this matches
     * the empty validate. The inner value bytes repeat each field's wire type.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.METHOD, new FieldMetaData("method", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.PAY_URL, new FieldMetaData("payUrl", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.CANCEL_URL, new FieldMetaData("cancelUrl", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.PACKAGE_NAME, new FieldMetaData("packageName", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.ORDER_FLOW, new FieldMetaData("orderFlow", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.CAN_STRIKE, new FieldMetaData("canStrike", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.CAN_WHOLE_REFUND, new FieldMetaData("canWholeRefund", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.CAN_PART_REFUND, new FieldMetaData("canPartRefund", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.SHOW_MORE_ENTRANCE, new FieldMetaData("showMoreEntrance", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.POS_VERSION, new FieldMetaData("posVersion", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.CAN_PART_CANCEL, new FieldMetaData("canPartCancel", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.CANCEL_METHOD, new FieldMetaData("cancelMethod", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.DC_IOS_DISPLAY, new FieldMetaData("dcIosDisplay", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.DC_ANDROID_DISPLAY, new FieldMetaData("dcAndroidDisplay", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.STRIKE_POS_VERSION, new FieldMetaData("strikePosVersion", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.WHOLE_REFUND_POS_VERSION, new FieldMetaData("wholeRefundPosVersion", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.PART_REFUND_POS_VERSION, new FieldMetaData("partRefundPosVersion", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.PART_CANCEL_POS_VERSION, new FieldMetaData("partCancelPosVersion", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map with FieldMetaData once, during class initialisation, so generic
        // Thrift code can look up this class's field metadata by its Class object.
        FieldMetaData.addStructMetaDataMap(OwnPaymentAttrTO.class, metaDataMap);
    }

    /**
     * A default-constructed instance has all ints at 0 and unset and all strings null. Nothing
     * counts as present until a setter, setFieldValue or read assigns a value.
     */
    public OwnPaymentAttrTO() {
    }

    /**
     * Marks every int field present. A string counts as present only if its argument is non-null:
     * passing null for cancelUrl leaves isSetCancelUrl() false, and the standard writer then omits
     * field 3.
     */
    public OwnPaymentAttrTO(
      int method,
      String payUrl,
      String cancelUrl,
      String packageName,
      int orderFlow,
      int canStrike,
      int canWholeRefund,
      int canPartRefund,
      int showMoreEntrance,
      int posVersion,
      int canPartCancel,
      int cancelMethod,
      int dcIosDisplay,
      int dcAndroidDisplay,
      int strikePosVersion,
      int wholeRefundPosVersion,
      int partRefundPosVersion,
      int partCancelPosVersion)
    {
        this();
        this.method = method;
        setMethodIsSet(true);
        this.payUrl = payUrl;
        this.cancelUrl = cancelUrl;
        this.packageName = packageName;
        this.orderFlow = orderFlow;
        setOrderFlowIsSet(true);
        this.canStrike = canStrike;
        setCanStrikeIsSet(true);
        this.canWholeRefund = canWholeRefund;
        setCanWholeRefundIsSet(true);
        this.canPartRefund = canPartRefund;
        setCanPartRefundIsSet(true);
        this.showMoreEntrance = showMoreEntrance;
        setShowMoreEntranceIsSet(true);
        this.posVersion = posVersion;
        setPosVersionIsSet(true);
        this.canPartCancel = canPartCancel;
        setCanPartCancelIsSet(true);
        this.cancelMethod = cancelMethod;
        setCancelMethodIsSet(true);
        this.dcIosDisplay = dcIosDisplay;
        setDcIosDisplayIsSet(true);
        this.dcAndroidDisplay = dcAndroidDisplay;
        setDcAndroidDisplayIsSet(true);
        this.strikePosVersion = strikePosVersion;
        setStrikePosVersionIsSet(true);
        this.wholeRefundPosVersion = wholeRefundPosVersion;
        setWholeRefundPosVersionIsSet(true);
        this.partRefundPosVersion = partRefundPosVersion;
        setPartRefundPosVersionIsSet(true);
        this.partCancelPosVersion = partCancelPosVersion;
        setPartCancelPosVersionIsSet(true);
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public OwnPaymentAttrTO(OwnPaymentAttrTO other) {
        // Clearing and then OR-ing reproduces other's presence bits exactly. other must be
        // non-null, or this line throws a NullPointerException. Int values are copied whether or
        // not they are set, so a stale value behind a cleared bit carries over into the copy.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.method = other.method;
        // The guard only avoids copying a null, and the field is null in that case anyway. Strings
        // are shared by reference, which leaves the copy independent because String is immutable.
        if (other.isSetPayUrl()) {
            this.payUrl = other.payUrl;
        }
        if (other.isSetCancelUrl()) {
            this.cancelUrl = other.cancelUrl;
        }
        if (other.isSetPackageName()) {
            this.packageName = other.packageName;
        }
        this.orderFlow = other.orderFlow;
        this.canStrike = other.canStrike;
        this.canWholeRefund = other.canWholeRefund;
        this.canPartRefund = other.canPartRefund;
        this.showMoreEntrance = other.showMoreEntrance;
        this.posVersion = other.posVersion;
        this.canPartCancel = other.canPartCancel;
        this.cancelMethod = other.cancelMethod;
        this.dcIosDisplay = other.dcIosDisplay;
        this.dcAndroidDisplay = other.dcAndroidDisplay;
        this.strikePosVersion = other.strikePosVersion;
        this.wholeRefundPosVersion = other.wholeRefundPosVersion;
        this.partRefundPosVersion = other.partRefundPosVersion;
        this.partCancelPosVersion = other.partCancelPosVersion;
    }

    /**
     * Delegates to the copy constructor. The result has the same values and the same presence
     * bits, so it equals this object and compareTo between the two returns 0.
     */
    public OwnPaymentAttrTO deepCopy() {
        return new OwnPaymentAttrTO(this);
    }

    @Override
    public void clear() {
        // Puts the object back in its default-constructed state: every bit cleared, every int
        // zeroed and every string nulled. Unlike the unset methods for int fields, it resets the
        // value as well as the bit.
        setMethodIsSet(false);
        this.method = 0;
        this.payUrl = null;
        this.cancelUrl = null;
        this.packageName = null;
        setOrderFlowIsSet(false);
        this.orderFlow = 0;
        setCanStrikeIsSet(false);
        this.canStrike = 0;
        setCanWholeRefundIsSet(false);
        this.canWholeRefund = 0;
        setCanPartRefundIsSet(false);
        this.canPartRefund = 0;
        setShowMoreEntranceIsSet(false);
        this.showMoreEntrance = 0;
        setPosVersionIsSet(false);
        this.posVersion = 0;
        setCanPartCancelIsSet(false);
        this.canPartCancel = 0;
        setCancelMethodIsSet(false);
        this.cancelMethod = 0;
        setDcIosDisplayIsSet(false);
        this.dcIosDisplay = 0;
        setDcAndroidDisplayIsSet(false);
        this.dcAndroidDisplay = 0;
        setStrikePosVersionIsSet(false);
        this.strikePosVersion = 0;
        setWholeRefundPosVersionIsSet(false);
        this.wholeRefundPosVersion = 0;
        setPartRefundPosVersionIsSet(false);
        this.partRefundPosVersion = 0;
        setPartCancelPosVersionIsSet(false);
        this.partCancelPosVersion = 0;
    }

    public int getMethod() {
        return this.method;
    }

    /**
     * Returns this so calls can be chained, e.g. new OwnPaymentAttrTO().setMethod(1).setPayUrl(u),
     * and sets isset bit 0 so the value counts as present.
     */
    public OwnPaymentAttrTO setMethod(int method) {
        this.method = method;
        setMethodIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit. method keeps its value, getMethod still returns it and the
     * standard writer still sends it, while the tuple writer and compareTo treat it as absent.
     */
    public void unsetMethod() {
        __isset_bit_vector.clear(__METHOD_ISSET_ID);
    }

    /** Returns true if field method is set (has been assigned a value) and false otherwise */
    public boolean isSetMethod() {
        return __isset_bit_vector.get(__METHOD_ISSET_ID);
    }

    /**
     * Changes presence without touching the value. For example, setMethodIsSet(true) on a fresh
     * object makes the default 0 count as an explicit value for the tuple writer and compareTo.
     */
    public void setMethodIsSet(boolean value) {
        __isset_bit_vector.set(__METHOD_ISSET_ID, value);
    }

    public String getPayUrl() {
        return this.payUrl;
    }

    /**
     * Passing null here leaves the field absent, exactly as unsetPayUrl does, because presence is
     * derived from null-ness.
     */
    public OwnPaymentAttrTO setPayUrl(String payUrl) {
        this.payUrl = payUrl;
        return this;
    }

    public void unsetPayUrl() {
        this.payUrl = null;
    }

    /** Returns true if field payUrl is set (has been assigned a value) and false otherwise */
    public boolean isSetPayUrl() {
        return this.payUrl != null;
    }

    /**
     * Only false has an effect, which is to null the field. true cannot create a value, so
     * presence still requires a non-null assignment, and the readers' calls with true after
     * assigning change nothing.
     */
    public void setPayUrlIsSet(boolean value) {
        if (!value) {
            this.payUrl = null;
        }
    }

    public String getCancelUrl() {
        return this.cancelUrl;
    }

    /**
     * Follows the payUrl rules: present when non-null, standard field id 3 and tuple bit 2.
     */
    public OwnPaymentAttrTO setCancelUrl(String cancelUrl) {
        this.cancelUrl = cancelUrl;
        return this;
    }

    public void unsetCancelUrl() {
        this.cancelUrl = null;
    }

    /** Returns true if field cancelUrl is set (has been assigned a value) and false otherwise */
    public boolean isSetCancelUrl() {
        return this.cancelUrl != null;
    }

    public void setCancelUrlIsSet(boolean value) {
        if (!value) {
            this.cancelUrl = null;
        }
    }

    public String getPackageName() {
        return this.packageName;
    }

    /**
     * Follows the payUrl rules: present when non-null, standard field id 4 and tuple bit 3.
     */
    public OwnPaymentAttrTO setPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }

    public void unsetPackageName() {
        this.packageName = null;
    }

    /** Returns true if field packageName is set (has been assigned a value) and false otherwise */
    public boolean isSetPackageName() {
        return this.packageName != null;
    }

    public void setPackageNameIsSet(boolean value) {
        if (!value) {
            this.packageName = null;
        }
    }

    public int getOrderFlow() {
        return this.orderFlow;
    }

    /**
     * Field id 5 uses isset bit 1 and tuple bit 4. Like the other int setters, it stores the value
     * and marks it present in one step.
     */
    public OwnPaymentAttrTO setOrderFlow(int orderFlow) {
        this.orderFlow = orderFlow;
        setOrderFlowIsSet(true);
        return this;
    }

    /**
     * Clears bit 1 only; orderFlow keeps its old value.
     */
    public void unsetOrderFlow() {
        __isset_bit_vector.clear(__ORDERFLOW_ISSET_ID);
    }

    /** Returns true if field orderFlow is set (has been assigned a value) and false otherwise */
    public boolean isSetOrderFlow() {
        return __isset_bit_vector.get(__ORDERFLOW_ISSET_ID);
    }

    public void setOrderFlowIsSet(boolean value) {
        __isset_bit_vector.set(__ORDERFLOW_ISSET_ID, value);
    }

    public int getCanStrike() {
        return this.canStrike;
    }

    /**
     * Field id 6 maps to isset bit 2 and tuple bit 5.
     */
    public OwnPaymentAttrTO setCanStrike(int canStrike) {
        this.canStrike = canStrike;
        setCanStrikeIsSet(true);
        return this;
    }

    public void unsetCanStrike() {
        __isset_bit_vector.clear(__CANSTRIKE_ISSET_ID);
    }

    /** Returns true if field canStrike is set (has been assigned a value) and false otherwise */
    public boolean isSetCanStrike() {
        return __isset_bit_vector.get(__CANSTRIKE_ISSET_ID);
    }

    public void setCanStrikeIsSet(boolean value) {
        __isset_bit_vector.set(__CANSTRIKE_ISSET_ID, value);
    }

    public int getCanWholeRefund() {
        return this.canWholeRefund;
    }

    /**
     * Field id 7 maps to isset bit 3 and tuple bit 6.
     */
    public OwnPaymentAttrTO setCanWholeRefund(int canWholeRefund) {
        this.canWholeRefund = canWholeRefund;
        setCanWholeRefundIsSet(true);
        return this;
    }

    public void unsetCanWholeRefund() {
        __isset_bit_vector.clear(__CANWHOLEREFUND_ISSET_ID);
    }

    /** Returns true if field canWholeRefund is set (has been assigned a value) and false otherwise */
    public boolean isSetCanWholeRefund() {
        return __isset_bit_vector.get(__CANWHOLEREFUND_ISSET_ID);
    }

    public void setCanWholeRefundIsSet(boolean value) {
        __isset_bit_vector.set(__CANWHOLEREFUND_ISSET_ID, value);
    }

    public int getCanPartRefund() {
        return this.canPartRefund;
    }

    /**
     * Field id 8 maps to isset bit 4 and tuple bit 7.
     */
    public OwnPaymentAttrTO setCanPartRefund(int canPartRefund) {
        this.canPartRefund = canPartRefund;
        setCanPartRefundIsSet(true);
        return this;
    }

    public void unsetCanPartRefund() {
        __isset_bit_vector.clear(__CANPARTREFUND_ISSET_ID);
    }

    /** Returns true if field canPartRefund is set (has been assigned a value) and false otherwise */
    public boolean isSetCanPartRefund() {
        return __isset_bit_vector.get(__CANPARTREFUND_ISSET_ID);
    }

    public void setCanPartRefundIsSet(boolean value) {
        __isset_bit_vector.set(__CANPARTREFUND_ISSET_ID, value);
    }

    public int getShowMoreEntrance() {
        return this.showMoreEntrance;
    }

    /**
     * Field id 9 maps to isset bit 5 and tuple bit 8.
     */
    public OwnPaymentAttrTO setShowMoreEntrance(int showMoreEntrance) {
        this.showMoreEntrance = showMoreEntrance;
        setShowMoreEntranceIsSet(true);
        return this;
    }

    public void unsetShowMoreEntrance() {
        __isset_bit_vector.clear(__SHOWMOREENTRANCE_ISSET_ID);
    }

    /** Returns true if field showMoreEntrance is set (has been assigned a value) and false otherwise */
    public boolean isSetShowMoreEntrance() {
        return __isset_bit_vector.get(__SHOWMOREENTRANCE_ISSET_ID);
    }

    public void setShowMoreEntranceIsSet(boolean value) {
        __isset_bit_vector.set(__SHOWMOREENTRANCE_ISSET_ID, value);
    }

    public int getPosVersion() {
        return this.posVersion;
    }

    /**
     * Field id 10 maps to isset bit 6 and tuple bit 9.
     */
    public OwnPaymentAttrTO setPosVersion(int posVersion) {
        this.posVersion = posVersion;
        setPosVersionIsSet(true);
        return this;
    }

    public void unsetPosVersion() {
        __isset_bit_vector.clear(__POSVERSION_ISSET_ID);
    }

    /** Returns true if field posVersion is set (has been assigned a value) and false otherwise */
    public boolean isSetPosVersion() {
        return __isset_bit_vector.get(__POSVERSION_ISSET_ID);
    }

    public void setPosVersionIsSet(boolean value) {
        __isset_bit_vector.set(__POSVERSION_ISSET_ID, value);
    }

    public int getCanPartCancel() {
        return this.canPartCancel;
    }

    /**
     * Field id 11 maps to isset bit 7 and tuple bit 10.
     */
    public OwnPaymentAttrTO setCanPartCancel(int canPartCancel) {
        this.canPartCancel = canPartCancel;
        setCanPartCancelIsSet(true);
        return this;
    }

    public void unsetCanPartCancel() {
        __isset_bit_vector.clear(__CANPARTCANCEL_ISSET_ID);
    }

    /** Returns true if field canPartCancel is set (has been assigned a value) and false otherwise */
    public boolean isSetCanPartCancel() {
        return __isset_bit_vector.get(__CANPARTCANCEL_ISSET_ID);
    }

    public void setCanPartCancelIsSet(boolean value) {
        __isset_bit_vector.set(__CANPARTCANCEL_ISSET_ID, value);
    }

    public int getCancelMethod() {
        return this.cancelMethod;
    }

    /**
     * Field id 12 maps to isset bit 8 and tuple bit 11.
     */
    public OwnPaymentAttrTO setCancelMethod(int cancelMethod) {
        this.cancelMethod = cancelMethod;
        setCancelMethodIsSet(true);
        return this;
    }

    public void unsetCancelMethod() {
        __isset_bit_vector.clear(__CANCELMETHOD_ISSET_ID);
    }

    /** Returns true if field cancelMethod is set (has been assigned a value) and false otherwise */
    public boolean isSetCancelMethod() {
        return __isset_bit_vector.get(__CANCELMETHOD_ISSET_ID);
    }

    public void setCancelMethodIsSet(boolean value) {
        __isset_bit_vector.set(__CANCELMETHOD_ISSET_ID, value);
    }

    public int getDcIosDisplay() {
        return this.dcIosDisplay;
    }

    /**
     * Field id 13 maps to isset bit 9 and tuple bit 12.
     */
    public OwnPaymentAttrTO setDcIosDisplay(int dcIosDisplay) {
        this.dcIosDisplay = dcIosDisplay;
        setDcIosDisplayIsSet(true);
        return this;
    }

    public void unsetDcIosDisplay() {
        __isset_bit_vector.clear(__DCIOSDISPLAY_ISSET_ID);
    }

    /** Returns true if field dcIosDisplay is set (has been assigned a value) and false otherwise */
    public boolean isSetDcIosDisplay() {
        return __isset_bit_vector.get(__DCIOSDISPLAY_ISSET_ID);
    }

    public void setDcIosDisplayIsSet(boolean value) {
        __isset_bit_vector.set(__DCIOSDISPLAY_ISSET_ID, value);
    }

    public int getDcAndroidDisplay() {
        return this.dcAndroidDisplay;
    }

    /**
     * Field id 14 maps to isset bit 10 and tuple bit 13.
     */
    public OwnPaymentAttrTO setDcAndroidDisplay(int dcAndroidDisplay) {
        this.dcAndroidDisplay = dcAndroidDisplay;
        setDcAndroidDisplayIsSet(true);
        return this;
    }

    public void unsetDcAndroidDisplay() {
        __isset_bit_vector.clear(__DCANDROIDDISPLAY_ISSET_ID);
    }

    /** Returns true if field dcAndroidDisplay is set (has been assigned a value) and false otherwise */
    public boolean isSetDcAndroidDisplay() {
        return __isset_bit_vector.get(__DCANDROIDDISPLAY_ISSET_ID);
    }

    public void setDcAndroidDisplayIsSet(boolean value) {
        __isset_bit_vector.set(__DCANDROIDDISPLAY_ISSET_ID, value);
    }

    public int getStrikePosVersion() {
        return this.strikePosVersion;
    }

    /**
     * Field id 15 maps to isset bit 11 and tuple bit 14.
     */
    public OwnPaymentAttrTO setStrikePosVersion(int strikePosVersion) {
        this.strikePosVersion = strikePosVersion;
        setStrikePosVersionIsSet(true);
        return this;
    }

    public void unsetStrikePosVersion() {
        __isset_bit_vector.clear(__STRIKEPOSVERSION_ISSET_ID);
    }

    /** Returns true if field strikePosVersion is set (has been assigned a value) and false otherwise */
    public boolean isSetStrikePosVersion() {
        return __isset_bit_vector.get(__STRIKEPOSVERSION_ISSET_ID);
    }

    public void setStrikePosVersionIsSet(boolean value) {
        __isset_bit_vector.set(__STRIKEPOSVERSION_ISSET_ID, value);
    }

    public int getWholeRefundPosVersion() {
        return this.wholeRefundPosVersion;
    }

    /**
     * Field id 16 maps to isset bit 12 and tuple bit 15.
     */
    public OwnPaymentAttrTO setWholeRefundPosVersion(int wholeRefundPosVersion) {
        this.wholeRefundPosVersion = wholeRefundPosVersion;
        setWholeRefundPosVersionIsSet(true);
        return this;
    }

    public void unsetWholeRefundPosVersion() {
        __isset_bit_vector.clear(__WHOLEREFUNDPOSVERSION_ISSET_ID);
    }

    /** Returns true if field wholeRefundPosVersion is set (has been assigned a value) and false otherwise */
    public boolean isSetWholeRefundPosVersion() {
        return __isset_bit_vector.get(__WHOLEREFUNDPOSVERSION_ISSET_ID);
    }

    public void setWholeRefundPosVersionIsSet(boolean value) {
        __isset_bit_vector.set(__WHOLEREFUNDPOSVERSION_ISSET_ID, value);
    }

    public int getPartRefundPosVersion() {
        return this.partRefundPosVersion;
    }

    /**
     * Field id 17 maps to isset bit 13 and tuple bit 16.
     */
    public OwnPaymentAttrTO setPartRefundPosVersion(int partRefundPosVersion) {
        this.partRefundPosVersion = partRefundPosVersion;
        setPartRefundPosVersionIsSet(true);
        return this;
    }

    public void unsetPartRefundPosVersion() {
        __isset_bit_vector.clear(__PARTREFUNDPOSVERSION_ISSET_ID);
    }

    /** Returns true if field partRefundPosVersion is set (has been assigned a value) and false otherwise */
    public boolean isSetPartRefundPosVersion() {
        return __isset_bit_vector.get(__PARTREFUNDPOSVERSION_ISSET_ID);
    }

    public void setPartRefundPosVersionIsSet(boolean value) {
        __isset_bit_vector.set(__PARTREFUNDPOSVERSION_ISSET_ID, value);
    }

    public int getPartCancelPosVersion() {
        return this.partCancelPosVersion;
    }

    /**
     * Field id 18 maps to isset bit 14, the highest isset bit, and to tuple bit 17.
     */
    public OwnPaymentAttrTO setPartCancelPosVersion(int partCancelPosVersion) {
        this.partCancelPosVersion = partCancelPosVersion;
        setPartCancelPosVersionIsSet(true);
        return this;
    }

    public void unsetPartCancelPosVersion() {
        __isset_bit_vector.clear(__PARTCANCELPOSVERSION_ISSET_ID);
    }

    /** Returns true if field partCancelPosVersion is set (has been assigned a value) and false otherwise */
    public boolean isSetPartCancelPosVersion() {
        return __isset_bit_vector.get(__PARTCANCELPOSVERSION_ISSET_ID);
    }

    public void setPartCancelPosVersionIsSet(boolean value) {
        __isset_bit_vector.set(__PARTCANCELPOSVERSION_ISSET_ID, value);
    }

    /**
     * Generic setter keyed by _Fields. A null value unsets the field; any other value is cast and
     * passed to the typed setter, so isset bits stay correct. Int fields need a boxed Integer, and
     * another type such as Long throws a ClassCastException. A null field throws a
     * NullPointerException at the switch.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
        case METHOD:
            if (value == null) {
                unsetMethod();
            } else {
                // Unboxes the Integer and calls setMethod, which also sets isset bit 0.
                setMethod((Integer)value);
            }
            break;

        case PAY_URL:
            if (value == null) {
                unsetPayUrl();
            } else {
                setPayUrl((String)value);
            }
            break;

        case CANCEL_URL:
            if (value == null) {
                unsetCancelUrl();
            } else {
                setCancelUrl((String)value);
            }
            break;

        case PACKAGE_NAME:
            if (value == null) {
                unsetPackageName();
            } else {
                setPackageName((String)value);
            }
            break;

        case ORDER_FLOW:
            if (value == null) {
                unsetOrderFlow();
            } else {
                setOrderFlow((Integer)value);
            }
            break;

        case CAN_STRIKE:
            if (value == null) {
                unsetCanStrike();
            } else {
                setCanStrike((Integer)value);
            }
            break;

        case CAN_WHOLE_REFUND:
            if (value == null) {
                unsetCanWholeRefund();
            } else {
                setCanWholeRefund((Integer)value);
            }
            break;

        case CAN_PART_REFUND:
            if (value == null) {
                unsetCanPartRefund();
            } else {
                setCanPartRefund((Integer)value);
            }
            break;

        case SHOW_MORE_ENTRANCE:
            if (value == null) {
                unsetShowMoreEntrance();
            } else {
                setShowMoreEntrance((Integer)value);
            }
            break;

        case POS_VERSION:
            if (value == null) {
                unsetPosVersion();
            } else {
                setPosVersion((Integer)value);
            }
            break;

        case CAN_PART_CANCEL:
            if (value == null) {
                unsetCanPartCancel();
            } else {
                setCanPartCancel((Integer)value);
            }
            break;

        case CANCEL_METHOD:
            if (value == null) {
                unsetCancelMethod();
            } else {
                setCancelMethod((Integer)value);
            }
            break;

        case DC_IOS_DISPLAY:
            if (value == null) {
                unsetDcIosDisplay();
            } else {
                setDcIosDisplay((Integer)value);
            }
            break;

        case DC_ANDROID_DISPLAY:
            if (value == null) {
                unsetDcAndroidDisplay();
            } else {
                setDcAndroidDisplay((Integer)value);
            }
            break;

        case STRIKE_POS_VERSION:
            if (value == null) {
                unsetStrikePosVersion();
            } else {
                setStrikePosVersion((Integer)value);
            }
            break;

        case WHOLE_REFUND_POS_VERSION:
            if (value == null) {
                unsetWholeRefundPosVersion();
            } else {
                setWholeRefundPosVersion((Integer)value);
            }
            break;

        case PART_REFUND_POS_VERSION:
            if (value == null) {
                unsetPartRefundPosVersion();
            } else {
                setPartRefundPosVersion((Integer)value);
            }
            break;

        case PART_CANCEL_POS_VERSION:
            if (value == null) {
                unsetPartCancelPosVersion();
            } else {
                setPartCancelPosVersion((Integer)value);
            }
            break;

        }
    }

    /**
     * Int fields come back boxed through Integer.valueOf whatever their presence state, so an
     * unset int reads as its current value (0 after clear) rather than null. An absent string
     * returns null.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
        case METHOD:
            return Integer.valueOf(getMethod());

        case PAY_URL:
            return getPayUrl();

        case CANCEL_URL:
            return getCancelUrl();

        case PACKAGE_NAME:
            return getPackageName();

        case ORDER_FLOW:
            return Integer.valueOf(getOrderFlow());

        case CAN_STRIKE:
            return Integer.valueOf(getCanStrike());

        case CAN_WHOLE_REFUND:
            return Integer.valueOf(getCanWholeRefund());

        case CAN_PART_REFUND:
            return Integer.valueOf(getCanPartRefund());

        case SHOW_MORE_ENTRANCE:
            return Integer.valueOf(getShowMoreEntrance());

        case POS_VERSION:
            return Integer.valueOf(getPosVersion());

        case CAN_PART_CANCEL:
            return Integer.valueOf(getCanPartCancel());

        case CANCEL_METHOD:
            return Integer.valueOf(getCancelMethod());

        case DC_IOS_DISPLAY:
            return Integer.valueOf(getDcIosDisplay());

        case DC_ANDROID_DISPLAY:
            return Integer.valueOf(getDcAndroidDisplay());

        case STRIKE_POS_VERSION:
            return Integer.valueOf(getStrikePosVersion());

        case WHOLE_REFUND_POS_VERSION:
            return Integer.valueOf(getWholeRefundPosVersion());

        case PART_REFUND_POS_VERSION:
            return Integer.valueOf(getPartRefundPosVersion());

        case PART_CANCEL_POS_VERSION:
            return Integer.valueOf(getPartCancelPosVersion());

        }
        // Reached only if a constant is added to _Fields without a matching case above. A null
        // field fails earlier, with a NullPointerException at the switch.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // Rejects null explicitly, unlike getFieldValue, before dispatching to the per-field isSet
        // method.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
        case METHOD:
            return isSetMethod();
        case PAY_URL:
            return isSetPayUrl();
        case CANCEL_URL:
            return isSetCancelUrl();
        case PACKAGE_NAME:
            return isSetPackageName();
        case ORDER_FLOW:
            return isSetOrderFlow();
        case CAN_STRIKE:
            return isSetCanStrike();
        case CAN_WHOLE_REFUND:
            return isSetCanWholeRefund();
        case CAN_PART_REFUND:
            return isSetCanPartRefund();
        case SHOW_MORE_ENTRANCE:
            return isSetShowMoreEntrance();
        case POS_VERSION:
            return isSetPosVersion();
        case CAN_PART_CANCEL:
            return isSetCanPartCancel();
        case CANCEL_METHOD:
            return isSetCancelMethod();
        case DC_IOS_DISPLAY:
            return isSetDcIosDisplay();
        case DC_ANDROID_DISPLAY:
            return isSetDcAndroidDisplay();
        case STRIKE_POS_VERSION:
            return isSetStrikePosVersion();
        case WHOLE_REFUND_POS_VERSION:
            return isSetWholeRefundPosVersion();
        case PART_REFUND_POS_VERSION:
            return isSetPartRefundPosVersion();
        case PART_CANCEL_POS_VERSION:
            return isSetPartCancelPosVersion();
        }
        // Reached only if _Fields gains a constant that has no case in the switch above.
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        // Objects of this class, or of a subclass, go to the typed overload. null and objects of
        // any other type give false.
        if (that == null)
            return false;
        if (that instanceof OwnPaymentAttrTO)
            return this.equals((OwnPaymentAttrTO)that);
        return false;
    }

    /**
     * Returns false for null. Each int block fixes both presence flags to true, so ints are
     * compared by value even when unset; a cleared field holding 0 therefore equals a set field
     * holding 0. Strings are compared only when present: one null and one non-null gives false,
     * and both null counts as equal.
     */
    public boolean equals(OwnPaymentAttrTO that) {
        if (that == null)
            return false;

        boolean this_present_method = true;
        boolean that_present_method = true;
        // Because both flags are true, the inner mismatch check never returns, and only the value
        // comparison can decide.
        if (this_present_method || that_present_method) {
            if (!(this_present_method && that_present_method))
                return false;
            if (this.method != that.method)
                return false;
        }

        boolean this_present_payUrl = true && this.isSetPayUrl();
        boolean that_present_payUrl = true && that.isSetPayUrl();
        // The OR-then-AND pattern returns false when exactly one side is non-null, and falls
        // through to compare values only when both are non-null.
        if (this_present_payUrl || that_present_payUrl) {
            if (!(this_present_payUrl && that_present_payUrl))
                return false;
            // Both strings are known to be non-null at this point, so this equals call cannot
            // throw.
            if (!this.payUrl.equals(that.payUrl))
                return false;
        }

        boolean this_present_cancelUrl = true && this.isSetCancelUrl();
        boolean that_present_cancelUrl = true && that.isSetCancelUrl();
        if (this_present_cancelUrl || that_present_cancelUrl) {
            if (!(this_present_cancelUrl && that_present_cancelUrl))
                return false;
            if (!this.cancelUrl.equals(that.cancelUrl))
                return false;
        }

        boolean this_present_packageName = true && this.isSetPackageName();
        boolean that_present_packageName = true && that.isSetPackageName();
        if (this_present_packageName || that_present_packageName) {
            if (!(this_present_packageName && that_present_packageName))
                return false;
            if (!this.packageName.equals(that.packageName))
                return false;
        }

        boolean this_present_orderFlow = true;
        boolean that_present_orderFlow = true;
        if (this_present_orderFlow || that_present_orderFlow) {
            if (!(this_present_orderFlow && that_present_orderFlow))
                return false;
            if (this.orderFlow != that.orderFlow)
                return false;
        }

        boolean this_present_canStrike = true;
        boolean that_present_canStrike = true;
        if (this_present_canStrike || that_present_canStrike) {
            if (!(this_present_canStrike && that_present_canStrike))
                return false;
            if (this.canStrike != that.canStrike)
                return false;
        }

        boolean this_present_canWholeRefund = true;
        boolean that_present_canWholeRefund = true;
        if (this_present_canWholeRefund || that_present_canWholeRefund) {
            if (!(this_present_canWholeRefund && that_present_canWholeRefund))
                return false;
            if (this.canWholeRefund != that.canWholeRefund)
                return false;
        }

        boolean this_present_canPartRefund = true;
        boolean that_present_canPartRefund = true;
        if (this_present_canPartRefund || that_present_canPartRefund) {
            if (!(this_present_canPartRefund && that_present_canPartRefund))
                return false;
            if (this.canPartRefund != that.canPartRefund)
                return false;
        }

        boolean this_present_showMoreEntrance = true;
        boolean that_present_showMoreEntrance = true;
        if (this_present_showMoreEntrance || that_present_showMoreEntrance) {
            if (!(this_present_showMoreEntrance && that_present_showMoreEntrance))
                return false;
            if (this.showMoreEntrance != that.showMoreEntrance)
                return false;
        }

        boolean this_present_posVersion = true;
        boolean that_present_posVersion = true;
        if (this_present_posVersion || that_present_posVersion) {
            if (!(this_present_posVersion && that_present_posVersion))
                return false;
            if (this.posVersion != that.posVersion)
                return false;
        }

        boolean this_present_canPartCancel = true;
        boolean that_present_canPartCancel = true;
        if (this_present_canPartCancel || that_present_canPartCancel) {
            if (!(this_present_canPartCancel && that_present_canPartCancel))
                return false;
            if (this.canPartCancel != that.canPartCancel)
                return false;
        }

        boolean this_present_cancelMethod = true;
        boolean that_present_cancelMethod = true;
        if (this_present_cancelMethod || that_present_cancelMethod) {
            if (!(this_present_cancelMethod && that_present_cancelMethod))
                return false;
            if (this.cancelMethod != that.cancelMethod)
                return false;
        }

        boolean this_present_dcIosDisplay = true;
        boolean that_present_dcIosDisplay = true;
        if (this_present_dcIosDisplay || that_present_dcIosDisplay) {
            if (!(this_present_dcIosDisplay && that_present_dcIosDisplay))
                return false;
            if (this.dcIosDisplay != that.dcIosDisplay)
                return false;
        }

        boolean this_present_dcAndroidDisplay = true;
        boolean that_present_dcAndroidDisplay = true;
        if (this_present_dcAndroidDisplay || that_present_dcAndroidDisplay) {
            if (!(this_present_dcAndroidDisplay && that_present_dcAndroidDisplay))
                return false;
            if (this.dcAndroidDisplay != that.dcAndroidDisplay)
                return false;
        }

        boolean this_present_strikePosVersion = true;
        boolean that_present_strikePosVersion = true;
        if (this_present_strikePosVersion || that_present_strikePosVersion) {
            if (!(this_present_strikePosVersion && that_present_strikePosVersion))
                return false;
            if (this.strikePosVersion != that.strikePosVersion)
                return false;
        }

        boolean this_present_wholeRefundPosVersion = true;
        boolean that_present_wholeRefundPosVersion = true;
        if (this_present_wholeRefundPosVersion || that_present_wholeRefundPosVersion) {
            if (!(this_present_wholeRefundPosVersion && that_present_wholeRefundPosVersion))
                return false;
            if (this.wholeRefundPosVersion != that.wholeRefundPosVersion)
                return false;
        }

        boolean this_present_partRefundPosVersion = true;
        boolean that_present_partRefundPosVersion = true;
        if (this_present_partRefundPosVersion || that_present_partRefundPosVersion) {
            if (!(this_present_partRefundPosVersion && that_present_partRefundPosVersion))
                return false;
            if (this.partRefundPosVersion != that.partRefundPosVersion)
                return false;
        }

        boolean this_present_partCancelPosVersion = true;
        boolean that_present_partCancelPosVersion = true;
        if (this_present_partCancelPosVersion || that_present_partCancelPosVersion) {
            if (!(this_present_partCancelPosVersion && that_present_partCancelPosVersion))
                return false;
            if (this.partCancelPosVersion != that.partCancelPosVersion)
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Every instance hashes to 0, so equal objects always share a hash code whatever their
        // field values.
        return 0;
    }

    /**
     * When the classes differ, the class names decide. Otherwise fields are compared in id order:
     * an unset field sorts before a set one, and values are compared only when both are set, with
     * the first difference deciding. For example, method 2 against 5 returns negative without
     * looking further. A null other throws a NullPointerException. Int values are ignored when
     * both sides are unset, whereas equals compares them.
     */
    public int compareTo(OwnPaymentAttrTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Boolean false sorts before true, so an object missing method sorts before one that has
        // it, e.g. false.compareTo(true) returns -1.
        lastComparison = Boolean.valueOf(isSetMethod()).compareTo(other.isSetMethod());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Checking this side alone is enough, because the step above has already returned if the
        // two flags differ.
        if (isSetMethod()) {
            lastComparison = TBaseHelper.compareTo(this.method, other.method);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPayUrl()).compareTo(other.isSetPayUrl());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPayUrl()) {
            // TBaseHelper.compareTo on strings uses their natural lexicographic order; both are
            // non-null here because both flags are true.
            lastComparison = TBaseHelper.compareTo(this.payUrl, other.payUrl);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCancelUrl()).compareTo(other.isSetCancelUrl());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCancelUrl()) {
            lastComparison = TBaseHelper.compareTo(this.cancelUrl, other.cancelUrl);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPackageName()).compareTo(other.isSetPackageName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPackageName()) {
            lastComparison = TBaseHelper.compareTo(this.packageName, other.packageName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrderFlow()).compareTo(other.isSetOrderFlow());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderFlow()) {
            lastComparison = TBaseHelper.compareTo(this.orderFlow, other.orderFlow);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCanStrike()).compareTo(other.isSetCanStrike());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCanStrike()) {
            lastComparison = TBaseHelper.compareTo(this.canStrike, other.canStrike);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCanWholeRefund()).compareTo(other.isSetCanWholeRefund());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCanWholeRefund()) {
            lastComparison = TBaseHelper.compareTo(this.canWholeRefund, other.canWholeRefund);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCanPartRefund()).compareTo(other.isSetCanPartRefund());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCanPartRefund()) {
            lastComparison = TBaseHelper.compareTo(this.canPartRefund, other.canPartRefund);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetShowMoreEntrance()).compareTo(other.isSetShowMoreEntrance());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetShowMoreEntrance()) {
            lastComparison = TBaseHelper.compareTo(this.showMoreEntrance, other.showMoreEntrance);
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
        lastComparison = Boolean.valueOf(isSetCanPartCancel()).compareTo(other.isSetCanPartCancel());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCanPartCancel()) {
            lastComparison = TBaseHelper.compareTo(this.canPartCancel, other.canPartCancel);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCancelMethod()).compareTo(other.isSetCancelMethod());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCancelMethod()) {
            lastComparison = TBaseHelper.compareTo(this.cancelMethod, other.cancelMethod);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDcIosDisplay()).compareTo(other.isSetDcIosDisplay());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDcIosDisplay()) {
            lastComparison = TBaseHelper.compareTo(this.dcIosDisplay, other.dcIosDisplay);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDcAndroidDisplay()).compareTo(other.isSetDcAndroidDisplay());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDcAndroidDisplay()) {
            lastComparison = TBaseHelper.compareTo(this.dcAndroidDisplay, other.dcAndroidDisplay);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStrikePosVersion()).compareTo(other.isSetStrikePosVersion());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStrikePosVersion()) {
            lastComparison = TBaseHelper.compareTo(this.strikePosVersion, other.strikePosVersion);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetWholeRefundPosVersion()).compareTo(other.isSetWholeRefundPosVersion());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetWholeRefundPosVersion()) {
            lastComparison = TBaseHelper.compareTo(this.wholeRefundPosVersion, other.wholeRefundPosVersion);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPartRefundPosVersion()).compareTo(other.isSetPartRefundPosVersion());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPartRefundPosVersion()) {
            lastComparison = TBaseHelper.compareTo(this.partRefundPosVersion, other.partRefundPosVersion);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPartCancelPosVersion()).compareTo(other.isSetPartCancelPosVersion());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPartCancelPosVersion()) {
            lastComparison = TBaseHelper.compareTo(this.partCancelPosVersion, other.partCancelPosVersion);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        // Returns null for an unknown id rather than throwing.
        return _Fields.findByThriftId(fieldId);
    }

    public void read(TProtocol iprot) throws TException {
        // Reads into this object in place, through the scheme matching the protocol (a
        // TTupleProtocol reports TupleScheme; other protocols report StandardScheme). Fields
        // absent from the input keep their current values, so clear a reused instance before
        // reading into it.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        // Delegates through the same registry as read. The writer and the reader must use
        // protocols that report the same scheme, because the two wire layouts differ.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints all eighteen fields in id order. Ints appear with their current value whatever
        // their presence state, and absent strings appear as "null". A fresh object therefore
        // begins "OwnPaymentAttrTO(method:0, payUrl:null, ".
        StringBuilder sb = new StringBuilder("OwnPaymentAttrTO(");
        boolean first = true;

        sb.append("method:");
        sb.append(this.method);
        // first is set to false before every separator check, so each field after method is
        // preceded by ", " and none follows the last.
        first = false;
        if (!first) sb.append(", ");
        sb.append("payUrl:");
        if (this.payUrl == null) {
            sb.append("null");
        } else {
            sb.append(this.payUrl);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("cancelUrl:");
        if (this.cancelUrl == null) {
            sb.append("null");
        } else {
            sb.append(this.cancelUrl);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("packageName:");
        if (this.packageName == null) {
            sb.append("null");
        } else {
            sb.append(this.packageName);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("orderFlow:");
        sb.append(this.orderFlow);
        first = false;
        if (!first) sb.append(", ");
        sb.append("canStrike:");
        sb.append(this.canStrike);
        first = false;
        if (!first) sb.append(", ");
        sb.append("canWholeRefund:");
        sb.append(this.canWholeRefund);
        first = false;
        if (!first) sb.append(", ");
        sb.append("canPartRefund:");
        sb.append(this.canPartRefund);
        first = false;
        if (!first) sb.append(", ");
        sb.append("showMoreEntrance:");
        sb.append(this.showMoreEntrance);
        first = false;
        if (!first) sb.append(", ");
        sb.append("posVersion:");
        sb.append(this.posVersion);
        first = false;
        if (!first) sb.append(", ");
        sb.append("canPartCancel:");
        sb.append(this.canPartCancel);
        first = false;
        if (!first) sb.append(", ");
        sb.append("cancelMethod:");
        sb.append(this.cancelMethod);
        first = false;
        if (!first) sb.append(", ");
        sb.append("dcIosDisplay:");
        sb.append(this.dcIosDisplay);
        first = false;
        if (!first) sb.append(", ");
        sb.append("dcAndroidDisplay:");
        sb.append(this.dcAndroidDisplay);
        first = false;
        if (!first) sb.append(", ");
        sb.append("strikePosVersion:");
        sb.append(this.strikePosVersion);
        first = false;
        if (!first) sb.append(", ");
        sb.append("wholeRefundPosVersion:");
        sb.append(this.wholeRefundPosVersion);
        first = false;
        if (!first) sb.append(", ");
        sb.append("partRefundPosVersion:");
        sb.append(this.partRefundPosVersion);
        first = false;
        if (!first) sb.append(", ");
        sb.append("partCancelPosVersion:");
        sb.append(this.partCancelPosVersion);
        first = false;
        sb.append(")");
        return sb.toString();
    }

    /**
     * Empty because no field has required status. The standard scheme calls it before writing and
     * after reading; the tuple scheme does not call it.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization hook. It encodes the struct with TCompactProtocol over the object stream
     * instead of using default field serialization, and wraps any TException in an IOException.
     * Compact protocol goes through the standard scheme, so every int field is written.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Counterpart of writeObject: it decodes compact-protocol data from the stream into this
     * object and wraps any TException in an IOException.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Deserialization creates the object without running this class's field initializers,
            // so the bit vector would be null. It is recreated before any setter runs, and
            // BitSet(1) grows on demand as bits up to 14 are set.
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private static class StandardSchemeFactory implements SchemeFactory {
        /**
         * Returns a new instance on every call; the scheme holds no state between calls.
         */
        public OwnPaymentAttrTOStandardScheme getScheme() {
            return new OwnPaymentAttrTOStandardScheme();
        }
    }

    private static class OwnPaymentAttrTOStandardScheme extends StandardScheme<OwnPaymentAttrTO> {

        /**
         * Reads tagged fields until the stop marker. Each known id is accepted only with its
         * expected type (8 for ints, 11 for strings); a mismatched type and any unknown id are
         * skipped, so data from a peer with added or retyped fields still parses. If an id
         * repeats, the last occurrence wins.
         */
        public void read(TProtocol iprot, OwnPaymentAttrTO struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                // Type 0 is TType.STOP, which the standard writer emits through writeFieldStop
                // after the last field.
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // METHOD
                        if (schemeField.type == 8) {
                            struct.method = iprot.readI32();
                            // Setting bit 0 makes the decoded value count as present for the tuple
                            // writer and compareTo.
                            struct.setMethodIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // PAY_URL
                        if (schemeField.type == 11) {
                            struct.payUrl = iprot.readString();
                            // Presence for strings comes from the non-null value just assigned;
                            // calling setPayUrlIsSet with true changes nothing.
                            struct.setPayUrlIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // CANCEL_URL
                        if (schemeField.type == 11) {
                            struct.cancelUrl = iprot.readString();
                            struct.setCancelUrlIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // PACKAGE_NAME
                        if (schemeField.type == 11) {
                            struct.packageName = iprot.readString();
                            struct.setPackageNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // ORDER_FLOW
                        if (schemeField.type == 8) {
                            struct.orderFlow = iprot.readI32();
                            struct.setOrderFlowIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // CAN_STRIKE
                        if (schemeField.type == 8) {
                            struct.canStrike = iprot.readI32();
                            struct.setCanStrikeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7: // CAN_WHOLE_REFUND
                        if (schemeField.type == 8) {
                            struct.canWholeRefund = iprot.readI32();
                            struct.setCanWholeRefundIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 8: // CAN_PART_REFUND
                        if (schemeField.type == 8) {
                            struct.canPartRefund = iprot.readI32();
                            struct.setCanPartRefundIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 9: // SHOW_MORE_ENTRANCE
                        if (schemeField.type == 8) {
                            struct.showMoreEntrance = iprot.readI32();
                            struct.setShowMoreEntranceIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 10: // POS_VERSION
                        if (schemeField.type == 8) {
                            struct.posVersion = iprot.readI32();
                            struct.setPosVersionIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 11: // CAN_PART_CANCEL
                        if (schemeField.type == 8) {
                            struct.canPartCancel = iprot.readI32();
                            struct.setCanPartCancelIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 12: // CANCEL_METHOD
                        if (schemeField.type == 8) {
                            struct.cancelMethod = iprot.readI32();
                            struct.setCancelMethodIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 13: // DC_IOS_DISPLAY
                        if (schemeField.type == 8) {
                            struct.dcIosDisplay = iprot.readI32();
                            struct.setDcIosDisplayIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 14: // DC_ANDROID_DISPLAY
                        if (schemeField.type == 8) {
                            struct.dcAndroidDisplay = iprot.readI32();
                            struct.setDcAndroidDisplayIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 15: // STRIKE_POS_VERSION
                        if (schemeField.type == 8) {
                            struct.strikePosVersion = iprot.readI32();
                            struct.setStrikePosVersionIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 16: // WHOLE_REFUND_POS_VERSION
                        if (schemeField.type == 8) {
                            struct.wholeRefundPosVersion = iprot.readI32();
                            struct.setWholeRefundPosVersionIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 17: // PART_REFUND_POS_VERSION
                        if (schemeField.type == 8) {
                            struct.partRefundPosVersion = iprot.readI32();
                            struct.setPartRefundPosVersionIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 18: // PART_CANCEL_POS_VERSION
                        if (schemeField.type == 8) {
                            struct.partCancelPosVersion = iprot.readI32();
                            struct.setPartCancelPosVersionIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Unknown field ids are skipped whole, including nested structs or
                        // containers, so the reader stays aligned with the next field header.
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // readFieldEnd is called for every field, whether it was read or skipped, to keep
                // the protocol's framing balanced.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // Runs after readStructEnd; with an empty validate it never rejects input.
            struct.validate();
        }

        /**
         * Writes every int field unconditionally, using its current value even when its bit is
         * clear, and writes strings only when non-null. Field ids are emitted in ascending order
         * 1–18. A fresh object yields fifteen int fields holding 0 and no string fields.
         */
        public void write(TProtocol oprot, OwnPaymentAttrTO struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // method is written without a presence check, so unsetMethod has no effect on this
            // layout.
            oprot.writeFieldBegin(METHOD_FIELD_DESC);
            oprot.writeI32(struct.method);
            oprot.writeFieldEnd();
            // A null string is omitted entirely, and the reader then leaves that field untouched.
            if (struct.payUrl != null) {
                oprot.writeFieldBegin(PAY_URL_FIELD_DESC);
                oprot.writeString(struct.payUrl);
                oprot.writeFieldEnd();
            }
            if (struct.cancelUrl != null) {
                oprot.writeFieldBegin(CANCEL_URL_FIELD_DESC);
                oprot.writeString(struct.cancelUrl);
                oprot.writeFieldEnd();
            }
            if (struct.packageName != null) {
                oprot.writeFieldBegin(PACKAGE_NAME_FIELD_DESC);
                oprot.writeString(struct.packageName);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(ORDER_FLOW_FIELD_DESC);
            oprot.writeI32(struct.orderFlow);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(CAN_STRIKE_FIELD_DESC);
            oprot.writeI32(struct.canStrike);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(CAN_WHOLE_REFUND_FIELD_DESC);
            oprot.writeI32(struct.canWholeRefund);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(CAN_PART_REFUND_FIELD_DESC);
            oprot.writeI32(struct.canPartRefund);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(SHOW_MORE_ENTRANCE_FIELD_DESC);
            oprot.writeI32(struct.showMoreEntrance);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(POS_VERSION_FIELD_DESC);
            oprot.writeI32(struct.posVersion);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(CAN_PART_CANCEL_FIELD_DESC);
            oprot.writeI32(struct.canPartCancel);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(CANCEL_METHOD_FIELD_DESC);
            oprot.writeI32(struct.cancelMethod);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(DC_IOS_DISPLAY_FIELD_DESC);
            oprot.writeI32(struct.dcIosDisplay);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(DC_ANDROID_DISPLAY_FIELD_DESC);
            oprot.writeI32(struct.dcAndroidDisplay);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(STRIKE_POS_VERSION_FIELD_DESC);
            oprot.writeI32(struct.strikePosVersion);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(WHOLE_REFUND_POS_VERSION_FIELD_DESC);
            oprot.writeI32(struct.wholeRefundPosVersion);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(PART_REFUND_POS_VERSION_FIELD_DESC);
            oprot.writeI32(struct.partRefundPosVersion);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(PART_CANCEL_POS_VERSION_FIELD_DESC);
            oprot.writeI32(struct.partCancelPosVersion);
            oprot.writeFieldEnd();
            // The stop marker ends the field list; the standard reader's loop breaks on type 0.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class TupleSchemeFactory implements SchemeFactory {
        /**
         * Returns a new tuple scheme on every call, as the standard factory does.
         */
        public OwnPaymentAttrTOTupleScheme getScheme() {
            return new OwnPaymentAttrTOTupleScheme();
        }
    }

    private static class OwnPaymentAttrTOTupleScheme extends TupleScheme<OwnPaymentAttrTO> {

        @Override
        public void write(TProtocol prot, OwnPaymentAttrTO struct) throws TException {
            // The cast requires a TTupleProtocol. Dispatch through the schemes map passes only
            // such protocols here, because other protocols report StandardScheme.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i of this mask stands for field id i+1, counting the strings, so the positions
            // differ from the isset ids. If only method=3 and payUrl="u" are set, bits 0 and 1 are
            // set and the values that follow are the int 3 and then the string "u".
            BitSet optionals = new BitSet();
            if (struct.isSetMethod()) {
                optionals.set(0);
            }
            if (struct.isSetPayUrl()) {
                optionals.set(1);
            }
            if (struct.isSetCancelUrl()) {
                optionals.set(2);
            }
            if (struct.isSetPackageName()) {
                optionals.set(3);
            }
            if (struct.isSetOrderFlow()) {
                optionals.set(4);
            }
            if (struct.isSetCanStrike()) {
                optionals.set(5);
            }
            if (struct.isSetCanWholeRefund()) {
                optionals.set(6);
            }
            if (struct.isSetCanPartRefund()) {
                optionals.set(7);
            }
            if (struct.isSetShowMoreEntrance()) {
                optionals.set(8);
            }
            if (struct.isSetPosVersion()) {
                optionals.set(9);
            }
            if (struct.isSetCanPartCancel()) {
                optionals.set(10);
            }
            if (struct.isSetCancelMethod()) {
                optionals.set(11);
            }
            if (struct.isSetDcIosDisplay()) {
                optionals.set(12);
            }
            if (struct.isSetDcAndroidDisplay()) {
                optionals.set(13);
            }
            if (struct.isSetStrikePosVersion()) {
                optionals.set(14);
            }
            if (struct.isSetWholeRefundPosVersion()) {
                optionals.set(15);
            }
            if (struct.isSetPartRefundPosVersion()) {
                optionals.set(16);
            }
            if (struct.isSetPartCancelPosVersion()) {
                optionals.set(17);
            }
            // The width 18 must equal the width passed to readBitSet in read; adding a field means
            // widening both and appending its bit last.
            oprot.writeBitSet(optionals, 18);
            // No ids or types go on the wire, so the values must follow the same order as the mask
            // bits and the read method. Reordering these blocks on one side only misaligns every
            // later value.
            if (struct.isSetMethod()) {
                oprot.writeI32(struct.method);
            }
            if (struct.isSetPayUrl()) {
                oprot.writeString(struct.payUrl);
            }
            if (struct.isSetCancelUrl()) {
                oprot.writeString(struct.cancelUrl);
            }
            if (struct.isSetPackageName()) {
                oprot.writeString(struct.packageName);
            }
            if (struct.isSetOrderFlow()) {
                oprot.writeI32(struct.orderFlow);
            }
            if (struct.isSetCanStrike()) {
                oprot.writeI32(struct.canStrike);
            }
            if (struct.isSetCanWholeRefund()) {
                oprot.writeI32(struct.canWholeRefund);
            }
            if (struct.isSetCanPartRefund()) {
                oprot.writeI32(struct.canPartRefund);
            }
            if (struct.isSetShowMoreEntrance()) {
                oprot.writeI32(struct.showMoreEntrance);
            }
            if (struct.isSetPosVersion()) {
                oprot.writeI32(struct.posVersion);
            }
            if (struct.isSetCanPartCancel()) {
                oprot.writeI32(struct.canPartCancel);
            }
            if (struct.isSetCancelMethod()) {
                oprot.writeI32(struct.cancelMethod);
            }
            if (struct.isSetDcIosDisplay()) {
                oprot.writeI32(struct.dcIosDisplay);
            }
            if (struct.isSetDcAndroidDisplay()) {
                oprot.writeI32(struct.dcAndroidDisplay);
            }
            if (struct.isSetStrikePosVersion()) {
                oprot.writeI32(struct.strikePosVersion);
            }
            if (struct.isSetWholeRefundPosVersion()) {
                oprot.writeI32(struct.wholeRefundPosVersion);
            }
            if (struct.isSetPartRefundPosVersion()) {
                oprot.writeI32(struct.partRefundPosVersion);
            }
            if (struct.isSetPartCancelPosVersion()) {
                oprot.writeI32(struct.partCancelPosVersion);
            }
        }

        @Override
        public void read(TProtocol prot, OwnPaymentAttrTO struct) throws TException {
            // Reads the 18-bit mask, then one value for each set bit in field-id order. Fields
            // whose bit is clear are left untouched rather than reset, so reuse an instance only
            // after calling clear.
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // The width must match the 18 used by write; any other width would consume the wrong
            // number of bits and shift every value that follows.
            BitSet incoming = iprot.readBitSet(18);
            if (incoming.get(0)) {
                struct.method = iprot.readI32();
                // Marks method present, so a round trip through this scheme reproduces the
                // writer's presence bit.
                struct.setMethodIsSet(true);
            }
            if (incoming.get(1)) {
                struct.payUrl = iprot.readString();
                // Presence comes from the non-null string just read; the call with true changes
                // nothing.
                struct.setPayUrlIsSet(true);
            }
            if (incoming.get(2)) {
                struct.cancelUrl = iprot.readString();
                struct.setCancelUrlIsSet(true);
            }
            if (incoming.get(3)) {
                struct.packageName = iprot.readString();
                struct.setPackageNameIsSet(true);
            }
            if (incoming.get(4)) {
                // Mask bit 4 is field id 5; its presence is recorded in isset bit 1.
                struct.orderFlow = iprot.readI32();
                struct.setOrderFlowIsSet(true);
            }
            if (incoming.get(5)) {
                struct.canStrike = iprot.readI32();
                struct.setCanStrikeIsSet(true);
            }
            if (incoming.get(6)) {
                struct.canWholeRefund = iprot.readI32();
                struct.setCanWholeRefundIsSet(true);
            }
            if (incoming.get(7)) {
                struct.canPartRefund = iprot.readI32();
                struct.setCanPartRefundIsSet(true);
            }
            if (incoming.get(8)) {
                // Mask bit 8 is field id 9; its presence is recorded in isset bit 5.
                struct.showMoreEntrance = iprot.readI32();
                struct.setShowMoreEntranceIsSet(true);
            }
            if (incoming.get(9)) {
                struct.posVersion = iprot.readI32();
                struct.setPosVersionIsSet(true);
            }
            if (incoming.get(10)) {
                struct.canPartCancel = iprot.readI32();
                struct.setCanPartCancelIsSet(true);
            }
            if (incoming.get(11)) {
                // Mask bit 11 is field id 12; its presence is recorded in isset bit 8.
                struct.cancelMethod = iprot.readI32();
                struct.setCancelMethodIsSet(true);
            }
            if (incoming.get(12)) {
                struct.dcIosDisplay = iprot.readI32();
                struct.setDcIosDisplayIsSet(true);
            }
            if (incoming.get(13)) {
                struct.dcAndroidDisplay = iprot.readI32();
                struct.setDcAndroidDisplayIsSet(true);
            }
            if (incoming.get(14)) {
                struct.strikePosVersion = iprot.readI32();
                struct.setStrikePosVersionIsSet(true);
            }
            if (incoming.get(15)) {
                struct.wholeRefundPosVersion = iprot.readI32();
                struct.setWholeRefundPosVersionIsSet(true);
            }
            if (incoming.get(16)) {
                struct.partRefundPosVersion = iprot.readI32();
                struct.setPartRefundPosVersionIsSet(true);
            }
            if (incoming.get(17)) {
                // Mask bit 17, the last one, is field id 18; its presence is recorded in isset bit
                // 14. After this step every bit of the mask has been consumed.
                struct.partCancelPosVersion = iprot.readI32();
                struct.setPartCancelPosVersionIsSet(true);
            }
        }
    }

}
