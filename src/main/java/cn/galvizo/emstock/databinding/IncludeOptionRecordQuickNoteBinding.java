/*
 * Declares the binding for a quick-note row that holds a CheckBox and a bindable note string;
 * setNote is left to an implementation, while getNote returns the stored field.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeOptionRecordQuickNoteBinding extends ViewDataBinding {

    @Bindable
    protected String note;

    @NonNull
    public final CheckBox checkBox;

    protected IncludeOptionRecordQuickNoteBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
    }

    public abstract void setNote(@Nullable String value);

    /**
     * Returns whatever note was last stored, or null if none has been set.
     */
    @Nullable
    public String getNote() {
        return note;
    }
}
