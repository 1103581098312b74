/*
 * Holds one record of two required integers (total and business system), an optional name string
 * and an optional list of PaySeqDetail entries, and converts it to and from Thrift protocols.
 * Presence is tracked in two ways: a bit vector for the two primitive ints, and null for the
 * string and list. The copy, equality, ordering and serialization code all read presence through
 * the isSet methods. read and write pick a field-tagged or a positional scheme from the protocol's
 * scheme class, and Java serialization is routed through the compact protocol. The static
 * initializer registers both schemes and the field metadata before any instance can be read or
 * written.
 */
package com.sankuai.sjst.rms.ls.book.model;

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
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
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

public class BaseItemData implements Serializable, Cloneable, TBase<BaseItemData, BaseItemData._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("BaseItemData");
    /**
     * The type bytes are Thrift TType codes (8 is I32, 11 is STRING, 15 is LIST), and the ids 1 to
     * 4 match the _Fields ids; the standard scheme writes these headers.
     */
    private static final TField TOTAL_FIELD_DESC = new TField("total", (byte)8, (short)1);
    private static final TField BUSINESS_SYSTEM_FIELD_DESC = new TField("businessSystem", (byte)8, (short)2);
    private static final TField BUSINESS_SYS_NAME_FIELD_DESC = new TField("businessSysName", (byte)11, (short)3);
    private static final TField PAY_DETAILS_FIELD_DESC = new TField("payDetails", (byte)15, (short)4);
    /**
     * Keyed by scheme class so read and write can find the factory for the protocol in use; it is
     * filled in the static block below.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
    public int total;
    public int businessSystem;
    public String businessSysName;
    public List<PaySeqDetail> payDetails;
    /**
     * Bit indices into __isset_bit_vector: bit 0 records whether total was assigned and bit 1
     * whether businessSystem was, because a primitive int cannot be null.
     */
    private static final int __TOTAL_ISSET_ID = 0;
    private static final int __BUSINESSSYSTEM_ISSET_ID = 1;
    private BitSet __isset_bit_vector = new BitSet(2);

    private _Fields[] optionals = {_Fields.BUSINESS_SYS_NAME, _Fields.PAY_DETAILS};
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    public BaseItemData() {
    }

    /**
     * Assigning the two required fields also raises their presence bits, so isSetTotal and
     * isSetBusinessSystem are true afterwards even when the values are 0.
     */
    public BaseItemData(int total, int businessSystem) {
        this();
        this.total = total;
        this.setTotalIsSet(true);
        this.businessSystem = businessSystem;
        this.setBusinessSystemIsSet(true);
    }

    /**
     * Copies presence bits and values from other; after this, each copy can change its own pay
     * detail list without affecting the other.
     */
    public BaseItemData(BaseItemData other) {
        // Clearing first and then OR-ing makes this vector an exact copy of other's bits.
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        this.total = other.total;
        this.businessSystem = other.businessSystem;
        // The String reference is shared; Java strings are immutable, so both copies can hold it.
        if (other.isSetBusinessSysName()) {
            this.businessSysName = other.businessSysName;
        }

        if (other.isSetPayDetails()) {
            // Each element is cloned through the PaySeqDetail copy constructor, so the new list
            // shares neither the list nor its elements with other.
            List<PaySeqDetail> payDetailsCopy = new ArrayList();
            Iterator iterator = other.payDetails.iterator();

            while(iterator.hasNext()) {
                PaySeqDetail other_element = (PaySeqDetail)iterator.next();
                payDetailsCopy.add(new PaySeqDetail(other_element));
            }

            this.payDetails = payDetailsCopy;
        }

    }

    public BaseItemData deepCopy() {
        return new BaseItemData(this);
    }

    /**
     * Resets to the no-arg state: both presence bits false, both ints 0, and both object fields
     * null, which makes them unset.
     */
    public void clear() {
        this.setTotalIsSet(false);
        this.total = 0;
        this.setBusinessSystemIsSet(false);
        this.businessSystem = 0;
        this.businessSysName = null;
        this.payDetails = null;
    }

    public int getTotal() {
        return this.total;
    }

    public BaseItemData setTotal(int total) {
        this.total = total;
        this.setTotalIsSet(true);
        return this;
    }

    /**
     * Only the presence bit is cleared; total keeps its value. For example, after setTotal(5) and
     * then unsetTotal(), getTotal() still returns 5 while isSetTotal() is false.
     */
    public void unsetTotal() {
        this.__isset_bit_vector.clear(0);
    }

    public boolean isSetTotal() {
        return this.__isset_bit_vector.get(0);
    }

    public void setTotalIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value);
    }

    public int getBusinessSystem() {
        return this.businessSystem;
    }

    public BaseItemData setBusinessSystem(int businessSystem) {
        this.businessSystem = businessSystem;
        this.setBusinessSystemIsSet(true);
        return this;
    }

    public void unsetBusinessSystem() {
        this.__isset_bit_vector.clear(1);
    }

    public boolean isSetBusinessSystem() {
        return this.__isset_bit_vector.get(1);
    }

    public void setBusinessSystemIsSet(boolean value) {
        this.__isset_bit_vector.set(1, value);
    }

    public String getBusinessSysName() {
        return this.businessSysName;
    }

    /**
     * Presence of the name is its non-null state, so passing null here is the same as
     * unsetBusinessSysName.
     */
    public BaseItemData setBusinessSysName(String businessSysName) {
        this.businessSysName = businessSysName;
        return this;
    }

    public void unsetBusinessSysName() {
        this.businessSysName = null;
    }

    public boolean isSetBusinessSysName() {
        return this.businessSysName != null;
    }

    /**
     * Only false has an effect (it nulls the field); true changes nothing, because presence
     * follows from the value being non-null.
     */
    public void setBusinessSysNameIsSet(boolean value) {
        if (!value) {
            this.businessSysName = null;
        }

    }

    /**
     * A null list reports 0, so callers cannot tell an unset list from an empty one by size alone.
     */
    public int getPayDetailsSize() {
        return this.payDetails == null ? 0 : this.payDetails.size();
    }

    /**
     * Returns null, not an empty iterator, when the list is unset, so callers must check before
     * iterating.
     */
    public Iterator<PaySeqDetail> getPayDetailsIterator() {
        return this.payDetails == null ? null : this.payDetails.iterator();
    }

    /**
     * Creates the list on first add, which also makes isSetPayDetails true from then on.
     */
    public void addToPayDetails(PaySeqDetail elem) {
        if (this.payDetails == null) {
            this.payDetails = new ArrayList();
        }

        this.payDetails.add(elem);
    }

    public List<PaySeqDetail> getPayDetails() {
        return this.payDetails;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to that list show up
     * here.
     */
    public BaseItemData setPayDetails(List<PaySeqDetail> payDetails) {
        this.payDetails = payDetails;
        return this;
    }

    public void unsetPayDetails() {
        this.payDetails = null;
    }

    public boolean isSetPayDetails() {
        return this.payDetails != null;
    }

    public void setPayDetailsIsSet(boolean value) {
        if (!value) {
            this.payDetails = null;
        }

    }

    /**
     * Generic setter keyed by field: a null value unsets the field, and any other value is cast to
     * the field's type, so a value of the wrong type throws ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case TOTAL:
                if (value == null) {
                    this.unsetTotal();
                } else {
                    // The Integer is unboxed and passed to setTotal, which also raises the
                    // presence bit.
                    this.setTotal((Integer)value);
                }
                break;
            case BUSINESS_SYSTEM:
                if (value == null) {
                    this.unsetBusinessSystem();
                } else {
                    this.setBusinessSystem((Integer)value);
                }
                break;
            case BUSINESS_SYS_NAME:
                if (value == null) {
                    this.unsetBusinessSysName();
                } else {
                    this.setBusinessSysName((String)value);
                }
                break;
            case PAY_DETAILS:
                if (value == null) {
                    this.unsetPayDetails();
                } else {
                    // The list is not checked element by element; its elements are only treated as
                    // PaySeqDetail when it is later read or written.
                    this.setPayDetails((List)value);
                }
        }

    }

    /**
     * Int fields come back boxed as Integer. Unset object fields come back as null, while unset
     * ints return their stored value.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case TOTAL:
                return this.getTotal();
            case BUSINESS_SYSTEM:
                return this.getBusinessSystem();
            case BUSINESS_SYS_NAME:
                return this.getBusinessSysName();
            case PAY_DETAILS:
                return this.getPayDetails();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * A null field throws IllegalArgumentException instead of falling into the switch.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch (field) {
                case TOTAL:
                    return this.isSetTotal();
                case BUSINESS_SYSTEM:
                    return this.isSetBusinessSystem();
                case BUSINESS_SYS_NAME:
                    return this.isSetBusinessSysName();
                case PAY_DETAILS:
                    return this.isSetPayDetails();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof BaseItemData ? this.equals((BaseItemData)that) : false;
        }
    }

    /**
     * Both ints are compared by value whatever their presence bits say. The name and the list must
     * be both unset, or both set and equal.
     */
    public boolean equals(BaseItemData that) {
        if (that == null) {
            return false;
        } else {
            // The required ints always count as present here, so this block reduces to a plain
            // value comparison.
            boolean this_present_total = true;
            boolean that_present_total = true;
            if (this_present_total || that_present_total) {
                if (!this_present_total || !that_present_total) {
                    return false;
                }

                if (this.total != that.total) {
                    return false;
                }
            }

            boolean this_present_businessSystem = true;
            boolean that_present_businessSystem = true;
            if (this_present_businessSystem || that_present_businessSystem) {
                if (!this_present_businessSystem || !that_present_businessSystem) {
                    return false;
                }

                if (this.businessSystem != that.businessSystem) {
                    return false;
                }
            }

            boolean this_present_businessSysName = this.isSetBusinessSysName();
            boolean that_present_businessSysName = that.isSetBusinessSysName();
            if (this_present_businessSysName || that_present_businessSysName) {
                if (!this_present_businessSysName || !that_present_businessSysName) {
                    return false;
                }

                if (!this.businessSysName.equals(that.businessSysName)) {
                    return false;
                }
            }

            boolean this_present_payDetails = this.isSetPayDetails();
            boolean that_present_payDetails = that.isSetPayDetails();
            // The list comparison is the last step, so its outcome decides the result once the
            // earlier fields have matched.
            if (!this_present_payDetails && !that_present_payDetails) {
                return true;
            } else if (this_present_payDetails && that_present_payDetails) {
                // Uses List.equals, which compares elements in order with PaySeqDetail.equals.
                return this.payDetails.equals(that.payDetails);
            } else {
                return false;
            }
        }
    }

    /**
     * Returns the same value for every instance, which stays consistent with equals whatever the
     * fields hold, but it puts all instances in one hash bucket.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Instances of different classes are ordered by class name. Otherwise fields are compared in
     * id order, first by presence and then by value, and the first difference decides.
     */
    public int compareTo(BaseItemData other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            // Boolean ordering puts false before true, so an unset field sorts first. Example:
            // this.total unset and other.total set gives false compared with true, a negative
            // result, so this sorts first.
            lastComparison = Boolean.valueOf(this.isSetTotal()).compareTo(other.isSetTotal());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetTotal()) {
                    lastComparison = TBaseHelper.compareTo(this.total, other.total);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetBusinessSystem()).compareTo(other.isSetBusinessSystem());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetBusinessSystem()) {
                        lastComparison = TBaseHelper.compareTo(this.businessSystem, other.businessSystem);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetBusinessSysName()).compareTo(other.isSetBusinessSysName());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetBusinessSysName()) {
                            lastComparison = TBaseHelper.compareTo(this.businessSysName, other.businessSysName);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        lastComparison = Boolean.valueOf(this.isSetPayDetails()).compareTo(other.isSetPayDetails());
                        if (lastComparison != 0) {
                            return lastComparison;
                        } else {
                            if (this.isSetPayDetails()) {
                                // TBaseHelper compares lists by size first and then element by
                                // element.
                                lastComparison = TBaseHelper.compareTo(this.payDetails, other.payDetails);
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
     * Returns null for ids other than 1 to 4.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * The protocol reports its scheme class, which selects the standard or tuple factory from
     * schemes; each call builds a new scheme object.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * The two required ints are always printed; the name and the list are printed only when set.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("BaseItemData(");
        sb.append("total:");
        sb.append(this.total);
        sb.append(", ");
        sb.append("businessSystem:");
        sb.append(this.businessSystem);
        if (this.isSetBusinessSysName()) {
            sb.append(", ");
            sb.append("businessSysName:");
            if (this.businessSysName == null) {
                sb.append("null");
            } else {
                sb.append(this.businessSysName);
            }
        }

        if (this.isSetPayDetails()) {
            sb.append(", ");
            sb.append("payDetails:");
            if (this.payDetails == null) {
                sb.append("null");
            } else {
                sb.append(this.payDetails);
            }
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Has no checks; the required-field check happens only in the standard scheme's read.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the struct as Thrift compact bytes through the stream, and any
     * TException is wrapped in an IOException.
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
            // Field initializers do not run when Java deserializes this class, so the bit vector
            // must be created here before read raises presence bits; a BitSet grows as higher bits
            // are set.
            this.__isset_bit_vector = new BitSet(1);
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Both scheme factories must be registered before any read or write call, because those
        // calls look them up by the protocol's scheme class.
        schemes.put(StandardScheme.class, new BaseItemData.BaseItemDataStandardSchemeFactory());
        schemes.put(TupleScheme.class, new BaseItemData.BaseItemDataTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        // In FieldMetaData, requirement byte 1 means required and 2 means optional; the value
        // bytes reuse the TType codes, with 12 (STRUCT) for list elements.
        tmpMap.put(BaseItemData._Fields.TOTAL, new FieldMetaData("total", (byte)1, new FieldValueMetaData((byte)8)));
        tmpMap.put(BaseItemData._Fields.BUSINESS_SYSTEM, new FieldMetaData("businessSystem", (byte)1, new FieldValueMetaData((byte)8)));
        tmpMap.put(BaseItemData._Fields.BUSINESS_SYS_NAME, new FieldMetaData("businessSysName", (byte)2, new FieldValueMetaData((byte)11)));
        tmpMap.put(BaseItemData._Fields.PAY_DETAILS, new FieldMetaData("payDetails", (byte)2, new ListMetaData((byte)15, new StructMetaData((byte)12, PaySeqDetail.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers this map globally under the class so that Thrift metadata lookups can find it.
        FieldMetaData.addStructMetaDataMap(BaseItemData.class, metaDataMap);
    }

    public static enum _Fields implements TFieldIdEnum {
        TOTAL((short)1, "total"),
        BUSINESS_SYSTEM((short)2, "businessSystem"),
        BUSINESS_SYS_NAME((short)3, "businessSysName"),
        PAY_DETAILS((short)4, "payDetails");

        /**
         * Maps field name to constant; it is filled in the enum's static block below, after all
         * constants exist.
         */
        private static final Map<String, BaseItemData._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Thrift ids map to constants by hand; any id other than 1 to 4 gives null.
         */
        public static BaseItemData._Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return TOTAL;
                case 2:
                    return BUSINESS_SYSTEM;
                case 3:
                    return BUSINESS_SYS_NAME;
                case 4:
                    return PAY_DETAILS;
                default:
                    return null;
            }
        }

        /**
         * The same lookup as findByThriftId, but an unknown id throws with the id in the message
         * instead of returning null.
         */
        public static BaseItemData._Fields findByThriftIdOrThrow(int fieldId) {
            BaseItemData._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Names are case-sensitive; an unknown name returns null.
         */
        public static BaseItemData._Fields findByName(String name) {
            return (BaseItemData._Fields)byName.get(name);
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
            // EnumSet.allOf yields constants in declaration order, and each is indexed by its
            // field name.
            Iterator iterator = EnumSet.allOf(BaseItemData._Fields.class).iterator();

            while(iterator.hasNext()) {
                BaseItemData._Fields field = (BaseItemData._Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }

    private static class BaseItemDataTupleSchemeFactory implements SchemeFactory {
        private BaseItemDataTupleSchemeFactory() {
        }

        public BaseItemData.BaseItemDataTupleScheme getScheme() {
            return new BaseItemData.BaseItemDataTupleScheme();
        }
    }

    /**
     * Positional encoding with no field headers: the two ints, then a two-bit presence mask, then
     * the set optional fields in bit order. Reader and writer must follow exactly this order.
     */
    private static class BaseItemDataTupleScheme extends TupleScheme<BaseItemData> {
        private BaseItemDataTupleScheme() {
        }

        public void write(TProtocol prot, BaseItemData struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            // The required ints are written unconditionally and carry no presence information, so
            // read always marks them as set.
            oprot.writeI32(struct.total);
            oprot.writeI32(struct.businessSystem);
            // Bit 0 marks the name and bit 1 marks the list. Example: a name with no list gives a
            // mask with only bit 0 set, so only the string follows the mask.
            BitSet optionals = new BitSet();
            if (struct.isSetBusinessSysName()) {
                optionals.set(0);
            }

            if (struct.isSetPayDetails()) {
                optionals.set(1);
            }

            // The mask is written with a fixed width of 2, which must match readBitSet(2) in read.
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetBusinessSysName()) {
                oprot.writeString(struct.businessSysName);
            }

            if (struct.isSetPayDetails()) {
                // Only the element count precedes the elements; no element type is written,
                // because read assumes struct elements.
                oprot.writeI32(struct.payDetails.size());
                Iterator iterator = struct.payDetails.iterator();

                while(iterator.hasNext()) {
                    PaySeqDetail detail = (PaySeqDetail)iterator.next();
                    detail.write(oprot);
                }
            }

        }

        /**
         * Mirrors write field for field; any change to the write order must be made here too, or
         * the later fields are read from the wrong bytes.
         */
        public void read(TProtocol prot, BaseItemData struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            struct.total = iprot.readI32();
            struct.setTotalIsSet(true);
            struct.businessSystem = iprot.readI32();
            struct.setBusinessSystemIsSet(true);
            // Each set bit means the matching field follows in the stream, in the same order write
            // emitted them.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.businessSysName = iprot.readString();
                struct.setBusinessSysNameIsSet(true);
            }

            if (incoming.get(1)) {
                // The TList is built locally, with the STRUCT type code and the count read from
                // the stream, to size the loop and the ArrayList.
                TList list = new TList((byte)12, iprot.readI32());
                struct.payDetails = new ArrayList(list.size);

                for(int i = 0; i < list.size; ++i) {
                    PaySeqDetail detail = new PaySeqDetail();
                    detail.read(iprot);
                    struct.payDetails.add(detail);
                }

                struct.setPayDetailsIsSet(true);
            }

        }
    }

    private static class BaseItemDataStandardSchemeFactory implements SchemeFactory {
        private BaseItemDataStandardSchemeFactory() {
        }

        public BaseItemData.BaseItemDataStandardScheme getScheme() {
            return new BaseItemData.BaseItemDataStandardScheme();
        }
    }

    private static class BaseItemDataStandardScheme extends StandardScheme<BaseItemData> {
        private BaseItemDataStandardScheme() {
        }

        /**
         * Reads tagged fields in any order until a STOP header, then checks that both required
         * ints arrived.
         */
        public void read(TProtocol iprot, BaseItemData struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                // Type 0 is the STOP marker that ends the struct's field list.
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    // A stream missing total or businessSystem fails with TProtocolException, even
                    // though every other field was read.
                    if (!struct.isSetTotal()) {
                        throw new TProtocolException("Required field 'total' was not found in serialized data! Struct: " + this.toString());
                    }

                    if (!struct.isSetBusinessSystem()) {
                        throw new TProtocolException("Required field 'businessSystem' was not found in serialized data! Struct: " + this.toString());
                    }

                    struct.validate();
                    return;
                }

                // Each id is accepted only with its expected type code; an unknown id or a
                // mismatched type is skipped so the stream stays aligned for the following fields.
                switch (schemeField.id) {
                    case 1:
                        if (schemeField.type == 8) {
                            struct.total = iprot.readI32();
                            struct.setTotalIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 8) {
                            struct.businessSystem = iprot.readI32();
                            struct.setBusinessSystemIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == 11) {
                            struct.businessSysName = iprot.readString();
                            struct.setBusinessSysNameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4:
                        if (schemeField.type == 15) {
                            TList list = iprot.readListBegin();
                            // readListBegin returns the declared count, which sizes both the
                            // ArrayList and the loop.
                            struct.payDetails = new ArrayList(list.size);

                            for(int i = 0; i < list.size; ++i) {
                                PaySeqDetail detail = new PaySeqDetail();
                                detail.read(iprot);
                                struct.payDetails.add(detail);
                            }

                            iprot.readListEnd();
                            // Presence follows from the list being non-null, so this call changes
                            // nothing; the list counts as set even when it is empty.
                            struct.setPayDetailsIsSet(true);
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
         * Runs validate first, then always writes both required ints, writes each optional field
         * only when it is non-null, and ends with the STOP marker.
         */
        public void write(TProtocol oprot, BaseItemData struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(BaseItemData.STRUCT_DESC);
            oprot.writeFieldBegin(BaseItemData.TOTAL_FIELD_DESC);
            oprot.writeI32(struct.total);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(BaseItemData.BUSINESS_SYSTEM_FIELD_DESC);
            oprot.writeI32(struct.businessSystem);
            oprot.writeFieldEnd();
            // An unset name is left out entirely rather than written as an empty string.
            if (struct.businessSysName != null && struct.isSetBusinessSysName()) {
                oprot.writeFieldBegin(BaseItemData.BUSINESS_SYS_NAME_FIELD_DESC);
                oprot.writeString(struct.businessSysName);
                oprot.writeFieldEnd();
            }

            if (struct.payDetails != null && struct.isSetPayDetails()) {
                oprot.writeFieldBegin(BaseItemData.PAY_DETAILS_FIELD_DESC);
                // The list header carries the STRUCT element type and the size, and each
                // PaySeqDetail then writes itself.
                oprot.writeListBegin(new TList((byte)12, struct.payDetails.size()));
                Iterator iterator = struct.payDetails.iterator();

                while(iterator.hasNext()) {
                    PaySeqDetail detail = (PaySeqDetail)iterator.next();
                    detail.write(oprot);
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            // The STOP marker is what ends the loop in read at type 0.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }
}
