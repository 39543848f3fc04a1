/*
 * BaseAdapter that turns a list of Words into all_words_adapter rows. Each row shows the Korean
 * and Uzbek text and their two additional fields. The item id is the list position.
 */
package uz.nisd.koreysuzbeklugati.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import uz.nisd.koreysuzbeklugati.R;
import uz.nisd.koreysuzbeklugati.db.DbHelper;
import uz.nisd.koreysuzbeklugati.entity.Words;

public class AllWordsAdapter extends BaseAdapter {

    Context context;
    List<Words> allWordsList;
    LayoutInflater inflater;
    DbHelper dbHelper;


    public AllWordsAdapter(Context context, List<Words> allWordsList) {
        // With a null list the constructor returns before assigning any field, so context,
        // inflater and the list all stay null.
        if (allWordsList == null)
            return;

        this.allWordsList = allWordsList;
        this.context = context;
        this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        dbHelper = new DbHelper(this.context);

    }

    @Override
    public int getCount() {
        return allWordsList.size();
    }

    @Override
    public Object getItem(int position) {
        return allWordsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is returned as the id, not the Words database id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A fresh row is inflated on every call; convertView is not reused.
        View v = inflater.inflate(R.layout.all_words_adapter, null);
        // position must lie within the list's bounds, which getCount reports as its size.
        Words words = allWordsList.get(position);

        TextView txtKor = v.findViewById(R.id.txtKor);
        TextView txtUz = v.findViewById(R.id.txtUz);
        TextView txtAddKor = v.findViewById(R.id.txtAddKor);
        TextView txtAddUz = v.findViewById(R.id.txtAddUz);

        txtKor.setText(words.getKorean());
        txtUz.setText(words.getUzbek());
        txtAddKor.setText(words.getAddKorean());
        txtAddUz.setText(words.getAddUzbek());

        return v;
    }
}
