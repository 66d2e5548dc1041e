/*
 * Integer codes for a screen's load state: loading, done, or no data.
 */
package cn.galvizo.acg.util

class LoadStat {
    companion object {
        /**
         * 加载中
         */
        const val LOADING = 0

        /**
         * 完成
         */
        const val DONE = 1

        /**
         * 没有数据
         */
        const val EMPTY = 2
    }
}
