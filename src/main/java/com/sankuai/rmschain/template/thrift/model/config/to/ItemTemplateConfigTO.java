/*
 * Holds one optional string, the item price scheme name, as a Thrift struct that can be written
 * with either the field-tagged standard scheme or the compact tuple scheme. read and write look up
 * the protocol's scheme class in the static schemes map and pass control to the matching inner
 * scheme, so both factories must be registered before any instance is serialized. A field counts
 * as set exactly when it is non-null; there is no separate isset flag, so every setter, clear and
 * unset path works by assigning or nulling the reference. Java serialization is routed through the
 * same Thrift write and read, using the compact protocol over the object stream.
 */
package com.sankuai.rmschain.template.thrift.model.config.to;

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

public class ItemTemplateConfigTO implements Serializable, Cloneable,
        TBase<ItemTemplateConfigTO, ItemTemplateConfigTO._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct(
            "ItemTemplateConfigTO");
    /**
     * Field header for the name: Thrift type 11 is STRING, and id 1 must match the case 1 branch
     * in the standard read and in findByThriftId, since peers match fields by this id on the wire.
     */
    private static final TField ITEM_PRICE_SCHEME_NAME_FIELD_DESC = new TField(
            "itemPriceSchemeName", (byte) 11, (short) 1);

    // Serialization schemes keyed by the protocol's scheme type
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();

    static {
        // Keys are the scheme classes that TProtocol.getScheme returns; a protocol that reports
        // any other scheme class finds no entry here when read or write looks it up.
        schemes.put(StandardScheme.class, new ItemTemplateConfigTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new ItemTemplateConfigTOTupleSchemeFactory());
    }

    /**
     * Null means unset; every presence check in this class tests this reference rather than a bit
     * field.
     */
    public String itemPriceSchemeName;

    /**
     * Ties the struct's single field to its Thrift id and name, for reflective access through
     * getFieldValue, setFieldValue and isSet.
     */
    public enum _Fields implements TFieldIdEnum {
        ITEM_PRICE_SCHEME_NAME((short) 1, "itemPriceSchemeName");

        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        static {
            // Indexes every constant by its wire name once at class load, so findByName is a plain
            // map lookup that returns null for an unknown name.
            Iterator iterator = EnumSet.allOf(_Fields.class).iterator();
            while (iterator.hasNext()) {
                _Fields field = (_Fields) iterator.next();
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Returns null for any id other than 1, so callers such as fieldForId get null for an
         * unknown id instead of an exception.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return ITEM_PRICE_SCHEME_NAME;
            }
            return null;
        }

        /**
         * Same lookup for callers that cannot go on without a known field; for example id 7 throws
         * IllegalArgumentException with the message "Field 7 doesn't exist!".
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null)
                throw new IllegalArgumentException("Field " + fieldId
                        + " doesn't exist!");
            return fields;
        }

        public static _Fields findByName(String name) {
            return byName.get(name);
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
    }

    /**
     * Requirement type 3 is Thrift's default requirement (neither required nor optional) and value
     * type 11 is STRING; the map is wrapped unmodifiable, so it cannot change after class load.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap = Collections
            .unmodifiableMap(new EnumMap(_Fields.class) {
                private static final long serialVersionUID = 1L;
                {
                    put(ItemTemplateConfigTO._Fields.ITEM_PRICE_SCHEME_NAME,
                            new FieldMetaData("itemPriceSchemeName", (byte) 3,
                                    new FieldValueMetaData((byte) 11)));
                }
            });

    static {
        // Registers the metadata under this class so Thrift's FieldMetaData lookups can find it by
        // struct class.
        FieldMetaData.addStructMetaDataMap(ItemTemplateConfigTO.class,
                metaDataMap);
    }

    public ItemTemplateConfigTO() {
    }

    public ItemTemplateConfigTO(String itemPriceSchemeName) {
        this();
        this.itemPriceSchemeName = itemPriceSchemeName;
    }

    /**
     * Strings are immutable, so sharing the reference is enough for deepCopy; an unset source
     * field leaves this one null.
     */
    public ItemTemplateConfigTO(ItemTemplateConfigTO other) {
        if (other.isSetItemPriceSchemeName()) {
            this.itemPriceSchemeName = other.itemPriceSchemeName;
        }
    }

    public ItemTemplateConfigTO deepCopy() {
        return new ItemTemplateConfigTO(this);
    }

    /**
     * Since the only field is a nullable reference, clearing is the same as
     * unsetItemPriceSchemeName.
     */
    public void clear() {
        this.itemPriceSchemeName = null;
    }

    public String getItemPriceSchemeName() {
        return this.itemPriceSchemeName;
    }

    /**
     * Returns this so calls can be chained; passing null has the same effect as unsetting.
     */
    public ItemTemplateConfigTO setItemPriceSchemeName(String itemPriceSchemeName) {
        this.itemPriceSchemeName = itemPriceSchemeName;
        return this;
    }

    public void unsetItemPriceSchemeName() {
        this.itemPriceSchemeName = null;
    }

    public boolean isSetItemPriceSchemeName() {
        return this.itemPriceSchemeName != null;
    }

    /**
     * Passing true does nothing because presence follows from the value; only false has an effect,
     * nulling the field. Both read paths call it with true after they have already assigned the
     * string.
     */
    public void setItemPriceSchemeNameIsSet(boolean value) {
        if (!value)
            this.itemPriceSchemeName = null;
    }

    /**
     * A null value routes to unset; any other value is cast to String, so a value of another type
     * throws ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case ITEM_PRICE_SCHEME_NAME:
                if (value == null)
                    unsetItemPriceSchemeName();
                else
                    setItemPriceSchemeName((String) value);
                break;
        }
    }

    /**
     * Returns null when the name is unset, not an empty string.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case ITEM_PRICE_SCHEME_NAME:
                return getItemPriceSchemeName();
        }
        throw new IllegalStateException();
    }

    /**
     * A null field is rejected with IllegalArgumentException before the switch is reached.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case ITEM_PRICE_SCHEME_NAME:
                return isSetItemPriceSchemeName();
        }
        throw new IllegalStateException();
    }

    public boolean equals(Object that) {
        if (that == null)
            return false;
        if ((that instanceof ItemTemplateConfigTO))
            return equals((ItemTemplateConfigTO) that);
        return false;
    }

    /**
     * Two instances are equal when both names are null, or both are non-null and String.equals
     * holds; for example null against "A" is unequal at the presence check, before any string
     * comparison.
     */
    public boolean equals(ItemTemplateConfigTO that) {
        if (that == null) {
            return false;
        }
        boolean thisSet = isSetItemPriceSchemeName();
        boolean thatSet = that.isSetItemPriceSchemeName();
        if ((thisSet) || (thatSet)) {
            if (!thisSet || !thatSet) {
                return false;
            }
            if (!this.itemPriceSchemeName.equals(that.itemPriceSchemeName)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Every instance hashes to 0, which still agrees with equals because equal objects share a
     * hash.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Orders by class name when the classes differ, then unset before set (Boolean false sorts
     * before true), then by string comparison; for example unset against "A" returns a negative
     * value without comparing any strings.
     */
    public int compareTo(ItemTemplateConfigTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetItemPriceSchemeName())
                .compareTo(
                        Boolean.valueOf(other.isSetItemPriceSchemeName()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetItemPriceSchemeName()) {
            lastComparison = TBaseHelper.compareTo(this.itemPriceSchemeName,
                    other.itemPriceSchemeName);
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
     * Binary and compact protocols report StandardScheme and TTupleProtocol reports TupleScheme,
     * which selects the inner scheme used here and in write.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Prints "ItemTemplateConfigTO(itemPriceSchemeName:null)" when unset, so an unset field and
     * the literal string "null" print the same.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("ItemTemplateConfigTO(");

        sb.append("itemPriceSchemeName:");
        if (this.itemPriceSchemeName == null)
            sb.append("null");
        else {
            sb.append(this.itemPriceSchemeName);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Empty because the single field is not required; the standard read and write still call it,
     * so both paths run this check.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the Thrift compact encoding instead of default field
     * serialization; TException is wrapped to fit the IOException contract.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Must use the same protocol as writeObject, or the bytes written there will not parse here.
     */
    private void readObject(ObjectInputStream in) throws IOException,
            ClassNotFoundException {
        try {
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private static class ItemTemplateConfigTOStandardSchemeFactory implements
            SchemeFactory {
        private ItemTemplateConfigTOStandardSchemeFactory() {
        }

        public ItemTemplateConfigTO.ItemTemplateConfigTOStandardScheme getScheme() {
            return new ItemTemplateConfigTO.ItemTemplateConfigTOStandardScheme();
        }
    }

    private static class ItemTemplateConfigTOStandardScheme extends
            StandardScheme<ItemTemplateConfigTO> {
        /**
         * Reads field headers until the STOP marker (type 0) and matches fields by id; a known id
         * with an unexpected type, or any unknown id, is skipped, so data carrying extra or
         * differently typed fields can still be read.
         */
        public void read(TProtocol iprot,
                         ItemTemplateConfigTO struct) throws TException {
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1:
                        if (schemeField.type == 11) {
                            struct.itemPriceSchemeName = iprot.readString();
                            struct.setItemPriceSchemeNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }

                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // Runs only after the struct end has been read; here the check has no conditions, so
            // it never throws.
            struct.validate();
        }

        /**
         * Writes the field only when it is non-null, so an unset name is left off the wire and
         * reads back as null; the field STOP ends the struct and is what the reader's loop waits
         * for.
         */
        public void write(TProtocol oprot, ItemTemplateConfigTO struct)
                throws TException {
            struct.validate();

            oprot.writeStructBegin(ItemTemplateConfigTO.STRUCT_DESC);
            if (struct.itemPriceSchemeName != null) {
                oprot.writeFieldBegin(ItemTemplateConfigTO.ITEM_PRICE_SCHEME_NAME_FIELD_DESC);
                oprot.writeString(struct.itemPriceSchemeName);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class ItemTemplateConfigTOTupleSchemeFactory implements
            SchemeFactory {
        private ItemTemplateConfigTOTupleSchemeFactory() {
        }

        public ItemTemplateConfigTO.ItemTemplateConfigTOTupleScheme getScheme() {
            return new ItemTemplateConfigTO.ItemTemplateConfigTOTupleScheme();
        }
    }

    /**
     * Tuple encoding has no field headers: a one-bit set says whether the name follows, so the
     * writer and the reader must agree on field order and count.
     */
    private static class ItemTemplateConfigTOTupleScheme extends
            TupleScheme<ItemTemplateConfigTO> {
        public void write(TProtocol prot, ItemTemplateConfigTO struct)
                throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetItemPriceSchemeName()) {
                optionals.set(0);
            }
            // Bit 0 stands for the name; a set name writes bit 0 as 1 followed by the string, and
            // an unset one writes only the cleared bit.
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetItemPriceSchemeName())
                oprot.writeString(struct.itemPriceSchemeName);
        }

        public void read(TProtocol prot, ItemTemplateConfigTO struct)
                throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the same one-bit presence set and only then the string, mirroring write step
            // for step.
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.itemPriceSchemeName = iprot.readString();
                struct.setItemPriceSchemeNameIsSet(true);
            }
        }
    }
}
