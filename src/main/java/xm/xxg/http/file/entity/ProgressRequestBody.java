/*
 * Streams a file into an OkHttp request body in 2048-byte chunks and reports upload progress to an
 * optional listener. Reports are throttled by a timestamp kept on the instance.
 */
package xm.xxg.http.file.entity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

public class ProgressRequestBody extends RequestBody {
    public final File file;
    public final UploadProgressListener listener;
    /**
     * Set at construction and kept across writeTo calls, so the first throttled report comes at
     * least a second after the body was built, not after writing began.
     */
    public long lastProgressTime;

    public ProgressRequestBody(File file, UploadProgressListener listener) {
        this.file = file;
        this.listener = listener;
        this.lastProgressTime = System.currentTimeMillis();
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse("image/jpeg");
    }

    @Override
    public long contentLength() {
        // Must match the bytes writeTo sends. For a 5000-byte file, chunks of 2048, 2048 and 904
        // bytes are written, and the last one reports (5000, 5000).
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
            long total = file.length();
            long current = 0;
            int read;
            byte[] buffer = new byte[2048];

            while ((read = fis.read(buffer)) != -1) {
                sink.write(buffer, 0, read);
                current += read;
                long currentTime = System.currentTimeMillis();
                // report at most once per second, and always on the last chunk
                if (currentTime - lastProgressTime > 1000 || (current == total)) {
                    lastProgressTime = currentTime;
                    if (listener != null) {
                        listener.onProgress(current, total);
                    }
                }
            }
        } finally {
            if (fis != null) {
                fis.close();
            }
        }
    }

    public interface UploadProgressListener {
        void onProgress(long uploaded, long total);
    }
}
