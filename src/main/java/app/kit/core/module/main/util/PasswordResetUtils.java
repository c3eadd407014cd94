/*
 * Returns FilePasswordManager's file-password timeout unchanged as the reset wait.
 */
package app.kit.core.module.main.util;

import app.club.picture.util.FilePasswordManager;

/**
 * How long a requested file-password reset waits before it takes effect.
 */
public class PasswordResetUtils {

    public static long getResetDuration() {
        return FilePasswordManager.getFilePasswordTimeout();
    }
}
