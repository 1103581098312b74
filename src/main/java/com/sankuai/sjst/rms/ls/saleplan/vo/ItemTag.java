/*
 * Holds a single required String, name, and converts it to and from Thrift protocols. Presence is
 * simply the name being non-null, so there are no isset bits. read and write pick the standard
 * (field-tagged) or tuple scheme from the static schemes map by the protocol's scheme class, and
 * Java serialization reuses them over a compact protocol. validate requires a non-null name, and
 * the standard scheme calls it after reading and before writing.
 */
package com.sankuai.sjst.rms.ls.saleplan.vo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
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
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class ItemTag implements Serializable, Cloneable, TBase<ItemTag, ItemTag._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("ItemTag");
    private static final TField NAME_FIELD_DESC = new TField("name", (byte)11, (short)1);
    /**
     * Filled in the static block; read and write look up the factory for the protocol's scheme
     * class here.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    public static final Map<ItemTag._Fields, FieldMetaData> metaDataMap;
    public String name;

    public String getName() {
        return this.name;
    }

    /**
     * Storing null here leaves the tag unset, and a later standard write would then fail
     * validation.
     */
    public ItemTag setName(String name) {
        this.name = name;
        return this;
    }

    public void unsetName() {
        this.name = null;
    }

    public boolean isSetName() {
        return this.name != null;
    }

    /**
     * Passing true has no effect; only a non-null name makes the field present.
     */
    public void setNameIsSet(boolean value) {
        if (!value) {
            this.name = null;
        }

    }

    /**
     * A null value clears the name; any other value must be a String or the cast throws
     * ClassCastException.
     */
    public void setFieldValue(ItemTag._Fields field, Object value) {
        switch (field) {
            case NAME:
                if (value == null) {
                    this.unsetName();
                } else {
                    this.setName((String)value);
                }
            default:
        }
    }

    /**
     * Returns the name, which is null when unset.
     */
    public Object getFieldValue(ItemTag._Fields field) {
        switch (field) {
            case NAME:
                return this.getName();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * A null field throws IllegalArgumentException before the switch runs.
     */
    public boolean isSet(ItemTag._Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch (field) {
                case NAME:
                    return this.isSetName();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof ItemTag ? this.equals((ItemTag)that) : false;
        }
    }

    /**
     * Two tags are equal when both names are null or both are equal strings; one null and one set
     * gives false.
     */
    public boolean equals(ItemTag that) {
        if (that == null) {
            return false;
        } else {
            boolean thisPresent = this.isSetName();
            boolean thatPresent = that.isSetName();
            if (thisPresent || thatPresent) {
                if (!thisPresent || !thatPresent) {
                    return false;
                }

                if (!this.name.equals(that.name)) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Returns 0 for every instance, so equal tags always share a hash as equals requires.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * An unset name sorts before a set one; two set names are compared with TBaseHelper.compareTo.
     * A null other throws NullPointerException at getClass.
     */
    public int compareTo(ItemTag other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int result = 0;
            result = Boolean.valueOf(this.isSetName()).compareTo(other.isSetName());
            if (result != 0) {
                return result;
            } else {
                if (this.isSetName()) {
                    result = TBaseHelper.compareTo(this.name, other.name);
                    if (result != 0) {
                        return result;
                    }
                }

                return 0;
            }
        }
    }

    /**
     * Returns null for any id other than 1.
     */
    public ItemTag._Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public void read(TProtocol protocol) throws TException {
        ((SchemeFactory)schemes.get(protocol.getScheme())).getScheme().read(protocol, this);
    }

    public void write(TProtocol protocol) throws TException {
        ((SchemeFactory)schemes.get(protocol.getScheme())).getScheme().write(protocol, this);
    }

    /**
     * Prints "null" for an unset name, giving ItemTag(name:null); unlike the standard writer it
     * never throws.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder("ItemTag(");
        builder.append("name:");
        if (this.name == null) {
            builder.append("null");
        } else {
            builder.append(this.name);
        }

        builder.append(")");
        return builder.toString();
    }

    /**
     * The standard scheme runs this after reading and before writing, so a tag without a name
     * cannot pass through that scheme in either direction.
     */
    public void validate() throws TException {
        if (this.name == null) {
            throw new TProtocolException("Required field 'name' was not present! Struct: " + this.toString());
        }
    }

    /**
     * Leaves name null, so the instance fails validate until a name is set.
     */
    public ItemTag() {
    }

    public ItemTag(String name) {
        this();
        this.name = name;
    }

    /**
     * Copies the name reference when present; otherwise name stays null.
     */
    public ItemTag(ItemTag other) {
        if (other.isSetName()) {
            this.name = other.name;
        }

    }

    public ItemTag deepCopy() {
        return new ItemTag(this);
    }

    public void clear() {
        this.name = null;
    }

    /**
     * Goes through the compact protocol, which uses the standard scheme, so serializing a tag with
     * a null name fails validation and the TException comes out wrapped in an IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * The stream must contain a name, because the standard reader validates when it reaches the
     * stop field.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Both factories must be registered before any read or write, since those calls look them
        // up by scheme class.
        schemes.put(StandardScheme.class, new ItemTag.ItemTagStandardSchemeFactory());
        schemes.put(TupleScheme.class, new ItemTag.ItemTagTupleSchemeFactory());
        EnumMap fieldMap = new EnumMap(ItemTag._Fields.class);
        // Requirement flag 1 marks name as required in the metadata, matching validate.
        fieldMap.put(ItemTag._Fields.NAME, new FieldMetaData("name", (byte)1, new FieldValueMetaData((byte)11)));
        metaDataMap = Collections.unmodifiableMap(fieldMap);
        FieldMetaData.addStructMetaDataMap(ItemTag.class, metaDataMap);
    }

    public static enum _Fields implements TFieldIdEnum {
        NAME((short)1, "name");

        /**
         * Filled once by the static block below and read by findByName.
         */
        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return NAME;
                default:
                    return null;
            }
        }

        /**
         * Turns the null from findByThriftId into an IllegalArgumentException that names the id.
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
            // Runs after all constants exist, so each constant's name gets indexed.
            Iterator iterator = EnumSet.allOf(_Fields.class).iterator();

            while(iterator.hasNext()) {
                _Fields field = (_Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }

    /**
     * The tuple form carries only the string itself, with no field id, type or presence flag,
     * since name is required.
     */
    private static class ItemTagTupleScheme extends TupleScheme<ItemTag> {
        private ItemTagTupleScheme() {
        }

        public void write(TProtocol protocol, ItemTag tag) throws TException {
            TTupleProtocol tupleProtocol = (TTupleProtocol)protocol;
            tupleProtocol.writeString(tag.name);
        }

        /**
         * Reads the string unconditionally, so the stream must hold exactly what the tuple writer
         * wrote.
         */
        public void read(TProtocol protocol, ItemTag tag) throws TException {
            TTupleProtocol tupleProtocol = (TTupleProtocol)protocol;
            tag.name = tupleProtocol.readString();
            tag.setNameIsSet(true);
        }
    }

    private static class ItemTagTupleSchemeFactory implements SchemeFactory {
        private ItemTagTupleSchemeFactory() {
        }

        public ItemTagTupleScheme getScheme() {
            return new ItemTagTupleScheme();
        }
    }

    private static class ItemTagStandardScheme extends StandardScheme<ItemTag> {
        private ItemTagStandardScheme() {
        }

        /**
         * Reads tagged fields until the stop field (type 0); a field 1 of the wrong type and any
         * other id are skipped, then validate rejects input that left name null.
         */
        public void read(TProtocol protocol, ItemTag tag) throws TException {
            protocol.readStructBegin();

            while(true) {
                TField field = protocol.readFieldBegin();
                if (field.type == 0) {
                    protocol.readStructEnd();
                    tag.validate();
                    return;
                }

                switch (field.id) {
                    case 1:
                        if (field.type == 11) {
                            tag.name = protocol.readString();
                            tag.setNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(protocol, field.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(protocol, field.type);
                }

                protocol.readFieldEnd();
            }
        }

        /**
         * validate throws before anything is written when name is null, so no partial struct is
         * emitted.
         */
        public void write(TProtocol protocol, ItemTag tag) throws TException {
            tag.validate();
            protocol.writeStructBegin(ItemTag.STRUCT_DESC);
            if (tag.name != null) {
                protocol.writeFieldBegin(ItemTag.NAME_FIELD_DESC);
                protocol.writeString(tag.name);
                protocol.writeFieldEnd();
            }

            // The stop field closes the struct, and the reader's loop ends on it.
            protocol.writeFieldStop();
            protocol.writeStructEnd();
        }
    }

    /**
     * Registered under StandardScheme.class; each getScheme call returns a new scheme.
     */
    private static class ItemTagStandardSchemeFactory implements SchemeFactory {
        private ItemTagStandardSchemeFactory() {
        }

        public ItemTagStandardScheme getScheme() {
            return new ItemTagStandardScheme();
        }
    }
}
