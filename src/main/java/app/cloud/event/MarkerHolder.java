/*
 * Empty class whose instances carry no data beyond their own type.
 */
package app.cloud.event;

public class MarkerHolder {
}
