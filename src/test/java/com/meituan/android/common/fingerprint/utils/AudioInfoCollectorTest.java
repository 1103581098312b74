package com.meituan.android.common.fingerprint.utils;

import static org.junit.Assert.assertEquals;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.meituan.android.common.fingerprint.info.MediaHashInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AudioInfoCollectorTest {

    /** One audio file, modified at 1500000000 seconds since 1970. */
    public static class OneSongProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{1L, "song.mp3", 1500000000L, 1024L});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Test
    public void modificationTimeStaysInSeconds() {
        Robolectric.setupContentProvider(OneSongProvider.class, MediaStore.AUTHORITY);

        MediaHashInfo info = AudioInfoCollector.collectAudioInfo(RuntimeEnvironment.getApplication());

        assertEquals(1, info.hashInfos.size());
        assertEquals(1500000000L, info.hashInfos.get(0).time);
        assertEquals(DigestUtils2.md5("song.mp3" + 1024 + 1500000000L), info.hashInfos.get(0).hash);
    }
}
