/*
 * Holds one int type, stored unchecked and returned by getType.
 */
package app.cloud.event;

public class TypeHolder {

    public int type;

    public TypeHolder(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
