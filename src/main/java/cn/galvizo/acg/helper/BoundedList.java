/*
 * An ArrayList that keeps the newest item first and caps its length. pushBounded inserts at index
 * 0 and, once the list is full, removes and returns the last item. setMaxSize trims items past the
 * new cap when the cap shrinks.
 */
package cn.galvizo.acg.helper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BoundedList<T> extends ArrayList<T> implements List<T>, Serializable {
    private int maxSize = Integer.MAX_VALUE;
    private final Object lock = new Object();

    public T pushBounded(T t){
        synchronized (lock){
            T re = null;
            if(size() >= maxSize){
                re = remove(size()-1);
            }
            add(0, t);
            return re;
        }
    }

    public void setMaxSize(int maxSize) {
        if(maxSize < this.maxSize){
            synchronized (lock){
                if(size()>maxSize){
                    removeRange(maxSize, size());
                }
            }
        }
        this.maxSize = maxSize;
    }
}
