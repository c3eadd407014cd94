/*
 * Holds one int offset; the -1 initializer is replaced by the sole constructor.
 */
package app.cloud.event;

public class OffsetHolder {

    public int offset = -1;

    public OffsetHolder(int offset) {
        this.offset = offset;
    }

    public int getOffset() {
        return offset;
    }
}
