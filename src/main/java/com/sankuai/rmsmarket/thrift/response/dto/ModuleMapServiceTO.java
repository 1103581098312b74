/*
 * Carries a module type number and a list of integer service ids over Thrift, and routes reading
 * and writing through one of two codecs picked by the protocol's scheme class. The primitive
 * moduleType tracks its presence in a one-bit BitSet, while serviceIdList counts as present
 * whenever the reference is non-null. The standard scheme writes tagged fields and skips unknown
 * or mistyped ones on read. The tuple scheme writes a two-bit presence mask, then only the present
 * values, so reader and writer must agree on that order. Java serialization is sent through the
 * compact protocol instead of default field serialization.
 */
package com.sankuai.rmsmarket.thrift.response.dto;

import java.io.IOException;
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
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.transport.TIOStreamTransport;

public class ModuleMapServiceTO implements org.apache.thrift.TBase<ModuleMapServiceTO, ModuleMapServiceTO._Fields>, java.io.Serializable, Cloneable{
    /**
     * Struct name passed to writeStructBegin by the standard scheme.
     */
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("ModuleMapServiceTO");

    /**
     * Field ids 1 and 2 here must match the _Fields constants and the case labels in
     * StandardScheme.read, or fields will be skipped on read.
     */
    private static final org.apache.thrift.protocol.TField MODULE_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("moduleType", org.apache.thrift.protocol.TType.I32, (short)1);
    private static final org.apache.thrift.protocol.TField SERVICE_ID_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("serviceIdList", org.apache.thrift.protocol.TType.LIST, (short)2);

    /**
     * read and write look up the codec by the class the protocol reports from getScheme(). Only
     * the standard and tuple scheme classes are registered here.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
    static {
        schemes.put(org.apache.thrift.scheme.StandardScheme.class, new StandardSchemeFactory());
        schemes.put(org.apache.thrift.scheme.TupleScheme.class,    new TupleSchemeFactory());
    }

    /**
     * Public, so direct assignment bypasses the isset bit: the value changes but isSetModuleType()
     * does not.
     */
    public int moduleType;
    public List<Integer> serviceIdList;

    /**
     * Bit index of moduleType inside __isset_bit_vector.
     */
    private static final int __MODULETYPE_ISSET_ID = 0;
    private BitSet __isset_bit_vector = new BitSet(1);

    /**
     * Maps each field to its wire id and name, for generic access through setFieldValue,
     * getFieldValue and isSet.
     */
    public enum _Fields implements TFieldIdEnum{
        MODULE_TYPE((short)1, "moduleType"),
        SERVICE_ID_LIST((short)2, "serviceIdList");

        /**
         * Filled once, in the static block below, from every constant's field name.
         */
        private static final Map<String, _Fields> byName = new HashMap<>();
        static{
            for (_Fields _field: EnumSet.allOf(_Fields.class)){
                byName.put(_field.getFieldName(), _field);
            }
        }

        /**
         * Unknown ids return null, so fieldForId(3) yields null rather than throwing.
         */
        public static _Fields findByThriftId(int fieldId){
            switch (fieldId){
                case 1 :
                    return MODULE_TYPE;
                case 2:
                    return SERVICE_ID_LIST;
                default:
                    return null;
            }
        }

        /**
         * Same lookup, but an unknown id such as 7 throws IllegalArgumentException("Field 7
         * doesn't exist!").
         */
        public static _Fields findByThriftIdOrThrow(int fieldId){
            _Fields fields  = findByThriftId(fieldId);
            if(fields == null){throw new IllegalArgumentException("Field "+ fieldId + " doesn't exist!");}
            return fields;
        }

        public static _Fields findByName(String name){
            return byName.get(name);
        }

        private  final short _thriftId;
        private final String _fieldName;

        _Fields(short thriftId, String fieldName){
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

    /**
     * Both fields are DEFAULT requirement. The map is made unmodifiable and registered with
     * FieldMetaData under this class.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.MODULE_TYPE, new FieldMetaData("moduleType", org.apache.thrift.TFieldRequirementType.DEFAULT, new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.SERVICE_ID_LIST, new FieldMetaData("serviceIdList", org.apache.thrift.TFieldRequirementType.DEFAULT, new ListMetaData(org.apache.thrift.protocol.TType.LIST, new FieldValueMetaData(org.apache.thrift.protocol.TType.I32))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ModuleMapServiceTO.class, metaDataMap);
    }

    public ModuleMapServiceTO(){}

    /**
     * Marks moduleType as set and stores the caller's list reference as given, so later changes to
     * that list show up in this object.
     */
    public ModuleMapServiceTO(int moduleType, List<Integer> serviceIdList){
        this();
        this.moduleType = moduleType;
        setModuleTypeIsSet(true);
        this.serviceIdList = serviceIdList;
    }

    /**
     * Copies the isset bits and builds a fresh ArrayList, so adding to one object's list does not
     * affect the other. The Integer elements themselves are shared, and a null list stays null.
     */
    public ModuleMapServiceTO(ModuleMapServiceTO other){
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        this.moduleType = other.moduleType;
        if(other.isSetServiceIdList()) {
            List<Integer> __this__serviceIdList = new ArrayList<>();
            for (Integer other_element  : other.serviceIdList) {
                __this__serviceIdList.add(other_element);
            }
            this.serviceIdList = __this__serviceIdList;
        }


    }

    public ModuleMapServiceTO deepCopy(){
        return new ModuleMapServiceTO(this);
    }

    @Override
    public void clear(){
        // Clears the bit and zeroes the value, so afterwards isSetModuleType() is false and
        // getModuleType() is 0.
        setModuleTypeIsSet(false);
        this.moduleType = 0;
        this.serviceIdList = null;
    }

    public int getModuleType(){
        return this.moduleType;
    }

    /**
     * Returns this so setters can be chained.
     */
    public ModuleMapServiceTO setModuleType(int moduleType){
        this.moduleType = moduleType;
        setModuleTypeIsSet(true);
        return this;
    }

    /**
     * Only the bit is cleared; the old value stays in moduleType and is still returned by
     * getModuleType and compared by equals.
     */
    public void unsetModuleType(){
        __isset_bit_vector.clear(__MODULETYPE_ISSET_ID);
    }
    public boolean isSetModuleType(){
        return __isset_bit_vector.get(__MODULETYPE_ISSET_ID);
    }
    public void setModuleTypeIsSet(boolean value){
        __isset_bit_vector.set(__MODULETYPE_ISSET_ID, value);
    }

    /**
     * A null list reports size 0.
     */
    public int getServiceIdListSize(){
        return (this.serviceIdList == null) ? 0 : serviceIdList.size();
    }

    /**
     * Unlike getServiceIdListSize, this returns null rather than an empty iterator when the list
     * is null.
     */
    public Iterator<Integer> getServiceIdListIterator(){
        return (this.serviceIdList == null) ? null : serviceIdList.iterator();
    }


    /**
     * Creates the list lazily on first add, which also makes isSetServiceIdList() true.
     */
    public void addToServiceIdList(int elem ){
        if(this.serviceIdList == null){
            this.serviceIdList = new ArrayList<>();
        }
        serviceIdList.add(elem);
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<Integer> getServiceIdList(){
        return this.serviceIdList;
    }

    public ModuleMapServiceTO setServiceIdList(List<Integer> serviceIdList){
        this.serviceIdList = serviceIdList;
        return this;
    }
    public void unsetServiceIdList(){
        this.serviceIdList = null;
    }

    public boolean isSetServiceIdList(){
        return this.serviceIdList != null;
    }

    /**
     * Passing true has no effect; the list only becomes set by assigning a non-null list.
     */
    public void setServiceIdListIsSet(boolean value){
        if(!value){
            this.serviceIdList = null;
        }
    }


    /**
     * A null value unsets the field. Otherwise the value is cast, so a non-Integer for MODULE_TYPE
     * throws ClassCastException. The list cast is unchecked, so wrong element types surface only
     * when elements are read.
     */
    public void setFieldValue(_Fields fieldName, Object value){
        switch (fieldName){
            case MODULE_TYPE :
                if(value == null){
                    unsetModuleType();
                }else{
                    setModuleType((Integer) value);
                }
                break;
            case SERVICE_ID_LIST:
                if(value == null){
                    unsetServiceIdList();
                }else {
                    setServiceIdList((List<Integer>) value);
                }
                break;
        }
    }

    /**
     * moduleType is boxed and returned even when its isset bit is clear.
     */
    public Object getFieldValue(_Fields fieldName){
        switch (fieldName){
            case MODULE_TYPE :
                return getModuleType();
            case SERVICE_ID_LIST:
                return getServiceIdList();
        }
        throw new IllegalStateException();
    }

    /**
     * A null field throws IllegalArgumentException before the switch.
     */
    public boolean isSet(_Fields fieldName){
        if(fieldName == null){
            throw  new IllegalArgumentException();
        }
        switch (fieldName){
            case MODULE_TYPE :
                return isSetModuleType();
            case SERVICE_ID_LIST:
                return isSetServiceIdList();
        }
        throw new IllegalStateException();
    }

    public boolean equals(Object object){
        if(object == null) {
            return false;
        }else if (object instanceof ModuleMapServiceTO){
            return  this.equals((ModuleMapServiceTO) object);
        }
        return false;
    }

    /**
     * moduleType is compared by raw value, regardless of the isset bit. For the list, both absent
     * counts as equal, exactly one absent as unequal, and otherwise List.equals compares elements
     * in order.
     */
    public boolean equals(ModuleMapServiceTO other){
        if (other == null){
            return false;
        }
        if (this.moduleType != other.moduleType)
            return false;

        boolean this_present_serviceIdList = true && this.isSetServiceIdList();
        boolean other_present_serviceIdList = true && other.isSetServiceIdList();
        if (this_present_serviceIdList || other_present_serviceIdList) {
            if (!(this_present_serviceIdList && other_present_serviceIdList))
                return false;
            if (!this.serviceIdList.equals(other.serviceIdList))
                return false;
        }
        return true;
    }

    @Override
    public int hashCode(){
        return 0;
    }

    /**
     * Orders by class name first, then for each field by presence and then by value. Since false
     * sorts before true, an object with moduleType unset compares as -1 against one with it set.
     */
    public int compareTo(ModuleMapServiceTO other){
        if (!getClass().equals(other.getClass())){
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetModuleType()).compareTo(other.isSetModuleType());
        if(lastComparison !=0 ){
            return lastComparison;
        }

        if(isSetModuleType()){
            lastComparison = TBaseHelper.compareTo(this.moduleType, other.moduleType);
            if(lastComparison !=0 ){
                return lastComparison;
            }
        }

        lastComparison = Boolean.valueOf(isSetServiceIdList()).compareTo(other.isSetServiceIdList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetServiceIdList()) {
            // TBaseHelper compares the lists element by element.
            lastComparison = TBaseHelper.compareTo(this.serviceIdList, other.serviceIdList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Delegates to _Fields.findByThriftId, so unknown ids give null.
     */
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Uses the codec registered for the protocol's scheme class, which fills this object in place.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Prints moduleType even when unset and shows "null" for an absent list.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ModuleMapServiceTO(");

        sb.append("moduleType:");
        sb.append(this.moduleType);
        sb.append(", ");
        sb.append("serviceIdList:");
        if (this.serviceIdList == null) {
            sb.append("null");
        } else {
            sb.append(this.serviceIdList);
        }
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {

    }

    /**
     * Serializes through the compact protocol and wraps any TException in an IOException so it
     * fits the Java serialization contract.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
            __isset_bit_vector = new BitSet(1);
            // The compact protocol reports the standard scheme, so this goes through
            // StandardScheme.read.
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private static class StandardSchemeFactory implements SchemeFactory {
        public StandardScheme getScheme() {
            return new StandardScheme();
        }
    }

    /**
     * Tagged-field codec: each field carries its id and wire type, so fields can arrive in any
     * order or be absent.
     */
    private static class StandardScheme extends org.apache.thrift.scheme.StandardScheme<ModuleMapServiceTO> {

        @Override
        public void read(TProtocol iprot, ModuleMapServiceTO struct) throws TException {
            org.apache.thrift.protocol.TField schemeField;
            iprot.readStructBegin();
            // Reads fields until the STOP marker written by write's writeFieldStop.
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // MODULE_TYPE
                        // A known id sent with an unexpected wire type goes to TProtocolUtil.skip and
                        // is not stored.
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.moduleType = iprot.readI32();
                            struct.setModuleTypeIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // SERVICE_ID_LIST
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                // The list is allocated with the size sent on the wire and
                                // replaces any list already held.
                                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                                struct.serviceIdList = new ArrayList<Integer>(list.size);
                                int elem;
                                for (int i = 0; i < list.size; ++i)
                                {
                                    elem = iprot.readI32();
                                    struct.serviceIdList.add(elem);
                                }
                                iprot.readListEnd();
                            }
                            // A no-op when passed true; the list counts as set because it is now
                            // non-null.
                            struct.setServiceIdListIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Ids other than 1 and 2 are skipped, so a struct that carries extra fields
                    // still reads.
                    default:
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }

            iprot.readStructEnd();
            struct.validate();
        }

        @Override
        public void write(TProtocol oprot, ModuleMapServiceTO struct) throws TException {
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // moduleType is always written, even when its isset bit is clear, so a reader sees it
            // as set; the list is written only when non-null.
            oprot.writeFieldBegin(MODULE_TYPE_FIELD_DESC);
            oprot.writeI32(struct.moduleType);
            oprot.writeFieldEnd();
            if (struct.serviceIdList != null) {
                oprot.writeFieldBegin(SERVICE_ID_LIST_FIELD_DESC);
                {
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I32, struct.serviceIdList.size()));
                    for (int serviceId : struct.serviceIdList)
                    {
                        oprot.writeI32(serviceId);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            // The STOP marker ends the read loop on the other side.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class TupleSchemeFactory implements SchemeFactory {
        public TupleScheme getScheme() {
            return new TupleScheme();
        }
    }

    /**
     * Compact positional codec: no ids or types go on the wire, only a presence mask and the
     * values in fixed order.
     */
    private static class TupleScheme extends org.apache.thrift.scheme.TupleScheme<ModuleMapServiceTO> {
        @Override
        public void read(TProtocol prot, ModuleMapServiceTO struct)throws TException{
            readTuple(prot, struct);
        }

        @Override
        public void write(TProtocol prot, ModuleMapServiceTO struct) throws TException{
            writeTuple(prot, struct);
        }

        /**
         * Bit 0 marks moduleType and bit 1 marks the list. For example, with moduleType unset and
         * list [4, 9], it writes the mask with only bit 1 set, then 2, 4 and 9 as i32 values.
         */
        public void writeTuple(TProtocol prot, ModuleMapServiceTO struct)throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            java.util.BitSet optionals = new java.util.BitSet();
            if (struct.isSetModuleType()) {
                optionals.set(0);
            }
            if (struct.isSetServiceIdList()) {
                optionals.set(1);
            }
            // The width of 2 must match readBitSet(2) in readTuple.
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetModuleType()) {
                oprot.writeI32(struct.moduleType);
            }
            if (struct.isSetServiceIdList()) {
                // The element count is written as a plain i32 with no element type header, and
                // readTuple reads it back the same way.
                oprot.writeI32(struct.serviceIdList.size());
                for (int serviceId : struct.serviceIdList)
                {
                    oprot.writeI32(serviceId);
                }
            }
        }

        /**
         * Reads in the same order writeTuple wrote. A field whose bit is clear keeps whatever
         * value this object already held.
         */
        public void readTuple(TProtocol prot, ModuleMapServiceTO struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.moduleType = iprot.readI32();
                struct.setModuleTypeIsSet(true);
            }
            if (incoming.get(1)) {
                {
                    // The TList is built locally from the count; its element type is assumed to be
                    // I32 rather than read from the wire.
                    TList list = new TList(org.apache.thrift.protocol.TType.I32, iprot.readI32());
                    struct.serviceIdList = new ArrayList<Integer>(list.size);
                    int elem;
                    for (int i = 0; i < list.size; ++i)
                    {
                        elem = iprot.readI32();
                        struct.serviceIdList.add(elem);
                    }
                }
                struct.setServiceIdListIsSet(true);
            }
        }

    }
}
