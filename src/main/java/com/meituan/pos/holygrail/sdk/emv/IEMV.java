/*
 * Defines the IEMV Binder interface of seventeen remote calls, with two halves that carry each
 * call between processes: IEMVStub, which the serving side extends, and IEMVProxy, which callers
 * receive from asInterface when the binder belongs to another process. A proxy call writes the
 * interface token and its arguments into a Parcel, sends them under a numeric transaction code,
 * then reads back an exception marker followed by any result. The stub's onTransact reads the same
 * fields in the same order, calls the matching abstract method, and writes the reply. Both sides
 * must agree on the descriptor string, on every code from 1 to 17 and on the field order of each
 * call, or calls are rejected or misread. Listener objects travel as binders, and list-returning
 * queries send their entries back in the reply rather than sending the caller's list out.
 */
package com.meituan.pos.holygrail.sdk.emv;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.meituan.pos.holygrail.sdk.emv.data.Balance;
import com.meituan.pos.holygrail.sdk.emv.data.ECCardLog;
import com.meituan.pos.holygrail.sdk.emv.data.ICCardLog;

import java.util.ArrayList;
import java.util.List;

public interface IEMV extends IInterface {

    void searchCard(Bundle bundle, SearchCardListener listenerInterface) throws RemoteException;

    void cancelSearch() throws RemoteException;

    int initTransaction(Bundle bundle, EmvHandler handle) throws RemoteException;

    int getStatus() throws RemoteException;

    boolean verifyData(int i, String str) throws RemoteException;

    boolean updateValue(int i, String str) throws RemoteException;

    int setAmount(long j) throws RemoteException;

    int queryStatus(int i) throws RemoteException;

    int startTransaction(Bundle bundle) throws RemoteException;

    int getLimit(int i) throws RemoteException;

    int configure(Bundle bundle) throws RemoteException;

    int queryTag(String str) throws RemoteException;

    String buildTagData(List<String> list) throws RemoteException;

    String getTagValue(String str) throws RemoteException;

    /**
     * The list is an output: nothing from it is sent, and the entries the callee adds come back in
     * the reply and are read into it.
     */
    int queryBalances(List<Balance> list) throws RemoteException;

    int readICCardLogs(byte[] bytes, List<ICCardLog> list) throws RemoteException;

    int readECCardLogs(byte[] bytes, List<ECCardLog> list) throws RemoteException;

    public static abstract class IEMVStub extends Binder implements IEMV {
        /**
         * The proxy writes this as its interface token, and the stub checks incoming calls against
         * the same literal text, so the two must stay identical or enforceInterface rejects every
         * call.
         */
        private static final String DESCRIPTOR = "com.meituan.pos.holygrail.sdk.emv.IEMV";
        /**
         * Each code from 1 to 17 is used exactly once; onTransact matches most of them as literal
         * numbers, so renumbering a constant means changing the matching case and the proxy's
         * transact call too.
         */
        static final int TRANSACTION_buildTagData = 13;
        static final int TRANSACTION_cancelSearch = 2;
        static final int TRANSACTION_configure = 11;
        static final int TRANSACTION_getLimit = 10;
        static final int TRANSACTION_getStatus = 4;
        static final int TRANSACTION_getTagValue = 14;
        static final int TRANSACTION_initTransaction = 3;
        static final int TRANSACTION_queryBalances = 15;
        static final int TRANSACTION_queryStatus = 8;
        static final int TRANSACTION_queryTag = 12;
        static final int TRANSACTION_readECCardLogs = 17;
        static final int TRANSACTION_readICCardLogs = 16;
        static final int TRANSACTION_searchCard = 1;
        static final int TRANSACTION_setAmount = 7;
        static final int TRANSACTION_startTransaction = 9;
        static final int TRANSACTION_updateValue = 6;
        static final int TRANSACTION_verifyData = 5;

        /**
         * Registering this object under the descriptor lets queryLocalInterface on this binder
         * hand back the object itself, which is what makes the same-process shortcut in
         * asInterface work.
         */
        public IEMVStub() {
            attachInterface(this, "com.meituan.pos.holygrail.sdk.emv.IEMV");
        }

        /**
         * A null binder gives null; a binder in this process that carries an IEMV is returned as
         * is, so calls run directly without parcelling; any other binder is wrapped in a new proxy
         * that parcels each call.
         */
        public static IEMV asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.meituan.pos.holygrail.sdk.emv.IEMV");
            if (queryLocalInterface != null && (queryLocalInterface instanceof IEMV)) {
                return (IEMV) queryLocalInterface;
            }
            return new IEMVProxy(iBinder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Runs on the serving side for each incoming call: i is the transaction code, and the
         * reply must be written in exactly the order the proxy reads it, with writeNoException
         * always first.
         */
        @Override
        public boolean onTransact(int i, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Shared by the list-returning cases; each case builds a fresh list, so no entries
            // carry over between calls.
            ArrayList arrayList;
            switch (i) {
                case 1:
                    Bundle bundle = null;
                    data.enforceInterface("com.meituan.pos.holygrail.sdk.emv.IEMV");
                    // A leading int flags whether a Bundle follows: 0 means the caller passed
                    // null, so the method receives null and nothing more is read for it.
                    if (data.readInt() != 0) {
                        bundle = Bundle.CREATOR.createFromParcel(data);
                    }
                    // The listener arrives as a raw binder; asInterface turns null into null, and
                    // turns a binder from this same process into the caller's own object instead
                    // of a proxy.
                    searchCard(bundle, SearchCardListener.SearchCardListenerStub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case 2:
                    data.enforceInterface("com.meituan.pos.holygrail.sdk.emv.IEMV");
                    cancelSearch();
                    reply.writeNoException();
                    return true;
                case 3:
                    Bundle bundle2 = null;
                    data.enforceInterface("com.meituan.pos.holygrail.sdk.emv.IEMV");
                    if (data.readInt() != 0) {
                        bundle2 = Bundle.CREATOR.createFromParcel(data);
                    }
                    // i is reused to hold the returned int; this is safe because every case
                    // returns before i would be read as the code again.
                    i = initTransaction(bundle2, EmvHandler.EmvHandlerStub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    reply.writeInt(i);
                    return true;
                case 4:
                    data.enforceInterface("com.meituan.pos.holygrail.sdk.emv.IEMV");
                    i = getStatus();
                    reply.writeNoException();
                    reply.writeInt(i);
                    return true;
                case 5:
                    data.enforceInterface("com.meituan.pos.holygrail.sdk.emv.IEMV");
                    // Arguments are read in the order the proxy wrote them, int first and String
                    // second; swapping them would misread both.
                    boolean verifyData = verifyData(data.readInt(), data.readString());
                    reply.writeNoException();
                    // Booleans go over the wire as 1 or 0; the proxy treats any nonzero value as
                    // true.
                    reply.writeInt(verifyData ? 1 : 0);
                    return true;
                case 6:
                    data.enforceInterface("com.meituan.pos.holygrail.sdk.emv.IEMV");
                    boolean updateValue = updateValue(data.readInt(), data.readString());
                    reply.writeNoException();
                    reply.writeInt(updateValue ? 1 : 0);
                    return true;
                case 7:
                    data.enforceInterface("com.meituan.pos.holygrail.sdk.emv.IEMV");
                    // Read as a 64-bit long to match the proxy's writeLong, so the full amount
                    // range survives the call.
                    i = setAmount(data.readLong());
                    reply.writeNoException();
                    reply.writeInt(i);
                    return true;
                case 8:
                    data.enforceInterface("com.meituan.pos.holygrail.sdk.emv.IEMV");
                    i = queryStatus(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(i);
                    return true;
                case 9:
                    Bundle bundle3 = null;
                    data.enforceInterface("com.meituan.pos.holygrail.sdk.emv.IEMV");
                    if (data.readInt() != 0) {
                        bundle3 = Bundle.CREATOR.createFromParcel(data);
                    }
                    i = startTransaction(bundle3);
                    reply.writeNoException();
                    reply.writeInt(i);
                    return true;
                case 10:
                    data.enforceInterface("com.meituan.pos.holygrail.sdk.emv.IEMV");
                    i = getLimit(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(i);
                    return true;
                case 11:
                    Bundle bundle4 = null;
                    data.enforceInterface("com.meituan.pos.holygrail.sdk.emv.IEMV");
                    if (data.readInt() != 0) {
                        bundle4 = Bundle.CREATOR.createFromParcel(data);
                    }
                    i = configure(bundle4);
                    reply.writeNoException();
                    reply.writeInt(i);
                    return true;
                case 12:
                    data.enforceInterface("com.meituan.pos.holygrail.sdk.emv.IEMV");
                    i = queryTag(data.readString());
                    reply.writeNoException();
                    reply.writeInt(i);
                    return true;
                case 13:
                    data.enforceInterface("com.meituan.pos.holygrail.sdk.emv.IEMV");
                    // Rebuilds the List<String> the proxy wrote with writeStringList; a null list
                    // on the sending side arrives here as null.
                    String buildTagData = buildTagData(data.createStringArrayList());
                    reply.writeNoException();
                    reply.writeString(buildTagData);
                    return true;
                case 14:
                    data.enforceInterface("com.meituan.pos.holygrail.sdk.emv.IEMV");
                    String tagValue = getTagValue(data.readString());
                    reply.writeNoException();
                    reply.writeString(tagValue);
                    return true;
                case 15:
                    data.enforceInterface("com.meituan.pos.holygrail.sdk.emv.IEMV");
                    // The caller's list is never sent, so an empty list is created here for the
                    // implementation to fill, then returned in the reply.
                    arrayList = new ArrayList();
                    i = queryBalances(arrayList);
                    reply.writeNoException();
                    reply.writeInt(i);
                    // The int result is written before the list, and the proxy reads them in that
                    // same order.
                    reply.writeTypedList(arrayList);
                    return true;
                case 16:
                    data.enforceInterface("com.meituan.pos.holygrail.sdk.emv.IEMV");
                    // createByteArray returns null when the proxy passed a null array, so the
                    // implementation must accept null.
                    byte[] bytes = data.createByteArray();
                    ArrayList arrayList2 = new ArrayList();
                    i = readICCardLogs(bytes, arrayList2);
                    reply.writeNoException();
                    reply.writeInt(i);
                    reply.writeTypedList(arrayList2);
                    return true;
                case TRANSACTION_readECCardLogs /*17*/:
                    data.enforceInterface("com.meituan.pos.holygrail.sdk.emv.IEMV");
                    byte[] bytes2 = data.createByteArray();
                    arrayList = new ArrayList();
                    i = readECCardLogs(bytes2, arrayList);
                    reply.writeNoException();
                    reply.writeInt(i);
                    reply.writeTypedList(arrayList);
                    return true;
                case 1598968902:
                    // INTERFACE_TRANSACTION: answer with the descriptor
                    reply.writeString("com.meituan.pos.holygrail.sdk.emv.IEMV");
                    return true;
                default:
                    // Codes that match no case go to Binder's default handling.
                    return super.onTransact(i, data, reply, flags);
            }
        }

        private static class IEMVProxy implements IEMV {
            /**
             * The service's binder; every call is sent through it, and asBinder returns it so the
             * proxy can itself be passed on as a binder.
             */
            private IBinder remote;

            IEMVProxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            public String getInterfaceDescriptor() {
                return IEMV.IEMVStub.DESCRIPTOR;
            }

            @Override
            public void searchCard(Bundle bundle, SearchCardListener SearchCardListener) throws RemoteException {
                // Parcels come from a shared pool and must be recycled, which the finally block
                // does on success and failure alike.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // Writes the descriptor first so the stub's enforceInterface can confirm the
                    // call targets IEMV.
                    data.writeInterfaceToken(IEMV.IEMVStub.DESCRIPTOR);
                    if (bundle != null) {
                        data.writeInt(1);
                        bundle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // A null listener is sent as a null binder and arrives on the serving side as
                    // null.
                    data.writeStrongBinder(SearchCardListener != null ? SearchCardListener.asBinder() : null);
                    // Flags 0 makes this a two-way call: the thread waits until the remote
                    // searchCard returns, and a dead remote process surfaces here as a
                    // RemoteException.
                    this.remote.transact(1, data, reply, 0);
                    // Consumes the marker written by writeNoException; if the remote method threw,
                    // a supported exception type is rethrown here in the caller's thread.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void cancelSearch() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(IEMV.IEMVStub.DESCRIPTOR);
                    this.remote.transact(2, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int initTransaction(Bundle bundle, EmvHandler emvHandler) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(IEMV.IEMVStub.DESCRIPTOR);
                    if (bundle != null) {
                        data.writeInt(1);
                        bundle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeStrongBinder(emvHandler != null ? emvHandler.asBinder() : null);
                    this.remote.transact(3, data, reply, 0);
                    reply.readException();
                    // The result is read inside try, so it is taken before the finally block
                    // recycles the reply.
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int getStatus() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(IEMV.IEMVStub.DESCRIPTOR);
                    this.remote.transact(4, data, reply, 0);
                    reply.readException();
                    int readInt = reply.readInt();
                    return readInt;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean verifyData(int i, String str) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(IEMV.IEMVStub.DESCRIPTOR);
                    data.writeInt(i);
                    data.writeString(str);
                    this.remote.transact(5, data, reply, 0);
                    reply.readException();
                    // Any nonzero value counts as true, matching the stub's 1/0 encoding.
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean updateValue(int i, String str) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(IEMV.IEMVStub.DESCRIPTOR);
                    data.writeInt(i);
                    data.writeString(str);
                    this.remote.transact(6, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int setAmount(long j) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(IEMV.IEMVStub.DESCRIPTOR);
                    // Sent as a full 64-bit long, matching the stub's readLong.
                    data.writeLong(j);
                    this.remote.transact(7, data, reply, 0);
                    reply.readException();
                    int readInt = reply.readInt();
                    return readInt;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int queryStatus(int i) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(IEMV.IEMVStub.DESCRIPTOR);
                    data.writeInt(i);
                    this.remote.transact(8, data, reply, 0);
                    reply.readException();
                    int readInt = reply.readInt();
                    return readInt;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int startTransaction(Bundle bundle) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(IEMV.IEMVStub.DESCRIPTOR);
                    if (bundle != null) {
                        data.writeInt(1);
                        bundle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    this.remote.transact(9, data, reply, 0);
                    reply.readException();
                    int readInt = reply.readInt();
                    return readInt;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int getLimit(int i) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(IEMV.IEMVStub.DESCRIPTOR);
                    data.writeInt(i);
                    this.remote.transact(10, data, reply, 0);
                    reply.readException();
                    int readInt = reply.readInt();
                    return readInt;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int configure(Bundle bundle) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(IEMV.IEMVStub.DESCRIPTOR);
                    if (bundle != null) {
                        data.writeInt(1);
                        bundle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    this.remote.transact(11, data, reply, 0);
                    reply.readException();
                    int readInt = reply.readInt();
                    return readInt;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int queryTag(String str) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(IEMV.IEMVStub.DESCRIPTOR);
                    data.writeString(str);
                    this.remote.transact(12, data, reply, 0);
                    reply.readException();
                    int readInt = reply.readInt();
                    return readInt;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String buildTagData(List<String> list) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(IEMV.IEMVStub.DESCRIPTOR);
                    // A null list is still written as a marker, so the stub receives null rather
                    // than an empty list.
                    data.writeStringList(list);
                    this.remote.transact(13, data, reply, 0);
                    reply.readException();
                    String readString = reply.readString();
                    return readString;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getTagValue(String str) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(IEMV.IEMVStub.DESCRIPTOR);
                    data.writeString(str);
                    this.remote.transact(14, data, reply, 0);
                    reply.readException();
                    String readString = reply.readString();
                    return readString;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int queryBalances(List<Balance> list) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(IEMV.IEMVStub.DESCRIPTOR);
                    // No list content is written; only the interface token goes out for this call.
                    this.remote.transact(15, data, reply, 0);
                    reply.readException();
                    int readInt = reply.readInt();
                    // Reads the entries after the int result, in the order the stub wrote them,
                    // using Balance.CREATOR to rebuild each entry into the caller's list.
                    reply.readTypedList(list, Balance.CREATOR);
                    return readInt;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int readICCardLogs(byte[] bytes, List<ICCardLog> list) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(IEMV.IEMVStub.DESCRIPTOR);
                    // A null array is written as a marker, so the stub's createByteArray yields
                    // null.
                    data.writeByteArray(bytes);
                    this.remote.transact(16, data, reply, 0);
                    reply.readException();
                    int readInt = reply.readInt();
                    reply.readTypedList(list, ICCardLog.CREATOR);
                    return readInt;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int readECCardLogs(byte[] bytes, List<ECCardLog> list) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(IEMV.IEMVStub.DESCRIPTOR);
                    data.writeByteArray(bytes);
                    this.remote.transact(IEMV.IEMVStub.TRANSACTION_readECCardLogs, data, reply, 0);
                    reply.readException();
                    int readInt = reply.readInt();
                    reply.readTypedList(list, ECCardLog.CREATOR);
                    return readInt;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

}
