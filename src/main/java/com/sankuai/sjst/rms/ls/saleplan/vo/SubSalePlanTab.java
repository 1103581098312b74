/*
 * Holds one sale-plan tab record (an int type, a String name and a long onlineSalesId) and
 * converts it to and from Apache Thrift protocols. Whether type and onlineSalesId have been
 * assigned is tracked in a two-bit BitSet, while name counts as present whenever it is non-null.
 * read and write look up a scheme factory by the protocol's scheme class. The standard scheme
 * writes tagged fields and checks that all three are present on read; the tuple scheme writes the
 * bare values in a fixed order. Java serialization is routed through the compact protocol, so both
 * paths produce Thrift bytes.
 */
package com.sankuai.sjst.rms.ls.saleplan.vo;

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
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class SubSalePlanTab implements Serializable, Cloneable, TBase<SubSalePlanTab, SubSalePlanTab._Fields> {
    /**
     * Descriptors used by the standard scheme's write: the byte is the Thrift type code (8 = i32,
     * 11 = string, 10 = i64) and the short is the field id, which the reader's switch matches
     * against.
     */
    private static final TStruct STRUCT_DESC = new TStruct("SubSalePlanTab");
    private static final TField TYPE_FIELD_DESC = new TField("type", (byte)8, (short)1);
    private static final TField NAME_FIELD_DESC = new TField("name", (byte)11, (short)2);
    private static final TField ONLINE_SALES_ID_FIELD_DESC = new TField("onlineSalesId", (byte)10, (short)3);
    /**
     * Filled once in the static block below, keyed by scheme class, so read and write can pick a
     * scheme from protocol.getScheme().
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    public static final Map<SubSalePlanTab._Fields, FieldMetaData> metaDataMap;
    /**
     * Bit indexes into __isset_bit_vector; name needs no bit because its presence is read from
     * whether it is null.
     */
    private static final int __TYPE_ISSET_ID = 0;
    private static final int __ONLINESALESID_ISSET_ID = 1;
    private BitSet __isset_bit_vector = new BitSet(2);
    /**
     * 时段分类
    */
    public int type;
    /**
     * 自定义tab名称
    */
    public String name;
    /**
     * 联动的线上id
    */
    public long onlineSalesId;

    public SubSalePlanTab() {
    }

    /**
     * Marks type and onlineSalesId as set, while name counts as set only if the argument is
     * non-null.
     */
    public SubSalePlanTab(int type, String name, long onlineSalesId) {
        this();
        this.type = type;
        this.setTypeIsSet(true);
        this.name = name;
        this.onlineSalesId = onlineSalesId;
        this.setOnlineSalesIdIsSet(true);
    }

    /**
     * The isset bits are copied wholesale first, so the copy reports exactly the same set fields
     * as the source; name shares the same String reference, which is harmless for an immutable
     * String.
     */
    public SubSalePlanTab(SubSalePlanTab other) {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.type = other.type;
        if(other.isSetName()) {
            this.name = other.name;
        }

        this.onlineSalesId = other.onlineSalesId;
    }

    public SubSalePlanTab deepCopy() {
        return new SubSalePlanTab(this);
    }

    /**
     * Restores each field to its default value and clears both isset bits, so isSet reports false
     * for all three fields afterwards.
     */
    public void clear() {
        this.setTypeIsSet(false);
        this.type = 0;
        this.name = null;
        this.setOnlineSalesIdIsSet(false);
        this.onlineSalesId = 0L;
    }

    public int getType() {
        return this.type;
    }

    /**
     * Setters return this so calls can be chained, e.g. new
     * SubSalePlanTab().setType(1).setName("a").setOnlineSalesId(5L).
     */
    public SubSalePlanTab setType(int type) {
        this.type = type;
        this.setTypeIsSet(true);
        return this;
    }

    /**
     * Only clears the flag; the int value stays in place and is still returned by getType and used
     * by equals and toString.
     */
    public void unsetType() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetType() {
        return this.__isset_bit_vector.get(0);
    }

    public void setTypeIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public String getName() {
        return this.name;
    }

    public SubSalePlanTab setName(String name) {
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
     * Passing true has no effect here: name becomes set only when a non-null String is assigned.
     */
    public void setNameIsSet(boolean value) {
        if(!value) {
            this.name = null;
        }

    }

    public long getOnlineSalesId() {
        return this.onlineSalesId;
    }

    public SubSalePlanTab setOnlineSalesId(long onlineSalesId) {
        this.onlineSalesId = onlineSalesId;
        this.setOnlineSalesIdIsSet(true);
        return this;
    }

    public void unsetOnlineSalesId() {
        this.__isset_bit_vector.clear(1);
    }

    public boolean isSetOnlineSalesId() {
        return this.__isset_bit_vector.get(1);
    }

    public void setOnlineSalesIdIsSet(boolean value) {
        this.__isset_bit_vector.set(1, value);
    }

    /**
     * A null value unsets the field; any other value is cast to the field's boxed type, so passing
     * a Long for TYPE throws ClassCastException.
     */
    public void setFieldValue(SubSalePlanTab._Fields field, Object value) {
        switch(field) {
            case TYPE:
                if(value == null) {
                    this.unsetType();
                } else {
                    this.setType(((Integer)value).intValue());
                }
                break;
            case NAME:
                if(value == null) {
                    this.unsetName();
                } else {
                    this.setName((String)value);
                }
                break;
            case ONLINE_SALES_ID:
                if(value == null) {
                    this.unsetOnlineSalesId();
                } else {
                    this.setOnlineSalesId(((Long)value).longValue());
                }
        }

    }

    /**
     * Returns the boxed value whether or not the field is marked set, e.g. 0 for a type that was
     * never assigned.
     */
    public Object getFieldValue(SubSalePlanTab._Fields field) {
        switch(field) {
            case TYPE:
                return Integer.valueOf(this.getType());
            case NAME:
                return this.getName();
            case ONLINE_SALES_ID:
                return Long.valueOf(this.getOnlineSalesId());
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * A null field is rejected with IllegalArgumentException instead of falling through the
     * switch.
     */
    public boolean isSet(SubSalePlanTab._Fields field) {
        if(field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case TYPE:
                    return this.isSetType();
                case NAME:
                    return this.isSetName();
                case ONLINE_SALES_ID:
                    return this.isSetOnlineSalesId();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        if(that == null) {
            return false;
        } else {
            return that instanceof SubSalePlanTab?this.equals((SubSalePlanTab)that):false;
        }
    }

    /**
     * type and onlineSalesId are compared by value alone, ignoring isset bits; name matches when
     * both are null or both are equal strings.
     */
    public boolean equals(SubSalePlanTab that) {
        if(that == null) {
            return false;
        } else {
            boolean result = true;
            result = result && this.type == that.type;
            boolean thisNameSet = this.isSetName();
            boolean thatNameSet = that.isSetName();
            result = result && (!thisNameSet && !thatNameSet || thisNameSet && thatNameSet && this.name.equals(that.name));
            result = result && this.onlineSalesId == that.onlineSalesId;
            return result;
        }
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Orders first by class name, then field by field in id order: isset flags are compared before
     * values, and unset sorts before set because false compares below true. Example: this has type
     * unset and other has it set, so Boolean.FALSE.compareTo(TRUE) returns -1 at once.
     */
    public int compareTo(SubSalePlanTab other) {
        if(!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int cmp = 0;
            cmp = Boolean.valueOf(this.isSetType()).compareTo(Boolean.valueOf(other.isSetType()));
            if(cmp != 0) {
                return cmp;
            } else {
                if(this.isSetType()) {
                    cmp = TBaseHelper.compareTo(this.type, other.type);
                    if(cmp != 0) {
                        return cmp;
                    }
                }

                cmp = Boolean.valueOf(this.isSetName()).compareTo(Boolean.valueOf(other.isSetName()));
                if(cmp != 0) {
                    return cmp;
                } else {
                    if(this.isSetName()) {
                        cmp = TBaseHelper.compareTo(this.name, other.name);
                        if(cmp != 0) {
                            return cmp;
                        }
                    }

                    cmp = Boolean.valueOf(this.isSetOnlineSalesId()).compareTo(Boolean.valueOf(other.isSetOnlineSalesId()));
                    if(cmp != 0) {
                        return cmp;
                    } else {
                        if(this.isSetOnlineSalesId()) {
                            cmp = TBaseHelper.compareTo(this.onlineSalesId, other.onlineSalesId);
                            if(cmp != 0) {
                                return cmp;
                            }
                        }

                        return 0;
                    }
                }
            }
        }
    }

    /**
     * Returns null for an id outside 1 to 3.
     */
    public SubSalePlanTab._Fields fieldForId(int fieldId) {
        return SubSalePlanTab._Fields.findByThriftId(fieldId);
    }

    /**
     * The protocol's scheme class must be StandardScheme or TupleScheme, the only two keys
     * registered in schemes.
     */
    public void read(TProtocol protocol) throws TException {
        ((SchemeFactory)schemes.get(protocol.getScheme())).getScheme().read(protocol, this);
    }

    public void write(TProtocol protocol) throws TException {
        ((SchemeFactory)schemes.get(protocol.getScheme())).getScheme().write(protocol, this);
    }

    /**
     * type and onlineSalesId are printed even when their isset bit is clear, so an unassigned type
     * appears as 0.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder("SubSalePlanTab(");
        builder.append("type:");
        builder.append(this.type);
        builder.append(", ");
        builder.append("name:");
        if(this.name == null) {
            builder.append("null");
        } else {
            builder.append(this.name);
        }

        builder.append(", ");
        builder.append("onlineSalesId:");
        builder.append(this.onlineSalesId);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Only name is checked here; the presence of type and onlineSalesId is enforced by the
     * standard scheme's read when it reaches the stop field.
     */
    public void validate() throws TException {
        if(this.name == null) {
            throw new TProtocolException("Required field \'name\' was not present! Struct: " + this.toString());
        }
    }

    /**
     * Java serialization writes the struct through TCompactProtocol, which uses the standard
     * scheme, so validate runs and a null name fails with the TException wrapped in an
     * IOException.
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
            // Java deserialization does not run field initializers for this class, so the bit
            // vector must be created here before read sets any flags.
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Registers both scheme factories; read and write depend on these entries existing.
        schemes.put(StandardScheme.class, new SubSalePlanTab.SubSalePlanTabStandardSchemeFactory());
        schemes.put(TupleScheme.class, new SubSalePlanTab.SubSalePlanTabTupleSchemeFactory());
        EnumMap fieldMap = new EnumMap(SubSalePlanTab._Fields.class);
        // The byte 1 passed to each FieldMetaData marks the field as required, and the nested byte
        // repeats its Thrift type code.
        fieldMap.put(SubSalePlanTab._Fields.TYPE, new FieldMetaData("type", (byte)1, new FieldValueMetaData((byte)8)));
        fieldMap.put(SubSalePlanTab._Fields.NAME, new FieldMetaData("name", (byte)1, new FieldValueMetaData((byte)11)));
        fieldMap.put(SubSalePlanTab._Fields.ONLINE_SALES_ID, new FieldMetaData("onlineSalesId", (byte)1, new FieldValueMetaData((byte)10)));
        metaDataMap = Collections.unmodifiableMap(fieldMap);
        // Publishes the metadata globally so it can be looked up by class through FieldMetaData.
        FieldMetaData.addStructMetaDataMap(SubSalePlanTab.class, metaDataMap);
    }

    /**
     * Links each field's Thrift id to its name and supports lookup in either direction.
     */
    public static enum _Fields implements TFieldIdEnum {
        TYPE((short)1, "type"),
        NAME((short)2, "name"),
        ONLINE_SALES_ID((short)3, "onlineSalesId");

        /**
         * Filled by the enum's static block, once all constants exist.
         */
        private static final Map<String, SubSalePlanTab._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        public static SubSalePlanTab._Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return TYPE;
                case 2:
                    return NAME;
                case 3:
                    return ONLINE_SALES_ID;
                default:
                    return null;
            }
        }

        /**
         * Unlike findByThriftId, which returns null, an unknown id raises IllegalArgumentException
         * naming that id.
         */
        public static SubSalePlanTab._Fields findByThriftIdOrThrow(int fieldId) {
            SubSalePlanTab._Fields field = findByThriftId(fieldId);
            if(field == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn\'t exist!");
            } else {
                return field;
            }
        }

        /**
         * Returns null for a name that is not one of the three field names.
         */
        public static SubSalePlanTab._Fields findByName(String name) {
            return (SubSalePlanTab._Fields)byName.get(name);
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
            // Indexes each constant under its field name so findByName is a single map lookup.
            Iterator iterator = EnumSet.allOf(SubSalePlanTab._Fields.class).iterator();

            while(iterator.hasNext()) {
                SubSalePlanTab._Fields field = (SubSalePlanTab._Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }

    /**
     * Writes the three values in a fixed order with no field ids or stop marker, so the reading
     * side must expect exactly the same order and types.
     */
    private static class SubSalePlanTabTupleScheme extends TupleScheme<SubSalePlanTab> {
        private SubSalePlanTabTupleScheme() {
        }

        public void write(TProtocol protocol, SubSalePlanTab struct) throws TException {
            TTupleProtocol tupleProtocol = (TTupleProtocol)protocol;
            tupleProtocol.writeI32(struct.type);
            tupleProtocol.writeString(struct.name);
            tupleProtocol.writeI64(struct.onlineSalesId);
        }

        public void read(TProtocol protocol, SubSalePlanTab struct) throws TException {
            TTupleProtocol tupleProtocol = (TTupleProtocol)protocol;
            // Each value is read in write order and then marked set, including name, whose flag
            // setter has no effect when given true.
            struct.type = tupleProtocol.readI32();
            struct.setTypeIsSet(true);
            struct.name = tupleProtocol.readString();
            struct.setNameIsSet(true);
            struct.onlineSalesId = tupleProtocol.readI64();
            struct.setOnlineSalesIdIsSet(true);
        }
    }

    private static class SubSalePlanTabTupleSchemeFactory implements SchemeFactory {
        private SubSalePlanTabTupleSchemeFactory() {
        }

        public SubSalePlanTab.SubSalePlanTabTupleScheme getScheme() {
            return new SubSalePlanTab.SubSalePlanTabTupleScheme();
        }
    }

    /**
     * Tagged encoding: each field carries its id and type, so the reader can skip fields it does
     * not know.
     */
    private static class SubSalePlanTabStandardScheme extends StandardScheme<SubSalePlanTab> {
        private SubSalePlanTabStandardScheme() {
        }

        /**
         * Loops over field headers until the STOP marker, whose type code is 0.
         */
        public void read(TProtocol protocol, SubSalePlanTab struct) throws TException {
            protocol.readStructBegin();

            while(true) {
                TField field = protocol.readFieldBegin();
                // When the struct ends, type and onlineSalesId must have been seen, and then
                // validate requires name, so a message missing any of the three fails.
                if(field.type == 0) {
                    protocol.readStructEnd();
                    if(!struct.isSetType()) {
                        throw new TProtocolException("Required field \'type\' was not found in serialized data! Struct: " + this.toString());
                    } else if(!struct.isSetOnlineSalesId()) {
                        throw new TProtocolException("Required field \'onlineSalesId\' was not found in serialized data! Struct: " + this.toString());
                    } else {
                        struct.validate();
                        return;
                    }
                }

                // A known id with the wrong type code, or an unknown id, is skipped rather than
                // rejected, so extra fields from another writer are tolerated.
                switch(field.id) {
                    case 1:
                        if(field.type == 8) {
                            struct.type = protocol.readI32();
                            struct.setTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(protocol, field.type);
                        }
                        break;
                    case 2:
                        if(field.type == 11) {
                            struct.name = protocol.readString();
                            struct.setNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(protocol, field.type);
                        }
                        break;
                    case 3:
                        if(field.type == 10) {
                            struct.onlineSalesId = protocol.readI64();
                            struct.setOnlineSalesIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(protocol, field.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(protocol, field.type);
                }

                // Closes each field before the next header is read, including fields that were
                // skipped.
                protocol.readFieldEnd();
            }
        }

        /**
         * validate runs before anything is written, so a null name throws without leaving a
         * partial struct in the output.
         */
        public void write(TProtocol protocol, SubSalePlanTab struct) throws TException {
            struct.validate();
            protocol.writeStructBegin(SubSalePlanTab.STRUCT_DESC);
            protocol.writeFieldBegin(SubSalePlanTab.TYPE_FIELD_DESC);
            protocol.writeI32(struct.type);
            protocol.writeFieldEnd();
            // The name field is written only when it is non-null, although validate has already
            // required it.
            if(struct.name != null) {
                protocol.writeFieldBegin(SubSalePlanTab.NAME_FIELD_DESC);
                protocol.writeString(struct.name);
                protocol.writeFieldEnd();
            }

            protocol.writeFieldBegin(SubSalePlanTab.ONLINE_SALES_ID_FIELD_DESC);
            protocol.writeI64(struct.onlineSalesId);
            protocol.writeFieldEnd();
            // The stop marker ends the reader's loop in read above.
            protocol.writeFieldStop();
            protocol.writeStructEnd();
        }
    }

    private static class SubSalePlanTabStandardSchemeFactory implements SchemeFactory {
        private SubSalePlanTabStandardSchemeFactory() {
        }

        /**
         * A fresh scheme instance is returned on every call.
         */
        public SubSalePlanTab.SubSalePlanTabStandardScheme getScheme() {
            return new SubSalePlanTab.SubSalePlanTabStandardScheme();
        }
    }
}
