package com.meituan.shadowsong.mss;

import com.sankuai.ng.common.env.HostSetting;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads diagnostic files (crash logs, heap dumps) to the file store, one at a time on its own
 * thread, as a multipart POST with the file under "file". The store's path is this project's
 * choice (the tree does not name it); the host is the app's host setting.
 */
public final class MssUploader {
    static final String UPLOAD_URL = HostSetting.url("http://mss.vendor.example/api/files/upload");
    private static final MediaType OCTET = MediaType.parse("application/octet-stream");
    private static final MssUploader INSTANCE = new MssUploader();

    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    private MssUploader() {
    }

    public static MssUploader getInstance() {
        return INSTANCE;
    }

    /** Queues the upload of {@code file}; a missing file fails at once. The listener may be null. */
    public void upload(final File file, final Listener listener) {
        final Listener l = listener != null ? listener : new Listener() {
        };
        worker.execute(new Runnable() {
            @Override
            public void run() {
                boolean ok = false;
                try {
                    if (file != null && file.isFile()) {
                        byte[] data = Files.readAllBytes(file.toPath());
                        l.onStart();
                        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                                .addFormDataPart("file", file.getName(), RequestBody.create(OCTET, data))
                                .build();
                        Request request = new Request.Builder().url(UPLOAD_URL).post(body).build();
                        try (Response response = client.newCall(request).execute()) {
                            ok = response.isSuccessful();
                        }
                    }
                } catch (Exception e) {
                    ok = false;
                }
                if (ok) {
                    l.onSuccess();
                } else {
                    l.onFailure();
                }
                l.onFinish();
            }
        });
    }
}
