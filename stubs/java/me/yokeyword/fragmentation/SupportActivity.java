// Stand-in for Fragmentation (me.yokeyword:fragmentationx), not served by any registry: SupportActivity, the
// activity that hosts SupportFragments, with the members this app calls. Transactions are real androidx ones.
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

public class SupportActivity extends AppCompatActivity {

    /**
     * The back key goes first to the visible fragments; when none takes it, to {@link #onBackPressedSupport()}.
     */
    @Override
    public void onBackPressed() {
        if (TransactionHelper.dispatchBackPressed(getSupportFragmentManager())) {
            return;
        }
        onBackPressedSupport();
    }

    /**
     * Pops the fragment back stack while more than one entry is on it, else finishes the activity.
     */
    public void onBackPressedSupport() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            pop();
        } else {
            ActivityCompat.finishAfterTransition(this);
        }
    }

    public void loadRootFragment(int containerId, SupportFragment toFragment) {
        loadRootFragment(containerId, toFragment, true, false);
    }

    public void loadRootFragment(int containerId, SupportFragment toFragment, boolean addToBackStack, boolean allowAnimation) {
        TransactionHelper.loadRoot(getSupportFragmentManager(), containerId, toFragment, addToBackStack, allowAnimation);
    }

    public void loadMultipleRootFragment(int containerId, int showPosition, SupportFragment... toFragments) {
        TransactionHelper.loadMultipleRoot(getSupportFragmentManager(), containerId, showPosition, toFragments);
    }

    /**
     * Shows the fragment and hides every other fragment of this activity's manager.
     */
    public void showHideFragment(SupportFragment showFragment) {
        TransactionHelper.showHide(getSupportFragmentManager(), showFragment, null);
    }

    /**
     * The newest SupportFragment of this activity's manager, or null.
     */
    public SupportFragment getTopFragment() {
        java.util.List<androidx.fragment.app.Fragment> fragments = getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i) instanceof SupportFragment) {
                return (SupportFragment) fragments.get(i);
            }
        }
        return null;
    }

    public void pop() {
        TransactionHelper.pop(getSupportFragmentManager());
    }
}
