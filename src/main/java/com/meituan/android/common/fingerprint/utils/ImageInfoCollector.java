/*
 * Builds a MediaHashInfo for up to five external images whose path contains DCIM, oldest modified
 * first. Each image's name, size and capture time in seconds are hashed, and the hash is paired
 * with that time. Errors stop collection early, and the partial list is still returned.
 */
package com.meituan.android.common.fingerprint.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.meituan.android.common.fingerprint.info.HashInfo;
import com.meituan.android.common.fingerprint.info.MediaHashInfo;

import java.util.ArrayList;
import java.util.List;

public class ImageInfoCollector {

    public static MediaHashInfo collectImageInfo(Context context){
        int count = 0;
        List<HashInfo> hashInfos = new ArrayList<>();
        Cursor cursor = null;
        try {
            String[] columns = { MediaStore.Images.ImageColumns._ID, MediaStore.Images.ImageColumns.DISPLAY_NAME,MediaStore.Images.ImageColumns.DATA,
                    MediaStore.Images.ImageColumns.SIZE,MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,MediaStore.Images.ImageColumns.BUCKET_ID,
                    MediaStore.Images.ImageColumns.DATE_TAKEN,MediaStore.Images.ImageColumns.DESCRIPTION,MediaStore.Images.ImageColumns.LATITUDE,MediaStore.Images.ImageColumns.LONGITUDE,
                    MediaStore.Images.ImageColumns.ORIENTATION };
            // Matches DCIM anywhere in the file path as a substring, and SQLite LIKE ignores ASCII
            // case, so any folder path containing it qualifies.
            String where = MediaStore.Images.ImageColumns.DATA + " LIKE \"%DCIM%\"";
            Uri imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            // Rows are sorted by modification time, with the row limit carried in the sort-order
            // string, while the hash below uses the capture time instead.
            cursor = context.getContentResolver().query(imageUri, columns, where,
                    null, MediaStore.Images.ImageColumns.DATE_MODIFIED +  " asc limit 5");
            if(cursor != null && cursor.getCount() > 0) {
                // Row count is read before the loop, so a failing row can leave it larger than the
                // hash list.
                count = cursor.getCount();
                cursor.moveToFirst();
                do{
                    String name = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME));
                    long size = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.SIZE));
                    // DATE_TAKEN is in milliseconds; integer division drops them, so 1500000000123
                    // becomes 1500000000, and the hash and HashInfo share this value.
                    long dateTaken = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_TAKEN)) / 1000;
                    String hash = DigestUtils2.md5(name + size + dateTaken);
                    hashInfos.add(new HashInfo(hash, dateTaken));
                }while(cursor.moveToNext());
            }
        }catch (Throwable t){
            // collection is best effort; whatever was gathered so far is returned
        }finally {
            if(cursor != null && !cursor.isClosed()){
                cursor.close();
            }
        }
        return new MediaHashInfo(hashInfos,count);
    }
}
