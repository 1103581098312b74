/*
 * Holds a deposit identifier, two 64-bit amounts named payed and balance, and an optional
 * string-to-string map, and moves them through Thrift protocols. read and write look up the
 * protocol's scheme class in the static schemes map and delegate to either a field-tagged standard
 * scheme or a compact tuple scheme, both of which access the fields directly. depositId and
 * extraMap count as set when non-null, while payed and balance track presence in a two-bit BitSet
 * that the setters, clear and the readers update. Java serialization is routed through write and
 * read using TCompactProtocol, so both paths share one wire encoding.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.model.to;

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
import org.apache.thrift.meta_data.MapMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class DepositPrePayTO implements Serializable, Cloneable, TBase<DepositPrePayTO, DepositPrePayTO._Fields> {

    private static final TStruct STRUCT_DESC = new TStruct("DepositPrePayTO");

    /**
     * Each descriptor pairs a field name with its Thrift type code (11 string, 10 i64, 13 map) and
     * field id; the standard scheme writes these headers, and the ids must match both _Fields and
     * the read switch.
     */
    private static final TField DEPOSIT_ID_FIELD_DESC = new TField("depositId", (byte) 11, (short) 1);
    private static final TField PAYED_FIELD_DESC = new TField("payed", (byte) 10, (short) 2);
    private static final TField BALANCE_FIELD_DESC = new TField("balance", (byte) 10, (short) 3);
    private static final TField EXTRA_MAP_FIELD_DESC = new TField("extraMap", (byte) 13, (short) 4);

    /**
     * Keyed by the scheme class a protocol reports from getScheme(); read and write find their
     * reader or writer here, and a protocol reporting any other scheme class gets null from the
     * lookup.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    static {
        schemes.put(StandardScheme.class, new DepositPrePayTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new DepositPrePayTOTupleSchemeFactory());
    }

    /**
     * Presence of depositId and extraMap is their non-null state; they have no isset bits.
     */
    private String depositId;
    /**
     * payed and balance are primitives, so 0 cannot signal absence; their presence lives in
     * __isset_bit_vector instead.
     */
    private long payed;
    private long balance;
    private Map<String, String> extraMap;

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements TFieldIdEnum {
        DEPOSIT_ID((short) 1, "depositId"),
        PAYED((short) 2, "payed"),
        BALANCE((short) 3, "balance"),
        EXTRA_MAP((short) 4, "extraMap");

        /**
         * Filled once in the static block from every constant's field name, so findByName answers
         * in one lookup and returns null for names not listed.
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
            // Ids follow the field descriptors; any id outside 1 to 4, such as 0 or 5, returns
            // null, which callers such as fieldForId pass on.
            switch (fieldId) {
                case 1: // DEPOSIT_ID
                    return DEPOSIT_ID;
                case 2: // PAYED
                    return PAYED;
                case 3: // BALANCE
                    return BALANCE;
                case 4: // EXTRA_MAP
                    return EXTRA_MAP;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Turns the null result into an IllegalArgumentException naming the id, so an unknown
            // id such as 7 fails loudly here.
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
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
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        public short getThriftFieldId() {
            return _thriftId;
        }

        public String getFieldName() {
            return _fieldName;
        }
    }

    // isset id assignments
    private static final int __PAYED_ISSET_ID = 0;
    /**
     * Bit index 0 tracks payed and index 1 tracks balance; the vector is sized for these two.
     */
    private static final int __BALANCE_ISSET_ID = 1;
    private BitSet __isset_bit_vector = new BitSet(2);

    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        // An EnumMap keeps entries in _Fields declaration order; each entry records requirement
        // type 3 (Thrift's default requirement) and the value type, with extraMap described as a
        // map of string keys to string values.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.DEPOSIT_ID, new FieldMetaData("depositId", (byte) 3,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.PAYED, new FieldMetaData("payed", (byte) 3,
                new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.BALANCE, new FieldMetaData("balance", (byte) 3,
                new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.EXTRA_MAP, new FieldMetaData("extraMap", (byte) 3,
                new MapMetaData((byte) 13,
                        new FieldValueMetaData((byte) 11),
                        new FieldValueMetaData((byte) 11))));
        // The map is published read-only and registered with FieldMetaData so Thrift utilities can
        // look up this struct's field metadata by class.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(DepositPrePayTO.class, metaDataMap);
    }

    /**
     * A no-arg instance has every field unset: null references, zero amounts and both isset bits
     * clear.
     */
    public DepositPrePayTO() {
    }

    /**
     * Marks payed and balance as set even when 0 is passed, while depositId and extraMap count as
     * set only if non-null; extraMap is stored by reference, not copied.
     */
    public DepositPrePayTO(
            String depositId,
            long payed,
            long balance,
            Map<String, String> extraMap) {
        this();
        this.depositId = depositId;
        this.payed = payed;
        setPayedIsSet(true);
        this.balance = balance;
        setBalanceIsSet(true);
        this.extraMap = extraMap;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public DepositPrePayTO(DepositPrePayTO other) {
        // Clearing then OR-ing copies the other object's isset bits exactly, so an unset payed
        // stays unset in the copy.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetDepositId()) {
            this.depositId = other.depositId;
        }
        // The primitive amounts are copied whatever their isset bits say; presence is carried by
        // the bit vector copied above.
        this.payed = other.payed;
        this.balance = other.balance;
        if (other.isSetExtraMap()) {
            // A new HashMap is built so later puts on either object do not affect the other; keys
            // and values are immutable Strings and are shared.
            Map<String, String> __this__extraMap = new HashMap<String, String>();
            for (Map.Entry<String, String> other_element : other.extraMap.entrySet()) {

                String other_element_key = other_element.getKey();
                String other_element_value = other_element.getValue();

                String __this__extraMap_copy_key = other_element_key;

                String __this__extraMap_copy_value = other_element_value;

                __this__extraMap.put(__this__extraMap_copy_key, __this__extraMap_copy_value);
            }
            this.extraMap = __this__extraMap;
        }
    }

    /**
     * Delegates to the copying constructor, giving an independent extraMap but the same String
     * instances.
     */
    public DepositPrePayTO deepCopy() {
        return new DepositPrePayTO(this);
    }

    @Override
    public void clear() {
        // Returns the object to the no-arg state; each amount has its isset bit cleared as well as
        // its value zeroed.
        this.depositId = null;
        setPayedIsSet(false);
        this.payed = 0;
        setBalanceIsSet(false);
        this.balance = 0;
        this.extraMap = null;
    }

    public String getDepositId() {
        return this.depositId;
    }

    /**
     * Returns this so setters can be chained; passing null leaves depositId unset.
     */
    public DepositPrePayTO setDepositId(String depositId) {
        this.depositId = depositId;
        return this;
    }

    public void unsetDepositId() {
        this.depositId = null;
    }

    /**
     * Returns true if field depositId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetDepositId() {
        return this.depositId != null;
    }

    /**
     * Only false has an effect; true cannot mark depositId present, because presence is the
     * non-null value itself, so readers assign the field before calling this.
     */
    public void setDepositIdIsSet(boolean value) {
        if (!value) {
            this.depositId = null;
        }
    }

    public long getPayed() {
        return this.payed;
    }

    /**
     * Setting any value, including 0, marks payed present.
     */
    public DepositPrePayTO setPayed(long payed) {
        this.payed = payed;
        setPayedIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit; the stored number stays, and getPayed still returns it.
     */
    public void unsetPayed() {
        __isset_bit_vector.clear(__PAYED_ISSET_ID);
    }

    /**
     * Returns true if field payed is set (has been assigned a value) and false otherwise
     */
    public boolean isSetPayed() {
        return __isset_bit_vector.get(__PAYED_ISSET_ID);
    }

    public void setPayedIsSet(boolean value) {
        __isset_bit_vector.set(__PAYED_ISSET_ID, value);
    }

    public long getBalance() {
        return this.balance;
    }

    /**
     * Records the value and sets bit 1, so setBalance(0) can be told apart from a balance never
     * set.
     */
    public DepositPrePayTO setBalance(long balance) {
        this.balance = balance;
        setBalanceIsSet(true);
        return this;
    }

    public void unsetBalance() {
        __isset_bit_vector.clear(__BALANCE_ISSET_ID);
    }

    /**
     * Returns true if field balance is set (has been assigned a value) and false otherwise
     */
    public boolean isSetBalance() {
        return __isset_bit_vector.get(__BALANCE_ISSET_ID);
    }

    public void setBalanceIsSet(boolean value) {
        __isset_bit_vector.set(__BALANCE_ISSET_ID, value);
    }

    /**
     * Treats an absent map as empty, so callers get 0 without a null check.
     */
    public int getExtraMapSize() {
        return (this.extraMap == null) ? 0 : this.extraMap.size();
    }

    /**
     * Creates the map on first put, which also makes extraMap count as set; a later put with the
     * same key replaces the earlier value.
     */
    public void putToExtraMap(String key, String val) {
        if (this.extraMap == null) {
            this.extraMap = new HashMap<String, String>();
        }
        this.extraMap.put(key, val);
    }

    public Map<String, String> getExtraMap() {
        return this.extraMap;
    }

    /**
     * Stores the caller's map by reference, so changes the caller makes afterwards show in this
     * object and in what write sends.
     */
    public DepositPrePayTO setExtraMap(Map<String, String> extraMap) {
        this.extraMap = extraMap;
        return this;
    }

    public void unsetExtraMap() {
        this.extraMap = null;
    }

    /**
     * Returns true if field extraMap is set (has been assigned a value) and false otherwise
     */
    public boolean isSetExtraMap() {
        return this.extraMap != null;
    }

    public void setExtraMapIsSet(boolean value) {
        if (!value) {
            this.extraMap = null;
        }
    }

    /**
     * A null value unsets the field; otherwise the value is cast to the field's type, so passing,
     * say, an Integer for PAYED throws ClassCastException rather than converting.
     */
    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case DEPOSIT_ID:
                if (value == null) {
                    unsetDepositId();
                } else {
                    setDepositId((String) value);
                }
                break;

            case PAYED:
                if (value == null) {
                    unsetPayed();
                } else {
                    setPayed((Long) value);
                }
                break;

            case BALANCE:
                if (value == null) {
                    unsetBalance();
                } else {
                    setBalance((Long) value);
                }
                break;

            case EXTRA_MAP:
                if (value == null) {
                    unsetExtraMap();
                } else {
                    setExtraMap((Map<String, String>) value);
                }
                break;

        }
    }

    /**
     * Amounts are boxed into Long and returned even when their isset bits are clear, so an unset
     * payed reads back as 0.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case DEPOSIT_ID:
                return getDepositId();

            case PAYED:
                return Long.valueOf(getPayed());

            case BALANCE:
                return Long.valueOf(getBalance());

            case EXTRA_MAP:
                return getExtraMap();

        }
        throw new IllegalStateException();
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
     */
    public boolean isSet(_Fields field) {
        // A null field is rejected up front with IllegalArgumentException; without this check the
        // switch on null would throw NullPointerException.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case DEPOSIT_ID:
                return isSetDepositId();
            case PAYED:
                return isSetPayed();
            case BALANCE:
                return isSetBalance();
            case EXTRA_MAP:
                return isSetExtraMap();
        }
        throw new IllegalStateException();
    }

    /**
     * Dispatches to the typed overload only for DepositPrePayTO instances; any other type, or
     * null, is unequal.
     */
    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof DepositPrePayTO) {
            return this.equals((DepositPrePayTO) that);
        }
        return false;
    }

    public boolean equals(DepositPrePayTO that) {
        if (that == null) {
            return false;
        }

        // depositId must be present in both or absent in both; when both are present they are
        // compared with String.equals.
        boolean this_present_depositId = this.isSetDepositId();
        boolean that_present_depositId = that.isSetDepositId();
        if (this_present_depositId || that_present_depositId) {
            if (!(this_present_depositId && that_present_depositId))
                return false;
            if (!this.depositId.equals(that.depositId))
                return false;
        }

        // The amounts are compared by value alone, with isset bits ignored, so an unset 0 equals a
        // set 0.
        if (this.payed != that.payed)
            return false;

        if (this.balance != that.balance)
            return false;

        // extraMap follows the same both-or-neither rule, then compares entries with Map.equals,
        // which ignores iteration order.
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

    /**
     * Fields are compared in id order; for each, an unset field sorts before a set one (Boolean
     * false before true), and values are compared only when both are set, with the first non-zero
     * result returned. For example, if neither has a depositId and payed is 5 against 9, the
     * result is negative.
     */
    @Override
    public int compareTo(DepositPrePayTO other) {
        // Objects of different runtime classes are ordered by class name before any field is
        // examined.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;
        DepositPrePayTO typedOther = other;

        lastComparison = Boolean.valueOf(isSetDepositId()).compareTo(typedOther.isSetDepositId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDepositId()) {
            lastComparison = TBaseHelper.compareTo(this.depositId, typedOther.depositId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPayed()).compareTo(typedOther.isSetPayed());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPayed()) {
            lastComparison = TBaseHelper.compareTo(this.payed, typedOther.payed);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBalance()).compareTo(typedOther.isSetBalance());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBalance()) {
            lastComparison = TBaseHelper.compareTo(this.balance, typedOther.balance);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetExtraMap()).compareTo(typedOther.isSetExtraMap());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetExtraMap()) {
            // The map comparison is the last tie-breaker; if it yields 0 the two objects compare
            // equal.
            lastComparison = TBaseHelper.compareTo(this.extraMap, typedOther.extraMap);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * The scheme class reported by the protocol selects the reader, and the factory supplies a new
     * scheme object on every call.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Writing uses the same lookup, so data written through a tuple protocol must be read back
     * through a tuple protocol.
     */
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Prints every field, showing unset amounts as their stored numbers and absent references as
     * null.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("DepositPrePayTO(");

        sb.append("depositId:");
        if (this.depositId == null) {
            sb.append("null");
        } else {
            sb.append(this.depositId);
        }
        sb.append(", ");
        sb.append("payed:");
        sb.append(this.payed);
        sb.append(", ");
        sb.append("balance:");
        sb.append(this.balance);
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
     * Called before every standard write and after every standard read; it contains no checks, so
     * no field is enforced as required.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the struct through TCompactProtocol onto the object stream, and a
     * TException is wrapped in IOException, the checked exception this hook declares.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Reads back what writeObject wrote; TCompactProtocol reports the standard scheme, so the
     * field-tagged reader handles this stream.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // deserialization does not run the field initializers, so the bit vector is recreated here
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Hands out a fresh standard scheme each time read or write asks for one.
     */
    private static class DepositPrePayTOStandardSchemeFactory implements SchemeFactory {
        public DepositPrePayTOStandardScheme getScheme() {
            return new DepositPrePayTOStandardScheme();
        }
    }

    private static class DepositPrePayTOStandardScheme extends StandardScheme<DepositPrePayTO> {

        /**
         * Loops over field headers until the stop marker, filling struct directly; fields missing
         * from the input keep whatever values struct already held.
         */
        public void read(TProtocol iprot, DepositPrePayTO struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                // type 0 marks the end of the struct
                if (schemeField.type == 0) {
                    break;
                }
                // A known id with an unexpected type, and any unknown id, goes to TProtocolUtil.skip
                // instead of being assigned.
                switch (schemeField.id) {
                    case 1: // DEPOSIT_ID
                        if (schemeField.type == 11) {
                            // The setDepositIdIsSet(true) call that follows has no effect; the
                            // non-null string already marks the field present.
                            struct.depositId = iprot.readString();
                            struct.setDepositIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // PAYED
                        if (schemeField.type == 10) {
                            struct.payed = iprot.readI64();
                            struct.setPayedIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // BALANCE
                        if (schemeField.type == 10) {
                            struct.balance = iprot.readI64();
                            struct.setBalanceIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // EXTRA_MAP
                        if (schemeField.type == 13) {
                            {
                                // The map header supplies the entry count and the HashMap capacity
                                // is twice that count; entries are read as key then value, so a
                                // key repeated in the input keeps its last value.
                                TMap mapHeader = iprot.readMapBegin();
                                struct.extraMap = new HashMap<String, String>(2 * mapHeader.size);
                                for (int i = 0; i < mapHeader.size; ++i) {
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
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // readFieldEnd closes every field header, whether its value was read or skipped.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            struct.validate();
        }

        /**
         * Emits depositId and extraMap only when non-null, but always emits payed and balance even
         * if their isset bits are clear, then writes the stop marker that the reader's loop ends
         * on.
         */
        public void write(TProtocol oprot, DepositPrePayTO struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.depositId != null) {
                oprot.writeFieldBegin(DEPOSIT_ID_FIELD_DESC);
                oprot.writeString(struct.depositId);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(PAYED_FIELD_DESC);
            oprot.writeI64(struct.payed);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(BALANCE_FIELD_DESC);
            oprot.writeI64(struct.balance);
            oprot.writeFieldEnd();
            if (struct.extraMap != null) {
                oprot.writeFieldBegin(EXTRA_MAP_FIELD_DESC);
                {
                    // The map header records string key and value types and the entry count; the
                    // entries follow as alternating key and value strings.
                    oprot.writeMapBegin(new TMap((byte) 11, (byte) 11, struct.extraMap.size()));
                    for (Map.Entry<String, String> entry : struct.extraMap.entrySet()) {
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
     * Hands out a fresh tuple scheme each time read or write asks for one.
     */
    private static class DepositPrePayTOTupleSchemeFactory implements SchemeFactory {
        public DepositPrePayTOTupleScheme getScheme() {
            return new DepositPrePayTOTupleScheme();
        }
    }

    /**
     * Writes no field headers: a four-bit presence mask comes first, then only the present values
     * in id order, so reader and writer must agree on both the field order and the mask width.
     */
    private static class DepositPrePayTOTupleScheme extends TupleScheme<DepositPrePayTO> {

        @Override
        public void write(TProtocol prot, DepositPrePayTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i stands for field id i+1. For example, with depositId and balance set but payed
            // and extraMap unset, bits 0 and 2 are set and the body holds the string followed by
            // one i64.
            BitSet optionals = new BitSet();
            if (struct.isSetDepositId()) {
                optionals.set(0);
            }
            if (struct.isSetPayed()) {
                optionals.set(1);
            }
            if (struct.isSetBalance()) {
                optionals.set(2);
            }
            if (struct.isSetExtraMap()) {
                optionals.set(3);
            }
            // Unlike the standard writer, payed and balance are sent only when their isset bits
            // are set.
            oprot.writeBitSet(optionals, 4);
            if (struct.isSetDepositId()) {
                oprot.writeString(struct.depositId);
            }
            if (struct.isSetPayed()) {
                oprot.writeI64(struct.payed);
            }
            if (struct.isSetBalance()) {
                oprot.writeI64(struct.balance);
            }
            if (struct.isSetExtraMap()) {
                {
                    // The map is written as a bare i32 count with no type bytes, since both sides
                    // know it holds strings.
                    oprot.writeI32(struct.extraMap.size());
                    for (Map.Entry<String, String> entry : struct.extraMap.entrySet()) {
                        oprot.writeString(entry.getKey());
                        oprot.writeString(entry.getValue());
                    }
                }
            }
        }

        @Override
        public void read(TProtocol prot, DepositPrePayTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the same four-bit mask; each clear bit leaves the matching field in struct
            // untouched.
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                struct.depositId = iprot.readString();
                struct.setDepositIdIsSet(true);
            }
            if (incoming.get(1)) {
                struct.payed = iprot.readI64();
                struct.setPayedIsSet(true);
            }
            if (incoming.get(2)) {
                struct.balance = iprot.readI64();
                struct.setBalanceIsSet(true);
            }
            if (incoming.get(3)) {
                {
                    // A TMap is built locally from the count so the same loop as the standard
                    // reader can be used; its type bytes are fixed to string because none were
                    // sent.
                    TMap mapHeader = new TMap((byte) 11, (byte) 11, iprot.readI32());
                    struct.extraMap = new HashMap<String, String>(2 * mapHeader.size);
                    for (int i = 0; i < mapHeader.size; ++i) {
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
