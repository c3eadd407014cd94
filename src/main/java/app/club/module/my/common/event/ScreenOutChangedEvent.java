package app.club.module.my.common.event;

/**
 * Posted when the apps shown on the outer screen change.
 */
public class ScreenOutChangedEvent {
}
