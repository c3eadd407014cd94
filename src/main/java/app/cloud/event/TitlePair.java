/*
 * Pairs a title and a subtitle string, both public and set by the constructor.
 */
package app.cloud.event;

public class TitlePair {

    public String title;
    public String subtitle;

    public TitlePair(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
