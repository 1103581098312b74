package com.sankuai.erp.print.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * Print service of the print app, as this client calls it. The transaction codes of the app's
 * service are not known here: Stub.asInterface returns an implementation in this process as is,
 * and for the app's binder a proxy whose every call fails with RemoteException, so the client
 * reports the app as unusable instead of sending calls the app could misread.
 */
public interface IPrinterService extends IInterface {
    void registerListener(PrinterCallback callback) throws RemoteException;

    void registerJobCallback(IPrintJobCallback callback) throws RemoteException;

    void submitPrintJob(PrintJobTO printJob) throws RemoteException;

    void submitNewPrintJob(NewPrintJobTO printJob) throws RemoteException;

    /** Sends the printer's configuration: brand, model and cut position. */
    void printFormatted(String puid, String brand, String model, int cutPosition) throws RemoteException;

    /** Sends the printer's configuration to app versions before 2.1.0.0: brand and cut position. */
    void printText(String puid, String brand, int cutPosition) throws RemoteException;

    List<PrinterTO> getPrinters() throws RemoteException;

    /** Driver status code of the printer. */
    int getStatusCode(String puid) throws RemoteException;

    List<String> getPrinterAddresses() throws RemoteException;

    List<String> getPrinterDeviceNames() throws RemoteException;

    boolean isBusy() throws RemoteException;

    /** Job status code of the job. */
    int getQueueSize(String jobId) throws RemoteException;

    PrinterHardWareInfoTO getHardwareInfo(String puid) throws RemoteException;

    abstract class Stub extends Binder implements IPrinterService {
        private static final String DESCRIPTOR = "com.sankuai.erp.print.aidl.IPrinterService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IPrinterService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IPrinterService) {
                return (IPrinterService) local;
            }
            return new Unsupported(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        private static final class Unsupported implements IPrinterService {
            private final IBinder remote;

            Unsupported(IBinder remote) {
                this.remote = remote;
            }

            private RemoteException fail() {
                return new RemoteException("the print app's service protocol is not supported by this build");
            }

            @Override
            public void registerListener(PrinterCallback callback) throws RemoteException {
                throw fail();
            }

            @Override
            public void registerJobCallback(IPrintJobCallback callback) throws RemoteException {
                throw fail();
            }

            @Override
            public void submitPrintJob(PrintJobTO printJob) throws RemoteException {
                throw fail();
            }

            @Override
            public void submitNewPrintJob(NewPrintJobTO printJob) throws RemoteException {
                throw fail();
            }

            @Override
            public void printFormatted(String puid, String brand, String model, int cutPosition) throws RemoteException {
                throw fail();
            }

            @Override
            public void printText(String puid, String brand, int cutPosition) throws RemoteException {
                throw fail();
            }

            @Override
            public List<PrinterTO> getPrinters() throws RemoteException {
                throw fail();
            }

            @Override
            public int getStatusCode(String puid) throws RemoteException {
                throw fail();
            }

            @Override
            public List<String> getPrinterAddresses() throws RemoteException {
                throw fail();
            }

            @Override
            public List<String> getPrinterDeviceNames() throws RemoteException {
                throw fail();
            }

            @Override
            public boolean isBusy() throws RemoteException {
                throw fail();
            }

            @Override
            public int getQueueSize(String jobId) throws RemoteException {
                throw fail();
            }

            @Override
            public PrinterHardWareInfoTO getHardwareInfo(String puid) throws RemoteException {
                throw fail();
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
