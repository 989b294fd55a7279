package i6;

/**
 * The downloader stand-in's request (see a_2): what to fetch and where to put it.
 */
public final class d_2 {
    public final String url;
    public final String dirPath;
    public final String fileName;

    public d_2(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }
}
