/*
 * Wraps the platform biometric prompt for a fingerprint unlock: isBiometricPromptEnable answers
 * whether the device can authenticate, authenticate shows the prompt and forwards its outcome to
 * one OnBiometricIdentifyCallback, and cancel dismisses it. The CancellationSignal made by the
 * latest authenticate call is the only shared state, so cancel only reaches the prompt most
 * recently shown.
 */
package com.aiyu.biometric;

import android.app.Activity;
import android.content.DialogInterface;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;

/**
 * Fingerprint unlock through the system biometric prompt.
 */
public class BiometricPromptManager {
    private final Activity activity;
    /**
     * Replaced on every authenticate call and null until the first one, which is why cancel checks
     * it.
     */
    private CancellationSignal cancellationSignal;

    private BiometricPromptManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * Each call returns a new manager bound to the given activity.
     */
    public static BiometricPromptManager from(Activity activity, boolean checkHardware, boolean checkInvalid) {
        return new BiometricPromptManager(activity);
    }

    public boolean isBiometricPromptEnable() {
        if (activity == null) {
            return false;
        }
        // From Android Q the BiometricManager decides, and canAuthenticate must return
        // BIOMETRIC_SUCCESS, which covers both hardware and enrollment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            BiometricManager manager = activity.getSystemService(BiometricManager.class);
            return manager != null && manager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS;
        }
        // Before Q the FingerprintManager must report both hardware and at least one enrolled
        // fingerprint; a null service gives false.
        FingerprintManager manager = activity.getSystemService(FingerprintManager.class);
        return manager != null && manager.isHardwareDetected() && manager.hasEnrolledFingerprints();
    }

    public void authenticate(boolean showUsePassword, final OnBiometricIdentifyCallback callback) {
        cancellationSignal = new CancellationSignal();
        BiometricPrompt.Builder builder = new BiometricPrompt.Builder(activity).setTitle("指纹解锁");
        // The negative button's label and action follow showUsePassword: true sends a tap to
        // onUsePassword, false sends it to onCancel. Both run on the main executor.
        builder.setNegativeButton(showUsePassword ? "使用密码" : "取消", activity.getMainExecutor(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (showUsePassword) {
                    callback.onUsePassword();
                } else {
                    callback.onCancel();
                }
            }
        });
        // Results arrive on the main executor. Only the BiometricPrompt overload of onSucceeded is
        // called here, and the error text is turned into a String with String.valueOf.
        builder.build().authenticate(cancellationSignal, activity.getMainExecutor(), new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                callback.onSucceeded(result);
            }

            @Override
            public void onAuthenticationFailed() {
                // A finger that is not recognized leaves the prompt open, and onError reports when
                // it finally ends.
                callback.onFailed();
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                callback.onError(errorCode, String.valueOf(errString));
            }
        });
    }

    public void cancel() {
        // Does nothing when no prompt was started or the signal is already canceled, so repeated
        // calls do no harm.
        if (cancellationSignal != null && !cancellationSignal.isCanceled()) {
            cancellationSignal.cancel();
        }
    }

    /**
     * This class calls only onUsePassword, onCancel, the BiometricPrompt onSucceeded, onFailed and
     * onError.
     */
    public interface OnBiometricIdentifyCallback {
        void onUsePassword();

        void onSucceeded(FingerprintManager.AuthenticationResult result);

        void onSucceeded(BiometricPrompt.AuthenticationResult result);

        void onFailed();

        void onError(int code, String reason);

        void onCancel();

        void onInvalid();
    }
}
