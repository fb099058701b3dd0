/*
 * Runs a comments screen through Android fragment lifecycle callbacks, handing nearly all work to
 * a y0 instance kept in viewModel.d. onAttach obtains viewModel, onCreateView builds viewModel.d
 * once and reuses it later, and readArguments copies the event id and type from the arguments into
 * viewModel.d.v. onStart passes both the fragment and viewModel.d to e.b().k when e.b().f returns
 * false for them, while onDestroy passes only the fragment to e.b().m. Most calls into viewModel.d
 * sit in try blocks that swallow exceptions.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.goalComment.comments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import b0.r.a1;

import e0.i.b.e.g.j;

import f0.a.a;

import org.greenrobot.eventbus.ThreadMode;

import s0.a.a.e;
import s0.a.a.p;

import w0.a.a.a.a.a.a.e.b;
import w0.a.a.a.a.a.a.j.d;
import w0.a.a.a.a.a.d.e.a.t.u.j.y0;
import w0.a.a.a.a.a.e.k;
import w0.a.a.a.a.a.e.m0_2;
import w0.a.a.a.a.a.e.p0_2;

import melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus.MessageOpenLoginActivityFromComments;

@SuppressLint("ValidFragment")
public class CommentBottomSheetFragment extends j {

    /**
     * This class never assigns these public fields itself; whatever they hold at the first
     * onCreateView is what the y0 constructor receives.
     */
    public k listenerHolder;
    public d viewModel;

    public m0_2 provider;
    public a1.a factory;

    public static final String TAG = CommentBottomSheetFragment.class.getSimpleName();

    public p0_2 commentsParams;
    public b eventHandler;
    public w0.a.a.a.a.a.a.e.d dataHolder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // a.o1(this) runs before factory is read below, and viewModel is created only while still
        // null, so an existing value is kept.
        a.o1(this);
        if (viewModel == null)
            viewModel = new a1(this, factory).a(d.class);
        this.viewModel = viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        v0.a.b.a("THENEWSState:onCreate ");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        v0.a.b.a("THENEWSState:onCreateView ");

        // viewModel.d is built once; later onCreateView calls skip this block and only rerun g on
        // the existing instance.
        if (viewModel.d == null) {
            // With no activity the method returns null without building viewModel.d, so the next
            // onCreateView tries again.
            if (getActivity() == null) return null;
            viewModel.d = new y0(getChildFragmentManager(), this, viewModel.c_3, false,
                    provider, viewModel, eventHandler, dataHolder, commentsParams, listenerHolder);

            // getParentFragment() returns null when there is no parent fragment; the
            // NullPointerException from getTag is caught and only printed.
            try {
                Fragment currentFragment = getParentFragment();
                v0.a.b.a("currentFragment.getTag: " + currentFragment.getTag());
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Arguments are copied here before the activity is set, and again in onViewCreated on
            // every view creation.
            readArguments();
            viewModel.d.f = getActivity();
        }

        try {
            viewModel.d.g(inflater, container);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Returns viewModel.d.d_2; if g threw, whatever d_2 already held is returned.
        return viewModel.d != null ? viewModel.d.d_2 : null;
    }

    @Override
    public void onDestroy() {
        if (viewModel.d != null)
            viewModel.d.h();
        try {
            e.b().m(this);
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    @p(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageOpenLoginActivityFromComments messageOpenLoginActivityFromComments) {
        // ThreadMode.MAIN delivers this on the main thread; the handler ignores the event's
        // contents and only calls j().
        j();
    }

    @Override
    public void onPause() {
        if (viewModel.d != null) {
            try {
                // c.c() runs only while viewModel.d.v.k is true; an exception here or below does
                // not stop super.onPause.
                if (viewModel.d.v.k)
                    viewModel.d.c.c();
            } catch (Exception e) {
            }
            try {
                if (viewModel.d.G != null)
                    viewModel.d.G.a = null;
            } catch (Exception e) {
            }
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (viewModel.d != null)
            viewModel.d.i();
        super.onResume();
    }

    @Override
    public void onStart() {
        if (viewModel.d != null) {
            try {
                // The f check keeps an object from being passed to k again when f already returns
                // true for it, as on a second onStart.
                if (!e.b().f(viewModel.d))
                    e.b().k(viewModel.d);
            } catch (Exception e) {
            }
        }
        try {
            if (!e.b().f(this))
                e.b().k(this);
        } catch (Exception e) {
        }
        super.onStart();
    }

    @Override
    public void onStop() {
        if (viewModel.d != null) {
            try {
                if (viewModel.d.G != null)
                    viewModel.d.G.a = null;
            } catch (Exception e) {
            }
        }
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // readArguments runs before viewModel.d.j() so j sees the current argument values; a
            // null viewModel.d throws and j is skipped silently.
            readArguments();
            viewModel.d.j();
        } catch (Exception e) {
        }
    }


    public final void readArguments() {
        try {
            // A missing key leaves the old value in viewModel.d.v; null arguments or a null
            // viewModel.d throw before any assignment and change nothing.
            if (getArguments().containsKey("extra_event_id"))
                viewModel.d.v.m = getArguments().getString("extra_event_id");
            // Bundle.getInt returns 0 when extra_type was stored as some type other than int.
            if (getArguments().containsKey("extra_type"))
                viewModel.d.v.h = getArguments().getInt("extra_type");
        } catch (Exception ex) {

        }
    }
}
