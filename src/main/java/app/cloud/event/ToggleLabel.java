/*
 * Pairs an enabled flag with a label; the false default is replaced by the constructor argument.
 */
package app.cloud.event;

public class ToggleLabel {

    public boolean enabled = false;
    public String label;

    public ToggleLabel(boolean enabled, String label) {
        this.enabled = enabled;
        this.label = label;
    }
}
