/*
 * Robolectric tests that drive the editor through its save, load and process buttons and check the
 * text box, the snackbar and the intent sent to the web view. Each test gets a fresh editor from
 * open(), which runs setup() so the views exist before the box is looked up by id.
 */
package com.example.ervickyxce.gohtml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    private Go_Html_Editor editor;
    private EditText box;

    @Before
    public void open() {
        editor = Robolectric.buildActivity(Go_Html_Editor.class).setup().get();
        box = editor.findViewById(R.id.html_editor_textview);
    }

    @Test
    public void saveThenLoadPutsTheTextBack() {
        box.setText("<b>kept</b>");
        editor.findViewById(R.id.save_button).performClick();
        // Clearing the box before loading proves that the text comes back from the save, not from
        // the box still holding it.
        box.setText("");
        editor.findViewById(R.id.load_button).performClick();
        assertEquals("<b>kept</b>", box.getText().toString());
    }

    @Test
    public void loadBeforeAnySaveGivesNothingFound() {
        editor.findViewById(R.id.load_button).performClick();
        // Nothing has been saved in this test, so the box gets the editor's reply for a missing
        // saved text.
        assertEquals("Nothing found", box.getText().toString());
    }

    @Test
    public void processWithAnEmptyBoxShowsTheSnackbarOnly() {
        editor.findViewById(R.id.process_button).performClick();
        // The snackbar is posted to the main looper, so the looper must be idled before its text
        // view can be found.
        shadowOf(Looper.getMainLooper()).idle();
        TextView shown = editor.findViewById(android.support.design.R.id.snackbar_text);
        assertEquals("Please Type Html Code", shown.getText().toString());
        // No started activity shows that an empty box never reaches the web view.
        assertNull(shadowOf(editor).getNextStartedActivity());
    }

    @Test
    public void processRendersTheTextInTheWebView() {
        // The markup holds #, %, quotes and a colour, and the test checks that they reach the web
        // view unchanged.
        box.setText("<h1 style='color:#f00'>Hi 100%</h1>");
        editor.findViewById(R.id.process_button).performClick();
        Intent sent = shadowOf(editor).getNextStartedActivity();
        // Robolectric only records the started intent, so the test replays it into a new
        // web_view_activity by hand.
        web_view_activity view = Robolectric.buildActivity(web_view_activity.class, sent).setup().get();
        assertEquals("<h1 style='color:#f00'>Hi 100%</h1>",
                shadowOf(view.webView).getLastLoadDataWithBaseURL().data);
    }
}
