/*
 * Shows the static dasturchilar layout under the action bar, with a back button and its own title.
 */
package uz.nisd.koreysuzbeklugati.games;

import android.os.Bundle;

import uz.nisd.koreysuzbeklugati.BaseActionBar;
import uz.nisd.koreysuzbeklugati.R;

public class Dasturchilar extends BaseActionBar {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dasturchilar);

        initActionBarBackButton();
        // MainActivityTest reads this title from the acb_title view.
        setActionBarTitle(R.string.dasturchilar);
    }
}
