/*
 * BaseAdapter for search results. It binds each Words item to a found_words_adapter row that shows
 * only the Korean and Uzbek text. The item id is the list position.
 */
package uz.nisd.koreysuzbeklugati.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import uz.nisd.koreysuzbeklugati.R;
import uz.nisd.koreysuzbeklugati.entity.Words;

public class FoundAdapter extends BaseAdapter {

    LayoutInflater inflater;
    Context context;
    List<Words> found_words = new ArrayList<>();

    public FoundAdapter(Context context, List<Words> found_words) {
        // Replaces the initial empty list with the caller's list, which the adapter then reads
        // directly.
        this.found_words = found_words;
        this.context = context;
        this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return found_words.size();
    }

    @Override
    public Object getItem(int position) {
        return found_words.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Inflating against parent with attachToRoot false applies the parent's layout parameters,
        // while leaving the ListView to add the row itself.
        View v = inflater.inflate(R.layout.found_words_adapter, parent, false);
        Words words = found_words.get(position);
        TextView korean = v.findViewById(R.id.korean);
        korean.setText(String.valueOf(words.getKorean()));

        TextView uzbek = v.findViewById(R.id.uzbek);
        uzbek.setText(String.valueOf(words.getUzbek()));

        return v;
    }
}
