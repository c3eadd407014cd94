// Stand-in for XXPermissions (com.hjq.permissions): checks permissions and asks the user through the activity (a headless fragment).
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... names) {
        permissions.addAll(Arrays.asList(names));
        return this;
    }

    /**
     * Permissions are not checked against the app manifest here, which XXPermissions does before
     * asking.
     */
    public void request(OnPermissionCallback callback) {
        Activity activity = activity(context);
        if (isGranted(context, permissions.toArray(new String[0])) || !(activity instanceof FragmentActivity)) {
            report(context, permissions, callback);
            return;
        }
        Ask ask = new Ask();
        ask.asked = permissions;
        ask.callback = callback;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().add(ask, null).commitAllowingStateLoss();
    }

    private static Activity activity(Context c) {
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        return c instanceof Activity ? (Activity) c : null;
    }

    private static boolean manager() {
        return Build.VERSION.SDK_INT >= 30 && Environment.isExternalStorageManager(Environment.getExternalStorageDirectory());
    }

    public static boolean isGranted(Context context, String... names) {
        for (String p : names) {
            boolean ok;
            if (Permission.MANAGE_EXTERNAL_STORAGE.equals(p)) {
                ok = Build.VERSION.SDK_INT >= 30 ? manager() : isGranted(context, Permission.Group.STORAGE);
            } else {
                ok = context.checkSelfPermission(p) == PackageManager.PERMISSION_GRANTED
                        || (Arrays.asList(Permission.Group.STORAGE).contains(p) && manager());
            }
            if (!ok) return false;
        }
        return true;
    }

    public static void startPermissionActivity(Context context, List<String> names) {
        boolean manage = names != null && names.contains(Permission.MANAGE_EXTERNAL_STORAGE) && Build.VERSION.SDK_INT >= 30;
        Intent intent = new Intent(manage ? Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
                : Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    static void report(Context context, List<String> asked, OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>(), denied = new ArrayList<>();
        for (String p : asked) (isGranted(context, p) ? granted : denied).add(p);
        if (callback == null) return;
        if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
        if (!denied.isEmpty()) {
            Activity a = activity(context);
            boolean never = false;
            for (String p : denied) {
                never |= Permission.MANAGE_EXTERNAL_STORAGE.equals(p) || a == null || !a.shouldShowRequestPermissionRationale(p);
            }
            callback.onDenied(denied, never);
        }
    }

    /** Headless fragment that asks for the permissions and reports back. */
    public static class Ask extends Fragment {
        List<String> asked;
        OnPermissionCallback callback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (asked == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            } else if (asked.contains(Permission.MANAGE_EXTERNAL_STORAGE) && !manager() && Build.VERSION.SDK_INT >= 30) {
                startActivityForResult(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                        Uri.parse("package:" + requireContext().getPackageName())), 1);
            } else {
                askNormal();
            }
        }

        private void askNormal() {
            List<String> normal = new ArrayList<>();
            for (String p : asked) {
                if (!Permission.MANAGE_EXTERNAL_STORAGE.equals(p) && !isGranted(requireContext(), p)) normal.add(p);
            }
            if (normal.isEmpty()) done();
            else requestPermissions(normal.toArray(new String[0]), 2);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            askNormal();
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            done();
        }

        private void done() {
            report(requireActivity(), asked, callback);
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
