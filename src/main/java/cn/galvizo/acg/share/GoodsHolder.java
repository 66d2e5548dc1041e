package cn.galvizo.acg.share;

/**
 * Holds one goods item for a row binding.
 */
public class GoodsHolder<T> {

    public T goods;
}
