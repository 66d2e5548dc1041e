/*
 * Abstract binding base for a text-input dialog that holds seven views, filled in by the generated
 * subclass, as public final fields.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogInputBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final EditText inputEdit;
    @NonNull
    public final ImageView clearIcon;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView titleText;

    /**
     * Passes localFieldCount to ViewDataBinding and stores each view as given. The subclass maps
     * them from the inflated layout before this runs.
     */
    protected DialogInputBinding(Object bindingComponent, View root, int localFieldCount
                                      , Button confirmButton
                                      , Button cancelButton
                                      , EditText inputEdit
                                      , ImageView clearIcon
                                      , LinearLayout container
                                      , View divider
                                      , TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.inputEdit = inputEdit;
        this.clearIcon = clearIcon;
        this.container = container;
        this.divider = divider;
        this.titleText = titleText;
    }

}
