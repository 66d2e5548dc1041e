package app.push;

import cn.galvizo.acg.helper.event.EventBus;
import cn.galvizo.emim.IM;
import cn.galvizo.emim.event.ImEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Unread state of the IM messages for the screens that show a badge. The nodes form a tree: "msg"
 * (the online-service messages) lies under "mine" (the Mine tab), and a node is unread when it or
 * a node under it is. Each IM event refreshes "msg" from the unread count; opening the messages
 * clears it (setUnread("msg", false)). Listeners hear about the nodes they named, on the main thread.
 */
public class ImMessageRouter {

    public interface MessageListener {
        void onChanged(MessageNode node);
    }

    public static class MessageNode {
        public final String name;
        public final MessageNode parent;
        public boolean unread;
        final List<MessageNode> children = new ArrayList<>();

        MessageNode(String name, MessageNode parent) {
            this.name = name;
            this.parent = parent;
            if (parent != null) {
                parent.children.add(this);
            }
        }
    }

    private static final Map<String, MessageNode> nodes = new LinkedHashMap<>();
    private static final Map<MessageListener, List<String>> listeners = new LinkedHashMap<>();
    private static Disposable imEvents;

    static {
        MessageNode mine = new MessageNode("mine", null);
        nodes.put(mine.name, mine);
        MessageNode msg = new MessageNode("msg", mine);
        nodes.put(msg.name, msg);
    }

    public static synchronized void addListener(MessageListener listener, List<String> names) {
        listeners.put(listener, new ArrayList<>(names));
        if (imEvents == null) {
            imEvents = EventBus.getInstance().toObservable(Object.class)
                    .filter(e -> e instanceof ImEvent)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(e -> setUnread("msg", IM.getUnreadedMsgCount() > 0), Throwable::printStackTrace);
        }
        for (String name : names) {
            MessageNode node = nodes.get(name);
            if (node != null) {
                listener.onChanged(node);
            }
        }
    }

    public static synchronized void removeListener(MessageListener listener) {
        listeners.remove(listener);
    }

    public static synchronized void setUnread(String name, boolean unread) {
        MessageNode node = nodes.get(name);
        if (node == null) {
            return;
        }
        node.unread = unread;
        List<MessageNode> changed = new ArrayList<>();
        changed.add(node);
        for (MessageNode p = node.parent; p != null; p = p.parent) {
            boolean any = false;
            for (MessageNode c : p.children) {
                any |= c.unread;
            }
            p.unread = any;
            changed.add(p);
        }
        for (Map.Entry<MessageListener, List<String>> e : new ArrayList<>(listeners.entrySet())) {
            for (MessageNode n : changed) {
                if (e.getValue().contains(n.name)) {
                    e.getKey().onChanged(n);
                }
            }
        }
    }
}
