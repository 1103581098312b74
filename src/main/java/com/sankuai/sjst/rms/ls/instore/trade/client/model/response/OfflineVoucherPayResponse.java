/*
 * Holds the result of an offline voucher payment (an order version number, a discount-conflict
 * flag, a nested OrderChangeValueTO and a string-to-string extra map) and moves it across Apache
 * Thrift protocols. The two primitive fields track presence in a bit vector, while the two object
 * fields count as present when non-null. The accessors, compareTo and the tuple scheme all read
 * that same presence state. read and write look up the protocol's scheme class in a static map and
 * hand the object either to a field-tagged standard scheme or to a compact tuple scheme that leads
 * with a presence bit set. Java serialization is routed through the same Thrift code using the
 * compact protocol.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.model.response;

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderChangeValueTO;

import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.scheme.SchemeFactory;

/**
 * 离线券支付返回
 */
public class OfflineVoucherPayResponse implements TBase<OfflineVoucherPayResponse, OfflineVoucherPayResponse._Fields>, java.io.Serializable, Cloneable {
    /**
     * Struct descriptor passed to writeStructBegin by the standard scheme; its name is what the
     * struct announces on the wire.
     */
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("OfflineVoucherPayResponse");

    /**
     * Each descriptor pairs a field name, a Thrift wire type code and a field id. Ids 1 to 4 must
     * stay in step with the _Fields constants and with the case labels in the standard scheme's
     * read switch, or the other side will skip the fields as unknown.
     */
    private static final org.apache.thrift.protocol.TField ORDER_VERSION_FIELD_DESC = new org.apache.thrift.protocol.TField("orderVersion", (byte) 8, (short)1);
    private static final org.apache.thrift.protocol.TField HAS_DISCOUNT_CONFLICT_FIELD_DESC = new org.apache.thrift.protocol.TField("hasDiscountConflict", (byte) 2, (short)2);
    private static final org.apache.thrift.protocol.TField ORDER_CHANGE_VALUE_TO_FIELD_DESC = new org.apache.thrift.protocol.TField("orderChangeValueTO", (byte) 12, (short)3);
    private static final org.apache.thrift.protocol.TField EXTRA_MAP_FIELD_DESC = new org.apache.thrift.protocol.TField("extraMap", (byte) 13, (short)4);

    /**
     * Maps the scheme class a protocol reports to the factory that builds the matching reader and
     * writer. read and write index this map with getScheme(), and only the standard and tuple
     * schemes are registered in it.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new OfflineVoucherPayResponseStandardSchemeFactory());
        schemes.put(TupleScheme.class, new OfflineVoucherPayResponseTupleSchemeFactory());
    }

    /**
     * 订单版本
     */
    private int orderVersion;
    /**
     * 是否有优惠冲突
     */
    private boolean hasDiscountConflict;
    /**
     * 订单变更数据
     */
    private OrderChangeValueTO orderChangeValueTO;
    /**
     * 其他信息
     */
    private Map<String,String> extraMap;

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements org.apache.thrift.TFieldIdEnum {
        /**
         * 订单版本
         */
        ORDER_VERSION((short)1, "orderVersion"),
        /**
         * 是否有优惠冲突
         */
        HAS_DISCOUNT_CONFLICT((short)2, "hasDiscountConflict"),
        /**
         * 订单变更数据
         */
        ORDER_CHANGE_VALUE_TO((short)3, "orderChangeValueTO"),
        /**
         * 其他信息
         */
        EXTRA_MAP((short)4, "extraMap");

        /**
         * Name-to-constant index, filled once in the static block below, so findByName is a single
         * hash lookup; an unknown name yields null.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // Switches directly on the numeric wire id. The standard reader does its own switch on
            // the id, so this lookup serves fieldForId and findByThriftIdOrThrow rather than
            // decoding.
            switch(fieldId) {
                case 1: // ORDER_VERSION
                    return ORDER_VERSION;
                case 2: // HAS_DISCOUNT_CONFLICT
                    return HAS_DISCOUNT_CONFLICT;
                case 3: // ORDER_CHANGE_VALUE_TO
                    return ORDER_CHANGE_VALUE_TO;
                case 4: // EXTRA_MAP
                    return EXTRA_MAP;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Wraps the lenient lookup so a bad id fails fast; for example, id 5 raises
            // IllegalArgumentException with the message "Field 5 doesn't exist!".
            _Fields fields = findByThriftId(fieldId);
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
    private static final int __ORDERVERSION_ISSET_ID = 0;
    private static final int __HASDISCOUNTCONFLICT_ISSET_ID = 1;
    /**
     * Presence bits exist for the primitives only, indexed by the constants above (0 for
     * orderVersion, 1 for hasDiscountConflict), because an int or boolean cannot be null. The
     * object fields use null instead, and clearing a bit leaves the stored primitive value
     * untouched.
     */
    private BitSet __isset_bit_vector = new BitSet(2);

    public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
    static {
        // Built in an EnumMap keyed by _Fields, wrapped read-only, then registered globally with
        // Thrift's FieldMetaData so that Thrift's reflective helpers can find this class's field
        // types. Every field carries the same requirement flag, and the map's key and value are
        // both described as strings.
        Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.ORDER_VERSION, new org.apache.thrift.meta_data.FieldMetaData("orderVersion", (byte) 3, 
                new org.apache.thrift.meta_data.FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.HAS_DISCOUNT_CONFLICT, new org.apache.thrift.meta_data.FieldMetaData("hasDiscountConflict", (byte) 3, 
                new org.apache.thrift.meta_data.FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.ORDER_CHANGE_VALUE_TO, new org.apache.thrift.meta_data.FieldMetaData("orderChangeValueTO", (byte) 3, 
                new org.apache.thrift.meta_data.StructMetaData((byte) 12, OrderChangeValueTO.class)));
        tmpMap.put(_Fields.EXTRA_MAP, new org.apache.thrift.meta_data.FieldMetaData("extraMap", (byte) 3, 
                new org.apache.thrift.meta_data.MapMetaData((byte) 13, 
                        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11), 
                        new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(OfflineVoucherPayResponse.class, metaDataMap);
    }

    /**
     * Leaves both primitives at 0 and false with their presence bits clear and both object fields
     * null, so nothing counts as set.
     */
    public OfflineVoucherPayResponse() {
    }

    public OfflineVoucherPayResponse(
      int orderVersion,
      boolean hasDiscountConflict,
      OrderChangeValueTO orderChangeValueTO,
      Map<String,String> extraMap)
    {
        // Marks both primitives as set even when passed 0 or false. The object arguments are
        // stored by reference and count as set only if non-null.
        this();
        this.orderVersion = orderVersion;
        setOrderVersionIsSet(true);
        this.hasDiscountConflict = hasDiscountConflict;
        setHasDiscountConflictIsSet(true);
        this.orderChangeValueTO = orderChangeValueTO;
        this.extraMap = extraMap;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public OfflineVoucherPayResponse(OfflineVoucherPayResponse other) {
        // Copies the presence bits exactly instead of re-deriving them, so a field that is unset
        // in other stays unset here even though its primitive value is copied as well.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.orderVersion = other.orderVersion;
        this.hasDiscountConflict = other.hasDiscountConflict;
        if (other.isSetOrderChangeValueTO()) {
            // Builds a fresh OrderChangeValueTO through its copy constructor instead of sharing
            // the reference.
            this.orderChangeValueTO = new OrderChangeValueTO(other.orderChangeValueTO);
        }
        if (other.isSetExtraMap()) {
            // A new HashMap receives each entry, so later puts on either map do not affect the
            // other. The String keys and values themselves are shared, which is harmless because
            // strings are immutable.
            Map<String,String> extraMapCopy = new HashMap<String,String>();
            for (Map.Entry<String, String> entry : other.extraMap.entrySet()) {
                extraMapCopy.put(entry.getKey(), entry.getValue());
            }
            this.extraMap = extraMapCopy;
        }
    }

    public OfflineVoucherPayResponse deepCopy() {
        return new OfflineVoucherPayResponse(this);
    }

    @Override
    public void clear() {
        // Resets each primitive's bit and value and drops both references, returning the object to
        // the state the no-arg constructor produces.
        setOrderVersionIsSet(false);
        this.orderVersion = 0;
        setHasDiscountConflictIsSet(false);
        this.hasDiscountConflict = false;
        this.orderChangeValueTO = null;
        this.extraMap = null;
    }

    /**
     * 订单版本
     */
    public int getOrderVersion() {
        return this.orderVersion;
    }

    /**
     * 订单版本
     */
    public OfflineVoucherPayResponse setOrderVersion(int orderVersion) {
        // Setting always turns the presence bit on, so a value of 0 written here stays
        // distinguishable from never having been set.
        this.orderVersion = orderVersion;
        setOrderVersionIsSet(true);
        return this;
    }

    public void unsetOrderVersion() {
        // Only the bit is cleared. getOrderVersion still returns the previous number and the
        // standard scheme still writes it, while the tuple scheme and compareTo treat the field as
        // absent.
        __isset_bit_vector.clear(__ORDERVERSION_ISSET_ID);
    }

    /** Returns true if field orderVersion is set (has been assigned a value) and false otherwise */
    public boolean isSetOrderVersion() {
        return __isset_bit_vector.get(__ORDERVERSION_ISSET_ID);
    }

    public void setOrderVersionIsSet(boolean value) {
        __isset_bit_vector.set(__ORDERVERSION_ISSET_ID, value);
    }

    /**
     * 是否有优惠冲突
     */
    public boolean isHasDiscountConflict() {
        return this.hasDiscountConflict;
    }

    /**
     * 是否有优惠冲突
     */
    public OfflineVoucherPayResponse setHasDiscountConflict(boolean hasDiscountConflict) {
        this.hasDiscountConflict = hasDiscountConflict;
        setHasDiscountConflictIsSet(true);
        return this;
    }

    public void unsetHasDiscountConflict() {
        // As with orderVersion, the stored flag keeps its value and only its presence changes; the
        // tuple scheme and compareTo respect that presence.
        __isset_bit_vector.clear(__HASDISCOUNTCONFLICT_ISSET_ID);
    }

    /** Returns true if field hasDiscountConflict is set (has been assigned a value) and false otherwise */
    public boolean isSetHasDiscountConflict() {
        return __isset_bit_vector.get(__HASDISCOUNTCONFLICT_ISSET_ID);
    }

    public void setHasDiscountConflictIsSet(boolean value) {
        __isset_bit_vector.set(__HASDISCOUNTCONFLICT_ISSET_ID, value);
    }

    /**
     * 订单变更数据
     */
    public OrderChangeValueTO getOrderChangeValueTO() {
        return this.orderChangeValueTO;
    }

    /**
     * 订单变更数据
     */
    public OfflineVoucherPayResponse setOrderChangeValueTO(OrderChangeValueTO orderChangeValueTO) {
        // Stored by reference with no copy; passing null makes the field unset, because presence
        // is judged by nullness.
        this.orderChangeValueTO = orderChangeValueTO;
        return this;
    }

    public void unsetOrderChangeValueTO() {
        this.orderChangeValueTO = null;
    }

    /** Returns true if field orderChangeValueTO is set (has been assigned a value) and false otherwise */
    public boolean isSetOrderChangeValueTO() {
        return this.orderChangeValueTO != null;
    }

    public void setOrderChangeValueTOIsSet(boolean value) {
        // Only false has an effect, which is to null the field. True is a no-op because presence
        // follows the reference, so the readers can call this safely after assigning.
        if (!value) {
            this.orderChangeValueTO = null;
        }
    }

    public int getExtraMapSize() {
        // Treats an absent map as empty, so callers get 0 rather than a NullPointerException.
        return (this.extraMap == null) ? 0 : this.extraMap.size();
    }

    public void putToExtraMap(String key, String val) {
        // Creates the map lazily on the first put, which also makes the field count as set; a
        // repeated key replaces the earlier value.
        if (this.extraMap == null) {
            this.extraMap = new HashMap<String,String>();
        }
        this.extraMap.put(key, val);
    }

    /**
     * 其他信息
     */
    public Map<String,String> getExtraMap() {
        // Returns the live map, so changes the caller makes alter this object and what it later
        // serializes.
        return this.extraMap;
    }

    /**
     * 其他信息
     */
    public OfflineVoucherPayResponse setExtraMap(Map<String,String> extraMap) {
        this.extraMap = extraMap;
        return this;
    }

    public void unsetExtraMap() {
        this.extraMap = null;
    }

    /** Returns true if field extraMap is set (has been assigned a value) and false otherwise */
    public boolean isSetExtraMap() {
        return this.extraMap != null;
    }

    public void setExtraMapIsSet(boolean value) {
        // Same rule as setOrderChangeValueTOIsSet: true does nothing and false drops the map.
        if (!value) {
            this.extraMap = null;
        }
    }

    public void setFieldValue(_Fields field, Object value) {
        // Generic setter keyed by _Fields, in which null means unset for every field. Other values
        // are cast to the field's type, so a value of the wrong type throws ClassCastException and
        // a null field argument fails in the switch.
        switch (field) {
        case ORDER_VERSION:
            if (value == null) {
                unsetOrderVersion();
            } else {
                setOrderVersion((Integer)value);
            }
            break;

        case HAS_DISCOUNT_CONFLICT:
            if (value == null) {
                unsetHasDiscountConflict();
            } else {
                setHasDiscountConflict((Boolean)value);
            }
            break;

        case ORDER_CHANGE_VALUE_TO:
            if (value == null) {
                unsetOrderChangeValueTO();
            } else {
                setOrderChangeValueTO((OrderChangeValueTO)value);
            }
            break;

        case EXTRA_MAP:
            if (value == null) {
                unsetExtraMap();
            } else {
                setExtraMap((Map<String,String>)value);
            }
            break;

        }
    }

    /**
     * Returns the primitives boxed as Integer and Boolean regardless of their presence bits, so an
     * unset orderVersion reads back as 0. None of the four current constants reaches the trailing
     * throw.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
        case ORDER_VERSION:
            return getOrderVersion();

        case HAS_DISCOUNT_CONFLICT:
            return isHasDiscountConflict();

        case ORDER_CHANGE_VALUE_TO:
            return getOrderChangeValueTO();

        case EXTRA_MAP:
            return getExtraMap();

        }
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // Rejects a null field explicitly with IllegalArgumentException before the switch, whereas
        // the generic getter and setter simply fail inside their switch.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
        case ORDER_VERSION:
            return isSetOrderVersion();
        case HAS_DISCOUNT_CONFLICT:
            return isSetHasDiscountConflict();
        case ORDER_CHANGE_VALUE_TO:
            return isSetOrderChangeValueTO();
        case EXTRA_MAP:
            return isSetExtraMap();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        // Any argument that is not an OfflineVoucherPayResponse is unequal; matching ones go to
        // the typed overload below.
        if (that instanceof OfflineVoucherPayResponse)
            return this.equals((OfflineVoucherPayResponse)that);
        return false;
    }

    public boolean equals(OfflineVoucherPayResponse that) {
        if (that == null)
            return false;

        // Primitives are compared by value alone, without checking presence bits, so an unset
        // orderVersion of 0 equals a set orderVersion of 0.
        if (this.orderVersion != that.orderVersion)
            return false;

        if (this.hasDiscountConflict != that.hasDiscountConflict)
            return false;

        // For each object field, both absent counts as equal and exactly one present is unequal.
        // When both are present the result defers to the value's own equals, which for the map
        // compares entry by entry.
        boolean this_present_orderChangeValueTO = this.isSetOrderChangeValueTO();
        boolean that_present_orderChangeValueTO = that.isSetOrderChangeValueTO();
        if (this_present_orderChangeValueTO || that_present_orderChangeValueTO) {
            if (!(this_present_orderChangeValueTO && that_present_orderChangeValueTO))
                return false;
            if (!this.orderChangeValueTO.equals(that.orderChangeValueTO))
                return false;
        }

        boolean this_present_extraMap = this.isSetExtraMap();
        boolean that_present_extraMap = that.isSetExtraMap();
        if (this_present_extraMap || that_present_extraMap) {
            if (!(this_present_extraMap && that_present_extraMap))
                return false;
            if (!this.extraMap.equals(that.extraMap))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(OfflineVoucherPayResponse other) {
        // Objects of different runtime classes are ordered by class name before any field is
        // examined.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison;

        // Each field is compared first on presence, where unset sorts before set because Boolean
        // false is less than true, and then on value only if both have it; the first non-zero
        // result wins. For example, if this has no orderVersion and other has orderVersion 3, the
        // result is -1 before any later field is checked.
        lastComparison = Boolean.valueOf(isSetOrderVersion()).compareTo(other.isSetOrderVersion());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderVersion()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderVersion, other.orderVersion);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetHasDiscountConflict()).compareTo(other.isSetHasDiscountConflict());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetHasDiscountConflict()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.hasDiscountConflict, other.hasDiscountConflict);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOrderChangeValueTO()).compareTo(other.isSetOrderChangeValueTO());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOrderChangeValueTO()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.orderChangeValueTO, other.orderChangeValueTO);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetExtraMap()).compareTo(other.isSetExtraMap());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetExtraMap()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.extraMap, other.extraMap);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Returns null for an unknown id rather than throwing.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        // Picks the scheme by asking the protocol which scheme class it uses. The factory builds a
        // new scheme object on each call, and decoding fills this instance in place.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        // Encodes through the same lookup; which fields appear on the wire depends on the scheme,
        // as the two implementations below show.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints every field, showing unset primitives with their stored value and absent objects
        // as null.
        StringBuilder sb = new StringBuilder("OfflineVoucherPayResponse(");

        sb.append("orderVersion:");
        sb.append(this.orderVersion);
        sb.append(", ");
        sb.append("hasDiscountConflict:");
        sb.append(this.hasDiscountConflict);
        sb.append(", ");
        sb.append("orderChangeValueTO:");
        if (this.orderChangeValueTO == null) {
            sb.append("null");
        } else {
            sb.append(this.orderChangeValueTO);
        }
        sb.append(", ");
        sb.append("extraMap:");
        if (this.extraMap == null) {
            sb.append("null");
        } else {
            sb.append(this.extraMap);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * No field is required, so there is nothing to check; the standard scheme still calls this
     * after reading and before writing.
     */
    public void validate() throws org.apache.thrift.TException {
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            // Java serialization is redirected into Thrift's compact protocol over the object
            // stream, which uses the standard scheme. The serialized form is therefore the Thrift
            // encoding, and a TException is rethrown as an IOException.
            write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
            __isset_bit_vector = new BitSet(1);
            read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Factory registered under StandardScheme.class; it hands out a new scheme instance on each
     * call.
     */
    private static class OfflineVoucherPayResponseStandardSchemeFactory implements SchemeFactory {
        public OfflineVoucherPayResponseStandardScheme getScheme() {
            return new OfflineVoucherPayResponseStandardScheme();
        }
    }

    private static class OfflineVoucherPayResponseStandardScheme extends StandardScheme<OfflineVoucherPayResponse> {

        /**
         * Reads field headers until a STOP header of type 0 arrives and dispatches on the field
         * id, so fields may arrive in any order. Unknown ids are skipped, and so is a known id
         * with an unexpected wire type, which leaves that field as it was.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot, OfflineVoucherPayResponse struct) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TField schemeField;
            iprot.readStructBegin();
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) { 
                    break;
                }
                switch (schemeField.id) {
                    case 1: // ORDER_VERSION
                        // Only the wire type paired with readI32 is accepted; setting the bit is
                        // what lets a received 0 count as sent.
                        if (schemeField.type == 8) {
                            struct.orderVersion = iprot.readI32();
                            struct.setOrderVersionIsSet(true);
                        } else { 
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // HAS_DISCOUNT_CONFLICT
                        if (schemeField.type == 2) {
                            struct.hasDiscountConflict = iprot.readBool();
                            struct.setHasDiscountConflictIsSet(true);
                        } else { 
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // ORDER_CHANGE_VALUE_TO
                        if (schemeField.type == 12) {
                            // A fresh nested struct is allocated and decodes itself from the same
                            // protocol, replacing any previous reference.
                            struct.orderChangeValueTO = new OrderChangeValueTO();
                            struct.orderChangeValueTO.read(iprot);
                            struct.setOrderChangeValueTOIsSet(true);
                        } else { 
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // EXTRA_MAP
                        if (schemeField.type == 13) {
                            {
                                org.apache.thrift.protocol.TMap mapHeader = iprot.readMapBegin();
                                // The initial capacity is twice the announced entry count; for
                                // example, a header of 3 entries gives a HashMap sized for 6. Keys
                                // and values are read as alternating strings, and a repeated key
                                // keeps the last value.
                                struct.extraMap = new HashMap<String,String>(2*mapHeader.size);
                                for (int i = 0; i < mapHeader.size; ++i)
                                {
                                    String key;
                                    String val;
                                    key = iprot.readString();
                                    val = iprot.readString();
                                    struct.extraMap.put(key, val);
                                }
                                iprot.readMapEnd();
                            }
                            struct.setExtraMapIsSet(true);
                        } else { 
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                }
                // readFieldEnd runs after every field, skipped ones included, to keep the
                // protocol's framing balanced.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // Validation happens only after the whole struct has been consumed.
            struct.validate();
        }

        public void write(org.apache.thrift.protocol.TProtocol oprot, OfflineVoucherPayResponse struct) throws org.apache.thrift.TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // orderVersion and hasDiscountConflict are written unconditionally, even when their
            // bits are clear, so a reader of this scheme always marks both as set. The object
            // fields are written only when non-null, and a STOP field closes the struct.
            oprot.writeFieldBegin(ORDER_VERSION_FIELD_DESC);
            oprot.writeI32(struct.orderVersion);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(HAS_DISCOUNT_CONFLICT_FIELD_DESC);
            oprot.writeBool(struct.hasDiscountConflict);
            oprot.writeFieldEnd();
            if (struct.orderChangeValueTO != null) {
                oprot.writeFieldBegin(ORDER_CHANGE_VALUE_TO_FIELD_DESC);
                struct.orderChangeValueTO.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.extraMap != null) {
                oprot.writeFieldBegin(EXTRA_MAP_FIELD_DESC);
                {
                    // The map header declares string keys, string values and the entry count
                    // before the alternating key and value strings.
                    oprot.writeMapBegin(new org.apache.thrift.protocol.TMap((byte) 11, (byte) 11, struct.extraMap.size()));
                    for (Map.Entry<String, String> entry : struct.extraMap.entrySet())
                    {
                        oprot.writeString(entry.getKey());
                        oprot.writeString(entry.getValue());
                    }
                    oprot.writeMapEnd();
                }
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Factory registered under TupleScheme.class, which builds a new tuple scheme for each read or
     * write.
     */
    private static class OfflineVoucherPayResponseTupleSchemeFactory implements SchemeFactory {
        public OfflineVoucherPayResponseTupleScheme getScheme() {
            return new OfflineVoucherPayResponseTupleScheme();
        }
    }

    /**
     * Tuple layout is a four-bit presence mask followed by only the present fields, in fixed id
     * order and with no field headers or type codes. The reader must therefore know the layout,
     * and write and read below must list fields in the same order.
     */
    private static class OfflineVoucherPayResponseTupleScheme extends TupleScheme<OfflineVoucherPayResponse> {

        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, OfflineVoucherPayResponse struct) throws org.apache.thrift.TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit positions 0 to 3 follow field ids 1 to 4. For example, with only orderVersion
            // and extraMap present, the mask has bits 0 and 3 set and just those two values follow
            // it.
            BitSet optionals = new BitSet();
            if (struct.isSetOrderVersion()) {
                optionals.set(0);
            }
            if (struct.isSetHasDiscountConflict()) {
                optionals.set(1);
            }
            if (struct.isSetOrderChangeValueTO()) {
                optionals.set(2);
            }
            if (struct.isSetExtraMap()) {
                optionals.set(3);
            }
            oprot.writeBitSet(optionals, 4);
            if (struct.isSetOrderVersion()) {
                oprot.writeI32(struct.orderVersion);
            }
            if (struct.isSetHasDiscountConflict()) {
                oprot.writeBool(struct.hasDiscountConflict);
            }
            if (struct.isSetOrderChangeValueTO()) {
                struct.orderChangeValueTO.write(oprot);
            }
            if (struct.isSetExtraMap()) {
                {
                    // Maps are written as a bare I32 count followed by the key and value strings,
                    // because the tuple form omits the element type header.
                    oprot.writeI32(struct.extraMap.size());
                    for (Map.Entry<String, String> entry : struct.extraMap.entrySet())
                    {
                        oprot.writeString(entry.getKey());
                        oprot.writeString(entry.getValue());
                    }
                }
            }
        }

        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, OfflineVoucherPayResponse struct) throws org.apache.thrift.TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the same four-bit mask and consumes values in the writer's order; a clear bit
            // leaves that field as it already was in struct.
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                struct.orderVersion = iprot.readI32();
                struct.setOrderVersionIsSet(true);
            }
            if (incoming.get(1)) {
                struct.hasDiscountConflict = iprot.readBool();
                struct.setHasDiscountConflictIsSet(true);
            }
            if (incoming.get(2)) {
                struct.orderChangeValueTO = new OrderChangeValueTO();
                struct.orderChangeValueTO.read(iprot);
                struct.setOrderChangeValueTOIsSet(true);
            }
            if (incoming.get(3)) {
                {
                    // The TMap is rebuilt locally with string key and value types, because only
                    // the count is on the wire; the map is then sized at twice that count, as in
                    // the standard reader.
                    org.apache.thrift.protocol.TMap mapHeader = new org.apache.thrift.protocol.TMap((byte) 11, (byte) 11, iprot.readI32());
                    struct.extraMap = new HashMap<String,String>(2*mapHeader.size);
                    for (int i = 0; i < mapHeader.size; ++i)
                    {
                        String key;
                        String val;
                        key = iprot.readString();
                        val = iprot.readString();
                        struct.extraMap.put(key, val);
                    }
                }
                struct.setExtraMapIsSet(true);
            }
        }
    }

}
