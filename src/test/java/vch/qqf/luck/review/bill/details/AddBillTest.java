package vch.qqf.luck.review.bill.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.shadows.ShadowToast;

import app.statistics.StatisticsFragment;
import server.Backend;
import vch.qqf.luck.SdkStart;
import vch.qqf.luck.R;

/** F5: a bill entered in the dialog is saved with the server and counted in the bill statistics. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AddBillTest {

    private final Backend backend = new Backend();

    @Before
    public void setUp() throws Exception {
        backend.start(0);
        SdkStart.run(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        SdkStart.idleUntil(done);
        assertTrue(done.getAsBoolean());
    }

    private static InsertNewDetailsDialog addBill(String money, int category) {
        InsertNewDetailsDialog dialog = Robolectric.buildActivity(InsertNewDetailsDialog.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView types = dialog.findViewById(R.id.rv_bill_type);
        types.findViewHolderForAdapterPosition(category).itemView.performClick();
        ((EditText) dialog.findViewById(R.id.et_money)).setText(money);
        dialog.findViewById(R.id.btn_confirm).performClick();
        return dialog;
    }

    @Test
    public void savedBillIsCountedInTheStatistics() throws Exception {
        InsertNewDetailsDialog first = addBill("25.5", 1);
        await(first::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(first).getResultCode());
        InsertNewDetailsDialog second = addBill("10", 1);
        await(second::isFinishing);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new StatisticsFragment()).commitNow();
        TextView total = host.findViewById(R.id.tv_total_money);
        await(() -> !"¥0.00".equals(total.getText().toString()));
        assertEquals("¥35.50", total.getText().toString());
        RecyclerView rows = host.findViewById(R.id.rv_total);
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    @Test
    public void malformedAmountIsRefusedBeforeSaving() {
        InsertNewDetailsDialog dialog = addBill("1.2.3", 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入正确金额", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isFinishing());
        assertFalse(backend.methods.keySet().stream().anyMatch(path -> path.endsWith("api/live/add")));
    }
}
