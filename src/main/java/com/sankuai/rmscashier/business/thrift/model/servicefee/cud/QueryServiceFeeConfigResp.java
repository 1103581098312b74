/*
 * Holds the reply to a service fee configuration query: a required list of ServiceFeeConfigTO
 * entries, an optional list of ServiceFeeConfigV2TO entries and an optional int flag, and turns it
 * into Thrift bytes and back. Callers fill it through the setters or the add methods, and read and
 * write pick one of two schemes, field-tagged or compact tuple, by the protocol's reported scheme
 * class. The list fields count as present when they are non-null. The int field uses a bit in a
 * BitSet instead, because a primitive cannot be null. validate, which needs serviceFeeConfigs,
 * runs before every field-tagged write and after every field-tagged read. Java serialization is
 * routed through the same Thrift code using the compact protocol.
 */
package com.sankuai.rmscashier.business.thrift.model.servicefee.cud;

import com.sankuai.rmscashier.business.thrift.model.servicefee.ServiceFeeConfigTO;
import com.sankuai.rmscashier.business.thrift.model.servicefee.ServiceFeeConfigV2TO;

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
import org.apache.thrift.TFieldRequirementType;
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
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Implements TBase so Thrift protocols can read and write it, Serializable by way of the custom
 * writeObject/readObject pair, and Cloneable with deepCopy as the copying method.
 */
public class QueryServiceFeeConfigResp implements Serializable, Cloneable, TBase<QueryServiceFeeConfigResp, QueryServiceFeeConfigResp._Fields> {

    /**
     * The struct name written at the start of a field-tagged encoding.
     */
    private static final TStruct STRUCT_DESC = new TStruct("QueryServiceFeeConfigResp");

    /**
     * Each descriptor pairs a field name with its wire type and numeric id; the ids 1, 2 and 3
     * must match the _Fields constants and the case labels in the standard scheme's read switch.
     */
    private static final TField SERVICE_FEE_CONFIGS_FIELD_DESC = new TField("serviceFeeConfigs", TType.LIST, (short)1);
    private static final TField SERVICE_FEE_CONFIGS_V2_FIELD_DESC = new TField("serviceFeeConfigsV2", TType.LIST, (short)2);
    private static final TField HAS_OLD_SERVICE_FEE_FIELD_DESC = new TField("hasOldServiceFee", TType.I32, (short)3);

    /**
     * Maps a scheme class to the factory that builds its reader/writer; it is filled once in the
     * static block below, with two entries.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    /**
     * Stays null until assigned or read; null is what "not set" means for this field, and validate
     * rejects it.
     */
    public List<ServiceFeeConfigTO> serviceFeeConfigs; // required
    public List<ServiceFeeConfigV2TO> serviceFeeConfigsV2;
    /**
     * Whether this holds a real value depends on the isset bit, not on the number; an unset field
     * still holds 0 or whatever it held before it was unset.
     */
    public int hasOldServiceFee;

    /**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
    public enum _Fields implements TFieldIdEnum {
        SERVICE_FEE_CONFIGS((short)1, "serviceFeeConfigs"),
        SERVICE_FEE_CONFIGS_V2((short)2, "serviceFeeConfigsV2"),
        HAS_OLD_SERVICE_FEE((short)3, "hasOldServiceFee");

        /**
         * Filled once by the static block below from every constant's wire name, so findByName is
         * a single hash lookup.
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
            // Ids outside 1 to 3 return null, which the standard scheme reader relies on to treat
            // such fields as unknown and skip them.
            switch (fieldId) {
                case 1: // SERVICE_FEE_CONFIGS
                    return SERVICE_FEE_CONFIGS;
                case 2: // SERVICE_FEE_CONFIGS_V2
                    return SERVICE_FEE_CONFIGS_V2;
                case 3: // HAS_OLD_SERVICE_FEE
                    return HAS_OLD_SERVICE_FEE;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Turns the null from an unknown id into an exception; for example, an id of 4 throws
            // "Field 4 doesn't exist!".
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            // The match is exact and case-sensitive against names such as "hasOldServiceFee"; any
            // other string gives null.
            return byName.get(name);
        }

        private final short _thriftId;
        private final String _fieldName;

        _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        public short getThriftFieldId() {
            return _thriftId;
        }

        public String getFieldName() {
            return _fieldName;
        }
    }

    // isset id assignments
    private static final int __HASOLDSERVICEFEE_ISSET_ID = 0;
    /**
     * Bit 0 (__HASOLDSERVICEFEE_ISSET_ID) records whether hasOldServiceFee was assigned. The list
     * fields need no bit because null already marks them as absent.
     */
    private BitSet __isset_bit_vector = new BitSet(1);
    private _Fields optionals[] = {_Fields.SERVICE_FEE_CONFIGS_V2,_Fields.HAS_OLD_SERVICE_FEE};
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        // Registers the two schemes that read and write can dispatch to, keyed by the class each
        // protocol reports from getScheme().
        schemes.put(StandardScheme.class, new QueryServiceFeeConfigRespStandardSchemeFactory());
        schemes.put(TupleScheme.class, new QueryServiceFeeConfigRespTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<>(_Fields.class);
        // Field metadata matches the wire contract: id 1 is REQUIRED and ids 2 and 3 are OPTIONAL,
        // each list holding structs of the named class.
        tmpMap.put(_Fields.SERVICE_FEE_CONFIGS, new FieldMetaData("serviceFeeConfigs", TFieldRequirementType.REQUIRED,
                new ListMetaData(TType.LIST,
                        new StructMetaData(TType.STRUCT, ServiceFeeConfigTO.class))));
        tmpMap.put(_Fields.SERVICE_FEE_CONFIGS_V2, new FieldMetaData("serviceFeeConfigsV2", TFieldRequirementType.OPTIONAL,
                new ListMetaData(TType.LIST,
                        new StructMetaData(TType.STRUCT, ServiceFeeConfigV2TO.class))));
        tmpMap.put(_Fields.HAS_OLD_SERVICE_FEE, new FieldMetaData("hasOldServiceFee", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.I32)));
        // The map is wrapped so it cannot be modified, then registered globally so Thrift metadata
        // lookups by class can find these field descriptions.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(QueryServiceFeeConfigResp.class, metaDataMap);
    }

    public QueryServiceFeeConfigResp() {
    }

    /**
     * Sets only the required list; the optional fields stay absent and the isset bit stays clear.
     */
    public QueryServiceFeeConfigResp(
            List<ServiceFeeConfigTO> serviceFeeConfigs) {
        this();
        this.serviceFeeConfigs = serviceFeeConfigs;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public QueryServiceFeeConfigResp(QueryServiceFeeConfigResp other) {
        // Copies the isset bits first, so hasOldServiceFee keeps its set or unset state together
        // with the raw value copied below.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        // Each list is copied into a new ArrayList by passing every element to its type's copy
        // constructor, so the copy does not share the list objects with other. A null list stays
        // null.
        if (other.isSetServiceFeeConfigs()) {
            List<ServiceFeeConfigTO> configsCopy = new ArrayList<ServiceFeeConfigTO>();
            for (ServiceFeeConfigTO other_element : other.serviceFeeConfigs) {
                configsCopy.add(new ServiceFeeConfigTO(other_element));
            }
            this.serviceFeeConfigs = configsCopy;
        }
        if (other.isSetServiceFeeConfigsV2()) {
            List<ServiceFeeConfigV2TO> configsV2Copy = new ArrayList<ServiceFeeConfigV2TO>();
            for (ServiceFeeConfigV2TO other_element : other.serviceFeeConfigsV2) {
                configsV2Copy.add(new ServiceFeeConfigV2TO(other_element));
            }
            this.serviceFeeConfigsV2 = configsV2Copy;
        }
        // The int is copied even when unset; the isset bits copied above decide whether it counts.
        this.hasOldServiceFee = other.hasOldServiceFee;
    }

    public QueryServiceFeeConfigResp deepCopy() {
        return new QueryServiceFeeConfigResp(this);
    }

    @Override
    public void clear() {
        // Nulling the lists marks them absent. The int is both unflagged and zeroed so a later set
        // check and getter agree.
        this.serviceFeeConfigs = null;
        this.serviceFeeConfigsV2 = null;
        setHasOldServiceFeeIsSet(false);
        this.hasOldServiceFee = 0;
    }

    public int getServiceFeeConfigsSize() {
        // A null list reports size 0, so callers cannot tell an absent list from an empty one by
        // size alone; use isSetServiceFeeConfigs for that.
        return (this.serviceFeeConfigs == null) ? 0 : this.serviceFeeConfigs.size();
    }

    public Iterator<ServiceFeeConfigTO> getServiceFeeConfigsIterator() {
        // Returns null, not an empty iterator, when the list is absent, so callers must check
        // before iterating.
        return (this.serviceFeeConfigs == null) ? null : this.serviceFeeConfigs.iterator();
    }

    /**
     * Creates the list on first use, which also makes the field count as set; for example, one
     * call on a fresh object leaves a list of size 1.
     */
    public void addToServiceFeeConfigs(ServiceFeeConfigTO elem) {
        if (this.serviceFeeConfigs == null) {
            this.serviceFeeConfigs = new ArrayList<>();
        }
        this.serviceFeeConfigs.add(elem);
    }

    public List<ServiceFeeConfigTO> getServiceFeeConfigs() {
        return this.serviceFeeConfigs;
    }

    /**
     * Stores the caller's list as it is, without copying, and returns this so setters can be
     * chained. Passing null unsets the field.
     */
    public QueryServiceFeeConfigResp setServiceFeeConfigs(List<ServiceFeeConfigTO> serviceFeeConfigs) {
        this.serviceFeeConfigs = serviceFeeConfigs;
        return this;
    }

    public void unsetServiceFeeConfigs() {
        this.serviceFeeConfigs = null;
    }

    /** Returns true if field serviceFeeConfigs is set (has been assigned a value) and false otherwise */
    public boolean isSetServiceFeeConfigs() {
        return this.serviceFeeConfigs != null;
    }

    /**
     * Only false has an effect, nulling the list. true does nothing, because set-ness for a list
     * is just non-null-ness; the readers call it with true after they have already assigned the
     * list.
     */
    public void setServiceFeeConfigsIsSet(boolean value) {
        if (!value) {
            this.serviceFeeConfigs = null;
        }
    }

    public int getServiceFeeConfigsV2Size() {
        return (this.serviceFeeConfigsV2 == null) ? 0 : this.serviceFeeConfigsV2.size();
    }

    public Iterator<ServiceFeeConfigV2TO> getServiceFeeConfigsV2Iterator() {
        return (this.serviceFeeConfigsV2 == null) ? null : this.serviceFeeConfigsV2.iterator();
    }

    public void addToServiceFeeConfigsV2(ServiceFeeConfigV2TO elem) {
        if (this.serviceFeeConfigsV2 == null) {
            this.serviceFeeConfigsV2 = new ArrayList<>();
        }
        this.serviceFeeConfigsV2.add(elem);
    }

    public List<ServiceFeeConfigV2TO> getServiceFeeConfigsV2() {
        return this.serviceFeeConfigsV2;
    }

    public QueryServiceFeeConfigResp setServiceFeeConfigsV2(List<ServiceFeeConfigV2TO> serviceFeeConfigsV2) {
        this.serviceFeeConfigsV2 = serviceFeeConfigsV2;
        return this;
    }

    public void unsetServiceFeeConfigsV2() {
        this.serviceFeeConfigsV2 = null;
    }

    /** Returns true if field serviceFeeConfigsV2 is set (has been assigned a value) and false otherwise */
    public boolean isSetServiceFeeConfigsV2() {
        return this.serviceFeeConfigsV2 != null;
    }

    /**
     * Same rule as setServiceFeeConfigsIsSet: false nulls the V2 list and true changes nothing.
     */
    public void setServiceFeeConfigsV2IsSet(boolean value) {
        if (!value) {
            this.serviceFeeConfigsV2 = null;
        }
    }

    public int getHasOldServiceFee() {
        return this.hasOldServiceFee;
    }

    /**
     * Stores the value and raises isset bit 0 together, so the writers include the field.
     */
    public QueryServiceFeeConfigResp setHasOldServiceFee(int hasOldServiceFee) {
        this.hasOldServiceFee = hasOldServiceFee;
        setHasOldServiceFeeIsSet(true);
        return this;
    }

    /**
     * Clears only the flag and leaves the stored int in place; getHasOldServiceFee still returns
     * the old number afterward.
     */
    public void unsetHasOldServiceFee() {
        __isset_bit_vector.clear(__HASOLDSERVICEFEE_ISSET_ID);
    }

    /** Returns true if field hasOldServiceFee is set (has been assigned a value) and false otherwise */
    public boolean isSetHasOldServiceFee() {
        return __isset_bit_vector.get(__HASOLDSERVICEFEE_ISSET_ID);
    }

    public void setHasOldServiceFeeIsSet(boolean value) {
        __isset_bit_vector.set(__HASOLDSERVICEFEE_ISSET_ID, value);
    }

    /**
     * Generic setter keyed by field constant: a null value unsets the field, and any other value
     * is cast to the field's type. A wrong type throws ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case SERVICE_FEE_CONFIGS:
                if (value == null) {
                    unsetServiceFeeConfigs();
                } else {
                    setServiceFeeConfigs((List<ServiceFeeConfigTO>)value);
                }
                break;

            case SERVICE_FEE_CONFIGS_V2:
                if (value == null) {
                    unsetServiceFeeConfigsV2();
                } else {
                    setServiceFeeConfigsV2((List<ServiceFeeConfigV2TO>)value);
                }
                break;

            case HAS_OLD_SERVICE_FEE:
                if (value == null) {
                    unsetHasOldServiceFee();
                } else {
                    // The Integer is unboxed to int here, and setHasOldServiceFee also raises the
                    // isset flag.
                    setHasOldServiceFee((Integer)value);
                }
                break;

        }
    }

    /**
     * Generic getter; list fields give null when absent, while the int field is boxed and returned
     * whether or not it is set.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case SERVICE_FEE_CONFIGS:
                return getServiceFeeConfigs();

            case SERVICE_FEE_CONFIGS_V2:
                return getServiceFeeConfigsV2();

            case HAS_OLD_SERVICE_FEE:
                return getHasOldServiceFee();

        }
        // Reached only if a _Fields constant has no case above. With the three constants shown,
        // every switch path returns first.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // A null field is rejected here before the switch, which would otherwise throw
        // NullPointerException when unboxing the enum.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case SERVICE_FEE_CONFIGS:
                return isSetServiceFeeConfigs();
            case SERVICE_FEE_CONFIGS_V2:
                return isSetServiceFeeConfigsV2();
            case HAS_OLD_SERVICE_FEE:
                return isSetHasOldServiceFee();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof QueryServiceFeeConfigResp)
            return this.equals((QueryServiceFeeConfigResp)that);
        return false;
    }

    public boolean equals(QueryServiceFeeConfigResp that) {
        if (that == null)
            return false;

        // Presence is compared before values: two absent fields count as equal, exactly one
        // present gives false, and two present lists compare with List.equals, which compares
        // elements in order.
        boolean this_present_serviceFeeConfigs = true && this.isSetServiceFeeConfigs();
        boolean that_present_serviceFeeConfigs = true && that.isSetServiceFeeConfigs();
        if (this_present_serviceFeeConfigs || that_present_serviceFeeConfigs) {
            if (!(this_present_serviceFeeConfigs && that_present_serviceFeeConfigs))
                return false;
            if (!this.serviceFeeConfigs.equals(that.serviceFeeConfigs))
                return false;
        }

        boolean this_present_serviceFeeConfigsV2 = true && this.isSetServiceFeeConfigsV2();
        boolean that_present_serviceFeeConfigsV2 = true && that.isSetServiceFeeConfigsV2();
        if (this_present_serviceFeeConfigsV2 || that_present_serviceFeeConfigsV2) {
            if (!(this_present_serviceFeeConfigsV2 && that_present_serviceFeeConfigsV2))
                return false;
            if (!this.serviceFeeConfigsV2.equals(that.serviceFeeConfigsV2))
                return false;
        }

        // The int is compared only when both sides have it set. Two objects with hasOldServiceFee
        // values 1 and 5 but both unset are therefore equal.
        boolean this_present_hasOldServiceFee = true && this.isSetHasOldServiceFee();
        boolean that_present_hasOldServiceFee = true && that.isSetHasOldServiceFee();
        if (this_present_hasOldServiceFee || that_present_hasOldServiceFee) {
            if (!(this_present_hasOldServiceFee && that_present_hasOldServiceFee))
                return false;
            if (this.hasOldServiceFee != that.hasOldServiceFee)
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Orders field by field in id order, first by presence (unset sorts before set, since false <
     * true) and then by value, returning at the first difference.
     */
    public int compareTo(QueryServiceFeeConfigResp other) {
        // Objects of different runtime classes are ordered by class name, so field values are
        // compared only between objects of the same class.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Example: if only other has serviceFeeConfigs, false.compareTo(true) is negative, so this
        // sorts first without looking at the lists.
        lastComparison = Boolean.valueOf(isSetServiceFeeConfigs()).compareTo(other.isSetServiceFeeConfigs());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetServiceFeeConfigs()) {
            // Both lists are non-null here, because presence matched in the check above.
            lastComparison = TBaseHelper.compareTo(this.serviceFeeConfigs, other.serviceFeeConfigs);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetServiceFeeConfigsV2()).compareTo(other.isSetServiceFeeConfigsV2());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetServiceFeeConfigsV2()) {
            lastComparison = TBaseHelper.compareTo(this.serviceFeeConfigsV2, other.serviceFeeConfigsV2);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetHasOldServiceFee()).compareTo(other.isSetHasOldServiceFee());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetHasOldServiceFee()) {
            lastComparison = TBaseHelper.compareTo(this.hasOldServiceFee, other.hasOldServiceFee);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public void read(TProtocol iprot) throws TException {
        // Picks the reader by the protocol's scheme class; only StandardScheme and TupleScheme
        // were registered in the static block.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Always prints serviceFeeConfigs, as null when absent, and prints the optional fields
        // only when set, each preceded by ", ".
        StringBuilder sb = new StringBuilder("QueryServiceFeeConfigResp(");
        boolean first = true;

        sb.append("serviceFeeConfigs:");
        if (this.serviceFeeConfigs == null) {
            sb.append("null");
        } else {
            sb.append(this.serviceFeeConfigs);
        }
        // Set to false here with no condition, because serviceFeeConfigs is always printed first,
        // so every later field gets a separator.
        first = false;
        if (isSetServiceFeeConfigsV2()) {
            if (!first) sb.append(", ");
            sb.append("serviceFeeConfigsV2:");
            if (this.serviceFeeConfigsV2 == null) {
                sb.append("null");
            } else {
                sb.append(this.serviceFeeConfigsV2);
            }
            first = false;
        }
        if (isSetHasOldServiceFee()) {
            if (!first) sb.append(", ");
            sb.append("hasOldServiceFee:");
            sb.append(this.hasOldServiceFee);
            first = false;
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Only serviceFeeConfigs is checked; the optional fields may be absent. The message includes
     * the full toString of the struct.
     */
    public void validate() throws TException {
        if (serviceFeeConfigs == null) {
            throw new TProtocolException("Required field 'serviceFeeConfigs' was not present! Struct: " + toString());
        }
    }

    /**
     * Java serialization writes the struct as Thrift compact bytes into the object stream; a
     * TException is wrapped in IOException to fit the method signature.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Java deserialization does not run field initializers of a Serializable class, so the
            // isset BitSet must be created here before read sets bits in it.
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private static class QueryServiceFeeConfigRespStandardScheme extends StandardScheme<QueryServiceFeeConfigResp> {

        /**
         * Reads fields in any order until STOP, keeping the last value if an id repeats. Unknown
         * ids and fields whose wire type does not match are skipped, not rejected.
         */
        public void read(TProtocol iprot, QueryServiceFeeConfigResp struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == TType.STOP) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // SERVICE_FEE_CONFIGS
                        // The type check guards against a peer that sends id 1 with a different
                        // type; such a field is skipped and serviceFeeConfigs stays null, which
                        // validate then rejects.
                        if (schemeField.type == TType.LIST) {
                            {
                                TList list = iprot.readListBegin();
                                // Pre-sizes the list to the announced element count, then reads
                                // each element as a new ServiceFeeConfigTO in wire order.
                                struct.serviceFeeConfigs = new ArrayList<>(list.size);
                                for (int i = 0; i < list.size; ++i) {
                                    ServiceFeeConfigTO elem;
                                    elem = new ServiceFeeConfigTO();
                                    elem.read(iprot);
                                    struct.serviceFeeConfigs.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            struct.setServiceFeeConfigsIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // SERVICE_FEE_CONFIGS_V2
                        if (schemeField.type == TType.LIST) {
                            {
                                TList list = iprot.readListBegin();
                                struct.serviceFeeConfigsV2 = new ArrayList<>(list.size);
                                for (int i = 0; i < list.size; ++i) {
                                    ServiceFeeConfigV2TO elem;
                                    elem = new ServiceFeeConfigV2TO();
                                    elem.read(iprot);
                                    struct.serviceFeeConfigsV2.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            struct.setServiceFeeConfigsV2IsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // HAS_OLD_SERVICE_FEE
                        if (schemeField.type == TType.I32) {
                            struct.hasOldServiceFee = iprot.readI32();
                            struct.setHasOldServiceFeeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Fields from a newer peer with ids other than 1 to 3 land here and are
                    // consumed without being stored.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // Runs after the whole struct is consumed, so a missing serviceFeeConfigs fails the
            // read with TProtocolException instead of returning a partly filled object.
            struct.validate();
        }

        public void write(TProtocol oprot, QueryServiceFeeConfigResp struct) throws TException {
            // Validating before writeStructBegin means a missing required list throws before any
            // bytes reach the protocol.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.serviceFeeConfigs != null) {
                oprot.writeFieldBegin(SERVICE_FEE_CONFIGS_FIELD_DESC);
                {
                    oprot.writeListBegin(new TList(TType.STRUCT, struct.serviceFeeConfigs.size()));
                    for (ServiceFeeConfigTO element : struct.serviceFeeConfigs) {
                        element.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            // For a list field, set means non-null, so the inner isSet check repeats the outer
            // null check. An absent V2 list writes nothing for id 2.
            if (struct.serviceFeeConfigsV2 != null) {
                if (struct.isSetServiceFeeConfigsV2()) {
                    oprot.writeFieldBegin(SERVICE_FEE_CONFIGS_V2_FIELD_DESC);
                    {
                        oprot.writeListBegin(new TList(TType.STRUCT, struct.serviceFeeConfigsV2.size()));
                        for (ServiceFeeConfigV2TO element : struct.serviceFeeConfigsV2) {
                            element.write(oprot);
                        }
                        oprot.writeListEnd();
                    }
                    oprot.writeFieldEnd();
                }
            }
            // The int is written only when its isset bit is raised; an unset value, even a nonzero
            // leftover, is omitted.
            if (struct.isSetHasOldServiceFee()) {
                oprot.writeFieldBegin(HAS_OLD_SERVICE_FEE_FIELD_DESC);
                oprot.writeI32(struct.hasOldServiceFee);
                oprot.writeFieldEnd();
            }
            // The STOP marker ends the field loop in the reader; without it the reader would read
            // on past the struct.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class QueryServiceFeeConfigRespStandardSchemeFactory implements SchemeFactory {
        public QueryServiceFeeConfigRespStandardScheme getScheme() {
            return new QueryServiceFeeConfigRespStandardScheme();
        }
    }

    /**
     * The compact tuple form writes no field ids or types. Both sides must agree on field order,
     * and the required list is written unconditionally before a 2-bit presence mask for the
     * optional fields.
     */
    private static class QueryServiceFeeConfigRespTupleScheme extends TupleScheme<QueryServiceFeeConfigResp> {

        @Override
        public void write(TProtocol prot, QueryServiceFeeConfigResp struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            {
                // Precondition: serviceFeeConfigs must be non-null, since its size is written here
                // without a null check and this scheme does not call validate.
                oprot.writeI32(struct.serviceFeeConfigs.size());
                for (ServiceFeeConfigTO element : struct.serviceFeeConfigs) {
                    element.write(oprot);
                }
            }
            // Bit 0 marks the V2 list and bit 1 marks hasOldServiceFee. Example: V2 list set and
            // int unset gives bits {0}, so the V2 list follows and no int is written.
            BitSet optionals = new BitSet();
            if (struct.isSetServiceFeeConfigsV2()) {
                optionals.set(0);
            }
            if (struct.isSetHasOldServiceFee()) {
                optionals.set(1);
            }
            // Exactly 2 bits are written; the reader must read the same width to stay aligned with
            // the fields that follow.
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetServiceFeeConfigsV2()) {
                {
                    oprot.writeI32(struct.serviceFeeConfigsV2.size());
                    for (ServiceFeeConfigV2TO element : struct.serviceFeeConfigsV2) {
                        element.write(oprot);
                    }
                }
            }
            if (struct.isSetHasOldServiceFee()) {
                oprot.writeI32(struct.hasOldServiceFee);
            }
        }

        @Override
        public void read(TProtocol prot, QueryServiceFeeConfigResp struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            {
                // The element count is read as a plain int, because the tuple form has no list
                // header with an element type.
                TList list = new TList(TType.STRUCT, iprot.readI32());
                struct.serviceFeeConfigs = new ArrayList<>(list.size);
                for (int i = 0; i < list.size; ++i) {
                    ServiceFeeConfigTO elem;
                    elem = new ServiceFeeConfigTO();
                    elem.read(iprot);
                    struct.serviceFeeConfigs.add(elem);
                }
            }
            // The required list is always read in this form, so it is always present afterward,
            // even when the count is 0.
            struct.setServiceFeeConfigsIsSet(true);
            // Optional fields follow in bit order, V2 list then int, mirroring the writer; a clear
            // bit means that field's bytes were never written.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                {
                    TList list = new TList(TType.STRUCT, iprot.readI32());
                    struct.serviceFeeConfigsV2 = new ArrayList<>(list.size);
                    for (int i = 0; i < list.size; ++i) {
                        ServiceFeeConfigV2TO elem;
                        elem = new ServiceFeeConfigV2TO();
                        elem.read(iprot);
                        struct.serviceFeeConfigsV2.add(elem);
                    }
                }
                struct.setServiceFeeConfigsV2IsSet(true);
            }
            // When bit 1 is clear, hasOldServiceFee keeps whatever value and flag the struct had
            // before the read.
            if (incoming.get(1)) {
                struct.hasOldServiceFee = iprot.readI32();
                struct.setHasOldServiceFeeIsSet(true);
            }
        }

    }

    private static class QueryServiceFeeConfigRespTupleSchemeFactory implements SchemeFactory {
        public QueryServiceFeeConfigRespTupleScheme getScheme() {
            return new QueryServiceFeeConfigRespTupleScheme();
        }
    }

}
