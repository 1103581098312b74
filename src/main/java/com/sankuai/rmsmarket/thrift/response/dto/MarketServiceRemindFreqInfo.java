/*
 * Holds one Thrift struct with three int fields and one string field, tracks which fields are
 * present, and converts the struct to and from Thrift protocols. Presence of each int is a bit in
 * a three-bit BitSet, and the string counts as present only when it is non-null. read and write
 * look up a scheme factory by the protocol's scheme class. The standard scheme writes tagged
 * fields ending in a stop marker, while the tuple scheme writes a four-bit presence mask followed
 * by only the present values. Java serialization reuses the same read and write path over the
 * compact protocol, and the _Fields enum maps ids and names to members for the generic accessors.
 */
package com.sankuai.rmsmarket.thrift.response.dto;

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
 * The fields are public and can be assigned directly. A direct assignment to an int field does not
 * touch the presence bits, so isSet stays false unless the matching setXxxIsSet(true) is also
 * called.
 */
public class MarketServiceRemindFreqInfo implements Serializable, Cloneable, TBase<MarketServiceRemindFreqInfo, MarketServiceRemindFreqInfo._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("MarketServiceRemindFreqInfo");
    /**
     * These descriptors are used only by the standard scheme's write. Each pairs the wire name,
     * the type byte and the field id, and the id must match the case labels in the reader's switch
     * and the ids in _Fields.
     */
    private static final TField REMIND_TYPE_FIELD_DESC = new TField("remindType", (byte)8, (short)1);
    private static final TField REMIND_WAY_FIELD_DESC = new TField("remindWay", (byte)8, (short)2);
    private static final TField EXPIRE_REMIND_DAYS_FIELD_DESC = new TField("expireRemindDays", (byte)11, (short)3);
    private static final TField REMIND_SUSTAIN_TIME_FIELD_DESC = new TField("remindSustainTime", (byte)8, (short)4);
    /**
     * Filled once by the static block with exactly two entries, keyed by scheme class, and not
     * modified afterwards.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    public int remindType;
    public int remindWay;
    public String expireRemindDays;
    public int remindSustainTime;
    /**
     * These are bit positions in __isset_bit_vector. The accessors below use the literals 0, 1 and
     * 2 instead of these constants, so the two must stay in step.
     */
    private static final int __REMINDTYPE_ISSET_ID = 0;
    private static final int __REMINDWAY_ISSET_ID = 1;
    private static final int __REMINDSUSTAINTIME_ISSET_ID = 2;
    /**
     * Holds one bit for each int field. The string field has no bit because null already means
     * unset.
     */
    private BitSet __isset_bit_vector;
    /**
     * An unmodifiable EnumMap from each field to its metadata. It is built in the static block and
     * registered with FieldMetaData under this class.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    /**
     * Every int starts at 0 and unset, and the string starts as null.
     */
    public MarketServiceRemindFreqInfo() {
        this.__isset_bit_vector = new BitSet(3);
    }

    /**
     * All three int bits are marked present. The string is present only if the argument is
     * non-null, so passing null leaves expireRemindDays unset.
     */
    public MarketServiceRemindFreqInfo(int remindType, int remindWay, String expireRemindDays, int remindSustainTime) {
        this();
        this.remindType = remindType;
        this.setRemindTypeIsSet(true);
        this.remindWay = remindWay;
        this.setRemindWayIsSet(true);
        this.expireRemindDays = expireRemindDays;
        this.remindSustainTime = remindSustainTime;
        this.setRemindSustainTimeIsSet(true);
    }

    /**
     * Presence bits are OR-ed into a fresh BitSet, so the copy never shares the source's BitSet.
     * The ints are copied even when unset, so the stored values match. The String reference is
     * shared, which is enough because Strings are immutable.
     */
    public MarketServiceRemindFreqInfo(MarketServiceRemindFreqInfo other) {
        this.__isset_bit_vector = new BitSet(3);
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.remindType = other.remindType;
        this.remindWay = other.remindWay;
        if (other.isSetExpireRemindDays()) {
            this.expireRemindDays = other.expireRemindDays;
        }

        this.remindSustainTime = other.remindSustainTime;
    }

    /**
     * Delegates to the copy constructor, which needs no further copying because the only reference
     * field is an immutable String.
     */
    public MarketServiceRemindFreqInfo deepCopy() {
        return new MarketServiceRemindFreqInfo(this);
    }

    /**
     * Resets every field to unset with value 0 or null. Afterwards the object equals a freshly
     * constructed one.
     */
    public void clear() {
        this.setRemindTypeIsSet(false);
        this.remindType = 0;
        this.setRemindWayIsSet(false);
        this.remindWay = 0;
        this.expireRemindDays = null;
        this.setRemindSustainTimeIsSet(false);
        this.remindSustainTime = 0;
    }

    public int getRemindType() {
        return this.remindType;
    }

    /**
     * Returns this so that setter calls can be chained, and marks bit 0 present.
     */
    public MarketServiceRemindFreqInfo setRemindType(int remindType) {
        this.remindType = remindType;
        this.setRemindTypeIsSet(true);
        return this;
    }

    /**
     * Only the presence bit is cleared and the stored number stays. getRemindType, equals and
     * toString still see the old value, while isSetRemindType and both schemes treat the field as
     * absent.
     */
    public void unsetRemindType() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetRemindType() {
        return this.__isset_bit_vector.get(0);
    }

    public void setRemindTypeIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public int getRemindWay() {
        return this.remindWay;
    }

    public MarketServiceRemindFreqInfo setRemindWay(int remindWay) {
        this.remindWay = remindWay;
        this.setRemindWayIsSet(true);
        return this;
    }

    public void unsetRemindWay() {
        this.__isset_bit_vector.clear(1);
    }

    public boolean isSetRemindWay() {
        return this.__isset_bit_vector.get(1);
    }

    public void setRemindWayIsSet(boolean value) {
        this.__isset_bit_vector.set(1, value);
    }

    public String getExpireRemindDays() {
        return this.expireRemindDays;
    }

    /**
     * Presence follows nullness, so calling this with null is the same as calling
     * unsetExpireRemindDays.
     */
    public MarketServiceRemindFreqInfo setExpireRemindDays(String expireRemindDays) {
        this.expireRemindDays = expireRemindDays;
        return this;
    }

    public void unsetExpireRemindDays() {
        this.expireRemindDays = null;
    }

    public boolean isSetExpireRemindDays() {
        return this.expireRemindDays != null;
    }

    /**
     * Passing true does nothing, because presence comes only from assigning a non-null value. The
     * readers call this with true right after they have stored a string.
     */
    public void setExpireRemindDaysIsSet(boolean value) {
        if (!value) {
            this.expireRemindDays = null;
        }

    }

    public int getRemindSustainTime() {
        return this.remindSustainTime;
    }

    /**
     * Marks bit 2 present in the same way the other int setters mark theirs.
     */
    public MarketServiceRemindFreqInfo setRemindSustainTime(int remindSustainTime) {
        this.remindSustainTime = remindSustainTime;
        this.setRemindSustainTimeIsSet(true);
        return this;
    }

    public void unsetRemindSustainTime() {
        this.__isset_bit_vector.clear(2);
    }

    public boolean isSetRemindSustainTime() {
        return this.__isset_bit_vector.get(2);
    }

    public void setRemindSustainTimeIsSet(boolean value) {
        this.__isset_bit_vector.set(2, value);
    }

    /**
     * A null value unsets the field. Any other value is cast to Integer or String, so a value of
     * the wrong type throws ClassCastException. A null field fails in the switch with
     * NullPointerException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch(field) {
            case REMIND_TYPE:
                if (value == null) {
                    this.unsetRemindType();
                } else {
                    // The cast Integer is auto-unboxed into the int setter.
                    this.setRemindType((Integer)value);
                }
                break;
            case REMIND_WAY:
                if (value == null) {
                    this.unsetRemindWay();
                } else {
                    this.setRemindWay((Integer)value);
                }
                break;
            case EXPIRE_REMIND_DAYS:
                if (value == null) {
                    this.unsetExpireRemindDays();
                } else {
                    this.setExpireRemindDays((String)value);
                }
                break;
            case REMIND_SUSTAIN_TIME:
                if (value == null) {
                    this.unsetRemindSustainTime();
                } else {
                    this.setRemindSustainTime((Integer)value);
                }
        }

    }

    /**
     * Returns the stored value whether or not the field is set. An unset int comes back as a boxed
     * 0 or as its last value, so callers must check isSet first.
     */
    public Object getFieldValue(_Fields field) {
        switch(field) {
            case REMIND_TYPE:
                return this.getRemindType();
            case REMIND_WAY:
                return this.getRemindWay();
            case EXPIRE_REMIND_DAYS:
                return this.getExpireRemindDays();
            case REMIND_SUSTAIN_TIME:
                return this.getRemindSustainTime();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Rejects a null field with IllegalArgumentException before the switch, where a null would
     * otherwise raise NullPointerException.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case REMIND_TYPE:
                    return this.isSetRemindType();
                case REMIND_WAY:
                    return this.isSetRemindWay();
                case EXPIRE_REMIND_DAYS:
                    return this.isSetExpireRemindDays();
                case REMIND_SUSTAIN_TIME:
                    return this.isSetRemindSustainTime();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            // Any object that is not an instance of this class compares unequal.
            return that instanceof MarketServiceRemindFreqInfo ? this.equals((MarketServiceRemindFreqInfo)that) : false;
        }
    }

    /**
     * The ints are compared by value alone, without reading the presence bits. For example, an
     * instance whose remindType is unset with value 0 equals one where it was set to 0.
     */
    public boolean equals(MarketServiceRemindFreqInfo that) {
        if (that == null) {
            return false;
        } else {
            if (this.remindType != that.remindType) {
                return false;
            }

            if (this.remindWay != that.remindWay) {
                return false;
            }

            boolean this_present_expireRemindDays = this.isSetExpireRemindDays();
            boolean that_present_expireRemindDays = that.isSetExpireRemindDays();
            // If both strings are absent, this check passes. If exactly one is present, the
            // objects differ. If both are present, they are compared with String.equals.
            if (this_present_expireRemindDays || that_present_expireRemindDays) {
                if (!this_present_expireRemindDays || !that_present_expireRemindDays) {
                    return false;
                }

                if (!this.expireRemindDays.equals(that.expireRemindDays)) {
                    return false;
                }
            }

            if (this.remindSustainTime != that.remindSustainTime) {
                return false;
            }

            return true;
        }
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Fields are compared in id order. For each field, presence is compared first and the value
     * only if both are present; the first difference decides. A null other fails with
     * NullPointerException at getClass.
     */
    public int compareTo(MarketServiceRemindFreqInfo other) {
        // Instances of different classes are ordered by class name.
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            // Boolean ordering puts false before true, so an unset field sorts first. For example,
            // remindType unset versus set to -5 gives a negative result.
            lastComparison = Boolean.valueOf(this.isSetRemindType()).compareTo(other.isSetRemindType());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                // Only this side's presence is checked because the previous step has already
                // proved that both sides agree.
                if (this.isSetRemindType()) {
                    lastComparison = TBaseHelper.compareTo(this.remindType, other.remindType);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetRemindWay()).compareTo(other.isSetRemindWay());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetRemindWay()) {
                        lastComparison = TBaseHelper.compareTo(this.remindWay, other.remindWay);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetExpireRemindDays()).compareTo(other.isSetExpireRemindDays());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetExpireRemindDays()) {
                            // TBaseHelper compares the two strings in their natural order.
                            lastComparison = TBaseHelper.compareTo(this.expireRemindDays, other.expireRemindDays);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        lastComparison = Boolean.valueOf(this.isSetRemindSustainTime()).compareTo(other.isSetRemindSustainTime());
                        if (lastComparison != 0) {
                            return lastComparison;
                        } else {
                            if (this.isSetRemindSustainTime()) {
                                lastComparison = TBaseHelper.compareTo(this.remindSustainTime, other.remindSustainTime);
                                if (lastComparison != 0) {
                                    return lastComparison;
                                }
                            }

                            return 0;
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns null for an unknown id instead of throwing, because it goes through findByThriftId.
     */
    public _Fields fieldForId(int fieldId) {
        return MarketServiceRemindFreqInfo._Fields.findByThriftId(fieldId);
    }

    /**
     * The scheme factory is picked from schemes using the key that iprot.getScheme() gives. Only
     * StandardScheme and TupleScheme are registered, and a key with no entry fails with
     * NullPointerException.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    /**
     * Picks the scheme the same way read does, so a protocol whose scheme class has no entry fails
     * in the same way.
     */
    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Prints all four values whether or not they are set, so an unset int shows its stored value,
     * usually 0. A null string is printed as the text null.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("MarketServiceRemindFreqInfo(");
        sb.append("remindType:");
        sb.append(this.remindType);
        sb.append(", ");

        sb.append("remindWay:");
        sb.append(this.remindWay);
        sb.append(", ");

        sb.append("expireRemindDays:");
        if (this.expireRemindDays == null) {
            sb.append("null");
        } else {
            sb.append(this.expireRemindDays);
        }

        sb.append(", ");

        sb.append("remindSustainTime:");
        sb.append(this.remindSustainTime);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Performs no checks, so the calls from both standard-scheme methods always pass.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the struct with the compact protocol over the object stream. That
     * protocol reports the standard scheme, so the tagged-field format is used. Any TException is
     * wrapped in an IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Deserialization does not run this class's constructors, so __isset_bit_vector would be null
     * here. It must be created before read, because the setXxxIsSet calls inside read use it. A
     * BitSet grows as bits are set, so the size hint of 1 does not limit the three bits.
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
        // Both factories must be registered before any read or write, because those methods index
        // this map without checking.
        schemes.put(StandardScheme.class, new MarketServiceRemindFreqInfo.MarketServiceRemindFreqInfoStandardSchemeFactory());
        schemes.put(TupleScheme.class, new MarketServiceRemindFreqInfo.MarketServiceRemindFreqInfoTupleSchemeFactory());
        // The EnumMap keeps entries in the enum's declaration order, which is id order.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        tmpMap.put(MarketServiceRemindFreqInfo._Fields.REMIND_TYPE, new FieldMetaData("remindType", (byte)3, new FieldValueMetaData((byte)8)));
        tmpMap.put(MarketServiceRemindFreqInfo._Fields.REMIND_WAY, new FieldMetaData("remindWay", (byte)3, new FieldValueMetaData((byte)8)));
        tmpMap.put(MarketServiceRemindFreqInfo._Fields.EXPIRE_REMIND_DAYS, new FieldMetaData("expireRemindDays", (byte)3, new FieldValueMetaData((byte)11)));
        tmpMap.put(MarketServiceRemindFreqInfo._Fields.REMIND_SUSTAIN_TIME, new FieldMetaData("remindSustainTime", (byte)3, new FieldValueMetaData((byte)8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the metadata so that Thrift's generic tools can find this struct's field
        // layout by class.
        FieldMetaData.addStructMetaDataMap(MarketServiceRemindFreqInfo.class, metaDataMap);
    }

    /**
     * The four ids here must match the field descriptors and the case labels in the standard
     * reader.
     */
    public static enum _Fields implements TFieldIdEnum {
        REMIND_TYPE((short)1, "remindType"),
        REMIND_WAY((short)2, "remindWay"),
        EXPIRE_REMIND_DAYS((short)3, "expireRemindDays"),
        REMIND_SUSTAIN_TIME((short)4, "remindSustainTime");

        /**
         * Filled by the enum's static block, which runs after all four constants exist.
         */
        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * For example, id 3 returns EXPIRE_REMIND_DAYS, and id 5 or 0 returns null.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return REMIND_TYPE;
                case 2:
                    return REMIND_WAY;
                case 3:
                    return EXPIRE_REMIND_DAYS;
                case 4:
                    return REMIND_SUSTAIN_TIME;
                default:
                    return null;
            }
        }

        /**
         * For an unknown id such as 5, this throws IllegalArgumentException with the message
         * "Field 5 doesn't exist!".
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
         * The lookup is exact and case-sensitive on the wire name, so an unknown name returns
         * null.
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
            for (_Fields field : EnumSet.allOf(MarketServiceRemindFreqInfo._Fields.class)) {
                byName.put(field.getFieldName(), field);
            }

        }
    }

    /**
     * Writes no field headers, so the reader and the writer must agree on the field order and on
     * the width of the four-bit presence mask.
     */
    private static class MarketServiceRemindFreqInfoTupleScheme extends TupleScheme<MarketServiceRemindFreqInfo> {
        private MarketServiceRemindFreqInfoTupleScheme() {
        }

        public void write(TProtocol prot, MarketServiceRemindFreqInfo struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            // Bit positions 0 to 3 follow field ids 1 to 4. For example, if only remindType and
            // expireRemindDays are set, bits 0 and 2 are on, and the output is the mask, then one
            // I32, then one string.
            BitSet optionals = new BitSet();
            if (struct.isSetRemindType()) {
                optionals.set(0);
            }

            if (struct.isSetRemindWay()) {
                optionals.set(1);
            }

            if (struct.isSetExpireRemindDays()) {
                optionals.set(2);
            }

            if (struct.isSetRemindSustainTime()) {
                optionals.set(3);
            }

            oprot.writeBitSet(optionals, 4);
            // Values are written in the same order as the mask bits, and absent fields are skipped
            // entirely.
            if (struct.isSetRemindType()) {
                oprot.writeI32(struct.remindType);
            }

            if (struct.isSetRemindWay()) {
                oprot.writeI32(struct.remindWay);
            }

            if (struct.isSetExpireRemindDays()) {
                oprot.writeString(struct.expireRemindDays);
            }

            if (struct.isSetRemindSustainTime()) {
                oprot.writeI32(struct.remindSustainTime);
            }

        }

        /**
         * Casts to TTupleProtocol, so passing any other protocol throws ClassCastException. Fields
         * absent from the mask are not touched, so reading into a reused instance keeps their
         * earlier values and presence bits.
         */
        public void read(TProtocol prot, MarketServiceRemindFreqInfo struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                struct.remindType = iprot.readI32();
                struct.setRemindTypeIsSet(true);
            }

            if (incoming.get(1)) {
                struct.remindWay = iprot.readI32();
                struct.setRemindWayIsSet(true);
            }

            if (incoming.get(2)) {
                struct.expireRemindDays = iprot.readString();
                // This call has no effect. Presence already holds because readString stored a
                // string here.
                struct.setExpireRemindDaysIsSet(true);
            }

            if (incoming.get(3)) {
                struct.remindSustainTime = iprot.readI32();
                struct.setRemindSustainTimeIsSet(true);
            }

        }
    }

    /**
     * Each call returns a new scheme object, and the scheme keeps no state between calls.
     */
    private static class MarketServiceRemindFreqInfoTupleSchemeFactory implements SchemeFactory {
        private MarketServiceRemindFreqInfoTupleSchemeFactory() {
        }

        public MarketServiceRemindFreqInfo.MarketServiceRemindFreqInfoTupleScheme getScheme() {
            return new MarketServiceRemindFreqInfo.MarketServiceRemindFreqInfoTupleScheme();
        }
    }

    /**
     * Writes a header before each field and a stop marker after the last one, so the reader can
     * skip ids it does not know.
     */
    private static class MarketServiceRemindFreqInfoStandardScheme extends StandardScheme<MarketServiceRemindFreqInfo> {
        private MarketServiceRemindFreqInfoStandardScheme() {
        }

        /**
         * Reads headers until one whose b is 0, then runs validate. The case values are the ids
         * from the descriptors above, and the byte checks match their type bytes: 8 for the ints
         * and 11 for the string. A known id with another type byte, or an unknown id, goes to
         * TProtocolUtil.skip and is not stored.
         */
        public void read(TProtocol iprot, MarketServiceRemindFreqInfo struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                switch(schemeField.id) {
                    case 1:
                        if (schemeField.type == 8) {
                            struct.remindType = iprot.readI32();
                            struct.setRemindTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 8) {
                            struct.remindWay = iprot.readI32();
                            struct.setRemindWayIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == 11) {
                            struct.expireRemindDays = iprot.readString();
                            struct.setExpireRemindDaysIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4:
                        if (schemeField.type == 8) {
                            struct.remindSustainTime = iprot.readI32();
                            struct.setRemindSustainTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                // Runs after every field, including skipped ones, so that each readFieldBegin is
                // paired with an end.
                iprot.readFieldEnd();
            }
        }

        /**
         * The three ints are always written, even when unset. An int that was never set goes out
         * as its stored value, 0 after construction, and a reader then marks it present.
         */
        public void write(TProtocol oprot, MarketServiceRemindFreqInfo struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(MarketServiceRemindFreqInfo.STRUCT_DESC);
            oprot.writeFieldBegin(MarketServiceRemindFreqInfo.REMIND_TYPE_FIELD_DESC);
            oprot.writeI32(struct.remindType);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(MarketServiceRemindFreqInfo.REMIND_WAY_FIELD_DESC);
            oprot.writeI32(struct.remindWay);
            oprot.writeFieldEnd();
            // A null string is left out, so a reader leaves that field null and unset.
            if (struct.expireRemindDays != null) {
                oprot.writeFieldBegin(MarketServiceRemindFreqInfo.EXPIRE_REMIND_DAYS_FIELD_DESC);
                oprot.writeString(struct.expireRemindDays);
                oprot.writeFieldEnd();
            }

            oprot.writeFieldBegin(MarketServiceRemindFreqInfo.REMIND_SUSTAIN_TIME_FIELD_DESC);
            oprot.writeI32(struct.remindSustainTime);
            oprot.writeFieldEnd();
            // The stop marker is what ends the reader's loop. Without it, the reader would go on
            // to read the following bytes as field headers.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Returns a new standard scheme on each call, in the same way as the tuple factory.
     */
    private static class MarketServiceRemindFreqInfoStandardSchemeFactory implements SchemeFactory {
        private MarketServiceRemindFreqInfoStandardSchemeFactory() {
        }

        public MarketServiceRemindFreqInfo.MarketServiceRemindFreqInfoStandardScheme getScheme() {
            return new MarketServiceRemindFreqInfo.MarketServiceRemindFreqInfoStandardScheme();
        }
    }
}
