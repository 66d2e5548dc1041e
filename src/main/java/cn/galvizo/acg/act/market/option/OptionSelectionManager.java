/*
 * Keeps the user's watchlist in memory as named groups of Goods, each an ordered list keyed by
 * group name. Goods added through addGoodsByIds or addGoodsToGroups are also mirrored into the
 * "所有自选" group. Group lists and groupNames are created lazily by indexOfGoods, which the insert
 * and remove paths go through. Every change to a list bumps version, so readers such as the view
 * model can tell when to rebuild. The constructor publishes itself as the static instance, seeds
 * the "default" group from SystemInfo's option list, and listens for login to start a five-minute
 * refresh timer.
 */
package cn.galvizo.acg.act.market.option;

import app.log.LogManager;

import app.core.event.EventDriven;

import cn.galvizo.acg.act.market.option.placeholder.OptionPlaceholder;
import cn.galvizo.acg.act.my.login.holder.LoginEvent;
import cn.galvizo.acg.helper.data.StockDbManager;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.CollectionUtils;
import cn.galvizo.acg.util.Util;
import cn.galvizo.comm.pojo.SystemInfo;
import cn.galvizo.compiler.Drivable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

@Drivable
public class OptionSelectionManager extends EventDriven {

    /**
     * Set by the constructor; getInstance returns null until one instance has been built, and a
     * later construction replaces it.
     */
    public static OptionSelectionManager instance;
    private Disposable refreshTimer;
    /**
     * Group name to goods list; the same Goods object can sit in a named group and in "所有自选" at
     * once.
     */
    private ConcurrentHashMap<String, ArrayList<Goods>> goodsByGroup = new ConcurrentHashMap<>();
    /**
     * Counter raised by bumpVersion on each add, removal or clear that changes a list; nothing
     * here resets it.
     */
    public long version;
    private List<String> groupNames;
    /**
     * Read by onEvent: a placeholder event disposes the timer only while this is true, and
     * startRefreshTimer sets it back to false.
     */
    private boolean isStopped = false;

    public OptionSelectionManager() {
        version = 0;
        groupNames = new ArrayList<>();
        // instance must be assigned before the seeding call below, which reaches this object
        // through getInstance.
        instance = this;
        // onEvent receives events of these two types.
        register(LoginEvent.class, OptionPlaceholder.class);
        if (!CollectionUtils.isEmpty(SystemInfo.Companion.getInstance().getOptionList()))
            OptionSelectionManager.getInstance().addGoodsByIds("default", SystemInfo.Companion.getInstance().getOptionList());
    }

    private void addGoodsToGroups(String group, List<Goods> list) {
        if (list != null && list.size() > 0) {
            // Walks the list backwards because each insert goes to index 0: for [A, B, C] it
            // inserts C, then B before it, then A, leaving [A, B, C] at the front of the group.
            for (int i = list.size() - 1; i >= 0; i--) {
                addGoodsToGroup(group, list.get(i));
                // Mirrors each goods into "所有自选" unless that is already the target, so adding
                // there does not insert twice.
                if (!group.equals("所有自选")) {
                    addGoodsToGroup("所有自选", list.get(i));
                }
            }
        }
    }

    private boolean addGoodsToGroup(String group, Goods goods) {
        return insertGoods(group, goods, false);
    }

    public static OptionSelectionManager getInstance() {
        return instance;
    }

    private void startRefreshTimer() {
        // Clears isStopped first, so a placeholder event leaves the new timer running until
        // something sets the flag again.
        getInstance().setStopped(false);
        // Disposes any running timer first, so repeated login events leave a single subscription.
        stopRefreshTimer();
        // interval(0, 5, MINUTES) fires at once and then every five minutes, delivering each tick
        // on the Android main thread.
        refreshTimer = Observable.interval(0, 5, TimeUnit.MINUTES).observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    OptionalManager.requestOptionInfo();
                });
    }

    private void stopRefreshTimer() {
        LogManager.logDebug("optionm", "stopInterval");
        // The guard makes this a no-op when no timer is running or it was already disposed.
        if (refreshTimer != null && !refreshTimer.isDisposed()) {
            refreshTimer.dispose();
            refreshTimer = null;
        }
    }

    public void addGoodsByIds(String group, List<Integer> goodsIds) {
        // Loads the Goods for the ids from the stock database and resets the database manager
        // before adding them to the group and its mirror.
        ArrayList<Goods> list = StockDbManager.getInstance().getStockDb().findByGoodIds(goodsIds);
        StockDbManager.getInstance().reset();
        addGoodsToGroups(group, list);
    }

    public boolean insertGoods(String group, Goods goods, boolean isLast) {
        // indexOfGoods creates the group when missing, so the get below always finds a list. A
        // goods already present keeps its position and the method still returns true; only a newly
        // added goods bumps version.
        int pos = indexOfGoods(group, goods.getGoodsId());
        if (pos == -2) {
            return false;
        } else if (pos == -1) {
            bumpVersion();
            ArrayList<Goods> list = goodsByGroup.get(group);
            if (isLast) {
                list.add(goods);
            } else {
                list.add(0, goods);
            }
        }
        return true;
    }

    public void clearGroup(String group) {
        // Clearing "所有自选" empties every known group, not only the mirror, bumping version once for
        // each list that had goods.
        if (group.equals("所有自选")) {

            List<String> strings = getGroupNames();
            for (int i = 0; i < strings.size(); i++) {
                String currentGroup = strings.get(i);
                if (goodsByGroup.containsKey(currentGroup)) {
                    ArrayList<Goods> list = goodsByGroup.get(currentGroup);
                    if (!Util.isEmpty(list)) {
                        list.clear();
                        bumpVersion();
                    }
                }
            }
        } else {
            if (goodsByGroup.containsKey(group)) {
                ArrayList<Goods> list = goodsByGroup.get(group);
                if (!Util.isEmpty(list)) {
                    list.clear();
                    bumpVersion();

                }
            }
        }
    }

    public void removeGoodsByIds(String group, List<Integer> goodsIds) {
        for (Integer goodsId : goodsIds) {
            removeGoods(group, goodsId);
        }
    }

    public boolean removeGoods(String group, int goodsId) {
        // Removing from "所有自选" deletes the goods from every group that holds it and returns true
        // even when none did; a named group returns true only when the goods was found.
        boolean currentGroup = group.equals("所有自选");
        if (currentGroup) {

            List<String> strings = getGroupNames();
            for (int i = 0; i < strings.size(); i++) {
                int pos = indexOfGoods(strings.get(i), goodsId);
                if (pos >= 0) {
                    bumpVersion();
                    goodsByGroup.get(strings.get(i)).remove(pos);
                }
            }
            return true;
        } else {
            int pos = indexOfGoods(group, goodsId);
            if (pos >= 0) {
                bumpVersion();

                goodsByGroup.get(group).remove(pos);

                return true;
            }
        }
        return false;
    }

    public int getTotalCount() {
        int count = 0;
        // Sums every list, including "所有自选", so mirrored goods count twice: three goods added to
        // "default" give six.
        for (Map.Entry<String, ArrayList<Goods>> entry : goodsByGroup.entrySet()) {
            count += entry.getValue().size();
        }
        return count;
    }

    public int countByExchange(int exchangeType, String groupName) {
        // A null or empty name falls back to "default". Unlike indexOfGoods, this lookup never
        // creates a group.
        groupName = Util.isEmpty(groupName) ? "default" : groupName;
        int count = 0;
        ArrayList<Goods> list = goodsByGroup.get(groupName);
        if (list == null)
            return 0;
        for (Goods goods : list) {
            if (goods.exchange == exchangeType)
                count++;
        }
        return count;
    }

    public long getVersion() {
        return version;
    }

    public List<Goods> getGoodsList(String groupName) {
        ArrayList<Goods> list = goodsByGroup.get(groupName);
        // Returns a copy, so callers can iterate or change it without touching the stored list; an
        // unknown group gives an empty list and is not created.
        ArrayList<Goods> defensiveList = new ArrayList<>();
        if (list != null)
            defensiveList.addAll(list);
        return defensiveList;
    }

    public List<String> getGroupNames() {
        // Returns the live list, in the order each group was first created, not a copy.
        return groupNames;
    }

    /**
     * Returns -1 when the goods is absent. An unknown group is created as an empty list, and its
     * name added to groupNames, as a side effect.
     */
    public int indexOfGoods(String group, int goodsId) {
        ArrayList<Goods> list = goodsByGroup.get(group);
        if (list == null) {
            list = new ArrayList<>();
            goodsByGroup.put(group, list);
            groupNames.add(group);
        }
        // Linear scan by goods id; the first match wins.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getGoodsId() == goodsId)
                return i;
        }
        return -1;
    }

    @Override
    public void onEvent(Object event) {
        super.onEvent(event);
        // A login starts or restarts the refresh timer.
        if (event instanceof LoginEvent) {
            startRefreshTimer();
        } else if (event instanceof OptionPlaceholder) {
            // A placeholder event stops the timer only when isStopped is true.
            if (!getInstance().isStopped)
                return;
            stopRefreshTimer();
        }
    }

    public synchronized boolean containsGoods(int goodsId) {
        // Scans every group, so a goods held only in "所有自选" is still found.
        Collection<ArrayList<Goods>> collection = goodsByGroup.values();

        for (ArrayList<Goods> goodses : collection) {
            for (Goods goods : goodses) {
                if (goods.getGoodsId() == goodsId)
                    return true;
            }
        }
        return false;
    }

    public boolean isStopped() {
        return isStopped;
    }

    public void setStopped(boolean stopped) {
        isStopped = stopped;
    }

    public void bumpVersion() {
        version++;
    }
}
