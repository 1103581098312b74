/*
 * Carries five numeric settings, one 64-bit id and four 32-bit integers, as a Thrift struct that
 * keeps a per-field "set" bit beside each public value. Setters write a value and raise its bit,
 * while unset and clear lower the bits. read and write use the static schemes map, keyed by the
 * protocol's scheme class, to pick a standard or tuple scheme. The tuple scheme sends only set
 * fields; the standard scheme always sends all five. Java serialization goes through the same
 * Thrift path using the compact protocol.
 */
package com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1;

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
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;
import org.apache.thrift.scheme.SchemeFactory;

public class PosMethodGroupSaleSettingV1TO implements Serializable, Cloneable, TBase<PosMethodGroupSaleSettingV1TO, PosMethodGroupSaleSettingV1TO._Fields> {
    /**
     * Bit positions in __isset_bit_vector, one per primitive field; the accessors below use the
     * literal indices 0 to 4, which match these constants.
     */
    private static final int __GROUPID_ISSET_ID = 0;
    private static final int __METHODREQUIRED_ISSET_ID = 1;
    private static final int __REQUIREDCOUNT_ISSET_ID = 2;
    private static final int __UPPERLIMIT_ISSET_ID = 3;
    private static final int __UPPERCOUNT_ISSET_ID = 4;
    /**
     * Descriptors used by the standard scheme's write. The type byte follows Thrift's TType codes
     * (10 for a 64-bit integer, 8 for a 32-bit integer), and the short is the field id that
     * readers match on.
     */
    private static final TStruct STRUCT_DESC = new TStruct("PosMethodGroupSaleSettingV1TO");
    private static final TField GROUP_ID_FIELD_DESC = new TField("groupId", (byte)10, (short)1);
    private static final TField METHOD_REQUIRED_FIELD_DESC = new TField("methodRequired", (byte)8, (short)2);
    private static final TField REQUIRED_COUNT_FIELD_DESC = new TField("requiredCount", (byte)8, (short)3);
    private static final TField UPPER_LIMIT_FIELD_DESC = new TField("upperLimit", (byte)8, (short)4);
    private static final TField UPPER_COUNT_FIELD_DESC = new TField("upperCount", (byte)8, (short)5);
    /**
     * Primitives cannot be null, so this bit vector records which of the five fields hold a real
     * value. A cleared bit with a zero value means absent, not zero.
     */
    private BitSet __isset_bit_vector = new BitSet(5);
    /**
     * Public fields can be written directly, bypassing the set bit. The standard scheme still
     * emits such a write, but the tuple scheme drops it unless the matching bit is also raised.
     */
    public long groupId;
    public int methodRequired;
    public int requiredCount;
    public int upperLimit;
    public int upperCount;
    /**
     * Maps a scheme class (StandardScheme or TupleScheme) to the factory that serializes this
     * struct. It is filled in the static block, and read and write look it up by the protocol's
     * getScheme().
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * Per-field metadata; it is unmodifiable after the static block and is also registered with
     * FieldMetaData under this class.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    /**
     * Leaves all values at zero with every set bit cleared.
     */
    public PosMethodGroupSaleSettingV1TO() {
    }

    /**
     * Each assignment is followed by raising its bit, so an instance built here reports all five
     * fields set, even when a value is zero.
     */
    public PosMethodGroupSaleSettingV1TO(long groupId, int methodRequired, int requiredCount, int upperLimit, int upperCount) {
        this();
        this.groupId = groupId;
        this.setGroupIdIsSet(true);
        this.methodRequired = methodRequired;
        this.setMethodRequiredIsSet(true);
        this.requiredCount = requiredCount;
        this.setRequiredCountIsSet(true);
        this.upperLimit = upperLimit;
        this.setUpperLimitIsSet(true);
        this.upperCount = upperCount;
        this.setUpperCountIsSet(true);
    }

    /**
     * Copies the set bits by clearing and then OR-ing the other vector rather than sharing it.
     * Later set or unset calls on either object therefore leave the other unchanged; the values
     * are primitives and are copied directly.
     */
    public PosMethodGroupSaleSettingV1TO(PosMethodGroupSaleSettingV1TO other) {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.groupId = other.groupId;
        this.methodRequired = other.methodRequired;
        this.requiredCount = other.requiredCount;
        this.upperLimit = other.upperLimit;
        this.upperCount = other.upperCount;
    }

    /**
     * Every field is primitive, so the copy constructor already yields a fully independent object.
     */
    public PosMethodGroupSaleSettingV1TO deepCopy() {
        return new PosMethodGroupSaleSettingV1TO(this);
    }

    /**
     * Resets each field to zero and clears its bit, returning the object to the state the
     * no-argument constructor produces.
     */
    public void clear() {
        this.setGroupIdIsSet(false);
        this.groupId = 0L;
        this.setMethodRequiredIsSet(false);
        this.methodRequired = 0;
        this.setRequiredCountIsSet(false);
        this.requiredCount = 0;
        this.setUpperLimitIsSet(false);
        this.upperLimit = 0;
        this.setUpperCountIsSet(false);
        this.upperCount = 0;
    }

    public long getGroupId() {
        return this.groupId;
    }

    /**
     * Returns this so calls can be chained, e.g. new
     * PosMethodGroupSaleSettingV1TO().setGroupId(7L).setUpperCount(3).
     */
    public PosMethodGroupSaleSettingV1TO setGroupId(long groupId) {
        this.groupId = groupId;
        this.setGroupIdIsSet(true);
        return this;
    }

    /**
     * Clears only the bit. The stored value stays, so getGroupId still returns the old number
     * after unsetting.
     */
    public void unsetGroupId() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetGroupId() {
        return this.__isset_bit_vector.get(0);
    }

    /**
     * The schemes call this with true after reading a value, and clear calls it with false.
     */
    public void setGroupIdIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public int getMethodRequired() {
        return this.methodRequired;
    }

    public PosMethodGroupSaleSettingV1TO setMethodRequired(int methodRequired) {
        this.methodRequired = methodRequired;
        this.setMethodRequiredIsSet(true);
        return this;
    }

    /**
     * Like the other unset methods, this lowers bit 1 only and leaves methodRequired as it was.
     */
    public void unsetMethodRequired() {
        this.__isset_bit_vector.clear(1);
    }

    public boolean isSetMethodRequired() {
        return this.__isset_bit_vector.get(1);
    }

    public void setMethodRequiredIsSet(boolean value) {
        this.__isset_bit_vector.set(1, value);
    }

    public int getRequiredCount() {
        return this.requiredCount;
    }

    /**
     * Same pattern as the other setters: assign, raise the bit, return this for chaining.
     */
    public PosMethodGroupSaleSettingV1TO setRequiredCount(int requiredCount) {
        this.requiredCount = requiredCount;
        this.setRequiredCountIsSet(true);
        return this;
    }

    public void unsetRequiredCount() {
        this.__isset_bit_vector.clear(2);
    }

    public boolean isSetRequiredCount() {
        return this.__isset_bit_vector.get(2);
    }

    public void setRequiredCountIsSet(boolean value) {
        this.__isset_bit_vector.set(2, value);
    }

    public int getUpperLimit() {
        return this.upperLimit;
    }

    /**
     * A zero passed here still counts as set, which isSetUpperLimit then reports as true.
     */
    public PosMethodGroupSaleSettingV1TO setUpperLimit(int upperLimit) {
        this.upperLimit = upperLimit;
        this.setUpperLimitIsSet(true);
        return this;
    }

    public void unsetUpperLimit() {
        this.__isset_bit_vector.clear(3);
    }

    public boolean isSetUpperLimit() {
        return this.__isset_bit_vector.get(3);
    }

    public void setUpperLimitIsSet(boolean value) {
        this.__isset_bit_vector.set(3, value);
    }

    public int getUpperCount() {
        return this.upperCount;
    }

    public PosMethodGroupSaleSettingV1TO setUpperCount(int upperCount) {
        this.upperCount = upperCount;
        this.setUpperCountIsSet(true);
        return this;
    }

    /**
     * After this, the tuple scheme omits upperCount, but the standard scheme still writes its
     * stored value.
     */
    public void unsetUpperCount() {
        this.__isset_bit_vector.clear(4);
    }

    public boolean isSetUpperCount() {
        return this.__isset_bit_vector.get(4);
    }

    public void setUpperCountIsSet(boolean value) {
        this.__isset_bit_vector.set(4, value);
    }

    /**
     * Generic setter keyed by _Fields. A null value unsets the field; otherwise the value must be
     * boxed as Long for GROUP_ID and as Integer for the others, or the cast throws
     * ClassCastException. A null field throws NullPointerException at the switch.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case GROUP_ID:
                if (value == null) {
                    this.unsetGroupId();
                } else {
                    // Passing an Integer for GROUP_ID fails this Long cast.
                    this.setGroupId(((Long)value).longValue());
                }
                break;
            case METHOD_REQUIRED:
                if (value == null) {
                    this.unsetMethodRequired();
                } else {
                    this.setMethodRequired(((Integer)value).intValue());
                }
                break;
            case REQUIRED_COUNT:
                if (value == null) {
                    this.unsetRequiredCount();
                } else {
                    this.setRequiredCount(((Integer)value).intValue());
                }
                break;
            case UPPER_LIMIT:
                if (value == null) {
                    this.unsetUpperLimit();
                } else {
                    this.setUpperLimit(((Integer)value).intValue());
                }
                break;
            case UPPER_COUNT:
                if (value == null) {
                    this.unsetUpperCount();
                } else {
                    this.setUpperCount(((Integer)value).intValue());
                }
        }

    }

    /**
     * Returns the boxed current value whether or not its bit is set, so an unset field reads back
     * as 0 or 0L. A null field throws NullPointerException at the switch.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case GROUP_ID:
                return this.getGroupId();
            case METHOD_REQUIRED:
                return this.getMethodRequired();
            case REQUIRED_COUNT:
                return this.getRequiredCount();
            case UPPER_LIMIT:
                return this.getUpperLimit();
            case UPPER_COUNT:
                return this.getUpperCount();
            // Unreachable while _Fields has five constants, since all of them are handled above.
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Unlike getFieldValue, this checks for null first and reports it as IllegalArgumentException.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch (field) {
                case GROUP_ID:
                    return this.isSetGroupId();
                case METHOD_REQUIRED:
                    return this.isSetMethodRequired();
                case REQUIRED_COUNT:
                    return this.isSetRequiredCount();
                case UPPER_LIMIT:
                    return this.isSetUpperLimit();
                case UPPER_COUNT:
                    return this.isSetUpperCount();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    /**
     * Routes to the typed overload only for instances of this class; anything else, including
     * null, is unequal.
     */
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else if (that instanceof PosMethodGroupSaleSettingV1TO) {
            return this.equals((PosMethodGroupSaleSettingV1TO)that);
        } else {
            return false;
        }
    }

    /**
     * Compares the five raw values only and ignores set bits. An object with groupId unset (value
     * 0) therefore equals one with groupId explicitly set to 0.
     */
    public boolean equals(PosMethodGroupSaleSettingV1TO that) {
        if (that == null) {
            return false;
        } else {
            if (this.groupId != that.groupId) {
                return false;
            }

            if (this.methodRequired != that.methodRequired) {
                return false;
            }

            if (this.requiredCount != that.requiredCount) {
                return false;
            }

            if (this.upperLimit != that.upperLimit) {
                return false;
            }

            return this.upperCount == that.upperCount;
        }
    }

    /**
     * A constant value satisfies the equals/hashCode contract whatever equals compares, because
     * equal objects always get equal hashes.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Orders field by field in id order. For each field, an unset field sorts before a set one
     * (false before true), and values are compared only when both are set; the first difference
     * decides. Example: if this has groupId unset and other has groupId set to 5, the result is
     * negative whatever the later fields hold.
     */
    public int compareTo(PosMethodGroupSaleSettingV1TO other) {
        // Instances of differing runtime classes are ordered by class name instead. A null other
        // throws NullPointerException here.
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetGroupId()).compareTo(other.isSetGroupId());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetGroupId()) {
                    // Both sides are set at this point, so the numeric order of the two ids
                    // decides, with a negative, zero or positive result.
                    lastComparison = TBaseHelper.compareTo(this.groupId, other.groupId);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetMethodRequired()).compareTo(other.isSetMethodRequired());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetMethodRequired()) {
                        lastComparison = TBaseHelper.compareTo(this.methodRequired, other.methodRequired);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetRequiredCount()).compareTo(other.isSetRequiredCount());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetRequiredCount()) {
                            lastComparison = TBaseHelper.compareTo(this.requiredCount, other.requiredCount);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        lastComparison = Boolean.valueOf(this.isSetUpperLimit()).compareTo(other.isSetUpperLimit());
                        if (lastComparison != 0) {
                            return lastComparison;
                        } else {
                            if (this.isSetUpperLimit()) {
                                lastComparison = TBaseHelper.compareTo(this.upperLimit, other.upperLimit);
                                if (lastComparison != 0) {
                                    return lastComparison;
                                }
                            }

                            lastComparison = Boolean.valueOf(this.isSetUpperCount()).compareTo(other.isSetUpperCount());
                            if (lastComparison != 0) {
                                return lastComparison;
                            } else {
                                if (this.isSetUpperCount()) {
                                    lastComparison = TBaseHelper.compareTo(this.upperCount, other.upperCount);
                                    if (lastComparison != 0) {
                                        return lastComparison;
                                    }
                                }

                                // Reached only when every field has the same set state and, where
                                // set, equal values.
                                return 0;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns null for ids outside 1 to 5 instead of throwing; findByThriftIdOrThrow is the
     * throwing variant.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Picks the scheme by the protocol's scheme class, and the factory builds a new scheme object
     * on each call. If the class is not in the map, get returns null and the call throws
     * NullPointerException.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    /**
     * Uses the same lookup as read, so the wire layout depends on the protocol. Tuple protocols
     * get a presence bitmap plus the set values; others get all five tagged fields.
     */
    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Prints raw values regardless of set bits, e.g. "PosMethodGroupSaleSettingV1TO(groupId:7,
     * methodRequired:1, requiredCount:2, upperLimit:0, upperCount:0)".
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("PosMethodGroupSaleSettingV1TO(");
        sb.append("groupId:");
        sb.append(this.groupId);
        sb.append(", ");

        sb.append("methodRequired:");
        sb.append(this.methodRequired);
        sb.append(", ");

        sb.append("requiredCount:");
        sb.append(this.requiredCount);
        sb.append(", ");

        sb.append("upperLimit:");
        sb.append(this.upperLimit);
        sb.append(", ");

        sb.append("upperCount:");
        sb.append(this.upperCount);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Empty, so the calls to it from both standard-scheme methods have no effect.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization hook that writes the object as Thrift compact-protocol bytes on the
     * stream. Thrift failures surface as IOException with the TException as cause.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Deserialization skips constructors and field initializers, so the bit vector must be created
     * here before reading. BitSet grows on demand, so an initial size of 1 still holds bits 0 to
     * 4.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Registers both serialization strategies; read and write fail for a scheme class missing
        // from this map.
        schemes.put(StandardScheme.class, new PosMethodGroupSaleSettingV1TOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new PosMethodGroupSaleSettingV1TOTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        // Requirement byte 3 is Thrift's default requirement, neither required nor optional. Each
        // value metadata byte repeats the wire type used in that field's descriptor.
        tmpMap.put(PosMethodGroupSaleSettingV1TO._Fields.GROUP_ID, new FieldMetaData("groupId", (byte)3, new FieldValueMetaData((byte)10)));
        tmpMap.put(PosMethodGroupSaleSettingV1TO._Fields.METHOD_REQUIRED, new FieldMetaData("methodRequired", (byte)3, new FieldValueMetaData((byte)8)));
        tmpMap.put(PosMethodGroupSaleSettingV1TO._Fields.REQUIRED_COUNT, new FieldMetaData("requiredCount", (byte)3, new FieldValueMetaData((byte)8)));
        tmpMap.put(PosMethodGroupSaleSettingV1TO._Fields.UPPER_LIMIT, new FieldMetaData("upperLimit", (byte)3, new FieldValueMetaData((byte)8)));
        tmpMap.put(PosMethodGroupSaleSettingV1TO._Fields.UPPER_COUNT, new FieldMetaData("upperCount", (byte)3, new FieldValueMetaData((byte)8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Makes the metadata available through FieldMetaData lookups by struct class.
        FieldMetaData.addStructMetaDataMap(PosMethodGroupSaleSettingV1TO.class, metaDataMap);
    }

    /**
     * Links each field's Thrift id to its name. These ids must match the descriptors and the case
     * labels in both schemes.
     */
    public static enum _Fields implements TFieldIdEnum {
        GROUP_ID((short)1, "groupId"),
        METHOD_REQUIRED((short)2, "methodRequired"),
        REQUIRED_COUNT((short)3, "requiredCount"),
        UPPER_LIMIT((short)4, "upperLimit"),
        UPPER_COUNT((short)5, "upperCount");

        /**
         * Filled by the enum's static block after all constants exist, and used by findByName.
         */
        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * A hand-written mapping, so adding a field needs a case here as well as in both schemes.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return GROUP_ID;
                case 2:
                    return METHOD_REQUIRED;
                case 3:
                    return REQUIRED_COUNT;
                case 4:
                    return UPPER_LIMIT;
                case 5:
                    return UPPER_COUNT;
                default:
                    return null;
            }
        }

        /**
         * Wraps findByThriftId and turns an unknown id, e.g. 9, into IllegalArgumentException with
         * the message "Field 9 doesn't exist!".
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Returns null for unknown names. The match is exact and case-sensitive, since the keys
         * are the getFieldName strings.
         */
        public static _Fields findByName(String name) {
            return (_Fields)byName.get(name);
        }

        private _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        public short getThriftFieldId() {
            return this._thriftId;
        }

        public String getFieldName() {
            return this._fieldName;
        }

        static {
            // Runs once when the enum initializes. The constants are built before this block, so
            // all five are present.
            for (PosMethodGroupSaleSettingV1TO._Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }

        }
    }

    private static class PosMethodGroupSaleSettingV1TOTupleSchemeFactory implements SchemeFactory {
        private PosMethodGroupSaleSettingV1TOTupleSchemeFactory() {
        }

        public PosMethodGroupSaleSettingV1TO.PosMethodGroupSaleSettingV1TOTupleScheme getScheme() {
            return new PosMethodGroupSaleSettingV1TO.PosMethodGroupSaleSettingV1TOTupleScheme();
        }
    }

    /**
     * Compact layout for TTupleProtocol: a five-bit presence bitmap, then the values of set fields
     * in id order with no field headers. Reader and writer must agree on both the bit order and
     * the value order.
     */
    private static class PosMethodGroupSaleSettingV1TOTupleScheme extends TupleScheme<PosMethodGroupSaleSettingV1TO> {
        private PosMethodGroupSaleSettingV1TOTupleScheme() {
        }

        public void write(TProtocol prot, PosMethodGroupSaleSettingV1TO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            // Bit i records whether the field with id i+1 is set. For example, with only groupId
            // and upperCount set, bits 0 and 4 are raised.
            BitSet optionals = new BitSet();
            if (struct.isSetGroupId()) {
                optionals.set(0);
            }

            if (struct.isSetMethodRequired()) {
                optionals.set(1);
            }

            if (struct.isSetRequiredCount()) {
                optionals.set(2);
            }

            if (struct.isSetUpperLimit()) {
                optionals.set(3);
            }

            if (struct.isSetUpperCount()) {
                optionals.set(4);
            }

            // The width 5 must match the reader's readBitSet(5), or the two sides disagree on
            // which values follow.
            oprot.writeBitSet(optionals, 5);
            // Values follow in the same order as the bits, so the receiver reads exactly the
            // values that are present.
            if (struct.isSetGroupId()) {
                oprot.writeI64(struct.groupId);
            }

            if (struct.isSetMethodRequired()) {
                oprot.writeI32(struct.methodRequired);
            }

            if (struct.isSetRequiredCount()) {
                oprot.writeI32(struct.requiredCount);
            }

            if (struct.isSetUpperLimit()) {
                oprot.writeI32(struct.upperLimit);
            }

            if (struct.isSetUpperCount()) {
                oprot.writeI32(struct.upperCount);
            }

        }

        /**
         * Fields absent from the bitmap keep the value and set bit that struct already had. Only
         * the present fields are overwritten and marked set.
         */
        public void read(TProtocol prot, PosMethodGroupSaleSettingV1TO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(5);
            if (incoming.get(0)) {
                struct.groupId = iprot.readI64();
                struct.setGroupIdIsSet(true);
            }

            if (incoming.get(1)) {
                struct.methodRequired = iprot.readI32();
                struct.setMethodRequiredIsSet(true);
            }

            if (incoming.get(2)) {
                struct.requiredCount = iprot.readI32();
                struct.setRequiredCountIsSet(true);
            }

            if (incoming.get(3)) {
                struct.upperLimit = iprot.readI32();
                struct.setUpperLimitIsSet(true);
            }

            if (incoming.get(4)) {
                struct.upperCount = iprot.readI32();
                struct.setUpperCountIsSet(true);
            }

        }
    }

    private static class PosMethodGroupSaleSettingV1TOStandardSchemeFactory implements SchemeFactory {
        private PosMethodGroupSaleSettingV1TOStandardSchemeFactory() {
        }

        public PosMethodGroupSaleSettingV1TO.PosMethodGroupSaleSettingV1TOStandardScheme getScheme() {
            return new PosMethodGroupSaleSettingV1TO.PosMethodGroupSaleSettingV1TOStandardScheme();
        }
    }

    /**
     * Tagged layout in which each field carries its type and id, so readers can skip unknown or
     * mistyped fields.
     */
    private static class PosMethodGroupSaleSettingV1TOStandardScheme extends StandardScheme<PosMethodGroupSaleSettingV1TO> {
        private PosMethodGroupSaleSettingV1TOStandardScheme() {
        }

        /**
         * Loops over field headers until the stop marker (type 0). Fields may arrive in any order,
         * and a repeated id overwrites the earlier value.
         */
        public void read(TProtocol iprot, PosMethodGroupSaleSettingV1TO struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                // On the stop marker, the struct is closed and validate is called before
                // returning.
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                switch (schemeField.id) {
                    case 1:
                        // A known id with the wrong type is skipped rather than failing, so that
                        // field and its bit stay as before.
                        if (schemeField.type == 10) {
                            struct.groupId = iprot.readI64();
                            struct.setGroupIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 8) {
                            struct.methodRequired = iprot.readI32();
                            struct.setMethodRequiredIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == 8) {
                            struct.requiredCount = iprot.readI32();
                            struct.setRequiredCountIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4:
                        if (schemeField.type == 8) {
                            struct.upperLimit = iprot.readI32();
                            struct.setUpperLimitIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5:
                        if (schemeField.type == 8) {
                            struct.upperCount = iprot.readI32();
                            struct.setUpperCountIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Unknown ids are skipped so that extra fields do not break reading.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                // Each field's read or skip must finish before the next header is read, keeping
                // the loop aligned with the stream.
                iprot.readFieldEnd();
            }
        }

        /**
         * Writes all five fields unconditionally and ignores set bits. An unset field therefore
         * goes out as 0, and the receiving standard-scheme read marks it set.
         */
        public void write(TProtocol oprot, PosMethodGroupSaleSettingV1TO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(PosMethodGroupSaleSettingV1TO.STRUCT_DESC);
            oprot.writeFieldBegin(PosMethodGroupSaleSettingV1TO.GROUP_ID_FIELD_DESC);
            oprot.writeI64(struct.groupId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(PosMethodGroupSaleSettingV1TO.METHOD_REQUIRED_FIELD_DESC);
            oprot.writeI32(struct.methodRequired);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(PosMethodGroupSaleSettingV1TO.REQUIRED_COUNT_FIELD_DESC);
            oprot.writeI32(struct.requiredCount);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(PosMethodGroupSaleSettingV1TO.UPPER_LIMIT_FIELD_DESC);
            oprot.writeI32(struct.upperLimit);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(PosMethodGroupSaleSettingV1TO.UPPER_COUNT_FIELD_DESC);
            oprot.writeI32(struct.upperCount);
            oprot.writeFieldEnd();
            // The stop marker ends the field list, and the reader's loop exits when it sees it.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }
}
