/*
 * Binds an OptionRecordNoteViewModel to a note-editing page. The page shows the record's goods
 * name and code, an editable note with a length counter and an empty-note hint, four quick-note
 * rows and themed colours. Data flows both ways: model fields go into the views in
 * executeBindings, and text typed into the EditText is written back to model.note by an inverse
 * listener. That write then marks the note dirty, so the counter and hint follow. Every change
 * only sets bits in mDirtyFlags. executeBindings takes and clears them under the lock, updates the
 * matching views and then runs the four child bindings.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.galvizo.acg.act.market.option.optionrecord.OptionRecordModel;
import cn.galvizo.acg.act.market.option.optionrecord.OptionRecordNoteViewModel;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.ycstock.R;

public class PageOptionRecordNoteBindingImpl extends PageOptionRecordNoteBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots; the four quick-note layouts are included in the root view (slot 0) and
        // their bindings fill slots 11 to 14.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"include_option_record_quick_note", "include_option_record_quick_note", "include_option_record_quick_note", "include_option_record_quick_note"},
            new int[] {11, 12, 13, 14},
            new int[] {R.layout.include_option_record_quick_note, R.layout.include_option_record_quick_note,
                R.layout.include_option_record_quick_note, R.layout.include_option_record_quick_note});
        // No views are looked up by id; every bound view is reached through its slot.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView headerText;
    @NonNull
    private final android.widget.TextView goodsNameText;
    @NonNull
    private final android.widget.TextView goodsCodeText;
    @NonNull
    private final android.view.View divider1;
    @NonNull
    private final android.widget.RelativeLayout noteContainer;
    @NonNull
    private final android.widget.TextView countHintText;
    @NonNull
    private final android.widget.TextView lengthText;
    @NonNull
    private final android.view.View divider2;
    // Inverse Binding Event Handlers
    private InverseBindingListener NoteEditandroidTextAttrChanged = new InverseBindingListener() {
        // If the model or its note field is null, the typed text is not stored anywhere.
        @Override
        public void onChange() {
            // writes the edited text back into model.note
            String noteText = TextViewBindingAdapter.getTextString(noteEdit);
            OptionRecordNoteViewModel model = PageOptionRecordNoteBindingImpl.this.model;
            if (model != null) {
                ObservableField<String> modelNote = model.note;
                if (modelNote != null) {
                    modelNote.set(noteText);
                }
            }
        }
    };

    public PageOptionRecordNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root, 1 title bar, 2 goods name, 3 goods code, 4 and 9 dividers, 5 note
        // container, 6 note edit, 7 count hint, 8 length text, 10 header, 11 to 14 quick notes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PageOptionRecordNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight observable local fields: 0 theme, 1 goods name, 2 to 3 and 5 to 6 the quick-note
        // bindings, 4 goods code, 7 note.
        super(bindingComponent, root, 8
            , (android.widget.EditText) bindings[6]
            , (cn.galvizo.emstock.databinding.IncludeOptionRecordQuickNoteBinding) bindings[11]
            , (cn.galvizo.emstock.databinding.IncludeOptionRecordQuickNoteBinding) bindings[12]
            , (cn.galvizo.emstock.databinding.IncludeOptionRecordQuickNoteBinding) bindings[13]
            , (cn.galvizo.emstock.databinding.IncludeOptionRecordQuickNoteBinding) bindings[14]
            , (cn.galvizo.sky.libs.bar.TitleBar) bindings[1]
            );
        this.noteEdit.setTag(null);
        // Each quick-note binding becomes a child, so invalidation, pending checks, lifecycle and
        // execution reach it through this binding.
        setContainedBinding(this.quickNote1);
        setContainedBinding(this.quickNote2);
        setContainedBinding(this.quickNote3);
        setContainedBinding(this.quickNote4);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerText = (android.widget.TextView) bindings[10];
        this.headerText.setTag(null);
        this.goodsNameText = (android.widget.TextView) bindings[2];
        this.goodsNameText.setTag(null);
        this.goodsCodeText = (android.widget.TextView) bindings[3];
        this.goodsCodeText.setTag(null);
        this.divider1 = (android.view.View) bindings[4];
        this.divider1.setTag(null);
        this.noteContainer = (android.widget.RelativeLayout) bindings[5];
        this.noteContainer.setTag(null);
        this.countHintText = (android.widget.TextView) bindings[7];
        this.countHintText.setTag(null);
        this.lengthText = (android.widget.TextView) bindings[8];
        this.lengthText.setTag(null);
        this.divider2 = (android.view.View) bindings[9];
        this.divider2.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit map: 0x1 theme, 0x2 goods name, 0x4/0x8/0x20/0x40 quick notes 1 to 4, 0x10
                // goods code, 0x80 note, 0x100 model, 0x200 everything.
                mDirtyFlags = 0x200L;
        }
        // Children are invalidated as well, so they also rebind in full on the next pass.
        quickNote1.invalidateAll();
        quickNote2.invalidateAll();
        quickNote3.invalidateAll();
        quickNote4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the children in order and stops at the first one with pending work.
        if (quickNote1.hasPendingBindings()) {
            return true;
        }
        if (quickNote2.hasPendingBindings()) {
            return true;
        }
        if (quickNote3.hasPendingBindings()) {
            return true;
        }
        if (quickNote4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 172 is the only variable accepted; other ids return false.
        if (172 == variableId) {
            setModel((OptionRecordNoteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable OptionRecordNoteViewModel Model) {
        this.model = Model;
        synchronized(this) {
            // Bit 0x100 is part of every data mask (0x392, 0x312, 0x302, 0x310, 0x380), so a new
            // model refreshes the name, code and note but not the theme colours.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to each quick-note child.
        quickNote1.setLifecycleOwner(lifecycleOwner);
        quickNote2.setLifecycleOwner(lifecycleOwner);
        quickNote3.setLifecycleOwner(lifecycleOwner);
        quickNote4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id maps to its own dirty bit handler; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onThemeChanged((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1 :
                return onGoodsNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onQuickNote1Changed((cn.galvizo.emstock.databinding.IncludeOptionRecordQuickNoteBinding) object, fieldId);
            case 3 :
                return onQuickNote2Changed((cn.galvizo.emstock.databinding.IncludeOptionRecordQuickNoteBinding) object, fieldId);
            case 4 :
                return onGoodsCodeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onQuickNote3Changed((cn.galvizo.emstock.databinding.IncludeOptionRecordQuickNoteBinding) object, fieldId);
            case 6 :
                return onQuickNote4Changed((cn.galvizo.emstock.databinding.IncludeOptionRecordQuickNoteBinding) object, fieldId);
            case 7 :
                return onNoteTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onThemeChanged(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ModelTheme, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    /**
     * Marks bit 0x2 only for fieldId 0; other property ids are ignored.
     */
    private boolean onGoodsNameChanged(androidx.databinding.ObservableField<java.lang.String> ModelRecordGoodsGoodsName, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onQuickNote1Changed(cn.galvizo.emstock.databinding.IncludeOptionRecordQuickNoteBinding QuickNote1, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onQuickNote2Changed(cn.galvizo.emstock.databinding.IncludeOptionRecordQuickNoteBinding QuickNote2, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onGoodsCodeChanged(androidx.databinding.ObservableField<java.lang.String> ModelRecordGoodsGoodsCode, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onQuickNote3Changed(cn.galvizo.emstock.databinding.IncludeOptionRecordQuickNoteBinding QuickNote3, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    private boolean onQuickNote4Changed(cn.galvizo.emstock.databinding.IncludeOptionRecordQuickNoteBinding QuickNote4, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }
    /**
     * Fired also when the inverse listener stores typed text, so the length and hint are refreshed
     * after each edit.
     */
    private boolean onNoteTextChanged(androidx.databinding.ObservableField<java.lang.String> ModelNoteText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int modelThemeTextColor1Value = 0;
        int modelThemeBackgroundLevel2Value = 0;
        int modelThemeBackgroundLevel1Value = 0;
        int modelThemeTextColor3Value = 0;
        int modelThemeLineLevel2Value = 0;
        int modelThemeContentLevel5Value = 0;
        int modelThemeNav1Value = 0;
        java.lang.String modelRecordGoodsGoodsNameGet = null;
        java.lang.String modelRecordGoodsGoodsCodeGet = null;
        java.lang.String modelNoteGet = null;
        java.lang.String noteLengthText = null;
        int countHintVisibility = 0;
        // Snapshot and clear happen together under the lock; a change during this pass sets bits
        // that a later pass will handle.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OptionRecordNoteViewModel model = this.model;

        if ((dirtyFlags & 0x200L) != 0) {
                // theme colours are static
                modelThemeTextColor1Value = Theme.t1;
                modelThemeBackgroundLevel2Value = Theme.b2;
                modelThemeBackgroundLevel1Value = Theme.b1;
                modelThemeTextColor3Value = Theme.t3;
                modelThemeLineLevel2Value = Theme.l2;
                modelThemeContentLevel5Value = Theme.c5;
                modelThemeNav1Value = Theme.nav_1;
        }
        // 0x392 is the union of the goods-name, goods-code, note, model and full-rebind bits; the
        // two inner masks divide that work.
        if ((dirtyFlags & 0x392L) != 0) {
            // 0x312 covers the name and code bits with the model and full-rebind bits, so the
            // record and goods chain is read only when one of them is needed.
            if ((dirtyFlags & 0x312L) != 0) {
                    OptionRecordModel modelRecord = null;
                    Goods modelRecordGoods = null;
                    if (model != null) {
                        // read model.record
                        modelRecord = model.recordModel;
                    }
                    if (modelRecord != null) {
                        // read model.record.goods
                        modelRecordGoods = modelRecord.goods;
                    }
                    // Example: a goods-code change sets 0x10, which passes 0x392 and 0x312 but
                    // fails 0x302, so the name is not re-read and only the code branch below runs.
                    if ((dirtyFlags & 0x302L) != 0) {
                            ObservableField<String> modelRecordGoodsGoodsName = null;
                            if (modelRecordGoods != null) {
                                // read model.record.goods.goodsName
                                modelRecordGoodsGoodsName = modelRecordGoods.goodsName;
                            }
                            // Re-points listener slot 1 at the current name field, or clears it
                            // when any link of model, record or goods is null.
                            updateRegistration(1, modelRecordGoodsGoodsName);

                            if (modelRecordGoodsGoodsName != null) {
                                modelRecordGoodsGoodsNameGet = modelRecordGoodsGoodsName.get();
                            }
                    }
                    if ((dirtyFlags & 0x310L) != 0) {
                            ObservableField<String> modelRecordGoodsGoodsCode = null;
                            if (modelRecordGoods != null) {
                                // read model.record.goods.goodsCode
                                modelRecordGoodsGoodsCode = modelRecordGoods.goodsCode;
                            }
                            // Listener slot 4 follows the current code field in the same way.
                            updateRegistration(4, modelRecordGoodsGoodsCode);

                            if (modelRecordGoodsGoodsCode != null) {
                                modelRecordGoodsGoodsCodeGet = modelRecordGoodsGoodsCode.get();
                            }
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                    ObservableField<String> modelNote = null;
                    if (model != null) {
                        // read model.note
                        modelNote = model.note;
                    }
                    // Listener slot 7 follows the current note field, so edits and model updates
                    // to it reach onNoteTextChanged.
                    updateRegistration(7, modelNote);

                    if (modelNote != null) {
                        // read model.note.get()
                        modelNoteGet = modelNote.get();
                    }
                    // Example: note "abc" gives length 3 and the hint becomes INVISIBLE; a null or
                    // empty note gives length 0 and a visible hint.
                    int modelNoteLength = modelNoteGet != null ? modelNoteGet.length() : 0;
                    boolean modelNoteIsNotEmpty = modelNoteLength > 0;
                    // current note length together with the value 120
                    noteLengthText = this.lengthText.getResources().getString(R.string.option_record_note_length, modelNoteLength, 120);
                    dirtyFlags |= modelNoteIsNotEmpty ? 0x800L : 0x400L;
                    // the hint stays visible only while the note is empty
                    countHintVisibility = modelNoteIsNotEmpty ? View.INVISIBLE : View.VISIBLE;
            }
        }
        // Colours, the quick-note labels and the text watcher are applied only on a full rebind
        // (0x200), so a new model alone leaves them as they are.
        if ((dirtyFlags & 0x200L) != 0) {
            this.noteEdit.setHintTextColor(modelThemeTextColor3Value);
            BindAdapters.bindTextColor(this.noteEdit, modelThemeTextColor1Value);
            // Attaches the inverse listener, so each text change in the EditText is pushed back to
            // model.note.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.noteEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, NoteEditandroidTextAttrChanged);
                    // Each quick-note row gets its label from a string resource.
                    this.quickNote1.setNote(getRoot().getResources().getString(R.string.option_record_note_1));
                    this.quickNote2.setNote(getRoot().getResources().getString(R.string.option_record_note_2));
                    this.quickNote3.setNote(getRoot().getResources().getString(R.string.option_record_note_3));
                    this.quickNote4.setNote(getRoot().getResources().getString(R.string.option_record_note_4));
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(modelThemeBackgroundLevel2Value));
            BindAdapters.bindTextColor(this.headerText, modelThemeTextColor1Value);
            BindAdapters.bindTextColor(this.goodsNameText, modelThemeTextColor1Value);
            BindAdapters.bindTextColor(this.goodsCodeText, modelThemeTextColor3Value);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.divider1, androidx.databinding.adapters.Converters.convertColorToDrawable(modelThemeLineLevel2Value));
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.noteContainer, androidx.databinding.adapters.Converters.convertColorToDrawable(modelThemeBackgroundLevel1Value));
            BindAdapters.bindTextColor(this.countHintText, modelThemeContentLevel5Value);
            BindAdapters.bindTextColor(this.lengthText, modelThemeTextColor3Value);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.divider2, androidx.databinding.adapters.Converters.convertColorToDrawable(modelThemeLineLevel2Value));
                this.titleBar.setTitle_txt_color(modelThemeTextColor1Value);
                this.titleBar.setTitle_bottom_color(modelThemeLineLevel2Value);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleBar, androidx.databinding.adapters.Converters.convertColorToDrawable(modelThemeNav1Value));
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // After an edit the note flows back here; TextViewBindingAdapter.setText leaves the
            // EditText alone when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteEdit, modelNoteGet);
            this.countHintText.setVisibility(countHintVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lengthText, noteLengthText);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNameText, modelRecordGoodsGoodsNameGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsCodeText, modelRecordGoodsGoodsCodeGet);
        }
        // Children bind last, after their labels were set in this pass.
        executeBindingsOn(quickNote1);
        executeBindingsOn(quickNote2);
        executeBindingsOn(quickNote3);
        executeBindingsOn(quickNote4);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
