/*
 * Declares camera2 CameraManager queries, callbacks and torch control as an interface. Of its
 * methods, only the two openCamera overloads carry the "Camera" token. Availability and torch
 * callbacks each come in three forms: a plain form, a form with a Handler and a form with an
 * Executor.
 */
package com.meituan.android.privacy.interfaces;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;

import java.util.concurrent.Executor;

public interface CameraManagerApi {
    /**
     * Declared non-null but may throw CameraAccessException, so callers can iterate the result
     * without a null check but must catch the checked exception.
     */
    @NonNull String[] getCameraIdList() throws CameraAccessException;
    void registerAvailabilityCallback(@NonNull CameraManager.AvailabilityCallback callback);
    /**
     * The handler is nullable here, while the Executor forms lower down declare their executor
     * non-null.
     */
    void registerAvailabilityCallback(@NonNull CameraManager.AvailabilityCallback callback, @Nullable Handler handler);
    void registerTorchCallback(@NonNull CameraManager.TorchCallback callback);
    void registerTorchCallback(@NonNull CameraManager.TorchCallback callback, @Nullable Handler handler);
    /**
     * Unlike getCameraIdList, the result is marked nullable, so check it before reading any
     * characteristics.
     */
    @Nullable CameraCharacteristics getCameraCharacteristics(@NonNull String cameraId) throws CameraAccessException;

    /* API 21*/
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @RequiresPermission(value = "Camera")
    void openCamera(@NonNull String cameraId,
                    @NonNull CameraDevice.StateCallback callback,
                    @Nullable Handler handler) throws CameraAccessException;

    /* API 28*/
    @RequiresApi(api = Build.VERSION_CODES.P)
    @RequiresPermission(value = "Camera")
    void openCamera(@NonNull String cameraId,
                    @NonNull Executor executor,
                    @NonNull CameraDevice.StateCallback callback) throws CameraAccessException;
    /**
     * Declares no permission token, unlike openCamera, and throws the checked
     * CameraAccessException. The Handler form of openCamera is API 21 and the Executor form is API
     * 28 (P).
     */
    void setTorchMode(@NonNull String cameraId, boolean enabled) throws CameraAccessException;
    /**
     * The Executor forms put the executor first, while the Handler forms above put the handler
     * last, so the argument order differs between the two styles.
     */
    void registerAvailabilityCallback(@NonNull Executor executor,
                                      @NonNull CameraManager.AvailabilityCallback callback);
    void registerTorchCallback(@NonNull Executor executor, @NonNull CameraManager.TorchCallback callback);
}
