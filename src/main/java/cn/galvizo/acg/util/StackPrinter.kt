/*
 * Logs every frame of the calling thread's stack at debug level under one tag, one line per frame,
 * as class and method name.
 */
package cn.galvizo.acg.util

import android.util.Log

class StackPrinter {
    companion object{

        /**
         * 打印当前线程调用栈
         */
        @JvmStatic
        fun print(){
            val stackTrace = Thread.currentThread().getStackTrace()
            for (element in stackTrace)
            {
                Log.d("stackm", element.className + "." + element.methodName + "---")
            }
        }
    }
}
