package i6;

import java.util.concurrent.Future;

/**
 * Stand-in for the PDF downloader's task (prdownloader is not served): the fields the app sets
 * before submitting it to the queue (h6.b_2); h6.c_2 runs it.
 */
public final class a_2 {
    public final String a;
    public final String b;
    public final String c;
    public int d;
    public Future<?> e;
    public d6.c_2 k;
    public d6.b_2 l;
    public int m;
    public int n;
    public int o;
    public int p;

    public a_2(d_2 request) {
        a = request.url;
        b = request.dirPath;
        c = request.fileName;
    }
}
