/*
 * Abstract base for the nickname edit screen binding. It keeps final references to the input field
 * and the title bar, which a subclass constructor passes in, plus a bindable vm slot whose setter
 * the subclass defines.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.nickname.vm.NicknameEditVm;
import cn.galvizo.sky.libs.bar.TitleBar;

public abstract class NicknameEditActivityBinding extends ViewDataBinding {
    @NonNull
    public final EditText nicknameInput;
    @NonNull
    public final TitleBar titleBar;
    @Bindable
    protected NicknameEditVm vm;

    /**
     * _localFieldCount goes straight to the parent and sets how many observable slots a subclass
     * may register.
     */
    protected NicknameEditActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText nicknameInput, TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nicknameInput = nicknameInput;
        this.titleBar = titleBar;
    }

    public abstract void setVm(@Nullable NicknameEditVm vm);
}
