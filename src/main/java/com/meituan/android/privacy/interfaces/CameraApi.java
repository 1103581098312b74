/*
 * Wraps the legacy android.hardware.Camera calls as an interface. The type-level
 * RequiresPermission("Camera") puts the token on every method here, including release, lock and
 * the getters. Callback parameters are the framework's nested Camera callback types.
 */
package com.meituan.android.privacy.interfaces;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.IOException;

@RequiresPermission("Camera")
public interface CameraApi {
    void startPreview();

    void startFaceDetection();

    void stopFaceDetection();

    void startSmoothZoom();

    void setZoom(int zoom);

    void setErrorCallback(android.hardware.Camera.ErrorCallback callback);

    boolean enableShutterSound(boolean enabled);

    void setPreviewDisplay(SurfaceHolder holder) throws IOException;

    void setPreviewTexture(SurfaceTexture surfaceTexture) throws IOException;

    void stopPreview();

    void release();

    /**
     * Takes a byte array buffer, which goes with the buffer-based callback that
     * setPreviewCallbackWithBuffer registers.
     */
    void addCallbackBuffer(byte[] callbackBuffer);

    void reconnect() throws IOException;

    void unlock();

    void lock();

    void setOneShotPreviewCallback(android.hardware.Camera.PreviewCallback callback);

    void cancelAutoFocus();

    void autoFocus(android.hardware.Camera.AutoFocusCallback callback);

    /**
     * takePicture and takePictureWithRaw differ only by the postview PictureCallback that sits
     * between raw and jpeg. Raw, postview and jpeg all share one type, so the compiler cannot
     * catch swapped arguments.
     */
    void takePicture(android.hardware.Camera.ShutterCallback shutter, android.hardware.Camera.PictureCallback raw, android.hardware.Camera.PictureCallback jpeg);

    void takePictureWithRaw(android.hardware.Camera.ShutterCallback shutter, android.hardware.Camera.PictureCallback raw, android.hardware.Camera.PictureCallback postview, android.hardware.Camera.PictureCallback jpeg);

    void setParameters(Camera.Parameters params);

    void setPreviewCallback(android.hardware.Camera.PreviewCallback callback);

    void setPreviewCallbackWithBuffer(android.hardware.Camera.PreviewCallback callback);

    Camera.Parameters getParameters();

    /**
     * degrees is a plain int with no range enforced at this level.
     */
    void setDisplayOrientation(int degrees);

    void setFaceDetectionListener(android.hardware.Camera.FaceDetectionListener listener);

    /**
     * getCamera and setCamera expose the Camera object itself, while MediaRecorderApi.setCamera
     * takes this interface rather than a raw Camera.
     */
    Camera getCamera();

    void setCamera(Camera camera);


}
