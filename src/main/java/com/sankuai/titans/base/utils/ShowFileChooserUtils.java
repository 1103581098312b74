/*
 * Drives the WebView file chooser in two steps. showFileChooser turns the page's accepted MIME
 * types into photo and video camera intents, wraps them with a gallery or file-picker intent in a
 * system chooser, and starts it for a result. handleActivityResult later turns that result into
 * the Uri array the WebView callback expects. The two share the static captureFile, so they must
 * run in that order, and a second showFileChooser before the result replaces the pending photo
 * target.
 */
package com.sankuai.titans.base.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.annotation.RequiresApi;
import android.support.v4.content.FileProvider;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import com.meituan.android.cipstorage.StorageFileHelper;
import com.sankuai.titans.base.R;
import com.sankuai.titans.base.Titans;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ShowFileChooserUtils {
    /**
     * Photo target of the pending chooser. showFileChooser sets it, and handleActivityResult
     * clears it after handing a captured photo to the callback.
     */
    private static File captureFile;
    public static final String DIR_NAME = "titans";

    /**
     * Passes null to the callback unless the result is RESULT_OK, and WebView reads a null value
     * as a cancelled selection.
     */
    public static void handleActivityResult(ValueCallback<Uri[]> callback, int resultCode, Intent data) {
        Uri[] result = null;
        if (resultCode == Activity.RESULT_OK) {
            // A photo counts only if the camera actually wrote bytes to captureFile; a missing or
            // empty file falls back to the Uris in the returned intent.
            if (captureFile != null && captureFile.exists() && captureFile.length() > 0) {
                result = new Uri[]{Uri.parse("file://" + captureFile.getAbsolutePath())};
                captureFile = null;
            } else {
                ClipData clipData = null;
                String dataString = null;
                // A null data intent throws here and ends in the catch, which reports the error
                // and leaves both values null, so the callback receives null.
                try {
                    clipData = data.getClipData();
                    dataString = data.getDataString();
                } catch (Exception e) {
                    Titans.serviceManager().getStatisticsService().reportError("ShowFileChooserUtils", "handleActivityResult", e);
                    clipData = null;
                    dataString = null;
                }
                // Multiple selections arrive as ClipData items, one Uri each, while a single pick
                // arrives as the data string.
                if (clipData != null) {
                    result = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        result[i] = item.getUri();
                    }
                } else if (dataString != null) {
                    result = new Uri[]{Uri.parse(dataString)};
                }
            }
        }
        callback.onReceiveValue(result);
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    public static boolean showFileChooser(final Activity activity, WebChromeClient.FileChooserParams fileChooserParams) throws Exception {
        captureFile = null;
        int cameraType = 0;
        int acceptTypesNum = 0;

        for (String acceptTypes : fileChooserParams.getAcceptTypes()) {
            for (String acceptType : acceptTypes.split(", ?+")) {

                acceptTypesNum++;
                switch (acceptType) {
                    case "image/*":
                        cameraType |= 1;
                        break;
                    case "video/*":
                        cameraType |= 2;
                        break;
                    case "*/*":
                        cameraType = 1 | 2;
                        break;
                    default:
                        break;
                }
            }
        }
        // An empty accept list also enables both camera options.
        if (fileChooserParams.getAcceptTypes().length == 0) {
            cameraType = 1 | 2;
        }

        Intent imgChooseIntent = null;
        if ((cameraType & 1) != 0) {
            captureFile = createImageFile(activity, System.currentTimeMillis() + ".jpg");
            // If building the intent throws, imgChooseIntent stays null and no photo option is
            // offered.
            try {
                imgChooseIntent = createImageCaptureIntent(activity, captureFile);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Intent videoChooseIntent = null;
        if ((cameraType & 2) != 0) {
            videoChooseIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        }

        List<Intent> cameraIntentList = new ArrayList<>();
        String chooserTitle = null;
        if (imgChooseIntent != null) {
            cameraIntentList.add(imgChooseIntent);
            chooserTitle = activity.getString(R.string.image_chooser);
        }
        if (videoChooseIntent != null) {
            cameraIntentList.add(videoChooseIntent);
            // When both camera intents exist, the video title replaces the image title.
            chooserTitle = activity.getString(R.string.video_chooser);
        }

        Intent[] cameraIntents = cameraIntentList.toArray(new Intent[0]);

        Intent galleryIntent;
        if (fileChooserParams.isCaptureEnabled() && cameraIntents.length == 1 && acceptTypesNum == 1) {
            galleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
            galleryIntent.addCategory(Intent.CATEGORY_OPENABLE);
        } else {
            galleryIntent = fileChooserParams.createIntent();
            chooserTitle = activity.getString(R.string.file_chooser);

        }
        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, galleryIntent);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, chooserTitle);
        // Camera intents go in EXTRA_INITIAL_INTENTS, so the chooser lists them beside the apps
        // that handle the gallery intent.
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents);
        activity.startActivityForResult(chooserIntent, 111);
        return true;
    }

    /**
     * Returns the file in the titans storage directory after creating its parent directories.
     * Returns null if no file is available or the directories cannot be made.
     */
    private static File createImageFile(Context context, String filename) {
        File file = StorageFileHelper.getFile(context, DIR_NAME, filename);
        File parent;
        if (file == null || (parent = file.getParentFile()) == null) {
            return null;
        }
        if (!parent.exists()) {
            boolean result = parent.mkdirs();
            if (!result) {
                return null;
            }
        }
        return file;
    }

    private static Intent createImageCaptureIntent(Context context, File file) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        if (intent.resolveActivity(context.getPackageManager()) != null) {
            Uri photoUri = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                photoUri = FileProvider.getUriForFile(context,
                        context.getPackageName() + ".titans.fileprovider", file);
            } else {
                photoUri = Uri.fromFile(file);
            }
            if (photoUri != null) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            }
        }
        return intent;
    }
}
