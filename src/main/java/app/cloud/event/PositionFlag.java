/*
 * Pairs an int position with a selected flag; the -1 default on position is always overwritten by
 * the only constructor, so callers choose it.
 */
package app.cloud.event;

public class PositionFlag {

    public int position = -1;
    public boolean selected;

    public PositionFlag(int position, boolean selected) {
        this.position = position;
        this.selected = selected;
    }

    public int getPosition() {
        return position;
    }

    public boolean isSelected() {
        return selected;
    }
}
