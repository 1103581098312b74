/*
 * Holds a disabled type code and a list of long ids, and converts them to and from Apache Thrift
 * protocols and Java serialization. read and write look up the protocol's scheme class in the
 * static schemes map and hand off to one of two nested schemes: a standard scheme that tags each
 * field, or a compact tuple scheme. Presence of disabledType is tracked in a one-bit BitSet, while
 * disabledIds counts as present whenever it is non-null. Equality, ordering, copying and both
 * schemes all rely on these two presence rules. The _Fields enum maps field ids and names to the
 * two fields for the generic accessors.
 */
package com.sankuai.rmsconfig.config.thrift.model.pad;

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

public class DisabledTO implements Serializable, Cloneable, TBase<DisabledTO, DisabledTO._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("DisabledTO");
    private static final TField DISABLED_TYPE_FIELD_DESC = new TField("disabledType", (byte) 8, (short) 1);
    private static final TField DISABLED_IDS_FIELD_DESC = new TField("disabledIds", (byte) 15, (short) 2);
    /**
     * Keyed by the scheme class a protocol reports from getScheme and filled in the static block
     * with one factory each for the standard and tuple schemes. A protocol whose scheme class is
     * not registered makes read and write throw a NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    private static final int __DISABLEDTYPE_ISSET_ID = 0;
    /**
     * Bit 0 records whether disabledType was assigned. The int itself cannot show this, because 0
     * is both the default and a valid value.
     */
    private BitSet __isset_bit_vector = new BitSet(1);
    public int disabledType;
    /**
     * Has no separate flag: null means unset, so an empty list still counts as set and is written
     * out by both schemes.
     */
    public List<Long> disabledIds;

    public DisabledTO() {
    }

    /**
     * Marks disabledType as set even when 0 is passed. The given list reference is kept as is, so
     * later changes to that list show through this object.
     */
    public DisabledTO(int disabledType, List<Long> disabledIds) {
        this();
        this.disabledType = disabledType;
        this.setDisabledTypeIsSet(true);
        this.disabledIds = disabledIds;
    }

    /**
     * Copies the isset bits by clearing this bitset and OR-ing in the other one. The id list is
     * rebuilt as a new ArrayList holding the same Long elements, so adding to or removing from
     * either list afterwards does not affect the other. A null list stays null.
     */
    public DisabledTO(DisabledTO other) {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.disabledType = other.disabledType;
        if (other.isSetDisabledIds()) {
            List<Long> __this__disabledIds = new ArrayList();

            for (Long other_element : other.disabledIds) {

                __this__disabledIds.add(other_element);
            }

            this.disabledIds = __this__disabledIds;
        }

    }

    public DisabledTO deepCopy() {
        return new DisabledTO(this);
    }

    /**
     * Returns the object to its no-arg state: flag off, type 0, list null.
     */
    public void clear() {
        this.setDisabledTypeIsSet(false);
        this.disabledType = 0;
        this.disabledIds = null;
    }

    public int getDisabledType() {
        return this.disabledType;
    }

    public DisabledTO setDisabledType(int disabledType) {
        this.disabledType = disabledType;
        this.setDisabledTypeIsSet(true);
        return this;
    }

    public void unsetDisabledType() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetDisabledType() {
        return this.__isset_bit_vector.get(0);
    }

    public void setDisabledTypeIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    /**
     * Treats an unset list as size 0, so size alone cannot tell an unset list from an empty one;
     * isSetDisabledIds makes that distinction.
     */
    public int getDisabledIdsSize() {
        return this.disabledIds == null?0:this.disabledIds.size();
    }

    /**
     * Returns null rather than an empty iterator when the list is unset, so callers must check
     * before iterating.
     */
    public Iterator<Long> getDisabledIdsIterator() {
        return this.disabledIds == null?null:this.disabledIds.iterator();
    }

    /**
     * Creates the list on first use, so adding to an unset object makes disabledIds set. For
     * example, calls with 5 and then 7 on a cleared object leave [5, 7].
     */
    public void addToDisabledIds(long elem) {
        if (this.disabledIds == null) {
            this.disabledIds = new ArrayList();
        }

        this.disabledIds.add(Long.valueOf(elem));
    }

    public List<Long> getDisabledIds() {
        return this.disabledIds;
    }

    public DisabledTO setDisabledIds(List<Long> disabledIds) {
        this.disabledIds = disabledIds;
        return this;
    }

    public void unsetDisabledIds() {
        this.disabledIds = null;
    }

    public boolean isSetDisabledIds() {
        return this.disabledIds != null;
    }

    /**
     * Only false has an effect, by nulling the list. True leaves the field unchanged, since
     * presence here depends solely on the list being non-null.
     */
    public void setDisabledIdsIsSet(boolean value) {
        if (!value) {
            this.disabledIds = null;
        }

    }

    /**
     * A null value unsets the field. Otherwise the value is cast, so passing anything but an
     * Integer for DISABLED_TYPE or a List for DISABLED_IDS throws ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case DISABLED_TYPE:
                if (value == null) {
                    this.unsetDisabledType();
                } else {
                    this.setDisabledType(((Integer) value).intValue());
                }
                break;
            case DISABLED_IDS:
                if (value == null) {
                    this.unsetDisabledIds();
                } else {
                    this.setDisabledIds((List) value);
                }
        }

    }

    /**
     * The type is boxed even when its isset bit is off, so an unset type reads back as 0, not
     * null.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case DISABLED_TYPE:
                return Integer.valueOf(this.getDisabledType());
            case DISABLED_IDS:
                return this.getDisabledIds();
            default:
                throw new IllegalStateException();
        }
    }

    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch (field) {
                case DISABLED_TYPE:
                    return this.isSetDisabledType();
                case DISABLED_IDS:
                    return this.isSetDisabledIds();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        // Accepts only DisabledTO instances, subclasses included, and hands them to the typed
        // overload; anything else, or null, is unequal.
        return that == null ? false : (that instanceof DisabledTO ? this.equals((DisabledTO) that) : false);
    }

    /**
     * disabledType is compared by value alone, ignoring its isset bit, so a cleared object equals
     * one explicitly set to 0. The lists must be both null or both non-null before their contents
     * are compared, so a null list and an empty list differ.
     */
    public boolean equals(DisabledTO that) {
        if (that == null) {
            return false;
        } else {
            if (this.disabledType != that.disabledType) {
                return false;
            }

            boolean this_present_disabledIds = this.isSetDisabledIds();
            boolean that_present_disabledIds = that.isSetDisabledIds();
            if (this_present_disabledIds || that_present_disabledIds) {
                if (!this_present_disabledIds || !that_present_disabledIds) {
                    return false;
                }

                if (!this.disabledIds.equals(that.disabledIds)) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Orders by class name when the classes differ, then field by field. For each field, in the
     * order disabledType and then disabledIds, the isset state is compared first (unset sorts
     * before set) and then the value when set. For example, type 2 with no list sorts before type
     * 2 with [1], because false compares below true.
     */
    public int compareTo(DisabledTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            DisabledTO typedOther = other;
            int lastComparison = Boolean.valueOf(this.isSetDisabledType()).compareTo(Boolean.valueOf(other.isSetDisabledType()));
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                int lastComparison1;
                if (this.isSetDisabledType()) {
                    lastComparison1 = TBaseHelper.compareTo(this.disabledType, typedOther.disabledType);
                    if (lastComparison1 != 0) {
                        return lastComparison1;
                    }
                }

                lastComparison1 = Boolean.valueOf(this.isSetDisabledIds()).compareTo(Boolean.valueOf(other.isSetDisabledIds()));
                if (lastComparison1 != 0) {
                    return lastComparison1;
                } else {
                    if (this.isSetDisabledIds()) {
                        lastComparison1 = TBaseHelper.compareTo(this.disabledIds, typedOther.disabledIds);
                        if (lastComparison1 != 0) {
                            return lastComparison1;
                        }
                    }

                    return 0;
                }
            }
        }
    }

    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Dispatches to the scheme registered for the protocol's scheme class. The scheme fills this
     * object in place, so fields absent from the input keep whatever values they held before.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory) schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory) schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("DisabledTO(");
        sb.append("disabledType:");
        sb.append(this.disabledType);
        sb.append(", ");

        sb.append("disabledIds:");
        if (this.disabledIds == null) {
            sb.append("null");
        } else {
            sb.append(this.disabledIds);
        }

        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
    }

    /**
     * Java serialization writes the object as Thrift compact-protocol bytes instead of using
     * default field serialization, and wraps any TException in an IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Deserialization does not run this class's field initializers. Without this line the
            // bitset would be null, and setDisabledTypeIsSet would fail during read.
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    public int hashCode() {
        return 0;
    }

    static {
        schemes.put(org.apache.thrift.scheme.StandardScheme.class, new DisabledTOStandardSchemeFactory());
        schemes.put(org.apache.thrift.scheme.TupleScheme.class, new DisabledTOTupleSchemeFactory());
        // Describes both fields and their value types, using the same type bytes as the field
        // descriptors and the list element type that the schemes write. The map is made read-only
        // and registered for DisabledTO.
        Map tmpMap = new EnumMap(_Fields.class);
        tmpMap.put(_Fields.DISABLED_TYPE, new FieldMetaData("disabledType", (byte) 3, new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.DISABLED_IDS, new FieldMetaData("disabledIds", (byte) 3, new ListMetaData((byte) 15, new FieldValueMetaData((byte) 10))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(DisabledTO.class, metaDataMap);
    }

    private static class DisabledTOTupleSchemeFactory implements SchemeFactory {
        private DisabledTOTupleSchemeFactory() {
        }

        @Override
        public IScheme getScheme() {
            return createScheme();
        }

        public DisabledTO.DisabledTOTupleScheme createScheme() {
            return new DisabledTO.DisabledTOTupleScheme();
        }
    }

    private static class DisabledTOTupleScheme extends org.apache.thrift.scheme.TupleScheme<DisabledTO> {
        private DisabledTOTupleScheme() {
        }

        /**
         * Writes a two-bit presence mask first, with bit 0 for the type and bit 1 for the list,
         * then only the present fields in that order. The list goes out as an i32 count followed
         * by each element as an i64, with no list header, so read must consume the data in exactly
         * this sequence. For example, type 4 with ids [9] emits mask bits 0 and 1, then 4, then
         * the count 1, then 9.
         */
        public void write(TProtocol prot, DisabledTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetDisabledType()) {
                optionals.set(0);
            }

            if (struct.isSetDisabledIds()) {
                optionals.set(1);
            }

            oprot.writeBitSet(optionals, 2);
            if (struct.isSetDisabledType()) {
                oprot.writeI32(struct.disabledType);
            }

            if (struct.isSetDisabledIds()) {
                oprot.writeI32(struct.disabledIds.size());
                Iterator iterator = struct.disabledIds.iterator();

                while (iterator.hasNext()) {
                    long _iter3 = ((Long) iterator.next()).longValue();
                    oprot.writeI64(_iter3);
                }
            }

        }

        /**
         * Mirrors write: the mask decides which fields follow. The list size comes from a bare
         * i32, and the element type is fixed at the code the writer uses for i64 rather than read
         * from the stream. Fields whose bit is off are left untouched.
         */
        public void read(TProtocol prot, DisabledTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.disabledType = iprot.readI32();
                struct.setDisabledTypeIsSet(true);
            }

            if (incoming.get(1)) {
                TList _list2 = new TList((byte) 10, iprot.readI32());
                struct.disabledIds = new ArrayList(_list2.size);

                for (int _i4 = 0; _i4 < _list2.size; ++_i4) {
                    long _elem5 = iprot.readI64();
                    struct.disabledIds.add(Long.valueOf(_elem5));
                }

                struct.setDisabledIdsIsSet(true);
            }

        }
    }

    private static class DisabledTOStandardSchemeFactory implements SchemeFactory {
        private DisabledTOStandardSchemeFactory() {
        }

        @Override
        public IScheme getScheme() {
            return createScheme();
        }

        public DisabledTO.DisabledTOStandardScheme createScheme() {
            return new DisabledTO.DisabledTOStandardScheme();
        }
    }

    private static class DisabledTOStandardScheme extends org.apache.thrift.scheme.StandardScheme<DisabledTO> {
        private DisabledTOStandardScheme() {
        }

        /**
         * Reads field headers until the stop marker with type 0, storing each value by its field
         * id. Because fields are matched by id rather than position, they may arrive in any order,
         * and unknown ids are skipped. validate runs only after the stop marker.
         */
        public void read(TProtocol iprot, DisabledTO struct) throws TException {
            iprot.readStructBegin();

            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                switch (schemeField.id) {
                    case 1:
                        // The value is stored only when the incoming type byte matches
                        // DISABLED_TYPE_FIELD_DESC. Otherwise, and for unknown ids, the field goes
                        // to TProtocolUtil.skip and is not stored.
                        if (schemeField.type == 8) {
                            struct.disabledType = iprot.readI32();
                            struct.setDisabledTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        // A field 2 header with any other type code is skipped as a whole. The
                        // element type inside the list header is not checked, and every element is
                        // read as an i64.
                        if (schemeField.type == 15) {
                            TList _list0 = iprot.readListBegin();
                            struct.disabledIds = new ArrayList(_list0.size);

                            for (int _i2 = 0; _i2 < _list0.size; ++_i2) {
                                long _elem3 = iprot.readI64();
                                struct.disabledIds.add(Long.valueOf(_elem3));
                            }

                            iprot.readListEnd();
                            struct.setDisabledIdsIsSet(true);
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

        /**
         * disabledType is always written, even when its isset bit is off, so an unset type reaches
         * readers as 0 and is marked set on their side. disabledIds is written only when non-null.
         */
        public void write(TProtocol oprot, DisabledTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(DisabledTO.STRUCT_DESC);
            oprot.writeFieldBegin(DisabledTO.DISABLED_TYPE_FIELD_DESC);
            oprot.writeI32(struct.disabledType);
            oprot.writeFieldEnd();
            if (struct.disabledIds != null) {
                oprot.writeFieldBegin(DisabledTO.DISABLED_IDS_FIELD_DESC);
                oprot.writeListBegin(new TList((byte) 10, struct.disabledIds.size()));
                Iterator iterator = struct.disabledIds.iterator();

                while (iterator.hasNext()) {
                    long _iter0 = ((Long) iterator.next()).longValue();
                    oprot.writeI64(_iter0);
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            // The stop field ends the struct and is what the standard read loop waits for before
            // returning.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    public static enum _Fields implements TFieldIdEnum {
        DISABLED_TYPE((short) 1, "disabledType"),
        DISABLED_IDS((short) 2, "disabledIds");

        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Uses a fixed switch rather than a map. Ids other than 1 and 2 yield null, which
         * fieldForId passes on to its callers.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return DISABLED_TYPE;
                case 2:
                    return DISABLED_IDS;
                default:
                    return null;
            }
        }

        /**
         * Gives callers that cannot handle null a failure naming the bad id, for example "Field 7
         * doesn't exist!".
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn\'t exist!");
            } else {
                return fields;
            }
        }

        /**
         * Looks up by the field name used in the metadata, such as disabledType, and returns null
         * for an unknown name.
         */
        public static _Fields findByName(String name) {
            return (_Fields) byName.get(name);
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
            // Fills byName once, at class load, from every constant, so findByName works before
            // any DisabledTO exists.
            Iterator iterator = EnumSet.allOf(_Fields.class).iterator();

            while (iterator.hasNext()) {
                _Fields field = (_Fields) iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }
}
