/*
 * Declares the bindable fields and abstract setters for a header info layout: String title,
 * subtitle, description, value, unit and label, int title, subtitle and description colors, plus
 * label1 to label3 Strings and value1 to value3 longs. The class only holds these values; storing
 * them and rebinding is left to the abstract setters.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class IncludeHeaderInfoHgtFundPagerBinding extends androidx.databinding.ViewDataBinding {

    // variables

    @Bindable
    protected String mTitle;
    @Bindable
    protected String mSubtitle;
    @Bindable
    protected String mDescription;
    @Bindable
    protected int mTitleColor;
    @Bindable
    protected int mSubtitleColor;
    @Bindable
    protected int mDescriptionColor;
    @Bindable
    protected String mValue;
    @Bindable
    protected String mUnit;
    @Bindable
    protected String mLabel;

    /**
     * Passes the local field count straight to ViewDataBinding, which sizes the observable
     * registration slots from it.
     */
    protected IncludeHeaderInfoHgtFundPagerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }











    @Bindable
    protected String label1;

    @Bindable
    protected String label3;

    @Bindable
    protected String label2;

    /**
     * value1 to value3 are longs, unlike the String label fields, so they carry numbers rather
     * than text.
     */
    @Bindable
    protected long value3;

    @Bindable
    protected long value1;

    @Bindable
    protected long value2;

    /**
     * Each abstract setter pairs with the bindable field of the same name; none of them is
     * implemented here.
     */
    public abstract void setTitle(@Nullable String title);

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setDescription(@Nullable String description);

    public abstract void setTitleColor(int titleColor);

    public abstract void setSubtitleColor(int subtitleColor);

    public abstract void setDescriptionColor(int descriptionColor);

    public abstract void setValue(@Nullable String value);

    public abstract void setUnit(@Nullable String unit);

    public abstract void setLabel(@Nullable String label);

    public abstract void setLabel1(@Nullable String label1);

    public abstract void setLabel3(@Nullable String label3);

    public abstract void setLabel2(@Nullable String label2);

    public abstract void setValue3(long value3);

    public abstract void setValue1(long value1);

    public abstract void setValue2(long value2);
}
