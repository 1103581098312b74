/*
 * Binds to a hardware-manager service in another package through Android's bound-service
 * mechanism, then forwards device queries and commands to it through the HardwareService Binder
 * interface. bind stores the caller's listener and starts the bind. The ServiceConnection
 * callbacks then fill the shared service and bound fields and report connection changes to the
 * listener. They also register a death recipient, which clears service and binds again when the
 * remote process dies. Most other methods are thin wrappers: they call the matching remote method
 * only while bound is true and service is non-null, and otherwise return a fixed fallback value. A
 * RemoteException is printed and also produces the fallback, so callers must bind and wait for
 * onConnectionChanged(true) before the wrappers return real values.
 */
package com.sankuai.hardware.mthwsrvmgrsdk;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

/**
 * Holds one service connection at a time. onServiceConnected and onServiceDisconnected run on the
 * main thread, but binderDied runs on a Binder thread, so the service field can change while a
 * wrapper is running on another thread.
 */
class HardwareServiceHelper {
    /**
     * Receives true after a connection is made and false when the system reports a disconnect;
     * binder death does not call it directly, it only starts a new bind whose connection later
     * reports true.
     */
    public interface ConnectionListener {
        void onConnectionChanged(boolean isConnected);
    }
    private static final String TAG = "HardwareServiceHelper";
    /**
     * Used only for bindService and unbindService; it is kept exactly as passed to the
     * constructor.
     */
    private Context context;
    /**
     * Remote interface, null until the first connection and set back to null after binder death;
     * every wrapper checks it together with bound.
     */
    private HardwareService service;
    /**
     * Set to true in onServiceConnected and to false in onServiceDisconnected; binder death leaves
     * it unchanged and clears only service.
     */
    private boolean bound;
    /**
     * Set on each call to bind and may be null, which is why every callback checks it before use.
     */
    private ConnectionListener listener;
    /**
     * Connection callbacks shared by every bind call, including the rebind from binderDied, so
     * each new connection updates the same fields.
     */
    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder binder) {
            Log.d(TAG, "onServiceConnected---");
            // service is assigned before bound becomes true, and the listener is told only after
            // both are set, so a wrapper called from inside onConnectionChanged(true) already
            // reaches the remote service.
            service = HardwareService.HardwareServiceStub.asInterface(binder);
            bound = true;
            if (listener != null) {
                listener.onConnectionChanged(true);
            }

            try {
                // Death notifications arrive through deathRecipient. If the remote process has
                // already died, linkToDeath throws RemoteException, which is only printed here,
                // and no rebind is started from this path.
                binder.linkToDeath(deathRecipient, 0);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            Log.d(TAG, "onServiceDisconnected---");
            // Only bound is cleared and service keeps its old reference, but every wrapper tests
            // bound first and so returns its fallback until the next onServiceConnected.
            bound = false;
            if (listener != null) {
                listener.onConnectionChanged(false);
            }
        }
    };
    /**
     * Runs when the remote process dies and restores the connection by calling bind again with the
     * last stored listener.
     */
    private IBinder.DeathRecipient deathRecipient = new IBinder.DeathRecipient() {
        @Override
        public void binderDied() {
            Log.e(TAG, "binderDied-------");
            if (null != service) {
                // Unlinking detaches this recipient from the dead binder. Clearing service then
                // makes the wrappers return their fallbacks until the new connection sets it
                // again.
                service.asBinder().unlinkToDeath(this, 0);
                service = null;
            }
            // Rebind once the remote service process has died
            bind(listener);
        }
    };

    /**
     * Only stores the context; nothing is bound until bind is called.
     */
    HardwareServiceHelper(Context context) {
        this.context = context;
    }

    /**
     * Stores the listener before calling bindService so the asynchronous callbacks already see it.
     * The return value only tells whether the request was accepted; the connection itself arrives
     * later through onServiceConnected.
     */
    boolean bind(ConnectionListener listener) {
        Log.d(TAG, "bind---");
        this.listener = listener;
        Intent intent = new Intent();
        // The package and action together pick the target service; FLAG_INCLUDE_STOPPED_PACKAGES
        // lets the intent match it even while that package is in the stopped state.
        intent.setPackage("com.sankuai.hardware.mthardwareservice");
        intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        intent.setAction("com.sankuai.hardware.mthardwareservice.HARDWARE_MANAGER");
        // BIND_AUTO_CREATE starts the service if it is not running. false means no matching
        // service was found or the bind was refused, and in that case no callback follows.
        return context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Asks the system to drop the binding, whether or not a connection was made. Any exception from
     * unbindService, such as one for a connection the system no longer holds, is printed and dropped.
     */
    void unbind() {
        if (context != null && this.connection != null) {
            try {
                context.unbindService(this.connection);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Copies the field into a local so that the null check and the call use the same reference,
     * even if binderDied clears the field on a Binder thread in between. The callback is passed on
     * unchanged and -1 means no connection or a failed call.
     */
    int sendCommand(byte[] data, PrintCallback callback) {
        HardwareService service = this.service;
        if(bound && service != null) {
            try {
                return service.sendCommand(data, callback);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    /**
     * false covers "not connected" and "call failed" as well as a real not-ready answer, so
     * callers cannot tell these cases apart from the result.
     */
    boolean isReady() {
        HardwareService service = this.service;
        if(bound && service != null) {
            try {
                return service.isReady();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    boolean isEnabled() {
        if(bound && service != null) {
            try {
                return service.isEnabled();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Same local-copy pattern as sendCommand; -1 is returned when not connected or when the remote
     * call throws.
     */
    int getVersion() {
        HardwareService service = this.service;
        if(bound && service != null) {
            try {
                return service.getVersion();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    /**
     * Reads the field once into a local as sendCommand does; -1 doubles as the no-connection
     * value.
     */
    int getStatus() {
        HardwareService service = this.service;
        if(bound && service != null) {
            try {
                return service.getStatus();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    int getMode() {
        if(bound && service != null) {
            try {
                return service.getMode();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    int getType() {
        if(bound && service != null) {
            try {
                return service.getType();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    /**
     * Returns an empty string rather than null when not connected or on RemoteException, so
     * callers can use the result without a null check.
     */
    String getSerial() {
        HardwareService service = this.service;
        if(bound && service != null) {
            try {
                return service.getSerial();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    String getVendor() {
        if(bound && service != null) {
            try {
                return service.getVendor();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    String getModel() {
        if(bound && service != null) {
            try {
                return service.getModel();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    String getProductName() {
        if(bound && service != null) {
            try {
                return service.getFirmware();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * Falls back to 0 instead of the -1 used by most int wrappers, so a 0 here may mean no
     * connection.
     */
    int getLevel() {
        if(bound && service != null) {
            try {
                return service.getLevel();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    boolean isLocked() {
        if(bound && service != null) {
            try {
                return service.isLocked();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    boolean isActive() {
        if(bound && service != null) {
            try {
                return service.isCharging();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    int getCount() {
        if(bound && service != null) {
            try {
                return service.getCount();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    int getIndex() {
        if(bound && service != null) {
            try {
                return service.getIndex();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    int writeData(byte[] data) {
        if(bound && service != null) {
            try {
                return service.writeData(data);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    int setChannel(int channel) {
        if(bound && service != null) {
            try {
                return service.setChannel(channel);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    int getState() {
        if(bound && service != null) {
            try {
                return service.getState();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    int selectDevice(String device) {
        if(bound && service != null) {
            try {
                return service.selectDevice(device);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    /**
     * Returns null when not connected or when the call fails, so callers must null-check before
     * reading the array.
     */
    byte[] readData() {
        if(bound && service != null) {
            try {
                return service.readData();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * null fallback; a non-null result comes straight from the remote call.
     */
    HidposInfo getInfo() {
        if(bound && service != null) {
            try {
                return service.getHidposInfo();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    int getOffset() {
        if(bound && service != null) {
            try {
                return service.getWidth();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    int getLength() {
        if(bound && service != null) {
            try {
                return service.getHeight();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    int getValueAt(int index) {
        if(bound && service != null) {
            try {
                return service.getValueAt(index);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    int getPriority() {
        if(bound && service != null) {
            try {
                return service.getLineSpacing();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    int getCapacity() {
        if(bound && service != null) {
            try {
                return service.getCharSpacing();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    int setThreshold(int threshold) {
        if(bound && service != null) {
            try {
                return service.setThreshold(threshold);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    int getCursor() {
        if(bound && service != null) {
            try {
                return service.getPaperWidth();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    int getFlags() {
        if(bound && service != null) {
            try {
                return service.getCutMode();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    int setTimeout(int timeout) {
        if(bound && service != null) {
            try {
                return service.setSpeed(timeout);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    int getRetryCount() {
        if(bound && service != null) {
            try {
                return service.getFontSize();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    int setPower(int power) {
        if(bound && service != null) {
            try {
                return service.setPower(power);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    int getMaxSize() {
        if(bound && service != null) {
            try {
                return service.getMaxSize();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    int setSpeed(int speed) {
        if(bound && service != null) {
            try {
                return service.setSpeed(speed);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    /**
     * The long value is forwarded unchanged; false covers both a remote refusal and no connection.
     */
    boolean setDeadline(long deadline) {
        if(bound && service != null) {
            try {
                return service.setDeadline(deadline);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * min and max are forwarded in that order, with no check here that min is at most max.
     */
    boolean setRange(int min, int max) {
        if(bound && service != null) {
            try {
                return service.setRange(min, max);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    int selectChannel(String channel) {
        if(bound && service != null) {
            try {
                return service.selectChannel(channel);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    int getRevision() {
        if(bound && service != null) {
            try {
                return service.getRevision();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    /**
     * Nothing is queued while disconnected. A listener passed before onConnectionChanged(true)
     * gets -1 and is not registered, so the call must be repeated after connecting.
     */
    int registerListener(HidposListener hidposListener) {
        if(bound && service != null) {
            try {
                return service.registerListener(hidposListener);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    /**
     * Both floats are forwarded unchanged; -1 when not connected.
     */
    int setPosition(float x, float y) {
        if(bound && service != null) {
            try {
                return service.setPosition(x, y);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    /**
     * null fallback, as with getInfo.
     */
    WeightInfo getWeightInfo() {
        if(bound && service != null) {
            try {
                return service.getWeightInfo();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    int getCalibration() {
        if(bound && service != null) {
            try {
                return service.getCalibration();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    int getSampleRate() {
        if(bound && service != null) {
            try {
                return service.getSampleRate();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    int setGain(float gain) {
        if(bound && service != null) {
            try {
                return service.setThreshold(gain);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    int getBaud() {
        if(bound && service != null) {
            try {
                return service.getBaud();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    float getScale() {
        if(bound && service != null) {
            try {
                return service.getScale();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    int getPort() {
        if(bound && service != null) {
            try {
                return service.getPort();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    int getPacketSize() {
        if(bound && service != null) {
            try {
                return service.getBatteryLevel();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    int getTemperature() {
        if(bound && service != null) {
            try {
                return service.getHardwareVersion();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    /**
     * true only when getMode returns exactly 1; for example, mode 0 or 2 gives false, and so does
     * no connection.
     */
    boolean isOpened() {
        if(bound && service != null) {
            try {
                return (1 == service.getMode());
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * true only when getState returns exactly 1; any other state, a failed call or no connection
     * gives false.
     */
    boolean isStarted() {
        if(bound && service != null) {
            try {
                return (1 == service.getState());
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Empty-string fallback, like the other String wrappers.
     */
    String getUid() {
        if(bound && service != null) {
            try {
                return service.getUid();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    String getLabel() {
        if(bound && service != null) {
            try {
                return service.getLabel();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    String getTag() {
        if(bound && service != null) {
            try {
                return service.getTag();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    String getNote() {
        if(bound && service != null) {
            try {
                return service.getNote();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * option and enabled are forwarded as given; -1 when not connected.
     */
    int configure(int option, boolean enabled) {
        if(bound && service != null) {
            try {
                return service.configure(option, enabled);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    boolean isSupported(int feature) {
        if(bound && service != null) {
            try {
                return service.isWeightFlagSet(feature);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    int setFilter(int filter) {
        if(bound && service != null) {
            try {
                return service.setFilter(filter);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    int getLimit() {
        if(bound && service != null) {
            try {
                return service.getPrintCount();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    /**
     * index is forwarded unchecked; any range rule is left to the remote side.
     */
    int setIndex(int index) {
        if(bound && service != null) {
            try {
                return service.setIndex(index);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    int getWeightStatus() {
        if(bound && service != null) {
            try {
                return service.getTareValue();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    int setOptions(WeightListener weightListener) {
        if(bound && service != null) {
            try {
                return service.registerWeightListener(weightListener);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    int applyOptions(WeightListener weightListener) {
        if(bound && service != null) {
            try {
                return service.unregisterWeightListener(weightListener);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return -1;
    }
}
