/*
 * Robolectric tests for the tutorial activity: its navigation drawer, its 19 topics that load
 * lessons into webView, back handling, and the options menu that opens About_us. open() builds the
 * activity and checks that the drawer starts open and that an action bar exists, so every test
 * begins from that state. settle() must follow any drawer change before the drawer's state is
 * read.
 */
package com.example.ervickyxce.gohtml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TutorialTest {
    private tutorial_view tutorial;
    private DrawerLayout drawer;

    @Before
    public void open() {
        tutorial = Robolectric.buildActivity(tutorial_view.class).setup().get();
        drawer = tutorial.findViewById(R.id.drawer_layout);
        // The drawer must be open right after setup, because backClosesAnOpenDrawerFirstThenLeaves
        // depends on this.
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        assertNotNull(tutorial.getSupportActionBar());
    }

    /** Lets the drawer's animation run: it moves only while the window is drawn. */
    private void settle() {
        // The bitmap is only a surface to draw into. 40 frames of 16 ms give about 640 ms of
        // animation time.
        Canvas canvas = new Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            tutorial.getWindow().getDecorView().draw(canvas);
        }
    }

    @Test
    public void everyTopicLoadsItsLessonAndClosesTheDrawer() {
        Menu topics = ((NavigationView) tutorial.findViewById(R.id.nav_view)).getMenu();
        assertEquals(19, topics.size());
        for (int i = 0; i < topics.size(); i++) {
            // The drawer is reopened before each pick, so the test can check that choosing the
            // topic closes it again.
            drawer.openDrawer(GravityCompat.START);
            settle();
            topics.performIdentifierAction(topics.getItem(i).getItemId(), 0);
            settle();
            String lesson = shadowOf(tutorial.webView).getLastLoadData().data;
            // Each lesson must contain its menu title as an h2 heading, which ties every menu item
            // to its own lesson.
            assertTrue(lesson.contains("<h2>" + topics.getItem(i).getTitle() + "</h2>"));
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        }
    }

    @Test
    public void backClosesAnOpenDrawerFirstThenLeaves() {
        // The first back press only closes the open drawer. The second, with the drawer closed,
        // finishes the activity.
        tutorial.onBackPressed();
        settle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(tutorial.isFinishing());
        tutorial.onBackPressed();
        assertTrue(tutorial.isFinishing());
    }

    @Test
    public void theOptionsMenuOpensAboutUs() {
        ((Toolbar) tutorial.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_settings, 0);
        // Performing the toolbar item by id runs the same handler as a tap. The started intent is
        // only recorded, so it is checked and replayed here.
        Intent sent = shadowOf(tutorial).getNextStartedActivity();
        assertEquals(About_us.class.getName(), sent.getComponent().getClassName());
        About_us about = Robolectric.buildActivity(About_us.class, sent).setup().get();
        // The about layout's root is expected to be the first child of the content frame, and to
        // be a TextView showing about_text.
        ViewGroup content = about.findViewById(android.R.id.content);
        assertEquals(about.getString(R.string.about_text), ((TextView) content.getChildAt(0)).getText().toString());
    }
}
