/*
 * Checks the history list and the report chart against rows written straight into the database
 * before the activity starts, and checks TimeHelper's week bounds. Level rows of types 3 to 5 show
 * as Level N and trainings show their counts. The chart adds up each day's push-ups from trial and
 * training rows, and the arrows page through it month by month.
 */
package com.synetor.fitness;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.synetor.fitness.database.DatabaseHelper;
import com.synetor.fitness.helper.Helper;
import com.synetor.fitness.helper.TimeHelper;
import com.synetor.fitness.model.TrainingInfo;

import org.junit.Test;

import java.time.YearMonth;
import java.time.format.TextStyle;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HistoryAndChartTest extends AppTest {

    /**
     * One hour in milliseconds.
     */
    private static final long HOUR = 3600_000L;

    /**
     * Writes through DatabaseHelper before start, so the screens read the row as existing history.
     */
    private void stored(int type, long date, String description) {
        TrainingInfo info = new TrainingInfo();
        info.setType(type);
        info.setDate(date);
        info.setDescription(description);
        DatabaseHelper.getInstance().insertTraining(info);
    }

    @Test
    public void listShowsEveryEventNewestFirst() {
        long now = new Date().getTime();
        // Six rows, one of each type, stored oldest first between sixty hours and one hour back,
        // so the newest-first list shows them in reverse.
        stored(0, now - 60 * HOUR, "37");
        stored(3, now - 59 * HOUR, "3");
        stored(1, now - 40 * HOUR, "24 - 21 - 19 - 16 - 14");
        stored(2, now - 20 * HOUR, "10 - 10 - 10 - 10 - 10");
        stored(5, now - 19 * HOUR, "2");
        stored(4, now - HOUR, "3");
        start();
        tap(R.id.navigation_list);

        assertFalse(shown(R.id.text_list_is_empty_description));
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals(6, list.getAdapter().getItemCount());
        // Level changes show their description as Level N: the type 4 row holding 3 becomes Level
        // 3, and the type 5 row holding 2 becomes Level 2.
        assertItem(list, 0, R.string.level_up_title, "Level 3", R.drawable.ic_arrow_up, now - HOUR);
        assertItem(list, 1, R.string.level_down_title, "Level 2", R.drawable.ic_down_arrow, now - 19 * HOUR);
        assertItem(list, 2, R.string.training_failed_title, "10 - 10 - 10 - 10 - 10", R.drawable.ic_dissatisfied, now - 20 * HOUR);
        assertItem(list, 3, R.string.training_success_title, "24 - 21 - 19 - 16 - 14", R.drawable.ic_mood, now - 40 * HOUR);
        assertItem(list, 4, R.string.level_set_title, "Level 3", R.drawable.ic_target, now - 59 * HOUR);
        assertItem(list, 5, R.string.training_trial_title, "37", R.drawable.ic_whatshot, now - 60 * HOUR);
    }

    private void assertItem(RecyclerView list, int position, int title, String description, int icon, long date) {
        // Rows off screen have no holder, so the list is scrolled and laid out before the holder
        // is looked up.
        list.scrollToPosition(position);
        settle();
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        assertEquals(string(title), ((TextView) item.findViewById(R.id.text_title_item)).getText().toString());
        assertEquals(description, ((TextView) item.findViewById(R.id.item_description)).getText().toString());
        // The expected date goes through the same Helper.getStringDate the app uses, so the check
        // does not depend on the date format.
        assertEquals(Helper.getStringDate(date), ((TextView) item.findViewById(R.id.item_date)).getText().toString());
        ImageView image = item.findViewById(R.id.image_item);
        // Robolectric's shadow records which resource the drawable was created from.
        assertEquals(icon, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void listIsReadAgainAfterATrial() {
        start();
        tap(R.id.navigation_list);
        // A fresh install shows the empty-list message.
        assertTrue(shown(R.id.text_list_is_empty_description));

        tap(R.id.navigation_gym);
        trial(37);
        tap(R.id.navigation_list);
        assertFalse(shown(R.id.text_list_is_empty_description));
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The trial adds its own row and a level-set row, and the list shows both without the
        // activity being recreated.
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void chartShowsPushUpsPerDayMonthByMonth() {
        long today = TimeHelper.getBeginOfDay(new Date().getTime());
        // This is the fifteenth of last month: the start of that month plus 14 days.
        long lastMonth = TimeHelper.getAddMonth(TimeHelper.getBeginMonth(today), -1) + 14 * 24 * HOUR;
        stored(0, lastMonth, "20");
        // The level row on the same day adds nothing to the chart; only the count of 20 does.
        stored(3, lastMonth, "2");
        stored(0, today + HOUR, "37");
        stored(1, today + 2 * HOUR, "24 - 21 - 19 - 16 - 14");
        start();
        tap(R.id.navigation_report);

        YearMonth month = YearMonth.now();
        assertEquals(title(month), text(R.id.fragment_main_graphic_text_period));
        // Today's trial of 37 and training of 94 merge into one point of 131, placed at the
        // earlier row's time.
        assertPoints(month, 37 + 94, today + HOUR);
        assertTrue(shown(R.id.fragment_main_graphic_arrow_back));
        // The current month has no forward arrow, and the older data gives it a back arrow.
        assertFalse(shown(R.id.fragment_main_graphic_arrow_forward));

        tap(R.id.fragment_main_graphic_arrow_back);
        assertEquals(title(month.minusMonths(1)), text(R.id.fragment_main_graphic_text_period));
        assertPoints(month.minusMonths(1), 20, lastMonth);
        // Last month is the oldest with data, so its back arrow is hidden and its forward arrow
        // shows.
        assertFalse(shown(R.id.fragment_main_graphic_arrow_back));
        assertTrue(shown(R.id.fragment_main_graphic_arrow_forward));
    }

    @Test
    public void weekOfASundayHoldsThatSunday() {
        // The test relies on the default locale starting weeks on Sunday.
        assertEquals(Calendar.SUNDAY, Calendar.getInstance().getFirstDayOfWeek());
        long sunday = new GregorianCalendar(2026, Calendar.DECEMBER, 13, 12, 0).getTimeInMillis();

        // Even so, the week of that Sunday begins at midnight on the Monday six days earlier,
        // which makes the Sunday its last day and places it before getEndWeek.
        assertEquals(new GregorianCalendar(2026, Calendar.DECEMBER, 7).getTimeInMillis(), TimeHelper.getBeginWeek(sunday));
        assertTrue(sunday < TimeHelper.getEndWeek(sunday));
    }

    private static String title(YearMonth month) {
        // The full standalone month name and the year in the default locale, upper-cased to match
        // the header.
        return (month.getMonth().getDisplayName(TextStyle.FULL_STANDALONE, Locale.getDefault()) + " "
                + month.getYear()).toUpperCase();
    }

    /** One point drawn for the month's one training day; one hidden mark per day of the month. */
    private void assertPoints(YearMonth month, int count, long date) {
        LineChart chart = activity.findViewById(R.id.fragment_main_graphic_line_chart);
        List<LineDataSet> sets = chart.getData().getDataSets();
        // Set 0 holds one hidden entry for each day of the month.
        assertEquals(month.lengthOfMonth(), sets.get(0).getValues().size());
        assertFalse(sets.get(0).isVisible());
        LineDataSet pushUps = sets.get(1);
        assertTrue(pushUps.isVisible());
        assertEquals(1, pushUps.getValues().size());
        Entry point = pushUps.getValues().get(0);
        assertEquals(count, point.getY(), 0f);
        // The x value is the point's timestamp divided by 100, as a float.
        assertEquals(date / 100f, point.getX(), 0f);
    }
}
