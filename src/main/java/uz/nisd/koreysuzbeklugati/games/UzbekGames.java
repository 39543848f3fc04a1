/*
 * Shows the uzbek_games layout with a back button and the games title. The games menu item opens
 * this screen.
 */
package uz.nisd.koreysuzbeklugati.games;

import android.os.Bundle;

import uz.nisd.koreysuzbeklugati.BaseActionBar;
import uz.nisd.koreysuzbeklugati.R;

public class UzbekGames extends BaseActionBar {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.uzbek_games);

        initActionBarBackButton();
        setActionBarTitle(R.string.games);
    }
}
