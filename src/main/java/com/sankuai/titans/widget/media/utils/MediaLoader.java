/*
 * Reads media from MediaStore for a picker. loadBuckets yields a single synthetic bucket whose id
 * is ALL_BUCKETS. loadMedia queries one page of images, videos or both on a TaskExecutor worker,
 * filters each row by size, duration, existence and file suffix, and builds MediaItem objects.
 * queryMediaByPath looks up the rows for one exact path. Every result goes through notifyBuckets
 * or notifyMedia, which post the callback to the main thread, so callers always receive results
 * later, even from loadBuckets.
 */
package com.sankuai.titans.widget.media.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.sankuai.titans.result.util.ContentUtils;
import com.sankuai.titans.widget.R;
import com.sankuai.titans.widget.WidgetUtils;
import com.sankuai.titans.widget.media.entity.MediaBucket;
import com.sankuai.titans.widget.media.entity.MediaItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MediaLoader {

    private static final String[] BUCKET_PROJECTION = new String[]{
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
    private static final String[] BUCKET_PROJECTION_COPY = new String[]{
            MediaStore.Video.Media.BUCKET_ID,
            MediaStore.Video.Media.BUCKET_DISPLAY_NAME};
    /**
     * Columns for image-only queries; loadMedia reads _ID, DATA, BUCKET_ID, SIZE and MIME_TYPE by
     * name with getColumnIndexOrThrow, so each of them must stay here.
     */
    private static final String[] IMAGE_PROJECTION = {
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.MIME_TYPE};
    /**
     * Also used for mixed image and video queries, because video rows need DURATION; the other
     * entries are column names shared by both tables.
     */
    private static final String[] VIDEO_PROJECTION = {
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Video.Media.DURATION,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.MIME_TYPE
    };
    /**
     * Bucket id that means no bucket filter; loadMedia compares bucketId with it using
     * TextUtils.equals.
     */
    public static final String ALL_BUCKETS = "ALL";
    /**
     * Rows per page; loadMedia turns this into LIMIT pageNum*PAGE_SIZE,PAGE_SIZE.
     */
    public static final int PAGE_SIZE = 8;

    /**
     * Builds only the ALL_BUCKETS entry, and its label depends on the flags, with isAll taking
     * precedence over isVideo. No query runs here, but the list is still delivered through a
     * main-thread post.
     */
    public static void loadBuckets(Context context, final boolean isAll, final boolean isVideo, final BucketCallback callback) {
        context = context.getApplicationContext();
        List<MediaBucket> itemList = new ArrayList<>();
        MediaBucket allMediaBuck = new MediaBucket();
        if (isAll) {
            allMediaBuck.setName(context.getString(R.string.__picker_all_image_and_video));
        } else {
            if (isVideo) {
                allMediaBuck.setName(context.getString(R.string.__picker_all_video));
            } else {
                allMediaBuck.setName(context.getString(R.string.__picker_all_image));
            }
        }

        allMediaBuck.setId(ALL_BUCKETS);
        itemList.add(0, allMediaBuck);
        notifyBuckets(callback, itemList);
    }

    /**
     * Returns at once; the page is queried and filtered on a worker thread and handed to callback
     * on the main thread. Filters run after the LIMIT, so a page can hold fewer than PAGE_SIZE
     * items while later pages still contain media.
     */
    public static void loadMedia(Context context, final String bucketId,
                                 final boolean isAll,
                                 final boolean isVideo,
                                 final boolean includeGif,
                                 final int pageNum,
                                 final long durationMsMax,
                                 final long durationMsMin,
                                 final long sizeBytesMax,
                                 final String excludeSuffixes,
                                 final String includeSuffixes,
                                 final String providerAuthority,
                                 final MediaItemCallback callback) {
        // Only the application context is captured by the background task, never the caller's
        // context.
        context = context.getApplicationContext();
        final Context finalContext = context;
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                List<MediaItem> mediaItemList = new ArrayList<>();

                StringBuilder selection = new StringBuilder();
                List<String> selectionArgs = new ArrayList<>();
                Uri queryUri;
                String[] projection;
                if (isAll) {
                    // Mixed mode queries the Files table limited to media_type 1 and 3, the
                    // MediaStore image and video types. GIFs are dropped by MIME type unless
                    // includeGif is set.
                    queryUri = MediaStore.Files.getContentUri("external");
                    projection = VIDEO_PROJECTION;
                    selection.append("media_type in (1,3)");
                    if (!includeGif) {
                        selection.append(" AND ");
                        selection.append(MediaStore.Files.FileColumns.MIME_TYPE);
                        selection.append("!=");
                        selection.append("'image/gif'");
                    }
                    if (!TextUtils.equals(ALL_BUCKETS, bucketId)) {
                        selection.append(" AND ");
                        selection.append(MediaStore.Images.ImageColumns.BUCKET_ID);
                        selection.append("=?");
                        selectionArgs.add(bucketId);
                    }
                } else if (isVideo) {
                    // Video mode ignores includeGif; only the bucket clause can be added.
                    queryUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    projection = VIDEO_PROJECTION;
                    if (!TextUtils.equals(ALL_BUCKETS, bucketId)) {
                        if (selection.length() > 0) {
                            selection.append(" AND ");
                        }
                        selection.append(MediaStore.Images.ImageColumns.BUCKET_ID);
                        selection.append("=?");
                        selectionArgs.add(bucketId);
                    }
                } else {
                    queryUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    projection = IMAGE_PROJECTION;
                    // In image mode the GIF clause may be the first clause, so the bucket clause
                    // checks the length before adding " AND ".
                    if (!includeGif) {
                        selection.append(MediaStore.Images.ImageColumns.MIME_TYPE);
                        selection.append("!=");
                        selection.append("'image/gif'");
                    }
                    if (!TextUtils.equals(ALL_BUCKETS, bucketId)) {
                        if (selection.length() > 0) {
                            selection.append(" AND ");
                        }
                        selection.append(MediaStore.Images.ImageColumns.BUCKET_ID);
                        selection.append("=?");
                        selectionArgs.add(bucketId);
                    }
                }

                // Paging is carried in the sort order string. For example, pageNum 2 yields "LIMIT
                // 16,8", which is rows 17 to 24 in newest-modified-first order. Display name and
                // the unique _ID break ties, so the row order is fully fixed across pages.
                String sortOrder = MediaStore.Images.ImageColumns.DATE_MODIFIED + " DESC," + MediaStore.Images.ImageColumns.DISPLAY_NAME + " DESC"
                        + "," + MediaStore.Images.ImageColumns._ID + " DESC LIMIT " + (pageNum * PAGE_SIZE) + "," + PAGE_SIZE;
                Cursor data = null;

                try {
                    // Selection args are passed as null when no bucket clause was added.
                    data = ContentUtils.getContentResolver(finalContext, providerAuthority).query(queryUri, projection, selection.toString(),
                            selectionArgs.isEmpty() ? null : selectionArgs.toArray(new String[0]), sortOrder);
                    // A null or empty cursor still delivers an empty list.
                    if (data == null || data.getCount() == 0) {
                        notifyMedia(callback, mediaItemList);
                        return;
                    }
                    if (data.moveToFirst()) {
                        do {
                            int size = data.getInt(data.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE));
                            // Inside this do-while, continue jumps to moveToNext, so a skipped row
                            // just advances the cursor. Rows whose SIZE is below 1 are skipped.
                            if (size < 1) {
                                continue;
                            }
                            int type;
                            long durationMs = 0;
                            String mimeType = data.getString(data.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE));
                            // Type 2 marks video; every other row, including one with a null MIME
                            // type, gets type 1.
                            if (mimeType != null && mimeType.startsWith("video")) {
                                type = 2;
                                long duration = data.getLong(data.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
                                // Both limits are multiplied by 1000 before they are compared with
                                // DURATION. For example, durationMsMin 3 and durationMsMax 15 keep
                                // a duration of 5000 and drop 2000 and 20000. A max of 0 or less
                                // removes the upper bound.
                                if (duration < durationMsMin * 1000 || (durationMsMax > 0 && duration > durationMsMax * 1000)) {
                                    continue;
                                }
                                durationMs = duration;
                            } else {
                                type = 1;
                            }
                            String imagePath = data.getString(data.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                            // Rows whose DATA path WidgetUtils.fileExists rejects are skipped.
                            if (!WidgetUtils.fileExists(imagePath)) {
                                continue;
                            }

                            // The limit is checked against the file's length on disk, not against
                            // the SIZE column; a value of 0 or less disables it.
                            if (sizeBytesMax > 0) {
                                File file = new File(imagePath);
                                if (file.length() > sizeBytesMax) {
                                    continue;
                                }
                            }
                            // The suffix is the text after the last dot in the whole path; a path
                            // with no dot, or one ending in a dot, has no suffix and is kept.
                            // Matching is a case-insensitive substring test on the whole list
                            // string, so "jpeg,png" also excludes the suffixes "jp" and "pn".
                            if (!TextUtils.isEmpty(excludeSuffixes)) {
                                String suffix = "";
                                int index = imagePath.lastIndexOf(".");
                                if (index >= 0 && (index + 1) != imagePath.length()) {
                                    suffix = imagePath.substring(index + 1);
                                }

                                if (!TextUtils.isEmpty(suffix)) {
                                    String lowerCaseExcludeSuffixes = excludeSuffixes.toLowerCase();
                                    if (lowerCaseExcludeSuffixes.contains(suffix.toLowerCase())) {
                                        continue;
                                    }
                                }
                            }
                            // Unlike the exclude list, a path with no suffix is dropped when
                            // includeSuffixes is set; the same substring test decides the rest.
                            if (!TextUtils.isEmpty(includeSuffixes)) {
                                String suffix = "";
                                int index = imagePath.lastIndexOf(".");
                                if (index >= 0 && (index + 1) != imagePath.length()) {
                                    suffix = imagePath.substring(index + 1);
                                }
                                if (TextUtils.isEmpty(suffix)) {
                                    continue;
                                } else {
                                    String lowerCaseIncludeSuffix = includeSuffixes.toLowerCase();
                                    if (lowerCaseIncludeSuffix.contains(suffix.toLowerCase())) {
                                    } else {
                                        continue;
                                    }
                                }
                            }

                            // durationMs stays 0 for images; only video rows that passed the
                            // duration check carry their DURATION.
                            int imageId = data.getInt(data.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
                            String imageBucketId = data.getString(data.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID));
                            MediaItem mediaItem = new MediaItem(imageId, imagePath, type, durationMs, imageBucketId);
                            mediaItemList.add(mediaItem);
                        } while (data.moveToNext());
                    }
                    notifyMedia(callback, mediaItemList);
                } catch (Exception e) {
                    notifyMedia(callback, mediaItemList);
                } finally {
                    if (data != null) {
                        data.close();
                    }
                }
            }
        });
    }

    /**
     * Finds rows whose DATA equals imagePath exactly, in the video or image table chosen by
     * isVideo, and delivers them to callback on the main thread. The type comes from isVideo, the
     * duration is always 0, and only the SIZE check filters rows.
     */
    public static void queryMediaByPath(Context context, final String imagePath, final String providerAuthority, final boolean isVideo, final MediaItemCallback callback) {
        final Context finalContext = context.getApplicationContext();
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // A fixed 200 ms wait comes before the query; an interrupt is printed and the
                    // query still runs.
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                List<MediaItem> mediaItemList = new ArrayList<>();
                String selection = MediaStore.Images.Media.DATA + " = ?";
                Uri queryUri;
                if (isVideo) {
                    queryUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else {
                    queryUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                }
                String[] projection = isVideo ? VIDEO_PROJECTION : IMAGE_PROJECTION;
                String sortOrder = null;
                Cursor data = null;
                try {
                    data = ContentUtils.getContentResolver(finalContext, providerAuthority).query(queryUri, projection, selection, new String[]{imagePath}, sortOrder);
                    if (data == null || data.getCount() == 0) {
                        notifyMedia(callback, mediaItemList);
                        return;
                    }
                    if (data.moveToFirst()) {
                        do {
                            int size = data.getInt(data.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE));
                            if (size < 1) {
                                continue;
                            }
                            String mediaPath = data.getString(data.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA));
                            int imageId = data.getInt(data.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
                            String imageBucketId = data.getString(data.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.BUCKET_ID));
                            MediaItem mediaItem = new MediaItem(imageId, mediaPath, (isVideo ? 2 : 1), 0, imageBucketId);
                            mediaItemList.add(mediaItem);
                        } while (data.moveToNext());
                    }
                    notifyMedia(callback, mediaItemList);
                } catch (Exception e) {
                    notifyMedia(callback, mediaItemList);
                } finally {
                    if (data != null) {
                        data.close();
                    }
                }
            }
        });
    }

    /**
     * Posts to the main thread; the null check on callback happens at delivery time, and a null
     * callback gets nothing.
     */
    private static void notifyBuckets(final BucketCallback callback, final List<MediaBucket> buckets) {
        TaskExecutor.getInstance().post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onBucketsLoaded(buckets);
                }
            }
        });
    }

    /**
     * Uses the same posting and null handling as notifyBuckets; the list is handed over as it is.
     */
    private static void notifyMedia(final MediaItemCallback callback, final List<MediaItem> items) {
        TaskExecutor.getInstance().post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onMediaLoaded(items);
                }
            }
        });
    }

    public interface BucketCallback {
        void onBucketsLoaded(List<MediaBucket> bucketItems);
    }

    public interface MediaItemCallback {
        void onMediaLoaded(List<MediaItem> mediaItems);
    }
}
