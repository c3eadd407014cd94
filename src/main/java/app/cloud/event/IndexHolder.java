/*
 * Holds one int index; the -1 initializer is replaced by the sole constructor.
 */
package app.cloud.event;

public class IndexHolder {

    public int index = -1;

    public IndexHolder(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
