package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.my.setting.MessageSettings;

/**
 * The type Act message setting binding.
 */
public abstract class ActMessageSettingBinding extends ViewDataBinding {
    /**
     * The bound setting.
     */
    @Bindable
    protected MessageSettings mSetting;

    /**
     * The Switch bg on.
     */
    @NonNull
    public final cn.galvizo.acg.act.quote.ind.SwitchView switchQuietOn;


    /**
     * The Switch sound on.
     */
    @NonNull
    public final cn.galvizo.acg.act.quote.ind.SwitchView switchSoundOn;


    /**
     * The Switch vibrate on.
     */
    @NonNull
    public final cn.galvizo.acg.act.quote.ind.SwitchView switchVibrateOn;


    /**
     * The Switch banner on.
     */
    @NonNull
    public final cn.galvizo.acg.act.quote.ind.SwitchView switchBannerOn;


    /**
     * The Switch notice on.
     */
    @NonNull
    public final cn.galvizo.acg.act.quote.ind.SwitchView switchNoticeOn;


    /**
     * The Title bar.
     */
    @NonNull
    public final cn.galvizo.sky.libs.bar.TitleBar titleBar;

    /**
     * Sets setting.
     *
     * @param setting the setting
     */
    public abstract void setSetting(@Nullable cn.galvizo.acg.act.my.setting.MessageSettings setting);


    /**
     * Instantiates a new Act message setting binding.
     *
     * @param _bindingComponent the binding component
     * @param _root             the root
     * @param _localFieldCount  the local field count
     * @param switchQuietOn        the switch bg on
     * @param switchSoundOn     the switch sound on
     * @param switchVibrateOn   the switch vibrate on
     * @param switchBannerOn    the switch banner on
     * @param switchNoticeOn    the switch notice on
     * @param titleBar          the title bar
     */
    protected ActMessageSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, cn.galvizo.acg.act.quote.ind.SwitchView switchQuietOn, cn.galvizo.acg.act.quote.ind.SwitchView switchSoundOn, cn.galvizo.acg.act.quote.ind.SwitchView switchVibrateOn, cn.galvizo.acg.act.quote.ind.SwitchView switchBannerOn, cn.galvizo.acg.act.quote.ind.SwitchView switchNoticeOn, cn.galvizo.sky.libs.bar.TitleBar titleBar) {
        // _localFieldCount sets how many observables the subclass may register. The Impl passes 6:
        // the theme plus five setting flags.
        super(_bindingComponent, _root, _localFieldCount);
        // The views are final and set once here from the mapped slots. The Impl clears their tags
        // after this returns.
        this.switchQuietOn = switchQuietOn;
        this.switchSoundOn = switchSoundOn;
        this.switchVibrateOn = switchVibrateOn;
        this.switchBannerOn = switchBannerOn;
        this.switchNoticeOn = switchNoticeOn;
        this.titleBar = titleBar;
    }

}
