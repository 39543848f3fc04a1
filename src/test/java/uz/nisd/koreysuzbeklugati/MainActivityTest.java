/*
 * Drives the app under Robolectric. Each test starts from a fresh MainActivity, and open builds by
 * hand each screen that the activity asks to start. Together the tests cover the eight-row list,
 * the path from a tap to the detail screen, search results, menu navigation with titles, the
 * privacy browser intent and the slide animations for back and up.
 */
package uz.nisd.koreysuzbeklugati;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCloseGuard;

import uz.nisd.koreysuzbeklugati.db.DbHelper;
import uz.nisd.koreysuzbeklugati.games.Dasturchilar;
import uz.nisd.koreysuzbeklugati.games.KoreysTiliDasturlari;
import uz.nisd.koreysuzbeklugati.games.RusTiliDasturlari;
import uz.nisd.koreysuzbeklugati.games.UzbekGames;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit builds a new test instance for each method, so every test gets its own activity. setup
     * runs create, start and resume, so the list and the options menu already exist.
     */
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Starts the screen that the intent names, as the system would. */
    private static BaseActionBar open(Intent intent) throws ClassNotFoundException {
        // Robolectric records the launch but does not start the screen. This builds the class
        // named by the intent, using that same intent, so extras such as "kor" and "word" reach
        // it. asSubclass fails for a class that does not extend BaseActionBar.
        Class<?> screen = Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen.asSubclass(BaseActionBar.class), intent).setup().get();
    }

    private Intent nextStarted() {
        // Takes the oldest launch still pending, so each call uses up one started intent. It
        // returns null when none remain.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void startListsEveryRowOfTheBundledDatabase() {
        ListView list = main.findViewById(R.id.listAllWords);

        // Position 7 is the last of the eight rows.
        assertEquals(8, list.getAdapter().getCount());
        View row = list.getAdapter().getView(7, null, list);
        assertEquals("학생", text(row, R.id.txtKor));
        assertEquals("oʻquvchi", text(row, R.id.txtUz));
        assertEquals("대학생", text(row, R.id.txtAddKor));
        assertEquals("talaba", text(row, R.id.txtAddUz));
    }

    @Test
    public void secondStartCopiesOverTheExistingDatabase() {
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();

        // The new activity runs createDB again over the file that the first start copied.
        assertEquals(8, ((ListView) again.findViewById(R.id.listAllWords)).getAdapter().getCount());
    }

    @Test
    public void tapOnARowShowsThatWord() throws Exception {
        ListView list = main.findViewById(R.id.listAllWords);
        // The third row, at position 2, has _id 3, so the extra is "3".
        list.performItemClick(list.getAdapter().getView(2, null, list), 2, 2);

        Intent intent = nextStarted();
        assertEquals("3", intent.getStringExtra("kor"));
        BaseActionBar show = open(intent);
        assertEquals(ShowAllWords.class, show.getClass());
        View detail = show.getWindow().getDecorView();
        assertEquals("학교", text(detail, R.id.txtKor1));
        assertEquals("maktab", text(detail, R.id.txtUz1));
        assertEquals("학교에 가다", text(detail, R.id.txtAddKor1));
        assertEquals("maktabga bormoq", text(detail, R.id.txtAddUz1));
    }

    @Test
    public void submittedSearchListsTheMatchingWordsOnly() throws Exception {
        SearchView search = (SearchView) MenuItemCompat.getActionView(
                shadowOf(main).getOptionsMenu().findItem(R.id.action_search));

        // Passing true submits the query, which starts the search screen with the text in "word".
        // Two of the eight rows match.
        search.setQuery("학", true);
        Intent found = nextStarted();
        assertEquals("학", found.getStringExtra("word"));
        ListView list = open(found).findViewById(R.id.listSearching);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("학교", text(list.getAdapter().getView(0, null, list), R.id.korean));
        assertEquals("oʻquvchi", text(list.getAdapter().getView(1, null, list), R.id.uzbek));

        // A word that is not in the database gives an empty list, not an error.
        search.setQuery("없다", true);
        assertEquals(0, ((ListView) open(nextStarted()).findViewById(R.id.listSearching)).getAdapter().getCount());

        // Clears the log first, so only cursors left open by the next call are counted.
        ShadowCloseGuard.reset();
        new DbHelper(main).searchWords("학");
        assertEquals("no cursor left open", 0, ShadowCloseGuard.getErrors().size());
    }

    @Test
    public void menuItemsOpenTheirScreensWithTheirTitles() throws Exception {
        Menu menu = shadowOf(main).getOptionsMenu();
        // The three arrays run in parallel: entry i gives the menu item, its screen and its title.
        int[] items = {R.id.rus_das, R.id.kor_das, R.id.games, R.id.dasturchilar};
        Class<?>[] screens = {RusTiliDasturlari.class, KoreysTiliDasturlari.class, UzbekGames.class, Dasturchilar.class};
        int[] titles = {R.string.rus_das, R.string.kor_das, R.string.games, R.string.dasturchilar};

        for (int i = 0; i < items.length; i++) {
            menu.performIdentifierAction(items[i], 0);
            BaseActionBar screen = open(nextStarted());
            assertEquals(screens[i], screen.getClass());
            assertEquals(main.getString(titles[i]), text(screen.actionBar.getCustomView(), R.id.acb_title));
        }
    }

    @Test
    public void privacyOpensThePolicyInABrowser() {
        shadowOf(main).getOptionsMenu().performIdentifierAction(R.id.privacy, 0);

        Intent intent = nextStarted();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertTrue(intent.hasCategory(Intent.CATEGORY_BROWSABLE));
        // Only the action, the browsable category and the address are checked.
        assertEquals(Uri.parse("https://dictionary-app.example/privacy-policy/koreysuzbeklugati.html"), intent.getData());
    }

    @Test
    public void backKeyAndUpFinishTheScreenWithTheSlide() {
        BaseActionBar screen = Robolectric.buildActivity(Dasturchilar.class).setup().get();
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The back press completes on the key-up event, so both events are sent.
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(screen.isFinishing());
        assertEquals(R.anim.slide_in_right, shadowOf(screen).getPendingTransitionEnterAnimationResourceId());

        BaseActionBar up = Robolectric.buildActivity(Dasturchilar.class).setup().get();
        assertTrue(shadowOf(up).clickMenuItem(android.R.id.home));
        assertTrue(up.isFinishing());
        // Back sets slide_in_right as the enter animation, while up sets slide_out_right as the
        // exit animation.
        assertEquals(R.anim.slide_out_right, shadowOf(up).getPendingTransitionExitAnimationResourceId());
    }
}
