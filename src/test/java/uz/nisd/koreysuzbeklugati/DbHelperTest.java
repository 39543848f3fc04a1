/*
 * Runs DbHelper under Robolectric against the copied database. It checks that allWords reads its
 * argument as a number, so text such as "3 or 1=1" is refused with NumberFormatException.
 */
package uz.nisd.koreysuzbeklugati;

import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import uz.nisd.koreysuzbeklugati.db.DbHelper;

@RunWith(RobolectricTestRunner.class)
public class DbHelperTest {

    @Test
    public void allWordsRejectsAnIdThatIsNotANumber() {
        final DbHelper dbHelper = new DbHelper(RuntimeEnvironment.getApplication());
        // Copies the database first, as the start screen does.
        dbHelper.createDB();

        assertThrows(NumberFormatException.class, () -> dbHelper.allWords("3 or 1=1"));
    }
}
