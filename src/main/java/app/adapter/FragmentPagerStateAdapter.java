/*
 * Supplies pager pages from a fixed list of Fragment instances and keeps per-position state so
 * pages can be dropped and rebuilt. instantiateItem, destroyItem and setPrimaryItem all queue
 * their changes on one transaction held in currentTransaction, created on first need. Those
 * changes take effect only when finishUpdate commits and clears it. fragments and savedStates are
 * parallel position-indexed lists padded with nulls: destroyItem moves a page's state from the
 * first list to the second, and instantiateItem reapplies it. saveState and restoreState carry
 * both lists across a Bundle, finding fragments again by their mWho.
 */
package app.adapter;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import x.p.c.e1;
import x.p.c.s1;
import x.s.t;

public class FragmentPagerStateAdapter extends x.g0.a.a {

    /**
     * Source of the transactions and of the lookups by mWho used when destroying, saving and
     * restoring pages.
     */
    public final e1 fragmentManager;
    // 1: only the primary fragment is resumed; 0: user-visible hints are used instead
    public final int behavior;
    /**
     * Pending transaction shared by the add, destroy and primary-item calls; it is null between
     * updates and is cleared after each commit.
     */
    public x.p.c.a currentTransaction = null;

    /**
     * Saved state per position, filled by destroyItem; a null entry means there is nothing to
     * reapply for that page.
     */
    public ArrayList<Fragment.SavedState> savedStates = new ArrayList<Fragment.SavedState>();
    /**
     * Live fragment per position, or null where the page is not instantiated; instantiateItem
     * returns a non-null entry from here before it looks at fragmentList.
     */
    public ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    /**
     * The page last passed to setPrimaryItem; it is reset to null when that page is destroyed.
     */
    public Fragment currentPrimary = null;
    /**
     * Set only while commitCurrentTransaction is calling i(), so that a nested call does not call
     * it again.
     */
    public boolean isCommitting;
    /**
     * Source of page fragments; its size is the page count and a position indexes it directly.
     */
    public List<Fragment> fragmentList;

    public FragmentPagerStateAdapter(e1 fm, List<Fragment> fragmentList) {
        this.fragmentManager = fm;
        // The only constructor picks mode 1, so pages are driven through the STARTED and RESUMED
        // values given to the transaction.
        this.behavior = 1;
        this.fragmentList = fragmentList;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // If we already have this item instantiated, there is nothing
        // to do.  This can happen when we are restoring the state of all
        // the next adapter screens/tabs when this one becomes visible
        if (fragments.size() > position) {
            Fragment fragment = fragments.get(position);
            if (fragment != null) {
                return fragment;
            }
        }

        if (currentTransaction == null) {
            currentTransaction = new x.p.c.a(fragmentManager);
        }

        // The same Fragment instance is taken from fragmentList each time, so a page rebuilt after
        // destroyItem reuses that object; a position past the list's end throws
        // IndexOutOfBoundsException.
        Fragment fragment = fragmentList.get(position);

        if (savedStates.size() > position) {
            Fragment.SavedState savedState = savedStates.get(position);
            if (savedState != null) {
                // Applied before the fragment is queued, so the page starts from the state
                // captured when it was last destroyed.
                fragment.setInitialSavedState(savedState);
            }
        }

        // Ensure we are adding enough space for the next fragment to be
        // set at this position in the list
        while (fragments.size() <= position) {
            // Example: with size 1 and position 3 the loop adds three nulls, giving size 4, so
            // set(3) below is in range.
            fragments.add(null);
        }
        // New pages start with their menu hidden; setPrimaryItem turns it on only for the primary
        // page.
        fragment.setMenuVisibility(false);
        if (behavior == 0) {
            fragment.setUserVisibleHint(false);
        }

        fragments.set(position, fragment);
        // Queued under the container's id, which startUpdate has already checked is set; nothing
        // is committed until finishUpdate.
        currentTransaction.j(container.getId(), fragment, null, 1);

        if (behavior == 1) {
            // Non-primary pages get STARTED here; setPrimaryItem gives RESUMED to the primary one.
            currentTransaction.t(fragment, t.b.STARTED);
        }

        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;

        if (currentTransaction == null) {
            currentTransaction = new x.p.c.a(fragmentManager);
        }

        while (savedStates.size() <= position) {
            // Pads savedStates with nulls so that set(position) below stays in range.
            savedStates.add(null);
        }
        Fragment.SavedState savedState;
        // State is captured only when the fragment is added, the entry found under its mWho has a
        // c equal to it, that c's mState is above -1, and o() returns a Bundle; every other case
        // records null.
        if (fragment.isAdded()) {
            s1 stateManager = fragmentManager.c.h(fragment.mWho);
            if (stateManager == null || !stateManager.c.equals(fragment)) {
                fragmentManager.o0(new IllegalStateException(r.c.c.a.a.s("Fragment ", fragment,
                        " is not currently in the FragmentManager")));
                throw null;
            }
            if (stateManager.c.mState > -1) {
                Bundle bundle = stateManager.o();
                if (bundle != null) {
                    savedState = new Fragment.SavedState(bundle);
                } else {
                    savedState = null;
                }
            } else {
                savedState = null;
            }
        } else {
            savedState = null;
        }
        savedStates.set(position, savedState);
        // Clearing the slot makes the next instantiateItem for this position take the fragment
        // from fragmentList again and apply the state just saved.
        fragments.set(position, null);

        currentTransaction.p(fragment);
        // Forgetting a destroyed primary makes setPrimaryItem treat that fragment as new if it
        // comes back.
        if (fragment.equals(currentPrimary)) {
            currentPrimary = null;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A reference match against the fragment's root view.
        return ((Fragment) object).getView() == view;
    }

    @Override
    public void startUpdate(ViewGroup container) {
        checkViewId(container);
    }

    private void checkViewId(ViewGroup container) {
        // instantiateItem queues fragments under the container id, so a container without one is
        // rejected before any page is added.
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException(
                    "ViewPager with adapter " + this + " requires a view id");
        }
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        // This is a reference comparison, so passing the current primary again does nothing.
        if (fragment != currentPrimary) {
            if (currentPrimary != null) {
                // The old primary loses its menu and, in mode 1, gets STARTED on the pending
                // transaction, which is opened here if none exists.
                currentPrimary.setMenuVisibility(false);
                if (behavior == 1) {
                    if (currentTransaction == null) {
                        currentTransaction = new x.p.c.a(fragmentManager);
                    }
                    currentTransaction.t(currentPrimary, t.b.STARTED);
                } else {
                    currentPrimary.setUserVisibleHint(false);
                }
            }
            fragment.setMenuVisibility(true);
            if (behavior == 1) {
                if (currentTransaction == null) {
                    currentTransaction = new x.p.c.a(fragmentManager);
                }
                currentTransaction.t(fragment, t.b.RESUMED);
            } else {
                fragment.setUserVisibleHint(true);
            }
            // Remembered so the next call can demote this page.
            currentPrimary = fragment;
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        commitCurrentTransaction(container);
    }

    private void commitCurrentTransaction(ViewGroup container) {
        // Does nothing when no call during the update queued a change.
        if (currentTransaction != null) {
            // If a commit is already running, this call skips i() and only drops the reference.
            if (!isCommitting) {
                try {
                    isCommitting = true;
                    currentTransaction.i();
                } finally {
                    // Reset in finally so a commit that throws does not block later commits.
                    isCommitting = false;
                }
            }
            // Cleared after every finish so the next update opens a fresh transaction.
            currentTransaction = null;
        }
    }

    @Override
    public Parcelable saveState() {
        Bundle state = null;
        // Returns null when there are no saved states and no added fragments. Example: savedStates
        // [null, S] and fragments [null, F] with F added give a Bundle with a two-element "states"
        // array and one key for index 1 holding F's mWho.
        if (savedStates.size() > 0) {
            state = new Bundle();
            Fragment.SavedState[] fss = new Fragment.SavedState[savedStates.size()];
            // Null entries stay in the array so positions line up with savedStates on restore.
            savedStates.toArray(fss);
            state.putParcelableArray("states", fss);
        }
        for (int i = 0; i < fragments.size(); i++) {
            Fragment f = fragments.get(i);
            // Only added fragments are recorded; null slots and fragments no longer added are
            // skipped.
            if (f != null && f.isAdded()) {
                if (state == null) {
                    state = new Bundle();
                }
                // restoreState reads any key starting with "f" and parses the rest of the key as
                // this index.
                String key = r.c.c.a.a.l("f", i);
                if (f.mFragmentManager != fragmentManager) {
                    fragmentManager.o0(new IllegalStateException(r.c.c.a.a.s("Fragment ", f,
                            " is not currently in the FragmentManager")));
                    throw null;
                }
                // mWho is what restoreState looks up to find the same fragment again.
                state.putString(key, f.mWho);
            }
        }
        return state;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        // A null state leaves both lists as they are.
        if (state != null) {
            Bundle bundle = (Bundle) state;
            // The loader is set before reading so the SavedState parcelables can be unpacked.
            bundle.setClassLoader(loader);
            Parcelable[] fss = bundle.getParcelableArray("states");
            // Both lists are replaced with what the Bundle holds, not merged with it.
            savedStates.clear();
            fragments.clear();
            if (fss != null) {
                for (Parcelable fs : fss) {
                    savedStates.add((Fragment.SavedState) fs);
                }
            }
            for (String key : bundle.keySet()) {
                if (key.startsWith("f")) {
                    // A key whose remainder after "f" is not a number throws NumberFormatException
                    // here.
                    int index = Integer.parseInt(key.substring(1));
                    String who = bundle.getString(key);
                    Fragment f;
                    if (who == null) {
                        f = null;
                    } else {
                        f = fragmentManager.c.d(who);
                        if (f == null) {
                            fragmentManager.o0(new IllegalStateException("Fragment no longer exists for key " + key
                                    + ": unique id " + who));
                            throw null;
                        }
                    }
                    if (f != null) {
                        // Same padding as in instantiateItem; restored fragments then take
                        // precedence there over the fragmentList entries.
                        while (fragments.size() <= index) {
                            fragments.add(null);
                        }
                        // Restored pages start with their menu hidden until setPrimaryItem picks
                        // one.
                        f.setMenuVisibility(false);
                        fragments.set(index, f);
                    }
                }
            }
        }
    }

    @Override
    public int getCount() {
        // The page count follows fragmentList, not the fragments cache.
        return fragmentList.size();
    }
}
