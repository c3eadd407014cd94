/*
 * Holds one String name, stored as given, null included, and returned by getName.
 */
package app.cloud.event;

public class NameHolder {

    public String name;

    public NameHolder(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
