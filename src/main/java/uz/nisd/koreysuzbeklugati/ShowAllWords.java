/*
 * Shows one dictionary entry. It takes a row id from the "kor" extra, loads that row with
 * DbHelper.allWords, and puts its Korean, Uzbek and two additional texts into four TextViews. It
 * then loads a banner ad.
 */
package uz.nisd.koreysuzbeklugati;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import uz.nisd.koreysuzbeklugati.db.DbHelper;
import uz.nisd.koreysuzbeklugati.entity.Words;

public class ShowAllWords extends BaseActionBar {

    private TextView txtKor1, txtUz1, txtAddKor1, txtAddUz1;
    private DbHelper dbHelper;
    private List<Words> allwords = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_all_words);
        dbHelper = new DbHelper(ShowAllWords.this);

        initActionBar();
        txtKor1 = findViewById(R.id.txtKor1);
        txtUz1 = findViewById(R.id.txtUz1);
        txtAddKor1 = findViewById(R.id.txtAddKor1);
        txtAddUz1 = findViewById(R.id.txtAddUz1);

        Intent i = getIntent();
        // The extra must hold a decimal integer as text, because allWords runs Integer.parseInt on
        // it. Null or non-numeric text throws NumberFormatException.
        String id = i.getStringExtra("kor");
        allwords = dbHelper.allWords(id);

        // Each pass overwrites the same four views, so the last row wins. An empty list leaves the
        // layout's own text.
        for (Words words : allwords) {
            txtKor1.setText(words.getKorean());
            txtUz1.setText(words.getUzbek());
            txtAddKor1.setText(words.getAddKorean());
            txtAddUz1.setText(words.getAddUzbek());
        }

        AdView adKorUzbLugWords = findViewById(R.id.adKorUzbLugWords);
        AdRequest adRequest = new AdRequest.Builder().build();
        adKorUzbLugWords.loadAd(adRequest);
    }
}
