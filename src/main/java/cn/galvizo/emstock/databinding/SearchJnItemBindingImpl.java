/*
 * Binds one search result row for a JN item: eight text views, a background view and the click on
 * the row container. The item, listener and position setters set dirty bits under this object's
 * lock (0x2, 0x4 and 0x8), and requestRebind schedules a pass; theme changes set 0x1 and
 * invalidateAll sets 0x10. executeBindings takes and clears the bits. It reads the title,
 * description, stats text, yield and up to two tags from the item, and it reads colors "l2", "t1",
 * "t3", "c5", "c3" and "c1" from the shared theme map. It then applies only the view groups whose
 * bits are set. Clicks pass through a ClickHandler to _internalCallbackOnClick, which forwards the
 * view, item and position to the listener.
 */
package cn.galvizo.emstock.databinding;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.galvizo.acg.act.jn.format.JnTextFormatKt;
import cn.galvizo.acg.act.main.pojo.JN;
import cn.galvizo.acg.act.main.pojo.Tag;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.widget.nodrawables.Drawables;
import cn.galvizo.bind.ItemEventListener;
import cn.galvizo.emstock.binding.click.ClickHandler;
import cn.galvizo.ycstock.R;

import java.util.HashMap;
import java.util.List;

public class SearchJnItemBindingImpl extends SearchJnItemBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
            viewIdMap = new SparseIntArray();
        // vpad is not tagged for binding, so it is found by id and stored at index 10, the last
        // slot of the 11-entry array that becomes the superclass's final view argument.
        viewIdMap.put(R.id.vpad, 10);
    }

    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout container;
    @NonNull
    private final View backgroundView;
    @Nullable
    private final View.OnClickListener clickListener;
    
    public SearchJnItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the mapped array: indices 0 to 9 hold the container, the text views
        // and the background, and index 10 is filled through viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
    }
    private SearchJnItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the eight text views and vpad; the container at index 0 and the
        // background at index 9 are held only by this class.
        super(bindingComponent, root, 1
            ,(TextView) bindings[8]
            ,(TextView) bindings[3]
            ,(TextView) bindings[2]
            ,(TextView) bindings[6]
            ,(TextView) bindings[7]
            ,(TextView) bindings[1]
            ,(TextView) bindings[4]
            ,(TextView) bindings[5]
            ,(View) bindings[10]
            );
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.backgroundView = (View) bindings[9];
        this.backgroundView.setTag(null);
        this.nameView.setTag(null);
        this.descView.setTag(null);
        this.titleView.setTag(null);
        this.tagView0.setTag(null);
        this.tagView1.setTag(null);
        this.priceView.setTag(null);
        this.yieldView.setTag(null);
        this.changeView.setTag(null);

        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x10 alone reaches every block, because each of the masks 0x11, 0x12, 0x13
            // and 0x10 contains it, and 0x13 then sets 0x40 or 0x20.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The provider is turned into a method reference to its onEvent, so a null provider clears
        // the listener and a non-null one becomes an ItemEventListener.
        if (cn.galvizo.tableview.TableConstants.item == variableId) {
            setJn((JN) variable);
        }
        else if (cn.galvizo.tableview.TableConstants.provider == variableId) {
            setListener(variable == null ? null : ((cn.galvizo.bind.BindDataProvider) variable)::onEvent);
        }
        else if (cn.galvizo.tableview.TableConstants.position == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setJn(@Nullable JN Jn) {
        this.jn = Jn;
        synchronized(this) {
            // The item bit drives the 0x12 text block and, through the 0x13 mask, the yield color.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    public void setListener(@Nullable ItemEventListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            // No block in executeBindings tests 0x4 or 0x8; the listener and position are only
            // read when a click arrives.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    public void setPosition(int Position) {
        this.position = Position;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onThemeChanged((ObservableField<HashMap<String,Integer>>) object, fieldId);
        }
        return false;
    }
    private boolean onThemeChanged(ObservableField<HashMap<String,Integer>> Theme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // The theme bit is part of both the 0x11 color mask and the 0x13 yield mask,
                    // so a theme change refreshes the static colors and the yield color together.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under the lock lets a setter that runs mid-pass leave its bit
            // set for the next pass.
            this.dirtyFlags = 0;
        }
        JN jn = this.jn;
        String jnGetSearchDesc = null;
        List<Tag> tagList = null;
        String jnGlYield = null;
        boolean jnGlYieldNotNullGlYieldContainsJnGlYieldNotNull = false;
        HashMap<String,Integer> tTheme1 = null;
        int l2Color = 0;
        Integer l2Value = null;
        int t3Color = 0;
        Integer t3Value = null;
        int t1Color = 0;
        Integer t1Value = null;
        int c5Color = 0;
        Integer c5Value = null;
        String jnTitle = null;
        int t3ColorFaded = 0;
        int tagListSize = 0;
        boolean tagListSize0 = false;
        boolean tagListSize1 = false;
        String textJn = null;
        ObservableField<HashMap<String,Integer>> tTheme = null;
        Tag getFromTagListtagIndexInt01 = null;
        Tag getFromTagListtagIndexInt00 = null;
        String getFromTagListtagIndexInt01GetText = null;
        String getFromTagListtagIndexInt00GetText = null;
        int jnGlYieldNotNullGlYieldContainsJnGlYieldNotNullC3JnGlYieldNotNullC1 = 0;
        Integer c3Value = null;
        Integer c1Value = null;

        if ((dirtyFlags & 0x13L) != 0) {
            // Item fields are read only for an item change or a full refresh; a theme-only pass
            // leaves these locals null, and the 0x12 text block that would use them does not run.
            if ((dirtyFlags & 0x12L) != 0) {

                if (jn != null) {
                    // read jn.Tags
                    tagList = jn.getTags();
                    // read jn.SearchDesc
                    jnGetSearchDesc = jn.getSearchDesc();
                    // read jn.Title
                    jnTitle = jn.getTitle();
                }

                // formatStats is called with the item even when it is null.
                textJn = JnTextFormatKt.formatStats(jn);

                if (tagList != null) {
                    // getFromList gives null for an index outside the list, so a one-tag list
                    // leaves the second tag and its text null.
                    getFromTagListtagIndexInt01 = ViewDataBinding.getFromList(tagList, 1);
                    getFromTagListtagIndexInt00 = ViewDataBinding.getFromList(tagList, 0);

                    // read tagList.size()
                    tagListSize = tagList.size();
                }

                if (getFromTagListtagIndexInt01 != null) {
                    getFromTagListtagIndexInt01GetText = getFromTagListtagIndexInt01.getText();
                }
                if (getFromTagListtagIndexInt00 != null) {
                    getFromTagListtagIndexInt00GetText = getFromTagListtagIndexInt00.getText();
                }


                // read (tagList.size()) > 1
                tagListSize0 = (tagListSize) > (1);
                // read (tagList.size()) > 0
                tagListSize1 = (tagListSize) > (0);
            }

            // The yield is read under 0x13, not 0x12, so a theme-only change still knows which
            // yield color applies.
            if (jn != null) {
                // read jn.GlYield
                jnGlYield = jn.getGlYield();
            }


            // read (jn.GlYield != null) ? (jn.GlYield.contains("-")) : (false)
                if (jnGlYield != null) {
                    // Example: "-1.25" contains "-" and leads to c3; "0.80", or a null yield that
                    // leaves the flag false, leads to c1.
                    jnGlYieldNotNullGlYieldContainsJnGlYieldNotNull = jnGlYield.contains("-");
                }
            // 0x40: negative yield color needed, 0x20: other yield color needed
            if((dirtyFlags & 0x13L) != 0) {
                if(jnGlYieldNotNullGlYieldContainsJnGlYieldNotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // Runs for a theme change or a full refresh; a key missing from the map unboxes to color
        // 0.
        if ((dirtyFlags & 0x11L) != 0) {



                // read Theme.themeValues
                tTheme = Theme.themeValues;
            // Registering slot 0 routes later Theme.themeValues replacements to onThemeChanged and back
            // into this method.
            updateRegistration(0, tTheme);


                if (tTheme != null) {
                    // read Theme.themeValues.get()
                    tTheme1 = tTheme.get();
                }


                if (tTheme1 != null) {
                    l2Value = tTheme1.get("l2");
                    t1Value = tTheme1.get("t1");
                    t3Value = tTheme1.get("t3");
                    c5Value = tTheme1.get("c5");
                }


                l2Color = ViewDataBinding.safeUnbox(l2Value);
                t1Color = ViewDataBinding.safeUnbox(t1Value);
                t3Color = ViewDataBinding.safeUnbox(t3Value);
                c5Color = ViewDataBinding.safeUnbox(c5Value);


                // read ColorUtils.formatColor(10, safeUnbox(Theme.themeValues.get()["t3"]))
                t3ColorFaded = ColorUtils.formatColor(10, t3Color);
        }
        // The theme is read again here because this block can run without the 0x11 block, for
        // example on an item-only change (0x2) that still needs c3 or c1.
        if ((dirtyFlags & 0x60L) != 0) {



                // read Theme.themeValues
                tTheme = Theme.themeValues;
            updateRegistration(0, tTheme);


                if (tTheme != null) {
                    // read Theme.themeValues.get()
                    tTheme1 = tTheme.get();
                }


                // Only the color chosen by the sign test is looked up; the other one stays null
                // and is not used in the ternary below.
                if((dirtyFlags & 0x40L) != 0) {


                        if (tTheme1 != null) {
                            // read Theme.themeValues.get()["c3"]
                            c3Value = tTheme1.get("c3");
                        }
                }
                if((dirtyFlags & 0x20L) != 0) {


                        if (tTheme1 != null) {
                            // read Theme.themeValues.get()["c1"]
                            c1Value = tTheme1.get("c1");
                        }
                }
        }
        if ((dirtyFlags & 0x13L) != 0) {

                // read safeUnbox(jn.GlYield.contains("-") ? Theme.themeValues.get()["c3"] : Theme.themeValues.get()["c1"])
                jnGlYieldNotNullGlYieldContainsJnGlYieldNotNullC3JnGlYieldNotNullC1 = ViewDataBinding.safeUnbox((jnGlYieldNotNullGlYieldContainsJnGlYieldNotNull) ? (c3Value) : (c1Value));
        }
        // Only invalidateAll reaches this block, so the click listener and the shared digit
        // typeface are applied once per full refresh, not on item or theme changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.container.setOnClickListener(clickListener);
            Typeface digitFace = Theme.digitFace;
            this.nameView.setTypeface(digitFace);
            this.descView.setTypeface(digitFace);
            this.yieldView.setTypeface(digitFace);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The colors computed in the 0x11 block are applied together; the text color and the
            // Drawables call for each view use the same pass's values.
            this.backgroundView.setBackgroundColor(l2Color);
            this.nameView.setTextColor(t3Color);
            // Beyond the view, the varying inputs are the faded t3 color and the px5 dimension
            // resource read from the view's own resources; all other arguments are fixed.
            Drawables.e(this.nameView, 0, t3ColorFaded, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F,
                    this.nameView.getResources().getDimension(R.dimen.px5), 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0,
                    null, null, 0.0F, null, null, null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null,
                    null, null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null,
                    null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null, null,
                    null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0,
                    null, null, 0.0F, null, null, null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null,
                    null, null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, 0);

            this.descView.setTextColor(t3Color);
            this.titleView.setTextColor(t1Color);
            this.tagView0.setTextColor(c5Color);
            // Each tag view gets c5 both as its text color and as a Drawables argument, with
            // identical fixed values for the two tags.
            Drawables.e(this.tagView0, 0, null, c5Color, 0.0F, 1, 0.0F, 0.0F, 0.0F, 5.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null,
                    null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null, null, null, 0, null,
                    0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null,
                    0.0F, null, null, null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                    null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null,
                    null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null,
                    null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null, null, null, 0, null,
                    0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null,
                    0.0F, null, null, null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0);

            this.tagView1.setTextColor(c5Color);
            Drawables.e(this.tagView1, 0, null, c5Color, 0.0F, 1, 0.0F, 0.0F, 0.0F, 5.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null,
                    null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null, null, null, 0, null,
                    0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null,
                    0.0F, null, null, null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                    null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null,
                    null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null,
                    null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null, null, null, 0, null,
                    0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null,
                    0.0F, null, null, null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0);

            this.priceView.setTextColor(t3Color);
            this.changeView.setTextColor(t3Color);
        }
        // Texts and bold flags change only for an item change or a full refresh, so a theme-only
        // pass keeps the current text.
        if ((dirtyFlags & 0x12L) != 0) {

            TextViewBindingAdapter.setText(this.nameView, textJn);
            TextViewBindingAdapter.setText(this.descView, jnGetSearchDesc);
            TextViewBindingAdapter.setText(this.titleView, jnTitle);
            BindingAdapters.bindTextBold(this.tagView0, tagListSize1);
            TextViewBindingAdapter.setText(this.tagView0, getFromTagListtagIndexInt00GetText);
            BindingAdapters.bindTextBold(this.tagView1, tagListSize0);
            TextViewBindingAdapter.setText(this.tagView1, getFromTagListtagIndexInt01GetText);
            TextViewBindingAdapter.setText(this.yieldView, jnGlYield);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The color was already unboxed above, so a missing c3 or c1 entry paints the yield as
            // 0.
            this.yieldView.setTextColor(jnGlYieldNotNullGlYieldContainsJnGlYieldNotNullC3JnGlYieldNotNullC1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The fields are read at click time, so the latest listener and position apply even though
        // setting them starts no binding pass.
        JN jn = this.jn;
        int position = this.position;
        ItemEventListener listener = this.listener;
        boolean listenerJavaLangObjectNull = false;



        // A null listener turns the click into a no-op; sourceId is not checked, as the container
        // is the only view given clickListener.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onEvent(callbackArg_0, jn, position);
        }
    }

}
