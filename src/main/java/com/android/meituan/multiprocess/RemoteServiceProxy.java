/*
 * Base for client-side handles to a named service in another process. getService fetches the
 * binder through BinderConnector with method "binder_service" and the service name as the
 * argument, then converts it with the subclass's asInterface and caches the result. A death
 * recipient clears the cache, so the next getService fetches again. getService and clearService
 * synchronize on the instance.
 */
package com.android.meituan.multiprocess;

import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public abstract class RemoteServiceProxy<T extends IInterface> {
    private String processName = null;
    private String serviceName = null;
    private T service = null;

    protected RemoteServiceProxy(String processName, String serviceName) {
        this.processName = processName;
        this.serviceName = serviceName;
    }

    @Override
    protected void finalize() throws Throwable {
        service = null;
        super.finalize();
    }

    /**
     * Implemented by subclasses to turn the raw binder into their typed interface, usually through
     * a stub's asInterface.
     */
    protected abstract T asInterface(IBinder binder);

    protected synchronized T getService() {
        if (service != null) {
            return service;
        }

        IBinder remoteBinder =
                BinderConnector.getInstance().fetchBinder(this.processName, "binder_service", this.serviceName, AppContext.getContext());
        // Nothing is cached on failure, so each later call tries the fetch again.
        if (null == remoteBinder) {
            IpcTracer.logDebug("get remoteBinder is null");
            return null;
        }

        if (remoteBinder != null) {
            service = asInterface(remoteBinder);
        }

        if (service != null) {
            try {
                service.asBinder().linkToDeath(new IBinder.DeathRecipient() {
                    @Override
                    public void binderDied() {
                        clearService();
                    }
                }, 0);
            } catch (DeadObjectException e) {
                IpcTracer.logDebug("get iBinder is " + "DeadObjectException");
                service = null;
            } catch (RemoteException e) {
                IpcTracer.logDebug("get iBinder is " + e.getMessage());
                e.printStackTrace();
            }
        } else {
            IpcTracer.logDebug("get iBinder is " + "null");
        }

        return service;
    }

    /**
     * Called from the death recipient on a binder thread. The lock keeps it from interleaving with
     * a getService in progress.
     */
    synchronized void clearService() {
        service = null;
    }
}
