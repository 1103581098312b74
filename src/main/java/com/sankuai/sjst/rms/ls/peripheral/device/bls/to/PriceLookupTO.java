/*
 * Holds one lookup record (a long id, two strings and two int hot-key values) and moves it through
 * Thrift protocols. Each value's presence is tracked on its own: the three primitives by bits in a
 * BitSet, and the two strings by being non-null. equals, compareTo, toString and both wire formats
 * go by that presence rather than by raw values. read and write pick an encoding from a static
 * registry keyed by the protocol's scheme class, which the static initializer fills. Java
 * serialization is routed through the compact protocol, using those same schemes.
 */
package com.sankuai.sjst.rms.ls.peripheral.device.bls.to;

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
 * Instances are mutable, and each setter returns this so calls can be chained, e.g. new
 * PriceLookupTO().setId(7).setHotKeyNum(2).
 */
public class PriceLookupTO implements Serializable, Cloneable, TBase<PriceLookupTO, PriceLookupTO._Fields> {
    /**
     * Struct name that the standard scheme writes at the start of each encoded record.
     */
    private static final TStruct STRUCT_DESC = new TStruct("PriceLookupTO");
    /**
     * 商品id
     */
    public long id;
    /**
     * 商品名称
     */
    public String name;
    /**
     * 商品编码
     */
    public String code;
    /**
     * 快捷按键所在的第***页
     */
    public int hotKeyPage;
    /**
     * 快捷按键所在的位置
     */
    public int hotKeyNum;
    /**
     * Per-field descriptors keyed by _Fields, built read-only in the static block and registered
     * with FieldMetaData under this class.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * Bit indexes into __isset_bit_vector for the three primitive fields; the accessors below use
     * the literal indexes 0, 1 and 2, which must stay in step with these.
     */
    private static final int __ID_ISSET_ID = 0;
    private static final int __HOTKEYPAGE_ISSET_ID = 1;
    private static final int __HOTKEYNUM_ISSET_ID = 2;
    /**
     * One presence bit per primitive field, because a primitive holding 0 cannot otherwise be told
     * apart from one explicitly set to 0; the strings need no bit because null already means
     * unset.
     */
    private BitSet __isset_bit_vector = new BitSet(3);
    /**
     * Wire descriptors: name, Thrift type code (10 is i64, 11 is string, 8 is i32) and field id 1
     * to 5, which the standard scheme writes before each present value.
     */
    private static final TField ID_FIELD_DESC = new TField("id", (byte) 10, (short) 1);
    private static final TField NAME_FIELD_DESC = new TField("name", (byte) 11, (short) 2);
    private static final TField CODE_FIELD_DESC = new TField("code", (byte) 11, (short) 3);
    private static final TField HOT_KEY_PAGE_FIELD_DESC = new TField("hotKeyPage", (byte) 8, (short) 4);
    private static final TField HOT_KEY_NUM_FIELD_DESC = new TField("hotKeyNum", (byte) 8, (short) 5);
    private _Fields[] optionals = new _Fields[]{_Fields.ID, _Fields.NAME, _Fields.CODE, _Fields.HOT_KEY_PAGE, _Fields.HOT_KEY_NUM};
    /**
     * Registry from scheme class to factory; read and write look up the protocol's getScheme()
     * result here on every call.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();

    public PriceLookupTO() {
    }

    /**
     * Copies the presence bits wholesale first, so fields unset in other stay unset here even
     * though their primitive values are copied too; the strings are copied by reference, and Java
     * strings are immutable.
     */
    public PriceLookupTO(PriceLookupTO other) {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.id = other.id;
        if (other.isSetName()) {
            this.name = other.name;
        }

        if (other.isSetCode()) {
            this.code = other.code;
        }

        this.hotKeyPage = other.hotKeyPage;
        this.hotKeyNum = other.hotKeyNum;
    }

    /**
     * Same as the copy constructor; with only primitives and strings as fields there is nothing
     * deeper to copy.
     */
    public PriceLookupTO deepCopy() {
        return new PriceLookupTO(this);
    }

    /**
     * Clears every presence bit, nulls both strings and zeroes the primitives, leaving the object
     * as a fresh no-argument instance would be.
     */
    public void clear() {
        this.setIdIsSet(false);
        this.id = 0L;
        this.name = null;
        this.code = null;
        this.setHotKeyPageIsSet(false);
        this.hotKeyPage = 0;
        this.setHotKeyNumIsSet(false);
        this.hotKeyNum = 0;
    }

    public long getId() {
        return this.id;
    }

    /**
     * Setting also marks the bit, so setId(0) makes id present and it gets written, unlike the
     * default 0, which is not.
     */
    public PriceLookupTO setId(long id) {
        this.id = id;
        this.setIdIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit: getId still returns the stored value, but id is no longer
     * written, compared or printed.
     */
    public void unsetId() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetId() {
        return this.__isset_bit_vector.get(0);
    }

    public void setIdIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public String getName() {
        return this.name;
    }

    /**
     * Passing null is the same as unsetting the name, since its presence is derived from being
     * non-null.
     */
    public PriceLookupTO setName(String name) {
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
     * Passing true changes nothing: a string becomes present only once a non-null value is
     * assigned, which is why the readers assign first and then call this.
     */
    public void setNameIsSet(boolean value) {
        if (!value) {
            this.name = null;
        }

    }

    public String getCode() {
        return this.code;
    }

    /**
     * As with name, passing null leaves code unset.
     */
    public PriceLookupTO setCode(String code) {
        this.code = code;
        return this;
    }

    public void unsetCode() {
        this.code = null;
    }

    public boolean isSetCode() {
        return this.code != null;
    }

    public void setCodeIsSet(boolean value) {
        if (!value) {
            this.code = null;
        }

    }

    public int getHotKeyPage() {
        return this.hotKeyPage;
    }

    /**
     * Marks hotKeyPage present, so even 0 is written and compared.
     */
    public PriceLookupTO setHotKeyPage(int hotKeyPage) {
        this.hotKeyPage = hotKeyPage;
        this.setHotKeyPageIsSet(true);
        return this;
    }

    /**
     * The stored page number is kept; only the presence bit is cleared.
     */
    public void unsetHotKeyPage() {
        this.__isset_bit_vector.clear(1);
    }

    public boolean isSetHotKeyPage() {
        return this.__isset_bit_vector.get(1);
    }

    public void setHotKeyPageIsSet(boolean value) {
        this.__isset_bit_vector.set(1, value);
    }

    public int getHotKeyNum() {
        return this.hotKeyNum;
    }

    /**
     * Marks hotKeyNum present, so even 0 is written and compared.
     */
    public PriceLookupTO setHotKeyNum(int hotKeyNum) {
        this.hotKeyNum = hotKeyNum;
        this.setHotKeyNumIsSet(true);
        return this;
    }

    /**
     * The stored position is kept; only the presence bit is cleared.
     */
    public void unsetHotKeyNum() {
        this.__isset_bit_vector.clear(2);
    }

    public boolean isSetHotKeyNum() {
        return this.__isset_bit_vector.get(2);
    }

    public void setHotKeyNumIsSet(boolean value) {
        this.__isset_bit_vector.set(2, value);
    }

    /**
     * Generic setter keyed by enum: null unsets the field, and any other value is cast and
     * unboxed. Passing, for example, an Integer for ID therefore throws ClassCastException,
     * because the cast is to Long.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case ID:
                if (value == null) {
                    this.unsetId();
                } else {
                    this.setId((Long) value);
                }
                break;
            case NAME:
                if (value == null) {
                    this.unsetName();
                } else {
                    this.setName((String) value);
                }
                break;
            case CODE:
                if (value == null) {
                    this.unsetCode();
                } else {
                    this.setCode((String) value);
                }
                break;
            case HOT_KEY_PAGE:
                if (value == null) {
                    this.unsetHotKeyPage();
                } else {
                    this.setHotKeyPage((Integer) value);
                }
                break;
            case HOT_KEY_NUM:
                if (value == null) {
                    this.unsetHotKeyNum();
                } else {
                    this.setHotKeyNum((Integer) value);
                }
        }

    }

    /**
     * Returns boxed primitives even when the field is unset, e.g. 0L for a never-set id; use isSet
     * to tell the two cases apart.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case ID:
                return this.getId();
            case NAME:
                return this.getName();
            case CODE:
                return this.getCode();
            case HOT_KEY_PAGE:
                return this.getHotKeyPage();
            case HOT_KEY_NUM:
                return this.getHotKeyNum();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * A null field is rejected with IllegalArgumentException; each enum constant delegates to its
     * own presence check.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch (field) {
                case ID:
                    return this.isSetId();
                case NAME:
                    return this.isSetName();
                case CODE:
                    return this.isSetCode();
                case HOT_KEY_PAGE:
                    return this.isSetHotKeyPage();
                case HOT_KEY_NUM:
                    return this.isSetHotKeyNum();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    /**
     * Delegates to the typed overload only for instances of this class or a subclass; anything
     * else is unequal.
     */
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof PriceLookupTO ? this.equals((PriceLookupTO) that) : false;
        }
    }

    /**
     * Fields are checked in id order. A field absent on both sides is skipped, a field present on
     * only one side makes the records differ, and otherwise the values must match. So after
     * unsetId, two records holding ids 5 and 9 compare equal if all else matches.
     */
    public boolean equals(PriceLookupTO that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_id = this.isSetId();
            boolean that_present_id = that.isSetId();
            if (this_present_id || that_present_id) {
                if (!this_present_id || !that_present_id) {
                    return false;
                }

                if (this.id != that.id) {
                    return false;
                }
            }

            boolean this_present_name = this.isSetName();
            boolean that_present_name = that.isSetName();
            if (this_present_name || that_present_name) {
                if (!this_present_name || !that_present_name) {
                    return false;
                }

                if (!this.name.equals(that.name)) {
                    return false;
                }
            }

            boolean this_present_code = this.isSetCode();
            boolean that_present_code = that.isSetCode();
            if (this_present_code || that_present_code) {
                if (!this_present_code || !that_present_code) {
                    return false;
                }

                if (!this.code.equals(that.code)) {
                    return false;
                }
            }

            boolean this_present_hotKeyPage = this.isSetHotKeyPage();
            boolean that_present_hotKeyPage = that.isSetHotKeyPage();
            if (this_present_hotKeyPage || that_present_hotKeyPage) {
                if (!this_present_hotKeyPage || !that_present_hotKeyPage) {
                    return false;
                }

                if (this.hotKeyPage != that.hotKeyPage) {
                    return false;
                }
            }

            boolean this_present_hotKeyNum = this.isSetHotKeyNum();
            boolean that_present_hotKeyNum = that.isSetHotKeyNum();
            if (this_present_hotKeyNum || that_present_hotKeyNum) {
                if (!this_present_hotKeyNum || !that_present_hotKeyNum) {
                    return false;
                }

                if (this.hotKeyNum != that.hotKeyNum) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Returns the same value for every instance, which keeps the equals/hashCode contract because
     * equal objects always hash alike.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Objects of different classes are ordered by class name. Otherwise fields are compared in id
     * order: an unset field sorts before a set one (false before true), then set values compare
     * naturally, and the first difference decides. Example: A has no id and B has id 3, so A sorts
     * first whatever their other fields hold.
     */
    public int compareTo(PriceLookupTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetId()).compareTo(other.isSetId());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetId()) {
                    lastComparison = TBaseHelper.compareTo(this.id, other.id);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetName()).compareTo(other.isSetName());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetName()) {
                        lastComparison = TBaseHelper.compareTo(this.name, other.name);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetCode()).compareTo(other.isSetCode());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetCode()) {
                            lastComparison = TBaseHelper.compareTo(this.code, other.code);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        lastComparison = Boolean.valueOf(this.isSetHotKeyPage()).compareTo(other.isSetHotKeyPage());
                        if (lastComparison != 0) {
                            return lastComparison;
                        } else {
                            if (this.isSetHotKeyPage()) {
                                lastComparison = TBaseHelper.compareTo(this.hotKeyPage, other.hotKeyPage);
                                if (lastComparison != 0) {
                                    return lastComparison;
                                }
                            }

                            lastComparison = Boolean.valueOf(this.isSetHotKeyNum()).compareTo(other.isSetHotKeyNum());
                            if (lastComparison != 0) {
                                return lastComparison;
                            } else {
                                if (this.isSetHotKeyNum()) {
                                    lastComparison = TBaseHelper.compareTo(this.hotKeyNum, other.hotKeyNum);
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
     * Maps a wire field id to its enum constant; ids other than 1 to 5 give null.
     */
    public _Fields fieldForId(int fieldId) {
        return PriceLookupTO._Fields.findByThriftId(fieldId);
    }

    /**
     * Picks the standard or tuple scheme by the protocol's scheme class; the factory builds a new
     * scheme object on each call.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory) schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    /**
     * Same dispatch as read, used for writing.
     */
    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory) schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Lists only present fields, comma-separated in id order; e.g. with id 7 and hotKeyNum 2 set
     * the result is "PriceLookupTO(id:7, hotKeyNum:2)".
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("PriceLookupTO(");
        boolean first = true;
        if (this.isSetId()) {
            sb.append("id:");
            sb.append(this.id);
            first = false;
        }

        if (this.isSetName()) {
            // first stays true until some field is printed, so no separator comes before the first
            // entry.
            if (!first) {
                sb.append(", ");
            }

            sb.append("name:");
            if (this.name == null) {
                sb.append("null");
            } else {
                sb.append(this.name);
            }

            first = false;
        }

        if (this.isSetCode()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("code:");
            if (this.code == null) {
                sb.append("null");
            } else {
                sb.append(this.code);
            }

            first = false;
        }

        if (this.isSetHotKeyPage()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("hotKeyPage:");
            sb.append(this.hotKeyPage);
            first = false;
        }

        if (this.isSetHotKeyNum()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("hotKeyNum:");
            sb.append(this.hotKeyNum);
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Replaces default Java field serialization with the Thrift compact encoding written onto the
     * object stream; TException is wrapped in IOException to fit this method's signature.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Deserialization runs neither this class's constructors nor its field initializers, so the
     * bit vector must be created here before read sets presence bits; BitSet grows on demand
     * beyond its initial size.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Nothing is checked; the standard scheme calls this after reading and before writing.
     */
    public void validate() throws TException {
    }

    static {
        // Both encodings must be registered here for read and write to find a factory.
        schemes.put(StandardScheme.class, new PriceLookupTO.PriceLookupTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new PriceLookupTO.PriceLookupTOTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        // Requirement code 2 marks each field optional in the metadata, matching the
        // presence-based writing; the value type codes mirror the wire descriptors.
        tmpMap.put(PriceLookupTO._Fields.ID, new FieldMetaData("id", (byte) 2, new FieldValueMetaData((byte) 10)));
        tmpMap.put(PriceLookupTO._Fields.NAME, new FieldMetaData("name", (byte) 2, new FieldValueMetaData((byte) 11)));
        tmpMap.put(PriceLookupTO._Fields.CODE, new FieldMetaData("code", (byte) 2, new FieldValueMetaData((byte) 11)));
        tmpMap.put(PriceLookupTO._Fields.HOT_KEY_PAGE, new FieldMetaData("hotKeyPage", (byte) 2, new FieldValueMetaData((byte) 8)));
        tmpMap.put(PriceLookupTO._Fields.HOT_KEY_NUM, new FieldMetaData("hotKeyNum", (byte) 2, new FieldValueMetaData((byte) 8)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Publishes this class's field metadata in Thrift's global registry, where code that
        // inspects structs by class can find it.
        FieldMetaData.addStructMetaDataMap(PriceLookupTO.class, metaDataMap);
    }

    /**
     * Enum of the five field ids and names, used by the generic accessors and by the id and name
     * lookups.
     */
    public static enum _Fields implements TFieldIdEnum {
        ID((short) 1, "id"),
        NAME((short) 2, "name"),
        CODE((short) 3, "code"),
        HOT_KEY_PAGE((short) 4, "hotKeyPage"),
        HOT_KEY_NUM((short) 5, "hotKeyNum");

        /**
         * Filled in the enum's static block; findByName returns null for any name not listed.
         */
        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Unknown ids give null rather than an exception, so callers can skip fields they do not
         * know.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return ID;
                case 2:
                    return NAME;
                case 3:
                    return CODE;
                case 4:
                    return HOT_KEY_PAGE;
                case 5:
                    return HOT_KEY_NUM;
                default:
                    return null;
            }
        }

        /**
         * Throwing variant, e.g. id 6 raises IllegalArgumentException with "Field 6 doesn't
         * exist!".
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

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
            // The enum's static block runs after all constants exist, so each one can be entered
            // here under its field name.
            Iterator<_Fields> iterator = EnumSet.allOf(_Fields.class).iterator();

            while (iterator.hasNext()) {
                _Fields field = iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }

    /**
     * Hands out a new tuple scheme on each call; the scheme itself holds no state.
     */
    private static class PriceLookupTOTupleSchemeFactory implements SchemeFactory {
        private PriceLookupTOTupleSchemeFactory() {
        }

        public PriceLookupTO.PriceLookupTOTupleScheme getScheme() {
            return new PriceLookupTO.PriceLookupTOTupleScheme();
        }
    }

    /**
     * Tuple encoding puts no field ids or types on the wire, only a 5-bit presence mask followed
     * by the present values in fixed id order. Reader and writer must therefore share exactly this
     * field list and order.
     */
    private static class PriceLookupTOTupleScheme extends TupleScheme<PriceLookupTO> {
        private PriceLookupTOTupleScheme() {
        }

        public void write(TProtocol prot, PriceLookupTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i marks field id i+1. Example: if only id and code are present, bits 0 and 2 are
            // set, and exactly one i64 and then one string follow the mask.
            BitSet optionals = new BitSet();
            if (struct.isSetId()) {
                optionals.set(0);
            }

            if (struct.isSetName()) {
                optionals.set(1);
            }

            if (struct.isSetCode()) {
                optionals.set(2);
            }

            if (struct.isSetHotKeyPage()) {
                optionals.set(3);
            }

            if (struct.isSetHotKeyNum()) {
                optionals.set(4);
            }

            // The mask width, 5, must equal the count the reader passes to readBitSet.
            oprot.writeBitSet(optionals, 5);
            if (struct.isSetId()) {
                oprot.writeI64(struct.id);
            }

            if (struct.isSetName()) {
                oprot.writeString(struct.name);
            }

            if (struct.isSetCode()) {
                oprot.writeString(struct.code);
            }

            if (struct.isSetHotKeyPage()) {
                oprot.writeI32(struct.hotKeyPage);
            }

            if (struct.isSetHotKeyNum()) {
                oprot.writeI32(struct.hotKeyNum);
            }

        }

        /**
         * Values are read in the same order the writer used them; fields whose bit is clear keep
         * whatever value the struct already held.
         */
        public void read(TProtocol prot, PriceLookupTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(5);
            if (incoming.get(0)) {
                struct.id = iprot.readI64();
                struct.setIdIsSet(true);
            }

            if (incoming.get(1)) {
                struct.name = iprot.readString();
                // The string assignment just above is what makes the name present; the call only
                // satisfies the common pattern.
                struct.setNameIsSet(true);
            }

            if (incoming.get(2)) {
                struct.code = iprot.readString();
                struct.setCodeIsSet(true);
            }

            if (incoming.get(3)) {
                struct.hotKeyPage = iprot.readI32();
                struct.setHotKeyPageIsSet(true);
            }

            if (incoming.get(4)) {
                struct.hotKeyNum = iprot.readI32();
                struct.setHotKeyNumIsSet(true);
            }

        }
    }

    private static class PriceLookupTOStandardSchemeFactory implements SchemeFactory {
        private PriceLookupTOStandardSchemeFactory() {
        }

        public PriceLookupTO.PriceLookupTOStandardScheme getScheme() {
            return new PriceLookupTO.PriceLookupTOStandardScheme();
        }
    }

    /**
     * Standard encoding gives each value a header with its field id and type, so fields may arrive
     * in any order.
     */
    private static class PriceLookupTOStandardScheme extends StandardScheme<PriceLookupTO> {
        private PriceLookupTOStandardScheme() {
        }

        public void read(TProtocol iprot, PriceLookupTO struct) throws TException {
            iprot.readStructBegin();

            // Reads headers until the STOP marker (type 0), then ends the struct and runs
            // validate.
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                // A value is taken only when both the id and the type code match. A mismatched
                // type or an unknown id is skipped with TProtocolUtil.skip, so data carrying extra
                // or retyped fields still parses. A repeated id overwrites the earlier value.
                switch (schemeField.id) {
                    case 1:
                        if (schemeField.type == 10) {
                            struct.id = iprot.readI64();
                            struct.setIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 11) {
                            struct.name = iprot.readString();
                            struct.setNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == 11) {
                            struct.code = iprot.readString();
                            struct.setCodeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4:
                        if (schemeField.type == 8) {
                            struct.hotKeyPage = iprot.readI32();
                            struct.setHotKeyPageIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5:
                        if (schemeField.type == 8) {
                            struct.hotKeyNum = iprot.readI32();
                            struct.setHotKeyNumIsSet(true);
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
         * Validates first, then writes only present fields in id order, closing with the STOP
         * marker the reader's loop waits for.
         */
        public void write(TProtocol oprot, PriceLookupTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(PriceLookupTO.STRUCT_DESC);
            if (struct.isSetId()) {
                oprot.writeFieldBegin(PriceLookupTO.ID_FIELD_DESC);
                oprot.writeI64(struct.id);
                oprot.writeFieldEnd();
            }

            if (struct.name != null && struct.isSetName()) {
                oprot.writeFieldBegin(PriceLookupTO.NAME_FIELD_DESC);
                oprot.writeString(struct.name);
                oprot.writeFieldEnd();
            }

            if (struct.code != null && struct.isSetCode()) {
                oprot.writeFieldBegin(PriceLookupTO.CODE_FIELD_DESC);
                oprot.writeString(struct.code);
                oprot.writeFieldEnd();
            }

            if (struct.isSetHotKeyPage()) {
                oprot.writeFieldBegin(PriceLookupTO.HOT_KEY_PAGE_FIELD_DESC);
                oprot.writeI32(struct.hotKeyPage);
                oprot.writeFieldEnd();
            }

            if (struct.isSetHotKeyNum()) {
                oprot.writeFieldBegin(PriceLookupTO.HOT_KEY_NUM_FIELD_DESC);
                oprot.writeI32(struct.hotKeyNum);
                oprot.writeFieldEnd();
            }

            // Without this STOP marker the reader would go on parsing the bytes that follow as
            // more fields of this struct.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }
}
