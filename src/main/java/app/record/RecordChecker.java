/*
 * Single-method contract answering a boolean record check.
 */
package app.record;

public interface RecordChecker {

    boolean checkRecord();
}
