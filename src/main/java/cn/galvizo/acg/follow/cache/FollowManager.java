/*
 * Keeps one shared table of follow states keyed by author ID, plus a LiveData holding the most
 * recently applied Manager. updateManager writes both, so by the time observers of currentManager
 * see the new Manager, followStates already reflects it.
 */
package cn.galvizo.acg.follow.cache;

import androidx.lifecycle.MutableLiveData;

import cn.galvizo.acg.act.main.pojo.Manager;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class FollowManager {

    /**
     * Companion.getInstance delegates to the static getter, so both access paths return the same
     * object held in instance.
     */
    @NotNull
    public static final Companion companion = new Companion(null);

    @NotNull
    private static FollowManager instance = new FollowManager();

    public static final FollowManager getInstance() {
        return instance;
    }

    public static final class Companion {
        private Companion() {
        }

        @NotNull
        public final FollowManager getInstance() {
            return FollowManager.getInstance();
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @NotNull
    private HashMap<Integer, Boolean> followStates = new HashMap<>();

    @NotNull
    private MutableLiveData<Manager> currentManager = new MutableLiveData<>();

    @NotNull
    public final HashMap<Integer, Boolean> getFollowStates() {
        return followStates;
    }

    @NotNull
    public final MutableLiveData<Manager> getCurrentManager() {
        return currentManager;
    }

    /**
     * isFollowed() is an int flag, and only the value 1 is stored as true, so 0 or any other value
     * records not-followed. LiveData.setValue must be called on the main thread, so this method
     * must be too.
     */
    public final void updateManager(@NotNull Manager manager) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        followStates.put(manager.getAuthorId(), manager.isFollowed() == 1);
        currentManager.setValue(manager);
    }

}
