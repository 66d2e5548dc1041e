/*
 * Base class that holds the data list and the per-position layout choice for the bound adapters,
 * and relays item events and refresh requests. Adapters register an ObservableInt, and
 * notifyDataChanged changes its value to make them refresh. Item views report events through
 * onEvent, which passes them to the registered ItemEventListeners. Both kinds of listener are kept
 * as weak references, so callers must hold a strong reference to each.
 */
package cn.galvizo.bind;

import android.view.View;

import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class BindDataProvider {
    /**
     * Adapters share this list instance, so change its contents rather than replacing the field,
     * then call notifyDataChanged.
     */
    public List<Object> datas;

    @Deprecated
    public RecyclerView.LayoutManager layoutManager;

    public Object[] args;

    public BindDataProvider() {
        datas = new ArrayList<>();

    }

    /**
     * 注册事件接口 监听以弱引用保存，调用方需自行持有监听对象
     */
    public void registerEventListener(ItemEventListener listener) {
        for (WeakReference<ItemEventListener> event : events) {
            // Compared by identity, so registering the same listener twice keeps one entry.
            if (event.get() == listener) {

                return;
            }
        }
        events.add(new WeakReference<>(listener));
    }

    /**
     * 将事件分发给所有仍存活的事件接口
     */
    public void onEvent(View v, Object value, int position) {
        // Cleared references are skipped but left in the list; unregisterEventListener removes
        // them.
        for (WeakReference<ItemEventListener> event : events) {
            ItemEventListener l = event.get();
            if (l != null) {
                l.onEvent(v, value, position);
            }
        }
    }

    /**
     * 移除事件接口
     */
    public void unregisterEventListener(ItemEventListener listener) {
        Iterator<WeakReference<ItemEventListener>> it = events.iterator();

        while (it.hasNext()) {
            WeakReference<ItemEventListener> next = it.next();
            // Besides the given listener, this also drops every entry whose listener has been
            // collected.
            if (next.get() == listener || next.get() == null) {
                it.remove();
            }
        }
    }

    /**
     * 清除所有事件接口
     */
    public void clearEventListeners() {
        events.clear();
    }

    /**
     * 以弱引用保存事件接口，防止造成内存泄漏
     */
    private List<WeakReference<ItemEventListener>> events = new ArrayList<>();

    private List<WeakReference<ObservableInt>> dataChangeListener = new ArrayList<>();

    public void registerDataChangeListener(ObservableInt dataVersion) {
        // There is no duplicate check, so an ObservableInt registered twice is set twice per
        // notification.
        dataChangeListener.add(new WeakReference<>(dataVersion));
    }

    /**
     * 通知所有数据变化监听刷新，并移除已回收的监听
     */
    public void notifyDataChanged() {
        Iterator<WeakReference<ObservableInt>> itDC = dataChangeListener.iterator();
        while (itDC.hasNext()) {
            ObservableInt observableInt = itDC.next().get();
            if (observableInt == null) {
                itDC.remove();
            } else {
                // ObservableInt calls back only when its value changes, so the truncated current
                // time is used as a value that changes from call to call.
                observableInt.set((int) System.currentTimeMillis());
            }
        }
    }

    /**
     * 初始化项目显示
     */
    public void onInitItemView(ViewDataBinding binding) {

    }


    /**
     * 获取资源文件对应的布局
     */
    public abstract int getLayout(int pos, Object item);
}
