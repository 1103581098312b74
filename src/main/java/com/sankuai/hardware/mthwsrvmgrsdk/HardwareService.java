/*
 * Defines a Binder service contract of sixty-five calls, numbered 1 to 65, together with the two
 * sides that carry each call between processes. A client turns an IBinder into a HardwareService
 * with HardwareServiceStub.asInterface. When the service lives in the same process this returns
 * the local object; otherwise it wraps the binder in Proxy2. Each Proxy2 method writes the
 * interface token and its arguments into a request Parcel, sends it under the call's code, and
 * reads an exception header followed by the result. HardwareServiceStub.onTransact reads the same
 * values in the same order, calls the implementation and writes the reply. A process-wide
 * fallback, set at most once through setDefaultImpl, answers proxy calls whose transact returns
 * false, and HardwareServiceDefault answers every call with zero, false or null.
 */
package com.sankuai.hardware.mthwsrvmgrsdk;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Each call made through Proxy2 crosses a process boundary and can throw RemoteException, while a
 * stub reached directly through asInterface in its own process runs as a plain method call with no
 * parceling. The order of the declarations here does not follow the code numbers; only the code
 * links a proxy call to its case in onTransact.
 */
public interface HardwareService extends IInterface {
    /**
     * Sent as code 39 with no arguments after the token; the reply is one int.
     */
    int getMaxSize() throws RemoteException;

    /**
     * Code 41, no arguments, one int in the reply.
     */
    int getRevision() throws RemoteException;

    /**
     * Code 42, no arguments, one int in the reply.
     */
    int getCalibration() throws RemoteException;

    /**
     * Code 44. The reply holds a presence int and, only when that int is nonzero, a WeightInfo
     * body, so null is a valid result on both sides.
     */
    WeightInfo getWeightInfo() throws RemoteException;

    /**
     * Code 45, no arguments, one int in the reply.
     */
    int getSampleRate() throws RemoteException;

    /**
     * Code 46, no arguments, one int in the reply.
     */
    int getBaud() throws RemoteException;

    /**
     * Code 47, no arguments, one int in the reply.
     */
    int getScale() throws RemoteException;

    /**
     * Code 48, no arguments, one int in the reply.
     */
    int getPort() throws RemoteException;

    /**
     * Code 50; the reply is a float, written with writeFloat and read with readFloat.
     */
    float getGain() throws RemoteException;

    /**
     * Code 51; the reply is a float, like getGain.
     */
    float getOffset() throws RemoteException;

    /**
     * Code 52, no arguments, one int in the reply.
     */
    int getMode() throws RemoteException;

    /**
     * Code 53, no arguments, one int in the reply.
     */
    int getState() throws RemoteException;

    /**
     * Code 54; the reply is a string, and a null string travels as null.
     */
    String getUid() throws RemoteException;

    /**
     * Code 55; string reply, null allowed.
     */
    String getLabel() throws RemoteException;

    /**
     * Code 56; string reply, null allowed.
     */
    String getTag() throws RemoteException;

    /**
     * Code 57; string reply, null allowed.
     */
    String getNote() throws RemoteException;

    /**
     * Code 61, no arguments, one int in the reply.
     */
    int getPrintCount() throws RemoteException;

    /**
     * Code 63, no arguments, one int in the reply.
     */
    int getTareValue() throws RemoteException;

    /**
     * Code 49; one float argument and one int in the reply.
     */
    int setThreshold(float f) throws RemoteException;

    /**
     * Code 43. Both floats are written in parameter order, and the stub reads them in the same
     * order, so swapping either side's order would swap the two values.
     */
    int setPosition(float f, float f2) throws RemoteException;

    /**
     * Code 18; one int argument, one int in the reply.
     */
    int setChannel(int i) throws RemoteException;

    /**
     * Code 58. The int goes first, then the boolean as an int 1 or 0; the stub treats any nonzero
     * second int as true.
     */
    int configure(int i, boolean z) throws RemoteException;

    /**
     * Code 40. The listener travels as a strong binder from its asBinder(), or as a null binder
     * when the listener is null; the reply is one int.
     */
    int registerListener(HidposListener hidposListener) throws RemoteException;

    /**
     * Code 64. The listener is passed as a strong binder, null allowed, like registerListener.
     */
    int registerWeightListener(WeightListener weightListener) throws RemoteException;

    /**
     * Code 20; one string argument, null allowed, and one int in the reply.
     */
    int selectDevice(String str) throws RemoteException;

    /**
     * Code 17; the byte array is written with writeByteArray and rebuilt on the stub side with
     * createByteArray.
     */
    int writeData(byte[] bArr) throws RemoteException;

    /**
     * Code 1. The byte array is written first, then the callback's binder (or null), and the stub
     * reads them in that order.
     */
    int sendCommand(byte[] bArr, PrintCallback printCallback) throws RemoteException;

    /**
     * Code 2. The boolean reply is encoded as an int, 1 for true and 0 for false, and the proxy
     * takes any nonzero int as true.
     */
    boolean isReady() throws RemoteException;

    /**
     * Code 37; two ints in parameter order and a boolean reply encoded as an int.
     */
    boolean setRange(int i, int i2) throws RemoteException;

    /**
     * Code 36; a long argument written with writeLong and a boolean reply encoded as an int.
     */
    boolean setDeadline(long j) throws RemoteException;

    /**
     * Code 25; one int argument, one int in the reply.
     */
    int getValueAt(int i) throws RemoteException;

    /**
     * Code 65. The proxy sends listener.asBinder(), so passing the same listener object that was
     * given to registerWeightListener sends the same binder again.
     */
    int unregisterWeightListener(WeightListener weightListener) throws RemoteException;

    /**
     * Code 38; one string argument, one int in the reply.
     */
    int selectChannel(String str) throws RemoteException;

    /**
     * Code 3; boolean reply encoded as an int.
     */
    boolean isEnabled() throws RemoteException;

    /**
     * Code 4, no arguments, one int in the reply; it is a different code from getHardwareVersion.
     */
    int getVersion() throws RemoteException;

    /**
     * Code 28; one int argument, one int in the reply.
     */
    int setPower(int i) throws RemoteException;

    /**
     * Code 5, no arguments, one int in the reply.
     */
    int getStatus() throws RemoteException;

    /**
     * Code 31; one int argument, one int in the reply.
     */
    int setSpeed(int i) throws RemoteException;

    /**
     * Code 6, no arguments, one int in the reply.
     */
    int getType() throws RemoteException;

    /**
     * Code 33; one int argument, one int in the reply.
     */
    int setFilter(int i) throws RemoteException;

    /**
     * Code 7, no arguments, one int in the reply.
     */
    int getLevel() throws RemoteException;

    /**
     * Code 35; one int argument and one int in the reply; it is a different code from getIndex.
     */
    int setIndex(int i) throws RemoteException;

    /**
     * Code 8; string reply, null allowed.
     */
    String getSerial() throws RemoteException;

    /**
     * Code 59; one int argument and a boolean reply encoded as an int.
     */
    boolean isWeightFlagSet(int i) throws RemoteException;

    /**
     * Code 60; one int argument, one int in the reply.
     */
    int setWeightUnit(int i) throws RemoteException;

    /**
     * Code 9; string reply, null allowed.
     */
    String getVendor() throws RemoteException;

    /**
     * Code 62; one int argument, one int in the reply.
     */
    int setWeightRange(int i) throws RemoteException;

    /**
     * Code 10; string reply, null allowed.
     */
    String getModel() throws RemoteException;

    /**
     * Code 11; string reply, null allowed.
     */
    String getFirmware() throws RemoteException;

    /**
     * Code 12, no arguments, one int in the reply.
     */
    int getHardwareVersion() throws RemoteException;

    /**
     * Code 13; boolean reply encoded as an int.
     */
    boolean isCharging() throws RemoteException;

    /**
     * Code 14; boolean reply encoded as an int.
     */
    boolean isLocked() throws RemoteException;

    /**
     * Code 15, no arguments, one int in the reply.
     */
    int getBatteryLevel() throws RemoteException;

    /**
     * Code 16, no arguments, one int in the reply.
     */
    int getCount() throws RemoteException;

    /**
     * Code 19, no arguments, one int in the reply.
     */
    int getIndex() throws RemoteException;

    /**
     * Code 21; the reply is a byte array rebuilt by createByteArray on the proxy side.
     */
    byte[] readData() throws RemoteException;

    /**
     * Code 22. The reply is a presence int followed, only when that int is nonzero, by a
     * HidposInfo body; null comes back as null.
     */
    HidposInfo getHidposInfo() throws RemoteException;

    /**
     * Code 23, no arguments, one int in the reply.
     */
    int getWidth() throws RemoteException;

    /**
     * Code 24, no arguments, one int in the reply.
     */
    int getHeight() throws RemoteException;

    /**
     * Code 26, no arguments, one int in the reply.
     */
    int getLineSpacing() throws RemoteException;

    /**
     * Code 27, no arguments, one int in the reply.
     */
    int getCharSpacing() throws RemoteException;

    /**
     * Code 29, no arguments, one int in the reply.
     */
    int getPaperWidth() throws RemoteException;

    /**
     * Code 30, no arguments, one int in the reply.
     */
    int getCutMode() throws RemoteException;

    /**
     * Code 32, no arguments, one int in the reply.
     */
    int getFontSize() throws RemoteException;

    /**
     * Code 34, no arguments, one int in the reply.
     */
    int getBarcodeHeight() throws RemoteException;

    /**
     * Service-side base. A concrete subclass supplies the sixty-five methods, and onTransact turns
     * each incoming Parcel into a call on them. Because the class is both a Binder and a
     * HardwareService, the same object can be handed out as a binder and can also be used directly
     * by code in its own process.
     */
    public static abstract class HardwareServiceStub extends Binder implements HardwareService {
        /**
         * Each constant's value equals the literal case label in onTransact and the literal code
         * that Proxy2 passes to transact. Changing a number means changing it in all three places,
         * or requests reach the wrong method and read arguments of the wrong type.
         */
        static final int TRANSACTION_getBarcodeHeight = 34;
        static final int TRANSACTION_getBaud = 46;
        static final int TRANSACTION_getBatteryLevel = 15;
        static final int TRANSACTION_getCalibration = 42;
        static final int TRANSACTION_getCharSpacing = 27;
        static final int TRANSACTION_getCount = 16;
        static final int TRANSACTION_getCutMode = 30;
        static final int TRANSACTION_getFirmware = 11;
        static final int TRANSACTION_getFontSize = 32;
        static final int TRANSACTION_getGain = 50;
        static final int TRANSACTION_getHardwareVersion = 12;
        static final int TRANSACTION_getHeight = 24;
        static final int TRANSACTION_getHidposInfo = 22;
        static final int TRANSACTION_getIndex = 19;
        static final int TRANSACTION_getLabel = 55;
        static final int TRANSACTION_getLevel = 7;
        static final int TRANSACTION_getLineSpacing = 26;
        static final int TRANSACTION_getMaxSize = 39;
        static final int TRANSACTION_getMode = 52;
        static final int TRANSACTION_getModel = 10;
        static final int TRANSACTION_getNote = 57;
        static final int TRANSACTION_getOffset = 51;
        static final int TRANSACTION_getPaperWidth = 29;
        static final int TRANSACTION_getPort = 48;
        static final int TRANSACTION_getPrintCount = 61;
        static final int TRANSACTION_getRevision = 41;
        static final int TRANSACTION_getSampleRate = 45;
        static final int TRANSACTION_getScale = 47;
        static final int TRANSACTION_getSerial = 8;
        static final int TRANSACTION_getState = 53;
        static final int TRANSACTION_getStatus = 5;
        static final int TRANSACTION_getTag = 56;
        static final int TRANSACTION_getTareValue = 63;
        static final int TRANSACTION_getType = 6;
        static final int TRANSACTION_getUid = 54;
        static final int TRANSACTION_getValueAt = 25;
        static final int TRANSACTION_getVendor = 9;
        static final int TRANSACTION_getVersion = 4;
        static final int TRANSACTION_getWeightInfo = 44;
        static final int TRANSACTION_getWidth = 23;
        /**
         * Every request starts with this token, and each case checks it with enforceInterface, so
         * client and service must hold the identical string. It names IHardwareManager rather than
         * HardwareService, and the string, not the Java type name, is what has to match.
         */
        private static final String DESCRIPTOR = "com.sankuai.hardware.mthwsrvmgrsdk.IHardwareManager";
        static final int TRANSACTION_configure = 58;
        static final int TRANSACTION_isCharging = 13;
        static final int TRANSACTION_isEnabled = 3;
        static final int TRANSACTION_isLocked = 14;
        static final int TRANSACTION_isReady = 2;
        static final int TRANSACTION_isWeightFlagSet = 59;
        static final int TRANSACTION_readData = 21;
        static final int TRANSACTION_registerListener = 40;
        static final int TRANSACTION_registerWeightListener = 64;
        static final int TRANSACTION_selectChannel = 38;
        static final int TRANSACTION_selectDevice = 20;
        static final int TRANSACTION_sendCommand = 1;
        static final int TRANSACTION_setChannel = 18;
        static final int TRANSACTION_setDeadline = 36;
        static final int TRANSACTION_setFilter = 33;
        static final int TRANSACTION_setIndex = 35;
        static final int TRANSACTION_setPosition = 43;
        static final int TRANSACTION_setPower = 28;
        static final int TRANSACTION_setRange = 37;
        static final int TRANSACTION_setSpeed = 31;
        static final int TRANSACTION_setThreshold = 49;
        static final int TRANSACTION_setWeightRange = 62;
        static final int TRANSACTION_setWeightUnit = 60;
        static final int TRANSACTION_unregisterWeightListener = 65;
        static final int TRANSACTION_writeData = 17;

        /**
         * Registers this object under DESCRIPTOR, so queryLocalInterface in the same process finds
         * it and asInterface can return the object itself instead of building a Proxy2.
         */
        public HardwareServiceStub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null. A binder whose local interface is a HardwareService gives that
         * object, so same-process calls skip parceling. Any other binder, including one from
         * another process, is wrapped in a new Proxy2 on each call.
         */
        public static HardwareService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface queryLocalInterface = binder.queryLocalInterface(DESCRIPTOR);
            // The instanceof check covers a local object registered under the same descriptor that
            // does not implement this interface; such a binder is proxied instead of cast, which
            // avoids a ClassCastException.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof HardwareService)) {
                return new Proxy2(binder);
            }
            return (HardwareService) queryLocalInterface;
        }

        /**
         * Accepts only the first non-null implementation. For example, setDefaultImpl(null)
         * returns false and stores nothing; a following setDefaultImpl(a) stores a and returns
         * true; any later call, even one passing null, throws IllegalStateException because the
         * field is already set.
         */
        public static boolean setDefaultImpl(HardwareService hardwareService) {
            if (Proxy2.sDefaultImpl == null) {
                if (hardwareService == null) {
                    return false;
                }
                Proxy2.sDefaultImpl = hardwareService;
                return true;
            }
            throw new IllegalStateException("setDefaultImpl() called twice");
        }

        /**
         * Read by every Proxy2 method when its transact returns false; it returns null until
         * setDefaultImpl has stored something.
         */
        public static HardwareService getDefaultImpl() {
            return Proxy2.sDefaultImpl;
        }

        /**
         * The stub is its own binder, so writeStrongBinder on this object sends this Binder.
         */
        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * The first argument is the transaction code, the first Parcel is the request, the second
         * is the reply, and the last int holds flags that are used only when the code reaches
         * super.onTransact. Each handled case checks the token, reads arguments in the order the
         * proxy wrote them, calls the implementation, writes the no-exception header and then the
         * result, and returns true.
         */
        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            // Only case 58 sets this flag. Starting at false means configure receives false
            // whenever the second int read is 0.
            boolean z = false;
            // This one code is answered before the switch by writing only DESCRIPTOR, with no
            // token check and no exception header, so a caller can ask the binder which interface
            // it serves.
            if (i != 1598968902) {
                switch (i) {
                    // The callback binder is turned into a PrintCallback through
                    // PrintCallback.PrintCallbackStub.asInterface, and this is read after the byte
                    // array because the proxy writes the array first.
                    case 1:
                        parcel.enforceInterface(DESCRIPTOR);
                        int sendCommand = sendCommand(parcel.createByteArray(), PrintCallback.PrintCallbackStub.asInterface(parcel.readStrongBinder()));
                        // The no-exception header has to come before the result, because the proxy
                        // calls readException before it reads the int; reversing them would make
                        // the proxy read the result as the header.
                        parcel2.writeNoException();
                        parcel2.writeInt(sendCommand);
                        return true;
                    // Booleans go out as ints. For example, an implementation that returns true
                    // writes 1, and the proxy turns any nonzero int back into true.
                    case 2:
                        parcel.enforceInterface(DESCRIPTOR);
                        boolean isReady = isReady();
                        parcel2.writeNoException();
                        parcel2.writeInt(isReady ? 1 : 0);
                        return true;
                    case 3:
                        parcel.enforceInterface(DESCRIPTOR);
                        boolean isEnabled = isEnabled();
                        parcel2.writeNoException();
                        parcel2.writeInt(isEnabled ? 1 : 0);
                        return true;
                    case 4:
                        parcel.enforceInterface(DESCRIPTOR);
                        int i3 = getVersion();
                        parcel2.writeNoException();
                        parcel2.writeInt(i3);
                        return true;
                    case 5:
                        parcel.enforceInterface(DESCRIPTOR);
                        int i4 = getStatus();
                        parcel2.writeNoException();
                        parcel2.writeInt(i4);
                        return true;
                    case 6:
                        parcel.enforceInterface(DESCRIPTOR);
                        int i5 = getType();
                        parcel2.writeNoException();
                        parcel2.writeInt(i5);
                        return true;
                    case 7:
                        parcel.enforceInterface(DESCRIPTOR);
                        int i6 = getLevel();
                        parcel2.writeNoException();
                        parcel2.writeInt(i6);
                        return true;
                    // String results go out with writeString, and a null return from the
                    // implementation travels as a null string.
                    case 8:
                        parcel.enforceInterface(DESCRIPTOR);
                        String serial = getSerial();
                        parcel2.writeNoException();
                        parcel2.writeString(serial);
                        return true;
                    case 9:
                        parcel.enforceInterface(DESCRIPTOR);
                        String vendor = getVendor();
                        parcel2.writeNoException();
                        parcel2.writeString(vendor);
                        return true;
                    case 10:
                        parcel.enforceInterface(DESCRIPTOR);
                        String model = getModel();
                        parcel2.writeNoException();
                        parcel2.writeString(model);
                        return true;
                    case 11:
                        parcel.enforceInterface(DESCRIPTOR);
                        String firmware = getFirmware();
                        parcel2.writeNoException();
                        parcel2.writeString(firmware);
                        return true;
                    case 12:
                        parcel.enforceInterface(DESCRIPTOR);
                        int i7 = getHardwareVersion();
                        parcel2.writeNoException();
                        parcel2.writeInt(i7);
                        return true;
                    case 13:
                        parcel.enforceInterface(DESCRIPTOR);
                        boolean isCharging = isCharging();
                        parcel2.writeNoException();
                        parcel2.writeInt(isCharging ? 1 : 0);
                        return true;
                    case 14:
                        parcel.enforceInterface(DESCRIPTOR);
                        boolean isLocked = isLocked();
                        parcel2.writeNoException();
                        parcel2.writeInt(isLocked ? 1 : 0);
                        return true;
                    case 15:
                        parcel.enforceInterface(DESCRIPTOR);
                        int i8 = getBatteryLevel();
                        parcel2.writeNoException();
                        parcel2.writeInt(i8);
                        return true;
                    case 16:
                        parcel.enforceInterface(DESCRIPTOR);
                        int i9 = getCount();
                        parcel2.writeNoException();
                        parcel2.writeInt(i9);
                        return true;
                    // createByteArray rebuilds the array that the proxy sent with writeByteArray.
                    case 17:
                        parcel.enforceInterface(DESCRIPTOR);
                        int writeData = writeData(parcel.createByteArray());
                        parcel2.writeNoException();
                        parcel2.writeInt(writeData);
                        return true;
                    case 18:
                        parcel.enforceInterface(DESCRIPTOR);
                        int channel = setChannel(parcel.readInt());
                        parcel2.writeNoException();
                        parcel2.writeInt(channel);
                        return true;
                    case 19:
                        parcel.enforceInterface(DESCRIPTOR);
                        int index = getIndex();
                        parcel2.writeNoException();
                        parcel2.writeInt(index);
                        return true;
                    // The string argument is read with readString to match the proxy's
                    // writeString.
                    case 20:
                        parcel.enforceInterface(DESCRIPTOR);
                        int selectDevice = selectDevice(parcel.readString());
                        parcel2.writeNoException();
                        parcel2.writeInt(selectDevice);
                        return true;
                    // The array returned by the implementation is written as is, so a null array
                    // is sent as null.
                    case 21:
                        parcel.enforceInterface(DESCRIPTOR);
                        byte[] readData = readData();
                        parcel2.writeNoException();
                        parcel2.writeByteArray(readData);
                        return true;
                    // The presence int lets the proxy know whether a body follows. For example,
                    // when the implementation returns null, only 0 is written, and the proxy reads
                    // 0 and returns null without calling the CREATOR.
                    case 22:
                        parcel.enforceInterface(DESCRIPTOR);
                        HidposInfo hidposInfo = getHidposInfo();
                        parcel2.writeNoException();
                        if (hidposInfo != null) {
                            parcel2.writeInt(1);
                            hidposInfo.writeToParcel(parcel2, 1);
                        } else {
                            parcel2.writeInt(0);
                        }
                        return true;
                    case 23:
                        parcel.enforceInterface(DESCRIPTOR);
                        int width = getWidth();
                        parcel2.writeNoException();
                        parcel2.writeInt(width);
                        return true;
                    case 24:
                        parcel.enforceInterface(DESCRIPTOR);
                        int height = getHeight();
                        parcel2.writeNoException();
                        parcel2.writeInt(height);
                        return true;
                    // The index argument is read before the call; the implementation's int result
                    // is the only value written after the header.
                    case 25:
                        parcel.enforceInterface(DESCRIPTOR);
                        int valueAt = getValueAt(parcel.readInt());
                        parcel2.writeNoException();
                        parcel2.writeInt(valueAt);
                        return true;
                    case 26:
                        parcel.enforceInterface(DESCRIPTOR);
                        int lineSpacing = getLineSpacing();
                        parcel2.writeNoException();
                        parcel2.writeInt(lineSpacing);
                        return true;
                    case 27:
                        parcel.enforceInterface(DESCRIPTOR);
                        int charSpacing = getCharSpacing();
                        parcel2.writeNoException();
                        parcel2.writeInt(charSpacing);
                        return true;
                    case 28:
                        parcel.enforceInterface(DESCRIPTOR);
                        int power = setPower(parcel.readInt());
                        parcel2.writeNoException();
                        parcel2.writeInt(power);
                        return true;
                    case 29:
                        parcel.enforceInterface(DESCRIPTOR);
                        int paperWidth = getPaperWidth();
                        parcel2.writeNoException();
                        parcel2.writeInt(paperWidth);
                        return true;
                    case 30:
                        parcel.enforceInterface(DESCRIPTOR);
                        int cutMode = getCutMode();
                        parcel2.writeNoException();
                        parcel2.writeInt(cutMode);
                        return true;
                    case 31:
                        parcel.enforceInterface(DESCRIPTOR);
                        int speed = setSpeed(parcel.readInt());
                        parcel2.writeNoException();
                        parcel2.writeInt(speed);
                        return true;
                    case 32:
                        parcel.enforceInterface(DESCRIPTOR);
                        int fontSize = getFontSize();
                        parcel2.writeNoException();
                        parcel2.writeInt(fontSize);
                        return true;
                    case 33:
                        parcel.enforceInterface(DESCRIPTOR);
                        int filter = setFilter(parcel.readInt());
                        parcel2.writeNoException();
                        parcel2.writeInt(filter);
                        return true;
                    case 34:
                        parcel.enforceInterface(DESCRIPTOR);
                        int barcodeHeight = getBarcodeHeight();
                        parcel2.writeNoException();
                        parcel2.writeInt(barcodeHeight);
                        return true;
                    case 35:
                        parcel.enforceInterface(DESCRIPTOR);
                        int index2 = setIndex(parcel.readInt());
                        parcel2.writeNoException();
                        parcel2.writeInt(index2);
                        return true;
                    // The long is read with readLong to match the proxy's writeLong; reading it as
                    // an int would take the wrong number of bytes.
                    case 36:
                        parcel.enforceInterface(DESCRIPTOR);
                        boolean deadline = setDeadline(parcel.readLong());
                        parcel2.writeNoException();
                        parcel2.writeInt(deadline ? 1 : 0);
                        return true;
                    case 37:
                        parcel.enforceInterface(DESCRIPTOR);
                        // Java evaluates arguments from left to right, so the first readInt fills
                        // the first parameter. This matches the proxy, which writes its first
                        // parameter first.
                        boolean range = setRange(parcel.readInt(), parcel.readInt());
                        parcel2.writeNoException();
                        parcel2.writeInt(range ? 1 : 0);
                        return true;
                    case 38:
                        parcel.enforceInterface(DESCRIPTOR);
                        int selectChannel = selectChannel(parcel.readString());
                        parcel2.writeNoException();
                        parcel2.writeInt(selectChannel);
                        return true;
                    case 39:
                        parcel.enforceInterface(DESCRIPTOR);
                        int i10 = getMaxSize();
                        parcel2.writeNoException();
                        parcel2.writeInt(i10);
                        return true;
                    // The listener binder is turned into a HidposListener through
                    // HidposListener.HidposListenerStub.asInterface before the implementation is
                    // called.
                    case 40:
                        parcel.enforceInterface(DESCRIPTOR);
                        int registerListener = registerListener(HidposListener.HidposListenerStub.asInterface(parcel.readStrongBinder()));
                        parcel2.writeNoException();
                        parcel2.writeInt(registerListener);
                        return true;
                    case 41:
                        parcel.enforceInterface(DESCRIPTOR);
                        int i11 = getRevision();
                        parcel2.writeNoException();
                        parcel2.writeInt(i11);
                        return true;
                    case 42:
                        parcel.enforceInterface(DESCRIPTOR);
                        int i12 = getCalibration();
                        parcel2.writeNoException();
                        parcel2.writeInt(i12);
                        return true;
                    case 43:
                        parcel.enforceInterface(DESCRIPTOR);
                        // Like setRange, the first readFloat becomes the first parameter because
                        // of left-to-right evaluation.
                        int position = setPosition(parcel.readFloat(), parcel.readFloat());
                        parcel2.writeNoException();
                        parcel2.writeInt(position);
                        return true;
                    // This uses the same encoding as HidposInfo: 1 and the WeightInfo body when
                    // the result is non-null, and only 0 when it is null.
                    case 44:
                        parcel.enforceInterface(DESCRIPTOR);
                        WeightInfo weightInfo = getWeightInfo();
                        parcel2.writeNoException();
                        if (weightInfo != null) {
                            parcel2.writeInt(1);
                            weightInfo.writeToParcel(parcel2, 1);
                        } else {
                            parcel2.writeInt(0);
                        }
                        return true;
                    case 45:
                        parcel.enforceInterface(DESCRIPTOR);
                        int sampleRate = getSampleRate();
                        parcel2.writeNoException();
                        parcel2.writeInt(sampleRate);
                        return true;
                    case 46:
                        parcel.enforceInterface(DESCRIPTOR);
                        int i13 = getBaud();
                        parcel2.writeNoException();
                        parcel2.writeInt(i13);
                        return true;
                    case 47:
                        parcel.enforceInterface(DESCRIPTOR);
                        int i14 = getScale();
                        parcel2.writeNoException();
                        parcel2.writeInt(i14);
                        return true;
                    case 48:
                        parcel.enforceInterface(DESCRIPTOR);
                        int i15 = getPort();
                        parcel2.writeNoException();
                        parcel2.writeInt(i15);
                        return true;
                    case 49:
                        parcel.enforceInterface(DESCRIPTOR);
                        int threshold = setThreshold(parcel.readFloat());
                        parcel2.writeNoException();
                        parcel2.writeInt(threshold);
                        return true;
                    // Float results are written with writeFloat, and the proxy reads them with
                    // readFloat.
                    case 50:
                        parcel.enforceInterface(DESCRIPTOR);
                        float f = getGain();
                        parcel2.writeNoException();
                        parcel2.writeFloat(f);
                        return true;
                    case 51:
                        parcel.enforceInterface(DESCRIPTOR);
                        float f2 = getOffset();
                        parcel2.writeNoException();
                        parcel2.writeFloat(f2);
                        return true;
                    case 52:
                        parcel.enforceInterface(DESCRIPTOR);
                        int mode = getMode();
                        parcel2.writeNoException();
                        parcel2.writeInt(mode);
                        return true;
                    case 53:
                        parcel.enforceInterface(DESCRIPTOR);
                        int state = getState();
                        parcel2.writeNoException();
                        parcel2.writeInt(state);
                        return true;
                    case 54:
                        parcel.enforceInterface(DESCRIPTOR);
                        String uid = getUid();
                        parcel2.writeNoException();
                        parcel2.writeString(uid);
                        return true;
                    case 55:
                        parcel.enforceInterface(DESCRIPTOR);
                        String label = getLabel();
                        parcel2.writeNoException();
                        parcel2.writeString(label);
                        return true;
                    case 56:
                        parcel.enforceInterface(DESCRIPTOR);
                        String tag = getTag();
                        parcel2.writeNoException();
                        parcel2.writeString(tag);
                        return true;
                    case 57:
                        parcel.enforceInterface(DESCRIPTOR);
                        String note = getNote();
                        parcel2.writeNoException();
                        parcel2.writeString(note);
                        return true;
                    // The int argument has to be read into a local before the boolean's int. Both
                    // come from the same Parcel in write order: configure(5, true) arrives as ints
                    // 5 and 1, and it calls configure(5, true).
                    case 58:
                        parcel.enforceInterface(DESCRIPTOR);
                        int readInt = parcel.readInt();
                        if (parcel.readInt() != 0) {
                            z = true;
                        }
                        int configure = configure(readInt, z);
                        parcel2.writeNoException();
                        parcel2.writeInt(configure);
                        return true;
                    case 59:
                        parcel.enforceInterface(DESCRIPTOR);
                        boolean isWeightFlagSet = isWeightFlagSet(parcel.readInt());
                        parcel2.writeNoException();
                        parcel2.writeInt(isWeightFlagSet ? 1 : 0);
                        return true;
                    case 60:
                        parcel.enforceInterface(DESCRIPTOR);
                        int weightUnit = setWeightUnit(parcel.readInt());
                        parcel2.writeNoException();
                        parcel2.writeInt(weightUnit);
                        return true;
                    case 61:
                        parcel.enforceInterface(DESCRIPTOR);
                        int printCount = getPrintCount();
                        parcel2.writeNoException();
                        parcel2.writeInt(printCount);
                        return true;
                    case 62:
                        parcel.enforceInterface(DESCRIPTOR);
                        int weightRange = setWeightRange(parcel.readInt());
                        parcel2.writeNoException();
                        parcel2.writeInt(weightRange);
                        return true;
                    case 63:
                        parcel.enforceInterface(DESCRIPTOR);
                        int tareValue = getTareValue();
                        parcel2.writeNoException();
                        parcel2.writeInt(tareValue);
                        return true;
                    // Registration and removal of weight listeners both pass through
                    // WeightListener.WeightListenerStub.asInterface on the same kind of strong
                    // binder.
                    case 64:
                        parcel.enforceInterface(DESCRIPTOR);
                        int registerWeightListener = registerWeightListener(WeightListener.WeightListenerStub.asInterface(parcel.readStrongBinder()));
                        parcel2.writeNoException();
                        parcel2.writeInt(registerWeightListener);
                        return true;
                    case 65:
                        parcel.enforceInterface(DESCRIPTOR);
                        int unregisterWeightListener = unregisterWeightListener(WeightListener.WeightListenerStub.asInterface(parcel.readStrongBinder()));
                        parcel2.writeNoException();
                        parcel2.writeInt(unregisterWeightListener);
                        return true;
                    // Codes outside 1 to 65 go to Binder's own handling instead of being treated
                    // as one of this interface's calls.
                    default:
                        return super.onTransact(i, parcel, parcel2, i2);
                }
            } else {
                // Only the descriptor is written, which answers the interface query made with this
                // special code.
                parcel2.writeString(DESCRIPTOR);
                return true;
            }
        }

        /**
         * Client side of the contract. Every method follows the same steps: obtain request and
         * reply Parcels, write the token and the arguments, transact under the method's code with
         * flags 0, use the fallback only when transact returns false and one is registered, and
         * otherwise read the exception header and then the result. Both Parcels are recycled on
         * every path.
         */
        private static class Proxy2 implements HardwareService {
            /**
             * Static, so it is shared by every Proxy2 in the process. setDefaultImpl fills it
             * once, and all proxy methods consult it through getDefaultImpl.
             */
            public static HardwareService sDefaultImpl;
            /**
             * Binder given to asInterface. Every transact goes through it, and asBinder returns
             * it, so passing a proxy onward passes the original binder.
             */
            private IBinder remote;

            Proxy2(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            /**
             * Returns the same token that each request carries first.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            /**
             * The callback's binder is sent so that the remote side can call back into this
             * process. If the fallback runs instead, it gets the original array and callback, not
             * copies rebuilt from the Parcel.
             */
            @Override
            public int sendCommand(byte[] bArr, PrintCallback printCallback) throws RemoteException {
                int i;
                // Both Parcels come from the shared pool and have to go back to it, which the
                // finally block does.
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    // The token has to be written before any argument, because enforceInterface in
                    // case 1 reads it first.
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    obtain.writeByteArray(bArr);
                    // A null callback is sent as a null binder, so the stub's asInterface sees
                    // null.
                    IBinder iBinder = null;
                    if (printCallback != null) {
                        iBinder = printCallback.asBinder();
                    }
                    obtain.writeStrongBinder(iBinder);
                    // Flags 0 make transact wait for the reply. The fallback is used only when
                    // transact returns false and getDefaultImpl is non-null.
                    if (!this.remote.transact(1, obtain, obtain2, 0) && HardwareServiceStub.getDefaultImpl() != null) {
                        return HardwareServiceStub.getDefaultImpl().sendCommand(bArr, printCallback);
                    }
                    // readException rethrows any exception written by the remote side, so readInt
                    // runs only after a normal reply.
                    obtain2.readException();
                    i = obtain2.readInt();
                    return i;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 2. The reply int becomes true only when it is nonzero; z starts false so that a
             * 0 reply returns false.
             */
            @Override
            public boolean isReady() throws RemoteException {
                boolean z = false;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(2, obtain, obtain2, 0) && HardwareServiceStub.getDefaultImpl() != null) {
                        return HardwareServiceStub.getDefaultImpl().isReady();
                    }
                    obtain2.readException();
                    if (obtain2.readInt() != 0) {
                        z = true;
                    }
                    return z;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 3, handled the same way as isReady: the int is read after the exception header
             * and compared with zero.
             */
            @Override
            public boolean isEnabled() throws RemoteException {
                boolean z = false;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(3, obtain, obtain2, 0) && HardwareServiceStub.getDefaultImpl() != null) {
                        return HardwareServiceStub.getDefaultImpl().isEnabled();
                    }
                    obtain2.readException();
                    if (obtain2.readInt() != 0) {
                        z = true;
                    }
                    return z;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 4. The only read after readException is one int, which matches the stub's
             * single writeInt.
             */
            @Override
            public int getVersion() throws RemoteException {
                int i;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(4, obtain, obtain2, 0) && HardwareServiceStub.getDefaultImpl() != null) {
                        return HardwareServiceStub.getDefaultImpl().getVersion();
                    }
                    obtain2.readException();
                    i = obtain2.readInt();
                    return i;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 5. The request holds only the token; the reply's int is returned unchanged.
             */
            @Override
            public int getStatus() throws RemoteException {
                int i;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(5, obtain, obtain2, 0) && HardwareServiceStub.getDefaultImpl() != null) {
                        return HardwareServiceStub.getDefaultImpl().getStatus();
                    }
                    obtain2.readException();
                    i = obtain2.readInt();
                    return i;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 6. Token only, one int back.
             */
            @Override
            public int getType() throws RemoteException {
                int i;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(6, obtain, obtain2, 0) && HardwareServiceStub.getDefaultImpl() != null) {
                        return HardwareServiceStub.getDefaultImpl().getType();
                    }
                    obtain2.readException();
                    i = obtain2.readInt();
                    return i;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 7. Token only, one int back.
             */
            @Override
            public int getLevel() throws RemoteException {
                int i;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(7, obtain, obtain2, 0) && HardwareServiceStub.getDefaultImpl() != null) {
                        return HardwareServiceStub.getDefaultImpl().getLevel();
                    }
                    obtain2.readException();
                    i = obtain2.readInt();
                    return i;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 8. readString mirrors the stub's writeString, so a null from the service comes
             * back as null.
             */
            @Override
            public String getSerial() throws RemoteException {
                String str;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(8, obtain, obtain2, 0) && HardwareServiceStub.getDefaultImpl() != null) {
                        return HardwareServiceStub.getDefaultImpl().getSerial();
                    }
                    obtain2.readException();
                    str = obtain2.readString();
                    return str;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 9. The string reply is read the same way as in getSerial.
             */
            @Override
            public String getVendor() throws RemoteException {
                String str;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(9, obtain, obtain2, 0) && HardwareServiceStub.getDefaultImpl() != null) {
                        return HardwareServiceStub.getDefaultImpl().getVendor();
                    }
                    obtain2.readException();
                    str = obtain2.readString();
                    return str;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 10. String reply; null passes through.
             */
            @Override
            public String getModel() throws RemoteException {
                String str;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(10, obtain, obtain2, 0) && HardwareServiceStub.getDefaultImpl() != null) {
                        return HardwareServiceStub.getDefaultImpl().getModel();
                    }
                    obtain2.readException();
                    str = obtain2.readString();
                    return str;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 11. String reply; null passes through.
             */
            @Override
            public String getFirmware() throws RemoteException {
                String str;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(11, obtain, obtain2, 0) && HardwareServiceStub.getDefaultImpl() != null) {
                        return HardwareServiceStub.getDefaultImpl().getFirmware();
                    }
                    obtain2.readException();
                    str = obtain2.readString();
                    return str;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 12. This code is different from getVersion's code 4, so the two calls reach
             * different cases.
             */
            @Override
            public int getHardwareVersion() throws RemoteException {
                int i;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(12, obtain, obtain2, 0) && HardwareServiceStub.getDefaultImpl() != null) {
                        return HardwareServiceStub.getDefaultImpl().getHardwareVersion();
                    }
                    obtain2.readException();
                    i = obtain2.readInt();
                    return i;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 13. A boolean decoded from the reply int; any nonzero value means true.
             */
            @Override
            public boolean isCharging() throws RemoteException {
                boolean z = false;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(13, obtain, obtain2, 0) && HardwareServiceStub.getDefaultImpl() != null) {
                        return HardwareServiceStub.getDefaultImpl().isCharging();
                    }
                    obtain2.readException();
                    if (obtain2.readInt() != 0) {
                        z = true;
                    }
                    return z;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 14. The boolean is decoded the same way as isCharging.
             */
            @Override
            public boolean isLocked() throws RemoteException {
                boolean z = false;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(14, obtain, obtain2, 0) && HardwareServiceStub.getDefaultImpl() != null) {
                        return HardwareServiceStub.getDefaultImpl().isLocked();
                    }
                    obtain2.readException();
                    if (obtain2.readInt() != 0) {
                        z = true;
                    }
                    return z;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 15. Token only, one int back.
             */
            @Override
            public int getBatteryLevel() throws RemoteException {
                int i;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(15, obtain, obtain2, 0) && HardwareServiceStub.getDefaultImpl() != null) {
                        return HardwareServiceStub.getDefaultImpl().getBatteryLevel();
                    }
                    obtain2.readException();
                    i = obtain2.readInt();
                    return i;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 16. Token only, one int back.
             */
            @Override
            public int getCount() throws RemoteException {
                int i;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(16, obtain, obtain2, 0) && HardwareServiceStub.getDefaultImpl() != null) {
                        return HardwareServiceStub.getDefaultImpl().getCount();
                    }
                    obtain2.readException();
                    i = obtain2.readInt();
                    return i;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 17. The array is written after the token, and the stub rebuilds it with
             * createByteArray; the fallback receives the caller's original array.
             */
            @Override
            public int writeData(byte[] bArr) throws RemoteException {
                int i;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    obtain.writeByteArray(bArr);
                    if (!this.remote.transact(17, obtain, obtain2, 0) && HardwareServiceStub.getDefaultImpl() != null) {
                        return HardwareServiceStub.getDefaultImpl().writeData(bArr);
                    }
                    obtain2.readException();
                    i = obtain2.readInt();
                    return i;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 18. The single int argument follows the token, and the reply's int is returned.
             */
            @Override
            public int setChannel(int i) throws RemoteException {
                int i2;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    obtain.writeInt(i);
                    if (!this.remote.transact(18, obtain, obtain2, 0) && HardwareServiceStub.getDefaultImpl() != null) {
                        return HardwareServiceStub.getDefaultImpl().setChannel(i);
                    }
                    obtain2.readException();
                    i2 = obtain2.readInt();
                    return i2;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 19. Token only, one int back; setIndex uses code 35 instead.
             */
            @Override
            public int getIndex() throws RemoteException {
                int i;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(19, obtain, obtain2, 0) && HardwareServiceStub.getDefaultImpl() != null) {
                        return HardwareServiceStub.getDefaultImpl().getIndex();
                    }
                    obtain2.readException();
                    i = obtain2.readInt();
                    return i;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 20. The string argument is written with writeString, so null is allowed and
             * reaches the stub as null.
             */
            @Override
            public int selectDevice(String str) throws RemoteException {
                int i;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    obtain.writeString(str);
                    if (!this.remote.transact(20, obtain, obtain2, 0) && HardwareServiceStub.getDefaultImpl() != null) {
                        return HardwareServiceStub.getDefaultImpl().selectDevice(str);
                    }
                    obtain2.readException();
                    i = obtain2.readInt();
                    return i;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 21. createByteArray builds a new array from the reply, and a null array written
             * by the stub comes back as null.
             */
            @Override
            public byte[] readData() throws RemoteException {
                byte[] bArr;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(21, obtain, obtain2, 0) && HardwareServiceStub.getDefaultImpl() != null) {
                        return HardwareServiceStub.getDefaultImpl().readData();
                    }
                    obtain2.readException();
                    bArr = obtain2.createByteArray();
                    return bArr;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 22. The presence int decides whether the CREATOR reads a body. For example, a
             * reply of 0 returns null and leaves any remaining bytes unread, while 1 makes
             * HidposInfo.CREATOR.createFromParcel read the body that follows.
             */
            @Override
            public HidposInfo getHidposInfo() throws RemoteException {
                HidposInfo hidposInfo;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(22, obtain, obtain2, 0) && HardwareServiceStub.getDefaultImpl() != null) {
                        return HardwareServiceStub.getDefaultImpl().getHidposInfo();
                    }
                    obtain2.readException();
                    if (obtain2.readInt() != 0) {
                        hidposInfo = HidposInfo.CREATOR.createFromParcel(obtain2);
                    } else {
                        hidposInfo = null;
                    }
                    return hidposInfo;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 23. Token only, one int back.
             */
            @Override
            public int getWidth() throws RemoteException {
                int i;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(23, obtain, obtain2, 0) && HardwareServiceStub.getDefaultImpl() != null) {
                        return HardwareServiceStub.getDefaultImpl().getWidth();
                    }
                    obtain2.readException();
                    i = obtain2.readInt();
                    return i;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 24. Token only, one int back.
             */
            @Override
            public int getHeight() throws RemoteException {
                int i;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(24, obtain, obtain2, 0) && HardwareServiceStub.getDefaultImpl() != null) {
                        return HardwareServiceStub.getDefaultImpl().getHeight();
                    }
                    obtain2.readException();
                    i = obtain2.readInt();
                    return i;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 25. The index is written after the token and read by the stub before it calls
             * getValueAt.
             */
            @Override
            public int getValueAt(int i) throws RemoteException {
                int i2;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    obtain.writeInt(i);
                    if (!this.remote.transact(25, obtain, obtain2, 0) && HardwareServiceStub.getDefaultImpl() != null) {
                        return HardwareServiceStub.getDefaultImpl().getValueAt(i);
                    }
                    obtain2.readException();
                    i2 = obtain2.readInt();
                    return i2;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 26. Token only, one int back.
             */
            @Override
            public int getLineSpacing() throws RemoteException {
                int i;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(26, obtain, obtain2, 0) && HardwareServiceStub.getDefaultImpl() != null) {
                        return HardwareServiceStub.getDefaultImpl().getLineSpacing();
                    }
                    obtain2.readException();
                    i = obtain2.readInt();
                    return i;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 27. Token only, one int back.
             */
            @Override
            public int getCharSpacing() throws RemoteException {
                int i;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(27, obtain, obtain2, 0) && HardwareServiceStub.getDefaultImpl() != null) {
                        return HardwareServiceStub.getDefaultImpl().getCharSpacing();
                    }
                    obtain2.readException();
                    i = obtain2.readInt();
                    return i;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 28. One int in and one int back, with the same layout as setChannel.
             */
            @Override
            public int setPower(int i) throws RemoteException {
                int i2;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    obtain.writeInt(i);
                    if (!this.remote.transact(28, obtain, obtain2, 0) && HardwareServiceStub.getDefaultImpl() != null) {
                        return HardwareServiceStub.getDefaultImpl().setPower(i);
                    }
                    obtain2.readException();
                    i2 = obtain2.readInt();
                    return i2;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 29. Token only, one int back.
             */
            @Override
            public int getPaperWidth() throws RemoteException {
                int i;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(29, obtain, obtain2, 0) && HardwareServiceStub.getDefaultImpl() != null) {
                        return HardwareServiceStub.getDefaultImpl().getPaperWidth();
                    }
                    obtain2.readException();
                    i = obtain2.readInt();
                    return i;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 30. Token only, one int back.
             */
            @Override
            public int getCutMode() throws RemoteException {
                int i;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(30, obtain, obtain2, 0) && HardwareServiceStub.getDefaultImpl() != null) {
                        return HardwareServiceStub.getDefaultImpl().getCutMode();
                    }
                    obtain2.readException();
                    i = obtain2.readInt();
                    return i;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 31. One int argument after the token, one int in the reply.
             */
            @Override
            public int setSpeed(int i) throws RemoteException {
                int i2;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    obtain.writeInt(i);
                    if (!this.remote.transact(31, obtain, obtain2, 0) && HardwareServiceStub.getDefaultImpl() != null) {
                        return HardwareServiceStub.getDefaultImpl().setSpeed(i);
                    }
                    obtain2.readException();
                    i2 = obtain2.readInt();
                    return i2;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 32. Token only, one int back.
             */
            @Override
            public int getFontSize() throws RemoteException {
                int i;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(32, obtain, obtain2, 0) && HardwareServiceStub.getDefaultImpl() != null) {
                        return HardwareServiceStub.getDefaultImpl().getFontSize();
                    }
                    obtain2.readException();
                    i = obtain2.readInt();
                    return i;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 33. One int argument after the token, one int in the reply.
             */
            @Override
            public int setFilter(int i) throws RemoteException {
                int i2;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    obtain.writeInt(i);
                    if (!this.remote.transact(33, obtain, obtain2, 0) && HardwareServiceStub.getDefaultImpl() != null) {
                        return HardwareServiceStub.getDefaultImpl().setFilter(i);
                    }
                    obtain2.readException();
                    i2 = obtain2.readInt();
                    return i2;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 34. Token only, one int back.
             */
            @Override
            public int getBarcodeHeight() throws RemoteException {
                int i;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(34, obtain, obtain2, 0) && HardwareServiceStub.getDefaultImpl() != null) {
                        return HardwareServiceStub.getDefaultImpl().getBarcodeHeight();
                    }
                    obtain2.readException();
                    i = obtain2.readInt();
                    return i;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 35. One int argument after the token; getIndex uses code 19 instead.
             */
            @Override
            public int setIndex(int i) throws RemoteException {
                int i2;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    obtain.writeInt(i);
                    if (!this.remote.transact(35, obtain, obtain2, 0) && HardwareServiceStub.getDefaultImpl() != null) {
                        return HardwareServiceStub.getDefaultImpl().setIndex(i);
                    }
                    obtain2.readException();
                    i2 = obtain2.readInt();
                    return i2;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 36. The long takes the place read by the stub's readLong; the boolean reply is
             * decoded from an int.
             */
            @Override
            public boolean setDeadline(long j) throws RemoteException {
                boolean z = false;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    obtain.writeLong(j);
                    if (!this.remote.transact(36, obtain, obtain2, 0) && HardwareServiceStub.getDefaultImpl() != null) {
                        return HardwareServiceStub.getDefaultImpl().setDeadline(j);
                    }
                    obtain2.readException();
                    if (obtain2.readInt() != 0) {
                        z = true;
                    }
                    return z;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 37. The first parameter is written first, which matches the stub's
             * left-to-right readInt calls.
             */
            @Override
            public boolean setRange(int i, int i2) throws RemoteException {
                boolean z = false;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    obtain.writeInt(i);
                    obtain.writeInt(i2);
                    if (!this.remote.transact(37, obtain, obtain2, 0) && HardwareServiceStub.getDefaultImpl() != null) {
                        return HardwareServiceStub.getDefaultImpl().setRange(i, i2);
                    }
                    obtain2.readException();
                    if (obtain2.readInt() != 0) {
                        z = true;
                    }
                    return z;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 38. The string argument is written with writeString, and one int comes back.
             */
            @Override
            public int selectChannel(String str) throws RemoteException {
                int i;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    obtain.writeString(str);
                    if (!this.remote.transact(38, obtain, obtain2, 0) && HardwareServiceStub.getDefaultImpl() != null) {
                        return HardwareServiceStub.getDefaultImpl().selectChannel(str);
                    }
                    obtain2.readException();
                    i = obtain2.readInt();
                    return i;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 39. Token only, one int back.
             */
            @Override
            public int getMaxSize() throws RemoteException {
                int i;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(39, obtain, obtain2, 0) && HardwareServiceStub.getDefaultImpl() != null) {
                        return HardwareServiceStub.getDefaultImpl().getMaxSize();
                    }
                    obtain2.readException();
                    i = obtain2.readInt();
                    return i;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 40. A null listener is sent as a null binder rather than being rejected here;
             * the fallback receives the original listener object.
             */
            @Override
            public int registerListener(HidposListener hidposListener) throws RemoteException {
                IBinder iBinder;
                int i;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    if (hidposListener != null) {
                        iBinder = hidposListener.asBinder();
                    } else {
                        iBinder = null;
                    }
                    obtain.writeStrongBinder(iBinder);
                    if (!this.remote.transact(40, obtain, obtain2, 0) && HardwareServiceStub.getDefaultImpl() != null) {
                        return HardwareServiceStub.getDefaultImpl().registerListener(hidposListener);
                    }
                    obtain2.readException();
                    i = obtain2.readInt();
                    return i;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 41. Token only, one int back.
             */
            @Override
            public int getRevision() throws RemoteException {
                int i;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(41, obtain, obtain2, 0) && HardwareServiceStub.getDefaultImpl() != null) {
                        return HardwareServiceStub.getDefaultImpl().getRevision();
                    }
                    obtain2.readException();
                    i = obtain2.readInt();
                    return i;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 42. Token only, one int back.
             */
            @Override
            public int getCalibration() throws RemoteException {
                int i;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(42, obtain, obtain2, 0) && HardwareServiceStub.getDefaultImpl() != null) {
                        return HardwareServiceStub.getDefaultImpl().getCalibration();
                    }
                    obtain2.readException();
                    i = obtain2.readInt();
                    return i;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 43. The floats are written in parameter order, so setPosition(1.5f, 2.0f)
             * reaches the stub as setPosition(1.5f, 2.0f).
             */
            @Override
            public int setPosition(float f, float f2) throws RemoteException {
                int i;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    obtain.writeFloat(f);
                    obtain.writeFloat(f2);
                    if (!this.remote.transact(43, obtain, obtain2, 0) && HardwareServiceStub.getDefaultImpl() != null) {
                        return HardwareServiceStub.getDefaultImpl().setPosition(f, f2);
                    }
                    obtain2.readException();
                    i = obtain2.readInt();
                    return i;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 44. It uses the same presence-int scheme as getHidposInfo, and
             * WeightInfo.CREATOR reads the body only when the int is nonzero.
             */
            @Override
            public WeightInfo getWeightInfo() throws RemoteException {
                WeightInfo weightInfo;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(44, obtain, obtain2, 0) && HardwareServiceStub.getDefaultImpl() != null) {
                        return HardwareServiceStub.getDefaultImpl().getWeightInfo();
                    }
                    obtain2.readException();
                    if (obtain2.readInt() != 0) {
                        weightInfo = WeightInfo.CREATOR.createFromParcel(obtain2);
                    } else {
                        weightInfo = null;
                    }
                    return weightInfo;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 45. Token only, one int back.
             */
            @Override
            public int getSampleRate() throws RemoteException {
                int i;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(45, obtain, obtain2, 0) && HardwareServiceStub.getDefaultImpl() != null) {
                        return HardwareServiceStub.getDefaultImpl().getSampleRate();
                    }
                    obtain2.readException();
                    i = obtain2.readInt();
                    return i;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 46. Token only, one int back.
             */
            @Override
            public int getBaud() throws RemoteException {
                int i;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(46, obtain, obtain2, 0) && HardwareServiceStub.getDefaultImpl() != null) {
                        return HardwareServiceStub.getDefaultImpl().getBaud();
                    }
                    obtain2.readException();
                    i = obtain2.readInt();
                    return i;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 47. Token only, one int back.
             */
            @Override
            public int getScale() throws RemoteException {
                int i;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(47, obtain, obtain2, 0) && HardwareServiceStub.getDefaultImpl() != null) {
                        return HardwareServiceStub.getDefaultImpl().getScale();
                    }
                    obtain2.readException();
                    i = obtain2.readInt();
                    return i;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 48. Token only, one int back.
             */
            @Override
            public int getPort() throws RemoteException {
                int i;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(48, obtain, obtain2, 0) && HardwareServiceStub.getDefaultImpl() != null) {
                        return HardwareServiceStub.getDefaultImpl().getPort();
                    }
                    obtain2.readException();
                    i = obtain2.readInt();
                    return i;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 49. The float argument is written with writeFloat to match the stub's
             * readFloat.
             */
            @Override
            public int setThreshold(float f) throws RemoteException {
                int i;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    obtain.writeFloat(f);
                    if (!this.remote.transact(49, obtain, obtain2, 0) && HardwareServiceStub.getDefaultImpl() != null) {
                        return HardwareServiceStub.getDefaultImpl().setThreshold(f);
                    }
                    obtain2.readException();
                    i = obtain2.readInt();
                    return i;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 50. The reply is read as a float; reading it as an int would give the float's
             * raw bits instead of its value.
             */
            @Override
            public float getGain() throws RemoteException {
                float f;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(50, obtain, obtain2, 0) && HardwareServiceStub.getDefaultImpl() != null) {
                        return HardwareServiceStub.getDefaultImpl().getGain();
                    }
                    obtain2.readException();
                    f = obtain2.readFloat();
                    return f;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 51. Float reply, read the same way as getGain.
             */
            @Override
            public float getOffset() throws RemoteException {
                float f;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(51, obtain, obtain2, 0) && HardwareServiceStub.getDefaultImpl() != null) {
                        return HardwareServiceStub.getDefaultImpl().getOffset();
                    }
                    obtain2.readException();
                    f = obtain2.readFloat();
                    return f;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 52. Token only, one int back.
             */
            @Override
            public int getMode() throws RemoteException {
                int i;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(52, obtain, obtain2, 0) && HardwareServiceStub.getDefaultImpl() != null) {
                        return HardwareServiceStub.getDefaultImpl().getMode();
                    }
                    obtain2.readException();
                    i = obtain2.readInt();
                    return i;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 53. Token only, one int back.
             */
            @Override
            public int getState() throws RemoteException {
                int i;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(53, obtain, obtain2, 0) && HardwareServiceStub.getDefaultImpl() != null) {
                        return HardwareServiceStub.getDefaultImpl().getState();
                    }
                    obtain2.readException();
                    i = obtain2.readInt();
                    return i;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 54. String reply; null passes through.
             */
            @Override
            public String getUid() throws RemoteException {
                String str;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(54, obtain, obtain2, 0) && HardwareServiceStub.getDefaultImpl() != null) {
                        return HardwareServiceStub.getDefaultImpl().getUid();
                    }
                    obtain2.readException();
                    str = obtain2.readString();
                    return str;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 55. String reply; null passes through.
             */
            @Override
            public String getLabel() throws RemoteException {
                String str;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(55, obtain, obtain2, 0) && HardwareServiceStub.getDefaultImpl() != null) {
                        return HardwareServiceStub.getDefaultImpl().getLabel();
                    }
                    obtain2.readException();
                    str = obtain2.readString();
                    return str;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 56. String reply; null passes through.
             */
            @Override
            public String getTag() throws RemoteException {
                String str;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(56, obtain, obtain2, 0) && HardwareServiceStub.getDefaultImpl() != null) {
                        return HardwareServiceStub.getDefaultImpl().getTag();
                    }
                    obtain2.readException();
                    str = obtain2.readString();
                    return str;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 57. String reply; null passes through.
             */
            @Override
            public String getNote() throws RemoteException {
                String str;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(57, obtain, obtain2, 0) && HardwareServiceStub.getDefaultImpl() != null) {
                        return HardwareServiceStub.getDefaultImpl().getNote();
                    }
                    obtain2.readException();
                    str = obtain2.readString();
                    return str;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 58. The boolean is written as 1 or 0 after the int, and the stub reads both in
             * that order. For example, configure(3, false) sends 3 and then 0.
             */
            @Override
            public int configure(int i, boolean z) throws RemoteException {
                int i2;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    obtain.writeInt(i);
                    obtain.writeInt(z ? 1 : 0);
                    if (!this.remote.transact(58, obtain, obtain2, 0) && HardwareServiceStub.getDefaultImpl() != null) {
                        return HardwareServiceStub.getDefaultImpl().configure(i, z);
                    }
                    obtain2.readException();
                    i2 = obtain2.readInt();
                    return i2;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 59. One int argument, and the boolean reply is decoded from an int compared
             * with zero.
             */
            @Override
            public boolean isWeightFlagSet(int i) throws RemoteException {
                boolean z = false;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    obtain.writeInt(i);
                    if (!this.remote.transact(59, obtain, obtain2, 0) && HardwareServiceStub.getDefaultImpl() != null) {
                        return HardwareServiceStub.getDefaultImpl().isWeightFlagSet(i);
                    }
                    obtain2.readException();
                    if (obtain2.readInt() != 0) {
                        z = true;
                    }
                    return z;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 60. One int argument after the token, one int in the reply.
             */
            @Override
            public int setWeightUnit(int i) throws RemoteException {
                int i2;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    obtain.writeInt(i);
                    if (!this.remote.transact(60, obtain, obtain2, 0) && HardwareServiceStub.getDefaultImpl() != null) {
                        return HardwareServiceStub.getDefaultImpl().setWeightUnit(i);
                    }
                    obtain2.readException();
                    i2 = obtain2.readInt();
                    return i2;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 61. Token only, one int back.
             */
            @Override
            public int getPrintCount() throws RemoteException {
                int i;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(61, obtain, obtain2, 0) && HardwareServiceStub.getDefaultImpl() != null) {
                        return HardwareServiceStub.getDefaultImpl().getPrintCount();
                    }
                    obtain2.readException();
                    i = obtain2.readInt();
                    return i;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 62. One int argument after the token, one int in the reply.
             */
            @Override
            public int setWeightRange(int i) throws RemoteException {
                int i2;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    obtain.writeInt(i);
                    if (!this.remote.transact(62, obtain, obtain2, 0) && HardwareServiceStub.getDefaultImpl() != null) {
                        return HardwareServiceStub.getDefaultImpl().setWeightRange(i);
                    }
                    obtain2.readException();
                    i2 = obtain2.readInt();
                    return i2;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 63. Token only, one int back.
             */
            @Override
            public int getTareValue() throws RemoteException {
                int i;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(63, obtain, obtain2, 0) && HardwareServiceStub.getDefaultImpl() != null) {
                        return HardwareServiceStub.getDefaultImpl().getTareValue();
                    }
                    obtain2.readException();
                    i = obtain2.readInt();
                    return i;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 64. A null listener is sent as a null binder; otherwise the listener's own
             * binder is sent, so the remote side can call into it.
             */
            @Override
            public int registerWeightListener(WeightListener weightListener) throws RemoteException {
                IBinder iBinder;
                int i;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    if (weightListener != null) {
                        iBinder = weightListener.asBinder();
                    } else {
                        iBinder = null;
                    }
                    obtain.writeStrongBinder(iBinder);
                    if (!this.remote.transact(64, obtain, obtain2, 0) && HardwareServiceStub.getDefaultImpl() != null) {
                        return HardwareServiceStub.getDefaultImpl().registerWeightListener(weightListener);
                    }
                    obtain2.readException();
                    i = obtain2.readInt();
                    return i;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 65. It writes the listener's binder exactly as registerWeightListener does, so
             * the service side sees the same binder for the same listener object.
             */
            @Override
            public int unregisterWeightListener(WeightListener weightListener) throws RemoteException {
                IBinder iBinder;
                int i;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    if (weightListener != null) {
                        iBinder = weightListener.asBinder();
                    } else {
                        iBinder = null;
                    }
                    obtain.writeStrongBinder(iBinder);
                    if (!this.remote.transact(65, obtain, obtain2, 0) && HardwareServiceStub.getDefaultImpl() != null) {
                        return HardwareServiceStub.getDefaultImpl().unregisterWeightListener(weightListener);
                    }
                    obtain2.readException();
                    i = obtain2.readInt();
                    return i;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }

    /**
     * An implementation that answers without any IPC: every int method returns 0, every float
     * method 0.0f, every boolean method false, and every object, string or array method null. It
     * can be passed to setDefaultImpl, after which proxy calls whose transact returns false get
     * these values.
     */
    public static class HardwareServiceDefault implements HardwareService {
        /**
         * Returns 0 without reading the array or calling back through the PrintCallback.
         */
        @Override
        public int sendCommand(byte[] bArr, PrintCallback printCallback) throws RemoteException {
            return 0;
        }

        @Override
        public boolean isReady() throws RemoteException {
            return false;
        }

        @Override
        public boolean isEnabled() throws RemoteException {
            return false;
        }

        @Override
        public int getVersion() throws RemoteException {
            return 0;
        }

        @Override
        public int getStatus() throws RemoteException {
            return 0;
        }

        @Override
        public int getType() throws RemoteException {
            return 0;
        }

        @Override
        public int getLevel() throws RemoteException {
            return 0;
        }

        @Override
        public String getSerial() throws RemoteException {
            return null;
        }

        @Override
        public String getVendor() throws RemoteException {
            return null;
        }

        @Override
        public String getModel() throws RemoteException {
            return null;
        }

        @Override
        public String getFirmware() throws RemoteException {
            return null;
        }

        @Override
        public int getHardwareVersion() throws RemoteException {
            return 0;
        }

        @Override
        public boolean isCharging() throws RemoteException {
            return false;
        }

        @Override
        public boolean isLocked() throws RemoteException {
            return false;
        }

        @Override
        public int getBatteryLevel() throws RemoteException {
            return 0;
        }

        @Override
        public int getCount() throws RemoteException {
            return 0;
        }

        @Override
        public int writeData(byte[] bArr) throws RemoteException {
            return 0;
        }

        @Override
        public int setChannel(int i) throws RemoteException {
            return 0;
        }

        @Override
        public int getIndex() throws RemoteException {
            return 0;
        }

        @Override
        public int selectDevice(String str) throws RemoteException {
            return 0;
        }

        /**
         * Returns null, which matches what a proxy returns when the stub writes a null array.
         */
        @Override
        public byte[] readData() throws RemoteException {
            return null;
        }

        /**
         * Returns null, the same result the proxy gives when the presence int is 0.
         */
        @Override
        public HidposInfo getHidposInfo() throws RemoteException {
            return null;
        }

        @Override
        public int getWidth() throws RemoteException {
            return 0;
        }

        @Override
        public int getHeight() throws RemoteException {
            return 0;
        }

        @Override
        public int getValueAt(int i) throws RemoteException {
            return 0;
        }

        @Override
        public int getLineSpacing() throws RemoteException {
            return 0;
        }

        @Override
        public int getCharSpacing() throws RemoteException {
            return 0;
        }

        @Override
        public int setPower(int i) throws RemoteException {
            return 0;
        }

        @Override
        public int getPaperWidth() throws RemoteException {
            return 0;
        }

        @Override
        public int getCutMode() throws RemoteException {
            return 0;
        }

        @Override
        public int setSpeed(int i) throws RemoteException {
            return 0;
        }

        @Override
        public int getFontSize() throws RemoteException {
            return 0;
        }

        @Override
        public int setFilter(int i) throws RemoteException {
            return 0;
        }

        @Override
        public int getBarcodeHeight() throws RemoteException {
            return 0;
        }

        @Override
        public int setIndex(int i) throws RemoteException {
            return 0;
        }

        /**
         * Returns false, the same value the proxy decodes from a reply int of 0.
         */
        @Override
        public boolean setDeadline(long j) throws RemoteException {
            return false;
        }

        @Override
        public boolean setRange(int i, int i2) throws RemoteException {
            return false;
        }

        @Override
        public int selectChannel(String str) throws RemoteException {
            return 0;
        }

        @Override
        public int getMaxSize() throws RemoteException {
            return 0;
        }

        @Override
        public int registerListener(HidposListener hidposListener) throws RemoteException {
            return 0;
        }

        @Override
        public int getRevision() throws RemoteException {
            return 0;
        }

        @Override
        public int getCalibration() throws RemoteException {
            return 0;
        }

        @Override
        public int setPosition(float f, float f2) throws RemoteException {
            return 0;
        }

        /**
         * Returns null, which matches the stub writing only a presence int of 0.
         */
        @Override
        public WeightInfo getWeightInfo() throws RemoteException {
            return null;
        }

        @Override
        public int getSampleRate() throws RemoteException {
            return 0;
        }

        @Override
        public int getBaud() throws RemoteException {
            return 0;
        }

        @Override
        public int getScale() throws RemoteException {
            return 0;
        }

        @Override
        public int getPort() throws RemoteException {
            return 0;
        }

        @Override
        public int setThreshold(float f) throws RemoteException {
            return 0;
        }

        /**
         * Returns 0.0f, the float counterpart of the zero returned by the int methods.
         */
        @Override
        public float getGain() throws RemoteException {
            return 0.0f;
        }

        @Override
        public float getOffset() throws RemoteException {
            return 0.0f;
        }

        @Override
        public int getMode() throws RemoteException {
            return 0;
        }

        @Override
        public int getState() throws RemoteException {
            return 0;
        }

        @Override
        public String getUid() throws RemoteException {
            return null;
        }

        @Override
        public String getLabel() throws RemoteException {
            return null;
        }

        @Override
        public String getTag() throws RemoteException {
            return null;
        }

        @Override
        public String getNote() throws RemoteException {
            return null;
        }

        @Override
        public int configure(int i, boolean z) throws RemoteException {
            return 0;
        }

        @Override
        public boolean isWeightFlagSet(int i) throws RemoteException {
            return false;
        }

        @Override
        public int setWeightUnit(int i) throws RemoteException {
            return 0;
        }

        @Override
        public int getPrintCount() throws RemoteException {
            return 0;
        }

        @Override
        public int setWeightRange(int i) throws RemoteException {
            return 0;
        }

        @Override
        public int getTareValue() throws RemoteException {
            return 0;
        }

        /**
         * Returns 0 without keeping the listener, so nothing is ever called back on it.
         */
        @Override
        public int registerWeightListener(WeightListener weightListener) throws RemoteException {
            return 0;
        }

        /**
         * Returns null because this object is not backed by a binder; writeStrongBinder on its
         * result would send a null binder.
         */
        @Override
        public IBinder asBinder() {
            return null;
        }

        /**
         * Returns 0 without looking up the listener, so removal does not depend on an earlier
         * registration.
         */
        @Override
        public int unregisterWeightListener(WeightListener weightListener) throws RemoteException {
            return 0;
        }
    }
}
