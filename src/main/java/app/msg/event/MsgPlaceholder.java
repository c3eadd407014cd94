package app.msg.event;

/**
 * Posted after a message is published, so message lists refresh.
 */
public class MsgPlaceholder {
}
