package cn.galvizo.acg.act.market;

import android.app.Activity;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import cn.galvizo.acg.act.message.MessageCenterPage;
import cn.galvizo.acg.uibase.ActivityShell;
import cn.galvizo.emim.IM;
import cn.galvizo.sky.libs.act.EMActivity;

/**
 * The unread-message badge of the title bars (view_msgcenter_box) and the way into the message
 * centre. The count is the IM unread count, the same source that app.push.ImMessageRouter uses.
 */
public class MessageBadgeManager {
	private static MessageBadgeManager instance;

	/**
	 * The badge text: the count, or empty when nothing is unread.
	 */
	public final ObservableField<String> unreadCount = new ObservableField<>("");

	public static synchronized MessageBadgeManager getInstance() {
		if (instance == null) {
			instance = new MessageBadgeManager();
		}
		return instance;
	}

	/**
	 * True when the badge has nothing to show (view_msgcenter_box hides it).
	 */
	public static boolean isEmptyText(String text) {
		return TextUtils.isEmpty(text) || "0".equals(text);
	}

	public void refreshUnreadCount() {
		int count = IM.getUnreadedMsgCount();
		unreadCount.set(count > 0 ? String.valueOf(count) : "");
	}

	public void openMessageCenter(Activity activity) {
		if (activity instanceof EMActivity) {
			ActivityShell.startPageWithTitle((EMActivity) activity, MessageCenterPage.class, null, "消息中心");
		}
	}
}
