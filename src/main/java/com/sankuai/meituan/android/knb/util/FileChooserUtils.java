/*
 * Connects a WebView file-input request to Android pickers and returns the picked files to the
 * page. showFileChooser and showFileChooserLegacy start a chooser activity through the JsHandler2.
 * handleFileChooserResult turns an activity result into the Uri array for the WebView callback.
 * The static cameraImageFile is the only state the calls share: showFileChooser sets it, and
 * handleFileChooserResult clears it after a successful photo result.
 */
package com.sankuai.meituan.android.knb.util;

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

import com.dianping.titans.js.JsHandler2;
import com.dianping.titans.service.TitansFileUtils;
import com.dianping.titans.utils.ExceptionReporter;
import com.sankuai.meituan.android.knb.R;

import java.io.File;
import java.util.ArrayList;

public class FileChooserUtils {
    private static final String TAG = "ShowFileChooserUtils";
    /**
     * 拍照时的文件
     */
    private static File cameraImageFile;

    /**
     * Calls onReceiveValue once at the end. results stays null when resultCode is not RESULT_OK or
     * nothing usable came back, so the callback then receives null.
     */
    public static void handleFileChooserResult(ValueCallback<Uri[]> mUploadMessage, int resultCode, Intent data) {
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            // 1.如果是拍照则使用拍照的uri
            if (cameraImageFile != null && cameraImageFile.exists() && cameraImageFile.length() > 0) {
                results = new Uri[]{Uri.parse("file://" + cameraImageFile.getAbsolutePath())};
                // Cleared so that a later result does not reuse this photo.
                cameraImageFile = null;
            } else {
                ClipData clipData = null;
                String dataString = null;
                try {
                    clipData = data.getClipData();
                    dataString = data.getDataString();
                } catch (Exception e) {
                    clipData = null;
                }
                // A multi-selection yields one Uri per ClipData item, in order. When there is no
                // ClipData, the single data string is used.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item path = clipData.getItemAt(i);
                        results[i] = path.getUri();
                    }
                } else if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
        }

        mUploadMessage.onReceiveValue(results);
    }

    /**
     * Wraps the WebView's own intent for the accept types in a titled chooser and starts it with
     * request code 3. A failure to start is reported and not rethrown.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static void showFileChooserLegacy(JsHandler2 jsHandler, WebChromeClient.FileChooserParams fileChooserParams) {
        Intent i = fileChooserParams.createIntent();
        try {
            jsHandler.startActivityForResult(Intent.createChooser(i, jsHandler.getContext().getString(R.string.file_chooser)), 3);
        } catch (Exception e) {
            ExceptionReporter.report("ShowFileChooserUtils_showFileChooserImplOri", jsHandler.getUrl(), e);
        }
    }

    /**
     * Builds a chooser whose main entry is a content picker and whose extra entries are camera
     * and/or video capture, chosen from the accept types. Returns true once the activity starts
     * with request code 4, and false if starting it throws.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static boolean showFileChooser(JsHandler2 jsHandler, WebChromeClient.FileChooserParams fileChooserParams) {
        // Detect if accept attribute wants images, video, both, or unspecified
        cameraImageFile = null;
        String[] types = fileChooserParams.getAcceptTypes();
        // This loop sums up the number of types that the user has indicated for accept,
        // and detects whether images and/or video are wanted.
        boolean wantsImages = false;
        boolean wantsVideo = false;
        int len = 0;
        for (String type : types) {
            for (String acceptCommaSep : type.split(", ?+")) {
                len++;
                switch (acceptCommaSep) {
                    case "image/*":
                        wantsImages = true;
                        break;
                    case "video/*":
                        wantsVideo = true;
                        break;
                    case "*/*":
                        wantsImages = true;
                        wantsVideo = true;
                        break;
                }
            }
        }
        // If they can accept nothing specific, assume they can take anything.
        if (fileChooserParams.getAcceptTypes().length == 0) {
            wantsImages = true;
            wantsVideo = true;
        }
        Intent imageIntent = null;
        if (wantsImages) {
            // The photo target is a cache file named from the current time in milliseconds plus
            // .jpg. It is set before the intent is built.
            cameraImageFile = TitansFileUtils.getCacheFile(jsHandler.getContext(), System.currentTimeMillis() + ".jpg");
            try {
                // If building the capture intent throws, imageIntent stays null and no camera
                // entry is offered, but cameraImageFile stays set.
                imageIntent = createImageCaptureIntent(jsHandler.getContext(), cameraImageFile);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Intent videoIntent = null;
        if (wantsVideo) {
            videoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        }
        Intent chooserIntent = null;
        String chooserTitle = null;
        ArrayList<Intent> intentArrayList = new ArrayList<>();
        if (imageIntent != null) {
            intentArrayList.add(imageIntent);
            chooserTitle = jsHandler.getContext().getString(R.string.image_chooser);
        }
        if (videoIntent != null) {
            intentArrayList.add(videoIntent);
            // When both capture intents exist, the video title replaces the image title.
            chooserTitle = jsHandler.getContext().getString(R.string.video_chooser);
        }
        Intent[] extraIntents = intentArrayList.toArray(new Intent[0]);
        Intent getContentIntent = null;
        if (fileChooserParams.isCaptureEnabled() && extraIntents.length == 1 && len == 1) {
            // Capture requested for a single type: offer the capture intent next to a plain GET_CONTENT picker.
            getContentIntent = new Intent(Intent.ACTION_GET_CONTENT);
            getContentIntent.addCategory(Intent.CATEGORY_OPENABLE);
        } else {
            getContentIntent = fileChooserParams.createIntent();
            chooserTitle = jsHandler.getContext().getString(R.string.file_chooser);
        }
        chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, getContentIntent);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, chooserTitle);
        // The capture intents are listed ahead of the apps that handle getContentIntent. In the
        // capture branch the title remains image_chooser or video_chooser.
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, extraIntents);
        try {
            jsHandler.startActivityForResult(chooserIntent, 4);
            return true;
        } catch (Exception e) {
            ExceptionReporter.report("ShowFileChooserUtils_showFileChooserImplNew", jsHandler.getUrl(), e);
            return false;
        }
    }

    /**
     * Returns the intent even when no camera app resolves it. EXTRA_OUTPUT is added only when one
     * does, so the photo is written to file.
     */
    private static Intent createImageCaptureIntent(Context context, File file) {
        Intent takeImageIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takeImageIntent.resolveActivity(context.getPackageManager()) != null) {
            Uri photoURI = null;
            if (Build.VERSION.SDK_INT >= 24) {//7.0以后（包括7.0）
                photoURI = FileProvider.getUriForFile(context, context.getPackageName() + ".titans.fileprovider", file);
            } else {
                photoURI = Uri.fromFile(file);
            }
            if (photoURI != null) {
                takeImageIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            }
        }
        return takeImageIntent;
    }
}
