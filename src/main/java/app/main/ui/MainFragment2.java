/*
 * Shows an account screen whose content depends on the view model's item count. A positive count
 * shows the stored photo, name and email and wires the profile, upgrade, avatar and status-row
 * taps. A count of zero dims those cards and shows a default avatar. refreshUi posts a
 * ScreenHolder to the UI thread, and onResume calls it only while MainActivity reports this
 * fragment on top. onViewCreated must run before any refresh, since it binds every view field and
 * the listeners that stay attached in either state; createViewModel lazily builds the
 * ItemCountViewModel that all the listeners read through the fragment.
 */
package app.main.ui;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import app.content.LocaleManager;
import app.glide.api.GlideRequest;
import app.log.LogHub;
import app.network.connectivity.RetrofitFactory;
import app.ui.base.BaseFragment;
import app.viewmodel.ItemCountViewModel;

import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.utility.CircleImageView;

public class MainFragment2 extends BaseFragment {
    /**
     * Compared against MainActivity.isFragmentOnTop to decide whether onResume refreshes the
     * screen.
     */
    public static final String TAG = MainFragment2.class.getSimpleName();
    /**
     * Set by createViewModel. ScreenHolder and every listener call getItemCount on it, so it must
     * exist before any refresh or tap.
     */
    public ItemCountViewModel viewModel;
    public FrameLayout contentFrame;
    public FrameLayout premiumBanner;
    public ImageView topIcon;
    public ImageView bottomIcon;
    public CircleImageView userAvatar;
    public TextView userName;
    public TextView userSubtitle;
    public ConstraintLayout profileCard;
    public ImageView arrowIcon;
    public ConstraintLayout balanceCard;
    public ConstraintLayout walletCard;
    public ConstraintLayout upgradeCard;
    public ConstraintLayout rechargeCard;
    public LinearLayout statusRow;
    public TextView statusText;
    public ImageView statusIcon;
    /**
     * Must be assigned before onViewCreated, which calls isArabic on it to show or hide
     * premiumBanner.
     */
    public LocaleManager settings;
    /**
     * Its buildProfileImageUrl result is joined in front of the stored photo value to form the
     * avatar URL.
     */
    public RetrofitFactory urlProvider;

    /**
     * Returns early without a context, because ScreenHolder reads resources and colors through
     * getContext.
     */
    public final void refreshUi() {
        if (this.getContext() == null) {
            return;
        }



        // If getActivity returns null, the resulting exception is printed and the refresh is
        // skipped.
        try {
            this.getActivity().runOnUiThread(new ScreenHolder());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_profile_2, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();

        // A null activity or a host that is not MainActivity throws here; the exception is printed
        // and no refresh happens.
        try {
            if (((MainActivity)getActivity()).isFragmentOnTop(TAG)) {
                this.refreshUi();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // Fills the account section on the UI thread, depending on whether the user is signed in.
    class ScreenHolder implements Runnable {
        /**
         * Keeps the outer fragment so that the click listeners and UserImageListener can reach it
         * through holder.fragment.
         */
        final MainFragment2 fragment;

        private ScreenHolder() {
            this.fragment = MainFragment2.this;
        }

        @Override
        public void run() {

                // A count above zero gives the filled state, while zero or less dims the profile
                // and upgrade cards to half alpha. Listeners set in the positive branch are not
                // removed when a later refresh takes the else branch, but each of them re-checks
                // the count on tap.
                if (MainFragment2.this.viewModel.getItemCount() > 0) {
                    MainFragment2.this.statusRow.setVisibility(View.VISIBLE);
                    MainFragment2.this.statusText.setText(MainFragment2.this.getContext().getResources().getString(R.string.profile_account_text_active));
                    MainFragment2.this.statusIcon.setImageResource(R.drawable.ic_check_circle_green);
                    MainFragment2.this.statusIcon.setColorFilter(ContextCompat.getColor(MainFragment2.this.getContext(), R.color.green_color), PorterDuff.Mode.MULTIPLY);
                    // trim acts on the joined string, so it removes whitespace only at the two
                    // outer ends and not between the base and the photo value.
                    String imageUrl = (MainFragment2.this.urlProvider.buildProfileImageUrl() + MainFragment2.this.viewModel.source.service.getUserPhoto()).trim();
                    LogHub.info("UserImage: " + MainFragment2.this.viewModel.source.service.getUserPhoto());
                    // The request is started with submit() rather than into a view, so Glide does
                    // not set the image itself. UserImageListener receives the result and posts it
                    // to userAvatar.
                    RequestBuilder<Drawable> request = Glide.with(MainFragment2.this).load(imageUrl).skipMemoryCache(false).centerCrop().dontAnimate().apply(new RequestOptions().placeholder(R.drawable.placeholder_avatar).error(R.drawable.placeholder_avatar));
                    request.listener(new UserImageListener(this));
                    request.submit();
                    MainFragment2.this.userName.setText(MainFragment2.this.viewModel.source.service.getUserName());
                    MainFragment2.this.userSubtitle.setText(MainFragment2.this.viewModel.source.service.getUserEmail());
                    MainFragment2.this.profileCard.setAlpha(1.0F);
                    MainFragment2.this.upgradeCard.setAlpha(1.0F);
                    // Each refresh creates new listener instances, which replace the previous ones
                    // on these views.
                    MainFragment2.this.profileCard.setOnClickListener(new ProfileClickListener(this));
                    MainFragment2.this.upgradeCard.setOnClickListener(new WalletClickListener(this));
                    MainFragment2.this.userAvatar.setOnClickListener(new AvatarClickListener(this));
                    MainFragment2.this.statusRow.setOnClickListener(new CardClickListener(this));
                } else {
                    MainFragment2.this.statusRow.setVisibility(View.GONE);
                    MainFragment2.this.statusText.setText(MainFragment2.this.getContext().getResources().getString(R.string.profile_account_text_sub));
                    MainFragment2.this.statusIcon.setImageResource(R.drawable.ic_info_blue);
                    MainFragment2.this.statusIcon.setColorFilter(ContextCompat.getColor(MainFragment2.this.getContext(), R.color.blue_color), PorterDuff.Mode.MULTIPLY);
                    MainFragment2.this.userAvatar.setImageResource(R.drawable.ic_default_user_2);
                    MainFragment2.this.profileCard.setAlpha(0.5F);
                    MainFragment2.this.upgradeCard.setAlpha(0.5F);
                }
        }

    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (getContext() == null) {
            return;
        }

        // The card and frame lookups must succeed, or the setOnClickListener calls below throw a
        // NullPointerException.
        RelativeLayout lay = view.findViewById(R.id.profile_2_back_on_touch);
        contentFrame = view.findViewById(R.id.frame_back);
        premiumBanner = view.findViewById(R.id.frame_g_layout);
        topIcon = view.findViewById(R.id.layer1);
        bottomIcon = view.findViewById(R.id.layer2);
        ConstraintLayout header = view.findViewById(R.id.container_header);
        userAvatar = view.findViewById(R.id.iv_user_avatar);
        userName = view.findViewById(R.id.tv_user_name);
        userSubtitle = view.findViewById(R.id.tv_user_subtitle);
        profileCard = view.findViewById(R.id.card_profile);
        arrowIcon = view.findViewById(R.id.iv_arrow_right);
        balanceCard = view.findViewById(R.id.card_balance);
        arrowIcon = view.findViewById(R.id.iv_arrow_right);
        walletCard = view.findViewById(R.id.card_wallet);
        arrowIcon = view.findViewById(R.id.iv_arrow_right);
        upgradeCard = view.findViewById(R.id.card_upgrade);
        arrowIcon = view.findViewById(R.id.iv_arrow_right);
        rechargeCard = view.findViewById(R.id.card_recharge);
        arrowIcon = view.findViewById(R.id.iv_arrow_right);
        statusRow = view.findViewById(R.id.layout_account_status);
        statusText = view.findViewById(R.id.text_account_status);
        statusIcon = view.findViewById(R.id.icon_account_status);
        // adContainer is not declared in this class, so it is inherited from BaseFragment.
        this.adContainer = view.findViewById(R.id.admob_container);
        // These four listeners are set whatever the item count, and each one checks its own
        // conditions on tap.
        balanceCard.setOnClickListener(new MenuClickListener(this));
        walletCard.setOnClickListener(new ReloadClickListener(this));
        rechargeCard.setOnClickListener(new PurchaseClickListener(this));
        contentFrame.setOnClickListener(new BackClickListener(this));

        // settings must be non-null at this point, or this call throws before super.onViewCreated
        // runs.
        if (this.settings.isArabic()) {
            premiumBanner.setVisibility(View.VISIBLE);
        } else {
            premiumBanner.setVisibility(View.GONE);
        }

        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public ViewModel createViewModel() {
        // Created once and cached, so later calls return the same instance. factory comes from
        // BaseFragment.
        if (this.viewModel == null) {
            this.viewModel = new ViewModelProvider(this, this.factory).get(ItemCountViewModel.class);

        }

        return this.viewModel;
    }

}
