/*
 * Fills one list row from a JN item, colors it from the shared Theme.themeValues map, and sends a
 * click on the row to an item listener. Setters and the theme observer only OR bits into
 * mDirtyFlags and ask for a rebind. executeBindings takes those bits in one step and reapplies
 * only the view groups whose inputs changed. Listener and position have no view work of their own,
 * because the click callback reads them when the row is tapped. invalidateAll must run once before
 * the first pass so that the 0x10 bit makes every group apply.
 */
package cn.galvizo.emstock.databinding;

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

/**
 * Binds one item row: text and tag chips from a JN, colors from the shared Theme.themeValues map, and a row
 * click that goes to the item listener.
 */
public class ManagerJnItemBindingImpl extends ManagerJnItemBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the vpad view to slot 10 of the bindings array, which is why the super call casts
     * bindings[10] to a plain View.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vpad, 10);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Created once in the constructor and attached to the root layout only during a full 0x10
     * pass.
     */
    @Nullable
    private final View.OnClickListener clickCallback;
    // Dirty bits: 0x1 theme colors, 0x2 jn, 0x4 listener, 0x8 position, 0x10 invalidate all,
    // 0x20/0x40 pick the yield color for a positive/negative yield.
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects 11 views, slots 0 to 10, from the inflated root, using sViewsWithIds
     * for the one view that has an id.
     */
    public ManagerJnItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ManagerJnItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives the base class one observable-field slot, local field id 0, which
        // Theme.themeValues later fills.
        super(bindingComponent, root, 1, (TextView) bindings[8], (TextView) bindings[3]
                , (TextView) bindings[2], (TextView) bindings[9], (TextView) bindings[6]
                , (TextView) bindings[7], (TextView) bindings[1], (TextView) bindings[4]
                , (TextView) bindings[5], (View) bindings[10]);
        rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the view tags after mapping means later lookups no longer see the layout's
        // binding markers; setRootTag then ties this binding to root.
        rootLayout.setTag(null);
        tvMain.setTag(null);
        tvDesc.setTag(null);
        tvTitle.setTag(null);
        tvRemain.setTag(null);
        tvTag0.setTag(null);
        tvTag1.setTag(null);
        tvValue1.setTag(null);
        tvYield.setTag(null);
        tvValue2.setTag(null);
        setRootTag(root);
        // Source id 1 is the only one this binding uses, so _internalCallbackOnClick does not
        // check sourceId.
        clickCallback = new ClickHandler(this, 1);
        // Overwrites the initial -1 with 0x10 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock, so a setter that runs during this pass marks
        // its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        int theme_t1 = 0;
        int theme_c5 = 0;
        JN jnJn = mJn;
        int theme_t3 = 0;
        Integer theme_c3_Theme_t = null;
        Integer theme_c1_Theme_t = null;
        Integer theme_c5_Theme = null;
        Integer theme_t1_Theme = null;
        Integer theme_t3_Theme = null;
        int integerSafeUnboxColorF = 0;
        boolean vstrOnFieldChanget2 = false;
        HashMap<String, Integer> theme_tValue = null;
        int bgC5 = 0;
        String stringValueOf = null;
        String stringGetTitle = null;
        int bgC3 = 0;
        String stringValueOf1 = null;
        String stringGetTitle12 = null;
        boolean jnTagsSize2 = false;
        String stringValueOf2 = null;
        boolean vstrOnFieldChanget3 = false;
        String stringTagGetText = null;
        String stringTagGetText1 = null;
        int jnTagsSize1 = 0;

        // 0x13 means theme, jn or full invalidation. The yield text and its color depend on both
        // the item and the theme, so either change recomputes them.
        if ((dirtyFlags & 0x13L) != 0) {
            // Text and tags are recomputed only for a new jn or a full pass. A theme-only change
            // (0x1) keeps the old strings.
            if ((dirtyFlags & 0x12L) != 0) {
                List<Tag> jnTags = null;
                String jnDesc = null;
                String jnRemain = null;
                String jnTitle = null;
                if (jnJn != null) {
                    jnTags = jnJn.getTags();
                    jnDesc = jnJn.getDesc();
                    jnRemain = jnJn.getRemain();
                    jnTitle = jnJn.getTitle();
                }
                // formatStats receives jnJn even when it is null, so it decides what a missing
                // item shows.
                stringValueOf = JnTextFormatKt.formatStats(jnJn);

                Tag jnTag1 = null;
                Tag jnTag2 = null;
                int jnTagsSize = 0;
                if (jnTags != null) {
                    // getFromList gives null for an index past the end. jnTag1 is the second tag
                    // and jnTag2 the first; they feed tvTag1 and tvTag0 respectively.
                    jnTag1 = ViewDataBinding.getFromList(jnTags, 1);
                    jnTag2 = ViewDataBinding.getFromList(jnTags, 0);
                    jnTagsSize = jnTags.size();
                }

                if (jnTag1 != null) {
                    stringTagGetText = jnTag1.getText();
                }

                if (jnTag2 != null) {
                    stringTagGetText1 = jnTag2.getText();
                }

                jnTagsSize1 = jnTagsSize;
                // Tag chip visibility follows the count: with one tag, tvTag0 is shown with
                // tags[0] and tvTag1 is hidden; with two or more, both show and extra tags are
                // ignored; with no list, both are hidden.
                jnTagsSize2 = jnTagsSize > 1;
                vstrOnFieldChanget3 = jnTagsSize1 > 0;
                stringValueOf2 = jnDesc;
                // Despite its name, stringGetTitle holds the remain text and goes to tvRemain;
                // stringGetTitle12 holds the title.
                stringGetTitle = jnRemain;
                stringGetTitle12 = jnTitle;
            }
            if (jnJn != null) {
                // Reread on a theme-only pass as well, because the yield color is chosen again
                // whenever theme colors change.
                stringValueOf1 = jnJn.getGlYield();
            }
            // The sign is judged by text. For example, "-1.2%" counts as negative and "3.4%" as
            // positive; a null yield is also treated as positive.
            vstrOnFieldChanget2 = stringValueOf1 != null && stringValueOf1.contains("-");

            // These bits live only in the local copy and tell the next block which theme key to
            // fetch: 0x40 for c3, 0x20 for c1.
            if ((dirtyFlags & 0x13L) != 0) {
                if (vstrOnFieldChanget2) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        }

        // The theme map supplies t1 for the title, t3 for main, description and values, and c5 for
        // remain and tags. A missing map or key becomes 0 through safeUnbox.
        if ((dirtyFlags & 0x11L) != 0) {
            ObservableField<HashMap<String, Integer>> themeT = Theme.themeValues;
            // Registers Theme.themeValues as local field 0. A later replacement of its map comes back
            // through onFieldChange and sets bit 0x1.
            updateRegistration(0, themeT);
            if (themeT != null) {
                theme_tValue = themeT.get();
            }
            if (theme_tValue != null) {
                theme_t1_Theme = theme_tValue.get("t1");
                theme_t3_Theme = theme_tValue.get("t3");
                theme_c5_Theme = theme_tValue.get("c5");
            }
            theme_t1 = ViewDataBinding.safeUnbox(theme_t1_Theme);
            theme_t3 = ViewDataBinding.safeUnbox(theme_t3_Theme);
            theme_c5 = ViewDataBinding.safeUnbox(theme_c5_Theme);
            // ColorUtils.formatColor(10, ...) derives the fills for the tvMain and tvRemain
            // backgrounds from t3 and c5.
            bgC3 = ColorUtils.formatColor(10, theme_t3);
            bgC5 = ColorUtils.formatColor(10, theme_c5);
        }
        // Registers the same field again under id 0, which keeps one observer, and reads the map
        // again so the yield color has it even when 0x11 was not set.
        if ((dirtyFlags & 0x60L) != 0) {
            ObservableField<HashMap<String, Integer>> themeT = Theme.themeValues;
            updateRegistration(0, themeT);
            if (themeT != null) {
                theme_tValue = themeT.get();
            }
            if ((dirtyFlags & 0x40L) != 0) {
                if (theme_tValue != null) {
                    theme_c3_Theme_t = theme_tValue.get("c3");
                }
            }

            if ((dirtyFlags & 0x20L) != 0) {
                if (theme_tValue != null) {
                    theme_c1_Theme_t = theme_tValue.get("c1");
                }
            }
        }

        // Picks the color fetched above. If the chosen key is missing, safeUnbox yields 0.
        if ((dirtyFlags & 0x13L) != 0) {
            if (vstrOnFieldChanget2) {
                integerSafeUnboxColorF = ViewDataBinding.safeUnbox(theme_c3_Theme_t);
            } else {
                integerSafeUnboxColorF = ViewDataBinding.safeUnbox(theme_c1_Theme_t);
            }
        }
        // Click listener and digit typeface are set only on a full pass. A later change to
        // Theme.digitFace is not applied until invalidateAll runs again.
        if ((dirtyFlags & 0x10L) != 0) {
            this.rootLayout.setOnClickListener(clickCallback);
            tvDesc.setTypeface(Theme.digitFace);
            tvYield.setTypeface(Theme.digitFace);
        }
        // bindGoneUnless sets visibility from the two size tests computed above before each chip
        // gets its text.
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.tvMain, stringValueOf);
            TextViewBindingAdapter.setText(this.tvDesc, stringValueOf2);
            TextViewBindingAdapter.setText(this.tvTitle, stringGetTitle12);
            TextViewBindingAdapter.setText(this.tvRemain, stringGetTitle);

            BindingAdapters.bindGoneUnless(this.tvTag0, vstrOnFieldChanget3);
            TextViewBindingAdapter.setText(this.tvTag0, stringTagGetText1);
            BindingAdapters.bindGoneUnless(this.tvTag1, jnTagsSize2);
            TextViewBindingAdapter.setText(this.tvTag1, stringTagGetText);
            TextViewBindingAdapter.setText(this.tvYield, stringValueOf1);
        }
        // Runs on theme or full passes. These views read colors only, so a change to the item
        // alone does not repaint them.
        if ((dirtyFlags & 0x11L) != 0) {
            this.tvMain.setTextColor(theme_t3);
            // tvMain and tvRemain get their derived fill and the px5 dimension. The tag chips
            // below pass theme_c5 and fixed 1f, 1, 5f values, with null in the slot where these
            // two pass a fill.
            Drawables.setViewBackground(tvMain, 0, bgC3, 0, 0f, 0, 0f, 0f, 0f, tvMain.getResources().getDimension(R.dimen.px5), 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, null, null, null, null, null, null, null, null, null, null, 0, null, 0, 0f, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, null, null, null, null, null, null, null, null, null, null, 0, null, 0, 0f, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, null, null, null, null, null, null, null, null, null, null, 0, null, 0, 0f, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, null, null, null, null, null, null, null, null, null, null, 0, null, 0, 0f, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, null, null, null, null, null, null, null, null, null, null, 0, null, 0, 0f, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, null, null, null, null, null, null, null, null, null, null, 0, null, 0, 0f, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0);

            tvDesc.setTextColor(theme_t3);
            tvTitle.setTextColor(theme_t1);
            tvRemain.setTextColor(theme_c5);
            Drawables.setViewBackground(tvRemain, 0, bgC5, 0, 0f, 0, 0f, 0f, 0f, tvRemain.getResources().getDimension(R.dimen.px5), 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, null, null, null, null, null, null, null, null, null, null, 0, null, 0, 0f, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, null, null, null, null, null, null, null, null, null, null, 0, null, 0, 0f, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, null, null, null, null, null, null, null, null, null, null, 0, null, 0, 0f, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, null, null, null, null, null, null, null, null, null, null, 0, null, 0, 0f, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, null, null, null, null, null, null, null, null, null, null, 0, null, 0, 0f, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, null, null, null, null, null, null, null, null, null, null, 0, null, 0, 0f, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0);
            tvTag0.setTextColor(theme_c5);
            Drawables.setViewBackground(tvTag0, 0, null, theme_c5, 1f, 1, 0f, 0f, 0f, 5f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, null, null, null, null, null, null, null, null, null, null, 0, null, 0, 0f, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, null, null, null, null, null, null, null, null, null, null, 0, null, 0, 0f, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, null, null, null, null, null, null, null, null, null, null, 0, null, 0, 0f, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, null, null, null, null, null, null, null, null, null, null, 0, null, 0, 0f, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, null, null, null, null, null, null, null, null, null, null, 0, null, 0, 0f, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, null, null, null, null, null, null, null, null, null, null, 0, null, 0, 0f, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0);
            tvTag1.setTextColor(theme_c5);
            Drawables.setViewBackground(tvTag1, 0, null, theme_c5, 1f, 1, 0f, 0f, 0f, 5f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, null, null, null, null, null, null, null, null, null, null, 0, null, 0, 0f, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, null, null, null, null, null, null, null, null, null, null, 0, null, 0, 0f, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, null, null, null, null, null, null, null, null, null, null, 0, null, 0, 0f, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, null, null, null, null, null, null, null, null, null, null, 0, null, 0, 0f, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, null, null, null, null, null, null, null, null, null, null, 0, null, 0, 0f, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, null, null, null, null, null, null, null, null, null, null, 0, null, 0, 0f, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0);
            tvValue1.setTextColor(theme_t3);
            tvValue2.setTextColor(theme_t3);
        }

        // Uses the color picked from c3 or c1, so it must run after the block that chose it.
        if ((dirtyFlags & 0x13L) != 0) {
            tvYield.setTextColor(integerSafeUnboxColorF);
        }

    }

    /**
     * Replacing the flags rather than ORing them loses nothing, because 0x10 is part of every mask
     * that executeBindings tests.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Any bit, including 0x4 or 0x8 alone, counts as pending until the next pass clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for unknown ids, so the caller can tell the variable does not belong to this
     * layout. A value of the wrong type fails in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (cn.galvizo.tableview.TableConstants.item == variableId) {
            setJn((JN) variable);
        } else if (cn.galvizo.tableview.TableConstants.provider == variableId) {
            // Wraps the provider's onEvent as an ItemEventListener; a null provider clears the
            // listener.
            setListener(variable == null ? null : ((cn.galvizo.bind.BindDataProvider) variable)::onEvent);
        } else if (cn.galvizo.tableview.TableConstants.position == variableId) {
            // The Integer is unboxed for setPosition, so a null position throws
            // NullPointerException.
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets the mJn field before raising 0x2, so the next pass reads the new item.
     */
    public void setJn(@Nullable JN Jn) {
        this.mJn = Jn;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    /**
     * No view is updated for 0x4; the click callback reads mListener when the row is tapped.
     */
    public void setListener(@Nullable ItemEventListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    /**
     * As with the listener, 0x8 triggers no view update; the position is read only at click time.
     */
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    /**
     * Only local field 0, the theme map, is observed. Returning true lets the base class schedule
     * a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onThemeChanged((ObservableField<HashMap<String, Integer>>) object, fieldId);
        }
        return false;
    }

    /**
     * Reacts only to fieldId 0, the id ObservableField reports when its value is replaced. Other
     * ids return false and cause no rebind.
     */
    private boolean onThemeChanged(ObservableField<HashMap<String, Integer>> ThemeT, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {

        // Reads the item, position and listener at click time, so a row that was rebound since the
        // last click reports its current values.
        final JN jn = mJn;
        final int position = mPosition;
        final ItemEventListener listener = mListener;

        // With no listener set, the click is ignored.
        boolean listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onEvent(callbackArg_0, jn, position);
        }
    }

}
