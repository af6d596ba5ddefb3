/*
 * Checks what the main screen shows and how it moves. Each test calls start() from AppTest, then
 * drives the activity through the inherited helpers and asserts on texts, colours, the pager and
 * the back stack. One test covers a fresh install, and others cover the header after a trial,
 * recreation, the bottom bar moving with the pager, the about dialog, and back leaving an opened
 * screen before it closes the app.
 */
package com.synetor.fitness;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.synetor.fitness.description.PAGE;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class MainScreenTest extends AppTest {

    @Test
    public void freshInstallStartsOnMainScreen() {
        start();

        assertEquals("No level", text(R.id.text_level_number));
        assertEquals("No target", text(R.id.text_level_target));
        assertEquals(string(R.string.need_training), text(R.id.text_description));
        assertEquals("Go", text(R.id.button_action));
        assertEquals("Gym", text(R.id.navigation_gym));
        assertEquals("Settings", text(R.id.navigation_settings));
        // With no training done, the background image must be fully opaque.
        assertEquals(1f, activity.findViewById(R.id.background_image).getAlpha(), 0f);
    }

    @Test
    public void headerFollowsTheLevelOfATrial() {
        start();
        // A trial with the argument 37 must put level 3 and a target of 30 in the header.
        trial(37);

        assertEquals("Level 3", text(R.id.text_level_number));
        assertEquals("Target 30", text(R.id.text_level_target));
    }

    @Test
    public void recreatedActivityKeepsOneMainScreen() {
        start();
        recreate();

        // Recreation must not stack a second main screen: with two entries, one back would not
        // finish the activity.
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
        back();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bottomBarAndSwipeMoveTogether() {
        start();
        ViewPager2 pager = activity.findViewById(R.id.viewPager);

        // Tapping the bar must move the pager to the page whose index is the LIST ordinal, since
        // pager items are indexed by PAGE ordinal.
        tap(R.id.navigation_list);
        assertEquals(PAGE.LIST.ordinal(), pager.getCurrentItem());
        assertTrue(shown(R.id.text_list_is_empty_description));
        assertOnlyHighlighted(R.id.navigation_list);

        // A swipe is imitated by setting the pager's item directly, so this checks that the bar
        // follows the pager and not only the other way round; the GRAPHIC page's bar item is
        // navigation_report.
        pager.setCurrentItem(PAGE.GRAPHIC.ordinal());
        settle();
        assertOnlyHighlighted(R.id.navigation_report);
    }

    /**
     * Walks every PAGE and reads its bar item's background as a plain colour: only selectedId may
     * have the select colour and every other item the background colour. The page name is the
     * failure message, so a failure names the page, and a background that is not a ColorDrawable
     * fails with a ClassCastException.
     */
    private void assertOnlyHighlighted(int selectedId) {
        int select = context.getColor(R.color.navigation_select);
        int background = context.getColor(R.color.navigation_background);
        for (PAGE page : PAGE.values()) {
            View item = activity.findViewById(page.getId());
            int color = ((ColorDrawable) item.getBackground()).getColor();
            assertEquals(page.name(), page.getId() == selectedId ? select : background, color);
        }
    }

    @Test
    public void infoOpensTheAboutDialogAndOkClosesIt() {
        start();
        tap(R.id.image_info_about_app);

        View dialog = dialog("info_dialog").requireView();
        TextView about = dialog.findViewById(R.id.text_info_about_app);
        // The about text must end with the build's own version name.
        assertTrue(about.getText().toString().endsWith("Version " + BuildConfig.VERSION_NAME));

        dialog.findViewById(R.id.dialog_info_button_ok).performClick();
        settle();
        // Once OK is clicked and pending work has run, the lookup by the dialog's tag must find
        // nothing.
        assertNull(dialog("info_dialog"));
    }

    @Test
    public void backClosesAScreenThenTheApp() {
        start();
        // These taps open the settings summary and then its edit screen, which is the screen the
        // first back must close.
        tap(R.id.navigation_settings);
        tap(R.id.button_setting_info_change);
        assertTrue(shown(R.id.button_settings_save_changes));

        back();
        assertFalse(shown(R.id.button_settings_save_changes));
        assertTrue(shown(R.id.text_level_number));
        // The first back returns to the main screen and leaves the activity running; only the
        // second one finishes it.
        assertFalse(activity.isFinishing());

        back();
        assertTrue(activity.isFinishing());
    }
}
