/*
 * Dialog whose buttons report a choice through a ByteCallback or through the dialog's own
 * listeners. The callback comes from the constructor or, after recreation, from the parent profile
 * in onCreate. onViewCreated then sets the layout direction and a transparent window background
 * and gives each of the four buttons a listener. Two of those listeners send bytes 2 and 3 to
 * retryCallback and then dismiss the dialog. createViewModel builds a MatchListViewModel on first
 * use and caches it.
 */
package app.matches.list;

import android.annotation.SuppressLint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import app.feed.callbacks.ByteCallback;
import app.leagues.profile.StatusListener;
import app.player.profile.callbacks.ProfileStateListener;
import app.ui.base.BaseAdFragment;
import app.viewmodel.MatchListViewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leagueProfile.LeagueProfileActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.players.playerProfile.PlayerProfileActivity;

@SuppressLint({"ValidFragment"})
public class MatchesRetryDialogFragment extends BaseAdFragment {
    // Receives the option bytes; it stays null when neither the constructor nor onCreate supplies
    // one, which happens when the parent is neither profile type.
    public ByteCallback retryCallback;
    public MatchListViewModel viewModel;

    // The callback is supplied here. The no-argument constructor leaves it to onCreate.
    @SuppressLint({"ValidFragment"})
    public MatchesRetryDialogFragment(ByteCallback retryCallback) {
        this.retryCallback = retryCallback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rebuilt through the no-argument constructor, the dialog takes its callback again from
        // the profile that showed it, its parent.
        if (retryCallback == null && getParentFragment() instanceof LeagueProfileActivity)
            retryCallback = new StatusListener((LeagueProfileActivity) getParentFragment());
        else if (retryCallback == null && getParentFragment() instanceof PlayerProfileActivity)
            retryCallback = new ProfileStateListener((PlayerProfileActivity) getParentFragment());
        // For a DialogFragment, style 1 means no title, and theme 0 keeps the default theme.
        setStyle(1, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131558492, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // Direction 1 is right-to-left and is used when baseComponent reports Arabic;
            // otherwise it is 0, left-to-right. If that check throws, the view keeps its inherited
            // direction.
            int i = 0;
            if (this.baseComponent.isArabic()) {
                i = 1;
            }
            view.setLayoutDirection(i);
        } catch (Exception e) {
        }
        // ColorDrawable(0) is fully transparent, so only the inflated layout is drawn behind the
        // buttons.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        Button buttonNetwork = (Button) view.findViewById(2131362020);
        Button buttonServer = (Button) view.findViewById(2131362037);
        Button buttonExit = (Button) view.findViewById(2131362032);
        Button buttonThirdOption = (Button) view.findViewById(2131362047);
        // The option listeners are built with this dialog so that they can reach retryCallback and
        // dismiss it.
        buttonNetwork.setOnClickListener(new ForceRefreshClickListener(this));
        buttonServer.setOnClickListener(new RetryDialogSecondOptionListener(this));
        buttonThirdOption.setOnClickListener(new RetryDialogThirdOptionListener(this));
        buttonExit.setOnClickListener(new ReloadClickListener2(this));
    }

    @Override
    public ViewModel createViewModel() {
        // The view model is created on the first call only, scoped to this fragment through the
        // base class's viewModelFactory; later calls return the cached instance.
        if (this.viewModel == null) {
            this.viewModel = new ViewModelProvider(this, this.viewModelFactory).get(MatchListViewModel.class);
        }
        return this.viewModel;
    }

    // The platform uses this constructor when it rebuilds a fragment from saved state, because it
    // instantiates fragments without arguments.
    public MatchesRetryDialogFragment() {
    }
}
