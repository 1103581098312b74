/*
 * Holds one fulfillment command as a Thrift struct with nine fields: poiId and version as ints,
 * three ids and two free-text strings, and two nested command structs. It converts that struct to
 * and from Thrift protocols and Java serialization. Presence of the two int fields is kept in a
 * per-instance BitSet, while a reference field counts as present exactly when it is non-null; the
 * isSet methods, compareTo and the tuple scheme read presence through these rules. read and write
 * look up a scheme factory in a static map keyed by the protocol's scheme class, so tagged
 * protocols go through the field-by-field standard scheme and tuple protocols go through the
 * bitmask scheme. Java serialization wraps the object stream in a compact protocol and reuses the
 * same write and read path.
 */
package com.sankuai.rmstrade.center.fulfillment.to;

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
import org.apache.thrift.meta_data.StructMetaData;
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
 * TBase is parameterised with this class and its _Fields enum, so generic Thrift code can read and
 * write it and call setFieldValue, getFieldValue and isSet with field constants.
 */
public class FulfillmentMnsCommandTO
        implements Serializable, Cloneable, TBase<FulfillmentMnsCommandTO, FulfillmentMnsCommandTO._Fields> {

    /**
     * Filled once in the static block and wrapped as unmodifiable, so its entries cannot change
     * after class initialization; it is also registered with FieldMetaData so the struct's field
     * layout can be looked up by class.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * Struct name passed to writeStructBegin by the standard scheme.
     */
    private static final TStruct STRUCT_DESC = new TStruct("FulfillmentMnsCommandTO");
    /**
     * Each descriptor pairs a wire name with a Thrift type code and a field id. The standard
     * scheme writes it before each value, and ids 1 to 9 must stay matched with _Fields,
     * findByThriftId and the read switch.
     */
    private static final TField POI_ID_FIELD_DESC = new TField("poiId", (byte) 8, (short) 1);
    private static final TField IDENTITY_FIELD_DESC = new TField("identity", (byte) 11, (short) 2);
    private static final TField FULFILLMENT_PLAN_ID_FIELD_DESC =
            new TField("fulfillmentPlanId", (byte) 11, (short) 3);
    private static final TField ORDER_ID_FIELD_DESC = new TField("orderId", (byte) 11, (short) 4);
    private static final TField VERSION_FIELD_DESC = new TField("version", (byte) 8, (short) 5);
    private static final TField COMMAND_NAME_FIELD_DESC = new TField("commandName", (byte) 11, (short) 6);
    private static final TField EXTRA_FIELD_DESC = new TField("extra", (byte) 11, (short) 7);
    private static final TField REFUND_GOODS_COMMAND_FIELD_DESC =
            new TField("refundGoodsCommand", (byte) 12, (short) 8);
    private static final TField OPS_COMMAND_TO_FIELD_DESC = new TField("opsCommandTO", (byte) 12, (short) 9);
    /**
     * Keyed by scheme class. read and write fetch the factory using protocol.getScheme(), so only
     * protocols whose scheme class is StandardScheme or TupleScheme find an entry; for any other
     * protocol the lookup yields null and the call throws NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * Bit 0 of __isset_bit_vector tracks poiId and bit 1 tracks version; the accessors below pass
     * these same positions as literals.
     */
    private static final int __POIID_ISSET_ID = 0;
    private static final int __VERSION_ISSET_ID = 1;

    static {
        // Registers the two encodings. Class initialization completes before any instance method
        // runs, so read and write find both entries from the first call.
        schemes.put(StandardScheme.class, new FulfillmentMnsCommandTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new FulfillmentMnsCommandTOTupleSchemeFactory());
        // EnumMap keeps entries in _Fields declaration order, which is id order 1 to 9. Each entry
        // uses requirement code 3, the default requirement in Thrift's TFieldRequirementType, and
        // the same type code as the matching descriptor above; the two struct entries also name
        // their Java class.
        Map tmpMap = new EnumMap(_Fields.class);
        tmpMap.put(_Fields.POI_ID, new FieldMetaData("poiId", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.IDENTITY, new FieldMetaData("identity", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.FULFILLMENT_PLAN_ID, new FieldMetaData("fulfillmentPlanId", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.ORDER_ID, new FieldMetaData("orderId", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.VERSION, new FieldMetaData("version", (byte) 3,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.COMMAND_NAME, new FieldMetaData("commandName", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.EXTRA, new FieldMetaData("extra", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.REFUND_GOODS_COMMAND, new FieldMetaData("refundGoodsCommand", (byte) 3,
                new StructMetaData((byte) 12, FulfillmentRefundGoodsCommandTO.class)));
        tmpMap.put(_Fields.OPS_COMMAND_TO, new FieldMetaData("opsCommandTO", (byte) 3,
                new StructMetaData((byte) 12, FulfillmentOpsCommandTO.class)));
        // Wrapping happens before registration, so the map handed to FieldMetaData is already
        // read-only.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(FulfillmentMnsCommandTO.class, metaDataMap);
    }

    /**
     * Only the int fields need a separate marker, because an int cannot be null to mean absent.
     * Bit 0 is poiId and bit 1 is version; the reference fields have no bit.
     */
    private BitSet __isset_bit_vector = new BitSet(2);
    //  分店id
    public int poiId;
    //  唯一性识别id
    public String identity;
    //  履约规则id
    public String fulfillmentPlanId;
    //  交易订单id
    public String orderId;
    //  消息版本
    public int version;
    //  消息类型，有业务自行定义
    public String commandName;
    //  业务扩展字段
    public String extra;
    //  退货命令消息体
    public FulfillmentRefundGoodsCommandTO refundGoodsCommand;
    //  人工操作命令消息体
    public FulfillmentOpsCommandTO opsCommandTO;

    /**
     * Leaves every reference null and both bits clear, so isSet reports nothing present even
     * though poiId and version read as 0.
     */
    public FulfillmentMnsCommandTO() {
    }

    /**
     * Presence bits are copied first, then values. Strings are shared because they are immutable,
     * while each nested command is rebuilt through its own copy constructor rather than shared by
     * reference. poiId and version are copied even when their bits are clear, so the copy keeps
     * any stale value behind an unset flag.
     */
    public FulfillmentMnsCommandTO(FulfillmentMnsCommandTO other) {
        // Clearing and then or-ing gives this instance exactly other's bits in its own BitSet, so
        // a later set or unset on one instance leaves the other's flags alone.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        poiId = other.poiId;
        if (other.isSetIdentity()) {
            identity = other.identity;
        }
        if (other.isSetFulfillmentPlanId()) {
            fulfillmentPlanId = other.fulfillmentPlanId;
        }
        if (other.isSetOrderId()) {
            orderId = other.orderId;
        }
        version = other.version;
        if (other.isSetCommandName()) {
            commandName = other.commandName;
        }
        if (other.isSetExtra()) {
            extra = other.extra;
        }
        if (other.isSetRefundGoodsCommand()) {
            refundGoodsCommand = new FulfillmentRefundGoodsCommandTO(other.refundGoodsCommand);
        }
        if (other.isSetOpsCommandTO()) {
            opsCommandTO = new FulfillmentOpsCommandTO(other.opsCommandTO);
        }
    }

    /**
     * Marks poiId and version present whatever values are passed, including 0, while each
     * reference argument is present only if non-null. For example, passing null for orderId leaves
     * isSetOrderId false, and the standard scheme then omits it.
     */
    public FulfillmentMnsCommandTO(int poiId, String identity, String fulfillmentPlanId, String orderId,
            int version, String commandName, String extra, FulfillmentRefundGoodsCommandTO refundGoodsCommand,
            FulfillmentOpsCommandTO opsCommandTO) {
        this();
        this.poiId = poiId;
        setPoiIdIsSet(true);
        this.identity = identity;
        this.fulfillmentPlanId = fulfillmentPlanId;
        this.orderId = orderId;
        this.version = version;
        setVersionIsSet(true);
        this.commandName = commandName;
        this.extra = extra;
        this.refundGoodsCommand = refundGoodsCommand;
        this.opsCommandTO = opsCommandTO;
    }

    /**
     * Goes through the copy constructor, so the nested commands are copied and the strings are
     * shared.
     */
    public FulfillmentMnsCommandTO deepCopy() {
        return new FulfillmentMnsCommandTO(this);
    }

    /**
     * Returns the instance to the no-arg state: both bits cleared, ints zeroed and references
     * nulled. After clear the standard scheme still writes poiId 0 and version 0, while the tuple
     * scheme writes neither.
     */
    public void clear() {
        setPoiIdIsSet(false);
        poiId = 0;
        identity = null;
        fulfillmentPlanId = null;
        orderId = null;
        setVersionIsSet(false);
        version = 0;
        commandName = null;
        extra = null;
        refundGoodsCommand = null;
        opsCommandTO = null;
    }

    public int getPoiId() {
        return poiId;
    }

    /**
     * Setting 0 still marks the field present, which is how an explicit 0 differs from never set
     * in compareTo and the tuple scheme. Returns this so setters can be chained.
     */
    public FulfillmentMnsCommandTO setPoiId(int poiId) {
        this.poiId = poiId;
        setPoiIdIsSet(true);
        return this;
    }

    /**
     * Clears only the flag. poiId keeps its number, so getPoiId, equals, toString and the standard
     * scheme still see the old value.
     */
    public void unsetPoiId() {
        __isset_bit_vector.clear(0);
    }

    public boolean isSetPoiId() {
        return __isset_bit_vector.get(0);
    }

    /**
     * The schemes call this after assigning poiId directly, because they bypass setPoiId.
     */
    public void setPoiIdIsSet(boolean value) {
        __isset_bit_vector.set(0, value);
    }

    public String getIdentity() {
        return identity;
    }

    /**
     * Passing null here has the same effect as unsetIdentity, because presence of a reference
     * field is its non-nullness.
     */
    public FulfillmentMnsCommandTO setIdentity(String identity) {
        this.identity = identity;
        return this;
    }

    public void unsetIdentity() {
        identity = null;
    }

    public boolean isSetIdentity() {
        return identity != null;
    }

    /**
     * true changes nothing, since presence cannot be forced without a value; false drops the
     * value. The other reference fields' IsSet methods below follow the same rule.
     */
    public void setIdentityIsSet(boolean value) {
        if (!value) {
            identity = null;
        }
    }

    public String getFulfillmentPlanId() {
        return fulfillmentPlanId;
    }

    public FulfillmentMnsCommandTO setFulfillmentPlanId(String fulfillmentPlanId) {
        this.fulfillmentPlanId = fulfillmentPlanId;
        return this;
    }

    public void unsetFulfillmentPlanId() {
        fulfillmentPlanId = null;
    }

    public boolean isSetFulfillmentPlanId() {
        return fulfillmentPlanId != null;
    }

    public void setFulfillmentPlanIdIsSet(boolean value) {
        if (!value) {
            fulfillmentPlanId = null;
        }
    }

    public String getOrderId() {
        return orderId;
    }

    public FulfillmentMnsCommandTO setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public void unsetOrderId() {
        orderId = null;
    }

    public boolean isSetOrderId() {
        return orderId != null;
    }

    public void setOrderIdIsSet(boolean value) {
        if (!value) {
            orderId = null;
        }
    }

    public int getVersion() {
        return version;
    }

    /**
     * Like setPoiId, this marks version present even for 0, using bit 1.
     */
    public FulfillmentMnsCommandTO setVersion(int version) {
        this.version = version;
        setVersionIsSet(true);
        return this;
    }

    /**
     * Clears bit 1 only; version keeps its number, and the standard scheme still writes it.
     */
    public void unsetVersion() {
        __isset_bit_vector.clear(1);
    }

    public boolean isSetVersion() {
        return __isset_bit_vector.get(1);
    }

    /**
     * Called by both schemes after they assign version directly.
     */
    public void setVersionIsSet(boolean value) {
        __isset_bit_vector.set(1, value);
    }

    public String getCommandName() {
        return commandName;
    }

    public FulfillmentMnsCommandTO setCommandName(String commandName) {
        this.commandName = commandName;
        return this;
    }

    public void unsetCommandName() {
        commandName = null;
    }

    public boolean isSetCommandName() {
        return commandName != null;
    }

    public void setCommandNameIsSet(boolean value) {
        if (!value) {
            commandName = null;
        }
    }

    public String getExtra() {
        return extra;
    }

    public FulfillmentMnsCommandTO setExtra(String extra) {
        this.extra = extra;
        return this;
    }

    public void unsetExtra() {
        extra = null;
    }

    public boolean isSetExtra() {
        return extra != null;
    }

    public void setExtraIsSet(boolean value) {
        if (!value) {
            extra = null;
        }
    }

    public FulfillmentRefundGoodsCommandTO getRefundGoodsCommand() {
        return refundGoodsCommand;
    }

    /**
     * Stores the caller's object by reference, so later changes to it show through this struct.
     */
    public FulfillmentMnsCommandTO setRefundGoodsCommand(
            FulfillmentRefundGoodsCommandTO refundGoodsCommand) {
        this.refundGoodsCommand = refundGoodsCommand;
        return this;
    }

    public void unsetRefundGoodsCommand() {
        refundGoodsCommand = null;
    }

    public boolean isSetRefundGoodsCommand() {
        return refundGoodsCommand != null;
    }

    public void setRefundGoodsCommandIsSet(boolean value) {
        if (!value) {
            refundGoodsCommand = null;
        }
    }

    public FulfillmentOpsCommandTO getOpsCommandTO() {
        return opsCommandTO;
    }

    public FulfillmentMnsCommandTO setOpsCommandTO(FulfillmentOpsCommandTO opsCommandTO) {
        this.opsCommandTO = opsCommandTO;
        return this;
    }

    public void unsetOpsCommandTO() {
        opsCommandTO = null;
    }

    public boolean isSetOpsCommandTO() {
        return opsCommandTO != null;
    }

    public void setOpsCommandTOIsSet(boolean value) {
        if (!value) {
            opsCommandTO = null;
        }
    }

    /**
     * A null value means unset for every field. Otherwise the value is cast to the field's Java
     * type, so a value of the wrong type throws ClassCastException. A null field constant fails at
     * the switch with NullPointerException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case POI_ID:
                if (value == null) {
                    unsetPoiId();
                } else {
                    // The Integer is unboxed and setPoiId marks bit 0, so a boxed 0 counts as
                    // present.
                    setPoiId((Integer) value);
                }
                break;
            case IDENTITY:
                if (value == null) {
                    unsetIdentity();
                } else {
                    setIdentity((String) value);
                }
                break;
            case FULFILLMENT_PLAN_ID:
                if (value == null) {
                    unsetFulfillmentPlanId();
                } else {
                    setFulfillmentPlanId((String) value);
                }
                break;
            case ORDER_ID:
                if (value == null) {
                    unsetOrderId();
                } else {
                    setOrderId((String) value);
                }
                break;
            case VERSION:
                if (value == null) {
                    unsetVersion();
                } else {
                    // Same unboxing path as poiId, marking bit 1.
                    setVersion((Integer) value);
                }
                break;
            case COMMAND_NAME:
                if (value == null) {
                    unsetCommandName();
                } else {
                    setCommandName((String) value);
                }
                break;
            case EXTRA:
                if (value == null) {
                    unsetExtra();
                } else {
                    setExtra((String) value);
                }
                break;
            case REFUND_GOODS_COMMAND:
                if (value == null) {
                    unsetRefundGoodsCommand();
                } else {
                    setRefundGoodsCommand((FulfillmentRefundGoodsCommandTO) value);
                }
                break;
            case OPS_COMMAND_TO:
                if (value == null) {
                    unsetOpsCommandTO();
                } else {
                    setOpsCommandTO((FulfillmentOpsCommandTO) value);
                }
                break;
            default:
                break;
        }
    }

    /**
     * The int fields come back boxed as Integer even when their flag is clear, so callers who need
     * presence must ask isSet. Unset reference fields come back as null. A null field throws
     * NullPointerException at the switch.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case POI_ID:
                return getPoiId();
            case IDENTITY:
                return getIdentity();
            case FULFILLMENT_PLAN_ID:
                return getFulfillmentPlanId();
            case ORDER_ID:
                return getOrderId();
            case VERSION:
                return getVersion();
            case COMMAND_NAME:
                return getCommandName();
            case EXTRA:
                return getExtra();
            case REFUND_GOODS_COMMAND:
                return getRefundGoodsCommand();
            case OPS_COMMAND_TO:
                return getOpsCommandTO();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Rejects a null field with IllegalArgumentException before the switch, unlike getFieldValue.
     * Each case delegates to the matching isSet accessor, so int fields report their bit and
     * reference fields report non-null.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case POI_ID:
                return isSetPoiId();
            case IDENTITY:
                return isSetIdentity();
            case FULFILLMENT_PLAN_ID:
                return isSetFulfillmentPlanId();
            case ORDER_ID:
                return isSetOrderId();
            case VERSION:
                return isSetVersion();
            case COMMAND_NAME:
                return isSetCommandName();
            case EXTRA:
                return isSetExtra();
            case REFUND_GOODS_COMMAND:
                return isSetRefundGoodsCommand();
            case OPS_COMMAND_TO:
                return isSetOpsCommandTO();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Routes same-type arguments to the typed overload below; any other type, and null, gives
     * false.
     */
    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else if (that instanceof FulfillmentMnsCommandTO) {
            return equals((FulfillmentMnsCommandTO) that);
        } else {
            return false;
        }
    }

    /**
     * Fields are checked in id order, and the method stops at the first mismatch. poiId and
     * version are compared by value whatever their flags say, so an instance whose poiId was never
     * set equals one where setPoiId(0) was called. For each reference field, both absent counts as
     * equal, exactly one present gives false, and both present compares with equals; the nested
     * commands use their own equals.
     */
    public boolean equals(FulfillmentMnsCommandTO that) {
        if (that == null) {
            return false;
        }
        // Presence is fixed to true for poiId, so the outer test is always entered and the inner
        // test never returns. Only the value comparison decides.
        boolean this_present_poiId = true;
        boolean that_present_poiId = true;
        if (this_present_poiId || that_present_poiId) {
            if (!(this_present_poiId && that_present_poiId)) {
                return false;
            }
            if (this.poiId != that.poiId) {
                return false;
            }
        }
        // The leading true does not change the result; presence here is just isSetIdentity.
        boolean this_present_identity = true && this.isSetIdentity();
        boolean that_present_identity = true && that.isSetIdentity();
        if (this_present_identity || that_present_identity) {
            if (!(this_present_identity && that_present_identity)) {
                return false;
            }
            if (!this.identity.equals(that.identity)) {
                return false;
            }
        }
        boolean this_present_fulfillmentPlanId = true && this.isSetFulfillmentPlanId();
        boolean that_present_fulfillmentPlanId = true && that.isSetFulfillmentPlanId();
        if (this_present_fulfillmentPlanId || that_present_fulfillmentPlanId) {
            if (!(this_present_fulfillmentPlanId && that_present_fulfillmentPlanId)) {
                return false;
            }
            if (!this.fulfillmentPlanId.equals(that.fulfillmentPlanId)) {
                return false;
            }
        }
        boolean this_present_orderId = true && this.isSetOrderId();
        boolean that_present_orderId = true && that.isSetOrderId();
        if (this_present_orderId || that_present_orderId) {
            if (!(this_present_orderId && that_present_orderId)) {
                return false;
            }
            if (!this.orderId.equals(that.orderId)) {
                return false;
            }
        }
        // Same fixed-presence pattern as poiId: version is compared by value only.
        boolean this_present_version = true;
        boolean that_present_version = true;
        if (this_present_version || that_present_version) {
            if (!(this_present_version && that_present_version)) {
                return false;
            }
            if (this.version != that.version) {
                return false;
            }
        }
        boolean this_present_commandName = true && this.isSetCommandName();
        boolean that_present_commandName = true && that.isSetCommandName();
        if (this_present_commandName || that_present_commandName) {
            if (!(this_present_commandName && that_present_commandName)) {
                return false;
            }
            if (!this.commandName.equals(that.commandName)) {
                return false;
            }
        }
        boolean this_present_extra = true && this.isSetExtra();
        boolean that_present_extra = true && that.isSetExtra();
        if (this_present_extra || that_present_extra) {
            if (!(this_present_extra && that_present_extra)) {
                return false;
            }
            if (!this.extra.equals(that.extra)) {
                return false;
            }
        }
        boolean this_present_refundGoodsCommand = true && this.isSetRefundGoodsCommand();
        boolean that_present_refundGoodsCommand = true && that.isSetRefundGoodsCommand();
        if (this_present_refundGoodsCommand || that_present_refundGoodsCommand) {
            if (!(this_present_refundGoodsCommand && that_present_refundGoodsCommand)) {
                return false;
            }
            // Delegates to the nested type's equals, which decides how deep the comparison goes.
            if (!this.refundGoodsCommand.equals(that.refundGoodsCommand)) {
                return false;
            }
        }
        boolean this_present_opsCommandTO = true && this.isSetOpsCommandTO();
        boolean that_present_opsCommandTO = true && that.isSetOpsCommandTO();
        if (this_present_opsCommandTO || that_present_opsCommandTO) {
            if (!(this_present_opsCommandTO && that_present_opsCommandTO)) {
                return false;
            }
            if (!this.opsCommandTO.equals(that.opsCommandTO)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Orders field by field in id order 1 to 9 and stops at the first difference. For each field,
     * unset sorts before set because Boolean false compares below true, and values are compared
     * only when both are set. Example: if A has poiId set to 5 and B never set poiId, true versus
     * false gives a positive result, so A sorts after B without looking at later fields. Unlike
     * equals, the flags of poiId and version matter here.
     */
    public int compareTo(FulfillmentMnsCommandTO other) {
        // Instances of different runtime classes are ordered by class name, so the field
        // comparisons below run only on same-class pairs. A null other throws NullPointerException
        // here.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison = 0;
        // Presence is compared first, so two instances with poiId 0, one set and one unset,
        // already differ at this step.
        lastComparison = Boolean.valueOf(this.isSetPoiId()).compareTo(Boolean.valueOf(other.isSetPoiId()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Checking only this is enough, because the previous step returned unless both flags were
        // equal.
        if (this.isSetPoiId()) {
            lastComparison = TBaseHelper.compareTo(this.poiId, other.poiId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison =
                Boolean.valueOf(this.isSetIdentity()).compareTo(Boolean.valueOf(other.isSetIdentity()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetIdentity()) {
            lastComparison = TBaseHelper.compareTo(this.identity, other.identity);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(this.isSetFulfillmentPlanId())
                .compareTo(Boolean.valueOf(other.isSetFulfillmentPlanId()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetFulfillmentPlanId()) {
            lastComparison = TBaseHelper.compareTo(this.fulfillmentPlanId, other.fulfillmentPlanId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison =
                Boolean.valueOf(this.isSetOrderId()).compareTo(Boolean.valueOf(other.isSetOrderId()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetOrderId()) {
            lastComparison = TBaseHelper.compareTo(this.orderId, other.orderId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison =
                Boolean.valueOf(this.isSetVersion()).compareTo(Boolean.valueOf(other.isSetVersion()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetVersion()) {
            lastComparison = TBaseHelper.compareTo(this.version, other.version);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(this.isSetCommandName())
                .compareTo(Boolean.valueOf(other.isSetCommandName()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetCommandName()) {
            lastComparison = TBaseHelper.compareTo(this.commandName, other.commandName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison =
                Boolean.valueOf(this.isSetExtra()).compareTo(Boolean.valueOf(other.isSetExtra()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetExtra()) {
            lastComparison = TBaseHelper.compareTo(this.extra, other.extra);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(this.isSetRefundGoodsCommand())
                .compareTo(Boolean.valueOf(other.isSetRefundGoodsCommand()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetRefundGoodsCommand()) {
            // The nested structs are compared through TBaseHelper, which uses their own compareTo.
            lastComparison = TBaseHelper.compareTo(this.refundGoodsCommand, other.refundGoodsCommand);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(this.isSetOpsCommandTO())
                .compareTo(Boolean.valueOf(other.isSetOpsCommandTO()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetOpsCommandTO()) {
            lastComparison = TBaseHelper.compareTo(this.opsCommandTO, other.opsCommandTO);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Ids outside 1 to 9 give null rather than an exception.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * The factory creates a new scheme object on each call, and the scheme fills this instance in
     * place.
     */
    public void read(TProtocol iprot) throws TException {
        (schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    /**
     * Uses the same scheme-class dispatch as read, so data written with one protocol must be read
     * back with a protocol of the same scheme.
     */
    public void write(TProtocol oprot) throws TException {
        (schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Prints every field in id order regardless of presence, so unset ints show their current
     * value and unset references show null. The nested commands use their own toString. For
     * example, a no-arg instance starts "FulfillmentMnsCommandTO(poiId:0, identity:null,". Because
     * first is set false before each test, a separator appears between every pair of fields.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("FulfillmentMnsCommandTO(");
        boolean first = true;
        sb.append("poiId:");
        sb.append(poiId);
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("identity:");
        if (identity == null) {
            sb.append("null");
        } else {
            sb.append(identity);
        }
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("fulfillmentPlanId:");
        if (fulfillmentPlanId == null) {
            sb.append("null");
        } else {
            sb.append(fulfillmentPlanId);
        }
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("orderId:");
        if (orderId == null) {
            sb.append("null");
        } else {
            sb.append(orderId);
        }
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("version:");
        sb.append(version);
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("commandName:");
        if (commandName == null) {
            sb.append("null");
        } else {
            sb.append(commandName);
        }
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("extra:");
        if (extra == null) {
            sb.append("null");
        } else {
            sb.append(extra);
        }
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("refundGoodsCommand:");
        if (refundGoodsCommand == null) {
            sb.append("null");
        } else {
            sb.append(refundGoodsCommand);
        }
        first = false;
        if (!first) {
            sb.append(", ");
        }
        sb.append("opsCommandTO:");
        if (opsCommandTO == null) {
            sb.append("null");
        } else {
            sb.append(opsCommandTO);
        }
        first = false;
        sb.append(")");
        return sb.toString();
    }

    /**
     * Checks nothing, so the end of a standard read and the start of a standard write accept any
     * mix of set and unset fields.
     */
    public void validate() throws TException {
    }

    /**
     * Replaces default Java field serialization with the compact Thrift encoding of this struct.
     * The compact protocol uses the standard scheme, so poiId and version are always written.
     * TException is wrapped because writeObject may only throw IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Java deserialization runs neither this class's constructors nor its field initializers, so
     * __isset_bit_vector would be null without this line. It is replaced before read sets any
     * bits. BitSet grows on demand, so the initial size of 1 still holds bit 1 for version.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Links each field to its Thrift id and wire name. Declaration order matches id order, which
     * the EnumMap and toString follow.
     */
    public static enum _Fields implements TFieldIdEnum {
        //  分店id
        POI_ID((short) 1, "poiId"),
        //  唯一性识别id
        IDENTITY((short) 2, "identity"),
        //  履约规则id
        FULFILLMENT_PLAN_ID((short) 3, "fulfillmentPlanId"),
        //  交易订单id
        ORDER_ID((short) 4, "orderId"),
        //  消息版本
        VERSION((short) 5, "version"),
        //  消息类型，有业务自行定义
        COMMAND_NAME((short) 6, "commandName"),
        //  业务扩展字段
        EXTRA((short) 7, "extra"),
        //  退货命令消息体
        REFUND_GOODS_COMMAND((short) 8, "refundGoodsCommand"),
        //  人工操作命令消息体
        OPS_COMMAND_TO((short) 9, "opsCommandTO");

        /**
         * Filled in the static block below once every constant exists. Lookups are exact-match on
         * the wire name, and an unknown name gives null.
         */
        private static final Map<String, _Fields> byName = new HashMap();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        private final short _thriftId;
        private final String _fieldName;

        _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        /**
         * A direct switch on the id. Any value outside 1 to 9, including 0 and negatives, returns
         * null rather than throwing.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return POI_ID;
                case 2:
                    return IDENTITY;
                case 3:
                    return FULFILLMENT_PLAN_ID;
                case 4:
                    return ORDER_ID;
                case 5:
                    return VERSION;
                case 6:
                    return COMMAND_NAME;
                case 7:
                    return EXTRA;
                case 8:
                    return REFUND_GOODS_COMMAND;
                case 9:
                    return OPS_COMMAND_TO;
                default:
                    return null;
            }
        }

        /**
         * Same lookup as findByThriftId but throws for unknown ids. For example, 10 produces
         * "Field 10 doesn't exist!".
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        public short getThriftFieldId() {
            return _thriftId;
        }

        public String getFieldName() {
            return _fieldName;
        }
    }

    /**
     * Tagged encoding: each value is preceded by its field header, so a reader can match fields by
     * id and skip ones it does not know.
     */
    private static class FulfillmentMnsCommandTOStandardScheme
            extends StandardScheme<FulfillmentMnsCommandTO> {
        private FulfillmentMnsCommandTOStandardScheme() {
        }

        /**
         * Reads field headers until a stop header and dispatches each by id. Fields may arrive in
         * any order, and a repeated id overwrites the earlier value. The struct is not cleared
         * first, so any field absent from the input keeps whatever the target already held.
         */
        @Override
        public void read(TProtocol iprot, FulfillmentMnsCommandTO struct) throws TException {
            iprot.readStructBegin();

            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // Type code 0 is Thrift's stop marker. readStructEnd and validate run only on this
                // path, and it is the only way out of the loop.
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                // A case assigns only when the compared byte equals the Thrift type code in that
                // field's descriptor (8 for i32, 11 for string, 12 for struct). Any other byte
                // goes to TProtocolUtil.skip, the same as an unknown id, so the field keeps its
                // previous value.
                switch (schemeField.id) {
                    case 1:
                        if (schemeField.type == 8) {
                            struct.poiId = iprot.readI32();
                            // The bit must be set explicitly because the assignment above bypasses
                            // setPoiId.
                            struct.setPoiIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 11) {
                            struct.identity = iprot.readString();
                            // Presence of identity already comes from the non-null assignment, so
                            // this call leaves it unchanged.
                            struct.setIdentityIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == 11) {
                            struct.fulfillmentPlanId = iprot.readString();
                            struct.setFulfillmentPlanIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4:
                        if (schemeField.type == 11) {
                            struct.orderId = iprot.readString();
                            struct.setOrderIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5:
                        if (schemeField.type == 8) {
                            struct.version = iprot.readI32();
                            struct.setVersionIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6:
                        if (schemeField.type == 11) {
                            struct.commandName = iprot.readString();
                            struct.setCommandNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7:
                        if (schemeField.type == 11) {
                            struct.extra = iprot.readString();
                            struct.setExtraIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 8:
                        if (schemeField.type == 12) {
                            // A fresh nested object is created before reading, so the nested read
                            // never merges into a previously held refundGoodsCommand.
                            struct.refundGoodsCommand = new FulfillmentRefundGoodsCommandTO();
                            struct.refundGoodsCommand.read(iprot);
                            struct.setRefundGoodsCommandIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 9:
                        if (schemeField.type == 12) {
                            // Same fresh-object rule as case 8, for the operations command.
                            struct.opsCommandTO = new FulfillmentOpsCommandTO();
                            struct.opsCommandTO.read(iprot);
                            struct.setOpsCommandTOIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Ids outside 1 to 9 are consumed and dropped, so input carrying extra
                        // fields still parses.
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                // Runs after every field, including skipped ones, so the protocol stays aligned on
                // the next header.
                iprot.readFieldEnd();
            }
        }

        /**
         * poiId and version are written every time with their current values whatever their flags,
         * while each reference field is written only when non-null. Example: a no-arg instance
         * with only commandName set writes poiId 0, version 0 and commandName, then the stop
         * marker. Fields go out in id order, and the stop marker tells read where the struct ends.
         */
        @Override
        public void write(TProtocol oprot, FulfillmentMnsCommandTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(FulfillmentMnsCommandTO.STRUCT_DESC);
            oprot.writeFieldBegin(FulfillmentMnsCommandTO.POI_ID_FIELD_DESC);
            oprot.writeI32(struct.poiId);
            oprot.writeFieldEnd();
            if (struct.identity != null) {
                oprot.writeFieldBegin(FulfillmentMnsCommandTO.IDENTITY_FIELD_DESC);
                oprot.writeString(struct.identity);
                oprot.writeFieldEnd();
            }

            if (struct.fulfillmentPlanId != null) {
                oprot.writeFieldBegin(FulfillmentMnsCommandTO.FULFILLMENT_PLAN_ID_FIELD_DESC);
                oprot.writeString(struct.fulfillmentPlanId);
                oprot.writeFieldEnd();
            }

            if (struct.orderId != null) {
                oprot.writeFieldBegin(FulfillmentMnsCommandTO.ORDER_ID_FIELD_DESC);
                oprot.writeString(struct.orderId);
                oprot.writeFieldEnd();
            }

            oprot.writeFieldBegin(FulfillmentMnsCommandTO.VERSION_FIELD_DESC);
            oprot.writeI32(struct.version);
            oprot.writeFieldEnd();
            if (struct.commandName != null) {
                oprot.writeFieldBegin(FulfillmentMnsCommandTO.COMMAND_NAME_FIELD_DESC);
                oprot.writeString(struct.commandName);
                oprot.writeFieldEnd();
            }

            if (struct.extra != null) {
                oprot.writeFieldBegin(FulfillmentMnsCommandTO.EXTRA_FIELD_DESC);
                oprot.writeString(struct.extra);
                oprot.writeFieldEnd();
            }

            if (struct.refundGoodsCommand != null) {
                oprot.writeFieldBegin(FulfillmentMnsCommandTO.REFUND_GOODS_COMMAND_FIELD_DESC);
                // The nested struct writes itself through the same protocol, so it also goes
                // through its own standard scheme.
                struct.refundGoodsCommand.write(oprot);
                oprot.writeFieldEnd();
            }

            if (struct.opsCommandTO != null) {
                oprot.writeFieldBegin(FulfillmentMnsCommandTO.OPS_COMMAND_TO_FIELD_DESC);
                struct.opsCommandTO.write(oprot);
                oprot.writeFieldEnd();
            }

            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Returns a new scheme object per call; the scheme keeps no state between calls.
     */
    private static class FulfillmentMnsCommandTOStandardSchemeFactory implements SchemeFactory {
        private FulfillmentMnsCommandTOStandardSchemeFactory() {
        }

        public FulfillmentMnsCommandTOStandardScheme getScheme() {
            return new FulfillmentMnsCommandTOStandardScheme();
        }
    }

    /**
     * Writes a 9-bit presence mask followed by only the present values in id order, with no
     * per-field headers. The reader relies on the same bit positions and order, so write and read
     * must change together.
     */
    private static class FulfillmentMnsCommandTOTupleScheme
            extends TupleScheme<FulfillmentMnsCommandTO> {
        private FulfillmentMnsCommandTOTupleScheme() {
        }

        @Override
        public void write(TProtocol prot, FulfillmentMnsCommandTO struct) throws TException {
            // The cast means this scheme works only with TTupleProtocol; the schemes map routes
            // only protocols whose scheme is TupleScheme here.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i stands for field id i+1. For example, an instance with poiId and extra set
            // gets bits 0 and 6.
            BitSet optionals = new BitSet();
            // Unlike the standard scheme, poiId is sent only if its flag is set, so a no-arg
            // instance on which setPoiId was never called sends no poiId at all.
            if (struct.isSetPoiId()) {
                optionals.set(0);
            }

            if (struct.isSetIdentity()) {
                optionals.set(1);
            }

            if (struct.isSetFulfillmentPlanId()) {
                optionals.set(2);
            }

            if (struct.isSetOrderId()) {
                optionals.set(3);
            }

            if (struct.isSetVersion()) {
                optionals.set(4);
            }

            if (struct.isSetCommandName()) {
                optionals.set(5);
            }

            if (struct.isSetExtra()) {
                optionals.set(6);
            }

            if (struct.isSetRefundGoodsCommand()) {
                optionals.set(7);
            }

            if (struct.isSetOpsCommandTO()) {
                optionals.set(8);
            }

            // The width of 9 must match readBitSet(9) on the reading side; the bits are packed
            // into whole bytes, two in this case.
            oprot.writeBitSet(optionals, 9);
            // Values follow in the same order as the mask bits, which is the order read consumes
            // them.
            if (struct.isSetPoiId()) {
                oprot.writeI32(struct.poiId);
            }

            if (struct.isSetIdentity()) {
                oprot.writeString(struct.identity);
            }

            if (struct.isSetFulfillmentPlanId()) {
                oprot.writeString(struct.fulfillmentPlanId);
            }

            if (struct.isSetOrderId()) {
                oprot.writeString(struct.orderId);
            }

            if (struct.isSetVersion()) {
                oprot.writeI32(struct.version);
            }

            if (struct.isSetCommandName()) {
                oprot.writeString(struct.commandName);
            }

            if (struct.isSetExtra()) {
                oprot.writeString(struct.extra);
            }

            if (struct.isSetRefundGoodsCommand()) {
                // The nested struct is written with the same tuple protocol, so it uses its own
                // tuple scheme.
                struct.refundGoodsCommand.write(oprot);
            }

            if (struct.isSetOpsCommandTO()) {
                struct.opsCommandTO.write(oprot);
            }

        }

        /**
         * Reads the mask, then only the values whose bits are set, in the order the writer used.
         * Clear bits leave the target's existing fields unchanged, because the struct is not reset
         * first.
         */
        @Override
        public void read(TProtocol prot, FulfillmentMnsCommandTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // The width must equal the writer's 9, or the mask and the values after it would be
            // misread.
            BitSet incoming = iprot.readBitSet(9);
            if (incoming.get(0)) {
                struct.poiId = iprot.readI32();
                struct.setPoiIdIsSet(true);
            }

            if (incoming.get(1)) {
                struct.identity = iprot.readString();
                struct.setIdentityIsSet(true);
            }

            if (incoming.get(2)) {
                struct.fulfillmentPlanId = iprot.readString();
                struct.setFulfillmentPlanIdIsSet(true);
            }

            if (incoming.get(3)) {
                struct.orderId = iprot.readString();
                struct.setOrderIdIsSet(true);
            }

            if (incoming.get(4)) {
                struct.version = iprot.readI32();
                struct.setVersionIsSet(true);
            }

            if (incoming.get(5)) {
                struct.commandName = iprot.readString();
                struct.setCommandNameIsSet(true);
            }

            if (incoming.get(6)) {
                struct.extra = iprot.readString();
                struct.setExtraIsSet(true);
            }

            if (incoming.get(7)) {
                // A new nested object is created before reading, as in the standard scheme, so no
                // earlier refundGoodsCommand is reused.
                struct.refundGoodsCommand = new FulfillmentRefundGoodsCommandTO();
                struct.refundGoodsCommand.read(iprot);
                struct.setRefundGoodsCommandIsSet(true);
            }

            if (incoming.get(8)) {
                struct.opsCommandTO = new FulfillmentOpsCommandTO();
                struct.opsCommandTO.read(iprot);
                struct.setOpsCommandTOIsSet(true);
            }

        }
    }

    /**
     * Returns a new tuple scheme object on each call to getScheme.
     */
    private static class FulfillmentMnsCommandTOTupleSchemeFactory implements SchemeFactory {
        private FulfillmentMnsCommandTOTupleSchemeFactory() {
        }

        public FulfillmentMnsCommandTOTupleScheme getScheme() {
            return new FulfillmentMnsCommandTOTupleScheme();
        }
    }
}
