/*
 * Holds one optional list of 32-bit integers as a Thrift struct, with field id 1. A non-null list
 * counts as "set", and there is no separate flag: copying, equality, ordering and both wire codecs
 * all branch on that null check. `read` and `write` find a codec by the scheme class the protocol
 * reports. The standard codec writes tagged fields, and the tuple codec writes a presence bitset
 * followed by bare values. Java serialization goes through the same path using the compact
 * protocol.
 */
package com.sankuai.rmsconfig.config.thrift.model.business;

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
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.transport.TIOStreamTransport;

public class SelfPickupHideCustInfoSettingTO implements Serializable, Cloneable, TBase<SelfPickupHideCustInfoSettingTO, SelfPickupHideCustInfoSettingTO._Fields>{

    private static final TStruct STRUCT_DESC = new TStruct("SelfPickupHideCustInfoSettingTO");

    /**
     * Type byte 15 is Thrift's list type and 1 is the field id, so this header must match the id
     * and type checks in the standard reader.
     */
    private static final TField SELF_PICKUP_HIDE_CUST_INFO_FIELD_DESC = new TField("selfPickupHideCustInfo", (byte)15, (short)1);

    /**
     * Both `read` and `write` index this map by the protocol's scheme class. A protocol that
     * reports a scheme class not registered in the static block gets null here, and the call then
     * fails with a NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        // keyed by the library's scheme classes, which the protocol reports for lookup
        schemes.put(org.apache.thrift.scheme.StandardScheme.class, new StandardSchemeFactory());
        schemes.put(org.apache.thrift.scheme.TupleScheme.class, new TupleSchemeFactory());
        Map map = new EnumMap(_Fields.class);
        // Requirement byte 3 is Thrift's default requirement, and the nested metadata describes a
        // list whose elements have type byte 8 (i32).
        map.put(_Fields.SELF_PICKUP_HIDE_CUST_INFO, new FieldMetaData("selfPickupHideCustInfo", (byte)3, new ListMetaData((byte)15, new FieldValueMetaData((byte)8))));
        metaDataMap = Collections.unmodifiableMap(map);
        // Registers this map globally under the class, so generic Thrift code can look up field
        // metadata from the class alone.
        FieldMetaData.addStructMetaDataMap(SelfPickupHideCustInfoSettingTO.class, metaDataMap);
    }


    /**
     * Null means unset. An empty list is a distinct, set value that is written and compared as
     * such.
     */
    public List<Integer> selfPickupHideCustInfo;

    public SelfPickupHideCustInfoSettingTO() {
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through this object.
     */
    public SelfPickupHideCustInfoSettingTO(List<Integer> selfPickupHideCustInfo) {
        this();
        this.selfPickupHideCustInfo = selfPickupHideCustInfo;
    }

    /**
     * Builds a new ArrayList, so the two objects don't share a list. The Integer elements are
     * immutable, so copying references is enough. An unset source leaves this copy unset, and a
     * null `other` throws a NullPointerException.
     */
    public SelfPickupHideCustInfoSettingTO(SelfPickupHideCustInfoSettingTO other) {
        if (other.isSetSelfPickupHideCustInfo()) {
            ArrayList list = new ArrayList();
            for (Integer type : other.selfPickupHideCustInfo) {
                list.add(type);
            }
            this.selfPickupHideCustInfo = list;
        }
    }


    @Override
    public SelfPickupHideCustInfoSettingTO deepCopy() {
        return new SelfPickupHideCustInfoSettingTO(this);
    }


    @Override
    public void clear() {
        this.selfPickupHideCustInfo = null;
    }

    /**
     * Returns 0 both when unset and when empty, so callers that need to tell these apart must use
     * `isSetSelfPickupHideCustInfo`.
     */
    public int getSelfPickupHideCustInfoSize() {
        return this.selfPickupHideCustInfo == null ? 0 : this.selfPickupHideCustInfo.size();
    }

    /**
     * Returns null rather than an empty iterator when unset.
     */
    public Iterator<Integer> getSelfPickupHideCustInfoIterator() {
        return this.selfPickupHideCustInfo == null ? null : this.selfPickupHideCustInfo.iterator();
    }

    /**
     * Creates the list on first use, so adding to an unset object makes it set. The int is boxed
     * on insertion.
     */
    public void addToSelfPickupHideCustInfo(int elem) {
        if (this.selfPickupHideCustInfo == null) {
            this.selfPickupHideCustInfo = new ArrayList();
        }
        this.selfPickupHideCustInfo.add(elem);
    }

    public List<Integer> getSelfPickupHideCustInfo() {
        return this.selfPickupHideCustInfo;
    }

    /**
     * Stores the reference as given and returns this object, so calls can be chained. Passing null
     * unsets the field.
     */
    public SelfPickupHideCustInfoSettingTO setSelfPickupHideCustInfo(List<Integer> selfPickupHideCustInfo) {
        this.selfPickupHideCustInfo = selfPickupHideCustInfo;
        return this;
    }

    public void unsetSelfPickupHideCustInfo() {
        this.selfPickupHideCustInfo = null;
    }

    public boolean isSetSelfPickupHideCustInfo() {
        return this.selfPickupHideCustInfo != null;
    }

    /**
     * Passing true does nothing, because being set depends only on the list being non-null. The
     * readers call this only after they have already assigned a list.
     */
    public void setSelfPickupHideCustInfoIsSet(boolean value) {
        if (!value) {
            this.selfPickupHideCustInfo = null;
        }
    }

    @Override
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case SELF_PICKUP_HIDE_CUST_INFO:
                if (value == null) {
                    this.unsetSelfPickupHideCustInfo();
                } else {
                    this.setSelfPickupHideCustInfo((List<Integer>) value);
                }
                break;
            default:
                break;
        }

    }

    @Override
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case SELF_PICKUP_HIDE_CUST_INFO:
                return this.getSelfPickupHideCustInfo();
            default:
                // This branch cannot be reached with the single constant, and a null `field`
                // throws a NullPointerException at the switch instead.
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch (field) {
                case SELF_PICKUP_HIDE_CUST_INFO:
                    return this.isSetSelfPickupHideCustInfo();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else if (that instanceof SelfPickupHideCustInfoSettingTO) {
            return this.equals((SelfPickupHideCustInfoSettingTO) that);
        } else {
            return false;
        }
    }

    /**
     * Two unset objects are equal. Unset versus empty gives false, because presence is checked
     * before contents. List.equals compares element by element in order, so [1,2] and [2,1]
     * differ.
     */
    public boolean equals(SelfPickupHideCustInfoSettingTO that) {
        if (that == null) {
            return false;
        } else {
            boolean thisPresent = this.isSetSelfPickupHideCustInfo();
            boolean thatPresent = that.isSetSelfPickupHideCustInfo();
            if (thisPresent || thatPresent) {
                if (!thisPresent || !thatPresent) {
                    return false;
                }

                if (!this.selfPickupHideCustInfo.equals(that.selfPickupHideCustInfo)) {
                    return false;
                }
            }

            return true;
        }
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(SelfPickupHideCustInfoSettingTO other) {
        // Objects of different classes are ordered by class name. Otherwise an unset list sorts
        // before a set one, since false compares below true.
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetSelfPickupHideCustInfo()).compareTo(other.isSetSelfPickupHideCustInfo());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetSelfPickupHideCustInfo()) {
                    // TBaseHelper compares list sizes before elements, so [5] orders before [1,2]
                    // because its size is smaller, regardless of the values.
                    lastComparison = TBaseHelper.compareTo(this.selfPickupHideCustInfo, other.selfPickupHideCustInfo);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                return 0;
            }
        }
    }

    @Override
    public _Fields fieldForId(int fieldId) {
        // Returns null for any id other than 1, which is how readers detect unknown fields.
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("SelfPickupHideCustInfoSettingTO(");
        builder.append("selfPickupHideCustInfo:");
        if (this.selfPickupHideCustInfo == null) {
            builder.append("null");
        } else {
            builder.append(this.selfPickupHideCustInfo);
        }

        builder.append(")");
        return builder.toString();
    }

    public void validate() throws TException {
    }

    /**
     * Thrift's compact encoding replaces default Java field serialization, and any TException is
     * wrapped so the stream API only sees IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Deserialization creates the object without running a constructor, so the list starts null
     * until the compact read assigns it.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }


    public static enum _Fields implements TFieldIdEnum {
        SELF_PICKUP_HIDE_CUST_INFO((short) 1, "selfPickupHideCustInfo");

        /**
         * Filled by the static block below, which runs after the enum constants exist. A lookup by
         * name returns null for any unknown name.
         */
        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return SELF_PICKUP_HIDE_CUST_INFO;
                default:
                    return null;
            }
        }

        /**
         * Throws for an id with no matching constant, unlike `findByThriftId`, which returns null.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields field = findByThriftId(fieldId);
            if (field == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return field;
            }
        }

        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        static {
            Iterator it = EnumSet.allOf(_Fields.class).iterator();
            while (it.hasNext()) {
                _Fields field = (_Fields) it.next();
                byName.put(field.getFieldName(), field);
            }

        }

        private _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        @Override
        public short getThriftFieldId() {
            return this._thriftId;
        }

        @Override
        public String getFieldName() {
            return this._fieldName;
        }
    }

    private static class StandardSchemeFactory implements SchemeFactory {
        private StandardSchemeFactory() {
        }

        @Override
        public StandardScheme getScheme() {
            return new StandardScheme();
        }
    }

    private static class StandardScheme extends org.apache.thrift.scheme.StandardScheme<SelfPickupHideCustInfoSettingTO> {
        private StandardScheme() {
        }

        @Override
        public void read(TProtocol iprot, SelfPickupHideCustInfoSettingTO struct) throws TException {
            // Reads fields until the stop marker (type 0), then calls `validate`, which does
            // nothing here. A field with an unknown id, or id 1 with a type other than list, is
            // skipped rather than rejected. This lets data with extra fields still be read.
            iprot.readStructBegin();

            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                TList list;

                switch (schemeField.id) {
                    case 1:
                        if (schemeField.type == 15) {
                            list = iprot.readListBegin();
                            // Replaces any list already present, so if field 1 appears twice the
                            // last one wins. The element count from the wire is used as the
                            // initial capacity, and a negative count throws.
                            struct.selfPickupHideCustInfo = new ArrayList(list.size);

                            for (int i = 0; i < list.size; ++i) {
                                // The list header's element type is not checked, and each element
                                // is read as an i32.
                                int elem = iprot.readI32();
                                struct.selfPickupHideCustInfo.add(elem);
                            }

                            iprot.readListEnd();
                            struct.setSelfPickupHideCustInfoIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                iprot.readFieldEnd();
            }
        }

        @Override
        public void write(TProtocol oprot, SelfPickupHideCustInfoSettingTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(SelfPickupHideCustInfoSettingTO.STRUCT_DESC);
            // An unset list writes no field at all. An empty list writes the field with length
            // zero, so it reads back as empty rather than null.
            if (struct.selfPickupHideCustInfo != null) {
                oprot.writeFieldBegin(SelfPickupHideCustInfoSettingTO.SELF_PICKUP_HIDE_CUST_INFO_FIELD_DESC);
                // Element type byte 8 declares i32 elements, which the readers rely on.
                oprot.writeListBegin(new TList((byte) 8, struct.selfPickupHideCustInfo.size()));

                for (Integer type : struct.selfPickupHideCustInfo) {
                    // Each element is unboxed, so a null element in the list throws a
                    // NullPointerException partway through the write.
                    oprot.writeI32(type);
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class TupleSchemeFactory implements SchemeFactory {
        private TupleSchemeFactory() {
        }

        @Override
        public TupleScheme getScheme() {
            return new TupleScheme();
        }
    }

    private static class TupleScheme extends org.apache.thrift.scheme.TupleScheme<SelfPickupHideCustInfoSettingTO> {
        private TupleScheme() {
        }

        @Override
        public void write(TProtocol prot, SelfPickupHideCustInfoSettingTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // The tuple format has no field headers or type tags. One bit (bit 0) says whether the
            // list is present, then come the element count and the raw ints. Both sides must share
            // this exact layout.
            BitSet optionals = new BitSet();
            if (struct.isSetSelfPickupHideCustInfo()) {
                optionals.set(0);
            }

            oprot.writeBitSet(optionals, 1);
            if (struct.isSetSelfPickupHideCustInfo()) {
                // The count is written as a plain i32 with no element type, and `read` assumes i32
                // elements to match.
                oprot.writeI32(struct.selfPickupHideCustInfo.size());

                for (Integer type : struct.selfPickupHideCustInfo) {
                    oprot.writeI32(type);
                }
            }

        }

        @Override
        public void read(TProtocol prot, SelfPickupHideCustInfoSettingTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads exactly the one presence bit that `write` emitted, so it must stay in step
            // with the bitset length of 1 used there.
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                // The element type is fixed locally at 8 rather than read from the wire. Only the
                // count comes from the stream.
                TList list = new TList((byte) 8, iprot.readI32());
                struct.selfPickupHideCustInfo = new ArrayList(list.size);

                for (int i = 0; i < list.size; ++i) {
                    int elem = iprot.readI32();
                    struct.selfPickupHideCustInfo.add(elem);
                }

                // If bit 0 was clear, the struct is left as it was, so a field already set before
                // the read stays set.
                struct.setSelfPickupHideCustInfoIsSet(true);
            }

        }
    }
}
