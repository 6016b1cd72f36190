/*
 * The base of ProgressHelper, which passes its picName as uri; uri is final.
 */
package app.models;

/** A template card; uri is the image its thumbnail shows. */
public class TemplateItem {
    public final String uri;

    public TemplateItem(String uri) {
        this.uri = uri;
    }
}
