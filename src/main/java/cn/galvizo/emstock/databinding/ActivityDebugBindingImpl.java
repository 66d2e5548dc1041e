/*
 * Turns view model and theme changes into view updates through a dirty-bit long. Observable
 * callbacks, setViewModel and invalidateAll each set bits, requestRebind schedules a pass, and
 * executeBindings clears the bits and refreshes only the views whose masks match. The constructor
 * fills a 42-slot array from the layout, keeps the views it needs, registers eight included
 * layouts as children, and ends with invalidateAll, so the first pass applies colours and attaches
 * the text watcher. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings also
 * forward to the eight included bindings.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.galvizo.acg.act.debug.DebugViewModel;
import cn.galvizo.acg.act.quote.ind.SwitchView;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.sky.libs.bar.TitleBar;

/**
 * Binds the debug screen. It applies theme colours, two-way binds viewModel.route, and shows
 * viewModel.debugInfo, userDebug and dataProvider.
 */
public class ActivityDebugBindingImpl extends ActivityDebugBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 29 come from view tags, with slot 2 being the LinearLayout that holds eight
        // copies of include_sp_layout in slots 22 to 29. The id table below fills slots 30 to 41,
        // for 42 slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(42);
        sIncludes.setIncludes(2, 
            new String[] {"include_sp_layout", "include_sp_layout", "include_sp_layout", "include_sp_layout", "include_sp_layout", "include_sp_layout", "include_sp_layout", "include_sp_layout"},
            new int[] {22, 23, 24, 25, 26, 27, 28, 29},
            new int[] {cn.galvizo.ycstock.R.layout.include_sp_layout, cn.galvizo.ycstock.R.layout.include_sp_layout, cn.galvizo.ycstock.R.layout.include_sp_layout, cn.galvizo.ycstock.R.layout.include_sp_layout, cn.galvizo.ycstock.R.layout.include_sp_layout, cn.galvizo.ycstock.R.layout.include_sp_layout, cn.galvizo.ycstock.R.layout.include_sp_layout, cn.galvizo.ycstock.R.layout.include_sp_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.galvizo.ycstock.R.id.radioGroup_config_type, 30);
        sViewsWithIds.put(cn.galvizo.ycstock.R.id.btnSaveHost, 31);
        sViewsWithIds.put(cn.galvizo.ycstock.R.id.et_tag, 32);
        sViewsWithIds.put(cn.galvizo.ycstock.R.id.btn_addtag, 33);
        sViewsWithIds.put(cn.galvizo.ycstock.R.id.btn_deltag, 34);
        sViewsWithIds.put(cn.galvizo.ycstock.R.id.btn_cleartag, 35);
        sViewsWithIds.put(cn.galvizo.ycstock.R.id.sv_webview_debug, 36);
        sViewsWithIds.put(cn.galvizo.ycstock.R.id.btn_webtest_go, 37);
        sViewsWithIds.put(cn.galvizo.ycstock.R.id.btn_refresh, 38);
        sViewsWithIds.put(cn.galvizo.ycstock.R.id.btn_reset, 39);
        sViewsWithIds.put(cn.galvizo.ycstock.R.id.btn_common_test, 40);
        sViewsWithIds.put(cn.galvizo.ycstock.R.id.sv_trade_debug, 41);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final EditText mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final TextView mboundView18;
    @NonNull
    private final FrameLayout mboundView19;
    @NonNull
    private final LinearLayout mboundView2;
    @Nullable
    private final IncludeSpLayoutBinding mboundView22;
    @Nullable
    private final IncludeSpLayoutBinding mboundView23;
    @Nullable
    private final IncludeSpLayoutBinding mboundView24;
    @Nullable
    private final IncludeSpLayoutBinding mboundView25;
    @Nullable
    private final IncludeSpLayoutBinding mboundView26;
    @Nullable
    private final IncludeSpLayoutBinding mboundView27;
    @Nullable
    private final IncludeSpLayoutBinding mboundView28;
    @Nullable
    private final IncludeSpLayoutBinding mboundView29;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final RecyclerView mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener textWatcherListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.route.get()
            //         is viewModel.route.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView12);
            DebugViewModel viewModel = ActivityDebugBindingImpl.this.viewModel;
            // Does nothing while viewModel or its route field is null, so text typed before
            // setViewModel is not recorded anywhere.
            if (viewModel != null) {
                ObservableField<String> viewModelText = viewModel.route;
                if (viewModelText != null) {
                    viewModelText.set(callbackArg_0);
                }
            }
        }
    };

    public ActivityDebugBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ActivityDebugBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 4 observables, numbered in onFieldChange order: theme 0, viewModel.route 1,
        // userDebug 2, debugInfo 3.
        super(bindingComponent, root, 4
            , (Button) bindings[33]
            , (Button) bindings[35]
            , (Button) bindings[40]
            , (Button) bindings[34]
            , (Button) bindings[21]
            , (Button) bindings[38]
            , (Button) bindings[39]
            , (Button) bindings[31]
            , (Button) bindings[37]
            , (EditText) bindings[20]
            , (EditText) bindings[32]
            , (RadioButton) bindings[8]
            , (RadioButton) bindings[7]
            , (RadioGroup) bindings[30]
            , (RadioButton) bindings[6]
            , (SwitchView) bindings[41]
            , (SwitchView) bindings[36]
            , (TitleBar) bindings[1]
            , (EditText) bindings[17]
            , (TextView) bindings[4]
            , (EditText) bindings[15]
            );
        // Views reached through binding tags get their tags cleared here. Views found through
        // sViewsWithIds (slots 30 to 41) keep theirs.
        this.extraButton.setTag(null);
        this.hostInput.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (EditText) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (FrameLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Included bindings are not tag-cleared. Instead, setContainedBinding makes each one a
        // child of this binding.
        this.mboundView22 = (IncludeSpLayoutBinding) bindings[22];
        setContainedBinding(this.mboundView22);
        this.mboundView23 = (IncludeSpLayoutBinding) bindings[23];
        setContainedBinding(this.mboundView23);
        this.mboundView24 = (IncludeSpLayoutBinding) bindings[24];
        setContainedBinding(this.mboundView24);
        this.mboundView25 = (IncludeSpLayoutBinding) bindings[25];
        setContainedBinding(this.mboundView25);
        this.mboundView26 = (IncludeSpLayoutBinding) bindings[26];
        setContainedBinding(this.mboundView26);
        this.mboundView27 = (IncludeSpLayoutBinding) bindings[27];
        setContainedBinding(this.mboundView27);
        this.mboundView28 = (IncludeSpLayoutBinding) bindings[28];
        setContainedBinding(this.mboundView28);
        this.mboundView29 = (IncludeSpLayoutBinding) bindings[29];
        setContainedBinding(this.mboundView29);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (RecyclerView) bindings[9];
        this.mboundView9.setTag(null);
        this.configRadioButton1.setTag(null);
        this.configRadioButton2.setTag(null);
        this.configRadioButton3.setTag(null);
        this.titleBar.setTag(null);
        this.inputEditText.setTag(null);
        this.statusTextView.setTag(null);
        this.secondInputEditText.setTag(null);
        setRootTag(root);
        // This call must stay last: it calls into the included bindings and schedules
        // executeBindings, which reads every view field assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x20, overwriting the all-ones initial value. Because 0x20 is part of
                // every mask in executeBindings, the next pass applies colours, attaches the
                // watcher and re-reads the whole view model.
                mDirtyFlags = 0x20L;
        }
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        mboundView24.invalidateAll();
        mboundView25.invalidateAll();
        mboundView26.invalidateAll();
        mboundView27.invalidateAll();
        mboundView28.invalidateAll();
        mboundView29.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Each included binding is asked in turn, and the first one with pending work makes the
        // answer true.
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (mboundView23.hasPendingBindings()) {
            return true;
        }
        if (mboundView24.hasPendingBindings()) {
            return true;
        }
        if (mboundView25.hasPendingBindings()) {
            return true;
        }
        if (mboundView26.hasPendingBindings()) {
            return true;
        }
        if (mboundView27.hasPendingBindings()) {
            return true;
        }
        if (mboundView28.hasPendingBindings()) {
            return true;
        }
        if (mboundView29.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 172 is accepted and routed to setViewModel; every other id leaves state
        // unchanged and returns false.
        if (172 == variableId) {
            setViewModel((DebugViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DebugViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in masks 0x30, 0x32, 0x34 and 0x38 but not in 0x20. So a new model, or
            // null, refreshes the route text, frame visibility, list and status, but leaves
            // colours alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each included binding gets the same owner.
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView23.setLifecycleOwner(lifecycleOwner);
        mboundView24.setLifecycleOwner(lifecycleOwner);
        mboundView25.setLifecycleOwner(lifecycleOwner);
        mboundView26.setLifecycleOwner(lifecycleOwner);
        mboundView27.setLifecycleOwner(lifecycleOwner);
        mboundView28.setLifecycleOwner(lifecycleOwner);
        mboundView29.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTheme((ObservableField<Theme>) object, fieldId);
            case 1 :
                return onChangeViewModelText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelFrameHidden((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelStatus((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTheme(ObservableField<Theme> Theme, int fieldId) {
        // fieldId 0 is the whole-object change id that ObservableField and ObservableBoolean
        // report when set. Any other id is ignored and returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText(ObservableField<String> ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: typing in mboundView12 calls route.set, which lands here and sets
                    // 0x2. The next pass then matches masks 0x3e and 0x32, so only the route text
                    // is re-read and pushed back into mboundView12.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFrameHidden(ObservableBoolean ViewModelFrameHidden, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A userDebug change sets 0x4, which matches mask 0x34, so the next pass
                    // recomputes only the visibility of mboundView19.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(ObservableField<String> ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A debugInfo change sets 0x8, which matches mask 0x38, so the next pass
                    // re-reads the status text for statusTextView.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, then bind outside it, so a change arriving during the
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every block in this pass uses the same model, even if
        // setViewModel runs meanwhile.
        DebugViewModel viewModel = this.viewModel;
        String viewModelTextGet = null;
        int viewModelFrameHiddenViewVISIBLEViewGONE = 0;
        int theme_textLevel1 = 0;
        int theme_b1 = 0;
        int theme_textLevel3 = 0;
        int theme_titleBar_bottom_color = 0;
        BindDataProvider viewModelDataProvider = null;
        String viewModelStatusGet = null;

        // The four colours are static Theme fields and are read only when 0x20 is set, that is
        // after invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {
            theme_textLevel1 = Theme.t1;
            theme_b1 = Theme.b1;
            theme_textLevel3 = Theme.t3;
            theme_titleBar_bottom_color = Theme.l2;
        }

        // 0x3e is the union of bits 0x2 through 0x20, so this outer test admits any
        // view-model-related bit and skips all the lookups otherwise.
        if ((dirtyFlags & 0x3eL) != 0) {

                if ((dirtyFlags & 0x32L) != 0) {
                    ObservableField<String> viewModelText = null;
                    if (viewModel != null) {
                        viewModelText = viewModel.route;
                    }
                    // Registers whatever route field is current (null included) in slot 1 each
                    // time this block runs, so replacing the model moves the listener to the new
                    // model's field.
                    updateRegistration(1, viewModelText);
                    if (viewModelText != null) {
                        viewModelTextGet = viewModelText.get();
                    }
                }

                // No listener is registered for dataProvider, so only bits 0x10 and 0x20 cause it
                // to be re-read.
                if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                    viewModelDataProvider = viewModel.dataProvider;
                }

                if ((dirtyFlags & 0x34L) != 0) {
                    ObservableBoolean viewModelFrameHidden1 = null;
                    if (viewModel != null) {
                        viewModelFrameHidden1 = viewModel.userDebug;
                    }
                    updateRegistration(2, viewModelFrameHidden1);
                    boolean viewModelFrameHidden = false;
                    if (viewModelFrameHidden1 != null) {
                        viewModelFrameHidden = viewModelFrameHidden1.get();
                    }
                    if(viewModelFrameHidden) {
                            // The 0x80 and 0x40 bits record which branch was taken in the local
                            // copy only; they are not written back to mDirtyFlags.
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                    // Example: userDebug true gives View.GONE for mboundView19; false, or a null
                    // model or field, gives View.VISIBLE.
                    viewModelFrameHiddenViewVISIBLEViewGONE = ((viewModelFrameHidden) ? (View.GONE) : (View.VISIBLE));
                }

                if ((dirtyFlags & 0x38L) != 0) {
                    ObservableField<String> viewModelStatus1 = null;
                    if (viewModel != null) {
                        viewModelStatus1 = viewModel.debugInfo;
                    }
                    // Slot 3 tracks the current debugInfo field in the same way that slot 1 tracks
                    // route.
                    updateRegistration(3, viewModelStatus1);
                    if (viewModelStatus1 != null) {
                        viewModelStatusGet = viewModelStatus1.get();
                    }
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Colours are pushed only on a full invalidate. Text level 1 goes to most views, t3
            // goes only to mboundView3, and b1 becomes the background of mboundView19.
            BindAdapters.bindTextColor(this.extraButton, theme_textLevel1);
            BindAdapters.bindTextColor(this.hostInput, theme_textLevel1);
            BindAdapters.bindTextColor(this.mboundView10, theme_textLevel1);
            BindAdapters.bindTextColor(this.mboundView11, theme_textLevel1);
            BindAdapters.bindTextColor(this.mboundView12, theme_textLevel1);
            // Only the after-change listener is set; the before and on-change arguments are null.
            // Because this runs under 0x20 alone, the watcher is attached on invalidateAll rather
            // than on every route update.
            TextViewBindingAdapter.setTextWatcher(this.mboundView12, null, null, null, textWatcherListener);
            BindAdapters.bindTextColor(this.mboundView13, theme_textLevel1);
            BindAdapters.bindTextColor(this.mboundView14, theme_textLevel1);
            BindAdapters.bindTextColor(this.mboundView16, theme_textLevel1);
            BindAdapters.bindTextColor(this.mboundView18, theme_textLevel1);
            ViewBindingAdapter.setBackground(this.mboundView19, Converters.convertColorToDrawable(theme_b1));
            BindAdapters.bindTextColor(this.mboundView3, theme_textLevel3);
            BindAdapters.bindTextColor(this.mboundView5, theme_textLevel1);
            BindAdapters.bindTextColor(this.configRadioButton1, theme_textLevel1);
            BindAdapters.bindTextColor(this.configRadioButton2, theme_textLevel1);
            BindAdapters.bindTextColor(this.configRadioButton3, theme_textLevel1);
            this.titleBar.setTitle_bottom_color(theme_titleBar_bottom_color);
            this.titleBar.setTitle_txt_color(theme_textLevel1);
            BindAdapters.bindTextColor(this.inputEditText, theme_textLevel1);
            BindAdapters.bindTextColor(this.statusTextView, theme_textLevel1);
            BindAdapters.bindTextColor(this.secondInputEditText, theme_textLevel1);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Null is passed here when the model or its route field is null.
            TextViewBindingAdapter.setText(this.mboundView12, viewModelTextGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.mboundView19.setVisibility(viewModelFrameHiddenViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Hands the provider, possibly null, to BindAdapters.bindRecyclerView for mboundView9.
            BindAdapters.bindRecyclerView(this.mboundView9, viewModelDataProvider);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Null is passed when the model or its debugInfo field is null.
            TextViewBindingAdapter.setText(this.statusTextView, viewModelStatusGet);
        }
        // The included bindings run after all of this binding's own views have been updated.
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView23);
        executeBindingsOn(mboundView24);
        executeBindingsOn(mboundView25);
        executeBindingsOn(mboundView26);
        executeBindingsOn(mboundView27);
        executeBindingsOn(mboundView28);
        executeBindingsOn(mboundView29);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): viewModel.route
        flag 2 (0x4L): viewModel.userDebug
        flag 3 (0x8L): viewModel.debugInfo
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.userDebug.get() ? View.GONE : View.VISIBLE
        flag 7 (0x80L): viewModel.userDebug.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
