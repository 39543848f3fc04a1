/*
 * Base activity for the app's screens. onCreate builds a DbHelper and forces the overflow menu to
 * show. Subclasses then call setContentView, initActionBar and a title setter, in that order. The
 * options menu holds a SearchView: a submitted query opens Searching with the text under the
 * "word" extra, and the other items open screens or a browser page. The Up button and the back key
 * both finish the activity with a slide animation.
 */
package uz.nisd.koreysuzbeklugati;

import android.app.SearchManager;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewConfiguration;
import android.widget.TextView;

import java.lang.reflect.Field;

import uz.nisd.koreysuzbeklugati.db.DbHelper;
import uz.nisd.koreysuzbeklugati.games.Dasturchilar;
import uz.nisd.koreysuzbeklugati.games.KoreysTiliDasturlari;
import uz.nisd.koreysuzbeklugati.games.RusTiliDasturlari;
import uz.nisd.koreysuzbeklugati.games.UzbekGames;

public class BaseActionBar extends AppCompatActivity implements SearchView.OnQueryTextListener, SearchView.OnCloseListener {

    /**
     * Null until initActionBar runs; initActionBarBackButton and both setActionBarTitle overloads
     * read it.
     */
    public ActionBar actionBar;
    private DbHelper dbHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dbHelper = new DbHelper(BaseActionBar.this);
        // Runs inside super.onCreate of each subclass, so it happens before the subclass inflates
        // its layout.
        getOverFlowMenu();
    }

    /**
     * Finishes this screen and starts MainActivity; FLAG_ACTIVITY_CLEAR_TOP removes any activities
     * above an existing MainActivity in the task.
     */
    protected void backMainActivity() {
        finish();
        Intent intent = new Intent(BaseActionBar.this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // overridePendingTransition applies to the transition just requested, so it must follow
        // startActivity and finish.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }

    /**
     * Call after setContentView, and before any title or icon setter, because it assigns
     * actionBar. getSupportActionBar returns null when the theme supplies no action bar.
     */
    protected void initActionBar() {
        actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayShowCustomEnabled(true);
        ColorDrawable color = new ColorDrawable(getResources().getColor(R.color.act_bar));
        actionBar.setBackgroundDrawable(color);
    }

    protected void initActionBarBackButton() {
        initActionBar();
        // initActionBar must run first because it is what assigns actionBar.
        actionBar.setIcon(R.mipmap.back);
    }

    /**
     * Does not call super: it finishes directly so that the slide animation can be set. The home
     * item in onOptionsItemSelected also routes here.
     */
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }

    /**
     * Takes a string resource id. Each call inflates acb_title again as the custom view, which is
     * shown because initActionBar enabled custom display.
     */
    protected void setActionBarTitle(int title) {
        actionBar.setCustomView(R.layout.acb_title);
        TextView titles = actionBar.getCustomView().findViewById(R.id.acb_title);
        titles.setText(title);
    }

    /**
     * Same as the resource-id overload but takes literal text.
     */
    protected void setActionBarTitle(String title) {
        actionBar.setCustomView(R.layout.acb_title);
        TextView titles = actionBar.getCustomView().findViewById(R.id.acb_title);
        titles.setText(title);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // The search item's action view is the SearchView. Registering this activity as its
        // listener sends a submitted query to onQueryTextSubmit.
        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchManager searchManager = (SearchManager) getSystemService(SEARCH_SERVICE);
        SearchView mSearchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        mSearchView.setQueryHint("Izlash...");
        mSearchView.setOnQueryTextListener(this);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Checks are independent ifs; an item id matches at most one of them. Only home returns
        // early; every other item is logged and passed to super.
        int id = item.getItemId();

        if (id == R.id.rus_das) {
            startActivity(new Intent(getApplicationContext(), RusTiliDasturlari.class));
        }
        if (id == R.id.kor_das) {
            startActivity(new Intent(getApplicationContext(), KoreysTiliDasturlari.class));
        }
        if (id == R.id.games) {
            startActivity(new Intent(getApplicationContext(), UzbekGames.class));
        }
        if (id == R.id.dasturchilar) {
            startActivity(new Intent(getApplicationContext(), Dasturchilar.class));
        }
        if (id == R.id.privacy) {
            Intent browserIntent = new Intent();
            browserIntent.setAction(Intent.ACTION_VIEW);
            browserIntent.addCategory(Intent.CATEGORY_BROWSABLE);
            browserIntent.setData(Uri.parse("https://dictionary-app.example/privacy-policy/koreysuzbeklugati.html"));
            startActivity(browserIntent);
        }
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        Log.d("MENU", "Cliced MenuItem is " + item.getTitle() + " " + item.getItemId());

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        Log.d("QUERY", "New text is " + newText);
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {

        // Searching reads this extra under the same "word" key.
        Intent i = new Intent(getApplicationContext(), Searching.class);
        i.putExtra("word", query);

        startActivity(i);

        Log.d("QUERY", "Search text is " + query);
        // True tells the SearchView the submit is handled, so it takes no default action.
        return true;
    }

    @Override
    public boolean onClose() {
        // False lets the SearchView run its default close behaviour.
        return false;
    }

    // Forces the overflow menu to show even on devices with a hardware menu key
    private void getOverFlowMenu() {

        try {
            ViewConfiguration config = ViewConfiguration.get(this);
            // The field is static, so setBoolean ignores the config argument when writing it.
            Field menuKeyField = ViewConfiguration.class.getDeclaredField("sHasPermanentMenuKey");

            if (menuKeyField != null) {
                menuKeyField.setAccessible(true);
                menuKeyField.setBoolean(config, false);
            }

        } catch (Exception ex) {
            // Any reflection failure, such as NoSuchFieldException, is only printed, and the menu
            // keeps its default behaviour.
            ex.printStackTrace();
        }
    }
}
