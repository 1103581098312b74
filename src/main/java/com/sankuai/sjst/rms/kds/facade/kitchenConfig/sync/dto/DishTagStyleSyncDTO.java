/*
 * Holds one optional list of dish tag style detail records and moves it across Thrift protocols
 * and Java serialization. The list reference is also the presence flag: null means unset, and the
 * accessors, equals, compareTo and both wire schemes all test it that way. read and write look up
 * a scheme factory in the static schemes map by the protocol's scheme class, so a field-tagged
 * protocol goes through the standard scheme and a tuple protocol through the bitset-prefixed tuple
 * scheme. Java serialization also goes through write and read over TCompactProtocol, so the Thrift
 * encoding is the serialized form.
 */
package com.sankuai.sjst.rms.kds.facade.kitchenConfig.sync.dto;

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

import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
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

public class DishTagStyleSyncDTO implements Serializable, Cloneable, org.apache.thrift.TBase<DishTagStyleSyncDTO, DishTagStyleSyncDTO._Fields> {

    private static final TStruct STRUCT_DESC = new TStruct("DishTagStyleSyncDTO");

    /**
     * Field id 1 with Thrift type 15 (list); the standard scheme writes this header, and its
     * reader matches incoming fields by this id and type.
     */
    private static final TField DISH_TAG_STYLES_FIELD_DESC  = new TField("dishTagStyles", (byte) 15, (short) 1);

    /**
     * Keys are the scheme classes that TProtocol.getScheme returns; read and write fail with a
     * NullPointerException for a protocol whose scheme class has no entry.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();

    static {
        schemes.put(StandardScheme.class, new DishTagStyleSyncDTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new DishTagStyleSyncDTOTupleSchemeFactory());
    }

    /**
     * 项列表
     */
    public List<DishTagStyleDetailSyncDTO> dishTagStyles;

    private _Fields[] optionals = new DishTagStyleSyncDTO._Fields[]{_Fields.DISH_TAG_STYLES };

    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        // Requirement byte 2 marks the field optional in Thrift metadata, with a list of struct
        // elements of the detail type.
        tmpMap.put(_Fields.DISH_TAG_STYLES, new FieldMetaData("dishTagStyles", (byte) 2, new ListMetaData((byte) 15, new StructMetaData((byte) 12, DishTagStyleDetailSyncDTO.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the metadata globally under this class so Thrift's reflective helpers can find
        // the field layout.
        FieldMetaData.addStructMetaDataMap(DishTagStyleSyncDTO.class, metaDataMap);
    }

    public DishTagStyleSyncDTO() {
    }

    /**
     * Deep-copies the list: each element is rebuilt through its own copy constructor, so changing
     * the copy's elements leaves the source untouched. An unset source leaves this list null.
     */
    public DishTagStyleSyncDTO(DishTagStyleSyncDTO other) {
        if (other.isSetDishTagStyles()) {
            List<DishTagStyleDetailSyncDTO> __this__dishTagStyles = new ArrayList();

            for (DishTagStyleDetailSyncDTO other_element : other.dishTagStyles) {
                __this__dishTagStyles.add(new DishTagStyleDetailSyncDTO(other_element));
            }

            this.dishTagStyles = __this__dishTagStyles;
        }
    }

    @Override
    public DishTagStyleSyncDTO deepCopy() {
        return new DishTagStyleSyncDTO(this);
    }

    @Override
    public void clear() {
        this.dishTagStyles = null;
    }

    public int getDishTagStylesSize() {
        // Returns 0 both when unset and when the list is empty, so use isSetDishTagStyles to tell
        // the two apart.
        return this.dishTagStyles == null ? 0 : this.dishTagStyles.size();
    }

    public Iterator<DishTagStyleDetailSyncDTO> getDishTagStylesIterator() {
        // Returns null rather than an empty iterator when unset, so callers must check before
        // looping.
        return this.dishTagStyles == null ? null : this.dishTagStyles.iterator();
    }

    /**
     * Creates the list lazily on first add, which also marks the field as set.
     */
    public void addToDishTagStyles(DishTagStyleDetailSyncDTO elem) {
        if (this.dishTagStyles == null) {
            this.dishTagStyles = new ArrayList();
        }

        this.dishTagStyles.add(elem);
    }

    public List<DishTagStyleDetailSyncDTO> getDishTagStyles() {
        return this.dishTagStyles;
    }

    /**
     * Keeps the caller's list reference without copying, so later changes to that list show here;
     * returns this for chaining.
     */
    public DishTagStyleSyncDTO setDishTagStyles(List<DishTagStyleDetailSyncDTO> dishTagStyles) {
        this.dishTagStyles = dishTagStyles;
        return this;
    }

    public void unsetDishTagStyles() {
        this.dishTagStyles = null;
    }

    public boolean isSetDishTagStyles() {
        return this.dishTagStyles != null;
    }

    /**
     * Passing true has no effect because presence follows the list reference; only false clears
     * the field.
     */
    public void setDishTagStylesIsSet(boolean value) {
        if (!value) {
            this.dishTagStyles = null;
        }
    }

    @Override
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case DISH_TAG_STYLES:
                if (value == null) {
                    unsetDishTagStyles();
                } else {
                    setDishTagStyles((List) value);
                }
                break;
        }


    }

    @Override
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case DISH_TAG_STYLES:
                return getDishTagStyles();
        }

        throw new IllegalStateException();
    }

    @Override
    public boolean isSet(_Fields field) {
        // Null is rejected here with IllegalArgumentException, unlike getFieldValue, where a null
        // field makes the switch itself throw NullPointerException.
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch (field) {
                case DISH_TAG_STYLES:
                    return isSetDishTagStyles();
            }

            throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof DishTagStyleSyncDTO ? this.equals((DishTagStyleSyncDTO) that) : false;
        }
    }

    /**
     * Two unset lists compare equal; if just one side is set the result is false; if both are set,
     * List.equals compares the elements pairwise in order.
     */
    public boolean equals(DishTagStyleSyncDTO that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_dishTagStyles = this.isSetDishTagStyles();
            boolean that_present_dishTagStyles = that.isSetDishTagStyles();
            if (this_present_dishTagStyles || that_present_dishTagStyles) {
                if (!this_present_dishTagStyles || !that_present_dishTagStyles) {
                    return false;
                }

                if (!this.dishTagStyles.equals(that.dishTagStyles)) {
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
    public int compareTo(DishTagStyleSyncDTO other) {
        // Instances of different classes are ordered by class name; within this class, presence is
        // compared first.
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            // Boolean ordering puts false before true, so an unset instance sorts before a set
            // one, for example unset versus a set empty list gives -1.
            int lastComparison = Boolean.valueOf(this.isSetDishTagStyles()).compareTo(other.isSetDishTagStyles());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetDishTagStyles()) {
                    // TBaseHelper compares the lists element by element and then by length when
                    // one list is a prefix of the other.
                    lastComparison = TBaseHelper.compareTo(this.dishTagStyles, other.dishTagStyles);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                return 0;
            }
        }
    }

    @Override
    public DishTagStyleSyncDTO._Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        (schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        (schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("DishTagStyleSyncDTO(");
        // An unset field prints as just "DishTagStyleSyncDTO()", with no field name.
        if (this.isSetDishTagStyles()) {
            sb.append("dishTagStyles:");
            if (this.dishTagStyles == null) {
                sb.append("null");
            } else {
                sb.append(this.dishTagStyles);
            }
        }

        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
    }

    /**
     * Java serialization hook: writes the Thrift compact encoding to the stream and wraps any
     * TException in IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Mirror of writeObject; reading the compact encoding repopulates this instance through the
     * registered standard scheme.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    private static class DishTagStyleSyncDTOStandardSchemeFactory implements SchemeFactory {
        private DishTagStyleSyncDTOStandardSchemeFactory() {
        }

        @Override
        public DishTagStyleSyncDTOStandardScheme getScheme() {
            return new DishTagStyleSyncDTOStandardScheme();
        }


    }

    private static class DishTagStyleSyncDTOStandardScheme extends StandardScheme<DishTagStyleSyncDTO> {
        private DishTagStyleSyncDTOStandardScheme() {
        }

        /**
         * Reads tagged fields until the stop marker, so fields may arrive in any order and unknown
         * ones are tolerated.
         */
        @Override
        public void read(TProtocol iprot, DishTagStyleSyncDTO struct) throws TException {
            iprot.readStructBegin();

            while (true) {
                TField schemeField = iprot.readFieldBegin();
                // Type 0 is Thrift's stop marker, which ends the struct; validate runs only once
                // the whole struct has been read.
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                switch (schemeField.id) {
                    case 1:
                        // Id 1 is accepted only with list type 15; the same id with another type
                        // is skipped rather than failing.
                        if (schemeField.type == 15) {
                            TList list = iprot.readListBegin();
                            // Any previous list is replaced by a new one sized from the incoming
                            // count, so reading into a reused instance does not append.
                            struct.dishTagStyles = new ArrayList(list.size);

                            for (int i = 0; i < list.size; ++i) {
                                DishTagStyleDetailSyncDTO element = new DishTagStyleDetailSyncDTO();
                                element.read(iprot);
                                struct.dishTagStyles.add(element);
                            }

                            iprot.readListEnd();
                            struct.setDishTagStylesIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Fields with unknown ids, such as ones added by a newer peer, are skipped
                        // whole so the rest of the struct still decodes.
                        TProtocolUtil.skip(iprot, schemeField.type);

                }

                iprot.readFieldEnd();
            }
        }

        @Override
        public void write(TProtocol oprot, DishTagStyleSyncDTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(DishTagStyleSyncDTO.STRUCT_DESC);
            // An unset field is left out of the output entirely, while a set empty list is still
            // written with size 0.
            if (struct.dishTagStyles != null && struct.isSetDishTagStyles()) {
                oprot.writeFieldBegin(DishTagStyleSyncDTO.DISH_TAG_STYLES_FIELD_DESC);
                // Element type 12 is Thrift's struct type; each element then writes itself through
                // its own scheme.
                oprot.writeListBegin(new TList((byte) 12, struct.dishTagStyles.size()));

                for (DishTagStyleDetailSyncDTO element : struct.dishTagStyles) {
                    element.write(oprot);
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            // The stop field is required here because the reader loops until it sees type 0.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }


    }

    private static class DishTagStyleSyncDTOTupleSchemeFactory implements SchemeFactory {
        private DishTagStyleSyncDTOTupleSchemeFactory() {
        }

        @Override
        public DishTagStyleSyncDTOTupleScheme getScheme() {
            return new DishTagStyleSyncDTOTupleScheme();
        }


    }

    private static class DishTagStyleSyncDTOTupleScheme extends TupleScheme<DishTagStyleSyncDTO> {
        private DishTagStyleSyncDTOTupleScheme() {
        }

        /**
         * Tuple encoding has no field headers: a one-bit presence mask comes first, then the
         * present values in id order, so both ends must share the same field layout.
         */
        @Override
        public void write(TProtocol prot, DishTagStyleSyncDTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetDishTagStyles()) {
                // Bit 0 stands for the dish tag styles field; it is the only bit, matching the
                // width of 1 passed to writeBitSet.
                optionals.set(0);
            }

            oprot.writeBitSet(optionals, 1);
            if (struct.isSetDishTagStyles()) {
                // Only the element count is written here, with no element type, because the reader
                // assumes struct elements.
                oprot.writeI32(struct.dishTagStyles.size());

                for (DishTagStyleDetailSyncDTO element : struct.dishTagStyles) {
                    element.write(oprot);
                }
            }

        }

        @Override
        public void read(TProtocol prot, DishTagStyleSyncDTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Must read the same one-bit width the writer used, or the following bytes would be
            // misaligned.
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                // Builds the list header from the bare count; type 12 is fixed because the tuple
                // form carries no element type.
                TList list = new TList((byte) 12, iprot.readI32());
                struct.dishTagStyles = new ArrayList(list.size);

                for (int i = 0; i < list.size; ++i) {
                    DishTagStyleDetailSyncDTO element = new DishTagStyleDetailSyncDTO();
                    element.read(iprot);
                    struct.dishTagStyles.add(element);
                }

                struct.setDishTagStylesIsSet(true);
            }

        }
    }

    public enum _Fields implements TFieldIdEnum {
        /**
         * 项列表
         */
        DISH_TAG_STYLES((short) 1, "dishTagStyles");

        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Returns null for any id other than 1, which lets the standard reader's callers treat the
         * field as unknown instead of failing.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return DISH_TAG_STYLES;
                default:
                    return null;
            }
        }

        /**
         * Use when an unknown id is an error; the message includes the id that was asked for.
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
         * Lookup by the wire field name; returns null for unknown names, including differently
         * cased ones.
         */
        public static _Fields findByName(String name) {
            return byName.get(name);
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

        static {
            // Fills byName once at class load, after all enum constants exist, keyed by each
            // constant's field name.
            Iterator fieldIterator = EnumSet.allOf(_Fields.class).iterator();

            while (fieldIterator.hasNext()) {
                _Fields field = (_Fields) fieldIterator.next();
                byName.put(field.getFieldName(), field);
            }

        }

    }

}
