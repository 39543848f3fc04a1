/*
 * Shows the rus_tili_dasturlari layout with a back button and the rus_das title. The rus_das menu
 * item opens this screen.
 */
package uz.nisd.koreysuzbeklugati.games;

import android.os.Bundle;

import uz.nisd.koreysuzbeklugati.BaseActionBar;
import uz.nisd.koreysuzbeklugati.R;

public class RusTiliDasturlari extends BaseActionBar {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rus_tili_dasturlari);

        initActionBarBackButton();
        setActionBarTitle(R.string.rus_das);
    }
}
