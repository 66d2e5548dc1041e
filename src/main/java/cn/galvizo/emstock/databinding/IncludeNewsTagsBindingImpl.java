/*
 * Shows up to three tags of a News item in three TextViews. Each view is visible only when the tag
 * list has an entry at its index, and its text, text color and background come from that tag and
 * the current theme. setNews stores the item, marks bit 0x2 and requests a rebind, a theme change
 * reported through onThemeFieldChanged marks 0x1, and invalidateAll marks 0x4. executeBindings
 * snapshots and clears these bits, then adds further bits of its own while deciding which tags are
 * shown, and those bits choose which values are read and which views are written.
 */
package cn.galvizo.emstock.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.data.protocol.webapi.info.News;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.util.InfoUtils;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.bind.BindAdapters;

import java.util.List;

public class IncludeNewsTagsBindingImpl extends IncludeNewsTagsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Root row holding the three tag views.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Shows the tag at index 0.
     */
    @NonNull
    private final TextView mboundView1;
    /**
     * Shows the tag at index 1.
     */
    @NonNull
    private final TextView mboundView2;
    /**
     * Shows the tag at index 2.
     */
    @NonNull
    private final TextView mboundView3;

    public IncludeNewsTagsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for four views: the root at index 0 and the three TextViews at
        // indices 1 to 3, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private IncludeNewsTagsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, slot 0, which executeBindings registers for the current theme
        // field.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Queues the first full binding so the tag views are styled even before setNews is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both the 0x7 and the 0x6 masks, so a full pass recomputes and
                // writes colors, backgrounds, text and visibility.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones value the field holds before the first
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 105 is the same id setNews passes to notifyPropertyChanged; any other id is reported as
        // not handled by returning false.
        if (105 == variableId) {
            setNews((News) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNews(@Nullable News news) {
        // The field is written before the bit is set so the rebind reads the new item; a null item
        // leads executeBindings to hide all three tags.
        this.mNews = news;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, and its registration happens inside
                // executeBindings.
                return onThemeFieldChanged((ObservableField<Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onThemeFieldChanged(ObservableField<Theme> ThemeField, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the theme dirty; any other id returns false and changes
            // nothing.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock lets a setNews or theme change during
            // binding set fresh bits for another pass.
            mDirtyFlags = 0;
        }
        News news = mNews;
        // Any of the theme, news or full-pass bits makes the tag list be read again.
        long newsDirty = dirtyFlags & 0x7L;
        List<News.Tag> tags;
        boolean hasTags;
        // each evaluated condition marks extra bits that select which expressions are read below
        if (newsDirty != 0L) {
            if (news != null) {
                tags = news.getTags();
            } else {
                tags = null;
            }
            // hasTags is false both when news is null and when getTags returns null.
            hasTags = tags != null;
            if (newsDirty != 0L) {
                if (hasTags) {
                    // With tags present, bits 0x10, 0x40000000 and 0x1000000 turn on the size
                    // tests for indices 0, 1 and 2 below. Without tags the alternate bits are set
                    // instead, those tests stay off and all three show flags remain false.
                    dirtyFlags = dirtyFlags | 0x10L | 0x1000000L | 0x40000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x8L | 0x800000L | 0x20000000L;
                }
            }
        } else {
            tags = null;
            hasTags = false;
        }
        boolean showTag1;
        boolean showTag0;
        boolean showTag2;
        // 0x41000010 is the union of the three test bits. For example, a list of size 2 gives
        // showTag0 = 2 > 0 true, showTag1 = 2 > 1 true and showTag2 = 2 > 2 false, so only the
        // first two views show.
        if ((dirtyFlags & 0x41000010L) != 0L) {
            int size;
            if (tags != null) {
                size = tags.size();
            } else {
                // A null list is treated as size 0, so no tag shows.
                size = 0;
            }
            showTag1 = (dirtyFlags & 0x40000000L) != 0L && size > 1;
            showTag0 = (dirtyFlags & 0x10L) != 0L && size > 0;
            showTag2 = (dirtyFlags & 0x1000000L) != 0L && size > 2;
        } else {
            showTag2 = false;
            showTag0 = false;
            showTag1 = false;
        }
        int tag1Visibility;
        int tag0Visibility;
        int tag2Visibility;
        if ((dirtyFlags & 0x7L) != 0L) {
            // When the list is absent the flags are forced false, matching what the skipped size
            // tests would have given.
            if (!hasTags) {
                showTag0 = false;
            }
            if (!hasTags) {
                showTag2 = false;
            }
            if (!hasTags) {
                showTag1 = false;
            }
            // Each show flag now selects bits: a shown tag marks the bits that read its text, text
            // color and background, and a hidden tag marks alternates that skip those reads. Text
            // bits are added only under 0x6 (news set or full pass), while color bits are added
            // under 0x7, so a theme-only change re-reads colors and leaves text alone.
            if ((dirtyFlags & 0x6L) != 0L) {
                if (showTag0) {
                    dirtyFlags = dirtyFlags | 0x40L | 0x100000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x20L | 0x80000L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0L) {
                if (showTag0) {
                    dirtyFlags = dirtyFlags | 0x100L | 0x4000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x80L | 0x2000L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0L) {
                if (showTag2) {
                    dirtyFlags = dirtyFlags | 0x400L | 0x1000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x200L | 0x800L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0L) {
                if (showTag2) {
                    dirtyFlags = dirtyFlags | 0x4000000L | 0x100000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x2000000L | 0x80000000L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0L) {
                if (showTag1) {
                    dirtyFlags = dirtyFlags | 0x10000L | 0x40000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x8000L | 0x20000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0L) {
                if (showTag1) {
                    dirtyFlags = dirtyFlags | 0x400000L | 0x10000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x200000L | 0x8000000L;
                }
            }
            // Hidden tags use GONE so they take no space in the row; visibility is only recomputed
            // for a news change or a full pass.
            if ((dirtyFlags & 0x6L) != 0L) {
                tag1Visibility = showTag1 ? View.VISIBLE : View.GONE;
                tag0Visibility = showTag0 ? View.VISIBLE : View.GONE;
                tag2Visibility = showTag2 ? View.VISIBLE : View.GONE;
            } else {
                tag1Visibility = 0;
                tag0Visibility = 0;
                tag2Visibility = 0;
            }
        } else {
            showTag2 = false;
            tag1Visibility = 0;
            showTag0 = false;
            tag0Visibility = 0;
            showTag1 = false;
            tag2Visibility = 0;
        }
        News.Tag tag2;
        String tag2Text;
        // 0x100001400 combines tag 2's text, color and background bits, which are all set only
        // when showTag2 is true, so getFromList is reached only when the list has more than two
        // entries.
        if ((dirtyFlags & 0x100001400L) != 0L) {
            if (tags != null) {
                tag2 = getFromList(tags, 2);
            } else {
                tag2 = null;
            }
            if ((dirtyFlags & 0x100000000L) != 0L && tag2 != null) {
                tag2Text = tag2.getText();
            } else {
                tag2Text = null;
            }
        } else {
            tag2 = null;
            tag2Text = null;
        }
        Theme theme;
        int tag2TextColor;
        Drawable tag2Background;
        // 0x55500 is the union of the color and background bits of all three tags, so the theme is
        // read and registered only when at least one shown tag needs styling.
        if ((dirtyFlags & 0x55500L) != 0L) {
            ObservableField<Theme> themeField = ThemeUtil.currentTheme;
            // Registering ThemeUtil.currentTheme in slot 0 makes a theme change set 0x1 through
            // onThemeFieldChanged.
            updateRegistration(0, themeField);
            if (themeField != null) {
                theme = themeField.get();
            } else {
                theme = null;
            }
            // Color and background each come from InfoUtils with the theme and that tag, and each
            // is computed only when its own bit was marked.
            tag2TextColor = (dirtyFlags & 0x400L) != 0L ? InfoUtils.getTagTextColor(theme, tag2) : 0;
            tag2Background = (dirtyFlags & 0x1000L) != 0L ? InfoUtils.getTagBg(theme, tag2) : null;
        } else {
            tag2Background = null;
            theme = null;
            tag2TextColor = 0;
        }
        Drawable tag1Background;
        int tag1TextColor;
        String tag1Text;
        // The same pattern for tag 1: 0x10000 selects its color, 0x40000 its background and
        // 0x10000000 its text, all set only when showTag1 is true.
        if ((dirtyFlags & 0x10050000L) != 0L) {
            News.Tag tag1;
            if (tags != null) {
                tag1 = getFromList(tags, 1);
            } else {
                tag1 = null;
            }
            tag1Background = (dirtyFlags & 0x40000L) != 0L ? InfoUtils.getTagBg(theme, tag1) : null;
            tag1TextColor = (dirtyFlags & 0x10000L) != 0L ? InfoUtils.getTagTextColor(theme, tag1) : 0;
            tag1Text = (dirtyFlags & 0x10000000L) != 0L && tag1 != null ? tag1.getText() : null;
        } else {
            tag1Text = null;
            tag1Background = null;
            tag1TextColor = 0;
        }
        Drawable tag0Background;
        int tag0TextColor;
        String tag0Text;
        // For tag 0 the bits are 0x100 for background, 0x4000 for color and 0x100000 for text, all
        // set only when showTag0 is true.
        if ((dirtyFlags & 0x104100L) != 0L) {
            News.Tag tag0;
            if (tags != null) {
                tag0 = getFromList(tags, 0);
            } else {
                tag0 = null;
            }
            tag0Background = (dirtyFlags & 0x100L) != 0L ? InfoUtils.getTagBg(theme, tag0) : null;
            tag0TextColor = (dirtyFlags & 0x4000L) != 0L ? InfoUtils.getTagTextColor(theme, tag0) : 0;
            if ((dirtyFlags & 0x100000L) != 0L && tag0 != null) {
                tag0Text = tag0.getText();
            } else {
                tag0Text = null;
            }
        } else {
            tag0Text = null;
            tag0Background = null;
            tag0TextColor = 0;
        }
        // A hidden tag gets color 0 and a null background, so a view that showed a tag earlier
        // does not keep that tag's styling.
        long colorDirty = dirtyFlags & 0x7L;
        Drawable shownTag1Background;
        int shownTag1TextColor;
        if (colorDirty != 0L) {
            if (!showTag0) {
                tag0Background = null;
            }
            if (!showTag2) {
                tag2TextColor = 0;
            }
            if (!showTag2) {
                tag2Background = null;
            }
            if (!showTag0) {
                tag0TextColor = 0;
            }
            shownTag1TextColor = showTag1 ? tag1TextColor : 0;
            shownTag1Background = showTag1 ? tag1Background : null;
        } else {
            shownTag1Background = null;
            tag0Background = null;
            shownTag1TextColor = 0;
            tag0TextColor = 0;
            tag2TextColor = 0;
            tag2Background = null;
        }
        long textDirty = dirtyFlags & 0x6L;
        String shownTag1Text;
        String shownTag2Text;
        String shownTag0Text;
        if (textDirty != 0L) {
            // A hidden tag gets an empty string; a shown tag whose getText returns null passes
            // null on to setText.
            shownTag1Text = showTag1 ? tag1Text : "";
            shownTag2Text = showTag2 ? tag2Text : "";
            shownTag0Text = showTag0 ? tag0Text : "";
        } else {
            shownTag1Text = null;
            shownTag2Text = null;
            shownTag0Text = null;
        }

        // Colors and backgrounds are written for any of 0x7, while visibility and text are written
        // only under 0x6, so a theme change restyles the views without touching what they show.
        if (colorDirty != 0L) {
            BindAdapters.bindTextColor(this.mboundView1, tag0TextColor);
            ViewBindingAdapter.setBackground(this.mboundView1, tag0Background);
            BindAdapters.bindTextColor(this.mboundView2, shownTag1TextColor);
            ViewBindingAdapter.setBackground(this.mboundView2, shownTag1Background);
            BindAdapters.bindTextColor(this.mboundView3, tag2TextColor);
            ViewBindingAdapter.setBackground(this.mboundView3, tag2Background);
        }
        if (textDirty != 0L) {
            this.mboundView1.setVisibility(tag0Visibility);
            TextViewBindingAdapter.setText(this.mboundView1, shownTag0Text);
            this.mboundView2.setVisibility(tag1Visibility);
            TextViewBindingAdapter.setText(this.mboundView2, shownTag1Text);
            this.mboundView3.setVisibility(tag2Visibility);
            TextViewBindingAdapter.setText(this.mboundView3, shownTag2Text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
