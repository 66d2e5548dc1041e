package app.log

/**
 * One line of the in-app log: its tag, its message and the color the message is shown in.
 */
data class LogEntry(val tag: String, val message: String, val color: Int)
