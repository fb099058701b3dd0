/*
 * Shows one image full screen with pinch-to-zoom. `onViewCreated` copies the image URL and an
 * optional transition name from the arguments into the view model. It then wires a matrix touch
 * handler onto the image, picks a shared-element enter transition and loads the image with Glide.
 * `viewModel` must already be set, as `createViewModel` does, before `onViewCreated` runs;
 * otherwise both argument and view setup fail inside their catch blocks. `finishActivity` closes
 * the screen by popping the host's back stack.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.screens.news.imageFullScreen;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.log.b;

import com.bogdwellers.pinchtozoom.ImageMatrixTouchHandler;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import androidx.transition.TransitionInflater;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import melvitro.shoot.yalla.com.melvitro.newapp.R;
import app.ui.base.BaseFragment;
import app.glide.api.GlideRequests;
import app.viewmodel.TeamNamesViewModel;
import app.news.imageviewer.ImageViewerBinder;
import app.news.imageviewer.ImageViewerHelper;

public class ImageViewActivity extends BaseFragment {

    public TeamNamesViewModel viewModel;
    public static final String TAG = ImageViewActivity.class.getSimpleName();
    public ConstraintLayout contentLayout;

    /**
     * Pops the host activity's fragment back stack at once. Any exception, such as a null activity
     * once the fragment is detached, is swallowed.
     */
    public static void finishActivity(ImageViewActivity activity) {
        b.a("finishNow");
        try {
            activity.getActivity().getSupportFragmentManager().popBackStackImmediate();
        }catch (Exception e) {}
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        b.a("onCreateView:IMAGEVIEWACTIV");
        return inflater.inflate(R.layout.fragment_largeimageview, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);

        // Without a context the fragment is not attached, so no setup is done.
        if (getContext() == null) { return; }

            try {
                // The URL is kept in homeTeamName and the transition name in awayTeamName. The ""
                // default only applies when the key is present with a null value. If the arguments
                // are null, the exception is swallowed and both fields keep their earlier values.
                if (getArguments().containsKey("extra_image_url")) { viewModel.homeTeamName = getArguments().getString("extra_image_url", ""); }

                if (getArguments().containsKey("transaction_1_extra")) { viewModel.awayTeamName= getArguments().getString("transaction_1_extra", ""); }
            } catch (Exception e) {}

        try{if (getArguments() != null){
                contentLayout = getView().findViewById(R.id.frameLayoutImage);
                ImageView image = getView().findViewById(R.id.image);

                // Pinch, drag and zoom on the image are handled by the library's
                // `ImageMatrixTouchHandler`, built with an `ImageViewerBinder` for this fragment.
                image.setOnTouchListener(new ImageMatrixTouchHandler(getContext(), new ImageViewerBinder(this)));

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                    // With a transition name, the image takes that name so the enter transition
                    // can match it to the shared element. Without one, the reverse transition
                    // resource is used and no name is set.
                    if(viewModel.awayTeamName!=null) {
                    setSharedElementEnterTransition(TransitionInflater.from(getContext()).inflateTransition(R.transition.image_shared_element_transition));
                    image.setTransitionName(viewModel.awayTeamName);
                    }else{
                        setSharedElementEnterTransition(TransitionInflater.from(getContext()).inflateTransition(R.transition.image_shared_element_transition_reverse));
                    }
                }


                    // The loading drawable serves as both placeholder and error image, so a failed
                    // load keeps showing it. `dontAnimate` makes the image appear without a
                    // cross-fade. Load exceptions are swallowed.
                    try {
                        ((GlideRequests) Glide.with(this))
                                .load(viewModel.homeTeamName)
                                .skipMemoryCache(false)
                                .centerCrop()
                                .dontAnimate()
                                .apply(new RequestOptions().placeholder(R.drawable.loading).error(R.drawable.loading))
                                .into(image);
                    } catch (Exception e) {}
                // Touches on the surrounding layout, outside the image, go to `ImageViewerHelper`.
                ImageViewerHelper manager = new ImageViewerHelper(this, getContext());
                contentLayout.setOnTouchListener(manager);
            }

        }catch(Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public ViewModel createViewModel() {
        // Fetched lazily and scoped to this fragment, so repeated calls return the same instance.
        if(viewModel == null) { viewModel = new ViewModelProvider(this, factory).get(TeamNamesViewModel.class); }
        return viewModel;
    }

}
