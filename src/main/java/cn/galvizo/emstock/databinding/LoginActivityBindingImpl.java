/*
 * Binds the login screen from three sources: theme colors in the shared Theme.themeValues field,
 * the view model's agreed flag and agreement text, and a one-key auth availability check.
 * Observables are registered in three slots (0 agreed, 1 theme, 2 agreement text). A change to one
 * calls onFieldChange, which sets dirty bit 0x1, 0x2 or 0x4; setViewModel sets 0x8 and
 * invalidateAll sets 0x10. executeBindings takes the flags under the lock, reads only what the set
 * bits need, and updates only the views that depend on them. The login button's color and enabled
 * state follow the agreed flag.
 */
package cn.galvizo.emstock.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.login.auth.OneKeyLoginManager;

import cn.galvizo.acg.act.my.login.vm.LoginVm;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.widget.nodrawables.Drawables;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.ycstock.R;

import java.util.HashMap;

public class LoginActivityBindingImpl extends LoginActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // ivLog and cbAgremment carry no binding expressions, so they are located by view id, at
    // indices 13 and 14 of the 15-slot array that mapBindings fills.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivLog, 13);
    sViewsWithIds.put(R.id.cbAgremment, 14);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public LoginActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private LoginActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 tells the base class how many observable slots updateRegistration may use; the casts
    // map array indices onto the views the superclass exposes.
    super(bindingComponent, root, 3
        , (android.widget.CheckBox) bindings[14]
        , (android.widget.EditText) bindings[6]
        , (android.widget.EditText) bindings[4]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[8]
        );
    // Clears the layout tags that mapBindings used to locate each bound view.
    this.etAccount.setTag(null);
    this.etCode.setTag(null);
    this.ivBack.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvAuth.setTag(null);
    this.tvCodeLogin.setTag(null);
    this.tvLogin.setTag(null);
    this.tvPasswordLogin.setTag(null);
    this.tvPhoneLabel.setTag(null);
    this.tvRegistAgreement.setTag(null);
    this.tvRegister.setTag(null);
    this.vDividerLeft.setTag(null);
    this.vDividerRight.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than or-ing drops stale bits. 0x10 alone is enough, because every
        // branch in executeBindings either tests a mask containing it or depends on derived bits
        // that it triggers.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 172 belongs to this layout; any other id returns false.
    if (172 == variableId) {
      setViewModel((LoginVm) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable LoginVm ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 reaches the agreed, agreement-text and enabled-state branches, and each of them
      // re-reads from the new view model.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(172);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration. Each handler marks its bit only for
    // fieldId 0, the whole-value change, and returns true so that a rebind is scheduled.
    switch (localFieldId) {
      case 0 :
        return onAgreeChanged((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onThemeChanged((androidx.databinding.ObservableField<java.util.HashMap<java.lang.String, java.lang.Integer>>) object, fieldId);
      case 2 :
        return onTextChanged((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
    }
    return false;
  }
  private boolean onAgreeChanged(androidx.databinding.ObservableBoolean ViewModelAgreed, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onThemeChanged(androidx.databinding.ObservableField<java.util.HashMap<java.lang.String, java.lang.Integer>> ThemeThemeValues, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onTextChanged(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelAgreementText, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags under the lock lets changes that arrive during this pass set
    // fresh bits for the next one.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    LoginVm viewModel = mViewModel;
    int fadedColor = 0;
    HashMap<String, Integer> themeValues;
    Integer themeC5;
    int colorT1;
    int colorT3;
    int colorL2;
    int colorT5;
    int colorC5;
    // 0x12 means the theme changed or everything is invalidated. The theme field is registered in
    // slot 1 so that later theme changes reach onThemeChanged.
    if ((dirtyFlags & 0x12L) != 0) {
        ObservableField<HashMap<String, Integer>> themeField = Theme.themeValues;
        updateRegistration(1, themeField);
        if (themeField != null) {
            themeValues = themeField.get();
        } else {
            themeValues = null;
        }
        Integer themeT1;
        Integer themeT3;
        Integer themeL2;
        Integer themeT5;
        if (themeValues != null) {
            themeT1 = themeValues.get("t1");
            themeT3 = themeValues.get("t3");
            themeL2 = themeValues.get("l2");
            themeT5 = themeValues.get("t5");
            themeC5 = themeValues.get("c5");
        } else {
            themeT1 = null;
            themeC5 = null;
            themeT3 = null;
            themeL2 = null;
            themeT5 = null;
        }
        // safeUnbox turns a missing key into 0, so an absent theme entry gives color 0 instead of
        // throwing.
        colorT1 = ViewDataBinding.safeUnbox(themeT1);
        colorT3 = ViewDataBinding.safeUnbox(themeT3);
        colorL2 = ViewDataBinding.safeUnbox(themeL2);
        colorT5 = ViewDataBinding.safeUnbox(themeT5);
        colorC5 = ViewDataBinding.safeUnbox(themeC5);
    } else {
        themeValues = null;
        colorT1 = 0;
        themeC5 = null;
        colorT3 = 0;
        colorL2 = 0;
        colorT5 = 0;
        colorC5 = 0;
    }
    // isAuthActive is not observable, so it is only re-read on a full invalidation.
    boolean authActive = (dirtyFlags & 0x10L) != 0 ? OneKeyLoginManager.isAuthActive() : false;
    boolean agreed;
    SpannableString agreementText;
    if ((dirtyFlags & 0x1fL) != 0) {
        // 0x1b covers the agreed observable, the theme, the view model and full invalidation,
        // which are all the inputs of the login button's color.
        long agreedFlags = dirtyFlags & 0x1bL;
        if (agreedFlags != 0) {
            ObservableBoolean agreedField;
            if (viewModel != null) {
                // read viewModel.agreed
                agreedField = viewModel.getAgreed();
            } else {
                agreedField = null;
            }
            // Registering even a null field drops any agreed observable previously watched in slot
            // 0.
            updateRegistration(0, agreedField);
            if (agreedField != null) {
                agreed = agreedField.get();
            } else {
                agreed = false;
            }
            // Derived bits choose the color path: 0x40 when agreed, 0x20 when not. They exist only
            // in the local copy and are never written to mDirtyFlags.
            if (agreedFlags != 0) {
                if (agreed) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        } else {
            agreed = false;
        }
        // 0x1c covers the agreement-text observable, the view model and full invalidation.
        if ((dirtyFlags & 0x1cL) != 0) {
            ObservableField<SpannableString> agreementField;
            if (viewModel != null) {
                // read viewModel.agreementText
                agreementField = viewModel.getAgreementText();
            } else {
                agreementField = null;
            }
            updateRegistration(2, agreementField);
            if (agreementField != null) {
                agreementText = agreementField.get();
            } else {
                agreementText = null;
            }
        } else {
            agreementText = null;
        }
    } else {
        agreementText = null;
        agreed = false;
    }
    // The theme is read again here because the 0x12 block may have been skipped. For example, when
    // only the agreed flag changed (dirtyFlags 0x1), themeValues and themeC5 are still null at
    // this point.
    if ((dirtyFlags & 0x60L) != 0) {
        ObservableField<HashMap<String, Integer>> themeField = Theme.themeValues;
        updateRegistration(1, themeField);
        if (themeField != null) {
            themeValues = themeField.get();
        }
        if (themeValues != null) {
            themeC5 = themeValues.get("c5");
        }
        // The faded color is needed only on the not-agreed path, so formatColor runs only under
        // 0x20.
        if ((dirtyFlags & 0x20L) != 0) {
            colorC5 = ViewDataBinding.safeUnbox(themeC5);
            fadedColor = ColorUtils.formatColor(40, colorC5);
        }
    }
    // Example: agreed false sets 0x20, so loginColor is fadedColor. Agreed true sets 0x40, so
    // loginColor is c5 unboxed. With no bit of 0x1b set, loginColor stays null and the background
    // is not redrawn.
    long agreedFlags = dirtyFlags & 0x1bL;
    // the login button uses the full accent color once agreed, a faded one otherwise
    Integer loginColor = agreedFlags != 0 ? Integer.valueOf(agreed ? ViewDataBinding.safeUnbox(themeC5) : fadedColor) : null;
    // Every theme-colored view is repainted together whenever a theme change or a full
    // invalidation is pending.
    if ((dirtyFlags & 0x12L) != 0) {
        this.etAccount.setHintTextColor(colorT3);
        this.etCode.setHintTextColor(colorT3);
        this.etCode.setTextColor(colorT1);
        this.tvAuth.setTextColor(colorC5);
        this.tvCodeLogin.setTextColor(colorT1);
        this.tvLogin.setTextColor(colorT5);
        BindAdapters.bindTextColor(this.tvPasswordLogin, colorT3);
        this.tvPhoneLabel.setTextColor(colorT1);
        this.tvRegistAgreement.setLinkTextColor(colorC5);
        this.tvRegistAgreement.setTextColor(colorT3);
        this.tvRegister.setTextColor(colorT1);
        this.vDividerLeft.setBackgroundColor(colorL2);
        this.vDividerRight.setBackgroundColor(colorL2);
    }
    // Runs only on full invalidation: it applies bindStatusPadding to the back icon and passes
    // authActive to bindGoneUnless for tvPasswordLogin.
    if ((dirtyFlags & 0x10L) != 0) {
        BindingAdapters.bindStatusPadding(this.ivBack, true);
        BindingAdapters.bindGoneUnless(this.tvPasswordLogin, authActive);
    }
    // 0x19 covers the agreed observable, the view model and full invalidation. With no view model,
    // agreed is false and the button is disabled.
    if ((dirtyFlags & 0x19L) != 0) {
        this.tvLogin.setEnabled(agreed);
    }
    if (agreedFlags != 0) {
        // Only loginColor and a corner radius read from the px44 dimension vary; every other
        // argument is zero or null.
        float cornerRadius = this.tvLogin.getResources().getDimension(R.dimen.px44);
        Drawables.setViewBackground(this.tvLogin, 0, loginColor, 0, 0.0F, 0, 0.0F, 0.0F, cornerRadius, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null,
                null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null,
                null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null,
                null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null,
                null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null,
                null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null,
                null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, 0);
    }
    // A null agreement text, from a missing view model or field, is still passed to setText.
    if ((dirtyFlags & 0x1cL) != 0) {
        TextViewBindingAdapter.setText(this.tvRegistAgreement, agreementText);
    }
  }
  /**
   * The field initializer sets all bits; the constructor's invalidateAll then replaces them with
   * 0x10.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
