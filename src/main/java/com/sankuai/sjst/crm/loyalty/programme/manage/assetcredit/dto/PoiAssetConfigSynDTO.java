/*
 * Carries a list of PoiAssetConfigDTO entries as a Thrift struct with a single list field, id 1,
 * and encodes it over Thrift protocols and Java serialization. read and write look up a factory in
 * the static schemes map by the protocol's scheme class, so either the field-tagged standard
 * scheme or the compact tuple scheme does the work. Each element encodes and decodes itself
 * through its own read and write. A null list is the only unset state, and unset, clear and
 * setPoiAssetConfigListIsSet(false) all produce it.
 */
package com.sankuai.sjst.crm.loyalty.programme.manage.assetcredit.dto;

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

public class PoiAssetConfigSynDTO implements Serializable, Cloneable, TBase<PoiAssetConfigSynDTO, PoiAssetConfigSynDTO._Fields> {
    /**
     * The standard scheme writes this struct name at the start of each struct.
     */
    private static final TStruct STRUCT_DESC = new TStruct("PoiAssetConfigSynDTO");

    /**
     * Type code 15 is Thrift's list type. The standard reader accepts field 1 only when it arrives
     * with this type.
     */
    private static final TField POI_ASSET_CONFIG_LIST_FIELD_DESC = new TField("poiAssetConfigList", (byte)15, (short)1);
    /**
     * Keys are scheme classes and values are factories. The static block registers only
     * StandardScheme and TupleScheme here.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * Null means unset, and isSet, equals, compareTo and both writers test for exactly that. An
     * empty list counts as set and is written as a zero-length list.
     */
    public List<PoiAssetConfigDTO> poiAssetConfigList;
    /**
     * Unmodifiable after the static block builds it. It is also registered with FieldMetaData
     * under this class.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;


    public PoiAssetConfigSynDTO() {
    }

    /**
     * Keeps the caller's list reference as given, so later changes the caller makes to that list
     * show through here.
     */
    public PoiAssetConfigSynDTO(List<PoiAssetConfigDTO> poiAssetConfigList) {
        this();
        this.poiAssetConfigList = poiAssetConfigList;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public PoiAssetConfigSynDTO(PoiAssetConfigSynDTO other) {
        // Builds a fresh ArrayList and copies each element through the PoiAssetConfigDTO copy
        // constructor, so the copy shares no list with other. An unset source leaves this field
        // null.
        if (other.isSetPoiAssetConfigList()) {
            List<PoiAssetConfigDTO> __this__poiAssetConfigList = new ArrayList();
            Iterator iterator = other.poiAssetConfigList.iterator();

            while(iterator.hasNext()) {
                PoiAssetConfigDTO other_element = (PoiAssetConfigDTO)iterator.next();
                __this__poiAssetConfigList.add(new PoiAssetConfigDTO(other_element));
            }

            this.poiAssetConfigList = __this__poiAssetConfigList;
        }

    }

    public PoiAssetConfigSynDTO deepCopy() {
        return new PoiAssetConfigSynDTO(this);
    }

    /**
     * Same effect as unsetPoiAssetConfigList: the struct goes back to its unset state.
     */
    public void clear() {
        this.poiAssetConfigList = null;
    }

    /**
     * Returns 0 both when the list is unset and when it is empty, so use isSetPoiAssetConfigList
     * to tell the two apart.
     */
    public int getPoiAssetConfigListSize() {
        return this.poiAssetConfigList == null ? 0 : this.poiAssetConfigList.size();
    }

    /**
     * Returns null rather than an empty iterator when the list is unset, so callers must check the
     * result.
     */
    public Iterator<PoiAssetConfigDTO> getPoiAssetConfigListIterator() {
        return this.poiAssetConfigList == null ? null : this.poiAssetConfigList.iterator();
    }

    /**
     * Creates an ArrayList on the first add, so adding to an unset struct also marks it set.
     * Otherwise the element goes into whichever list is already held, including one passed in
     * through the setter or constructor.
     */
    public void addToPoiAssetConfigList(PoiAssetConfigDTO elem) {
        if (this.poiAssetConfigList == null) {
            this.poiAssetConfigList = new ArrayList();
        }

        this.poiAssetConfigList.add(elem);
    }

    public List<PoiAssetConfigDTO> getPoiAssetConfigList() {
        return this.poiAssetConfigList;
    }

    /**
     * Returns this so calls can be chained. Passing null unsets the field.
     */
    public PoiAssetConfigSynDTO setPoiAssetConfigList(List<PoiAssetConfigDTO> poiAssetConfigList) {
        this.poiAssetConfigList = poiAssetConfigList;
        return this;
    }

    public void unsetPoiAssetConfigList() {
        this.poiAssetConfigList = null;
    }

    /**
     * Returns true if field poiAssetConfigList is set (has been assigned a value) and false otherwise
     */
    public boolean isSetPoiAssetConfigList() {
        return this.poiAssetConfigList != null;
    }

    /**
     * Only false has any effect. Being set just means the list is non-null, so true cannot create
     * a list. The readers call it with true after they have already assigned the list.
     */
    public void setPoiAssetConfigListIsSet(boolean value) {
        if (!value) {
            this.poiAssetConfigList = null;
        }

    }

    /**
     * A null value unsets the field. A non-null value is cast to List without checking its element
     * type. The default branch does nothing, so other constants are ignored.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch(field) {
            case POI_ASSET_CONFIG_LIST:
                if (value == null) {
                    this.unsetPoiAssetConfigList();
                } else {
                    this.setPoiAssetConfigList((List)value);
                }
            default:
        }
    }

    /**
     * Returns the list, or null when unset. Any other constant throws IllegalStateException.
     */
    public Object getFieldValue(_Fields field) {
        switch(field) {
            case POI_ASSET_CONFIG_LIST:
                return this.getPoiAssetConfigList();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * A null field throws IllegalArgumentException rather than answering false.
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case POI_ASSET_CONFIG_LIST:
                    return this.isSetPoiAssetConfigList();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        return that == null ? false : (that instanceof PoiAssetConfigSynDTO ? this.equals((PoiAssetConfigSynDTO)that) : false);
    }

    /**
     * Two unset lists are equal, and one set with one unset are unequal. When both are set,
     * List.equals compares the elements in order using each element's equals.
     */
    public boolean equals(PoiAssetConfigSynDTO that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_poiAssetConfigList = this.isSetPoiAssetConfigList();
            boolean that_present_poiAssetConfigList = that.isSetPoiAssetConfigList();
            if (this_present_poiAssetConfigList || that_present_poiAssetConfigList) {
                if (!this_present_poiAssetConfigList || !that_present_poiAssetConfigList) {
                    return false;
                }

                if (!this.poiAssetConfigList.equals(that.poiAssetConfigList)) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Returns the same value for every instance, which agrees with equals for any pair.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Different runtime classes are ordered by class name. Next, presence is compared, so unset
     * sorts before set: with this unset and other set, false compared with true gives -1. Only
     * when both are set does TBaseHelper compare the lists.
     */
    public int compareTo(PoiAssetConfigSynDTO other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetPoiAssetConfigList()).compareTo(other.isSetPoiAssetConfigList());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetPoiAssetConfigList()) {
                    lastComparison = TBaseHelper.compareTo(this.poiAssetConfigList, other.poiAssetConfigList);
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
     * Picks the scheme from iprot.getScheme(), so the same struct can be decoded as either the
     * tagged or the tuple layout.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("PoiAssetConfigSynDTO(");
        sb.append("poiAssetConfigList:");
        if (this.poiAssetConfigList == null) {
            sb.append("null");
        } else {
            sb.append(this.poiAssetConfigList);
        }

        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
    }

    /**
     * Java serialization stores the compact-protocol encoding in the object stream. Any TException
     * is wrapped in an IOException to satisfy the serialization contract.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Mirrors writeObject, so the stream must hold a compact-protocol encoding of this struct.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // Both factories must be registered before read or write runs, because those methods index
        // this map directly.
        schemes.put(StandardScheme.class, new PoiAssetConfigSynDTOStandardSchemeFactory());
        schemes.put(TupleScheme.class, new PoiAssetConfigSynDTOTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        // Requirement code 3, with a list of struct elements (type 12) of PoiAssetConfigDTO.
        tmpMap.put(PoiAssetConfigSynDTO._Fields.POI_ASSET_CONFIG_LIST, new FieldMetaData("poiAssetConfigList", (byte)3, new ListMetaData((byte)15, new StructMetaData((byte)12, PoiAssetConfigDTO.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(PoiAssetConfigSynDTO.class, metaDataMap);
    }

    /**
     * Links each field to its Thrift id and name. The only constant is POI_ASSET_CONFIG_LIST, with
     * id 1.
     */
    public static enum _Fields implements TFieldIdEnum {
        POI_ASSET_CONFIG_LIST((short)1, "poiAssetConfigList");

        /**
         * Filled by the enum's static block, which runs after the constants are constructed.
         */
        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return POI_ASSET_CONFIG_LIST;
                default:
                    return null;
            }
        }

        /**
         * Unlike findByThriftId, an unknown id throws here, and the message names the id.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Returns null for a name that is not "poiAssetConfigList".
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
            Iterator iterator = EnumSet.allOf(_Fields.class).iterator();

            while(iterator.hasNext()) {
                _Fields field = (_Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }

    /**
     * Each getScheme call returns a new, stateless scheme instance.
     */
    private static class PoiAssetConfigSynDTOTupleSchemeFactory implements SchemeFactory {
        private PoiAssetConfigSynDTOTupleSchemeFactory() {
        }

        public PoiAssetConfigSynDTOTupleScheme getScheme() {
            return new PoiAssetConfigSynDTOTupleScheme();
        }
    }

    private static class PoiAssetConfigSynDTOStandardSchemeFactory implements SchemeFactory {
        private PoiAssetConfigSynDTOStandardSchemeFactory() {
        }

        public PoiAssetConfigSynDTOStandardScheme getScheme() {
            return new PoiAssetConfigSynDTOStandardScheme();
        }
    }

    private static class PoiAssetConfigSynDTOTupleScheme extends TupleScheme<PoiAssetConfigSynDTO> {
        private PoiAssetConfigSynDTOTupleScheme() {
        }

        /**
         * Writes a one-bit presence set, with bit 0 on when the list is set. That is followed by
         * the element count as an i32 and then the elements back to back, with no field header and
         * no element type. The reader must rely on this exact layout.
         */
        public void write(TProtocol prot, PoiAssetConfigSynDTO struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if (struct.isSetPoiAssetConfigList()) {
                optionals.set(0);
            }

            oprot.writeBitSet(optionals, 1);
            if (struct.isSetPoiAssetConfigList()) {
                oprot.writeI32(struct.poiAssetConfigList.size());
                Iterator iterator = struct.poiAssetConfigList.iterator();

                while(iterator.hasNext()) {
                    PoiAssetConfigDTO elem = (PoiAssetConfigDTO)iterator.next();
                    elem.write(oprot);
                }
            }

        }

        public void read(TProtocol prot, PoiAssetConfigSynDTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // Reads the same single presence bit. When the bit is clear the struct's current list
            // is left untouched rather than reset.
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                // The element type is fixed to struct (12) because the tuple layout does not carry
                // it on the wire.
                TList list = new TList((byte)12, iprot.readI32());
                struct.poiAssetConfigList = new ArrayList(list.size);

                for(int i = 0; i < list.size; ++i) {
                    PoiAssetConfigDTO elem = new PoiAssetConfigDTO();
                    elem.read(iprot);
                    struct.poiAssetConfigList.add(elem);
                }

                struct.setPoiAssetConfigListIsSet(true);
            }

        }
    }

    /**
     * Tagged layout: each field carries its id and type, so readers can skip fields they do not
     * know.
     */
    private static class PoiAssetConfigSynDTOStandardScheme extends StandardScheme<PoiAssetConfigSynDTO> {
        private PoiAssetConfigSynDTOStandardScheme() {
        }

        public void read(TProtocol iprot, PoiAssetConfigSynDTO struct) throws TException {
            iprot.readStructBegin();

            // Loops over field headers until a STOP header (type 0) ends the struct, then calls
            // validate. A field that never arrives leaves the struct's current value in place.
            while(true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }

                switch(schemeField.id) {
                    case 1:
                        // A field 1 with an unexpected type is skipped rather than rejected, just
                        // like an unknown id.
                        if (schemeField.type == 15) {
                            TList list = iprot.readListBegin();
                            // Presized to the announced count. For example, a header of 3 builds a
                            // three-slot list and reads three elements.
                            struct.poiAssetConfigList = new ArrayList(list.size);

                            for(int i = 0; i < list.size; ++i) {
                                PoiAssetConfigDTO elem = new PoiAssetConfigDTO();
                                elem.read(iprot);
                                struct.poiAssetConfigList.add(elem);
                            }

                            iprot.readListEnd();
                            struct.setPoiAssetConfigListIsSet(true);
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
         * A null list is left out entirely, so the output holds only the stop marker. A set list
         * is written with element type 12 and its size in the list header.
         */
        public void write(TProtocol oprot, PoiAssetConfigSynDTO struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(PoiAssetConfigSynDTO.STRUCT_DESC);
            if (struct.poiAssetConfigList != null) {
                oprot.writeFieldBegin(PoiAssetConfigSynDTO.POI_ASSET_CONFIG_LIST_FIELD_DESC);
                oprot.writeListBegin(new TList((byte)12, struct.poiAssetConfigList.size()));
                Iterator iterator = struct.poiAssetConfigList.iterator();

                while(iterator.hasNext()) {
                    PoiAssetConfigDTO elem = (PoiAssetConfigDTO)iterator.next();
                    elem.write(oprot);
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }

            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }
}
