package p6;

import android.content.Context;

/**
 * The PDF stand-in's scroll handle (see com.github.barteksc.pdfviewer.PDFView); it draws nothing.
 */
public final class a_2 {
    public final Context context;

    public a_2(Context context) {
        this.context = context;
    }
}
