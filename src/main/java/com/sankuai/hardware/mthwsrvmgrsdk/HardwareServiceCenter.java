/*
 * Provides one process-wide object that forwards printing, device-status and scale calls to a
 * single HardwareServiceHelper. init stores the context, unbinds any earlier helper, builds a new
 * one and binds it. The bind callback re-registers the remembered data and weight listeners, then
 * reports the connection to the caller. Every other public method creates a helper from the stored
 * context if none exists, passes its arguments to one helper method and returns that result
 * unchanged. The dataListener and weightListener fields are the state shared between the
 * registration methods and the reconnect path. The context is set only by init, so init should run
 * before the other methods.
 */
package com.sankuai.hardware.mthwsrvmgrsdk;

import android.content.Context;
import android.util.Log;

/**
 * 硬件服务中心,硬件服务的对外接口
 */
public class HardwareServiceCenter {

    /**
     * Volatile, so the double-checked locking in getInstance hands other threads a fully
     * constructed object.
     */
    private static volatile HardwareServiceCenter instance = null;
    /**
     * Replaced on each init. release unbinds it but keeps the reference, so later calls reuse that
     * unbound helper instead of creating a new one.
     */
    private HardwareServiceHelper service;
    /**
     * Assigned only in init. Until then it is null, and any helper created lazily by the other
     * methods receives that null.
     */
    private Context context;
    /**
     * Last listener passed to registerDataListener, kept so the bind callback in init can register
     * it again after a reconnect.
     */
    private HidposListener dataListener;
    /**
     * Set by registerWeightListener and cleared by unregisterWeightListener. The bind callback
     * re-registers it when the helper's isOpened is true.
     */
    private WeightListener weightListener;//取值重量监听器

    /**
     * The unsynchronized first check skips the class lock once the instance exists. The second
     * check inside the lock stops two threads that both saw null from each creating an instance.
     */
    public static HardwareServiceCenter getInstance() {
        if (instance == null) {
            synchronized (HardwareServiceCenter.class) {
                if (instance == null) {
                    instance = new HardwareServiceCenter();
                }
            }
        }
        return instance;
    }

    /**
     * Returns whatever the helper's bind call returns. The connected state itself comes later
     * through listener. release runs first, so a repeated init does not leave the previous helper
     * bound.
     */
    public boolean init(Context context, final ConnectionListener listener) {
        this.context = context;
        release();
        service = new HardwareServiceHelper(context);
        return service.bind(new HardwareServiceHelper.ConnectionListener() {
            @Override
            public void onConnectionChanged(boolean bound) {
                Log.d("HardwareServiceCenter", "onHardwareServiceConnected---bound = " + bound);
                // On connect, the remembered listeners are re-registered before the caller's
                // onConnected(true) runs. Each one is gated by its own helper flag: isLocked for
                // the data listener and isOpened for the weight listener.
                if (bound) {
                    if(service.isLocked() && dataListener != null) {
                        // Goes back through the public method, which stores the same listener in
                        // dataListener again.
                        registerDataListener(dataListener);
                    }
                    if(service.isOpened() && weightListener != null) {
                        registerWeightListener(weightListener);
                    }
                    if (listener != null) {
                        listener.onConnected(true);
                    }
                } else {
                    if (listener != null) {
                        listener.onConnected(false);
                    }
                }
            }
        });
    }

    /**
     * Does nothing before init, because service is still null. It does not clear service, so a
     * second call runs unbind on the same helper again.
     */
    public void release() {
        if (service != null) {
            service.unbind();
        }
    }

    /**
     * The bytes and the callback are passed on as they are. The int returned is sendCommand's own
     * result.
     */
    public int printWithCallback(byte[] data, PrintCallback mprintCallback) {
        if (service == null) {
            service = new HardwareServiceHelper(context);
        }
        return service.sendCommand(data, mprintCallback);
    }

    /**
     * Reports the helper's isEnabled result. The helper's isReady is exposed separately through
     * isServiceBound.
     */
    public boolean isReady() {
        if (service == null) {
            service = new HardwareServiceHelper(context);
        }
        return service.isEnabled();
    }

    public boolean isServiceBound() {
        if (service == null) {
            service = new HardwareServiceHelper(context);
        }
        return service.isReady();
    }

    /**
     * Like every accessor below, this lazily creates an unbound helper when service is null and
     * returns the mapped helper value unchanged, here getVersion.
     */
    public int getPrinterStatus() {
        if(service == null) {
            service = new HardwareServiceHelper(context);
        }
        return service.getVersion();
    }

    public int getPaperStatus() {
        if(service == null) {
            service = new HardwareServiceHelper(context);
        }
        return service.getStatus();
    }

    public int getCoverStatus() {
        if(service == null) {
            service = new HardwareServiceHelper(context);
        }
        return service.getMode();
    }

    public int getTemperature() {
        if(service == null) {
            service = new HardwareServiceHelper(context);
        }
        return service.getType();
    }

    public String getSerialNumber() {
        if(service == null) {
            service = new HardwareServiceHelper(context);
        }
        return service.getSerial();
    }

    public String getFirmwareVersion() {
        if(service == null) {
            service = new HardwareServiceHelper(context);
        }
        return service.getVendor();
    }

    public String getHardwareVersion() {
        if(service == null) {
            service = new HardwareServiceHelper(context);
        }
        return service.getModel();
    }

    public String getModelName() {
        if(service == null) {
            service = new HardwareServiceHelper(context);
        }
        return service.getProductName();
    }

    public int getBatteryLevel(){
        if(service == null) {
            service = new HardwareServiceHelper(context);
        }
        return service.getLevel();
    }

    public boolean isCharging(){
        if(service == null) {
            service = new HardwareServiceHelper(context);
        }
        // Returns the helper's isLocked, the same flag the bind callback in init checks before
        // re-registering the data listener.
        return service.isLocked();
    }

    public boolean isEnabled() {
        if(service == null) {
            service = new HardwareServiceHelper(context);
        }
        return service.isActive();
    }

    /**
     * The command array is handed over unmodified, with no length check here.
     */
    public int writeData(byte[] command) {
        if(service == null) {
            service = new HardwareServiceHelper(context);
        }
        return service.writeData(command);
    }

    public int setDensity(int status) {
        if(service == null) {
            service = new HardwareServiceHelper(context);
        }
        return service.setChannel(status);
    }

    public int getStatus() {
        if(service == null) {
            service = new HardwareServiceHelper(context);
        }
        return service.getState();
    }

    public int setCharset(String charset) {
        if(service == null) {
            service = new HardwareServiceHelper(context);
        }
        return service.selectDevice(charset);
    }

    public byte[] readData() {
        if(service == null) {
            service = new HardwareServiceHelper(context);
        }
        return service.readData();
    }

    public HidposInfo getHidposInfo() {
        if(service == null) {
            service = new HardwareServiceHelper(context);
        }
        return service.getInfo();
    }

    public int getWidth() {
        if(service == null) {
            service = new HardwareServiceHelper(context);
        }
        return service.getOffset();
    }

    public int getHeight() {
        if(service == null) {
            service = new HardwareServiceHelper(context);
        }
        return service.getLength();
    }

    /**
     * The align argument becomes the index passed to the helper's getValueAt, and that value is
     * returned.
     */
    public int setAlign(int align) {
        if(service == null) {
            service = new HardwareServiceHelper(context);
        }
        return service.getValueAt(align);
    }

    public int getLineSpacing() {
        if(service == null) {
            service = new HardwareServiceHelper(context);
        }
        return service.getPriority();
    }

    public int getCharSpacing() {
        if(service == null) {
            service = new HardwareServiceHelper(context);
        }
        return service.getCapacity();
    }

    public int setPrintSpeed(int speed) {
        if(service == null) {
            service = new HardwareServiceHelper(context);
        }
        return service.setThreshold(speed);
    }

    public int getPaperWidth() {
        if(service == null) {
            service = new HardwareServiceHelper(context);
        }
        return service.getCursor();
    }

    public int getCutMode() {
        if(service == null) {
            service = new HardwareServiceHelper(context);
        }
        return service.getFlags();
    }

    public int setFontSize(int size) {
        if(service == null) {
            service = new HardwareServiceHelper(context);
        }
        return service.setTimeout(size);
    }

    public int getFontSize() {
        if(service == null) {
            service = new HardwareServiceHelper(context);
        }
        return service.getRetryCount();
    }

    public int setBarcodeHeight(int height) {
        if(service == null) {
            service = new HardwareServiceHelper(context);
        }
        return service.setPower(height);
    }

    public int getBarcodeHeight() {
        if(service == null) {
            service = new HardwareServiceHelper(context);
        }
        return service.getMaxSize();
    }

    public int setBarcodeWidth(int width) {
        if(service == null) {
            service = new HardwareServiceHelper(context);
        }
        return service.setSpeed(width);
    }

    /**
     * Takes a long, unlike the int setters, and returns the helper's boolean.
     */
    public boolean setTimeout(long timeout) {
        if(service == null) {
            service = new HardwareServiceHelper(context);
        }
        return service.setDeadline(timeout);
    }

    public boolean setRegion(int start, int length) {
        if(service == null) {
            service = new HardwareServiceHelper(context);
        }
        return service.setRange(start, length);
    }

    public int setTextEncoding(String charset) {
        if(service == null) {
            service = new HardwareServiceHelper(context);
        }
        return service.selectChannel(charset);
    }

    public int getPrintCount() {
        if (service == null) {
            service = new HardwareServiceHelper(context);
        }
        return service.getRevision();
    }

    /**
     * The listener is stored before forwarding, so it is kept for reconnects whatever
     * registerListener returns.
     */
    public int registerDataListener(HidposListener listener) {
        if (service == null) {
            service = new HardwareServiceHelper(context);
        }
        this.dataListener = listener;
        return service.registerListener(listener);
    }

    /****** 称重接口 ******/
    public boolean isWeightReady() {
        if(service == null) {
            service = new HardwareServiceHelper(context);
        }
        // Returns the helper's isOpened, the same flag init checks before re-registering the
        // weight listener.
        return service.isOpened();
    }

    public boolean isWeightStable() {
        if(service == null) {
            service = new HardwareServiceHelper(context);
        }
        return service.isStarted();
    }

    public String getWeightUnit() {
        if(service == null) {
            service = new HardwareServiceHelper(context);
        }
        return service.getLabel();
    }

    public String getWeightValue() {
        if(service == null) {
            service = new HardwareServiceHelper(context);
        }
        return service.getUid();
    }

    public String getTareValue() {
        if(service == null) {
            service = new HardwareServiceHelper(context);
        }
        return service.getTag();
    }

    public String getZeroValue() {
        if(service == null) {
            service = new HardwareServiceHelper(context);
        }
        return service.getNote();
    }

    public WeightInfo getWeightInfo() {
        if(service == null) {
            service = new HardwareServiceHelper(context);
        }
        return service.getWeightInfo();
    }

    public int getScaleStatus() {
        if(service == null) {
            service = new HardwareServiceHelper(context);
        }
        return service.getCalibration();
    }

    public float getWeightFloat() {
        if(service == null) {
            service = new HardwareServiceHelper(context);
        }
        return service.getScale();
    }

    public boolean isWeightListening() {
        if(service == null) {
            service = new HardwareServiceHelper(context);
        }
        // True only when the helper's getPort returns exactly 1. A result of 0, 2 or any other
        // value gives false.
        return (1 == service.getPort());
    }

    public int getScaleRange() {
        if(service == null) {
            service = new HardwareServiceHelper(context);
        }
        return service.getSampleRate();
    }

    public int getScaleDivision() {
        if(service == null) {
            service = new HardwareServiceHelper(context);
        }
        return service.getBaud();
    }

    public int getScaleMode() {
        if(service == null) {
            service = new HardwareServiceHelper(context);
        }
        return service.getTemperature();
    }

    public int setWeightFilter(float filter){
        if(service == null) {
            service = new HardwareServiceHelper(context);
        }
        return service.setGain(filter);
    }

    /**
     * Both floats go through unchanged, offset first, as the arguments to the helper's
     * setPosition.
     */
    public int setWeightCalibration(float offset, float scale){
        if(service == null) {
            service = new HardwareServiceHelper(context);
        }
        return service.setPosition(offset, scale);
    }

    public int setWeightOption(int type, boolean value){
        if(service == null) {
            service = new HardwareServiceHelper(context);
        }
        return service.configure(type, value);
    }

    public boolean isWeightFlagSet(int flag){
        if(service == null) {
            service = new HardwareServiceHelper(context);
        }
        return service.isSupported(flag);
    }

    public int setWeightUnit(int unit){
        if(service == null) {
            service = new HardwareServiceHelper(context);
        }
        return service.setFilter(unit);
    }

    public int getWeightCount() {
        if(service == null) {
            service = new HardwareServiceHelper(context);
        }
        return service.getLimit();
    }

    public int setWeightRange(int range){
        if(service == null) {
            service = new HardwareServiceHelper(context);
        }
        return service.setIndex(range);
    }

    public int getWeightStatus(){
        if(service == null) {
            service = new HardwareServiceHelper(context);
        }
        return service.getWeightStatus();
    }

    /**
     * Remembers the listener for reconnects, then forwards it to setOptions. Because storing
     * happens first, the listener is kept whatever setOptions returns.
     */
    public int registerWeightListener(WeightListener weightListener) {
        if (service == null) {
            service = new HardwareServiceHelper(context);
        }
        this.weightListener = weightListener;
        return service.setOptions(weightListener);
    }

    /**
     * Clears the remembered listener whichever listener is passed, so a later reconnect
     * re-registers none. The passed listener is then handed to applyOptions.
     */
    public int unregisterWeightListener(WeightListener weightListener) {
        if (service == null) {
            service = new HardwareServiceHelper(context);
        }
        this.weightListener = null;
        return service.applyOptions(weightListener);
    }

    /**
     * 服务连接监听
     */
    public interface ConnectionListener {
        /**
         * 连接状态改变
         */
        void onConnected(boolean isConnected);
    }
}
