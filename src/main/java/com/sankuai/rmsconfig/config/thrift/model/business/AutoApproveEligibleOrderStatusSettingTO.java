/*
 * Carries one optional list of integer order-status codes as a Thrift struct and converts it to
 * and from Thrift's standard and tuple encodings, and to and from Java serialization. The list is
 * the only state, and a null list is how "unset" is represented, so every presence check, copy,
 * comparison and encoder tests the list reference. read and write do not encode anything
 * themselves; they look up a scheme factory by the protocol's scheme class in a map that the
 * static initializer fills. Java serialization is routed through the same write and read paths
 * using a compact protocol over the object stream.
 */
package com.sankuai.rmsconfig.config.thrift.model.business;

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
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Presence of the single field follows the list reference alone, with no separate isset flag, so
 * assigning null anywhere makes the field unset for equals, compareTo, toString and both encoders.
 */
public class AutoApproveEligibleOrderStatusSettingTO implements Serializable, Cloneable, TBase<AutoApproveEligibleOrderStatusSettingTO, AutoApproveEligibleOrderStatusSettingTO._Fields>  {
    private static final TStruct STRUCT_DESC = new TStruct("AutoApproveEligibleOrderStatusSettingTO");
    /**
     * Field id 1 here must match case 1 in the standard reader and findByThriftId; type code 15 is
     * Thrift's list type, which the reader also checks before decoding.
     */
    private static final TField AUTO_APPROVE_ELIGIBLE_ORDER_STATUS_FIELD_DESC = new TField("autoApproveEligibleOrderStatus", (byte)15, (short)1);
    /**
     * Keyed by scheme class, so read and write fail with a NullPointerException for a protocol
     * whose scheme class was never registered in the static block.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * Public and mutable, so callers may assign it directly; null means unset.
     */
    public List<Integer> autoApproveEligibleOrderStatus;

    public AutoApproveEligibleOrderStatusSettingTO() {
    }

    /**
     * Keeps the caller's list by reference, so later changes to that list show up in this struct.
     */
    public AutoApproveEligibleOrderStatusSettingTO(List<Integer> autoApproveEligibleOrderStatus) {
        this();
        this.autoApproveEligibleOrderStatus = autoApproveEligibleOrderStatus;
    }

    /**
     * Builds a new ArrayList holding the same Integer elements, so adding to or removing from the
     * copy leaves the source untouched; an unset source leaves this copy unset too.
     */
    public AutoApproveEligibleOrderStatusSettingTO(AutoApproveEligibleOrderStatusSettingTO other) {
        if (other.isSetAutoApproveEligibleOrderStatus()) {
            List<Integer> list = new ArrayList<>();
            for (Integer element : other.autoApproveEligibleOrderStatus) {
                list.add(element);
            }
            autoApproveEligibleOrderStatus = list;
        }
    }

    public AutoApproveEligibleOrderStatusSettingTO deepCopy() {
        return new AutoApproveEligibleOrderStatusSettingTO(this);
    }

    public void clear() {
        autoApproveEligibleOrderStatus = null;
    }

    /**
     * An unset list reports size 0, the same as an empty list; use
     * isSetAutoApproveEligibleOrderStatus to tell them apart.
     */
    public int getAutoApproveEligibleOrderStatusSize() {
        return (autoApproveEligibleOrderStatus == null) ? 0 : autoApproveEligibleOrderStatus.size();
    }

    /**
     * Returns null rather than an empty iterator when the field is unset, so callers must check
     * before iterating.
     */
    public Iterator<Integer> getAutoApproveEligibleOrderStatusIterator() {
        return autoApproveEligibleOrderStatus == null ? null : autoApproveEligibleOrderStatus.iterator();
    }

    /**
     * Creates the list on the first add, which also makes the field set.
     */
    public void addToAutoApproveEligibleOrderStatus(int elem) {
        if (autoApproveEligibleOrderStatus == null) {
            autoApproveEligibleOrderStatus = new ArrayList<>();
        }
        autoApproveEligibleOrderStatus.add(elem);
    }

    public List<Integer> getAutoApproveEligibleOrderStatus() {
        return autoApproveEligibleOrderStatus;
    }

    /**
     * Stores the reference without copying and returns this so calls can be chained.
     */
    public AutoApproveEligibleOrderStatusSettingTO setAutoApproveEligibleOrderStatus(List<Integer> autoApproveEligibleOrderStatus) {
        this.autoApproveEligibleOrderStatus = autoApproveEligibleOrderStatus;
        return this;
    }

    public void unsetAutoApproveEligibleOrderStatus() {
        autoApproveEligibleOrderStatus = null;
    }

    public boolean isSetAutoApproveEligibleOrderStatus() {
        return autoApproveEligibleOrderStatus != null;
    }

    /**
     * Only false has an effect (it clears the list); true changes nothing because presence comes
     * from the list itself, so the readers' call with true after filling the list is a no-op.
     */
    public void setAutoApproveEligibleOrderStatusIsSet(boolean value) {
        if (!value) {
            autoApproveEligibleOrderStatus = null;
        }
    }

    /**
     * A null value unsets the field; any other value is cast unchecked, so a list holding
     * non-Integer elements only fails later when an element is used as an int, for example in
     * write.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case AUTO_APPROVE_ELIGIBLE_ORDER_STATUS:
                if (value == null) {
                    unsetAutoApproveEligibleOrderStatus();
                } else {
                    setAutoApproveEligibleOrderStatus((List<Integer>) value);
                }
                break;
        }
    }

    /**
     * Switching on a null field throws NullPointerException before any case is tried.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case AUTO_APPROVE_ELIGIBLE_ORDER_STATUS:
                return this.getAutoApproveEligibleOrderStatus();

        }
        throw new IllegalStateException();
    }

    /**
     * Rejects null explicitly with IllegalArgumentException instead of letting the switch fail.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case AUTO_APPROVE_ELIGIBLE_ORDER_STATUS:
                return isSetAutoApproveEligibleOrderStatus();
        }
        throw new IllegalStateException();
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof AutoApproveEligibleOrderStatusSettingTO) {
            return this.equals((AutoApproveEligibleOrderStatusSettingTO) that);
        }
        return false;
    }

    /**
     * Two unset structs are equal, one set and one unset are not, and two set lists are compared
     * with List.equals, which is order-sensitive, so [1, 2] and [2, 1] differ.
     */
    public boolean equals(AutoApproveEligibleOrderStatusSettingTO that) {
        if (that == null) {
            return false;
        }

        boolean this_present_autoApproveEligibleOrderStatus = true && this.isSetAutoApproveEligibleOrderStatus();
        boolean that_present_autoApproveEligibleOrderStatus = true && that.isSetAutoApproveEligibleOrderStatus();
        if (this_present_autoApproveEligibleOrderStatus || that_present_autoApproveEligibleOrderStatus) {
            if (!(this_present_autoApproveEligibleOrderStatus && that_present_autoApproveEligibleOrderStatus)) {
                return false;
            }
            if (!this.autoApproveEligibleOrderStatus.equals(that.autoApproveEligibleOrderStatus)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Orders by class name first, then unset before set (Boolean false sorts below true, so unset
     * versus [5] gives -1), then by TBaseHelper's comparison of the two lists.
     */
    public int compareTo(AutoApproveEligibleOrderStatusSettingTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetAutoApproveEligibleOrderStatus()).compareTo(other.isSetAutoApproveEligibleOrderStatus());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAutoApproveEligibleOrderStatus()) {
            lastComparison = TBaseHelper.compareTo(this.autoApproveEligibleOrderStatus, other.autoApproveEligibleOrderStatus);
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
     * The scheme is chosen by the protocol instance, so the same struct decodes either the
     * field-tagged standard format or the tuple format.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("AutoApproveEligibleOrderStatusSettingTO(");

        sb.append("autoApproveEligibleOrderStatus:");
        if (this.autoApproveEligibleOrderStatus == null) {
            sb.append("null");
        } else {
            sb.append(this.autoApproveEligibleOrderStatus);
        }
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
    }

    /**
     * Java serialization writes Thrift compact bytes into the object stream; a TException is
     * wrapped in an IOException to fit the serialization contract.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Decodes compact bytes written by writeObject; the stream must come from that method, since
     * no default Java field serialization is used.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    static {
        // Runs at class initialization, so both schemes are registered before any read or write
        // call can reach the map.
        schemes.put(org.apache.thrift.scheme.StandardScheme.class, new StandardSchemeFactory());
        schemes.put(org.apache.thrift.scheme.TupleScheme.class, new TupleSchemeFactory());
        EnumMap map = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Describes the field for reflection-style users of Thrift metadata: a list whose elements
        // are 32-bit integers.
        map.put(_Fields.AUTO_APPROVE_ELIGIBLE_ORDER_STATUS, new FieldMetaData("autoApproveEligibleOrderStatus", (byte) 3, new ListMetaData((byte) 15, new FieldValueMetaData((byte) 8))));
        metaDataMap = Collections.unmodifiableMap(map);
        // Registers the metadata in Thrift's global per-class map so generic tools can look this
        // struct up.
        FieldMetaData.addStructMetaDataMap(AutoApproveEligibleOrderStatusSettingTO.class, metaDataMap);
    }

    private static class StandardSchemeFactory implements SchemeFactory {
        public AutoApproveEligibleOrderStatusSettingTOStandardScheme getScheme() {
            return new AutoApproveEligibleOrderStatusSettingTOStandardScheme();
        }
    }

    private static class AutoApproveEligibleOrderStatusSettingTOStandardScheme extends org.apache.thrift.scheme.StandardScheme {

        @Override
        public void read(TProtocol iprot, TBase base) throws TException {
            read(iprot, (AutoApproveEligibleOrderStatusSettingTO) base);
        }

        @Override
        public void write(TProtocol oprot, TBase base) throws TException {
            write(oprot, (AutoApproveEligibleOrderStatusSettingTO) base);
        }

        /**
         * Reads fields until the stop marker (type 0); field 1 with list type is decoded, while a
         * mismatched type or unknown id is skipped, so payloads with extra or differently typed
         * fields still parse. If field 1 is absent, whatever list the struct already held is kept,
         * since nothing clears it first.
         */
        public void read(TProtocol iprot, AutoApproveEligibleOrderStatusSettingTO struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1:
                        if (schemeField.type == 15) {
                            TList list = iprot.readListBegin();
                            // Presizes the new list with the count declared in the list header.
                            struct.autoApproveEligibleOrderStatus = new ArrayList<>(list.size);
                            for (int i = 0; i < list.size; ++i) {
                                int element;
                                element = iprot.readI32();
                                struct.autoApproveEligibleOrderStatus.add(element);
                            }
                            iprot.readListEnd();
                            struct.setAutoApproveEligibleOrderStatusIsSet(true);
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
            struct.validate();
        }

        /**
         * An unset list writes no field at all, only the stop marker; a null element inside a set
         * list throws NullPointerException when unboxed to int.
         */
        public void write(TProtocol oprot, AutoApproveEligibleOrderStatusSettingTO struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.autoApproveEligibleOrderStatus != null) {
                oprot.writeFieldBegin(AUTO_APPROVE_ELIGIBLE_ORDER_STATUS_FIELD_DESC);
                // Element type 8 is Thrift's i32, matching the readI32 calls on the reading side.
                oprot.writeListBegin(new TList((byte) 8, struct.autoApproveEligibleOrderStatus.size()));
                for (int status : struct.autoApproveEligibleOrderStatus) {
                    oprot.writeI32(status);
                }
                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class TupleSchemeFactory implements SchemeFactory {
        public AutoApproveEligibleOrderStatusSettingTOTupleScheme getScheme() {
            return new AutoApproveEligibleOrderStatusSettingTOTupleScheme();
        }
    }

    private static class AutoApproveEligibleOrderStatusSettingTOTupleScheme extends org.apache.thrift.scheme.TupleScheme {

        @Override
        public void read(TProtocol prot, TBase base) throws TException {
            read(prot, (AutoApproveEligibleOrderStatusSettingTO) base);
        }

        @Override
        public void write(TProtocol prot, TBase base) throws TException {
            write(prot, (AutoApproveEligibleOrderStatusSettingTO) base);
        }

        /**
         * Tuple encoding has no field ids or types: a one-bit mask (bit 0 set when the list is
         * present), then the count and the values as i32s, so both sides must share this exact
         * layout.
         */
        public void write(TProtocol prot, AutoApproveEligibleOrderStatusSettingTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet optionals = new BitSet();
            if (struct.isSetAutoApproveEligibleOrderStatus()) {
                optionals.set(0);
            }
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetAutoApproveEligibleOrderStatus()) {
                {
                    oprot.writeI32(struct.autoApproveEligibleOrderStatus.size());
                    for (int status : struct.autoApproveEligibleOrderStatus) {
                        oprot.writeI32(status);
                    }
                }
            }
        }

        /**
         * Mirrors the tuple writer: when bit 0 is set, reads a count and then that many i32
         * values; when clear, the struct's existing list is left as it was.
         */
        public void read(TProtocol prot, AutoApproveEligibleOrderStatusSettingTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                {
                    // The TList only carries the count read from the stream; no list header is
                    // read in tuple form.
                    TList list = new TList((byte) 8, iprot.readI32());
                    struct.autoApproveEligibleOrderStatus = new ArrayList<>(list.size);
                    for (int i = 0; i < list.size; ++i) {
                        int element;
                        element = iprot.readI32();
                        struct.autoApproveEligibleOrderStatus.add(element);
                    }
                }
                struct.setAutoApproveEligibleOrderStatusIsSet(true);
            }
        }

    }

    /**
     * Maps the struct's one field between its Thrift id, its name and its metadata key.
     */
    public enum _Fields implements TFieldIdEnum {
        AUTO_APPROVE_ELIGIBLE_ORDER_STATUS((short) 1, "autoApproveEligibleOrderStatus");

        /**
         * Filled once from every constant in the static block below, so findByName returns null
         * for any unknown name.
         */
        private static final Map<String, _Fields> byName = new HashMap<>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        private final short _thriftId;
        private final String _fieldName;

        _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        /**
         * Only id 1 is known; any other id returns null, which fieldForId passes straight through.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return AUTO_APPROVE_ELIGIBLE_ORDER_STATUS;
                default:
                    return null;
            }
        }

        /**
         * Same lookup as findByThriftId but turns an unknown id into an IllegalArgumentException
         * naming that id.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        public short getThriftFieldId() {
            return _thriftId;
        }

        public String getFieldName() {
            return _fieldName;
        }
    }

}
