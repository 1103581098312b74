package com.sankuai.erp.component.vision.code.core;

import android.content.Context;
import android.hardware.Camera;
import android.os.Build;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.RelativeLayout;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A camera preview with a scan frame over it. startCamera shows the preview, startSpot asks for
 * frames and hands each one to processData (on a worker thread) until a code is read, which goes
 * to the Delegate on the main thread; one read stops spotting until startSpot is called again.
 */
public abstract class QRCodeView extends RelativeLayout implements Camera.PreviewCallback, SurfaceHolder.Callback {

    /**
     * Zoom applied on models outside the black list, in percent of the camera's largest zoom.
     */
    private static final int ZOOM_PERCENT = 20;

    private final SurfaceView mPreview;
    private final ScanBoxView mScanBoxView;
    private final ExecutorService mDecoder = Executors.newSingleThreadExecutor();
    private Camera mCamera;
    private Delegate mDelegate;
    private boolean mSurfaceReady;
    private volatile boolean mSpotAble;
    private volatile boolean mDecoding;
    private String mZoomModelBlackList;

    public QRCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPreview = new SurfaceView(context);
        mPreview.getHolder().addCallback(this);
        mScanBoxView = new ScanBoxView(context);
        addView(mPreview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(mScanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return mScanBoxView;
    }

    /**
     * Models (Build.MODEL, comma separated) whose camera reads codes badly when zoomed; null or
     * empty zooms on every model.
     */
    public void setZoomModelBlackList(String models) {
        mZoomModelBlackList = models;
    }

    /**
     * Opens the back camera and shows the preview; the Delegate hears of a failure.
     */
    public void startCamera() {
        if (mCamera != null) {
            return;
        }
        try {
            mCamera = Camera.open();
        } catch (Exception e) {
            mCamera = null;
        }
        if (mCamera == null) {
            if (mDelegate != null) {
                mDelegate.onScanQRCodeOpenCameraError();
            }
            return;
        }
        applyZoom();
        if (mSurfaceReady) {
            startPreview();
        }
    }

    public void stopCamera() {
        stopSpot();
        if (mCamera != null) {
            try {
                mCamera.setPreviewCallback(null);
                mCamera.stopPreview();
                mCamera.release();
            } catch (Exception ignored) {
                // the camera is already gone
            }
            mCamera = null;
        }
    }

    public void startSpot() {
        mSpotAble = true;
        if (mCamera == null) {
            startCamera();
        }
        if (mCamera != null) {
            mCamera.setOneShotPreviewCallback(this);
        }
    }

    public void stopSpot() {
        mSpotAble = false;
        if (mCamera != null) {
            mCamera.setOneShotPreviewCallback(null);
        }
    }

    /**
     * Camera on, frame shown, reading.
     */
    public void startScan() {
        startCamera();
        mScanBoxView.setShowRect(true);
        startSpot();
    }

    /**
     * Reading paused; the preview stays.
     */
    public void stopScan() {
        stopSpot();
    }

    public void openFlashlight() {
        setTorch(Camera.Parameters.FLASH_MODE_TORCH);
    }

    public void closeFlashlight() {
        setTorch(Camera.Parameters.FLASH_MODE_OFF);
    }

    /**
     * Releases the camera and the decoding thread; the view is not used afterwards.
     */
    public void destroy() {
        stopCamera();
        mDelegate = null;
        mDecoder.shutdownNow();
    }

    /**
     * Same as {@link #destroy()}.
     */
    public void release() {
        destroy();
    }

    /**
     * The text of a code found in the frame's scan area, null when there is none.
     */
    protected abstract String processData(byte[] data, int width, int height, int left, int top, int side);

    @Override
    public void onPreviewFrame(final byte[] data, Camera camera) {
        if (!mSpotAble || mDecoding || data == null || camera == null) {
            return;
        }
        final Camera.Size size;
        try {
            size = camera.getParameters().getPreviewSize();
        } catch (Exception e) {
            return;
        }
        // the frame's scan area, scaled from view to preview coordinates
        android.graphics.Rect frame = mScanBoxView.getFramingRect();
        int viewWidth = Math.max(1, getWidth());
        int viewHeight = Math.max(1, getHeight());
        final int side = Math.max(1, Math.min(Math.min(size.width, size.height), frame.width() * size.width / viewWidth));
        final int left = Math.max(0, Math.min(size.width - side, frame.left * size.width / viewWidth));
        final int top = Math.max(0, Math.min(size.height - side, frame.top * size.height / viewHeight));
        mDecoding = true;
        try {
            mDecoder.execute(() -> {
                String result = null;
                try {
                    result = processData(data, size.width, size.height, left, top, side);
                } catch (Exception ignored) {
                    // an unreadable frame: try the next one
                }
                final String text = result;
                post(() -> onDecoded(text));
            });
        } catch (Exception e) {
            mDecoding = false;
        }
    }

    private void onDecoded(String result) {
        mDecoding = false;
        if (!mSpotAble) {
            return;
        }
        if (result == null || result.isEmpty()) {
            if (mCamera != null) {
                mCamera.setOneShotPreviewCallback(this);
            }
            return;
        }
        mSpotAble = false;
        if (mDelegate != null) {
            mDelegate.onScanQRCodeSuccess(result);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mSurfaceReady = true;
        if (mCamera != null) {
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mSurfaceReady = false;
        if (mCamera != null) {
            mCamera.stopPreview();
        }
    }

    private void startPreview() {
        try {
            mCamera.setPreviewDisplay(mPreview.getHolder());
            mCamera.setDisplayOrientation(90);
            mCamera.startPreview();
            if (mSpotAble) {
                mCamera.setOneShotPreviewCallback(this);
            }
        } catch (Exception e) {
            if (mDelegate != null) {
                mDelegate.onScanQRCodeOpenCameraError();
            }
        }
    }

    private void applyZoom() {
        if (mZoomModelBlackList != null && Build.MODEL != null) {
            for (String model : mZoomModelBlackList.split(",")) {
                if (model.trim().equalsIgnoreCase(Build.MODEL)) {
                    return;
                }
            }
        }
        try {
            Camera.Parameters parameters = mCamera.getParameters();
            if (parameters.isZoomSupported()) {
                parameters.setZoom(parameters.getMaxZoom() * ZOOM_PERCENT / 100);
                mCamera.setParameters(parameters);
            }
        } catch (Exception ignored) {
            // zoom is only a help
        }
    }

    private void setTorch(String mode) {
        if (mCamera == null) {
            return;
        }
        try {
            Camera.Parameters parameters = mCamera.getParameters();
            parameters.setFlashMode(mode);
            mCamera.setParameters(parameters);
        } catch (Exception ignored) {
            // no flash on this camera
        }
    }

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onScanQRCodeOpenCameraError();
    }
}
