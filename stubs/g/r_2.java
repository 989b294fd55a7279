package g;

import java.io.File;

/**
 * The PDF stand-in's document source (see com.github.barteksc.pdfviewer.PDFView): a file.
 */
public final class r_2 {
    public final File file;
    public final int kind;

    public r_2(File file, int kind) {
        this.file = file;
        this.kind = kind;
    }
}
