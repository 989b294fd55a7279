package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the PDF viewer (android-pdf-viewer is not served and a renderer is not rebuilt):
 * it counts the file's pages, keeps the current page, reports load, render, page change and taps
 * to the app's listeners, and draws only "Page n of N".
 */
public class PDFView extends View {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private a_2 configurator;
    private int pageCount;
    private int currentPage;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(48);
        paint.setColor(Color.DKGRAY);
    }

    /** Jumps to a page (0-based). */
    public void m(int page) {
        currentPage = Math.max(0, Math.min(page, pageCount - 1));
        if (configurator != null && configurator.g != null) {
            configurator.g.onPageChanged(currentPage, pageCount);
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && configurator != null && configurator.h != null) {
            configurator.h.onTap(event);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (pageCount > 0) {
            canvas.drawText("Page " + (currentPage + 1) + " of " + pageCount, 40, getHeight() / 2f, paint);
        }
    }

    public interface LoadListener {
        void onLoaded(int pageCount);
    }

    public interface PageListener {
        void onPageChanged(int page, int pageCount);
    }

    public interface RenderListener {
        void onRendered(int pageCount);
    }

    public interface TapListener {
        boolean onTap(MotionEvent event);
    }

    public interface ScrollListener {
        void onPageScrolled(int page, float positionOffset);
    }

    /** The configurator: the fields the app sets, then a() loads. */
    public class a_2 {
        public final g.r_2 source;
        public Object o;
        public int l;
        public boolean b;
        public boolean m;
        public boolean c;
        public int d;
        public int e;
        public LoadListener j;
        public PageListener g;
        public RenderListener i;
        public TapListener h;
        public p6.a_2 p;
        public boolean n;
        public ScrollListener f;

        public a_2(g.r_2 source) {
            this.source = source;
        }

        /** Loads the document: counts its pages, then reports load, render and the default page. */
        public void a() {
            String text;
            try {
                text = new String(Files.readAllBytes(source.file.toPath()), StandardCharsets.ISO_8859_1);
            } catch (IOException e) {
                // A file that can't be read throws here, on the caller's thread. The library's
                // viewer loads in the background and hands a failure to its error listener, or
                // logs it.
                throw new IllegalStateException("Cannot read " + source.file, e);
            }
            int pages = 0;
            // Pages are counted as /Type /Page tokens in the raw bytes, and the lookahead keeps
            // /Type /Pages out. The library's viewer gets the page count from its PDF renderer
            // instead.
            for (Matcher matcher = PAGE.matcher(text); matcher.find(); ) {
                pages++;
            }
            int count = pages;
            configurator = this;
            new Handler(Looper.getMainLooper()).post(() -> {
                pageCount = count;
                if (j != null) {
                    j.onLoaded(count);
                }
                if (i != null) {
                    i.onRendered(count);
                }
                PDFView.this.m(l);
            });
        }
    }
}
