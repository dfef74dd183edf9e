package app.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import adsdk.AdManager;
import server.Backend;
import vch.qqf.luck.SdkStart;
import vch.qqf.luck.R;

/** The statistics page shows the total, and per category its money and share, of expense and of income. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BillStatisticsTest {

    private final Backend backend = new Backend();

    @Before
    public void setUp() throws Exception {
        String base = backend.start(0);
        SdkStart.run(RuntimeEnvironment.getApplication());
        save(base, 0, "餐饮", "30");
        save(base, 0, "交通", "10");
        save(base, 1, "工资", "100");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static void save(String base, int kind, String type, String money) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(base + "/api/live/add").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(("{\"_token\":\"" + AdManager.getInstance().getToken() + "\",\"livestatisticsenum\":" + kind + ",\"type\":\"" + type + "\",\"money\":\"" + money + "\"}")
                    .getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, connection.getResponseCode());
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        SdkStart.idleUntil(done);
        assertTrue(done.getAsBoolean());
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void expenseAndIncomeTotalsWithTheirCategories() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new StatisticsFragment()).commitNow();
        View page = host.findViewById(android.R.id.content);
        await(() -> "¥40.00".equals(text(page, R.id.tv_total_money)));
        assertEquals("总支出", text(page, R.id.tv_total_title));
        RecyclerView rows = page.findViewById(R.id.rv_total);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1000);
        View top = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("餐饮", text(top, R.id.tv_type_name));
        assertEquals("¥30.00", text(top, R.id.tv_bill_money));
        assertEquals(75, ((ProgressBar) top.findViewById(R.id.pb_rate)).getProgress());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        page.findViewById(R.id.tv_income).performClick();
        await(() -> "¥100.00".equals(text(page, R.id.tv_total_money)));
        assertEquals("总入账", text(page, R.id.tv_total_title));
        assertEquals(1, rows.getAdapter().getItemCount());
    }
}
