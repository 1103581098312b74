/*
 * Carries a required list of DailyClearingRecordTO structs as a Thrift struct. read and write look
 * up the protocol's scheme class in the static schemes map and hand off to the standard or tuple
 * inner scheme, which in turn reads or writes each element through that element's own read and
 * write. The list is required: validate throws TProtocolException when it is null, and the
 * standard scheme calls validate before writing and after reading. Presence means the list
 * reference is non-null; the copy constructor rebuilds the list element by element, and Java
 * serialization goes through the compact protocol.
 */
package com.sankuai.rmsconfig.clearing.thrift.model;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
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
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class DailyClearingSettingTO implements Serializable, Cloneable,
        TBase<DailyClearingSettingTO, DailyClearingSettingTO._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct(
            "DailyClearingSettingTO");
    /**
     * Field header for the list: Thrift type 15 is LIST, and id 1 must match the case 1 branch in
     * the standard read.
     */
    private static final TField RECORD_LIST_FIELD_DESC = new TField(
            "recordList", (byte) 15, (short) 1);

    // Serialization schemes keyed by the protocol's scheme type
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();

    static {
        // Keyed by the scheme class that TProtocol.getScheme returns; a protocol that reports any
        // other class finds no entry here.
        schemes.put(StandardScheme.class, new DailyClearingSettingTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new DailyClearingSettingTOTupleSchemeFactory());
    }

    /**
     * Null means unset and fails validate; an empty list counts as set and passes.
     */
    public List<DailyClearingRecordTO> recordList;

    public enum _Fields implements TFieldIdEnum {
        RECORD_LIST((short) 1, "recordList");

        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        static {
            // Builds the name index once at class load; findByName returns null for any name not
            // listed.
            Iterator iterator = EnumSet.allOf(_Fields.class).iterator();
            while (iterator.hasNext()) {
                _Fields field = (_Fields) iterator.next();
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Unknown ids give null, which the standard read does not use; it switches on the raw id
         * and skips unknown ones itself.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return RECORD_LIST;
            }
            return null;
        }

        /**
         * For callers that need a known field; for example id 2 throws IllegalArgumentException
         * with the message "Field 2 doesn't exist!".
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
     * Requirement type 1 marks the list as required, which validate enforces; the list metadata
     * says type 15 (LIST) whose elements are STRUCT (type 12) of DailyClearingRecordTO.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap = Collections
            .unmodifiableMap(new EnumMap(_Fields.class) {
                private static final long serialVersionUID = 1L;
                {
                    put(DailyClearingSettingTO._Fields.RECORD_LIST,
                            new FieldMetaData("recordList", (byte) 1,
                                    new ListMetaData(
                                            (byte) 15,
                                            new StructMetaData(
                                                    (byte) 12,
                                                    DailyClearingRecordTO.class))));
                }
            });

    static {
        // Registers the metadata under this class so Thrift's FieldMetaData lookups can find it.
        FieldMetaData.addStructMetaDataMap(DailyClearingSettingTO.class,
                metaDataMap);
    }

    public DailyClearingSettingTO() {
    }

    /**
     * Keeps the caller's list reference as given, so later changes to that list show through this
     * struct.
     */
    public DailyClearingSettingTO(List<DailyClearingRecordTO> recordList) {
        this();
        this.recordList = recordList;
    }

    /**
     * Builds a new ArrayList and fills it with new DailyClearingRecordTO(element) for each source
     * element in order; an unset source list leaves this one null.
     */
    public DailyClearingSettingTO(
            DailyClearingSettingTO other) {
        if (other.isSetRecordList()) {
            List __this__recordList = new ArrayList();
            for (DailyClearingRecordTO other_element : other.recordList) {
                __this__recordList.add(new DailyClearingRecordTO(other_element));
            }
            this.recordList = __this__recordList;
        }
    }

    public DailyClearingSettingTO deepCopy() {
        return new DailyClearingSettingTO(this);
    }

    public void clear() {
        this.recordList = null;
    }

    /**
     * Returns 0 for both a null and an empty list, so it cannot tell unset from empty;
     * isSetRecordList makes that distinction.
     */
    public int getRecordListSize() {
        return this.recordList == null ? 0 : this.recordList.size();
    }

    /**
     * Returns null, not an empty iterator, when the list is unset, so callers must check before
     * iterating.
     */
    public Iterator<DailyClearingRecordTO> getRecordListIterator() {
        return this.recordList == null ? null : this.recordList.iterator();
    }

    /**
     * Creates the list on first add, which also marks the field as set; adding one record to an
     * unset struct yields a one-element ArrayList.
     */
    public void addToRecordList(DailyClearingRecordTO elem) {
        if (this.recordList == null) {
            this.recordList = new ArrayList();
        }
        this.recordList.add(elem);
    }

    public List<DailyClearingRecordTO> getRecordList() {
        return this.recordList;
    }

    /**
     * Keeps the given reference; null unsets the required field and makes the next validate or
     * standard write throw.
     */
    public DailyClearingSettingTO setRecordList(
            List<DailyClearingRecordTO> recordList) {
        this.recordList = recordList;
        return this;
    }

    public void unsetRecordList() {
        this.recordList = null;
    }

    public boolean isSetRecordList() {
        return this.recordList != null;
    }

    /**
     * True is a no-op because presence follows from the reference; false nulls the list.
     */
    public void setRecordListIsSet(boolean value) {
        if (!value)
            this.recordList = null;
    }

    /**
     * The List cast is unchecked, so a list holding elements of another type is only caught when
     * an element is used as a DailyClearingRecordTO, for example in write's loop.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case RECORD_LIST:
                if (value == null)
                    unsetRecordList();
                else
                    setRecordList((List) value);
                break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case RECORD_LIST:
                return getRecordList();
        }
        throw new IllegalStateException();
    }

    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case RECORD_LIST:
                return isSetRecordList();
        }
        throw new IllegalStateException();
    }

    public boolean equals(Object that) {
        if (that == null)
            return false;
        if ((that instanceof DailyClearingSettingTO))
            return equals((DailyClearingSettingTO) that);
        return false;
    }

    /**
     * Lists compare with List.equals, which is order-sensitive and uses each record's equals; for
     * example [a, b] and [b, a] are unequal.
     */
    public boolean equals(DailyClearingSettingTO that) {
        if (that == null) {
            return false;
        }
        boolean thisSet = isSetRecordList();
        boolean thatSet = that.isSetRecordList();
        if ((thisSet) || (thatSet)) {
            if (!thisSet || !thatSet) {
                return false;
            }
            if (!this.recordList.equals(that.recordList)) {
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
     * Orders by class name, then unset before set, then by TBaseHelper's list comparison, which
     * compares sizes before elements; a one-record list sorts before a two-record list whatever
     * their contents.
     */
    public int compareTo(DailyClearingSettingTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetRecordList()).compareTo(
                Boolean.valueOf(other.isSetRecordList()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRecordList()) {
            lastComparison = TBaseHelper.compareTo(this.recordList, other.recordList);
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
     * The protocol's scheme class selects the standard or tuple inner scheme, as in write.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * The list is appended through its own toString, which includes each record's toString.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("DailyClearingSettingTO(");

        sb.append("recordList:");
        if (this.recordList == null)
            sb.append("null");
        else {
            sb.append(this.recordList);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * The only check is that recordList is non-null; when it throws, the embedded toString always
     * shows "recordList:null".
     */
    public void validate() throws TException {
        if (this.recordList == null)
            throw new TProtocolException(
                    "Required field 'recordList' was not present! Struct: "
                            + toString());
    }

    /**
     * Java serialization writes the compact Thrift encoding, so it also runs validate and throws
     * for a null list; TException is wrapped in IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Reads the compact encoding that writeObject produced, including the validate run at the end
     * of the standard read.
     */
    private void readObject(ObjectInputStream in) throws IOException,
            ClassNotFoundException {
        try {
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private static class DailyClearingSettingTOStandardSchemeFactory implements
            SchemeFactory {
        public DailyClearingSettingTO.DailyClearingSettingTOStandardScheme getScheme() {
            return new DailyClearingSettingTO.DailyClearingSettingTOStandardScheme();
        }
    }

    private static class DailyClearingSettingTOStandardScheme extends
            StandardScheme<DailyClearingSettingTO> {
        /**
         * Loops over field headers until STOP (type 0); an unknown id, or id 1 with a type other
         * than LIST, is skipped rather than rejected.
         */
        public void read(TProtocol iprot, DailyClearingSettingTO struct)
                throws TException {
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1:
                        if (schemeField.type == 15) {
                            // Uses the list header's count both as the initial capacity and as the
                            // loop bound; each record parses itself from the same protocol, in
                            // stream order.
                            TList list = iprot.readListBegin();
                            struct.recordList = new ArrayList(
                                    list.size);
                            for (int i = 0; i < list.size; i++) {
                                DailyClearingRecordTO element = new DailyClearingRecordTO();

                                element.read(iprot);
                                struct.recordList.add(element);
                            }
                            iprot.readListEnd();
                            // Presence is already true once the list is assigned; the call comes
                            // after readListEnd has consumed the list footer.
                            struct.setRecordListIsSet(true);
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

            // Runs after the struct end, so a message with no field 1, or with field 1 under a
            // non-LIST type that was skipped, fails here with TProtocolException.
            struct.validate();
        }

        /**
         * Validates first, so a null list throws before any bytes are written; once it passes, the
         * null check below always succeeds.
         */
        public void write(TProtocol oprot, DailyClearingSettingTO struct)
                throws TException {
            struct.validate();

            oprot.writeStructBegin(DailyClearingSettingTO.STRUCT_DESC);
            if (struct.recordList != null) {
                oprot.writeFieldBegin(DailyClearingSettingTO.RECORD_LIST_FIELD_DESC);
                // The list header gives element type 12 (STRUCT) and the size, which the reader
                // uses as its loop count; three records write size 3 followed by three struct
                // bodies.
                oprot.writeListBegin(new TList((byte) 12, struct.recordList.size()));
                for (DailyClearingRecordTO element : struct.recordList) {
                    element.write(oprot);
                }
                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class DailyClearingSettingTOTupleSchemeFactory implements
            SchemeFactory {
        public DailyClearingSettingTO.DailyClearingSettingTOTupleScheme getScheme() {
            return new DailyClearingSettingTO.DailyClearingSettingTOTupleScheme();
        }
    }

    /**
     * No presence bits here: the tuple form is the size as an i32 followed by each record's
     * encoding, in list order.
     */
    private static class DailyClearingSettingTOTupleScheme extends
            TupleScheme<DailyClearingSettingTO> {
        public void write(TProtocol prot, DailyClearingSettingTO struct)
                throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;

            // Writes the count the reader uses as its loop bound; an empty list writes 0 and no
            // records.
            oprot.writeI32(struct.recordList.size());
            for (DailyClearingRecordTO element : struct.recordList)
                element.write(oprot);
        }

        public void read(TProtocol prot, DailyClearingSettingTO struct)
                throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;

            // Rebuilds a list header locally from the i32 count with element type 12 (STRUCT),
            // since the tuple stream has no list header of its own.
            TList list = new TList((byte) 12,
                    iprot.readI32());
            struct.recordList = new ArrayList(list.size);
            for (int i = 0; i < list.size; i++) {
                DailyClearingRecordTO element = new DailyClearingRecordTO();

                element.read(iprot);
                struct.recordList.add(element);
            }

            // The tuple read does not call validate, but at this point the list has just been
            // assigned and is never null.
            struct.setRecordListIsSet(true);
        }
    }
}
