/*
 * Contract for a storable record: a class name plus a settable object id.
 */
package app.result;

public interface ObjectRecord {

    String getClassName();

    void setObjectId(String objectId);

    String getObjectId();
}
