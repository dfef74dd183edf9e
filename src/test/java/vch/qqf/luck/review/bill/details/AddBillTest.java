package vch.qqf.luck.review.bill.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import server.Backend;
import vch.qqf.luck.HomeStart;
import vch.qqf.luck.MainActivity;
import vch.qqf.luck.SdkStart;
import vch.qqf.luck.R;

/** A bill added from the bill tab is saved with the server and counted in the tab's statistics on return. */
@RunWith(RobolectricTestRunner.class)
@Config(application = app.core.main.SdkApplication.class)
public class AddBillTest {

    private final Backend backend = new Backend();

    @Before
    public void setUp() throws Exception {
        backend.start(0);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        SdkStart.idleUntil(done);
        assertTrue(done.getAsBoolean());
    }

    private static InsertNewDetailsDialog addBill(Intent intent, String money, int category) {
        InsertNewDetailsDialog dialog = Robolectric.buildActivity(InsertNewDetailsDialog.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView types = dialog.findViewById(R.id.rv_bill_type);
        types.findViewHolderForAdapterPosition(category).itemView.performClick();
        ((EditText) dialog.findViewById(R.id.et_money)).setText(money);
        dialog.findViewById(R.id.btn_confirm).performClick();
        return dialog;
    }

    @Test
    public void aBillAddedFromTheBillTabIsCountedOnReturn() throws Exception {
        MainActivity main = HomeStart.onTab(2);
        TextView total = main.findViewById(R.id.tv_total_money);
        await(() -> "¥0.00".equals(total.getText().toString()));

        main.findViewById(R.id.tv_add).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        InsertNewDetailsDialog dialog = addBill(asked.intent, "25.5", 1);
        await(dialog::isFinishing);
        shadowOf(main).receiveResult(asked.intent, shadowOf(dialog).getResultCode(), shadowOf(dialog).getResultIntent());

        await(() -> "¥25.50".equals(total.getText().toString()));
        assertEquals(1, ((RecyclerView) main.findViewById(R.id.rv_total)).getAdapter().getItemCount());
    }

    @Test
    public void malformedAmountIsRefusedBeforeSaving() {
        InsertNewDetailsDialog dialog = addBill(null, "1.2.3", 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入正确金额", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isFinishing());
        assertFalse(backend.methods.keySet().stream().anyMatch(path -> path.endsWith("api/live/add")));
    }
}
