package uz.nisd.koreysuzbeklugati;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startListsEveryRowOfTheBundledDatabase() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.listAllWords);

        assertEquals(8, list.getAdapter().getCount());
        View row = list.getAdapter().getView(7, null, list);
        assertEquals("학생", ((TextView) row.findViewById(R.id.txtKor)).getText().toString());
        assertEquals("oʻquvchi", ((TextView) row.findViewById(R.id.txtUz)).getText().toString());
        assertEquals("대학생", ((TextView) row.findViewById(R.id.txtAddKor)).getText().toString());
        assertEquals("talaba", ((TextView) row.findViewById(R.id.txtAddUz)).getText().toString());
    }
}
