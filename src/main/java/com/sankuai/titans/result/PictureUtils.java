/*
 * Picture helpers that first secure permissions and then hand a live activity to a picture taker.
 * Each public method wraps its work in an ActivityConsumer: taking or picking a picture asks only
 * for Storage.read, while saving to a file or cropping asks for Storage and then Camera. After a
 * grant the activity is re-fetched through a WeakReference, and if it is gone, finishing or
 * destroyed, or any permission was denied, the caller only gets onFailure. The taker is chosen by
 * activity type: FragmentPictureTaker for a FragmentActivity and ActivityPictureTaker otherwise.
 */
package com.sankuai.titans.result;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;

import com.sankuai.titans.result.app.picture.ActivityPictureTaker;
import com.sankuai.titans.result.v4.picture.FragmentPictureTaker;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class PictureUtils {

    /**
     * Picture from Camera Functions
     */
    public static void takePicture(final Activity activity, final int requestCode, String explain, final ErrorCallback callback) {
        // Capture waits on the single storage-read request; requestCode, explain and callback go
        // to the taker unchanged.
        requestStoragePermission(activity, explain, callback, new ActivityConsumer() {
            @Override
            public void onReady(Activity activity1) {
                // The dispatch checks the activity handed to the consumer, which is the one
                // re-fetched after the grant, not the method parameter.
                if (activity1 instanceof FragmentActivity) {
                    FragmentPictureTaker taker = new FragmentPictureTaker((FragmentActivity) activity1);
                    taker.takePicture(requestCode, explain, callback);
                } else {
                    ActivityPictureTaker taker = new ActivityPictureTaker(activity1);
                    taker.takePicture(requestCode, explain, callback);
                }
            }
        });
    }

    public static void pickPicture(final Activity activity, final int requestCode, String explain, final ErrorCallback callback) {
        // Same flow as takePicture, ending in pickPicture on the chosen taker.
        requestStoragePermission(activity, explain, callback, new ActivityConsumer() {
            @Override
            public void onReady(Activity activity1) {
                if (activity1 instanceof FragmentActivity) {
                    FragmentPictureTaker taker = new FragmentPictureTaker((FragmentActivity) activity1);
                    taker.pickPicture(requestCode, explain, callback);
                } else {
                    ActivityPictureTaker taker = new ActivityPictureTaker(activity1);
                    taker.pickPicture(requestCode, explain, callback);
                }
            }
        });
    }

    public static void takePictureToFile(final Activity activity,
                                         final int requestCode,
                                         String explain,
                                         final File saveFile,
                                         final ErrorCallback callback) {
        // Storage and Camera are requested in that order, and saveFile reaches the taker only
        // after both are granted.
        requestCameraAndStoragePermission(activity, explain, callback, new ActivityConsumer() {
            @Override
            public void onReady(Activity activity1) {
                if (activity1 instanceof FragmentActivity) {
                    FragmentPictureTaker taker = new FragmentPictureTaker((FragmentActivity) activity1);
                    taker.takePictureToFile(requestCode, explain, saveFile, callback);
                } else {
                    ActivityPictureTaker taker = new ActivityPictureTaker(activity1);
                    taker.takePictureToFile(requestCode, explain, saveFile, callback);
                }
            }
        });
    }

    public static void takeCroppedPicture(final Activity activity,
                                          final int requestCode,
                                          String explain,
                                          final File saveFile,
                                          final int c_width,
                                          final int c_height,
                                          final ErrorCallback callback) {
        // The crop size c_width by c_height is passed through as given; no range is checked here.
        requestCameraAndStoragePermission(activity, explain, callback, new ActivityConsumer() {
            @Override
            public void onReady(Activity activity1) {
                if (activity1 instanceof FragmentActivity) {
                    FragmentPictureTaker taker = new FragmentPictureTaker((FragmentActivity) activity1);
                    taker.takeCroppedPicture(requestCode, explain, saveFile, c_width, c_height, callback);
                } else {
                    ActivityPictureTaker taker = new ActivityPictureTaker(activity1);
                    taker.takeCroppedPicture(requestCode, explain, saveFile, c_width, c_height, callback);
                }
            }
        });
    }

    /**
     * Requests Storage.read through the context path and calls consumer.onReady only when it is
     * granted and the activity is still usable.
     */
    private static void requestStoragePermission(Activity activity, String explain,
                                          final ErrorCallback callback,
                                          final PictureUtils.ActivityConsumer consumer) {

        // The callback below reads the activity only through this reference.
        final WeakReference<Activity> reference = new WeakReference<>(activity);

        PermissionUtils2.requestSinglePermissionDefault(activity, "Storage.read", explain, new PermissionCallback() {
            @Override
            public void onResult(boolean result, int resultCode) {
                // A denial ends in onFailure with no message; the result code is dropped.
                if (!result) {
                    callback.onFailure();
                    return;
                }

                Activity activity = reference.get();
                // Even after a grant the flow fails if the activity was collected, destroyed or
                // finishing in the meantime, so no taker is built on a dead activity.
                if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                    consumer.onReady(activity);
                } else {
                    callback.onFailure();
                }
            }
        });
    }

    private static void requestCameraAndStoragePermission(Activity activity,
                                                   String explain,
                                                   final ErrorCallback callback,
                                                   final PictureUtils.ActivityConsumer consumer ) {

        // Order matters: Storage is asked before Camera, and if Storage is denied, Camera is never
        // asked.
        List<String> permissions = new ArrayList<>();
        permissions.add("Storage");
        permissions.add("Camera");

        final WeakReference<Activity> reference = new WeakReference<>(activity);

        // The batch path stops at the first denial, so the single onFailure below covers a denial
        // of either permission.
        PermissionUtils2.requestAllPermissionsDefault(activity, permissions, explain, new PermissionCallback() {
            @Override
            public void onResult(boolean result, int resultCode) {
                if (!result) {
                    callback.onFailure();
                    return;
                }

                // Same liveness check as in requestStoragePermission before the activity is handed
                // on.
                Activity activity = reference.get();
                if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                    consumer.onReady(activity);
                } else {
                    callback.onFailure();
                }
            }
        });
    }

    /**
     * Continuation run once permissions are granted; it receives the activity re-fetched from the
     * weak reference.
     */
    private interface ActivityConsumer{
        void onReady(Activity activity);
    }

}
