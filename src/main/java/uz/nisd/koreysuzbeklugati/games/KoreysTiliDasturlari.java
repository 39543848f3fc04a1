/*
 * Shows the koreys_tili_dasturlari layout with a back button and the kor_das title. The kor_das
 * menu item opens this screen.
 */
package uz.nisd.koreysuzbeklugati.games;

import android.os.Bundle;

import uz.nisd.koreysuzbeklugati.BaseActionBar;
import uz.nisd.koreysuzbeklugati.R;

public class KoreysTiliDasturlari extends BaseActionBar {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.koreys_tili_dasturlari);

        initActionBarBackButton();
        setActionBarTitle(R.string.kor_das);
    }
}
