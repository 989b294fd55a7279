package f7;

/**
 * A constant of the PDF stand-in's configurator (see com.github.barteksc.pdfviewer.PDFView): page
 * spacing in dp.
 */
public final class y_2 {
    public static final int H = 0;

    private y_2() {
    }
}
