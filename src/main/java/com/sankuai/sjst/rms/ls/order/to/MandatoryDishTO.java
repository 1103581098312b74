/*
 * Carries one dish entry, made of an int skuId, a String name and an int num, as a Thrift struct
 * with two codecs: a standard scheme that tags each field with its id and type, and a tuple scheme
 * that writes the bare values in a fixed order. The static schemes map picks the codec from the
 * scheme class the protocol reports, on every read and write. Whether skuId and num are present is
 * kept in a bit vector, while name counts as present whenever it is non-null. Java serialization
 * goes through the compact protocol, and the standard scheme calls validate on both read and
 * write, so a null name is rejected there.
 */
package com.sankuai.sjst.rms.ls.order.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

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
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * 必点菜传输对象
 */
@TypeDoc(category = TypeCategory.STRUCT, name = "MandatoryDishTO", description = "必点菜详情")
public class MandatoryDishTO implements Serializable, Cloneable, TBase<MandatoryDishTO, MandatoryDishTO._Fields> {

    /**
     * Passed to writeStructBegin by the standard scheme. The TField descriptors below carry the
     * wire ids that the reader switches on.
     */
    private static final TStruct STRUCT_DESC = new TStruct("MandatoryDishTO");

    // field type codes: 8 = i32, 11 = string
    private static final TField SKU_ID_FIELD_DESC = new TField("skuId", (byte) 8, (short)1);
    /**
     * The ids 1, 2 and 3 must agree with the _Fields ids and with the case labels in the standard
     * read. If one changes without the others, the reader skips that field as unknown and then
     * rejects the struct for missing a required field.
     */
    private static final TField NAME_FIELD_DESC = new TField("name", (byte) 11, (short)2);
    private static final TField NUM_FIELD_DESC = new TField("num", (byte) 8, (short)3);

    /**
     * Keyed by the class a protocol returns from getScheme(). read and write look up the codec
     * here, so only protocols that report one of the two classes registered below are supported.
     */
    private static final Map<Class<? extends IScheme>, org.apache.thrift.scheme.SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, org.apache.thrift.scheme.SchemeFactory>();
    static {
        schemes.put(StandardScheme.class, new MandatoryDishTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new MandatoryDishTOTupleSchemeFactory());
    }

    /**
     * 菜品skuId
     */
    @FieldDoc(
            description = "菜品skuId",
            name = "skuId",
            requiredness = Requiredness.REQUIRED)
    public int skuId;
    /**
     * 菜品名
     */
    @FieldDoc(
            description = "菜品名",
            name = "name",
            requiredness = Requiredness.REQUIRED)
    public String name;
    /**
     * 菜品数量
     */
    @FieldDoc(
            description = "菜品数量",
            name = "num",
            requiredness = Requiredness.REQUIRED)
    public int num;

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * skuId *
         */
        SKU_ID((short)1, "skuId"),
        /**
         * name *
         */
        NAME((short)2, "name"),
        /**
         * num *
         */
        NUM((short)3, "num");

        /**
         * Filled once by the static block below from every constant's field name. findByName
         * returns null for any other name.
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
            _Fields fields;
            // Maps wire ids to constants. Any other id gives null, which fieldForId passes
            // straight to its caller.
            switch(fieldId) {
                case 1: // SKU_ID
                    fields = SKU_ID;
                    break;
                case 2: // NAME
                    fields = NAME;
                    break;
                case 3: // NUM
                    fields = NUM;
                    break;
                default:
                    fields = null;
                    break;
            }
            return fields;
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception if it is not found.
         */
        public static MandatoryDishTO._Fields findByThriftIdOrThrow(int fieldId) {
            MandatoryDishTO._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                // Same lookup as findByThriftId, except that an unknown id such as 4 throws
                // instead of returning null.
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static MandatoryDishTO._Fields findByName(String name) {
            return byName.get(name);
        }

        /**
         * The wire id and field name each constant was built with, returned by the two getters
         * below.
         */
        private final short _thriftId;
        private final String _fieldName;

        _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        @Override
        public short getThriftFieldId() {
            return _thriftId;
        }

        @Override
        public String getFieldName() {
            return _fieldName;
        }
    }

    // isset id assignments
    private static final int __SKUID_ISSET_ID = 0;
    private static final int __NUM_ISSET_ID = 1;
    /**
     * Bit 0 holds the flag for skuId and bit 1 the flag for num. Name has no bit, because a null
     * name already means absent.
     */
    private BitSet __isset_bit_vector = new BitSet(2);

    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // Built as an EnumMap so entries follow the field order, wrapped as unmodifiable, and
        // registered with FieldMetaData so generic Thrift code can look up the fields of this
        // class.
        Map<MandatoryDishTO._Fields, FieldMetaData> tmpMap = new EnumMap<MandatoryDishTO._Fields, FieldMetaData>(MandatoryDishTO._Fields.class);
        tmpMap.put(_Fields.SKU_ID, new FieldMetaData("skuId", (byte) 1,
                new FieldValueMetaData((byte) 8)));
        tmpMap.put(_Fields.NAME, new FieldMetaData("name", (byte) 1,
                new FieldValueMetaData((byte) 11)));
        tmpMap.put(_Fields.NUM, new FieldMetaData("num", (byte) 1,
                new FieldValueMetaData((byte) 8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(MandatoryDishTO.class, metaDataMap);
    }

    /**
     * Leaves both flags clear, the ints at 0 and name null. Writing it through the standard scheme
     * therefore fails validate until a name is given.
     */
    public MandatoryDishTO() {
    }

    public MandatoryDishTO(
            int skuId,
            String name,
            int num)
    {
        // After the all-args constructor, skuId and num are always marked set. Name counts as
        // present only if the argument was non-null.
        this();
        this.skuId = skuId;
        setSkuIdIsSet(true);
        this.name = name;
        this.num = num;
        setNumIsSet(true);
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public MandatoryDishTO(MandatoryDishTO other) {
        // Clearing and then OR-ing makes the flags an exact copy of other's. For example, a source
        // with only skuId set gives a copy with only bit 0 set. The name String is shared, which
        // is enough for an immutable value.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.skuId = other.skuId;
        if (other.isSetName()) {
            this.name = other.name;
        }
        this.num = other.num;
    }

    @Override
    public MandatoryDishTO deepCopy() {
        return new MandatoryDishTO(this);
    }

    @Override
    public void clear() {
        // Resets the values as well as the flags, so all three fields read as unset and the ints
        // read as 0 afterwards.
        setSkuIdIsSet(false);
        this.skuId = 0;
        this.name = null;
        setNumIsSet(false);
        this.num = 0;
    }

    /**
     * skuId
     */
    public int getSkuId() {
        return this.skuId;
    }

    /**
     * Stores the value and marks it present, then returns this so calls can be chained.
     */
    public MandatoryDishTO setSkuId(int skuId) {
        this.skuId = skuId;
        setSkuIdIsSet(true);
        return this;
    }

    public void unsetSkuId() {
        // Clears only the flag. The old value stays in skuId, and getSkuId and toString still show
        // it.
        __isset_bit_vector.clear(__SKUID_ISSET_ID);
    }

    /** Returns true if field skuId is set (has been assigned a value) and false otherwise */
    public boolean isSetSkuId() {
        return __isset_bit_vector.get(__SKUID_ISSET_ID);
    }

    public void setSkuIdIsSet(boolean value) {
        __isset_bit_vector.set(__SKUID_ISSET_ID, value);
    }

    /**
     * name
     */
    public String getName() {
        return this.name;
    }

    /**
     * Nothing else needs updating, since presence is the name's nullness. Passing null here leaves
     * the field unset.
     */
    public MandatoryDishTO setName(String name) {
        this.name = name;
        return this;
    }

    public void unsetName() {
        this.name = null;
    }

    /** Returns true if field name is set (has been assigned a value) and false otherwise */
    public boolean isSetName() {
        return this.name != null;
    }

    public void setNameIsSet(boolean value) {
        // Passing true has no effect. Only false changes state, by nulling the name.
        if (!value) {
            this.name = null;
        }
    }

    /**
     * num
     */
    public int getNum() {
        return this.num;
    }

    public MandatoryDishTO setNum(int num) {
        this.num = num;
        setNumIsSet(true);
        return this;
    }

    public void unsetNum() {
        __isset_bit_vector.clear(__NUM_ISSET_ID);
    }

    /** Returns true if field num is set (has been assigned a value) and false otherwise */
    public boolean isSetNum() {
        return __isset_bit_vector.get(__NUM_ISSET_ID);
    }

    public void setNumIsSet(boolean value) {
        __isset_bit_vector.set(__NUM_ISSET_ID, value);
    }

    @Override
    public void setFieldValue(MandatoryDishTO._Fields field, Object value) {
        // A null value unsets the field. Otherwise the value is cast to Integer or String, so an
        // object of the wrong type throws ClassCastException.
        switch (field) {
            case SKU_ID:
                if (value == null) {
                    unsetSkuId();
                } else {
                    setSkuId((Integer)value);
                }
                break;

            case NAME:
                if (value == null) {
                    unsetName();
                } else {
                    setName((String)value);
                }
                break;

            case NUM:
                if (value == null) {
                    unsetNum();
                } else {
                    setNum((Integer)value);
                }
                break;

            default:
                break;
        }
    }

    @Override
    public Object getFieldValue(MandatoryDishTO._Fields field) {
        Object result;
        // The ints are boxed and returned whatever their flag says. An unset skuId therefore comes
        // back as 0, or as whatever value was last held.
        switch (field) {
            case SKU_ID:
                result = getSkuId();
                break;

            case NAME:
                result = getName();
                break;

            case NUM:
                result = getNum();
                break;

            default:
                throw new IllegalStateException();
        }
        return result;
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    @Override
    public boolean isSet(MandatoryDishTO._Fields field) {
        // A null argument is rejected before the switch so that it never reaches the enum
        // dispatch.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        boolean result;
        switch (field) {
            case SKU_ID:
                result = isSetSkuId();
                break;

            case NAME:
                result = isSetName();
                break;

            case NUM:
                result = isSetNum();
                break;

            default:
                throw new IllegalStateException();
        }
        return result;
    }

    @Override
    public boolean equals(Object that) {
        // Any non-MandatoryDishTO, and null, compares unequal. Other objects go to the typed
        // overload.
        return that != null && that instanceof MandatoryDishTO ? equals((MandatoryDishTO)that) : false;
    }

    public boolean equals(MandatoryDishTO that) {
        boolean result = false;
        // The two ints are compared by value alone, ignoring their set flags. Name must be absent
        // on both sides or equal on both. For example, two objects with skuId 5, no name and num 2
        // are equal.
        if (that != null && this.skuId == that.skuId) {
            boolean thisHasName = this.isSetName();
            boolean thatHasName = that.isSetName();
            if ((!thisHasName && !thatHasName) || (thisHasName && thatHasName && this.name.equals(that.name))) {
                result = this.num == that.num;
            }
        }
        return result;
    }


    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(MandatoryDishTO other) {
        int lastComparison;
        // Objects of different runtime classes are ordered by class name.
        if (!getClass().equals(other.getClass())) {
            lastComparison = getClass().getName().compareTo(other.getClass().getName());
        }
        else {
            // Each field is checked in id order. First the flags are compared, and since false
            // sorts before true an unset field comes first. Then the values are compared if both
            // are set. The first non-zero result decides, so skuId 3 against skuId 7 returns a
            // negative result before name is looked at.
            lastComparison = Boolean.valueOf(isSetSkuId()).compareTo(other.isSetSkuId());
            if (lastComparison == 0) {
                if (isSetSkuId()) {
                    lastComparison = TBaseHelper.compareTo(this.skuId, other.skuId);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }
                lastComparison = Boolean.valueOf(isSetName()).compareTo(other.isSetName());
                if (lastComparison == 0) {
                    if (isSetName()) {
                        lastComparison = TBaseHelper.compareTo(this.name, other.name);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }
                    lastComparison = Boolean.valueOf(isSetNum()).compareTo(other.isSetNum());
                    if (lastComparison == 0) {
                        if (isSetNum()) {
                            lastComparison = TBaseHelper.compareTo(this.num, other.num);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }
                        return 0;
                    }
                    return lastComparison;
                }
                return lastComparison;
            }
            return lastComparison;
        }
        return lastComparison;
    }

    @Override
    public _Fields fieldForId(int fieldId) {
        return MandatoryDishTO._Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        // The codec for this protocol's scheme reads into this object, overwriting the fields it
        // finds.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints the stored values whatever their flags say. A null name appears as the text null.
        StringBuilder sb = new StringBuilder("MandatoryDishTO(");

        sb.append("skuId:");
        sb.append(this.skuId);
        sb.append(", ");
        sb.append("name:");
        if (this.name == null) {
            sb.append("null");
        } else {
            sb.append(this.name);
        }
        sb.append(", ");
        sb.append("num:");
        sb.append(this.num);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // Only name is checked here, because an int has no null to test. Presence of the ints is
        // enforced by the flag checks in the standard read.
        if (this.name == null)
            throw new TProtocolException("Required field 'name' was not present! Struct: " + toString());
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            // Java serialization is routed through the Thrift compact encoding of this struct. A
            // TException is wrapped in an IOException because writeObject may only throw
            // IOException.
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
            __isset_bit_vector = new BitSet(1);
            // TCompactProtocol reports the standard scheme, so the tagged reader runs here and
            // applies its required-field checks.
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Hands out a new stateless scheme object on every call.
     */
    private static class MandatoryDishTOStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
        @Override
        public MandatoryDishTOStandardScheme getScheme() {
            return new MandatoryDishTOStandardScheme();
        }
    }

    private static class MandatoryDishTOStandardScheme extends StandardScheme<MandatoryDishTO> {

        @Override
        public void read(TProtocol iprot, MandatoryDishTO struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            // Reads fields until the STOP marker, which has type 0. A known id is accepted only
            // with its expected type code, while a wrong type or an unknown id is skipped. This
            // way extra fields from a sender with a wider struct are tolerated.
            while (true) {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) { // STOP
                    break;
                }
                switch (schemeField.id) {
                    case 1: // SKU_ID
                        if (schemeField.type == 8) {
                            struct.skuId = iprot.readI32();
                            struct.setSkuIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // NAME
                        if (schemeField.type == 11) {
                            struct.name = iprot.readString();
                            struct.setNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // NUM
                        if (schemeField.type == 8) {
                            struct.num = iprot.readI32();
                            struct.setNumIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Every field is closed with readFieldEnd, including skipped ones, so the protocol
                // stays aligned for the next readFieldBegin.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // check for required fields of primitive type, which can't be checked in the validate method
            if (!struct.isSetSkuId()) {
                throw new TProtocolException("Required field 'skuId' was not found in serialized data! Struct: " + toString());
            }
            if (!struct.isSetNum()) {
                throw new TProtocolException("Required field 'num' was not found in serialized data! Struct: " + toString());
            }
            struct.validate();
        }

        @Override
        public void write(TProtocol oprot, MandatoryDishTO struct) throws TException {
            // Validation comes first, so nothing is written for a struct without a name. By the
            // time of the null check below, validate has already guaranteed a non-null name.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // The ints are written whatever their flags say, so an unset skuId goes out as its
            // stored value, 0 after clear.
            oprot.writeFieldBegin(SKU_ID_FIELD_DESC);
            oprot.writeI32(struct.skuId);
            oprot.writeFieldEnd();
            if (struct.name != null) {
                oprot.writeFieldBegin(NAME_FIELD_DESC);
                oprot.writeString(struct.name);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(NUM_FIELD_DESC);
            oprot.writeI32(struct.num);
            oprot.writeFieldEnd();
            // The STOP field marks the end of the struct for the reader's loop.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class MandatoryDishTOTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
        @Override
        public MandatoryDishTOTupleScheme getScheme() {
            return new MandatoryDishTOTupleScheme();
        }
    }

    /**
     * Writes the three values positionally, with no ids, type codes or flags, so both sides must
     * agree on the field order. Neither direction calls validate.
     */
    private static class MandatoryDishTOTupleScheme extends TupleScheme<MandatoryDishTO> {

        @Override
        public void write(TProtocol prot, MandatoryDishTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            oprot.writeI32(struct.skuId);
            oprot.writeString(struct.name);
            oprot.writeI32(struct.num);
        }

        @Override
        public void read(TProtocol prot, MandatoryDishTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Must read in the same order write used: skuId, name, num. Every field is then marked
            // set, since the tuple form has no presence information.
            struct.skuId = iprot.readI32();
            struct.setSkuIdIsSet(true);
            struct.name = iprot.readString();
            struct.setNameIsSet(true);
            struct.num = iprot.readI32();
            struct.setNumIsSet(true);
        }
    }

}
