/*
 * Pairs a String label with an enabled flag that stays true under the no-argument constructor.
 */
package app.cloud.event;

public class LabelState {

    public String label;
    public boolean enabled = true;

    public LabelState() {
    }

    public LabelState(String label, boolean enabled) {
        this.label = label;
        this.enabled = enabled;
    }

}
