/*
 * Holds one record of eight fields: a long id, two strings and five ints. It writes the record to
 * and reads it from Thrift protocols, and it supports Java serialization. The read and write
 * methods look up a codec in a static map keyed by the protocol's scheme class. The standard codec
 * tags every value with its field id and type. The tuple codec sends a presence bitset followed by
 * the present values in a fixed order. String fields count as present when they are non-null. The
 * int and long fields count as present when their bit is set in one BitSet, which the setters,
 * both readers, clear and the copy constructor keep in step with the values.
 */
package com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1;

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
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * A Thrift struct with field ids 1 to 8. These ids must agree across the field descriptors, the
 * _Fields constants, the standard reader's switch and the tuple bit order, or values will land in
 * the wrong field on the other side.
 */
public class PosMethodV1TO implements Serializable, Cloneable, TBase<PosMethodV1TO, PosMethodV1TO._Fields> {
    /**
     * Bit positions in __isset_bit_vector for the six primitive fields: id is 0, changePriceType
     * 1, changePrice 2, defaultMethod 3, publishType 4 and wmSource 5. The accessors below write
     * these indices as literals, so renumbering here must be mirrored there.
     */
    private static final int __CHANGEPRICETYPE_ISSET_ID = 1;
    private static final int __CHANGEPRICE_ISSET_ID = 2;
    private static final int __DEFAULTMETHOD_ISSET_ID = 3;
    private static final int __ID_ISSET_ID = 0;
    private static final int __PUBLISHTYPE_ISSET_ID = 4;
    private static final int __WMSOURCE_ISSET_ID = 5;
    /**
     * Struct name passed to writeStructBegin by the standard writer.
     */
    private static final TStruct STRUCT_DESC = new TStruct("PosMethodV1TO");
    /**
     * Descriptors used by the standard writer. Each one pairs a name and field id with a wire
     * type. The reader expects the same type codes for the same ids: 10 is read with readI64, 11
     * with readString and 8 with readI32.
     */
    private static final TField ID_FIELD_DESC = new TField("id", (byte) 10, (short) 1);
    private static final TField NAME_FIELD_DESC = new TField("name", (byte) 11, (short) 2);
    private static final TField CHANGE_PRICE_TYPE_FIELD_DESC = new TField("changePriceType", (byte) 8, (short) 3);
    private static final TField CHANGE_PRICE_FIELD_DESC = new TField("changePrice", (byte) 8, (short) 4);
    private static final TField DEFAULT_METHOD_FIELD_DESC = new TField("defaultMethod", (byte) 8, (short) 5);
    private static final TField PUBLISH_TYPE_FIELD_DESC = new TField("publishType", (byte) 8, (short) 6);
    private static final TField WM_SOURCE_FIELD_DESC = new TField("wmSource", (byte) 8, (short) 7);
    private static final TField THIRD_PARTY_ATTR_ID_FIELD_DESC = new TField("thirdPartyAttrId", (byte) 11, (short) 8);
    /**
     * Maps a protocol's scheme class to the factory for this struct's codec. Only StandardScheme
     * and TupleScheme are registered. If a protocol reports any other scheme, get returns null,
     * and read or write fail with a NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
    /**
     * Read-only per-field metadata, keyed by _Fields. The static block builds it and registers it
     * with Thrift's FieldMetaData so that lookups by class can find it.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        schemes.put(StandardScheme.class, new PosMethodV1TOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new PosMethodV1TOTupleSchemeFactory());
        // A raw EnumMap keeps entries in enum order. It is wrapped as unmodifiable only after all
        // eight puts.
        Map map = new EnumMap<>(_Fields.class);
        // Each entry repeats the field's name and the value type code from its TField descriptor,
        // so the two lists must be edited together.
        map.put(_Fields.ID, new FieldMetaData("id", (byte) 3, new FieldValueMetaData((byte) 10)));
        map.put(_Fields.NAME, new FieldMetaData("name", (byte) 3, new FieldValueMetaData((byte) 11)));
        map.put(_Fields.CHANGE_PRICE_TYPE, new FieldMetaData("changePriceType", (byte) 3, new FieldValueMetaData((byte) 8)));
        map.put(_Fields.CHANGE_PRICE, new FieldMetaData("changePrice", (byte) 3, new FieldValueMetaData((byte) 8)));
        map.put(_Fields.DEFAULT_METHOD, new FieldMetaData("defaultMethod", (byte) 3, new FieldValueMetaData((byte) 8)));
        map.put(_Fields.PUBLISH_TYPE, new FieldMetaData("publishType", (byte) 3, new FieldValueMetaData((byte) 8)));
        map.put(_Fields.WM_SOURCE, new FieldMetaData("wmSource", (byte) 3, new FieldValueMetaData((byte) 8)));
        map.put(_Fields.THIRD_PARTY_ATTR_ID, new FieldMetaData("thirdPartyAttrId", (byte) 3, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(map);
        // Registers the map under this class in FieldMetaData's global registry. A second class
        // using the same name would not affect this entry, because the key is the Class object.
        FieldMetaData.addStructMetaDataMap(PosMethodV1TO.class, metaDataMap);
    }

    /**
     * Presence bits for the six primitive fields only; strings have no bit and use null instead.
     * The size hint of 6 is not a limit, since a BitSet grows when a higher bit is set.
     */
    private BitSet __isset_bit_vector = new BitSet(6);
    /**
     * These fields are public. Writing one directly, for example to.id = 5, does not set its
     * presence bit. The tuple writer would then leave the value out, and compareTo would still
     * rank it as unset.
     */
    public long id;
    public String name;
    public int changePriceType;
    public int changePrice;
    public int defaultMethod;
    public int publishType;
    public int wmSource;
    public String thirdPartyAttrId;

    /**
     * Every bit starts clear, the strings start null and the numbers start at 0, so every isSet
     * method returns false.
     */
    public PosMethodV1TO() {
    }

    /**
     * Copies the presence bits first, clearing and then OR-ing, so this object reports exactly the
     * same fields as set. Primitives are copied whether or not they are set. Strings are shared by
     * reference, which is enough because String is immutable. Passing null throws a
     * NullPointerException when the source's bit vector is read.
     */
    public PosMethodV1TO(PosMethodV1TO to) {
        __isset_bit_vector.clear();
        __isset_bit_vector.or(to.__isset_bit_vector);
        id = to.id;
        if (to.isSetName()) {
            name = to.name;
        }
        changePriceType = to.changePriceType;
        changePrice = to.changePrice;
        defaultMethod = to.defaultMethod;
        publishType = to.publishType;
        wmSource = to.wmSource;
        if (to.isSetThirdPartyAttrId()) {
            thirdPartyAttrId = to.thirdPartyAttrId;
        }
    }

    /**
     * Marks all six primitive fields as set, even when a value is 0. The strings are assigned
     * directly, so passing null for name or thirdPartyAttrId leaves that field unset.
     */
    public PosMethodV1TO(long id, String name, int changePriceType, int changePrice, int defaultMethod, int publishType, int wmSource, String thirdPartyAttrId) {
        this();
        this.id = id;
        setIdIsSet(true);
        this.name = name;
        this.changePriceType = changePriceType;
        setChangePriceTypeIsSet(true);
        this.changePrice = changePrice;
        setChangePriceIsSet(true);
        this.defaultMethod = defaultMethod;
        setDefaultMethodIsSet(true);
        this.publishType = publishType;
        setPublishTypeIsSet(true);
        this.wmSource = wmSource;
        setWmSourceIsSet(true);
        this.thirdPartyAttrId = thirdPartyAttrId;
    }

    @Override
    public PosMethodV1TO deepCopy() {
        return new PosMethodV1TO(this);
    }

    @Override
    public void clear() {
        setIdIsSet(false);
        id = 0L;
        name = null;
        setChangePriceTypeIsSet(false);
        changePriceType = 0;
        setChangePriceIsSet(false);
        changePrice = 0;
        setDefaultMethodIsSet(false);
        defaultMethod = 0;
        setPublishTypeIsSet(false);
        publishType = 0;
        setWmSourceIsSet(false);
        wmSource = 0;
        thirdPartyAttrId = null;
    }

    public long getId() {
        return id;
    }

    /**
     * Sets the value and its presence bit together, then returns this so calls can be chained, as
     * in new PosMethodV1TO().setId(7).setName("a").
     */
    public PosMethodV1TO setId(long id) {
        this.id = id;
        setIdIsSet(true);
        return this;
    }

    /**
     * Clears only bit 0. The stored value is kept, so getId still returns the old number and the
     * standard writer still sends it.
     */
    public void unsetId() {
        __isset_bit_vector.clear(0);
    }

    public boolean isSetId() {
        return __isset_bit_vector.get(0);
    }

    /**
     * Writes bit 0 directly without touching id. The readers call this right after assigning the
     * field.
     */
    public void setIdIsSet(boolean value) {
        __isset_bit_vector.set(0, value);
    }

    public String getName() {
        return name;
    }

    /**
     * Presence is the value itself: setName(null) is the same as unsetName().
     */
    public PosMethodV1TO setName(String name) {
        this.name = name;
        return this;
    }

    public void unsetName() {
        name = null;
    }

    public boolean isSetName() {
        return name != null;
    }

    /**
     * Only false has an effect, which is to null the name. Passing true cannot mark a null name as
     * present, so the readers call it only after assigning a string.
     */
    public void setNameIsSet(boolean value) {
        if (!value) {
            name = null;
        }
    }

    public int getChangePriceType() {
        return changePriceType;
    }

    /**
     * Like setId, but it sets bit 1 of the presence vector.
     */
    public PosMethodV1TO setChangePriceType(int changePriceType) {
        this.changePriceType = changePriceType;
        setChangePriceTypeIsSet(true);
        return this;
    }

    /**
     * Clears bit 1 and keeps the old int, which getChangePriceType still returns.
     */
    public void unsetChangePriceType() {
        __isset_bit_vector.clear(1);
    }

    public boolean isSetChangePriceType() {
        return __isset_bit_vector.get(1);
    }

    public void setChangePriceTypeIsSet(boolean value) {
        __isset_bit_vector.set(1, value);
    }

    public int getChangePrice() {
        return changePrice;
    }

    /**
     * Sets bit 2 together with the value.
     */
    public PosMethodV1TO setChangePrice(int changePrice) {
        this.changePrice = changePrice;
        setChangePriceIsSet(true);
        return this;
    }

    public void unsetChangePrice() {
        __isset_bit_vector.clear(2);
    }

    public boolean isSetChangePrice() {
        return __isset_bit_vector.get(2);
    }

    public void setChangePriceIsSet(boolean value) {
        __isset_bit_vector.set(2, value);
    }

    public int getDefaultMethod() {
        return defaultMethod;
    }

    /**
     * Sets bit 3 together with the value.
     */
    public PosMethodV1TO setDefaultMethod(int defaultMethod) {
        this.defaultMethod = defaultMethod;
        setDefaultMethodIsSet(true);
        return this;
    }

    public void unsetDefaultMethod() {
        __isset_bit_vector.clear(3);
    }

    public boolean isSetDefaultMethod() {
        return __isset_bit_vector.get(3);
    }

    public void setDefaultMethodIsSet(boolean value) {
        __isset_bit_vector.set(3, value);
    }

    public int getPublishType() {
        return publishType;
    }

    /**
     * Sets bit 4 together with the value.
     */
    public PosMethodV1TO setPublishType(int publishType) {
        this.publishType = publishType;
        setPublishTypeIsSet(true);
        return this;
    }

    public void unsetPublishType() {
        __isset_bit_vector.clear(4);
    }

    public boolean isSetPublishType() {
        return __isset_bit_vector.get(4);
    }

    public void setPublishTypeIsSet(boolean value) {
        __isset_bit_vector.set(4, value);
    }

    public int getWmSource() {
        return wmSource;
    }

    /**
     * Sets bit 5, the highest bit the presence vector uses.
     */
    public PosMethodV1TO setWmSource(int wmSource) {
        this.wmSource = wmSource;
        setWmSourceIsSet(true);
        return this;
    }

    public void unsetWmSource() {
        __isset_bit_vector.clear(5);
    }

    public boolean isSetWmSource() {
        return __isset_bit_vector.get(5);
    }

    public void setWmSourceIsSet(boolean value) {
        __isset_bit_vector.set(5, value);
    }

    public String getThirdPartyAttrId() {
        return thirdPartyAttrId;
    }

    /**
     * Like setName, a null argument leaves the field unset, because presence is judged by
     * non-null.
     */
    public PosMethodV1TO setThirdPartyAttrId(String thirdPartyAttrId) {
        this.thirdPartyAttrId = thirdPartyAttrId;
        return this;
    }

    public void unsetThirdPartyAttrId() {
        thirdPartyAttrId = null;
    }

    public boolean isSetThirdPartyAttrId() {
        return thirdPartyAttrId != null;
    }

    /**
     * Only false has an effect, the same as setNameIsSet.
     */
    public void setThirdPartyAttrIdIsSet(boolean value) {
        if (!value) {
            thirdPartyAttrId = null;
        }
    }

    @Override
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case ID:
                if (value == null) {
                    unsetId();
                    break;
                }
                setId((Long) value);
                break;
            case NAME:
                if (value == null) {
                    unsetName();
                    break;
                }
                setName((String) value);
                break;
            case CHANGE_PRICE_TYPE:
                if (value == null) {
                    unsetChangePriceType();
                    break;
                }
                setChangePriceType((Integer) value);
                break;
            case CHANGE_PRICE:
                if (value == null) {
                    unsetChangePrice();
                    break;
                }
                setChangePrice((Integer) value);
                break;
            case DEFAULT_METHOD:
                if (value == null) {
                    unsetDefaultMethod();
                    break;
                }
                setDefaultMethod((Integer) value);
                break;
            case PUBLISH_TYPE:
                if (value == null) {
                    unsetPublishType();
                    break;
                }
                setPublishType((Integer) value);
                break;
            case WM_SOURCE:
                if (value == null) {
                    unsetWmSource();
                    break;
                }
                setWmSource((Integer) value);
                break;
            case THIRD_PARTY_ATTR_ID:
                if (value == null) {
                    unsetThirdPartyAttrId();
                    break;
                }
                setThirdPartyAttrId((String) value);
                break;
        }
    }

    @Override
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case ID:
                return getId();
            case NAME:
                return getName();
            case CHANGE_PRICE_TYPE:
                return getChangePriceType();
            case CHANGE_PRICE:
                return getChangePrice();
            case DEFAULT_METHOD:
                return getDefaultMethod();
            case PUBLISH_TYPE:
                return getPublishType();
            case WM_SOURCE:
                return getWmSource();
            case THIRD_PARTY_ATTR_ID:
                return getThirdPartyAttrId();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case ID:
                return isSetId();
            case NAME:
                return isSetName();
            case CHANGE_PRICE_TYPE:
                return isSetChangePriceType();
            case CHANGE_PRICE:
                return isSetChangePrice();
            case DEFAULT_METHOD:
                return isSetDefaultMethod();
            case PUBLISH_TYPE:
                return isSetPublishType();
            case WM_SOURCE:
                return isSetWmSource();
            case THIRD_PARTY_ATTR_ID:
                return isSetThirdPartyAttrId();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof PosMethodV1TO) {
            return equals((PosMethodV1TO) that);
        }
        return false;
    }

    public boolean equals(PosMethodV1TO that) {
        // The primitive fields are compared by value alone; their presence flags here are the
        // constant true, so the isset bits are never consulted. The strings use null as absence:
        // two nulls match, one null fails, and two non-nulls are compared with String.equals. For
        // example, a new object and one after setId(0) are equal.
        if (that == null) {
            return false;
        }
        boolean this_present_id = true;
        boolean that_present_id = true;
        if (this_present_id || that_present_id) {
            if (!(this_present_id && that_present_id)) {
                return false;
            }
            if (id != that.id) {
                return false;
            }
        }
        boolean this_present_name = isSetName();
        boolean that_present_name = that.isSetName();
        if (this_present_name || that_present_name) {
            if (!(this_present_name && that_present_name)) {
                return false;
            }
            if (!name.equals(that.name)) {
                return false;
            }
        }
        boolean this_present_changePriceType = true;
        boolean that_present_changePriceType = true;
        if (this_present_changePriceType || that_present_changePriceType) {
            if (!(this_present_changePriceType && that_present_changePriceType)) {
                return false;
            }
            if (changePriceType != that.changePriceType) {
                return false;
            }
        }
        boolean this_present_changePrice = true;
        boolean that_present_changePrice = true;
        if (this_present_changePrice || that_present_changePrice) {
            if (!(this_present_changePrice && that_present_changePrice)) {
                return false;
            }
            if (changePrice != that.changePrice) {
                return false;
            }
        }
        boolean this_present_defaultMethod = true;
        boolean that_present_defaultMethod = true;
        if (this_present_defaultMethod || that_present_defaultMethod) {
            if (!(this_present_defaultMethod && that_present_defaultMethod)) {
                return false;
            }
            if (defaultMethod != that.defaultMethod) {
                return false;
            }
        }
        boolean this_present_publishType = true;
        boolean that_present_publishType = true;
        if (this_present_publishType || that_present_publishType) {
            if (!(this_present_publishType && that_present_publishType)) {
                return false;
            }
            if (publishType != that.publishType) {
                return false;
            }
        }
        boolean this_present_wmSource = true;
        boolean that_present_wmSource = true;
        if (this_present_wmSource || that_present_wmSource) {
            if (!(this_present_wmSource && that_present_wmSource)) {
                return false;
            }
            if (wmSource != that.wmSource) {
                return false;
            }
        }
        boolean this_present_thirdPartyAttrId = isSetThirdPartyAttrId();
        boolean that_present_thirdPartyAttrId = that.isSetThirdPartyAttrId();
        if (this_present_thirdPartyAttrId || that_present_thirdPartyAttrId) {
            if (!(this_present_thirdPartyAttrId && that_present_thirdPartyAttrId)) {
                return false;
            }
            if (!thirdPartyAttrId.equals(that.thirdPartyAttrId)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(PosMethodV1TO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison = 0;
        lastComparison = Boolean.valueOf(isSetId()).compareTo(Boolean.valueOf(other.isSetId()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetId()) {
            lastComparison = TBaseHelper.compareTo(id, other.id);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetName()).compareTo(Boolean.valueOf(other.isSetName()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetName()) {
            lastComparison = TBaseHelper.compareTo(name, other.name);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetChangePriceType()).compareTo(Boolean.valueOf(other.isSetChangePriceType()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetChangePriceType()) {
            lastComparison = TBaseHelper.compareTo(changePriceType, other.changePriceType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetChangePrice()).compareTo(Boolean.valueOf(other.isSetChangePrice()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetChangePrice()) {
            lastComparison = TBaseHelper.compareTo(changePrice, other.changePrice);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDefaultMethod()).compareTo(Boolean.valueOf(other.isSetDefaultMethod()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDefaultMethod()) {
            lastComparison = TBaseHelper.compareTo(defaultMethod, other.defaultMethod);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPublishType()).compareTo(Boolean.valueOf(other.isSetPublishType()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPublishType()) {
            lastComparison = TBaseHelper.compareTo(publishType, other.publishType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetWmSource()).compareTo(Boolean.valueOf(other.isSetWmSource()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetWmSource()) {
            lastComparison = TBaseHelper.compareTo(wmSource, other.wmSource);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetThirdPartyAttrId()).compareTo(Boolean.valueOf(other.isSetThirdPartyAttrId()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetThirdPartyAttrId()) {
            lastComparison = TBaseHelper.compareTo(thirdPartyAttrId, other.thirdPartyAttrId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    @Override
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PosMethodV1TO(");
        sb.append("id:");
        sb.append(id);
        sb.append(", ");
        sb.append("name:");
        if (name == null) {
            sb.append("null");
        } else {
            sb.append(name);
        }
        sb.append(", ");
        sb.append("changePriceType:");
        sb.append(changePriceType);
        sb.append(", ");
        sb.append("changePrice:");
        sb.append(changePrice);
        sb.append(", ");
        sb.append("defaultMethod:");
        sb.append(defaultMethod);
        sb.append(", ");
        sb.append("publishType:");
        sb.append(publishType);
        sb.append(", ");
        sb.append("wmSource:");
        sb.append(wmSource);
        sb.append(", ");
        sb.append("thirdPartyAttrId:");
        if (thirdPartyAttrId == null) {
            sb.append("null");
        } else {
            sb.append(thirdPartyAttrId);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Does nothing, so no field is required. It runs before every standard write and after every
     * standard read, and the tuple codec never calls it.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the Thrift compact encoding instead of the default field layout. A
     * TException is wrapped in an IOException, the only checked type this hook may throw.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Java deserialization does not run this class's constructor or field initializers, so the
     * presence vector would be null here. It is created first so that read can set bits on it.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * The set of fields this struct contains, along with convenience methods
     * for finding and manipulating them.
     */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Each constant pairs a wire id with the name used in metaDataMap and in findByName. The
         * ids are 1 to 8 with no gaps, in the same order the standard writer emits them.
         */
        ID((short) 1, "id"),
        NAME((short) 2, "name"),
        CHANGE_PRICE_TYPE((short) 3, "changePriceType"),
        CHANGE_PRICE((short) 4, "changePrice"),
        DEFAULT_METHOD((short) 5, "defaultMethod"),
        PUBLISH_TYPE((short) 6, "publishType"),
        WM_SOURCE((short) 7, "wmSource"),
        THIRD_PARTY_ATTR_ID((short) 8, "thirdPartyAttrId");

        private final short _thriftId;
        private final String _fieldName;
        /**
         * Filled once by the static block below from every constant, so findByName needs no
         * switch.
         */
        private static final Map<String, _Fields> byName = new HashMap();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        public static _Fields findByThriftId(int fieldId) {
            // Plain switch over the eight ids. Any other id gives null, and the readers instead
            // skip values with such ids.
            switch (fieldId) {
                case 1:
                    return ID;
                case 2:
                    return NAME;
                case 3:
                    return CHANGE_PRICE_TYPE;
                case 4:
                    return CHANGE_PRICE;
                case 5:
                    return DEFAULT_METHOD;
                case 6:
                    return PUBLISH_TYPE;
                case 7:
                    return WM_SOURCE;
                case 8:
                    return THIRD_PARTY_ATTR_ID;
            }
            return null;
        }

        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Same as findByThriftId, but an unknown id throws an IllegalArgumentException that
            // names it; for 9 the message reads Field 9 doesn't exist!.
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        public static _Fields findByName(String name) {
            // Returns null for a name that is not one of the eight, including names in a different
            // case.
            return byName.get(name);
        }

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

    /**
     * Hands out a fresh standard scheme on each call. The scheme holds no state, so the new
     * instance only saves sharing one.
     */
    private static class PosMethodV1TOStandardSchemeFactory implements SchemeFactory {
        private PosMethodV1TOStandardSchemeFactory() {
        }

        @Override
        public PosMethodV1TOStandardScheme getScheme() {
            return new PosMethodV1TOStandardScheme();
        }
    }

    /**
     * Tagged encoding: each value carries its field id and type, so a reader can skip ids it does
     * not know.
     */
    private static class PosMethodV1TOStandardScheme extends StandardScheme<PosMethodV1TO> {
        private PosMethodV1TOStandardScheme() {
        }

        @Override
        public void read(TProtocol iprot, PosMethodV1TO struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                // Type 0 marks the end of the struct. Any other type is a field to dispatch on by
                // id.
                if (schemeField.type != 0) {
                    switch (schemeField.id) {
                        case 1:
                            // Takes the value only when the wire type matches the expected one.
                            // Otherwise it skips the value, so a type change on the sender side
                            // leaves the field as it was instead of failing.
                            if (schemeField.type == 10) {
                                struct.id = iprot.readI64();
                                struct.setIdIsSet(true);
                                break;
                            }
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        case 2:
                            if (schemeField.type == 11) {
                                struct.name = iprot.readString();
                                // The name was just assigned a non-null string, so this call has
                                // no effect. It keeps the same read pattern as the primitive
                                // fields.
                                struct.setNameIsSet(true);
                                break;
                            }
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        case 3:
                            if (schemeField.type == 8) {
                                struct.changePriceType = iprot.readI32();
                                struct.setChangePriceTypeIsSet(true);
                                break;
                            }
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        case 4:
                            if (schemeField.type == 8) {
                                struct.changePrice = iprot.readI32();
                                struct.setChangePriceIsSet(true);
                                break;
                            }
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        case 5:
                            if (schemeField.type == 8) {
                                struct.defaultMethod = iprot.readI32();
                                struct.setDefaultMethodIsSet(true);
                                break;
                            }
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        case 6:
                            if (schemeField.type == 8) {
                                struct.publishType = iprot.readI32();
                                struct.setPublishTypeIsSet(true);
                                break;
                            }
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        case 7:
                            if (schemeField.type == 8) {
                                struct.wmSource = iprot.readI32();
                                struct.setWmSourceIsSet(true);
                                break;
                            }
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        case 8:
                            if (schemeField.type == 11) {
                                struct.thirdPartyAttrId = iprot.readString();
                                struct.setThirdPartyAttrIdIsSet(true);
                                break;
                            }
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        // Skips ids this class does not know, so data from a sender with more
                        // fields still reads.
                        default:
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                    }
                    // Called after every field, whether the value was read or skipped.
                    iprot.readFieldEnd();
                } else {
                    // The struct is closed before validate, so validate sees all the fields that
                    // were read.
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }
            }
        }

        @Override
        public void write(TProtocol oprot, PosMethodV1TO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(PosMethodV1TO.STRUCT_DESC);
            oprot.writeFieldBegin(PosMethodV1TO.ID_FIELD_DESC);
            oprot.writeI64(struct.id);
            oprot.writeFieldEnd();
            // Null strings are left out of the stream, and the reader then leaves its own copy of
            // that field untouched.
            if (struct.name != null) {
                oprot.writeFieldBegin(PosMethodV1TO.NAME_FIELD_DESC);
                oprot.writeString(struct.name);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(PosMethodV1TO.CHANGE_PRICE_TYPE_FIELD_DESC);
            oprot.writeI32(struct.changePriceType);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(PosMethodV1TO.CHANGE_PRICE_FIELD_DESC);
            oprot.writeI32(struct.changePrice);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(PosMethodV1TO.DEFAULT_METHOD_FIELD_DESC);
            oprot.writeI32(struct.defaultMethod);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(PosMethodV1TO.PUBLISH_TYPE_FIELD_DESC);
            oprot.writeI32(struct.publishType);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(PosMethodV1TO.WM_SOURCE_FIELD_DESC);
            oprot.writeI32(struct.wmSource);
            oprot.writeFieldEnd();
            if (struct.thirdPartyAttrId != null) {
                oprot.writeFieldBegin(PosMethodV1TO.THIRD_PARTY_ATTR_ID_FIELD_DESC);
                oprot.writeString(struct.thirdPartyAttrId);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Hands out a fresh tuple scheme on each call, like the standard factory.
     */
    private static class PosMethodV1TOTupleSchemeFactory implements SchemeFactory {
        private PosMethodV1TOTupleSchemeFactory() {
        }

        @Override
        public PosMethodV1TOTupleScheme getScheme() {
            return new PosMethodV1TOTupleScheme();
        }
    }

    /**
     * Compact positional encoding with no field ids or types on the wire. Both sides must use this
     * exact field list and order, or the values will be misread.
     */
    private static class PosMethodV1TOTupleScheme extends TupleScheme<PosMethodV1TO> {
        private PosMethodV1TOTupleScheme() {
        }

        @Override
        public void write(TProtocol prot, PosMethodV1TO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Mask bit i stands for field id i+1, which differs from the presence-vector index.
            // For example, changePriceType is mask bit 2 but presence bit 1, and name is mask bit
            // 1 but has no presence bit.
            BitSet optionals = new BitSet();
            if (struct.isSetId()) {
                optionals.set(0);
            }
            if (struct.isSetName()) {
                optionals.set(1);
            }
            if (struct.isSetChangePriceType()) {
                optionals.set(2);
            }
            if (struct.isSetChangePrice()) {
                optionals.set(3);
            }
            if (struct.isSetDefaultMethod()) {
                optionals.set(4);
            }
            if (struct.isSetPublishType()) {
                optionals.set(5);
            }
            if (struct.isSetWmSource()) {
                optionals.set(6);
            }
            if (struct.isSetThirdPartyAttrId()) {
                optionals.set(7);
            }
            // Sends exactly 8 bits, one for each field, so the reader must ask for the same count.
            oprot.writeBitSet(optionals, 8);
            // The values must follow the same order as the mask bits, because the reader matches
            // them by position alone.
            if (struct.isSetId()) {
                oprot.writeI64(struct.id);
            }
            if (struct.isSetName()) {
                oprot.writeString(struct.name);
            }
            if (struct.isSetChangePriceType()) {
                oprot.writeI32(struct.changePriceType);
            }
            if (struct.isSetChangePrice()) {
                oprot.writeI32(struct.changePrice);
            }
            if (struct.isSetDefaultMethod()) {
                oprot.writeI32(struct.defaultMethod);
            }
            if (struct.isSetPublishType()) {
                oprot.writeI32(struct.publishType);
            }
            if (struct.isSetWmSource()) {
                oprot.writeI32(struct.wmSource);
            }
            if (struct.isSetThirdPartyAttrId()) {
                oprot.writeString(struct.thirdPartyAttrId);
            }
        }

        @Override
        public void read(TProtocol prot, PosMethodV1TO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // The count must equal the writer's 8. Any other width would shift every value that
            // follows.
            BitSet incoming = iprot.readBitSet(8);
            if (incoming.get(0)) {
                struct.id = iprot.readI64();
                struct.setIdIsSet(true);
            }
            if (incoming.get(1)) {
                struct.name = iprot.readString();
                struct.setNameIsSet(true);
            }
            if (incoming.get(2)) {
                struct.changePriceType = iprot.readI32();
                struct.setChangePriceTypeIsSet(true);
            }
            if (incoming.get(3)) {
                struct.changePrice = iprot.readI32();
                struct.setChangePriceIsSet(true);
            }
            if (incoming.get(4)) {
                struct.defaultMethod = iprot.readI32();
                struct.setDefaultMethodIsSet(true);
            }
            if (incoming.get(5)) {
                struct.publishType = iprot.readI32();
                struct.setPublishTypeIsSet(true);
            }
            if (incoming.get(6)) {
                struct.wmSource = iprot.readI32();
                struct.setWmSourceIsSet(true);
            }
            // thirdPartyAttrId is the last value in the sequence, so it must stay last on both
            // sides.
            if (incoming.get(7)) {
                struct.thirdPartyAttrId = iprot.readString();
                struct.setThirdPartyAttrIdIsSet(true);
            }
        }
    }
}
