// Stand-in for Fragmentation (me.yokeyword:fragmentationx), not served by any registry: SupportFragment, with the
// members this app calls: visibility callbacks (onSupportVisible/onSupportInvisible, first-visible lazy init) that
// follow resume/pause, hide/show and the pager's user-visible hint; back handling; child and sibling transactions.
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportFragment extends Fragment {

    private boolean supportVisible = false;
    private boolean firstVisible = true;
    private Bundle savedState;
    private FragmentAnimator fragmentAnimator;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedState = savedInstanceState;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (firstVisible) {
            // As Fragmentation does, the first show is posted: it runs once the window is made visible, so what it
            // asks is answered after the first layout has made the pages of a pager (their views and models).
            new Handler(Looper.getMainLooper()).post(() -> {
                if (isResumed() && !supportVisible && isShownToUser()) dispatchSupportVisible(true);
            });
        } else if (!supportVisible && isShownToUser()) {
            dispatchSupportVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (supportVisible) {
            dispatchSupportVisible(false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed() && !supportVisible && isShownToUser()) {
            dispatchSupportVisible(true);
        } else if (hidden && supportVisible) {
            dispatchSupportVisible(false);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isResumed()) {
            return;
        }
        if (isVisibleToUser && !supportVisible && isShownToUser()) {
            dispatchSupportVisible(true);
        } else if (!isVisibleToUser && supportVisible) {
            dispatchSupportVisible(false);
        }
    }

    private boolean isShownToUser() {
        if (isHidden() || !getUserVisibleHint()) {
            return false;
        }
        Fragment parent = getParentFragment();
        if (parent instanceof SupportFragment) {
            return ((SupportFragment) parent).isSupportVisible();
        }
        return parent == null || (!parent.isHidden() && parent.getUserVisibleHint());
    }

    private void dispatchSupportVisible(boolean visible) {
        supportVisible = visible;
        if (visible) {
            if (firstVisible) {
                firstVisible = false;
                onLazyInitView(savedState);
            }
            onSupportVisible();
            dispatchChildren(true);
        } else {
            dispatchChildren(false);
            onSupportInvisible();
        }
    }

    private void dispatchChildren(boolean visible) {
        if (!isAdded()) {
            return;
        }
        List<Fragment> children = getChildFragmentManager().getFragments();
        for (Fragment child : children) {
            if (!(child instanceof SupportFragment)) {
                continue;
            }
            SupportFragment page = (SupportFragment) child;
            if (visible) {
                if (!page.supportVisible && page.isResumed() && page.isShownToUser()) {
                    page.dispatchSupportVisible(true);
                }
            } else if (page.supportVisible) {
                page.dispatchSupportVisible(false);
            }
        }
    }

    /**
     * Called once, the first time the fragment becomes visible to the user.
     */
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    public void onSupportVisible() {
    }

    public void onSupportInvisible() {
    }

    public final boolean isSupportVisible() {
        return supportVisible;
    }

    /**
     * The back key; true when this fragment consumed it.
     */
    public boolean onBackPressedSupport() {
        return false;
    }

    /**
     * The animations used when this fragment is started; none by default.
     */
    public FragmentAnimator onCreateFragmentAnimator() {
        return new FragmentAnimator();
    }

    FragmentAnimator getFragmentAnimator() {
        if (fragmentAnimator == null) {
            fragmentAnimator = onCreateFragmentAnimator();
        }
        return fragmentAnimator;
    }

    /**
     * A result handed back by a fragment started for a result.
     */
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    public void loadRootFragment(int containerId, SupportFragment toFragment, boolean addToBackStack, boolean allowAnimation) {
        TransactionHelper.loadRoot(getChildFragmentManager(), containerId, toFragment, addToBackStack, allowAnimation);
    }

    public void loadMultipleRootFragment(int containerId, int showPosition, SupportFragment... toFragments) {
        TransactionHelper.loadMultipleRoot(getChildFragmentManager(), containerId, showPosition, toFragments);
    }

    /**
     * Shows the child fragment and hides every other child.
     */
    public void showHideFragment(SupportFragment showFragment) {
        TransactionHelper.showHide(getChildFragmentManager(), showFragment, null);
    }

    /**
     * Opens {@code toFragment} in this fragment's container, on top of it, with a back-stack entry.
     */
    public void start(SupportFragment toFragment) {
        FragmentManager fm = getFragmentManager();
        if (fm != null) {
            TransactionHelper.start(fm, this, toFragment);
        }
    }

    /**
     * Pops back to the entry of {@code targetFragmentClass} (including it when asked), then starts {@code toFragment}.
     */
    public void startWithPopTo(SupportFragment toFragment, Class<?> targetFragmentClass, boolean includeTargetFragment) {
        FragmentManager fm = getFragmentManager();
        if (fm != null) {
            TransactionHelper.startWithPopTo(fm, this, toFragment, targetFragmentClass, includeTargetFragment);
        }
    }

    public void replaceFragment(SupportFragment toFragment, boolean addToBackStack) {
        FragmentManager fm = getFragmentManager();
        if (fm != null) {
            TransactionHelper.replace(fm, getId(), toFragment, addToBackStack);
        }
    }

    /**
     * The newest SupportFragment among this fragment's children, or null.
     */
    public SupportFragment getTopChildFragment() {
        List<Fragment> children = getChildFragmentManager().getFragments();
        for (int i = children.size() - 1; i >= 0; i--) {
            if (children.get(i) instanceof SupportFragment) {
                return (SupportFragment) children.get(i);
            }
        }
        return null;
    }

    /**
     * Pops the back stack of the manager that holds this fragment.
     */
    public void pop() {
        FragmentManager fm = getFragmentManager();
        if (fm != null) {
            TransactionHelper.pop(fm);
        }
    }
}
