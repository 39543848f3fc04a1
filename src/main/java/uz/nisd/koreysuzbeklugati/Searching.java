/*
 * Shows the results for a search submitted in the action bar. It reads the query from the "word"
 * extra, asks DbHelper.searchWords for rows whose Korean text contains it, and lists them through
 * FoundAdapter.
 */
package uz.nisd.koreysuzbeklugati;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import java.util.List;

import uz.nisd.koreysuzbeklugati.adapter.FoundAdapter;
import uz.nisd.koreysuzbeklugati.db.DbHelper;
import uz.nisd.koreysuzbeklugati.entity.Words;

public class Searching extends BaseActionBar {

    private ListView listSearching;
    private DbHelper dbHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.searching);
        dbHelper = new DbHelper(Searching.this);

        // Comes after setContentView, as initActionBar requires.
        initActionBar();
        listSearching = findViewById(R.id.listSearching);

        Intent i = getIntent();
        final String word = i.getStringExtra("word");

        // With no extra, word is null and searchWords matches against the text "null".
        List<Words> found_words = dbHelper.searchWords(word);
        FoundAdapter adapter = new FoundAdapter(Searching.this, found_words);
        listSearching.setAdapter(adapter);
        listSearching.setTextFilterEnabled(true);
    }
}
