/*
 * Carries an ordered list of IntervalRuleTO entries as a Thrift struct with a single list field,
 * id 1. Callers build it through the constructors, setRules or addToRules, and read it back
 * through the getters. read and write choose a scheme by the protocol's scheme class: the standard
 * scheme writes tagged fields, and the tuple scheme writes a presence bit set followed by the bare
 * list. Java serialization is routed through the same Thrift code using the compact protocol.
 * Whether the field is "set" depends only on rules being non-null; there is no separate flag.
 */
package com.sankuai.rms.commission.scheme.thrift.model;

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
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class CrmIntervalRatioRuleTO implements Serializable, Cloneable, org.apache.thrift.TBase<CrmIntervalRatioRuleTO, CrmIntervalRatioRuleTO._Fields>{
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("CrmIntervalRatioRuleTO");
    /**
     * Type byte 15 is the Thrift list type, and field id 1 must match the id handled in the
     * standard scheme's read switch and in _Fields.
     */
    private static final org.apache.thrift.protocol.TField RULES_FIELD_DESC = new org.apache.thrift.protocol.TField("rules", (byte)15, (short)1);
    /**
     * Filled in the static initializer with one factory for each scheme class; read and write look
     * up the factory by the protocol's getScheme() result.
     */
    private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> schemes = new HashMap();
    /**
     * Null means unset; every isSet, equals, compareTo and write path branches on this null check.
     */
    public List<IntervalRuleTO> rules;
    public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;

    public CrmIntervalRatioRuleTO() {
    }

    public CrmIntervalRatioRuleTO(List<IntervalRuleTO> rules) {
        this();
        // The list reference is stored as given, so later changes to the caller's list are visible
        // here.
        this.rules = rules;
    }

    public CrmIntervalRatioRuleTO(CrmIntervalRatioRuleTO other) {
        // An unset source leaves rules null, so the copy stays unset rather than holding an empty
        // list.
        if (other.isSetRules()) {
            List<IntervalRuleTO> __this__rules = new ArrayList();
            Iterator iterator = other.rules.iterator();

            while(iterator.hasNext()) {
                IntervalRuleTO other_element = (IntervalRuleTO)iterator.next();
                // Each element is rebuilt through its own copy constructor, so the copy shares
                // neither the list nor its elements with other.
                __this__rules.add(new IntervalRuleTO(other_element));
            }

            this.rules = __this__rules;
        }

    }

    public CrmIntervalRatioRuleTO deepCopy() {
        return new CrmIntervalRatioRuleTO(this);
    }

    public void clear() {
        this.rules = null;
    }

    public int getRulesSize() {
        return this.rules == null ? 0 : this.rules.size();
    }

    public Iterator<IntervalRuleTO> getRulesIterator() {
        // Returns null rather than an empty iterator when unset, so callers must check before
        // looping.
        return this.rules == null ? null : this.rules.iterator();
    }

    public void addToRules(IntervalRuleTO elem) {
        // The list is created on first add, which also marks the field as set.
        if (this.rules == null) {
            this.rules = new ArrayList();
        }

        this.rules.add(elem);
    }

    public List<IntervalRuleTO> getRules() {
        return this.rules;
    }

    public CrmIntervalRatioRuleTO setRules(List<IntervalRuleTO> rules) {
        this.rules = rules;
        return this;
    }

    public void unsetRules() {
        this.rules = null;
    }

    public boolean isSetRules() {
        return this.rules != null;
    }

    public void setRulesIsSet(boolean value) {
        // Passing true has no effect, because being set is derived from rules being non-null; only
        // false changes state, by clearing the list.
        if (!value) {
            this.rules = null;
        }
    }

    public void setFieldValue(CrmIntervalRatioRuleTO._Fields field, Object value) {
        switch(field) {
            case RULES:
                // A null value unsets the field instead of storing null through the setter; both
                // end with rules null.
                if (value == null) {
                    this.unsetRules();
                } else {
                    this.setRules((List)value);
                }
            // The RULES case falls through to here, and this default does nothing, so unknown
            // fields are ignored.
            default:
        }
    }

    public Object getFieldValue(CrmIntervalRatioRuleTO._Fields field) {
        switch(field) {
            case RULES:
                return this.getRules();
            default:
                // Any constant other than RULES ends up here; with the current enum this case is
                // never reached.
                throw new IllegalStateException();
        }
    }

    public boolean isSet(CrmIntervalRatioRuleTO._Fields field) {
        if (field == null) {
            // A null field is rejected before the switch is reached.
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case RULES:
                    return this.isSetRules();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof CrmIntervalRatioRuleTO ? this.equals((CrmIntervalRatioRuleTO)that) : false;
        }
    }

    public boolean equals(CrmIntervalRatioRuleTO that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_rules = this.isSetRules();
            boolean that_present_rules = that.isSetRules();
            // Two unset structs count as equal. One set and one unset are unequal. Two set lists
            // are compared with List.equals, which checks size and each element in order.
            if (this_present_rules || that_present_rules) {
                if (!this_present_rules || !that_present_rules) {
                    return false;
                }

                if (!this.rules.equals(that.rules)) {
                    return false;
                }
            }

            return true;
        }
    }

    public int hashCode() {
        // Always returns 0, so every instance has the same hash code, which stays consistent with
        // equals for any pair of objects.
        return 0;
    }

    public int compareTo(CrmIntervalRatioRuleTO other) {
        if (!this.getClass().equals(other.getClass())) {
            // Objects of different runtime classes are ordered by class name, before any field
            // values are compared.
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            // Boolean ordering puts false before true, so an instance with rules null sorts ahead
            // of one with a list.
            int lastComparison = Boolean.valueOf(this.isSetRules()).compareTo(other.isSetRules());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetRules()) {
                    // Compares both lists through the Thrift helper. This step runs only when both
                    // lists are set, since the presence check above has already returned for mixed
                    // cases.
                    lastComparison = TBaseHelper.compareTo(this.rules, other.rules);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                return 0;
            }
        }
    }

    public CrmIntervalRatioRuleTO._Fields fieldForId(int fieldId) {
        // Returns null for any id other than 1, which is how the read code recognises unknown
        // fields.
        return _Fields.findByThriftId(fieldId);
    }

    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        ((org.apache.thrift.scheme.SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        ((org.apache.thrift.scheme.SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("CrmIntervalRatioRuleTO(");
        sb.append("rules:");
        if (this.rules == null) {
            sb.append("null");
        } else {
            sb.append(this.rules);
        }

        sb.append(")");
        return sb.toString();
    }

    public void validate() throws org.apache.thrift.TException {
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            // TCompactProtocol reports the standard scheme, so Java serialization writes the
            // tagged-field format through the stream.
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (org.apache.thrift.TException e) {
            throw new IOException(e);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (org.apache.thrift.TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Both scheme factories must be registered before any read or write runs, because the
        // lookup in those methods depends on these entries.
        schemes.put(StandardScheme.class, new CrmIntervalRatioRuleTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new CrmIntervalRatioRuleTOTupleSchemeFactory());
        Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        // Requirement byte 3 is Thrift's default requirement level; the entry describes a list of
        // struct elements of class IntervalRuleTO.
        tmpMap.put(CrmIntervalRatioRuleTO._Fields.RULES, new org.apache.thrift.meta_data.FieldMetaData("rules", (byte)3, new org.apache.thrift.meta_data.ListMetaData((byte)15, new org.apache.thrift.meta_data.StructMetaData((byte)12, IntervalRuleTO.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers this struct's metadata in Thrift's global registry, keyed by this class.
        org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(CrmIntervalRatioRuleTO.class, metaDataMap);
    }

    private static class CrmIntervalRatioRuleTOTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
        private CrmIntervalRatioRuleTOTupleSchemeFactory() {
        }

        public CrmIntervalRatioRuleTOTupleScheme getScheme() {
            return new CrmIntervalRatioRuleTOTupleScheme();
        }
    }

    private static class CrmIntervalRatioRuleTOTupleScheme extends TupleScheme<CrmIntervalRatioRuleTO> {
        private CrmIntervalRatioRuleTOTupleScheme() {
        }

        public void write(org.apache.thrift.protocol.TProtocol prot, CrmIntervalRatioRuleTO struct) throws org.apache.thrift.TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            // Bit 0 records whether rules is present. The reader reads a one-bit set in the same
            // position, so both sides must agree on field order.
            BitSet optionals = new BitSet();
            if (struct.isSetRules()) {
                optionals.set(0);
            }

            oprot.writeBitSet(optionals, 1);
            if (struct.isSetRules()) {
                // In the tuple format, the element count is written with no list header or element
                // type; the reader assumes struct elements.
                oprot.writeI32(struct.rules.size());
                Iterator iterator = struct.rules.iterator();

                while(iterator.hasNext()) {
                    IntervalRuleTO element = (IntervalRuleTO)iterator.next();
                    element.write(oprot);
                }
            }

        }

        public void read(org.apache.thrift.protocol.TProtocol prot, CrmIntervalRatioRuleTO struct) throws org.apache.thrift.TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                // Builds the list header locally with struct type 12 and the count just read, to
                // mirror the bare count written by the tuple writer.
                org.apache.thrift.protocol.TList list = new org.apache.thrift.protocol.TList((byte)12, iprot.readI32());
                // A fresh list replaces any existing rules value. The list is sized from the
                // incoming count, so an empty list on the wire gives an empty but set field.
                struct.rules = new ArrayList(list.size);

                for(int i = 0; i < list.size; ++i) {
                    IntervalRuleTO element = new IntervalRuleTO();
                    element.read(iprot);
                    struct.rules.add(element);
                }

                struct.setRulesIsSet(true);
            }

        }
    }

    private static class CrmIntervalRatioRuleTOStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
        private CrmIntervalRatioRuleTOStandardSchemeFactory() {
        }

        public CrmIntervalRatioRuleTOStandardScheme getScheme() {
            return new CrmIntervalRatioRuleTOStandardScheme();
        }
    }

    private static class CrmIntervalRatioRuleTOStandardScheme extends StandardScheme<CrmIntervalRatioRuleTO> {
        private CrmIntervalRatioRuleTOStandardScheme() {
        }

        public void read(org.apache.thrift.protocol.TProtocol iprot, CrmIntervalRatioRuleTO struct) throws org.apache.thrift.TException {
            iprot.readStructBegin();

            while(true) {
                org.apache.thrift.protocol.TField schemeField = iprot.readFieldBegin();
                // Type 0 is the stop marker that ends the field sequence; the struct is then
                // closed and validated.
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                switch(schemeField.id) {
                    case 1:
                        // A field with id 1 but not of list type is skipped rather than read,
                        // which leaves rules unchanged.
                        if (schemeField.type != 15) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        }

                        org.apache.thrift.protocol.TList list = iprot.readListBegin();
                        // Any list already held is replaced, and each element is read with its own
                        // struct decoder in wire order.
                        struct.rules = new ArrayList(list.size);

                        for(int i = 0; i < list.size; ++i) {
                            IntervalRuleTO element = new IntervalRuleTO();
                            element.read(iprot);
                            struct.rules.add(element);
                        }

                        iprot.readListEnd();
                        struct.setRulesIsSet(true);
                        break;
                    default:
                        // Skipping unknown field ids lets data written with extra fields still be
                        // read.
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                iprot.readFieldEnd();
            }
        }

        public void write(org.apache.thrift.protocol.TProtocol oprot, CrmIntervalRatioRuleTO struct) throws org.apache.thrift.TException {
            struct.validate();
            oprot.writeStructBegin(CrmIntervalRatioRuleTO.STRUCT_DESC);
            // A null rules list omits the field entirely, so the reader leaves rules null, which
            // matches the unset state.
            if (struct.rules != null) {
                oprot.writeFieldBegin(CrmIntervalRatioRuleTO.RULES_FIELD_DESC);
                // The header records struct element type 12 and the current size. The list must
                // not change while it is written, or the count will not match the number of
                // elements.
                oprot.writeListBegin(new org.apache.thrift.protocol.TList((byte)12, struct.rules.size()));
                Iterator iterator = struct.rules.iterator();

                while(iterator.hasNext()) {
                    IntervalRuleTO element = (IntervalRuleTO)iterator.next();
                    element.write(oprot);
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    public static enum _Fields implements org.apache.thrift.TFieldIdEnum {
        RULES((short)1, "rules");

        /**
         * Maps each field name to its constant, for findByName; a name not in the map gives null.
         */
        private static final Map<String, CrmIntervalRatioRuleTO._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        public static CrmIntervalRatioRuleTO._Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return RULES;
                default:
                    return null;
            }
        }

        public static CrmIntervalRatioRuleTO._Fields findByThriftIdOrThrow(int fieldId) {
            CrmIntervalRatioRuleTO._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                // A strict lookup for callers that treat an unknown id as an error; for example,
                // id 2 produces "Field 2 doesn't exist!".
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        public static CrmIntervalRatioRuleTO._Fields findByName(String name) {
            return (CrmIntervalRatioRuleTO._Fields)byName.get(name);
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
            // Runs after the enum constants exist, filling byName with one entry per constant,
            // which here is just "rules".
            Iterator iterator = EnumSet.allOf(CrmIntervalRatioRuleTO._Fields.class).iterator();

            while(iterator.hasNext()) {
                CrmIntervalRatioRuleTO._Fields field = (CrmIntervalRatioRuleTO._Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }
}
