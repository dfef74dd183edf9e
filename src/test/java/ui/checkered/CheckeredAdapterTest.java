package ui.checkered;

import static org.junit.Assert.assertEquals;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The list editor's rules: 9 choices at most (8 on the checkered board), one blank row at a time, never fewer than one row. */
@RunWith(RobolectricTestRunner.class)
public class CheckeredAdapterTest {

    @Test
    public void rowsStayWithinTheirBounds() {
        CheckeredAdapter adapter = new CheckeredAdapter();
        adapter.setDataType("CARD_DATA");
        adapter.replaceItems(new ArrayList<>(Arrays.asList("a")));
        adapter.addItem();
        adapter.addItem();
        assertEquals(Arrays.asList("a", ""), adapter.getItems());

        adapter.removeItem(1);
        adapter.removeItem(0);
        assertEquals(Arrays.asList("a"), adapter.getItems());

        List<String> nine = new ArrayList<>(Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9"));
        adapter.replaceItems(nine);
        adapter.addItem();
        assertEquals(9, adapter.getItemCount());

        adapter.setDataType("CHECKERED_DATA");
        adapter.replaceItems(nine.subList(0, 8));
        adapter.addItem();
        assertEquals(8, adapter.getItemCount());
    }
}
