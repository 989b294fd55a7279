package fc;

/**
 * A constant of the PDF stand-in's configurator (see com.github.barteksc.pdfviewer.PDFView): fit
 * the page's width.
 */
public final class d_2 {
    public static final int F = 0;

    private d_2() {
    }
}
