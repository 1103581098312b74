/*
 * Wraps one int setting as a Thrift struct with field id 1, serializable over Thrift protocols and
 * through Java serialization. Because an int has no null, bit 0 of a BitSet records whether the
 * value was set. The setter, the int constructor and both scheme readers set that bit; unset and
 * clear drop it. read and write pick a scheme by the protocol's scheme class. The standard scheme
 * emits the field on every write, while the tuple scheme prefixes a one-bit mask and emits the
 * value only when the bit is on.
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

public class DishCategoryMultiChannelSettingTO implements Serializable, Cloneable, TBase<DishCategoryMultiChannelSettingTO, DishCategoryMultiChannelSettingTO._Fields>{
    /**
     * Struct name written at the start of a standard-scheme write.
     */
    private static final TStruct STRUCT_DESC = new TStruct("DishCategoryMultiChannelSettingTO");

    /**
     * Field id 1 with type code 8; the standard reader calls readI32 only when an incoming field 1
     * carries this code.
     */
    private static final TField DISH_CATEGORY_MULTI_CHANNEL_FIELD_DESC = new TField("dishCategoryMultiChannel", (byte) 8, (short)1);

    /**
     * Scheme-class-to-factory table populated by the static block and used by read and write to
     * choose a serializer.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();

    /**
     * Kept even while the isset bit is off (0 on a fresh instance), so the value alone cannot tell
     * set from unset.
     */
    public int dishCategoryMultiChannel;

    public static enum _Fields
      implements TFieldIdEnum
    {
      DISH_CATEGORY_MULTI_CHANNEL((short) 1, "dishCategoryMultiChannel");

      /**
       * Populated with every constant's name at enum initialization; unknown names map to null.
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
       * Any id but 1 gives null, which fieldForId passes straight back to its caller.
       */
      public static _Fields findByThriftId(int fieldId)
      {
        switch (fieldId) {
        case 1:
          return DISH_CATEGORY_MULTI_CHANNEL;
        }

        return null;
      }

      /**
       * Throws IllegalArgumentException instead of returning null, naming the missing id in the
       * message.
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
     * Index of the isset bit; the accessors use literal 0 for the same position.
     */
    private static final int __DISHCATEGORYMULTICHANNEL_ISSET_ID = 0;
    /**
     * Presence bit for the int field; all bits start clear on a new instance.
     */
    private BitSet __isset_bit_vector = new BitSet(1);
    /**
     * Read-only metadata built in the static block and registered with FieldMetaData for this
     * class.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    public DishCategoryMultiChannelSettingTO()
    {
    }

    /**
     * Gives the copy its own BitSet holding the source's bits; passing null throws
     * NullPointerException.
     */
    public DishCategoryMultiChannelSettingTO(DishCategoryMultiChannelSettingTO struct) {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(struct.__isset_bit_vector);
        this.dishCategoryMultiChannel = struct.dishCategoryMultiChannel;
    }

    /**
     * Marks the field present even for 0, unlike the no-arg constructor which leaves it absent.
     */
    public DishCategoryMultiChannelSettingTO(int dishCategoryMultiChannel) {
        this();
        this.dishCategoryMultiChannel = dishCategoryMultiChannel;
        setDishCategoryMultiChannelIsSet(true);
    }

    public DishCategoryMultiChannelSettingTO deepCopy()
    {
        return new DishCategoryMultiChannelSettingTO(this);
    }

    /**
     * Resets to the no-arg constructor's state: bit clear and value 0.
     */
    public void clear()
    {
        setDishCategoryMultiChannelIsSet(false);
        this.dishCategoryMultiChannel = 0;
    }

    public int getDishCategoryMultiChannel() {
        return this.dishCategoryMultiChannel; }


    /**
     * Sets the bit on every call and returns this for chaining.
     */
    public DishCategoryMultiChannelSettingTO setDishCategoryMultiChannel(int dishCategoryMultiChannel) {
        this.dishCategoryMultiChannel = dishCategoryMultiChannel;
        setDishCategoryMultiChannelIsSet(true);
        return this;
    }

    /**
     * Drops the presence bit but not the value, which the getter still returns.
     */
    public void unsetDishCategoryMultiChannel() {
        this.__isset_bit_vector.clear(0); }


    public boolean isSetDishCategoryMultiChannel() {
        return this.__isset_bit_vector.get(0); }


    public void setDishCategoryMultiChannelIsSet(boolean value) {
        this.__isset_bit_vector.set(0, value); }


    /**
     * A null value unsets; a non-Integer value throws ClassCastException at the cast.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field)
        {
        case DISH_CATEGORY_MULTI_CHANNEL:
          if (value == null) {
            unsetDishCategoryMultiChannel();
          } else {
            setDishCategoryMultiChannel(((Integer)value).intValue());
          }
          break;
        }
    }

    /**
     * Returns the boxed int regardless of presence; null field throws NullPointerException from
     * the switch.
     */
    public Object getFieldValue(_Fields field)
    {
        switch (field)
        {
        case DISH_CATEGORY_MULTI_CHANNEL:
          return Integer.valueOf(getDishCategoryMultiChannel());
        }
        throw new IllegalStateException();
    }

    /**
     * Null is rejected explicitly with IllegalArgumentException.
     */
    public boolean isSet(_Fields field)
    {
        if (field == null) {
          throw new IllegalArgumentException();
        }
        switch (field)
        {
        case DISH_CATEGORY_MULTI_CHANNEL:
          return isSetDishCategoryMultiChannel();
        }
        throw new IllegalStateException();
    }

    public boolean equals(Object that)
    {
        if (that == null)
          return false;
        if ((that instanceof DishCategoryMultiChannelSettingTO))
          return equals((DishCategoryMultiChannelSettingTO)that);
        return false;
    }

    /**
     * With both presence flags hard-wired to true, only the ints are compared: an unset instance
     * holding 5 equals one set to 5.
     */
    public boolean equals(DishCategoryMultiChannelSettingTO that) {
        if (that == null) {
          return false;
        }
        boolean this_present_dishCategoryMultiChannel = true;
        boolean that_present_dishCategoryMultiChannel = true;
        if ((this_present_dishCategoryMultiChannel) || (that_present_dishCategoryMultiChannel))
        {
          if ((!this_present_dishCategoryMultiChannel) || (!that_present_dishCategoryMultiChannel))
          {
            return false;
          }
          if (this.dishCategoryMultiChannel != that.dishCategoryMultiChannel) {
            return false;
          }
        }

        return true;
    }

    /**
     * Every instance returns 0, so equal instances always share a hash code.
     */
    public int hashCode()
    {
        return 0;
    }

    /**
     * Compares class names for different classes, then presence, then the int; a null argument
     * fails at getClass with NullPointerException.
     */
    public int compareTo(DishCategoryMultiChannelSettingTO other)
    {
        if (!getClass().equals(other.getClass())) {
          return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // false sorts before true, so an unset instance ranks below a set one; if both are unset
        // the result is 0 even when their ints differ.
        lastComparison = Boolean.valueOf(isSetDishCategoryMultiChannel()).compareTo(Boolean.valueOf(other.isSetDishCategoryMultiChannel()));
        if (lastComparison != 0) {
          return lastComparison;
        }
        if (isSetDishCategoryMultiChannel()) {
          lastComparison = TBaseHelper.compareTo(this.dishCategoryMultiChannel, other.dishCategoryMultiChannel);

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
     * Selects the scheme through the factory registered for the protocol's scheme class.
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
        StringBuilder sb = new StringBuilder("DishCategoryMultiChannelSettingTO(");

        sb.append("dishCategoryMultiChannel:");
        sb.append(this.dishCategoryMultiChannel);
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException
    {
    }

    /**
     * Funnels Java serialization into write with TCompactProtocol, so the standard scheme is used;
     * TException becomes IOException.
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
          // Field initializers do not run during deserialization, so the BitSet is rebuilt before
          // read sets its bit.
          this.__isset_bit_vector = new BitSet(1);
          read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
          throw new IOException(te);
        }
    }

    /**
     * Executes once when the class loads, registering both factories and building metaDataMap.
     */
    static
    {
        schemes.put(StandardScheme.class, new StandardSchemeFactory());
        schemes.put(TupleScheme.class, new TupleSchemeFactory());

        Map tmpMap = new EnumMap(_Fields.class);
        // Records the field name and value type code 8, consistent with the field descriptor.
        tmpMap.put(_Fields.DISH_CATEGORY_MULTI_CHANNEL, new FieldMetaData("dishCategoryMultiChannel", (byte)3, new FieldValueMetaData((byte)8)));

        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(DishCategoryMultiChannelSettingTO.class, metaDataMap);
    }

    private static class StandardSchemeFactory
      implements SchemeFactory
    {
        private StandardSchemeFactory()
        {
        }

        public DishCategoryMultiChannelSettingTOStandardScheme getScheme()
        {
          return new DishCategoryMultiChannelSettingTOStandardScheme();
        }
    }

    // Field-by-field serialization used with the standard protocols.
    private static class DishCategoryMultiChannelSettingTOStandardScheme extends StandardScheme
    {
        @Override
        public void read(TProtocol iprot, TBase struct) throws TException
        {
            read(iprot, (DishCategoryMultiChannelSettingTO) struct);
        }

        @Override
        public void write(TProtocol oprot, TBase struct) throws TException
        {
            write(oprot, (DishCategoryMultiChannelSettingTO) struct);
        }

        /**
         * Reads fields until the stop marker without resetting the struct, so a missing field 1
         * leaves prior state intact.
         */
        public void read(TProtocol iprot, DishCategoryMultiChannelSettingTO struct)
          throws TException
        {
            TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                // The stop marker, written by writeFieldStop, has type 0 and ends the loop.
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1:
                        // A field 1 of a different type, and any other id, is passed to
                        // TProtocolUtil.skip without changing the struct.
                        if (schemeField.type == 8) {
                            struct.dishCategoryMultiChannel = iprot.readI32();
                            struct.setDishCategoryMultiChannelIsSet(true);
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
         * Emits header, field, stop marker and struct end in this fixed order after validate.
         */
        public void write(TProtocol oprot, DishCategoryMultiChannelSettingTO struct)
          throws TException
        {
          struct.validate();

          oprot.writeStructBegin(DishCategoryMultiChannelSettingTO.STRUCT_DESC);
          oprot.writeFieldBegin(DishCategoryMultiChannelSettingTO.DISH_CATEGORY_MULTI_CHANNEL_FIELD_DESC);
          // No presence check here: a never-set instance still writes its int, so after a round
          // trip the reader marks it set.
          oprot.writeI32(struct.dishCategoryMultiChannel);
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

        public DishCategoryMultiChannelSettingTOTupleScheme getScheme()
        {
            return new DishCategoryMultiChannelSettingTOTupleScheme();
        }
    }

    // Compact serialization for the tuple protocol: a bit set of present fields, then their values.
    private static class DishCategoryMultiChannelSettingTOTupleScheme extends TupleScheme
    {
        @Override
        public void read(TProtocol prot, TBase struct) throws TException
        {
            read(prot, (DishCategoryMultiChannelSettingTO) struct);
        }

        @Override
        public void write(TProtocol prot, TBase struct) throws TException
        {
            write(prot, (DishCategoryMultiChannelSettingTO) struct);
        }

        /**
         * Writes a one-bit presence mask first, then the value only if present.
         */
        public void write(TProtocol prot, DishCategoryMultiChannelSettingTO struct)
          throws TException
        {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if (struct.isSetDishCategoryMultiChannel())
                optionals.set(0);

            // The width 1 must equal the width passed to readBitSet in read, or the value would be
            // misaligned.
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetDishCategoryMultiChannel())
                oprot.writeI32(struct.dishCategoryMultiChannel);
        }

        public void read(TProtocol prot, DishCategoryMultiChannelSettingTO struct) throws TException
        {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            BitSet incoming = iprot.readBitSet(1);
            // If bit 0 is off the struct is not touched and keeps its earlier value and bit.
            if (incoming.get(0)) {
                struct.dishCategoryMultiChannel = iprot.readI32();
                struct.setDishCategoryMultiChannelIsSet(true);
            }
        }
    }
}
