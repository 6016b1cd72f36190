/*
 * Passes picName to TemplateItem as uri, so one string serves as both the text image and the
 * thumbnail. The foreground and background file names are kept exactly as given.
 */
package app.models;

/**
 * A text template: the text image (picName, also its thumbnail uri), and the foreground and
 * background images the editor puts under it.
 */
public class ProgressHelper extends TemplateItem {
    public final String picName;
    public final String foregroundFileName;
    public final String backgroundFileName;

    public ProgressHelper(String picName, String foregroundFileName, String backgroundFileName) {
        super(picName);
        this.picName = picName;
        this.foregroundFileName = foregroundFileName;
        this.backgroundFileName = backgroundFileName;
    }
}
