package com.sankuai.ng.common.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sankuai.ng.commonutils.Md5Utils2;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * DownloadManager resuming a partly downloaded file.
 */
public class DownloadServiceTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    // A server that ignored Range and sent the whole file got it appended after the partial bytes,
    // so the file came out too long and the download failed with a size mismatch.
    @Test
    public void aFullAnswerToAResumedDownloadReplacesThePartialFile() throws Exception {
        String url = "http://update.test/waiter.apk";
        File target = new File(folder.getRoot(), "waiter.apk");
        File partial = new File(folder.getRoot(), Md5Utils2.md5Hex((url + target.getPath()).getBytes()) + ".download");
        Files.write(partial.toPath(), new byte[50]);
        DownloadRequest request = new DownloadRequest.Builder2().url(url).destination(target.getPath())
                .addInterceptor(chain -> new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                        .code(200).message("OK").header("Content-Length", "100")
                        .body(ResponseBody.create(MediaType.parse("application/octet-stream"), new byte[100])).build())
                .build();
        final AtomicReference<String> result = new AtomicReference<>();
        final CountDownLatch done = new CountDownLatch(1);
        DownloadManager.createInstance(null).download(request, new IDownloadListener() {
            public void onStart(String taskId) { }
            public void onProgress(String taskId, long currentSize, long totalSize) { }
            public void onFailed(String taskId, DownloadException e) { result.set("failed: " + e.getMessage()); done.countDown(); }
            public void onComplete(String taskId, String file) { result.set("complete"); done.countDown(); }
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertEquals("complete", result.get());
        assertEquals(100, target.length());
    }
}
