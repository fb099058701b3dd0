package melvitro.shoot.yalla.com.melvitro.newapp.screens.news.imageFullScreen;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.log.b;

import r.d.a.d;
import r.e.a.c;
import r.e.a.z.h;

import x.d0.v1;
import x.s.x0;
import x.s.z0;

import melvitro.shoot.yalla.com.melvitro.newapp.R;
import app.ui.base.BaseFragment;
import app.glide.api.GlideRequests;
import app.viewmodel.TeamNamesViewModel;

/**
 * Full-screen image screen. It takes the image source and an optional shared-element transition
 * name from its arguments.
 */
public class ImageViewActivity extends BaseFragment {

    public TeamNamesViewModel viewModel;
    public static final String TAG = ImageViewActivity.class.getSimpleName();
    public ConstraintLayout contentLayout;

    public static void finishActivity(ImageViewActivity activity) {
        b.a("finishNow");
        try {
            activity.getActivity().o().Z();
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

        // Returns before reading arguments or views when the fragment is not attached.
        if (getContext() == null) { return; }

            try {
                // Keys are copied only when present, so a missing key keeps whatever value the
                // view model already holds.
                if (getArguments().containsKey("extra_image_url")) { viewModel.homeTeamName = getArguments().getString("extra_image_url", ""); }

                if (getArguments().containsKey("transaction_1_extra")) { viewModel.awayTeamName= getArguments().getString("transaction_1_extra", ""); }
            } catch (Exception e) {}

        try{if (getArguments() != null){
                contentLayout = getView().findViewById(R.id.frameLayoutImage);
                ImageView image = getView().findViewById(R.id.image);

                image.setOnTouchListener(new d(getContext(), new ImageViewerBinder(this)));

                // setTransitionName needs API 21. When awayTeamName is null, the reverse
                // transition is used and the image gets no transition name.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                    if(viewModel.awayTeamName!=null) {
                    setSharedElementEnterTransition(new v1(getContext()).c(R.transition.image_shared_element_transition));
                    image.setTransitionName(viewModel.awayTeamName);
                    }else{
                        setSharedElementEnterTransition(new v1(getContext()).c(R.transition.image_shared_element_transition_reverse));
                    }
                }


                    // Load failures are swallowed, so the image view stays in whatever state the
                    // request left it.
                    try {
                        ((GlideRequests) c.e(this))
                                .w(viewModel.homeTeamName)
                                .c0(false)
                                .h()
                                .i()
                                .X(new h().u(R.drawable.loading).k(R.drawable.loading))
                                .N(image);
                    } catch (Exception e) {}
                ImageViewerHelper manager = new ImageViewerHelper(this, getContext());
                contentLayout.setOnTouchListener(manager);
            }

        }catch(Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public x0 createViewModel() {
        // Created once. Later calls return the same instance.
        if(viewModel == null) { viewModel = new z0(this, viewModelFactory).a(TeamNamesViewModel.class); }
        return viewModel;
    }

}
