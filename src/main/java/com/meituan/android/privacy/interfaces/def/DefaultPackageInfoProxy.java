package com.meituan.android.privacy.interfaces.def;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;

import com.meituan.android.privacy.interfaces.CameraManagerApi;

import java.util.concurrent.Executor;

/**
 * Wraps the camera2 CameraManager. Without a manager the id list is empty, characteristics are
 * null, registrations are dropped and opening a camera fails with CameraAccessException.
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class DefaultPackageInfoProxy extends BasePrivacyProxy implements CameraManagerApi {

    private CameraManager cameraManager;

    public DefaultPackageInfoProxy(Context context, String proxyClass) {
        super(context, proxyClass);
        if (customDiscountParam != null) {
            try {
                cameraManager = (CameraManager) customDiscountParam.getSystemService(Context.CAMERA_SERVICE);
            } catch (Exception e) {
                // the manager stays null when the service cannot be obtained
            }
        }
    }

    private CameraManager requireManager() throws CameraAccessException {
        if (cameraManager == null) {
            throw new CameraAccessException(CameraAccessException.CAMERA_ERROR, "no camera service");
        }
        return cameraManager;
    }

    @NonNull
    @Override
    public String[] getCameraIdList() throws CameraAccessException {
        return cameraManager == null ? new String[0] : cameraManager.getCameraIdList();
    }

    @Override
    public void registerAvailabilityCallback(@NonNull CameraManager.AvailabilityCallback callback) {
        registerAvailabilityCallback(callback, null);
    }

    @Override
    public void registerAvailabilityCallback(@NonNull CameraManager.AvailabilityCallback callback, @Nullable Handler handler) {
        if (cameraManager != null) {
            cameraManager.registerAvailabilityCallback(callback, handler);
        }
    }

    @Override
    public void registerTorchCallback(@NonNull CameraManager.TorchCallback callback) {
        registerTorchCallback(callback, null);
    }

    @Override
    public void registerTorchCallback(@NonNull CameraManager.TorchCallback callback, @Nullable Handler handler) {
        if (cameraManager != null) {
            cameraManager.registerTorchCallback(callback, handler);
        }
    }

    @Nullable
    @Override
    public CameraCharacteristics getCameraCharacteristics(@NonNull String cameraId) throws CameraAccessException {
        return cameraManager == null ? null : cameraManager.getCameraCharacteristics(cameraId);
    }

    @SuppressLint("MissingPermission")
    @Override
    public void openCamera(@NonNull String cameraId, @NonNull CameraDevice.StateCallback callback, @Nullable Handler handler) throws CameraAccessException {
        requireManager().openCamera(cameraId, callback, handler);
    }

    @SuppressLint("MissingPermission")
    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public void openCamera(@NonNull String cameraId, @NonNull Executor executor, @NonNull CameraDevice.StateCallback callback) throws CameraAccessException {
        requireManager().openCamera(cameraId, executor, callback);
    }

    @Override
    public void setTorchMode(@NonNull String cameraId, boolean enabled) throws CameraAccessException {
        requireManager().setTorchMode(cameraId, enabled);
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public void registerAvailabilityCallback(@NonNull Executor executor, @NonNull CameraManager.AvailabilityCallback callback) {
        if (cameraManager != null) {
            cameraManager.registerAvailabilityCallback(executor, callback);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public void registerTorchCallback(@NonNull Executor executor, @NonNull CameraManager.TorchCallback callback) {
        if (cameraManager != null) {
            cameraManager.registerTorchCallback(executor, callback);
        }
    }
}
