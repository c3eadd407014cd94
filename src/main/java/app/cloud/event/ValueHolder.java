/*
 * Holds one int value in a public field, with no getter.
 */
package app.cloud.event;

public class ValueHolder {

    public int value;

    public ValueHolder(int value) {
        this.value = value;
    }
}
