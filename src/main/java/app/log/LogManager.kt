/*
 * Collects log entries in a thread-safe list and shows them in a searchable list view. init stores
 * the Application and registers lifecycle callbacks that track the most recently resumed and
 * started activities. refreshTask rebuilds the adapter's data from the logs whose message or tag
 * contains the search text, then scrolls to the last row. On each list row, a tap expands or
 * collapses the text and a long press copies the message. init must run before anything reads
 * application.
 */
package app.log

import android.app.Activity
import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import cn.galvizo.bind.BindDataProvider
import cn.galvizo.tableview.R
import cn.galvizo.tableview.databinding.LogItemBinding
import cn.galvizo.tableview.databinding.LogViewBinding
import java.util.concurrent.CopyOnWriteArrayList

object LogManager {
    @JvmStatic
    public fun init(application: Application, vararg ignore: Class<*>) {

        this.ignoredClasses.addAll(ignore)
        // application is lateinit, so copyToClipboard and the copy toast throw
        // UninitializedPropertyAccessException if they run before init has set it.
        this.application = application
        this.application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityPaused(activity: Activity) {

            }
            override fun onActivityResumed(activity: Activity) {
                currentActivity = activity
            }

            override fun onActivityStarted(activity: Activity) {
                startedActivity = activity
            }

            override fun onActivityDestroyed(activity: Activity) {
                // Clears only when the destroyed activity is the recorded one. Example: A resumed,
                // then B resumed, then A destroyed leaves currentActivity as B.
                if (currentActivity === activity) {
                    currentActivity = null
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

            }

            override fun onActivityStopped(activity: Activity) {
                startedActivity = null
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

            }
        })
    }

    private val ignoredClasses = arrayListOf<Class<*>>()
    /**
     * CopyOnWriteArrayList lets refreshTask iterate over a snapshot while other threads append.
     * The private setter means only this object can replace the list.
     */
    var logs = CopyOnWriteArrayList<LogEntry>()
        private set

    /**
     * Must be non-null whenever refreshTask runs, because every access inside it uses !!.
     */
    private var logView: LogViewBinding? = null
    private var startedActivity: Activity? = null
    private var currentActivity: Activity? = null

    lateinit var application: Application

    private val refreshTask = object : Runnable {
        private fun scrollToBottom() {
            logView!!.list.scrollToPosition(adapter.datas.size - 1)
        }

        override fun run() {
            // The list is rebuilt from scratch on each run. An empty search text keeps every
            // entry, since contains("") is true.
            adapter.datas.clear()
            logs.forEach { entry ->
                if (logView!!.searchInput.text.let { entry.message.contains(it) || entry.tag.contains(it) }) {
                    adapter.datas.add(entry)
                }
            }
            adapter.notifyDataChanged()
            // Posting to the list defers the scroll until after the data change has been queued.
            // With zero matches the scroll target is position -1.
            logView!!.list.post {
                scrollToBottom()
            }
        }
    }

    fun copyToClipboard(text: String) {
        // An empty text returns early and leaves the clipboard unchanged.
        if (TextUtils.isEmpty(text)) return
        val clip = ClipData.newPlainText("playerId", text)
        (application.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(clip)
    }

    @JvmStatic
    fun logDebug(tag: String, s: String) {
    }

    @JvmStatic
    fun logInfo(tag: String, s: String) {
    }

    @JvmStatic
    fun logError(tag: String, s: String) {
    }

    var adapter: BindDataProvider = object : BindDataProvider() {
        override fun onInitItemView(binding: ViewDataBinding?) {
            super.onInitItemView(binding)
            val holder = binding as LogItemBinding

            holder.root.setOnClickListener { toggleMaxLines(holder, it) }
            // A tap toggles the line limit, and a long press copies the message.
            holder.root.setOnLongClickListener { copyDetail(holder, it) }
        }

        private fun copyDetail(holder: LogItemBinding, view: View): Boolean {
            // Requires the binding's item to be set before a long press, or !! throws.
            val item = holder.item!!
            copyToClipboard(item.message)
            Toast.makeText(application, "复制成功", Toast.LENGTH_SHORT).show()
            // Returning true consumes the long press.
            return true
        }

        private fun toggleMaxLines(holder: LogItemBinding, view: View) {
            // Switches between 1 and 1000 lines. Any value other than 1 collapses the row back to
            // 1 line.
            holder.titleView.maxLines = if (holder.titleView.maxLines == 1) 1000 else 1
        }

        // Every row uses the same layout, whatever its position or data.
        override fun getLayout(position: Int, data: Any) = R.layout.log_item

    }
        private set
}
