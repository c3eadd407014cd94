/*
 * Holds one int count, stored unchecked and read through getCount or the field.
 */
package app.cloud.event;

public class CountHolder {

    public int count;

    public CountHolder(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
