package app.kit.core.module.main.util;

/**
 * How long a requested file-password reset waits before it takes effect.
 */
public class PasswordResetUtils {
    private static final long RESET_DURATION = 72L * 60 * 60 * 1000;

    public static long getResetDuration() {
        return RESET_DURATION;
    }
}
