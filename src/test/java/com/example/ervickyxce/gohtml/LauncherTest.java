/*
 * Asks the package manager, which Robolectric fills from the merged manifest, for every
 * MAIN/LAUNCHER activity in this package. It then starts each one through its whole lifecycle, as
 * a launcher would, and checks that each has a support action bar.
 */
package com.example.ervickyxce.gohtml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.support.v7.app.AppCompatActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as a launcher does: every MAIN/LAUNCHER activity of this package, from the manifest. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    @Test
    public void startsEachLauncherActivity() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        // Exactly two launcher entries are expected, so adding or removing one in the manifest
        // fails here first.
        assertEquals(2, found.size());
        for (ResolveInfo info : found) {
            // asSubclass throws ClassCastException when an entry is not an AppCompatActivity,
            // which the typed buildActivity call needs.
            Class<? extends AppCompatActivity> type = Class.forName(info.activityInfo.name).asSubclass(AppCompatActivity.class);
            // Each activity gets a copy of the MAIN intent with its own component set, so the
            // shared intent is never changed.
            AppCompatActivity activity = Robolectric.buildActivity(type, new Intent(main).setClassName(app, info.activityInfo.name)).setup().get();
            assertNotNull(activity.getSupportActionBar());
            System.out.println("Started " + info.loadLabel(app.getPackageManager()));
        }
    }
}
