/*
 * Carries one 32-bit integer setting under Thrift field id 1, along with a one-bit flag that
 * records whether the value was assigned, and converts it to and from Thrift protocols. read and
 * write choose a scheme factory from the static schemes map by the protocol's scheme class. The
 * standard scheme tags the value as an I32 field and reads fields until STOP. The tuple scheme
 * writes a one-bit presence set and then writes the value only when the flag is on. Java
 * serialization goes through the same write and read over a compact protocol, and the setters,
 * copy constructor, clear and both readers update the flag together with the value.
 */
package com.sankuai.rmsconfig.config.thrift.model.business;

import java.io.IOException;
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
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class OrderDisplayMerchantSettingTO implements
		Serializable, Cloneable, TBase<OrderDisplayMerchantSettingTO, OrderDisplayMerchantSettingTO._Fields>{

	/**
	 * Struct name that the standard scheme passes to writeStructBegin; the tuple scheme writes no
	 * struct header.
	 */
	private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct(
          "OrderDisplayMerchantSettingTO");

  /**
   * Descriptor the standard writer emits before the value. Type byte 8 is the I32 code the
   * standard reader checks for, and id 1 must agree with findByThriftId and the read switch.
   */
  private static final org.apache.thrift.protocol.TField ORDER_DISPLAY_MERCHANT_FIELD_DESC = new org.apache.thrift.protocol.TField(
          "orderDisplayMerchant", (byte)8, (short)1);

  /**
   * Keyed by the scheme class a protocol reports. read and write look it up with getScheme(), so a
   * protocol whose scheme class the static block below did not register yields null and a
   * NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
  
  /**
   * A direct assignment to this public field leaves the presence bit alone. After the no-argument
   * constructor plus a direct assignment, isSetOrderDisplayMerchant still reports false and the
   * tuple writer omits the value.
   */
  public int orderDisplayMerchant;
  
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  
  // isset id assignments
  private static final int __ORDERDISPLAYMERCHANT_ISSET_ID = 0;
  /**
   * Bit 0 is the presence flag for orderDisplayMerchant, which an int cannot express with null; it
   * starts cleared.
   */
  private BitSet __isset_bit_vector = new BitSet(1);
	
	public OrderDisplayMerchantSettingTO(){
	}
	
  /**
   * Clears the bits and then ORs in the source's bits so the presence flag is copied exactly, then
   * copies the value. Since the only field is a primitive, the copy shares nothing with the
   * source.
   */
  public OrderDisplayMerchantSettingTO(OrderDisplayMerchantSettingTO other) {
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    this.orderDisplayMerchant = other.orderDisplayMerchant;
  }
	
  /**
   * Unlike the no-argument constructor, this marks the field present, so even a value of 0 is sent
   * by the tuple scheme.
   */
  public OrderDisplayMerchantSettingTO(
          int orderDisplayMerchant) {
      this();
      this.orderDisplayMerchant = orderDisplayMerchant;
      setOrderDisplayMerchantIsSet(true);
  }
	
	
	@Override
	public OrderDisplayMerchantSettingTO deepCopy() {
		return new OrderDisplayMerchantSettingTO(this);
	}

	@Override
	public void clear() {
		setOrderDisplayMerchantIsSet(false);
    this.orderDisplayMerchant = 0;
	}
	
	 public int getOrderDisplayMerchant() {
	    return this.orderDisplayMerchant;
	  }
	 
	 /**
	  * Sets the value and the flag together and returns this so calls can be chained.
	  */
	 public OrderDisplayMerchantSettingTO setOrderDisplayMerchant(int orderDisplayMerchant) {
	    this.orderDisplayMerchant = orderDisplayMerchant;
	    setOrderDisplayMerchantIsSet(true);
	    return this;
	  }
	 
   public void unsetOrderDisplayMerchant() {
     this.__isset_bit_vector.clear(__ORDERDISPLAYMERCHANT_ISSET_ID);
   }

   /** Returns true if field orderDisplayMerchant is set (has been assigned a value) and false otherwise */
   public boolean isSetOrderDisplayMerchant() {
     return this.__isset_bit_vector.get(__ORDERDISPLAYMERCHANT_ISSET_ID);
   }

   public void setOrderDisplayMerchantIsSet(boolean value) {
     this.__isset_bit_vector.set(__ORDERDISPLAYMERCHANT_ISSET_ID, value);
   }
   
   /**
    * Null clears only the presence bit and leaves the stored number as it was. Any non-null value
    * is cast to Integer, so another boxed type raises ClassCastException.
    */
   @Override
   public void setFieldValue(_Fields field, Object value) {
	    switch (field) {
	    case ORDER_DISPLAY_MERCHANT:
	      if (value == null) {
	        unsetOrderDisplayMerchant();
	      } else {
	        setOrderDisplayMerchant((Integer)value);
	      }
	      break;
	    }
	  }
	 
	 /**
	  * Boxes the current value whatever the flag says, so an unset field on a new instance comes
	  * back as 0 rather than null.
	  */
	 @Override
	  public Object getFieldValue(_Fields field) {
	    switch (field) {
	    case ORDER_DISPLAY_MERCHANT:
	      return Integer.valueOf(getOrderDisplayMerchant());
	    }
	    throw new IllegalStateException();
	  }
	 
   /** Returns true if field is set (has been assigned a value) and false otherwise */
   @Override
   public boolean isSet(_Fields field) {
     // Rejects null before the switch, which would otherwise throw NullPointerException when
     // switching on a null enum.
     if (field == null) {
       throw new IllegalArgumentException();
     }

     switch (field) {
     case ORDER_DISPLAY_MERCHANT:
       return isSetOrderDisplayMerchant();
     }
     throw new IllegalStateException();
   }
   
   
   @Override
   public boolean equals(Object that) {
     if (that == null)
       return false;
     if (that instanceof OrderDisplayMerchantSettingTO)
       return this.equals((OrderDisplayMerchantSettingTO)that);
     return false;
   }

   /**
    * Both presence flags are fixed to true, so only the numbers are compared. new
    * OrderDisplayMerchantSettingTO() equals new OrderDisplayMerchantSettingTO(0), although only
    * the second is marked set.
    */
   public boolean equals(OrderDisplayMerchantSettingTO that) {
     if (that == null) {
       return false;
     }

     boolean this_present_orderDisplayMerchant = true;
     boolean that_present_orderDisplayMerchant = true;
     if (this_present_orderDisplayMerchant || that_present_orderDisplayMerchant) {
       if (!(this_present_orderDisplayMerchant && that_present_orderDisplayMerchant))
         return false;
       if (this.orderDisplayMerchant != that.orderDisplayMerchant)
         return false;
     }

     return true;
   }
   
   /**
    * Returns 0 for every instance, which keeps equal objects on equal hashes.
    */
   @Override
   public int hashCode() {
     return 0;
   }
	 
   /**
    * Differing classes are ordered by class name. Otherwise unset sorts before set, and only then
    * are the values compared: an unset instance against one set to 5 gives a negative result,
    * because Boolean false compares below true.
    */
   @Override
   public int compareTo(OrderDisplayMerchantSettingTO other) {
     if (!this.getClass().equals(other.getClass())) {
       int possibleCompare = this.getClass().getName().compareTo(other.getClass().getName());
       return possibleCompare;
     }

     int lastComparison = 0;

     lastComparison = Boolean.valueOf(isSetOrderDisplayMerchant()).compareTo(other.isSetOrderDisplayMerchant());
     if (lastComparison != 0) {
       return lastComparison;
     }
     if (isSetOrderDisplayMerchant()) {
       lastComparison = TBaseHelper.compareTo(this.orderDisplayMerchant, other.orderDisplayMerchant);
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
       // Dispatches to the standard or tuple scheme for this protocol, and that scheme fills this
       // instance in place.
       schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
   }

   @Override
   public void write(TProtocol oprot) throws TException {
       schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
   }
	 
   /**
    * Prints the stored number even when the flag is off, so a new unset instance shows
    * orderDisplayMerchant:0.
    */
   @Override
   public String toString() {
     StringBuilder sb = new StringBuilder("OrderDisplayMerchantSettingTO(");
    
       sb.append("orderDisplayMerchant:");
       sb.append(this.orderDisplayMerchant);

     sb.append(")");
     return sb.toString();
   }

   /**
    * Performs no checks, yet both standard scheme methods call it, before writing and after
    * reading.
    */
   public void validate() throws org.apache.thrift.TException {

   }
   
   /**
    * Java serialization goes through the compact protocol, whose scheme is the standard one. Any
    * TException is wrapped in IOException to fit the serialization signature.
    */
   private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
       try {
         write(new TCompactProtocol(new TIOStreamTransport(out)));
       } catch (TException te) {
         throw new IOException(te);
       }
     }

     private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
       try {
         // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
         __isset_bit_vector = new BitSet(1);
         read(new TCompactProtocol(new TIOStreamTransport(in)));
       } catch (TException te) {
         throw new IOException(te);
       }
     }
     
     /**
      * Maps field id 1 and the name orderDisplayMerchant to a single constant, which fieldForId,
      * isSet, setFieldValue and getFieldValue switch on.
      */
     public static enum _Fields implements TFieldIdEnum {
         ORDER_DISPLAY_MERCHANT((short)1, "orderDisplayMerchant");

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
           // Only id 1 resolves; every other id returns null, so fieldForId gives null for unknown
           // ids.
           switch(fieldId) {
             case 1: // ORDER_DISPLAY_MERCHANT
               return ORDER_DISPLAY_MERCHANT;
             default:
               return null;
           }
         }

         /**
          * Find the _Fields constant that matches fieldId, throwing an exception
          * if it is not found.
          */
         public static _Fields findByThriftIdOrThrow(int fieldId) {
           _Fields fields = findByThriftId(fieldId);
           if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
           return fields;
         }

         /**
          * Find the _Fields constant that matches name, or null if its not found.
          */
         public static _Fields findByName(String name) {
           return byName.get(name);
         }

         private final short _thriftId;
         private final String _fieldName;

         _Fields(short thriftId, String fieldName) {
           this._thriftId = thriftId;
           this._fieldName = fieldName;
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
     
     private static class OrderDisplayMerchantSettingTOStandardSchemeFactory implements
     SchemeFactory {
         @Override
         public OrderDisplayMerchantSettingTOStandardScheme getScheme() {
           return new OrderDisplayMerchantSettingTOStandardScheme();
         }
       }

       /**
        * Tagged encoding: each value carries its id and type, so a reader can skip ids it does not
        * know.
        */
       private static class OrderDisplayMerchantSettingTOStandardScheme extends
           StandardScheme<OrderDisplayMerchantSettingTO> {

         @Override
         public void read(org.apache.thrift.protocol.TProtocol iprot, OrderDisplayMerchantSettingTO struct)
             throws org.apache.thrift.TException {
           org.apache.thrift.protocol.TField schemeField;
           iprot.readStructBegin();
           // Reads until the STOP marker. An empty struct ends the loop on the first read and
           // leaves the instance as it was.
           while (true) {
             schemeField = iprot.readFieldBegin();
             if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
               break;
             }
             switch (schemeField.id) {
               case 1: // ORDER_DISPLAY_MERCHANT
                 // A field with id 1 but a type other than I32 is skipped, and the value and flag
                 // keep their previous state.
                 if (schemeField.type == (byte)8) {
                   struct.orderDisplayMerchant = iprot.readI32();
                   struct.setOrderDisplayMerchantIsSet(true);
                 } else {
                   TProtocolUtil.skip(iprot, schemeField.type);
                 }
                 break;

               // Any id other than 1 is handed to TProtocolUtil.skip and never stored.
               default:
                 TProtocolUtil.skip(iprot, schemeField.type);
             }
             iprot.readFieldEnd();
           }
           iprot.readStructEnd();

           // check for required fields of primitive type, which can't be checked in the validate method
           struct.validate();
         }

         @Override
         public void write(org.apache.thrift.protocol.TProtocol oprot, OrderDisplayMerchantSettingTO struct)
             throws org.apache.thrift.TException {
           // Writes the field even when its presence bit is clear, so an unset instance goes out
           // as 0 and is read back marked set.
           struct.validate();

           oprot.writeStructBegin(STRUCT_DESC);
           oprot.writeFieldBegin(ORDER_DISPLAY_MERCHANT_FIELD_DESC);
           oprot.writeI32(struct.orderDisplayMerchant);
           oprot.writeFieldEnd();
           oprot.writeFieldStop();
           oprot.writeStructEnd();
         }

       }

       private static class OrderDisplayMerchantSettingTOTupleSchemeFactory implements SchemeFactory {
         @Override
         public OrderDisplayMerchantSettingTOTupleScheme getScheme() {
           return new OrderDisplayMerchantSettingTOTupleScheme();
         }
       }

       private static class OrderDisplayMerchantSettingTOTupleScheme extends TupleScheme<OrderDisplayMerchantSettingTO> {

         @Override
         public void write(org.apache.thrift.protocol.TProtocol prot, OrderDisplayMerchantSettingTO struct) throws org.apache.thrift.TException {
           TTupleProtocol oprot = (TTupleProtocol) prot;
           BitSet optionals = new BitSet();
           if (struct.isSetOrderDisplayMerchant()) {
             optionals.set(0);
           }
           // Writes exactly one bit. For example, a set value of 7 goes out as bit 0 on followed
           // by the I32 7, while an unset instance writes only the bit.
           oprot.writeBitSet(optionals, 1);
           if (struct.isSetOrderDisplayMerchant()) {
             oprot.writeI32(struct.orderDisplayMerchant);
           }
         }

         @Override
         public void read(org.apache.thrift.protocol.TProtocol prot, OrderDisplayMerchantSettingTO struct) throws org.apache.thrift.TException {
           TTupleProtocol iprot = (TTupleProtocol) prot;
           // Reads the one bit the writer sent. When it is off, the struct is not touched and
           // keeps whatever value and flag it held.
           BitSet incoming = iprot.readBitSet(1);
           if (incoming.get(0)) {
             struct.orderDisplayMerchant = iprot.readI32();
             struct.setOrderDisplayMerchantIsSet(true);
           }
         }
       }
       
  static {
    // Runs after the static field initializers, so schemes already exists when the two factories
    // are added.
    schemes.put(StandardScheme.class, new OrderDisplayMerchantSettingTOStandardSchemeFactory());
    schemes.put(TupleScheme.class, new OrderDisplayMerchantSettingTOTupleSchemeFactory());

    Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
    tmpMap.put(_Fields.ORDER_DISPLAY_MERCHANT, new FieldMetaData("orderDisplayMerchant",
    TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(TType.I32)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the unmodifiable metadata with Thrift's global FieldMetaData registry, keyed by
    // this class.
    FieldMetaData.addStructMetaDataMap(OrderDisplayMerchantSettingTO.class, metaDataMap);
  }
}
