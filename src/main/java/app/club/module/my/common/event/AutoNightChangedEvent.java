package app.club.module.my.common.event;

/**
 * Posted when the auto night mode setting changes.
 */
public class AutoNightChangedEvent {
}
