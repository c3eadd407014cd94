/*
 * Tests that InstalledAppModel lists every app recorded in AppInfoCache and flags those the
 * package manager doesn't know. One package is registered with Robolectric's package manager and
 * two cache entries are added. The model's observable is read off the main thread.
 */
package com.alsano.club.module.club;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.alsano.club.module.club.bean.MyAppInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.club.model.InstalledAppModel;
import app.club.picture.util.AppInfoCache;

import java.util.List;

/** Hidden apps: the list keeps the hidden apps and marks the ones no longer installed. */
@RunWith(RobolectricTestRunner.class)
public class HiddenAppsTest {

    @Before
    public void started() {
        ClubTestSupport.started();
    }

    /**
     * Only the name and package are set, which is all the model and the assertions below use.
     */
    private static MyAppInfo app(String name, String packageName) {
        MyAppInfo info = new MyAppInfo();
        info.setName(name);
        info.setPackageName(packageName);
        return info;
    }

    @Test
    public void hiddenAppsAreListedWithTheirInstallState() throws Exception {
        PackageInfo installed = new PackageInfo();
        installed.packageName = "org.example.notes";
        installed.applicationInfo = new ApplicationInfo();
        installed.applicationInfo.packageName = installed.packageName;
        // Only "org.example.notes" is registered as installed; "org.example.gone" is never
        // installed, so it must come back marked uninstalled.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);
        AppInfoCache.add(app("Notes", "org.example.notes"));
        AppInfoCache.add(app("Gone", "org.example.gone"));

        // blockingFirst waits for the observable's first emission; the call runs through offMain.
        List<MyAppInfo> apps = ClubTestSupport.offMain(() -> new InstalledAppModel().getData().blockingFirst());
        assertEquals(2, apps.size());
        // The list's order isn't asserted, so each entry is matched by its package name instead.
        for (MyAppInfo info : apps) {
            if (info.getPackageName().equals("org.example.notes")) {
                assertFalse(info.isUninstall());
            } else {
                assertTrue(info.isUninstall());
            }
        }
    }
}
