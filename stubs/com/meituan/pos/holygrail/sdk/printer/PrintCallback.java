// Stand-in for the Centerm terminal device service SDK (com.meituan.pos.holygrail.sdk), a device SDK no registry serves.
package com.meituan.pos.holygrail.sdk.printer;

import android.os.IInterface;
import android.os.RemoteException;

/** Status of a print run, reported by the printer with its status code. */
public interface PrintCallback extends IInterface {
    void onPrintStatus(int code) throws RemoteException;
}
