/*
 * Holds an optional list of element rules and converts it to and from Thrift wire formats. The
 * static block registers two scheme factories keyed by scheme class, and read and write pick the
 * one matching the protocol's scheme. The standard path writes tagged fields ended by a stop
 * marker; the tuple path writes a one-bit presence mask, then a count and the elements. The list
 * reference is both the field's value and its presence flag, so unsetting just nulls it. Java
 * serialization is routed through the compact protocol using the same write and read.
 */
package com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule;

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

public class OrderMultiDiscountRuleTO implements Serializable, Cloneable, TBase<OrderMultiDiscountRuleTO, OrderMultiDiscountRuleTO._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("OrderMultiDiscountRuleTO");
    /**
     * Type byte 15 is the Thrift list type and id 1 is the field id; both must match the _Fields
     * constant and the checks in the standard reader.
     */
    private static final TField ELEMENT_RULE_LIST_FIELD_DESC = new TField("elementRuleList", (byte) 15, (short)1);
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    private _Fields[] optionals = new _Fields[]{_Fields.ELEMENT_RULE_LIST};
    /**
     * Null means the field is unset, while an empty list counts as set and is written to the wire
     * with a size of zero.
     */
    public List<OrderMultiDiscountElementRuleTO> elementRuleList;
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    public OrderMultiDiscountRuleTO() {
    }

    /**
     * Deep copy: each element goes through its own copy constructor into a new ArrayList, and a
     * null source list stays null so presence is preserved.
     */
    public OrderMultiDiscountRuleTO(OrderMultiDiscountRuleTO other) {
        if (other.isSetElementRuleList()) {
            List<OrderMultiDiscountElementRuleTO> copiedList = new ArrayList<>();
            for (OrderMultiDiscountElementRuleTO orderMultiDiscountElementRuleTO : other.elementRuleList) {
                copiedList.add(new OrderMultiDiscountElementRuleTO(orderMultiDiscountElementRuleTO));
            }
            this.elementRuleList = copiedList;
        }
    }

    public OrderMultiDiscountRuleTO deepCopy() {
        return new OrderMultiDiscountRuleTO(this);
    }

    /**
     * Has the same effect as unsetElementRuleList, since the list is the only field value.
     */
    public void clear() {
        this.elementRuleList = null;
    }

    /**
     * Gives 0 both for an unset field and for an empty list, so use isSetElementRuleList to tell
     * them apart.
     */
    public int getElementRuleListSize() {
        return this.elementRuleList == null ? 0 : this.elementRuleList.size();
    }

    /**
     * Returns null rather than an empty iterator when the field is unset, so callers must check
     * before iterating.
     */
    public Iterator<OrderMultiDiscountElementRuleTO> getElementRuleListIterator() {
        return this.elementRuleList == null ? null : this.elementRuleList.iterator();
    }

    /**
     * Creates the list lazily on the first add, which also marks the field as set.
     */
    public void addToElementRuleList(OrderMultiDiscountElementRuleTO elem) {
        if (this.elementRuleList == null) {
            this.elementRuleList = new ArrayList<>();
        }
        this.elementRuleList.add(elem);
    }

    public List<OrderMultiDiscountElementRuleTO> getElementRuleList() {
        return this.elementRuleList;
    }

    /**
     * Stores the caller's reference as given; passing null unsets the field. Returns this so calls
     * can be chained.
     */
    public OrderMultiDiscountRuleTO setElementRuleList(List<OrderMultiDiscountElementRuleTO> elementRuleList) {
        this.elementRuleList = elementRuleList;
        return this;
    }

    public void unsetElementRuleList() {
        this.elementRuleList = null;
    }

    public boolean isSetElementRuleList() {
        return this.elementRuleList != null;
    }

    /**
     * Passing true changes nothing because presence follows the list reference; only false clears
     * the value.
     */
    public void setElementRuleListIsSet(boolean value) {
        if (!value) {
            this.elementRuleList = null;
        }
    }

    /**
     * A null value unsets the field; a non-null value is cast to List, so passing something that
     * is not a List throws ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case ELEMENT_RULE_LIST:
                if (value == null) {
                    unsetElementRuleList();
                    return;
                } else {
                    setElementRuleList((List) value);
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Returns null when the field is unset.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case ELEMENT_RULE_LIST:
                return getElementRuleList();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * A null field argument throws IllegalArgumentException rather than returning false.
     */
    public boolean isSet(_Fields field) {
        if (field != null) {
            switch (field) {
                case ELEMENT_RULE_LIST:
                    return isSetElementRuleList();
                default:
                    throw new IllegalStateException();
            }
        } else {
            throw new IllegalArgumentException();
        }
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof OrderMultiDiscountRuleTO) {
            return equals((OrderMultiDiscountRuleTO) that);
        }
        return false;
    }

    /**
     * Two unset objects are equal, one set and one unset are not, and two set lists are compared
     * element by element in order; for example, an empty list does not equal an unset field.
     */
    public boolean equals(OrderMultiDiscountRuleTO that) {
        if (that == null) {
            return false;
        }
        boolean thisPresentElementRuleList = isSetElementRuleList();
        boolean thatPresentElementRuleList = that.isSetElementRuleList();
        if (thisPresentElementRuleList || thatPresentElementRuleList) {
            return thisPresentElementRuleList && thatPresentElementRuleList && this.elementRuleList.equals(that.elementRuleList);
        }
        return true;
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Ordering compares class names first, then presence, then the lists themselves; an unset
     * object sorts before a set one because Boolean false compares below true, giving -1.
     */
    public int compareTo(OrderMultiDiscountRuleTO other) {
        int lastComparison;
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int presenceComparison = Boolean.valueOf(isSetElementRuleList()).compareTo(Boolean.valueOf(other.isSetElementRuleList()));
        if (presenceComparison != 0) {
            return presenceComparison;
        }
        // When both fields are unset there is nothing more to compare, so the result is 0.
        if (!isSetElementRuleList() || (lastComparison = TBaseHelper.compareTo(this.elementRuleList, other.elementRuleList)) == 0) {
            return 0;
        }
        return lastComparison;
    }

    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Only StandardScheme and TupleScheme are registered, so the protocol's scheme class must be
     * one of these two.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * An unset field is left out entirely, giving "OrderMultiDiscountRuleTO()"; a set field prints
     * the list's own toString.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("OrderMultiDiscountRuleTO(");
        if (isSetElementRuleList()) {
            sb.append("elementRuleList:");
            if (this.elementRuleList == null) {
                sb.append("null");
            } else {
                sb.append(this.elementRuleList);
            }
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Has no checks, so neither scheme rejects a struct whose list is missing.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the compact-protocol encoding of this struct to the stream,
     * wrapping any TException in an IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Reads back exactly what writeObject wrote, so the two methods must stay in step.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    static {
        schemes.put(StandardScheme.class, new OrderMultiDiscountRuleTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new OrderMultiDiscountRuleTOTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Requirement byte 2 marks the field optional; its value is a list (15) of structs (12) of
        // the element rule type.
        tmpMap.put(_Fields.ELEMENT_RULE_LIST, new FieldMetaData("elementRuleList", (byte) 2, new ListMetaData((byte) 15, new StructMetaData((byte) 12, OrderMultiDiscountElementRuleTO.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Publishes the metadata in Thrift's global registry so generic code can look up this
        // struct's fields by class.
        FieldMetaData.addStructMetaDataMap(OrderMultiDiscountRuleTO.class, metaDataMap);
    }

    private static class OrderMultiDiscountRuleTOStandardSchemeFactory implements SchemeFactory {
        private OrderMultiDiscountRuleTOStandardSchemeFactory() {
        }

        public OrderMultiDiscountRuleTOStandardScheme getScheme() {
            return new OrderMultiDiscountRuleTOStandardScheme();
        }
    }

    private static class OrderMultiDiscountRuleTOStandardScheme extends StandardScheme<OrderMultiDiscountRuleTO> {
        private OrderMultiDiscountRuleTOStandardScheme() {
        }

        /**
         * Reads fields until one with type 0 (the stop marker) arrives. Unknown ids, or id 1
         * carrying a non-list type, are skipped, so data with extra fields still parses.
         */
        public void read(TProtocol iprot, OrderMultiDiscountRuleTO struct) throws TException {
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
                        if (schemeField.type != 15) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        } else {
                            TList list = iprot.readListBegin();
                            // Replaces any existing list instead of appending to it, and pre-sizes
                            // it using the element count read from the wire.
                            struct.elementRuleList = new ArrayList<>(list.size);
                            for (int i = 0; i < list.size; i++) {
                                OrderMultiDiscountElementRuleTO elem = new OrderMultiDiscountElementRuleTO();
                                elem.read(iprot);
                                struct.elementRuleList.add(elem);
                            }
                            iprot.readListEnd();
                            struct.setElementRuleListIsSet(true);
                            break;
                        }
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                }
                iprot.readFieldEnd();
            }
        }

        /**
         * Runs validate before writing anything. An unset field is omitted, so the reader leaves
         * the list null; an empty list is still written with size 0 and is read back as empty.
         */
        public void write(TProtocol oprot, OrderMultiDiscountRuleTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(OrderMultiDiscountRuleTO.STRUCT_DESC);
            if (struct.elementRuleList != null && struct.isSetElementRuleList()) {
                oprot.writeFieldBegin(OrderMultiDiscountRuleTO.ELEMENT_RULE_LIST_FIELD_DESC);
                // Element type 12 declares struct elements, matching the metadata and what the
                // reader expects.
                oprot.writeListBegin(new TList((byte) 12, struct.elementRuleList.size()));
                for (OrderMultiDiscountElementRuleTO element : struct.elementRuleList) {
                    element.write(oprot);
                }
                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }
            // The stop marker is what ends the reader's loop; without it, reading would run into
            // the following data.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class OrderMultiDiscountRuleTOTupleSchemeFactory implements SchemeFactory {
        private OrderMultiDiscountRuleTOTupleSchemeFactory() {
        }

        public OrderMultiDiscountRuleTOTupleScheme getScheme() {
            return new OrderMultiDiscountRuleTOTupleScheme();
        }
    }

    private static class OrderMultiDiscountRuleTOTupleScheme extends TupleScheme<OrderMultiDiscountRuleTO> {
        private OrderMultiDiscountRuleTOTupleScheme() {
        }

        /**
         * Tuple encoding has no field headers, so the reader depends on the same field order and
         * mask width as this writer.
         */
        public void write(TProtocol prot, OrderMultiDiscountRuleTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // one bit per optional field, marking which fields follow
            BitSet optionals = new BitSet();
            if (struct.isSetElementRuleList()) {
                optionals.set(0);
            }
            // The second argument is the mask width in bits, one for the single optional field.
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetElementRuleList()) {
                oprot.writeI32(struct.elementRuleList.size());
                for (OrderMultiDiscountElementRuleTO element : struct.elementRuleList) {
                    element.write(oprot);
                }
            }
        }

        /**
         * Mirrors the tuple writer: a set bit 0 is followed by an i32 count and that many
         * elements. For example, a two-element list arrives as mask bit 1, count 2, then two
         * structs.
         */
        public void read(TProtocol prot, OrderMultiDiscountRuleTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            if (iprot.readBitSet(1).get(0)) {
                // The TList is built locally only to carry the element count; the tuple format
                // sends no list header.
                TList list = new TList((byte) 12, iprot.readI32());
                struct.elementRuleList = new ArrayList<>(list.size);
                for (int i = 0; i < list.size; i++) {
                    OrderMultiDiscountElementRuleTO elem = new OrderMultiDiscountElementRuleTO();
                    elem.read(iprot);
                    struct.elementRuleList.add(elem);
                }
                // When bit 0 is clear, the existing list is left as it was rather than nulled.
                struct.setElementRuleListIsSet(true);
            }
        }
    }

    /**
     * Maps the single field between its Thrift id 1 and its name, for the generic accessors and
     * the metadata map.
     */
    public enum _Fields implements TFieldIdEnum {
        ELEMENT_RULE_LIST((short) 1, "elementRuleList");

        /**
         * Filled once from every constant by the static block below and used by findByName.
         */
        private static final Map<String, _Fields> byName = new HashMap<>();
        private final short _thriftId;
        private final String _fieldName;

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Unknown ids return null, and fieldForId passes that null through; use
         * findByThriftIdOrThrow to get an exception instead.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return ELEMENT_RULE_LIST;
                default:
                    return null;
            }
        }

        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields != null) {
                return fields;
            }
            throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
        }

        /**
         * Needs an exact, case-sensitive match on "elementRuleList"; any other name gives null.
         */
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
}
