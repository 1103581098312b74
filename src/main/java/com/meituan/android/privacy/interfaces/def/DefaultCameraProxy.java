package com.meituan.android.privacy.interfaces.def;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import com.meituan.android.privacy.interfaces.CameraApi;

import java.io.IOException;

/**
 * Wraps an android.hardware.Camera handed in through setCamera. Until one is set, calls do
 * nothing, getParameters and getCamera give null and enableShutterSound gives false.
 */
public class DefaultCameraProxy implements CameraApi {

    private Camera camera;

    @Override
    public void startPreview() {
        if (camera != null) {
            camera.startPreview();
        }
    }

    @Override
    public void startFaceDetection() {
        if (camera != null) {
            camera.startFaceDetection();
        }
    }

    @Override
    public void stopFaceDetection() {
        if (camera != null) {
            camera.stopFaceDetection();
        }
    }

    /**
     * Zooms smoothly to the largest zoom the camera supports.
     */
    @Override
    public void startSmoothZoom() {
        if (camera != null) {
            camera.startSmoothZoom(camera.getParameters().getMaxZoom());
        }
    }

    @Override
    public void setZoom(int zoom) {
        if (camera != null) {
            Camera.Parameters params = camera.getParameters();
            params.setZoom(zoom);
            camera.setParameters(params);
        }
    }

    @Override
    public void setErrorCallback(Camera.ErrorCallback callback) {
        if (camera != null) {
            camera.setErrorCallback(callback);
        }
    }

    @Override
    public boolean enableShutterSound(boolean enabled) {
        return camera != null && camera.enableShutterSound(enabled);
    }

    @Override
    public void setPreviewDisplay(SurfaceHolder holder) throws IOException {
        if (camera != null) {
            camera.setPreviewDisplay(holder);
        }
    }

    @Override
    public void setPreviewTexture(SurfaceTexture surfaceTexture) throws IOException {
        if (camera != null) {
            camera.setPreviewTexture(surfaceTexture);
        }
    }

    @Override
    public void stopPreview() {
        if (camera != null) {
            camera.stopPreview();
        }
    }

    /**
     * Releases the camera; the proxy holds none afterwards.
     */
    @Override
    public void release() {
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    @Override
    public void addCallbackBuffer(byte[] callbackBuffer) {
        if (camera != null) {
            camera.addCallbackBuffer(callbackBuffer);
        }
    }

    @Override
    public void reconnect() throws IOException {
        if (camera != null) {
            camera.reconnect();
        }
    }

    @Override
    public void unlock() {
        if (camera != null) {
            camera.unlock();
        }
    }

    @Override
    public void lock() {
        if (camera != null) {
            camera.lock();
        }
    }

    @Override
    public void setOneShotPreviewCallback(Camera.PreviewCallback callback) {
        if (camera != null) {
            camera.setOneShotPreviewCallback(callback);
        }
    }

    @Override
    public void cancelAutoFocus() {
        if (camera != null) {
            camera.cancelAutoFocus();
        }
    }

    @Override
    public void autoFocus(Camera.AutoFocusCallback callback) {
        if (camera != null) {
            camera.autoFocus(callback);
        }
    }

    @Override
    public void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
        if (camera != null) {
            camera.takePicture(shutter, raw, jpeg);
        }
    }

    @Override
    public void takePictureWithRaw(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback postview, Camera.PictureCallback jpeg) {
        if (camera != null) {
            camera.takePicture(shutter, raw, postview, jpeg);
        }
    }

    @Override
    public void setParameters(Camera.Parameters params) {
        if (camera != null) {
            camera.setParameters(params);
        }
    }

    @Override
    public void setPreviewCallback(Camera.PreviewCallback callback) {
        if (camera != null) {
            camera.setPreviewCallback(callback);
        }
    }

    @Override
    public void setPreviewCallbackWithBuffer(Camera.PreviewCallback callback) {
        if (camera != null) {
            camera.setPreviewCallbackWithBuffer(callback);
        }
    }

    @Override
    public Camera.Parameters getParameters() {
        return camera == null ? null : camera.getParameters();
    }

    @Override
    public void setDisplayOrientation(int degrees) {
        if (camera != null) {
            camera.setDisplayOrientation(degrees);
        }
    }

    @Override
    public void setFaceDetectionListener(Camera.FaceDetectionListener listener) {
        if (camera != null) {
            camera.setFaceDetectionListener(listener);
        }
    }

    @Override
    public Camera getCamera() {
        return camera;
    }

    @Override
    public void setCamera(Camera camera) {
        this.camera = camera;
    }
}
