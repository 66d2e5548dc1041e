// Stand-in for Fragmentation (me.yokeyword:fragmentationx), not served by any registry: the fragment transactions
// behind SupportActivity and SupportFragment (load, show/hide, start, pop), done with androidx FragmentManager.
package me.yokeyword.fragmentation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * Runs the fragment transactions behind SupportActivity and SupportFragment on whichever androidx
 * FragmentManager it is given: the activity's own manager or a fragment's child manager. A
 * fragment's tag and back-stack name are both its class name, which is how startWithPopTo finds
 * its target by class. Every transaction is committed with commitAllowingStateLoss, while pop does
 * nothing once the manager's state is saved. dispatchBackPressed walks child managers recursively
 * before the fragment itself.
 */
final class TransactionHelper {

    private TransactionHelper() {
    }

    static String tagOf(Fragment fragment) {
        return fragment.getClass().getName();
    }

    private static void applyAnimator(FragmentTransaction ft, SupportFragment to) {
        FragmentAnimator animator = to.getFragmentAnimator();
        if (animator != null) {
            ft.setCustomAnimations(animator.getEnter(), animator.getExit(), animator.getPopEnter(), animator.getPopExit());
        }
    }

    static void loadRoot(FragmentManager fm, int containerId, SupportFragment to, boolean addToBackStack, boolean allowAnimation) {
        FragmentTransaction ft = fm.beginTransaction();
        if (allowAnimation) {
            applyAnimator(ft, to);
        }
        String tag = tagOf(to);
        ft.replace(containerId, to, tag);
        if (addToBackStack) {
            ft.addToBackStack(tag);
        }
        ft.commitAllowingStateLoss();
    }

    static void loadMultipleRoot(FragmentManager fm, int containerId, int showPosition, SupportFragment... fragments) {
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            SupportFragment fragment = fragments[i];
            ft.add(containerId, fragment, tagOf(fragment));
            if (i != showPosition) {
                ft.hide(fragment);
            }
        }
        ft.commitAllowingStateLoss();
    }

    /**
     * Shows {@code show}; hides {@code hide}, or when it is null every other fragment of the same manager.
     */
    static void showHide(FragmentManager fm, Fragment show, Fragment hide) {
        if (show == hide) {
            return;
        }
        FragmentTransaction ft = fm.beginTransaction().show(show);
        if (hide == null) {
            List<Fragment> fragments = fm.getFragments();
            for (Fragment fragment : fragments) {
                if (fragment != null && fragment != show && fragment.isAdded() && !fragment.isHidden()) {
                    ft.hide(fragment);
                }
            }
        } else {
            ft.hide(hide);
        }
        ft.commitAllowingStateLoss();
    }

    /**
     * Adds {@code to} into the container of {@code from}, hides {@code from} and puts the step on the back stack.
     */
    static void start(FragmentManager fm, Fragment from, SupportFragment to) {
        FragmentTransaction ft = fm.beginTransaction();
        applyAnimator(ft, to);
        String tag = tagOf(to);
        ft.add(from.getId(), to, tag);
        ft.hide(from);
        ft.addToBackStack(tag);
        ft.commitAllowingStateLoss();
    }

    static void startWithPopTo(FragmentManager fm, Fragment from, SupportFragment to, Class<?> targetClass, boolean includeTarget) {
        int containerId = from.getId();
        fm.popBackStackImmediate(targetClass.getName(), includeTarget ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
        FragmentTransaction ft = fm.beginTransaction();
        applyAnimator(ft, to);
        String tag = tagOf(to);
        for (Fragment fragment : fm.getFragments()) {
            if (fragment != null && fragment.getId() == containerId && fragment.isAdded() && !fragment.isHidden()) {
                ft.hide(fragment);
            }
        }
        ft.add(containerId, to, tag);
        ft.addToBackStack(tag);
        ft.commitAllowingStateLoss();
    }

    static void replace(FragmentManager fm, int containerId, SupportFragment to, boolean addToBackStack) {
        FragmentTransaction ft = fm.beginTransaction();
        String tag = tagOf(to);
        ft.replace(containerId, to, tag);
        if (addToBackStack) {
            ft.addToBackStack(tag);
        }
        ft.commitAllowingStateLoss();
    }

    static void pop(FragmentManager fm) {
        if (fm.getBackStackEntryCount() > 0 && !fm.isStateSaved()) {
            fm.popBackStack();
        }
    }

    /**
     * Offers the back press to the visible fragments of {@code fm}, the newest first and the children of each before
     * itself. True when one of them took it.
     */
    static boolean dispatchBackPressed(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof SupportFragment && fragment.isAdded() && !fragment.isHidden()
                    && fragment.getUserVisibleHint()) {
                if (dispatchBackPressed(fragment.getChildFragmentManager())) {
                    return true;
                }
                return ((SupportFragment) fragment).onBackPressedSupport();
            }
        }
        return false;
    }
}
