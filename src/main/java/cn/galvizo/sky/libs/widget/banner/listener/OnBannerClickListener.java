package cn.galvizo.sky.libs.widget.banner.listener;

/**
 * Told which banner item was tapped.
 */
public interface OnBannerClickListener {

    /**
     * @param position index of the item in the banner's data
     */
    void onBannerClick(int position);
}
