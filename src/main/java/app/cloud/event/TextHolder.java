/*
 * Holds one String text, stored unchanged and returned by getText.
 */
package app.cloud.event;

public class TextHolder {

    public String text;

    public TextHolder(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
