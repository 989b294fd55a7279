package h6;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

/**
 * Runs one download of the downloader stand-in (see i6.a_2): copies the URL (http, https or
 * file) to the file off the main thread, reporting progress and the outcome on the main thread.
 */
public final class c_2 implements Runnable {
    private final i6.a_2 task;
    private final Handler main = new Handler(Looper.getMainLooper());

    public c_2(i6.a_2 task) {
        this.task = task;
    }

    @Override
    public void run() {
        File target = new File(task.b, task.c);
        int status = 0;
        try {
            URLConnection connection = new URL(task.a).openConnection();
            connection.setConnectTimeout(task.n);
            connection.setReadTimeout(task.m);
            if (connection instanceof HttpURLConnection) {
                status = ((HttpURLConnection) connection).getResponseCode();
            }
            long total = connection.getContentLengthLong();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                for (int read; (read = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, read);
                    done += read;
                    long progress = done;
                    main.post(() -> task.k.a(progress, total));
                }
            }
            main.post(task.l::b);
        } catch (Exception e) {
            target.delete();
            d6.a_2 error = new d6.a_2(status, e);
            main.post(() -> task.l.a(error));
        } finally {
            b_2.a().a.remove(task.o);
        }
    }
}
