/*
 * Holds three optional nested structs (baseDTO, deviceInfoDTO, poiInfoDTO) and moves them to and
 * from Thrift protocols as one struct. A field counts as set exactly when its reference is
 * non-null, so the setters, unset methods, equality, ordering and both wire schemes all work from
 * null checks. read and write pick a scheme by the protocol's scheme class. The standard scheme
 * tags each present field with its id 1 to 3 and ends with a stop marker, while the tuple scheme
 * sends a three-bit presence mask followed by the present structs in fixed order. Java
 * serialization is routed through the compact protocol, and the _Fields enum maps ids and names
 * onto the generic field accessors.
 */
package com.sankuai.rmscashier.rule.thrift.model.dto;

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
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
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
 * 完整规则
 */
public class RuleCompleteDTO implements Serializable, Cloneable, TBase<RuleCompleteDTO, RuleCompleteDTO._Fields> {
   /**
    * Struct name passed to writeStructBegin by the standard scheme writer.
    */
   private static final TStruct STRUCT_DESC = new TStruct("RuleCompleteDTO");

   /**
    * Field descriptors used by the standard scheme writer; the ids 1, 2 and 3 here must match the
    * case labels in its reader and the ids in _Fields, or written fields would be skipped on read.
    */
   private static final TField BASE_DTO_FIELD_DESC = new TField("baseDTO", (byte)12, (short)1);
   private static final TField DEVICE_INFO_DTO_FIELD_DESC = new TField("deviceInfoDTO", (byte)12, (short)2);
   private static final TField POI_INFO_DTO_FIELD_DESC = new TField("poiInfoDTO", (byte)12, (short)3);

   /**
    * Keyed by scheme class; read and write look up an entry with the protocol's getScheme(), so a
    * protocol reporting any other scheme class gets null from get and fails with
    * NullPointerException.
    */
   private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

   /**
    * Public and without a separate presence flag: assigning null directly is the same as
    * unsetting, and any non-null value counts as set.
    */
   public RuleBaseDTO baseDTO;
   public DeviceInfoDTO deviceInfoDTO;
   public PoiInfoDTO poiInfoDTO;

   static {
      schemes.put(StandardScheme.class, new RuleCompleteDTOStandardSchemeFactory());
      schemes.put(TupleScheme.class, new RuleCompleteDTOTupleSchemeFactory());
   }

   public static final Map<_Fields, FieldMetaData> metaDataMap;
   static {
      // EnumMap keeps the entries in _Fields declaration order; the map is wrapped unmodifiable
      // before publishing and registered with FieldMetaData so Thrift's metadata lookups can find
      // it by class.
      Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
      tmpMap.put(_Fields.BASE_DTO, new FieldMetaData("baseDTO", (byte)3, new StructMetaData((byte)12, RuleBaseDTO.class)));
      tmpMap.put(_Fields.DEVICE_INFO_DTO, new FieldMetaData("deviceInfoDTO", (byte)3, new StructMetaData((byte)12, DeviceInfoDTO.class)));
      tmpMap.put(_Fields.POI_INFO_DTO, new FieldMetaData("poiInfoDTO", (byte)3, new StructMetaData((byte)12, PoiInfoDTO.class)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      FieldMetaData.addStructMetaDataMap(RuleCompleteDTO.class, metaDataMap);
   }
    /**
     * All three fields start null, so a new instance reports nothing set.
     */
    public RuleCompleteDTO() {
    }

    /**
     * Stores the given references as they are, without copying them; a null argument leaves that
     * field unset.
     */
    public RuleCompleteDTO(
            RuleBaseDTO baseDTO,
            DeviceInfoDTO deviceInfoDTO,
            PoiInfoDTO poiInfoDTO) {
        this();
        this.baseDTO = baseDTO;

        this.deviceInfoDTO = deviceInfoDTO;

        this.poiInfoDTO = poiInfoDTO;

    }

   /**
    * Performs a deep copy on <i>other</i>.
    */
         public RuleCompleteDTO(com.sankuai.rmscashier.rule.thrift.model.dto.RuleCompleteDTO other) {  if (other.isSetBaseDTO()) {
            // Each set field of other gets a new instance built by the nested type's copy
            // constructor, so this and other do not share those nested objects; unset fields stay
            // null. A null other fails on the first isSet check.
            this.baseDTO = new RuleBaseDTO(other.baseDTO);
         }
         if (other.isSetDeviceInfoDTO()) {
            this.deviceInfoDTO = new DeviceInfoDTO(other.deviceInfoDTO);
         }
         if (other.isSetPoiInfoDTO()) {
            this.poiInfoDTO = new PoiInfoDTO(other.poiInfoDTO);
         }
    }

    /**
     * Delegates to the copy constructor above.
     */
    public RuleCompleteDTO deepCopy() {
        return new RuleCompleteDTO(this);
    }

    /**
     * Nulls all three references, which is all that unsetting means here; afterwards every isSet
     * method returns false.
     */
    @Override
    public void clear() {
        this.baseDTO = null;
        this.deviceInfoDTO = null;
        this.poiInfoDTO = null;
    }

    public RuleBaseDTO getBaseDTO() {
        return this.baseDTO;
    }

    /**
     * Returns this so calls can be chained; passing null has the same effect as unsetBaseDTO.
     */
    public RuleCompleteDTO setBaseDTO(RuleBaseDTO baseDTO) {
        this.baseDTO = baseDTO;
        return this;
    }

    public void unsetBaseDTO() {
        this.baseDTO = null;
    }

    /** Returns true if field baseDTO is set (has been assigned a value) and false otherwise */
    public boolean isSetBaseDTO() {
        return this.baseDTO != null;
    }

    /**
     * Only false has an effect: it nulls the field. true changes nothing, because presence comes
     * from the reference itself, which is why the readers can call it with true right after
     * assigning the field.
     */
    public void setBaseDTOIsSet(boolean value) {
        if (!value) {
            this.baseDTO = null;
        }
    }

    public DeviceInfoDTO getDeviceInfoDTO() {
        return this.deviceInfoDTO;
    }

    public RuleCompleteDTO setDeviceInfoDTO(DeviceInfoDTO deviceInfoDTO) {
        this.deviceInfoDTO = deviceInfoDTO;
        return this;
    }

    public void unsetDeviceInfoDTO() {
        this.deviceInfoDTO = null;
    }

    /** Returns true if field deviceInfoDTO is set (has been assigned a value) and false otherwise */
    public boolean isSetDeviceInfoDTO() {
        return this.deviceInfoDTO != null;
    }

    /**
     * As with setBaseDTOIsSet, true is a no-op and false nulls the reference.
     */
    public void setDeviceInfoDTOIsSet(boolean value) {
        if (!value) {
            this.deviceInfoDTO = null;
        }
    }

    public PoiInfoDTO getPoiInfoDTO() {
        return this.poiInfoDTO;
    }

    public RuleCompleteDTO setPoiInfoDTO(PoiInfoDTO poiInfoDTO) {
        this.poiInfoDTO = poiInfoDTO;
        return this;
    }

    public void unsetPoiInfoDTO() {
        this.poiInfoDTO = null;
    }

    /** Returns true if field poiInfoDTO is set (has been assigned a value) and false otherwise */
    public boolean isSetPoiInfoDTO() {
        return this.poiInfoDTO != null;
    }

    /**
     * As with setBaseDTOIsSet, true is a no-op and false nulls the reference.
     */
    public void setPoiInfoDTOIsSet(boolean value) {
        if (!value) {
            this.poiInfoDTO = null;
        }
    }

   /**
    * Generic setter driven by _Fields: a null value unsets the chosen field, and a value of the
    * wrong class throws ClassCastException from the cast. A null field throws NullPointerException
    * from the switch.
    */
   public void setFieldValue(_Fields field, Object value) {
      switch (field) {
      case BASE_DTO:
         if (value == null) {
            unsetBaseDTO();
         } else {
            setBaseDTO((RuleBaseDTO)value);
         }
         break;

      case DEVICE_INFO_DTO:
         if (value == null) {
            unsetDeviceInfoDTO();
         } else {
            setDeviceInfoDTO((DeviceInfoDTO)value);
         }
         break;

      case POI_INFO_DTO:
         if (value == null) {
            unsetPoiInfoDTO();
         } else {
            setPoiInfoDTO((PoiInfoDTO)value);
         }
         break;

      }
   }

   /**
    * Returns the raw reference, so an unset field comes back as null rather than as an error. The
    * trailing IllegalStateException is reached only if a _Fields constant has no case here.
    */
   public Object getFieldValue(_Fields field) {
      switch (field) {
      case BASE_DTO:
         return getBaseDTO();

      case DEVICE_INFO_DTO:
         return getDeviceInfoDTO();

      case POI_INFO_DTO:
         return getPoiInfoDTO();

      }
      throw new IllegalStateException();
   }

   /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
   public boolean isSet(_Fields field) {
      // Rejects null explicitly, unlike setFieldValue and getFieldValue, where a null field fails
      // in the switch instead.
      if (field == null) {
         throw new IllegalArgumentException();
      }

      switch (field) {
      case BASE_DTO:
         return isSetBaseDTO();
      case DEVICE_INFO_DTO:
         return isSetDeviceInfoDTO();
      case POI_INFO_DTO:
         return isSetPoiInfoDTO();
      }
      // Reached only for a _Fields constant without a case above.
      throw new IllegalStateException();
   }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        // Any other type is unequal; a RuleCompleteDTO is routed to the typed overload below.
        if (that instanceof com.sankuai.rmscashier.rule.thrift.model.dto.RuleCompleteDTO)
            return this.equals((com.sankuai.rmscashier.rule.thrift.model.dto.RuleCompleteDTO)that);
        return false;
    }

    public boolean equals(com.sankuai.rmscashier.rule.thrift.model.dto.RuleCompleteDTO that) {
        if (that == null)
            return false;

        // For each field: both unset counts as equal, exactly one set returns false, and both set
        // defers to the nested equals. The leading true && does not change the value.
        boolean this_present_baseDTO = true && this.isSetBaseDTO();
        boolean that_present_baseDTO = true && that.isSetBaseDTO();
        if (this_present_baseDTO || that_present_baseDTO) {
            if (!(this_present_baseDTO && that_present_baseDTO))
                return false;
            if (!this.baseDTO.equals(that.baseDTO))
                return false;
        }

        boolean this_present_deviceInfoDTO = true && this.isSetDeviceInfoDTO();
        boolean that_present_deviceInfoDTO = true && that.isSetDeviceInfoDTO();
        if (this_present_deviceInfoDTO || that_present_deviceInfoDTO) {
            if (!(this_present_deviceInfoDTO && that_present_deviceInfoDTO))
                return false;
            if (!this.deviceInfoDTO.equals(that.deviceInfoDTO))
                return false;
        }

        boolean this_present_poiInfoDTO = true && this.isSetPoiInfoDTO();
        boolean that_present_poiInfoDTO = true && that.isSetPoiInfoDTO();
        if (this_present_poiInfoDTO || that_present_poiInfoDTO) {
            if (!(this_present_poiInfoDTO && that_present_poiInfoDTO))
                return false;
            if (!this.poiInfoDTO.equals(that.poiInfoDTO))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Orders by class name when the classes differ, then field by field in id order. For each
     * field an unset value sorts before a set one, because Boolean false compares below true; e.g.
     * this.baseDTO null and other.baseDTO set gives Boolean.valueOf(false).compareTo(true) = -1,
     * returned at once. Only when both are set is TBaseHelper.compareTo applied to the nested
     * values. A null other throws NullPointerException from other.getClass().
     */
    public int compareTo(com.sankuai.rmscashier.rule.thrift.model.dto.RuleCompleteDTO other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetBaseDTO()).compareTo(other.isSetBaseDTO());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBaseDTO()) {
            lastComparison = TBaseHelper.compareTo(this.baseDTO, other.baseDTO);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDeviceInfoDTO()).compareTo(other.isSetDeviceInfoDTO());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDeviceInfoDTO()) {
            lastComparison = TBaseHelper.compareTo(this.deviceInfoDTO, other.deviceInfoDTO);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPoiInfoDTO()).compareTo(other.isSetPoiInfoDTO());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPoiInfoDTO()) {
            lastComparison = TBaseHelper.compareTo(this.poiInfoDTO, other.poiInfoDTO);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

   /**
    * Returns null for ids other than 1, 2 or 3 rather than throwing.
    */
   public _Fields fieldForId(int fieldId) {
      return _Fields.findByThriftId(fieldId);
   }

  /**
   * The encoding depends on the protocol: a scheme factory is looked up by iprot.getScheme() and a
   * new scheme object is created for each call.
   */
  public void read(TProtocol iprot) throws TException {
      schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
      schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("RuleCompleteDTO(");

        sb.append("baseDTO:");
        if (this.baseDTO == null) {
            sb.append("null");
        } else {
            sb.append(this.baseDTO);
        }
        sb.append(", ");
        sb.append("deviceInfoDTO:");
        if (this.deviceInfoDTO == null) {
            sb.append("null");
        } else {
            sb.append(this.deviceInfoDTO);
        }
        sb.append(", ");
        sb.append("poiInfoDTO:");
        if (this.poiInfoDTO == null) {
            sb.append("null");
        } else {
            sb.append(this.poiInfoDTO);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Has no checks, yet both standard-scheme paths call it (after reading, before writing) while
     * the tuple scheme does not, so any check added here applies only to the standard path.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the Thrift compact encoding to the stream instead of default field
     * serialization; a TException is wrapped in IOException to fit the checked type that
     * serialization expects.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Mirror of writeObject: fills this instance from compact-encoded bytes, so the stream must
     * have been written by writeObject.
     */
    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
      read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new java.io.IOException(te);
        }
    }

   /**
    * Returns a new scheme per call; the factory holds no state.
    */
   private static class RuleCompleteDTOStandardSchemeFactory implements SchemeFactory {
        public RuleCompleteDTOStandardScheme getScheme() {
            return new RuleCompleteDTOStandardScheme();
        }
    }

   private static class RuleCompleteDTOStandardScheme extends StandardScheme<com.sankuai.rmscashier.rule.thrift.model.dto.RuleCompleteDTO> {

      /**
       * Reads id-tagged fields until the STOP marker, in whatever order they arrive. Only fields
       * present in the input are assigned, so a reused instance keeps its earlier value for any
       * field that was not sent.
       */
      public void read(TProtocol iprot, com.sankuai.rmscashier.rule.thrift.model.dto.RuleCompleteDTO struct) throws TException {
         TField schemeField;
         iprot.readStructBegin();
         while (true)
         {
            schemeField = iprot.readFieldBegin();
            if (schemeField.type == TType.STOP) { 
               break;
            }
            // Fields are matched by id, not by position. An id other than 1 to 3, or a known id
            // with a type other than struct, leaves every member untouched and is handed to
            // TProtocolUtil.skip with its type.
            switch (schemeField.id) {
               case 1: 
                  if (schemeField.type == TType.STRUCT) {
                     // A fresh nested instance is created before reading, so any previous nested
                     // object is replaced rather than updated in place.
                     struct.baseDTO = new RuleBaseDTO();
                     struct.baseDTO.read(iprot);
                     struct.setBaseDTOIsSet(true);
                  } else { 
                     TProtocolUtil.skip(iprot, schemeField.type);
                  }
                  break;
               case 2: 
                  if (schemeField.type == TType.STRUCT) {
                     struct.deviceInfoDTO = new DeviceInfoDTO();
                     struct.deviceInfoDTO.read(iprot);
                     struct.setDeviceInfoDTOIsSet(true);
                  } else { 
                     TProtocolUtil.skip(iprot, schemeField.type);
                  }
                  break;
               case 3: 
                  if (schemeField.type == TType.STRUCT) {
                     struct.poiInfoDTO = new PoiInfoDTO();
                     struct.poiInfoDTO.read(iprot);
                     struct.setPoiInfoDTOIsSet(true);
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
         // Runs after readStructEnd, so any check added to validate sees the fully read struct.
         struct.validate();
      }

      /**
       * validate runs before anything is written, so a failing check emits no bytes. Null fields
       * are left out entirely and writeFieldStop ends the list; an instance with all three unset
       * is written as just the struct begin, the stop marker and the struct end.
       */
      public void write(TProtocol oprot, com.sankuai.rmscashier.rule.thrift.model.dto.RuleCompleteDTO struct) throws TException {
         struct.validate();

         oprot.writeStructBegin(STRUCT_DESC);
         if (struct.baseDTO != null) {
            oprot.writeFieldBegin(BASE_DTO_FIELD_DESC);
            struct.baseDTO.write(oprot);
            oprot.writeFieldEnd();
         }
         if (struct.deviceInfoDTO != null) {
            oprot.writeFieldBegin(DEVICE_INFO_DTO_FIELD_DESC);
            struct.deviceInfoDTO.write(oprot);
            oprot.writeFieldEnd();
         }
         if (struct.poiInfoDTO != null) {
            oprot.writeFieldBegin(POI_INFO_DTO_FIELD_DESC);
            struct.poiInfoDTO.write(oprot);
            oprot.writeFieldEnd();
         }
         oprot.writeFieldStop();
         oprot.writeStructEnd();
      }

   }

   private static class RuleCompleteDTOTupleSchemeFactory implements SchemeFactory {
        public RuleCompleteDTOTupleScheme getScheme() {
            return new RuleCompleteDTOTupleScheme();
        }
    }

   private static class RuleCompleteDTOTupleScheme extends TupleScheme<com.sankuai.rmscashier.rule.thrift.model.dto.RuleCompleteDTO> {

      /**
       * Tuple encoding carries no field ids or types: a three-bit mask says which fields follow,
       * bit 0 for baseDTO, 1 for deviceInfoDTO and 2 for poiInfoDTO, then the present structs in
       * that fixed order. For example, with only deviceInfoDTO and poiInfoDTO set the mask has
       * bits 1 and 2, and those two structs follow in that order. The cast requires the protocol
       * to be a TTupleProtocol.
       */
      public void write(TProtocol prot, com.sankuai.rmscashier.rule.thrift.model.dto.RuleCompleteDTO struct) throws TException {
         TTupleProtocol oprot = (TTupleProtocol) prot;
         BitSet optionals = new BitSet();
         if (struct.isSetBaseDTO()) {
            optionals.set(0);
         }
         if (struct.isSetDeviceInfoDTO()) {
            optionals.set(1);
         }
         if (struct.isSetPoiInfoDTO()) {
            optionals.set(2);
         }
         oprot.writeBitSet(optionals, 3);
         // Must follow the same order as the bits and as the reader below, since the reader relies
         // on position alone.
         if (struct.isSetBaseDTO()) {
            struct.baseDTO.write(oprot);
         }
         if (struct.isSetDeviceInfoDTO()) {
            struct.deviceInfoDTO.write(oprot);
         }
         if (struct.isSetPoiInfoDTO()) {
            struct.poiInfoDTO.write(oprot);
         }
      }

      /**
       * Reads the three-bit mask, then one nested struct for each set bit in bit order; a cleared
       * bit leaves that field of struct as it was.
       */
      public void read(TProtocol prot, com.sankuai.rmscashier.rule.thrift.model.dto.RuleCompleteDTO struct) throws TException {
         TTupleProtocol iprot = (TTupleProtocol) prot;
         BitSet incoming = iprot.readBitSet(3);
         if (incoming.get(0)) {
            struct.baseDTO = new RuleBaseDTO();
            struct.baseDTO.read(iprot);
            struct.setBaseDTOIsSet(true);
         }
         if (incoming.get(1)) {
            struct.deviceInfoDTO = new DeviceInfoDTO();
            struct.deviceInfoDTO.read(iprot);
            struct.setDeviceInfoDTOIsSet(true);
         }
         if (incoming.get(2)) {
            struct.poiInfoDTO = new PoiInfoDTO();
            struct.poiInfoDTO.read(iprot);
            struct.setPoiInfoDTOIsSet(true);
         }
      }
   }

   /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
   public enum _Fields implements TFieldIdEnum {
      BASE_DTO((short)1, "baseDTO"),
      DEVICE_INFO_DTO((short)2, "deviceInfoDTO"),
      POI_INFO_DTO((short)3, "poiInfoDTO");

      /**
       * Filled once in the static block from every constant's field name; serves findByName.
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
         // The case labels must match the ids given to the constants above.
         switch(fieldId) {
            case 1: // BASE_DTO
               return BASE_DTO;
            case 2: // DEVICE_INFO_DTO
               return DEVICE_INFO_DTO;
            case 3: // POI_INFO_DTO
               return POI_INFO_DTO;
            default:
               return null;
         }
      }

      /**
       * Find the _Fields constant that matches fieldId, throwing an exception
       * if it is not found.
       */
      public static _Fields findByThriftIdOrThrow(int fieldId) {
         // e.g. fieldId 4 gives IllegalArgumentException with the message Field 4 doesn't exist!
         _Fields fields = findByThriftId(fieldId);
         if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
         return fields;
      }

      /**
       * Find the _Fields constant that matches name, or null if its not found.
       */
      public static _Fields findByName(String name) {
         // Matches the exact field name, such as baseDTO; any other string, including the constant
         // name BASE_DTO, returns null.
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
}
