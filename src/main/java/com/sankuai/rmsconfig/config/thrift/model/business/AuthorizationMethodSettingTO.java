/*
 * Holds one optional list of i32 values, authorizationMethod, as a Thrift struct. Presence means
 * the list reference is non-null; there is no separate flag. Accessors read and replace the list
 * by reference, while the copy constructor and deepCopy build a new ArrayList. read and write pick
 * a standard or tuple scheme object from the static schemes map by the protocol's scheme class:
 * the standard form omits the field when the list is null, and the tuple form sends a presence
 * bit, a count and the elements. Java serialization follows the same path through a compact
 * protocol.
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
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class AuthorizationMethodSettingTO implements Serializable, Cloneable, TBase<AuthorizationMethodSettingTO, AuthorizationMethodSettingTO._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("AuthorizationMethodSettingTO");
    /**
     * Descriptor for field id 1 with type 15 (TType.LIST); the list elements are written with type
     * 8 (TType.I32).
     */
    private static final TField AUTHORIZATION_METHOD_FIELD_DESC = new TField("authorizationMethod", (byte)15, (short)1);
    /**
     * Map from scheme class to factory, filled in the static block; only the standard and tuple
     * classes are registered.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * Null means unset. The list is public and is shared by reference with callers of the list
     * constructor, the getter and the setter, so their changes show through.
     */
    public List<Integer> authorizationMethod;
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    public AuthorizationMethodSettingTO() {
    }

    /**
     * Stores the given list itself, not a copy; passing null leaves the field unset.
     */
    public AuthorizationMethodSettingTO(List<Integer> authorizationMethod) {
        this();
        this.authorizationMethod = authorizationMethod;
    }

    /**
     * Copies the elements one by one into a new ArrayList, so later changes to either list do not
     * reach the other; the immutable Integer elements are shared. When the other list is null,
     * this one stays null.
     */
    public AuthorizationMethodSettingTO(AuthorizationMethodSettingTO other) {
        if (other.isSetAuthorizationMethod()) {
            List<Integer> __this__authorizationMethod = new ArrayList();
            Iterator iterator = other.authorizationMethod.iterator();

            while(iterator.hasNext()) {
                Integer other_element = (Integer)iterator.next();
                __this__authorizationMethod.add(other_element);
            }

            this.authorizationMethod = __this__authorizationMethod;
        }

    }

    public AuthorizationMethodSettingTO deepCopy() {
        return new AuthorizationMethodSettingTO(this);
    }

    /**
     * Drops the list reference, which is the same as unsetting the field.
     */
    public void clear() {
        this.authorizationMethod = null;
    }

    /**
     * Treats an unset list as size 0, so the result cannot tell an unset field from an empty list.
     */
    public int getAuthorizationMethodSize() {
        return this.authorizationMethod == null ? 0 : this.authorizationMethod.size();
    }

    /**
     * Returns null, not an empty iterator, when the list is unset, so callers must check before
     * iterating.
     */
    public Iterator<Integer> getAuthorizationMethodIterator() {
        return this.authorizationMethod == null ? null : this.authorizationMethod.iterator();
    }

    /**
     * Creates an ArrayList on first use, which also marks the field set; the int is boxed on add.
     */
    public void addToAuthorizationMethod(int elem) {
        if (this.authorizationMethod == null) {
            this.authorizationMethod = new ArrayList();
        }

        this.authorizationMethod.add(elem);
    }

    /**
     * Returns the stored list itself, so changes made through it change this struct.
     */
    public List<Integer> getAuthorizationMethod() {
        return this.authorizationMethod;
    }

    /**
     * Keeps the reference as given and returns this for chaining; null unsets the field.
     */
    public AuthorizationMethodSettingTO setAuthorizationMethod(List<Integer> authorizationMethod) {
        this.authorizationMethod = authorizationMethod;
        return this;
    }

    public void unsetAuthorizationMethod() {
        this.authorizationMethod = null;
    }

    public boolean isSetAuthorizationMethod() {
        return this.authorizationMethod != null;
    }

    /**
     * Only false has an effect, clearing the list. True does nothing because presence comes from
     * the list being non-null, so the readers' calls with true are no-ops.
     */
    public void setAuthorizationMethodIsSet(boolean value) {
        if (!value) {
            this.authorizationMethod = null;
        }

    }

    /**
     * A null value unsets the field. Any other value is cast to a raw List without checking its
     * elements, so a list holding non-Integer values fails only later, when writing casts each
     * element.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch(field) {
            case AUTHORIZATION_METHOD:
                if (value == null) {
                    this.unsetAuthorizationMethod();
                } else {
                    this.setAuthorizationMethod((List)value);
                }
        }

    }

    /**
     * Returns the live list, or null when unset.
     */
    public Object getFieldValue(_Fields field) {
        switch(field) {
            case AUTHORIZATION_METHOD:
                return this.getAuthorizationMethod();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Rejects a null field with IllegalArgumentException before reaching the switch.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case AUTHORIZATION_METHOD:
                    return this.isSetAuthorizationMethod();
            }

            throw new IllegalStateException();
        }
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof AuthorizationMethodSettingTO ? this.equals((AuthorizationMethodSettingTO)that) : false;
        }
    }

    /**
     * Two unset lists are equal, and a set list never equals an unset one. Otherwise List.equals
     * compares element by element in order, so [1, 2] does not equal [2, 1], and an empty list
     * equals another empty list but not an unset field.
     */
    public boolean equals(AuthorizationMethodSettingTO that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_authorizationMethod = this.isSetAuthorizationMethod();
            boolean that_present_authorizationMethod = that.isSetAuthorizationMethod();
            if (this_present_authorizationMethod || that_present_authorizationMethod) {
                if (!this_present_authorizationMethod || !that_present_authorizationMethod) {
                    return false;
                }

                if (!this.authorizationMethod.equals(that.authorizationMethod)) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Returns the constant 0 for every instance, which stays consistent with equals.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Orders by presence first, unset before set, then by TBaseHelper.compareTo on the lists,
     * which compares sizes before elements. So [5] sorts before [1, 2], and [1, 3] sorts after [1,
     * 2].
     */
    public int compareTo(AuthorizationMethodSettingTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetAuthorizationMethod()).compareTo(other.isSetAuthorizationMethod());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetAuthorizationMethod()) {
                    lastComparison = TBaseHelper.compareTo(this.authorizationMethod, other.authorizationMethod);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                return 0;
            }
        }
    }

    /**
     * Returns null for any id other than 1.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Looks up the factory for the protocol's scheme class and delegates to a fresh scheme object;
     * a scheme class not registered in schemes has no entry.
     */
    @Override
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Prints the list through its own toString, or the word null when the field is unset.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("AuthorizationMethodSettingTO(");
        sb.append("authorizationMethod:");
        if (this.authorizationMethod == null) {
            sb.append("null");
        } else {
            sb.append(this.authorizationMethod);
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Checks nothing; the standard scheme calls it after reading and before writing, and the tuple
     * scheme not at all.
     */
    public void validate() throws TException {
    }

    /**
     * Serializes through a compact protocol over the object stream and wraps any TException in an
     * IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Needs no state set up before read because presence is the list reference itself; a stream
     * without field 1 leaves the list null.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Registers the two scheme factories, then the metadata for field 1: requirement type 3
        // (TFieldRequirementType.DEFAULT) and a list whose elements are type 8 (TType.I32).
        schemes.put(StandardScheme.class, new AuthorizationMethodSettingTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new AuthorizationMethodSettingTOTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        tmpMap.put(AuthorizationMethodSettingTO._Fields.AUTHORIZATION_METHOD, new FieldMetaData("authorizationMethod", (byte)3, new ListMetaData((byte)15, new FieldValueMetaData((byte)8))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Publishes the unmodifiable map for this class in Thrift's global metadata registry.
        FieldMetaData.addStructMetaDataMap(AuthorizationMethodSettingTO.class, metaDataMap);
    }

    /**
     * Returns a new tuple scheme on each call.
     */
    private static class AuthorizationMethodSettingTOTupleSchemeFactory implements SchemeFactory {
        public IScheme getScheme() {
            return new AuthorizationMethodSettingTO.AuthorizationMethodSettingTOTupleScheme();
        }
    }

    private static class AuthorizationMethodSettingTOStandardSchemeFactory implements SchemeFactory {
        public IScheme getScheme() {
            return new AuthorizationMethodSettingTO.AuthorizationMethodSettingTOStandardScheme();
        }
    }

    /**
     * Positional encoding: a one-bit presence mask, then, only when the list is present, the
     * element count as an i32 followed by each element. For [3, 7] it writes bit 0 on, 2, 3, 7;
     * for an empty list, bit 0 on and 0; for null, only the mask.
     */
    private static class AuthorizationMethodSettingTOTupleScheme extends TupleScheme {
        public void write(TProtocol prot, TBase struct) throws TException {
            AuthorizationMethodSettingTO setting = (AuthorizationMethodSettingTO)struct;
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if (setting.isSetAuthorizationMethod()) {
                optionals.set(0);
            }

            oprot.writeBitSet(optionals, 1);
            if (setting.isSetAuthorizationMethod()) {
                oprot.writeI32(setting.authorizationMethod.size());
                Iterator iterator = setting.authorizationMethod.iterator();

                while(iterator.hasNext()) {
                    Integer element = (Integer)iterator.next();
                    // A null element in the list fails here when it is unboxed.
                    oprot.writeI32(element);
                }
            }

        }

        /**
         * Reads the mask with the same width of 1 the writer used; with bit 0 off, the field is
         * left as it was.
         */
        public void read(TProtocol prot, TBase struct) throws TException {
            AuthorizationMethodSettingTO setting = (AuthorizationMethodSettingTO)struct;
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                // the tuple form carries only the list size; elements are i32
                TList list = new TList((byte)8, iprot.readI32());
                // Sizes the new ArrayList from the count read off the wire before any element
                // arrives; a negative count makes the ArrayList constructor throw
                // IllegalArgumentException.
                setting.authorizationMethod = new ArrayList(list.size);

                for(int i = 0; i < list.size; ++i) {
                    Integer element = iprot.readI32();
                    setting.authorizationMethod.add(element);
                }

                setting.setAuthorizationMethodIsSet(true);
            }

        }
    }

    /**
     * Tagged encoding: each field carries its id and type, and the list header carries its own
     * element type and size.
     */
    private static class AuthorizationMethodSettingTOStandardScheme extends StandardScheme {
        public void read(TProtocol iprot, TBase struct) throws TException {
            AuthorizationMethodSettingTO setting = (AuthorizationMethodSettingTO)struct;
            iprot.readStructBegin();

            // fields are read until the STOP marker (type 0)
            while(true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    setting.validate();
                    return;
                }

                int i;
                switch(schemeField.id) {
                    case 1:
                        // Field 1 with a type other than LIST is skipped, leaving the current list
                        // unchanged.
                        if (schemeField.type != 15) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        } else {
                            // The element type in the list header is not checked; every element is
                            // read as an i32.
                            TList list = iprot.readListBegin();
                            setting.authorizationMethod = new ArrayList(list.size);

                            for(i = 0; i < list.size; ++i) {
                                Integer element = iprot.readI32();
                                setting.authorizationMethod.add(element);
                            }

                            iprot.readListEnd();
                            setting.setAuthorizationMethodIsSet(true);
                        }
                        break;
                    default:
                        // Any other field id is skipped, so extra fields in the input do not stop
                        // the read.
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                iprot.readFieldEnd();
            }
        }

        /**
         * Writes field 1 only when the list is non-null, so an unset field is absent on the wire
         * and the reader leaves it null. An empty list is written with size 0 and reads back as an
         * empty list.
         */
        public void write(TProtocol oprot, TBase struct) throws TException {
            AuthorizationMethodSettingTO setting = (AuthorizationMethodSettingTO)struct;
            setting.validate();
            oprot.writeStructBegin(AuthorizationMethodSettingTO.STRUCT_DESC);
            if (setting.authorizationMethod != null) {
                oprot.writeFieldBegin(AuthorizationMethodSettingTO.AUTHORIZATION_METHOD_FIELD_DESC);
                // The header declares element type 8 (TType.I32) and the current size, which must
                // match the number of writeI32 calls that follow.
                oprot.writeListBegin(new TList((byte)8, setting.authorizationMethod.size()));

                for(Integer element : setting.authorizationMethod) {
                    oprot.writeI32(element.intValue());
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Maps field id 1 and the name authorizationMethod to the single field constant.
     */
    public static enum _Fields implements TFieldIdEnum {
        AUTHORIZATION_METHOD((short)1, "authorizationMethod");

        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Returns null for unknown ids; findByThriftIdOrThrow turns that null into an
         * IllegalArgumentException naming the id.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return AUTHORIZATION_METHOD;
                default:
                    return null;
            }
        }

        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Returns null when byName has no entry for the name.
         */
        public static _Fields findByName(String name) {
            return (_Fields)byName.get(name);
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
            // Fills byName once, at enum initialization, keyed by each constant's field name.
            Iterator iterator = EnumSet.allOf(_Fields.class).iterator();

            while(iterator.hasNext()) {
                _Fields field = (_Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }
}
