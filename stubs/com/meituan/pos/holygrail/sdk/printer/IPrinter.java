// Stand-in for the Centerm terminal device service SDK (com.meituan.pos.holygrail.sdk), a device SDK no registry serves.
package com.meituan.pos.holygrail.sdk.printer;

import android.graphics.Bitmap;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Built-in printer: text and images are queued with printText/printImage/feedPaper/cutPaper and
 * printed when setCallback starts the run. The service's transaction codes are not part of this
 * stand-in: Stub.asInterface returns an in-process implementation as is, and for a binder of
 * another process (or null) a proxy whose calls fail with RemoteException.
 */
public interface IPrinter extends IInterface {
    int getStatus() throws RemoteException;

    int getPaperStatus() throws RemoteException;

    void printText(int fontSize, int lineSpacing, int align, String text) throws RemoteException;

    void printImage(int align, Bitmap bitmap) throws RemoteException;

    void feedPaper(int lines) throws RemoteException;

    void cutPaper() throws RemoteException;

    void setCallback(PrintCallback callback) throws RemoteException;

    abstract class Stub extends Binder implements IPrinter {
        private static final String DESCRIPTOR = "com.meituan.pos.holygrail.sdk.printer.IPrinter";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IPrinter asInterface(IBinder binder) {
            if (binder != null) {
                IInterface local = binder.queryLocalInterface(DESCRIPTOR);
                if (local instanceof IPrinter) {
                    return (IPrinter) local;
                }
            }
            return new Unavailable(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        private static final class Unavailable implements IPrinter {
            private final IBinder remote;

            Unavailable(IBinder remote) {
                this.remote = remote;
            }

            private RemoteException fail() {
                return new RemoteException("remote printer service is not supported by this build");
            }

            @Override
            public int getStatus() throws RemoteException {
                throw fail();
            }

            @Override
            public int getPaperStatus() throws RemoteException {
                throw fail();
            }

            @Override
            public void printText(int fontSize, int lineSpacing, int align, String text) throws RemoteException {
                throw fail();
            }

            @Override
            public void printImage(int align, Bitmap bitmap) throws RemoteException {
                throw fail();
            }

            @Override
            public void feedPaper(int lines) throws RemoteException {
                throw fail();
            }

            @Override
            public void cutPaper() throws RemoteException {
                throw fail();
            }

            @Override
            public void setCallback(PrintCallback callback) throws RemoteException {
                throw fail();
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
