/*
 * Shrinks a bitmap to a fixed square and JPEG-encodes it, then hands the bytes to
 * PageDataProvider.uploadAvatar. The caller's callback is wrapped in AvatarUploadCallback, so the
 * stored user is updated before the caller receives the new URL.
 */
package com.meituan.passport.addifun.information;

import android.graphics.Bitmap;
import android.support.v4.app.FragmentActivity;

import com.meituan.passport.converter.Callback2;
import com.meituan.passport.utils.PageDataProvider;
import com.meituan.passport.utils.ThemeColors;

import java.io.ByteArrayOutputStream;

public class AvatarUploader {
    /**
     * 上传头像
     */
    public static void uploadAvatar(final Callback2<String> callback, FragmentActivity activity, Bitmap srcBitmap){
        // If any argument is null, the method returns silently and the callback is never called.
        if(callback == null || activity == null || srcBitmap == null){
            return ;
        }
        Bitmap bitMap;
        int size = ThemeColors.dp2px(activity,120.0F);
        // Both sides are set to 120 dp converted to pixels, so a non-square source is stretched
        // rather than cropped.
        bitMap = Bitmap.createScaledBitmap(srcBitmap, size, size, false);

        ByteArrayOutputStream os = new ByteArrayOutputStream();
        bitMap.compress(Bitmap.CompressFormat.JPEG, 75, os);
        PageDataProvider.uploadAvatar(AvatarUploadCallback.of(activity,callback),activity,os.toByteArray());
    }
}
