package app.habit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import vch.qqf.common_library.R;
import vch.qqf.common_library.review.habit.EditHabitActivity;

/** Habits picked in the catalog are kept; ticking one records it for today, once, and counts the day. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class HabitTest {

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private ActivityController<FragmentActivity> open() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HabitFragment()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    @Test
    public void habitPickedInTheCatalogIsKept() {
        ActivityController<FragmentActivity> screen = open();
        FragmentActivity host = screen.get();
        RecyclerView selected = host.findViewById(R.id.rv_selected);
        int kept = selected.getAdapter().getItemCount();
        selected.findViewHolderForAdapterPosition(kept - 1).itemView.performClick();
        Intent catalog = shadowOf(host).getNextStartedActivity();
        ActivityController<EditHabitActivity> editor = Robolectric.buildActivity(EditHabitActivity.class, catalog).setup();
        RecyclerView all = editor.get().findViewById(R.id.rv_habits);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(10, all.getAdapter().getItemCount());
        all.findViewHolderForAdapterPosition(9).itemView.performClick();
        editor.pause().stop().destroy();
        screen.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(kept + 1, selected.getAdapter().getItemCount());
        assertEquals("护肤", text(selected.findViewHolderForAdapterPosition(kept - 1).itemView, R.id.tv_name));
        assertTrue(MMKV.defaultMMKV().decodeString("m_habit").contains("护肤"));
    }

    @Test
    public void tickedHabitIsRecordedOnceForToday() {
        FragmentActivity host = open().get();
        View page = host.findViewById(android.R.id.content);
        RecyclerView selected = page.findViewById(R.id.rv_selected);
        View water = selected.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("醒来喝水", text(water, R.id.tv_name));
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_empty).getVisibility());

        water.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        water = selected.findViewHolderForAdapterPosition(0).itemView;
        water.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        assertEquals("[\"醒来喝水\"]", MMKV.defaultMMKV().decodeString("m_habit:" + today));
        assertTrue(water.findViewById(R.id.iv_selected).isSelected());
        assertEquals(View.GONE, page.findViewById(R.id.ll_empty).getVisibility());
        assertEquals(1, ((RecyclerView) page.findViewById(R.id.rv_finished)).getAdapter().getItemCount());
        assertEquals("累计记录好习惯 1天", text(page, R.id.tv_total));
        assertEquals(new SimpleDateFormat("yyyy年MM月dd日开始记录", Locale.getDefault()).format(new Date()), text(page, R.id.tv_start_date));
        RecyclerView counted = page.findViewById(R.id.rv_counted);
        assertEquals(1, counted.getAdapter().getItemCount());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1天", text(counted.findViewHolderForAdapterPosition(0).itemView, R.id.tv_finished));
    }
}
