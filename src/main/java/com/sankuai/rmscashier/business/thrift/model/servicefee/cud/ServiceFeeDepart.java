/*
 * Carries a five-field record, three strings and two ints, and converts it to and from Thrift
 * protocols. Presence is tracked two ways: a String counts as set when it is non-null, and an int
 * counts as set when its bit in a small BitSet is on; isSet, compareTo and the tuple encoder all
 * consult these checks. read and write look up a scheme factory in a static map by the protocol's
 * scheme class. That selects either a tagged standard encoding that can skip unknown fields or a
 * compact tuple encoding led by a presence mask. Java serialization is routed through the compact
 * protocol, and the static block must have filled the scheme map and field metadata before any
 * encoding.
 */
package com.sankuai.rmscashier.business.thrift.model.servicefee.cud;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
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
 * Each String field is set exactly when it is non-null, while the two int fields have no null
 * state and keep a flag in __isset_bit_vector instead: bit 0 for departType and bit 1 for orgId.
 * Every typed setter returns this, so calls can be chained.
 */
public class ServiceFeeDepart implements Serializable, Cloneable, TBase<ServiceFeeDepart, ServiceFeeDepart._Fields> {
    /**
     * These descriptors are the headers the standard scheme writes. The byte is the Thrift wire
     * type (11 is STRING, 8 is I32) and the short is the field id, which must match the ids in
     * _Fields and the cases in the standard reader.
     */
    private static final TStruct STRUCT_DESC = new TStruct("ServiceFeeDepart");
    private static final TField DEPART_ID_FIELD_DESC = new TField("departId", (byte)11, (short)1);
    private static final TField DEPART_TYPE_FIELD_DESC = new TField("departType", (byte)8, (short)2);
    private static final TField DEPART_NAME_FIELD_DESC = new TField("departName", (byte)11, (short)3);
    private static final TField DEPART_CODE_FIELD_DESC = new TField("departCode", (byte)11, (short)4);
    private static final TField ORG_ID_FIELD_DESC = new TField("orgId", (byte)8, (short)5);
    public String departId;
    public int departType;
    public String departName;
    public String departCode;
    public int orgId;
    /**
     * Holds only the presence flags of the int fields, because an int value of 0 alone cannot tell
     * unset from set-to-zero; these bits decide isSetDepartType and isSetOrgId.
     */
    private BitSet __isset_bit_vector = new BitSet(2);
    /**
     * Filled once by the static block with an unmodifiable EnumMap from each field to its name,
     * requirement and type, and registered with FieldMetaData under this class.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * Bit positions in __isset_bit_vector; the accessors below use the literals 0 and 1 directly,
     * so these constants and those literals must stay in step.
     */
    private static final int __DEPARTTYPE_ISSET_ID = 0;
    private static final int __ORGID_ISSET_ID = 1;
    /**
     * Maps a protocol's scheme class to the factory that builds the matching reader and writer;
     * read and write look up by getScheme(), so a protocol reporting a class that is not a key
     * here gets null from the map.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes;

    /**
     * Leaves every String null and every presence bit clear, so all five fields report unset.
     */
    public ServiceFeeDepart() {
    }

    /**
     * Copies the presence bits first, by clearing and then OR-ing in the other's bits, then copies
     * the values. Strings are copied by reference only when set, and the ints are copied
     * unconditionally because their presence already lives in the copied bits.
     */
    public ServiceFeeDepart(ServiceFeeDepart other) {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetDepartId()) {
            this.departId = other.departId;
        }

        this.departType = other.departType;
        if (other.isSetDepartName()) {
            this.departName = other.departName;
        }

        if (other.isSetDepartCode()) {
            this.departCode = other.departCode;
        }

        this.orgId = other.orgId;
    }

    /**
     * Marks both int fields as set even when 0 is passed, while any String argument passed as null
     * stays unset.
     */
    public ServiceFeeDepart(String departId, int departType, String departName, String departCode, int orgId) {
        this();
        this.departId = departId;
        this.departType = departType;
        this.setDepartTypeIsSet(true);
        this.departName = departName;
        this.departCode = departCode;
        this.orgId = orgId;
        this.setOrgIdIsSet(true);
    }

    /**
     * Builds the copy through the copy constructor; the String objects are shared, and since Java
     * strings are immutable neither copy can change the other through them.
     */
    public ServiceFeeDepart deepCopy() {
        return new ServiceFeeDepart(this);
    }

    /**
     * Returns the struct to the state of a new instance: Strings to null, both int flags cleared
     * and both ints zeroed.
     */
    public void clear() {
        this.departId = null;
        this.setDepartTypeIsSet(false);
        this.departType = 0;
        this.departName = null;
        this.departCode = null;
        this.setOrgIdIsSet(false);
        this.orgId = 0;
    }

    public String getDepartId() {
        return this.departId;
    }

    /**
     * Passing null here has the same effect as unsetDepartId, since presence is judged by
     * non-null.
     */
    public ServiceFeeDepart setDepartId(String departId) {
        this.departId = departId;
        return this;
    }

    public void unsetDepartId() {
        this.departId = null;
    }

    public boolean isSetDepartId() {
        return this.departId != null;
    }

    /**
     * Only false has an effect. true cannot make a null String present, so the readers assign the
     * value before calling this.
     */
    public void setDepartIdIsSet(boolean value) {
        if (!value) {
            this.departId = null;
        }

    }

    public int getDepartType() {
        return this.departType;
    }

    /**
     * Also raises bit 0, so setDepartType(0) makes the field present even though the value equals
     * the default.
     */
    public ServiceFeeDepart setDepartType(int departType) {
        this.departType = departType;
        this.setDepartTypeIsSet(true);
        return this;
    }

    /**
     * Clears only the flag; the stored int keeps its last value, which getDepartType still returns
     * and which equals and the standard writer still use.
     */
    public void unsetDepartType() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetDepartType() {
        return this.__isset_bit_vector.get(0);
    }

    public void setDepartTypeIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public String getDepartName() {
        return this.departName;
    }

    public ServiceFeeDepart setDepartName(String departName) {
        this.departName = departName;
        return this;
    }

    public void unsetDepartName() {
        this.departName = null;
    }

    public boolean isSetDepartName() {
        return this.departName != null;
    }

    public void setDepartNameIsSet(boolean value) {
        if (!value) {
            this.departName = null;
        }

    }

    public String getDepartCode() {
        return this.departCode;
    }

    public ServiceFeeDepart setDepartCode(String departCode) {
        this.departCode = departCode;
        return this;
    }

    public void unsetDepartCode() {
        this.departCode = null;
    }

    public boolean isSetDepartCode() {
        return this.departCode != null;
    }

    public void setDepartCodeIsSet(boolean value) {
        if (!value) {
            this.departCode = null;
        }

    }

    public int getOrgId() {
        return this.orgId;
    }

    /**
     * Raises bit 1 along with the value, just as setDepartType does for bit 0.
     */
    public ServiceFeeDepart setOrgId(int orgId) {
        this.orgId = orgId;
        this.setOrgIdIsSet(true);
        return this;
    }

    /**
     * Only bit 1 is cleared; orgId keeps its number for getOrgId, equals and the standard writer.
     */
    public void unsetOrgId() {
        this.__isset_bit_vector.clear(1);
    }

    public boolean isSetOrgId() {
        return this.__isset_bit_vector.get(1);
    }

    public void setOrgIdIsSet(boolean value) {
        this.__isset_bit_vector.set(1, value);
    }

    /**
     * Generic setter keyed by _Fields. A null value unsets the field; otherwise the value is cast
     * to String or Integer and passed to the typed setter, which for the ints also raises the
     * presence bit. A value of the wrong type fails with ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch(field) {
            case DEPART_ID:
                if (value == null) {
                    this.unsetDepartId();
                } else {
                    this.setDepartId((String)value);
                }
                break;
            case DEPART_TYPE:
                if (value == null) {
                    this.unsetDepartType();
                } else {
                    // Auto-unboxes the Integer; for example setFieldValue(DEPART_TYPE, 7) stores 7
                    // and sets bit 0.
                    this.setDepartType((Integer)value);
                }
                break;
            case DEPART_NAME:
                if (value == null) {
                    this.unsetDepartName();
                } else {
                    this.setDepartName((String)value);
                }
                break;
            case DEPART_CODE:
                if (value == null) {
                    this.unsetDepartCode();
                } else {
                    this.setDepartCode((String)value);
                }
                break;
            case ORG_ID:
                if (value == null) {
                    this.unsetOrgId();
                } else {
                    this.setOrgId((Integer)value);
                }
        }

    }

    /**
     * Ints are boxed to Integer and returned whether or not their bit is set, so an unset
     * departType reads as its stored value (0 after construction); unset Strings come back as
     * null.
     */
    public Object getFieldValue(_Fields field) {
        switch(field) {
            case DEPART_ID:
                return this.getDepartId();
            case DEPART_TYPE:
                return this.getDepartType();
            case DEPART_NAME:
                return this.getDepartName();
            case DEPART_CODE:
                return this.getDepartCode();
            case ORG_ID:
                return this.getOrgId();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Answers by the same rules as the typed isSet methods: non-null for Strings, the BitSet for
     * ints. A null argument is rejected before the switch.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case DEPART_ID:
                    return this.isSetDepartId();
                case DEPART_TYPE:
                    return this.isSetDepartType();
                case DEPART_NAME:
                    return this.isSetDepartName();
                case DEPART_CODE:
                    return this.isSetDepartCode();
                case ORG_ID:
                    return this.isSetOrgId();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof ServiceFeeDepart ? this.equals((ServiceFeeDepart)that) : false;
        }
    }

    /**
     * Strings are compared by presence first: both absent counts as equal, one absent as
     * different, and both present goes to String.equals. The two ints are compared by value alone,
     * ignoring their presence bits, so an instance with departType unset equals one with
     * departType set to 0.
     */
    public boolean equals(ServiceFeeDepart that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_departId = this.isSetDepartId();
            boolean that_present_departId = that.isSetDepartId();
            if (this_present_departId || that_present_departId) {
                if (!this_present_departId || !that_present_departId) {
                    return false;
                }

                if (!this.departId.equals(that.departId)) {
                    return false;
                }
            }

            if (this.departType != that.departType) {
                return false;
            } else {
                boolean this_present_departName = this.isSetDepartName();
                boolean that_present_departName = that.isSetDepartName();
                if (this_present_departName || that_present_departName) {
                    if (!this_present_departName || !that_present_departName) {
                        return false;
                    }

                    if (!this.departName.equals(that.departName)) {
                        return false;
                    }
                }

                boolean this_present_departCode = this.isSetDepartCode();
                boolean that_present_departCode = that.isSetDepartCode();
                if (this_present_departCode || that_present_departCode) {
                    if (!this_present_departCode || !that_present_departCode) {
                        return false;
                    }

                    if (!this.departCode.equals(that.departCode)) {
                        return false;
                    }
                }

                if (this.orgId != that.orgId) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    /**
     * Every instance gets 0, so equal objects always share a hash code, as the Object contract
     * requires.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Orders first by class name when the classes differ, then field by field in id order. For
     * each field an unset value sorts before a set one (Boolean false before true), and values are
     * compared only when both are set. So departType unset against departType set to 0 gives false
     * compared with true, which is -1, even though equals calls them equal.
     */
    public int compareTo(ServiceFeeDepart other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetDepartId()).compareTo(other.isSetDepartId());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetDepartId()) {
                    lastComparison = TBaseHelper.compareTo(this.departId, other.departId);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetDepartType()).compareTo(other.isSetDepartType());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetDepartType()) {
                        lastComparison = TBaseHelper.compareTo(this.departType, other.departType);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetDepartName()).compareTo(other.isSetDepartName());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetDepartName()) {
                            lastComparison = TBaseHelper.compareTo(this.departName, other.departName);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        lastComparison = Boolean.valueOf(this.isSetDepartCode()).compareTo(other.isSetDepartCode());
                        if (lastComparison != 0) {
                            return lastComparison;
                        } else {
                            if (this.isSetDepartCode()) {
                                lastComparison = TBaseHelper.compareTo(this.departCode, other.departCode);
                                if (lastComparison != 0) {
                                    return lastComparison;
                                }
                            }

                            lastComparison = Boolean.valueOf(this.isSetOrgId()).compareTo(other.isSetOrgId());
                            if (lastComparison != 0) {
                                return lastComparison;
                            } else {
                                if (this.isSetOrgId()) {
                                    lastComparison = TBaseHelper.compareTo(this.orgId, other.orgId);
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
    }

    /**
     * Maps a wire id to its constant and returns null for ids outside 1 to 5.
     */
    public ServiceFeeDepart._Fields fieldForId(int fieldId) {
        return ServiceFeeDepart._Fields.findByThriftId(fieldId);
    }

    /**
     * The protocol reports its scheme class, and a new scheme object is built from the chosen
     * factory for each call; TTupleProtocol reports the tuple scheme, and the other protocols
     * report the standard one.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Prints every field, including unset ints with their stored value; null Strings appear as the
     * text null.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("ServiceFeeDepart(");
        sb.append("departId:");
        if (this.departId == null) {
            sb.append("null");
        } else {
            sb.append(this.departId);
        }

        sb.append(", ");
        sb.append("departType:");
        sb.append(this.departType);
        sb.append(", ");
        sb.append("departName:");
        if (this.departName == null) {
            sb.append("null");
        } else {
            sb.append(this.departName);
        }

        sb.append(", ");
        sb.append("departCode:");
        if (this.departCode == null) {
            sb.append("null");
        } else {
            sb.append(this.departCode);
        }

        sb.append(", ");
        sb.append("orgId:");
        sb.append(this.orgId);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Checks nothing, so both schemes accept any mix of present and absent fields.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the struct in Thrift compact form over the object stream instead
     * of the default field-by-field form; TException is wrapped in IOException to fit the
     * signature.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Default deserialization does not run field initialisers, so the bit vector is created here
     * before read fills it. A BitSet grows as needed, so the size given is only an initial hint.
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
        // Runs once at class load; both schemes and the metadata have to be registered before any
        // read or write.
        schemes = new HashMap();
        schemes.put(StandardScheme.class, new ServiceFeeDepartStandardSchemeFactory());
        schemes.put(TupleScheme.class, new ServiceFeeDepartTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        // Requirement byte 3 marks each field as default, neither required nor optional, and the
        // value bytes repeat the wire types of the descriptors above.
        tmpMap.put(ServiceFeeDepart._Fields.DEPART_ID, new FieldMetaData("departId", (byte)3, new FieldValueMetaData((byte)11)));
        tmpMap.put(ServiceFeeDepart._Fields.DEPART_TYPE, new FieldMetaData("departType", (byte)3, new FieldValueMetaData((byte)8)));
        tmpMap.put(ServiceFeeDepart._Fields.DEPART_NAME, new FieldMetaData("departName", (byte)3, new FieldValueMetaData((byte)11)));
        tmpMap.put(ServiceFeeDepart._Fields.DEPART_CODE, new FieldMetaData("departCode", (byte)3, new FieldValueMetaData((byte)11)));
        tmpMap.put(ServiceFeeDepart._Fields.ORG_ID, new FieldMetaData("orgId", (byte)3, new FieldValueMetaData((byte)8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map with Thrift so its metadata lookups can find this struct's fields by
        // class.
        FieldMetaData.addStructMetaDataMap(ServiceFeeDepart.class, metaDataMap);
    }

    /**
     * Hands out a fresh, stateless tuple scheme on each request.
     */
    private static class ServiceFeeDepartTupleSchemeFactory implements SchemeFactory {
        private ServiceFeeDepartTupleSchemeFactory() {
        }

        public ServiceFeeDepartTupleScheme getScheme() {
            return new ServiceFeeDepartTupleScheme();
        }
    }

    /**
     * Compact encoding with no field headers: a leading 5-bit mask says which fields follow, then
     * the present values come in id order. The reader and writer must agree exactly on bit
     * positions and order.
     */
    private static class ServiceFeeDepartTupleScheme extends TupleScheme<ServiceFeeDepart> {
        private ServiceFeeDepartTupleScheme() {
        }

        /**
         * Unlike the standard writer, this one leaves unset ints out entirely. Example: with only
         * departId and orgId set, the mask has bits 0 and 4 on, followed by one string and then
         * one i32.
         */
        public void write(TProtocol prot, ServiceFeeDepart struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if (struct.isSetDepartId()) {
                optionals.set(0);
            }

            if (struct.isSetDepartType()) {
                optionals.set(1);
            }

            if (struct.isSetDepartName()) {
                optionals.set(2);
            }

            if (struct.isSetDepartCode()) {
                optionals.set(3);
            }

            if (struct.isSetOrgId()) {
                optionals.set(4);
            }

            // The count 5 must equal the readBitSet count in read, or the values that follow would
            // be misaligned.
            oprot.writeBitSet(optionals, 5);
            if (struct.isSetDepartId()) {
                oprot.writeString(struct.departId);
            }

            if (struct.isSetDepartType()) {
                oprot.writeI32(struct.departType);
            }

            if (struct.isSetDepartName()) {
                oprot.writeString(struct.departName);
            }

            if (struct.isSetDepartCode()) {
                oprot.writeString(struct.departCode);
            }

            if (struct.isSetOrgId()) {
                oprot.writeI32(struct.orgId);
            }

        }

        /**
         * Fields whose bit is clear are left untouched, so reading into a reused instance keeps
         * its old values for those fields.
         */
        public void read(TProtocol prot, ServiceFeeDepart struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(5);
            if (incoming.get(0)) {
                struct.departId = iprot.readString();
                struct.setDepartIdIsSet(true);
            }

            if (incoming.get(1)) {
                struct.departType = iprot.readI32();
                struct.setDepartTypeIsSet(true);
            }

            if (incoming.get(2)) {
                struct.departName = iprot.readString();
                struct.setDepartNameIsSet(true);
            }

            if (incoming.get(3)) {
                struct.departCode = iprot.readString();
                struct.setDepartCodeIsSet(true);
            }

            if (incoming.get(4)) {
                struct.orgId = iprot.readI32();
                struct.setOrgIdIsSet(true);
            }

        }
    }

    private static class ServiceFeeDepartStandardSchemeFactory implements SchemeFactory {
        private ServiceFeeDepartStandardSchemeFactory() {
        }

        public ServiceFeeDepartStandardScheme getScheme() {
            return new ServiceFeeDepartStandardScheme();
        }
    }

    /**
     * Tagged encoding: each field is written with its own header and the reader dispatches on the
     * id, so unknown or mistyped fields can be skipped instead of breaking the stream.
     */
    private static class ServiceFeeDepartStandardScheme extends StandardScheme<ServiceFeeDepart> {
        private ServiceFeeDepartStandardScheme() {
        }

        /**
         * Reads field headers in a loop until a STOP header (type 0) ends the struct, then runs
         * validate. Each known id is accepted only with its expected wire type; any other value is
         * skipped with TProtocolUtil.skip. Fields absent from the stream keep whatever the struct
         * already held.
         */
        public void read(TProtocol iprot, ServiceFeeDepart struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                // Example: a header with id 2 and type 8 reads an i32 into departType and raises
                // bit 0, while id 2 with type 11 is skipped and leaves the field unchanged.
                switch(schemeField.id) {
                    case 1:
                        if (schemeField.type == 11) {
                            struct.departId = iprot.readString();
                            struct.setDepartIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 8) {
                            struct.departType = iprot.readI32();
                            struct.setDepartTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == 11) {
                            struct.departName = iprot.readString();
                            struct.setDepartNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4:
                        if (schemeField.type == 11) {
                            struct.departCode = iprot.readString();
                            struct.setDepartCodeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5:
                        if (schemeField.type == 8) {
                            struct.orgId = iprot.readI32();
                            struct.setOrgIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Ids not known here are skipped whole, including any nested content.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                iprot.readFieldEnd();
            }
        }

        /**
         * A null String field is not written at all, but both ints are always written with their
         * stored value, whatever their presence bits say. A struct read back from this output
         * therefore has both int bits set.
         */
        public void write(TProtocol oprot, ServiceFeeDepart struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(ServiceFeeDepart.STRUCT_DESC);
            if (struct.departId != null) {
                oprot.writeFieldBegin(ServiceFeeDepart.DEPART_ID_FIELD_DESC);
                oprot.writeString(struct.departId);
                oprot.writeFieldEnd();
            }

            oprot.writeFieldBegin(ServiceFeeDepart.DEPART_TYPE_FIELD_DESC);
            oprot.writeI32(struct.departType);
            oprot.writeFieldEnd();
            if (struct.departName != null) {
                oprot.writeFieldBegin(ServiceFeeDepart.DEPART_NAME_FIELD_DESC);
                oprot.writeString(struct.departName);
                oprot.writeFieldEnd();
            }

            if (struct.departCode != null) {
                oprot.writeFieldBegin(ServiceFeeDepart.DEPART_CODE_FIELD_DESC);
                oprot.writeString(struct.departCode);
                oprot.writeFieldEnd();
            }

            oprot.writeFieldBegin(ServiceFeeDepart.ORG_ID_FIELD_DESC);
            oprot.writeI32(struct.orgId);
            oprot.writeFieldEnd();
            // This stop marker is what ends the reader's loop.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Links each field's wire id to its name; the ids here, the descriptors and the reader cases
     * all use 1 to 5 in the same order.
     */
    public static enum _Fields implements TFieldIdEnum {
        DEPART_ID((short)1, "departId"),
        DEPART_TYPE((short)2, "departType"),
        DEPART_NAME((short)3, "departName"),
        DEPART_CODE((short)4, "departCode"),
        ORG_ID((short)5, "orgId");

        /**
         * Filled by the static block below from every constant, keyed by the name string.
         */
        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return DEPART_ID;
                case 2:
                    return DEPART_TYPE;
                case 3:
                    return DEPART_NAME;
                case 4:
                    return DEPART_CODE;
                case 5:
                    return ORG_ID;
                default:
                    return null;
            }
        }

        /**
         * Same lookup, but an unknown id raises IllegalArgumentException naming it, for example
         * "Field 9 doesn't exist!".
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
         * Returns null for any name that is not among the five.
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
            // Enum constants are initialised before this later static code, so they all exist
            // here; EnumSet.allOf walks them in declaration order.
            Iterator<_Fields> iterator = EnumSet.allOf(_Fields.class).iterator();

            while(iterator.hasNext()) {
                _Fields field = iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }
}
