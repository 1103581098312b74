/*
 * Holds a single int setting as a Thrift struct with field id 1, and converts it to and from
 * Thrift protocols and Java serialization. A BitSet tracks whether the value was explicitly set.
 * Setters, the int constructor and both readers turn that flag on; clear and unset turn it off.
 * read and write look up a scheme factory by the protocol's scheme class. The standard scheme
 * always writes the field as a tagged I32, while the tuple scheme writes a one-bit presence mask
 * and then the value only when it is set.
 */
package com.sankuai.rmsconfig.config.thrift.model.business;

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
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class DishCategoryChannelManageSettingTO implements Serializable, Cloneable, TBase<DishCategoryChannelManageSettingTO, DishCategoryChannelManageSettingTO._Fields>{
    /**
     * Struct name handed to writeStructBegin by the standard scheme.
     */
    private static final TStruct STRUCT_DESC = new TStruct("DishCategoryChannelManageSettingTO");

    /**
     * Descriptor for field id 1 with type code 8; the standard reader accepts field 1 only with
     * this same type before calling readI32.
     */
    private static final TField DISH_CATEGORY_CHANNEL_MANAGE_FIELD_DESC = new TField("dishCategoryChannelManage", (byte) 8, (short)1);

    /**
     * Maps a protocol's scheme class to the factory that serializes this struct; filled once in
     * the static block and consulted by read and write.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();

    /**
     * Readable even when the isset flag is off, in which case it holds whatever was last stored (0
     * on a new instance), so presence must be checked with isSetDishCategoryChannelManage.
     */
    public int dishCategoryChannelManage;

    public static enum _Fields
      implements TFieldIdEnum
    {
      DISH_CATEGORY_CHANNEL_MANAGE((short) 1, "dishCategoryChannelManage");

      /**
       * Name lookup filled from every constant by the static block below; findByName returns null
       * for an unknown name.
       */
      private static final Map<String, _Fields> byName = new HashMap();
      private final short _thriftId;
      private final String _fieldName;

      static {
        for (_Fields field : EnumSet.allOf(_Fields.class)) {
          byName.put(field.getFieldName(), field);
        }
      }

      /**
       * Returns null for any id other than 1, so fieldForId reports unknown ids as absent rather
       * than throwing.
       */
      public static _Fields findByThriftId(int fieldId)
      {
        switch (fieldId) {
        case 1:
          return DISH_CATEGORY_CHANNEL_MANAGE;
        }

        return null;
      }

      /**
       * Strict variant: for example id 2 yields an IllegalArgumentException whose message names
       * field 2.
       */
      public static _Fields findByThriftIdOrThrow(int fieldId)
      {
        _Fields fields = findByThriftId(fieldId);
        if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
        return fields;
      }

      public static _Fields findByName(String name)
      {
        return (_Fields)byName.get(name);
      }

      private _Fields(short thriftId, String fieldName)
      {
        this._thriftId = thriftId;
        this._fieldName = fieldName;
      }

      public short getThriftFieldId()
      {
        return this._thriftId;
      }

      public String getFieldName()
      {
        return this._fieldName;
      }
    }

    /**
     * Bit position of the isset flag; the accessors below address the same bit with a literal 0.
     */
    private static final int __DISHCATEGORYCHANNELMANAGE_ISSET_ID = 0;
    /**
     * Presence flag for the int field, since an int cannot be null; a new BitSet starts with every
     * bit clear.
     */
    private BitSet __isset_bit_vector = new BitSet(1);
    /**
     * Immutable field metadata, assigned in the static block and also registered with
     * FieldMetaData under this class.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    public DishCategoryChannelManageSettingTO()
    {
    }

    /**
     * Clears and then ORs in the source's bits, so the copy keeps its own BitSet instead of
     * sharing the source's; a null source throws NullPointerException.
     */
    public DishCategoryChannelManageSettingTO(DishCategoryChannelManageSettingTO struct) {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(struct.__isset_bit_vector);
        this.dishCategoryChannelManage = struct.dishCategoryChannelManage;
    }

    /**
     * Unlike the no-arg constructor this marks the field as set, so even a value of 0 reports
     * isSet true.
     */
    public DishCategoryChannelManageSettingTO(int dishCategoryChannelManage) {
        this();
        this.dishCategoryChannelManage = dishCategoryChannelManage;
        setDishCategoryChannelManageIsSet(true);
    }

    public DishCategoryChannelManageSettingTO deepCopy()
    {
        return new DishCategoryChannelManageSettingTO(this);
    }

    public void clear()
    {
        setDishCategoryChannelManageIsSet(false);
        this.dishCategoryChannelManage = 0;
    }

    public int getDishCategoryChannelManage() {
        return this.dishCategoryChannelManage; }


    /**
     * Every call turns the flag on; returning this allows chained calls.
     */
    public DishCategoryChannelManageSettingTO setDishCategoryChannelManage(int dishCategoryChannelManage) {
        this.dishCategoryChannelManage = dishCategoryChannelManage;
        setDishCategoryChannelManageIsSet(true);
        return this;
    }

    /**
     * Clears only the flag; the stored int stays and the getter still returns it.
     */
    public void unsetDishCategoryChannelManage() {
        this.__isset_bit_vector.clear(0); }


    public boolean isSetDishCategoryChannelManage() {
        return this.__isset_bit_vector.get(0); }


    public void setDishCategoryChannelManageIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value); }


    /**
     * Null unsets the field; any other value must be an Integer, otherwise the cast throws
     * ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field)
        {
        case DISH_CATEGORY_CHANNEL_MANAGE:
          if (value == null) {
            unsetDishCategoryChannelManage();
          } else {
            setDishCategoryChannelManage(((Integer)value).intValue());
          }
          break;
        }
    }

    /**
     * Boxes the current int whether or not the flag is set; a null field makes the enum switch
     * throw NullPointerException.
     */
    public Object getFieldValue(_Fields field)
    {
        switch (field)
        {
        case DISH_CATEGORY_CHANNEL_MANAGE:
          return Integer.valueOf(getDishCategoryChannelManage());
        }
        throw new IllegalStateException();
    }

    public boolean isSet(_Fields field)
    {
        if (field == null) {
          throw new IllegalArgumentException();
        }
        switch (field)
        {
        case DISH_CATEGORY_CHANNEL_MANAGE:
          return isSetDishCategoryChannelManage();
        }
        throw new IllegalStateException();
    }

    public boolean equals(Object that)
    {
        if (that == null)
          return false;
        if ((that instanceof DishCategoryChannelManageSettingTO))
          return equals((DishCategoryChannelManageSettingTO)that);
        return false;
    }

    /**
     * Both presence flags are fixed to true, so equality reduces to comparing the ints and ignores
     * the isset bits: an unset instance holding 0 equals one explicitly set to 0.
     */
    public boolean equals(DishCategoryChannelManageSettingTO that) {
        if (that == null) {
          return false;
        }
        boolean this_present_dishCategoryChannelManage = true;
        boolean that_present_dishCategoryChannelManage = true;
        if ((this_present_dishCategoryChannelManage) || (that_present_dishCategoryChannelManage))
        {
          if ((!this_present_dishCategoryChannelManage) || (!that_present_dishCategoryChannelManage))
          {
            return false;
          }
          if (this.dishCategoryChannelManage != that.dishCategoryChannelManage) {
            return false;
          }
        }

        return true;
    }

    /**
     * Constant 0 for every instance, which keeps equal objects hashing alike.
     */
    public int hashCode()
    {
        return 0;
    }

    /**
     * Orders by class name for mixed types, then by presence, then by value; a null other throws
     * NullPointerException at getClass.
     */
    public int compareTo(DishCategoryChannelManageSettingTO other)
    {
        if (!getClass().equals(other.getClass())) {
          return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Boolean ordering puts false first, so unset against set 5 returns a negative number; two
        // unset instances compare as 0 whatever ints they hold.
        lastComparison = Boolean.valueOf(isSetDishCategoryChannelManage()).compareTo(Boolean.valueOf(other.isSetDishCategoryChannelManage()));
        if (lastComparison != 0) {
          return lastComparison;
        }
        if (isSetDishCategoryChannelManage()) {
          lastComparison = TBaseHelper.compareTo(this.dishCategoryChannelManage, other.dishCategoryChannelManage);

          if (lastComparison != 0)
          {
            return lastComparison;
          }
        }
        return 0;
    }

    public _Fields fieldForId(int fieldId)
    {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Dispatches to the standard or tuple scheme according to the protocol's scheme class.
     */
    public void read(TProtocol iprot) throws TException
    {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    public String toString()
    {
        StringBuilder sb = new StringBuilder("DishCategoryChannelManageSettingTO(");

        sb.append("dishCategoryChannelManage:");
        sb.append(this.dishCategoryChannelManage);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException
    {
    }

    /**
     * Java serialization goes through TCompactProtocol, which selects the standard scheme; a
     * TException is wrapped in IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
          write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
          throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
    {
        try
        {
          // Deserialization skips this class's field initializers, leaving the BitSet null, so it
          // is recreated before read sets flags on it.
          this.__isset_bit_vector = new BitSet(1);
          read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
          throw new IOException(te);
        }
    }

    /**
     * Runs once at class load so that read, write and metaDataMap are ready before first use.
     */
    static
    {
        schemes.put(StandardScheme.class, new StandardSchemeFactory());
        schemes.put(TupleScheme.class, new TupleSchemeFactory());

        Map tmpMap = new EnumMap(_Fields.class);
        // Declares the field's name and value type code 8, matching the field descriptor above.
        tmpMap.put(_Fields.DISH_CATEGORY_CHANNEL_MANAGE, new FieldMetaData("dishCategoryChannelManage", (byte)3, new FieldValueMetaData((byte)8)));

        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(DishCategoryChannelManageSettingTO.class, metaDataMap);
    }

    private static class StandardSchemeFactory
      implements SchemeFactory
    {
        private StandardSchemeFactory()
        {
        }

        public DishCategoryChannelManageSettingTOStandardScheme getScheme()
        {
          return new DishCategoryChannelManageSettingTOStandardScheme();
        }
    }

    // Field-by-field serialization used with the standard protocols.
    private static class DishCategoryChannelManageSettingTOStandardScheme extends StandardScheme
    {
        @Override
        public void read(TProtocol iprot, TBase struct) throws TException
        {
            read(iprot, (DishCategoryChannelManageSettingTO) struct);
        }

        @Override
        public void write(TProtocol oprot, TBase struct) throws TException
        {
            write(oprot, (DishCategoryChannelManageSettingTO) struct);
        }

        /**
         * Loops over tagged fields until the stop marker; the struct is not cleared first, so an
         * existing value and flag survive a stream without field 1.
         */
        public void read(TProtocol iprot, DishCategoryChannelManageSettingTO struct)
          throws TException
        {
            TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                // Type 0 is the stop marker emitted by writeFieldStop in write.
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1:
                        // A field 1 of any other type, and any unknown id, goes to TProtocolUtil.skip
                        // and leaves the struct unchanged.
                        if (schemeField.type == 8) {
                            struct.dishCategoryChannelManage = iprot.readI32();
                            struct.setDishCategoryChannelManageIsSet(true);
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
         * Order matters: validate, struct header, the single field, stop marker, struct end.
         */
        public void write(TProtocol oprot, DishCategoryChannelManageSettingTO struct)
          throws TException
        {
          struct.validate();

          oprot.writeStructBegin(DishCategoryChannelManageSettingTO.STRUCT_DESC);
          oprot.writeFieldBegin(DishCategoryChannelManageSettingTO.DISH_CATEGORY_CHANNEL_MANAGE_FIELD_DESC);
          // Written without checking the flag, so an unset instance holding 0 reads back as set
          // with value 0.
          oprot.writeI32(struct.dishCategoryChannelManage);
          oprot.writeFieldEnd();
          oprot.writeFieldStop();
          oprot.writeStructEnd();
        }
    }

    private static class TupleSchemeFactory
      implements SchemeFactory
    {
        private TupleSchemeFactory()
        {
        }

        public DishCategoryChannelManageSettingTOTupleScheme getScheme()
        {
            return new DishCategoryChannelManageSettingTOTupleScheme();
        }
    }

    // Compact serialization for the tuple protocol: a bit set of present fields, then their values.
    private static class DishCategoryChannelManageSettingTOTupleScheme extends TupleScheme
    {
        @Override
        public void read(TProtocol prot, TBase struct) throws TException
        {
            read(prot, (DishCategoryChannelManageSettingTO) struct);
        }

        @Override
        public void write(TProtocol prot, TBase struct) throws TException
        {
            write(prot, (DishCategoryChannelManageSettingTO) struct);
        }

        public void write(TProtocol prot, DishCategoryChannelManageSettingTO struct)
          throws TException
        {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if (struct.isSetDishCategoryChannelManage())
                optionals.set(0);

            // Mask width 1 must match readBitSet(1) in read; with the flag off only the mask goes
            // out.
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetDishCategoryChannelManage())
                oprot.writeI32(struct.dishCategoryChannelManage);
        }

        public void read(TProtocol prot, DishCategoryChannelManageSettingTO struct) throws TException
        {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(1);
            // With bit 0 clear nothing is read and the struct keeps any earlier value and flag.
            if (incoming.get(0)) {
                struct.dishCategoryChannelManage = iprot.readI32();
                struct.setDishCategoryChannelManageIsSet(true);
            }
        }
    }
}
