/*
 * Holds an int selection that stays -1 when the no-argument constructor is used.
 */
package app.cloud.event;

public class SelectionHolder {

    public int selection = -1;

    public int getSelection() {
        return selection;
    }

    public SelectionHolder(int selection) {
        this.selection = selection;
    }

    public SelectionHolder() {
    }
}
