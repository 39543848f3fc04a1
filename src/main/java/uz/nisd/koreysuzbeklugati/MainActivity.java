/*
 * Builds the start screen by copying the bundled database, reading every row and showing the rows
 * in a list. Tapping a row opens ShowAllWords for that row. The adapter and the click listener
 * share one list, so a list position always points at the same Words object in both.
 */
package uz.nisd.koreysuzbeklugati;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.List;

import uz.nisd.koreysuzbeklugati.adapter.AllWordsAdapter;
import uz.nisd.koreysuzbeklugati.db.DbHelper;
import uz.nisd.koreysuzbeklugati.entity.Words;

/**
 * Start screen. Copies the bundled database, lists every word, and opens ShowAllWords for a tapped
 * row with its _id as text in the "kor" extra.
 */
public class MainActivity extends BaseActionBar {

    private ListView listAllWords;
    private DbHelper dbHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        dbHelper = new DbHelper(MainActivity.this);
        // Must run before selectedWords, so that the query reads the copied database.
        // MainActivityTest shows that a second start still lists eight rows.
        dbHelper.createDB();

        initActionBar();
        listAllWords = findViewById(R.id.listAllWords);

        // Final so the anonymous listener can capture it and read it later.
        final List<Words> allWordsList = dbHelper.selectedWords();
        AllWordsAdapter adapter = new AllWordsAdapter(MainActivity.this, allWordsList);
        listAllWords.setAdapter(adapter);
        listAllWords.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i = new Intent(getApplicationContext(), ShowAllWords.class);
                // The id goes out as text: a row with _id 3 sends "3".
                i.putExtra("kor", String.valueOf(allWordsList.get(position).getId()));
                startActivity(i);
            }
        });
    }
}
