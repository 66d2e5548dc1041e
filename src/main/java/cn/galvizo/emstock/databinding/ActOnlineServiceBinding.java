/*
 * Gives typed access to seventeen views of the act_online_service layout, among them an EditText,
 * four ImageViews, an EmojiPagerLayout, a RecyclerView and a title bar, along with static methods
 * to inflate or bind that layout. It declares no bindable variables, so this class only stores
 * views. Every inflate path reaches inflateInternal with R.layout.act_online_service, using the
 * default component unless one is passed in.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.ycstock.R;

public abstract class ActOnlineServiceBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etInput;

    @NonNull
    public final android.widget.ImageView ivChatAdd;

    @NonNull
    public final android.widget.ImageView ivChatEmoji;

    @NonNull
    public final android.widget.ImageView ivChatKeyboard;

    @NonNull
    public final android.widget.ImageView ivInputSend;

    @NonNull
    public final android.widget.FrameLayout layoutBottomAdd;

    @NonNull
    public final android.widget.FrameLayout layoutInputBox;

    @NonNull
    public final android.widget.LinearLayout layoutChatAddCamera;

    @NonNull
    public final android.widget.LinearLayout layoutChatAddImage;

    @NonNull
    public final android.widget.LinearLayout layoutContent;

    @NonNull
    public final cn.galvizo.acg.widget.EmojiPagerLayout layoutEmojis;

    @NonNull
    public final android.widget.LinearLayout layoutInput;

    @NonNull
    public final android.widget.FrameLayout layoutInputMiddle;

    @NonNull
    public final android.widget.LinearLayout layoutProgress;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final cn.galvizo.sky.libs.bar.TitleBar titleBar;

    @NonNull
    public final android.widget.TextView tvTip;

    /**
     * Parameters follow the field order exactly. Five are LinearLayouts, four are ImageViews and
     * three are FrameLayouts, so a subclass that swaps two of the same type still compiles but
     * wires the wrong view to a field.
     */
    protected ActOnlineServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etInput
        , android.widget.ImageView ivChatAdd
        , android.widget.ImageView ivChatEmoji
        , android.widget.ImageView ivChatKeyboard
        , android.widget.ImageView ivInputSend
        , android.widget.FrameLayout layoutBottomAdd
        , android.widget.FrameLayout layoutInputBox
        , android.widget.LinearLayout layoutChatAddCamera
        , android.widget.LinearLayout layoutChatAddImage
        , android.widget.LinearLayout layoutContent
        , cn.galvizo.acg.widget.EmojiPagerLayout layoutEmojis
        , android.widget.LinearLayout layoutInput
        , android.widget.FrameLayout layoutInputMiddle
        , android.widget.LinearLayout layoutProgress
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , cn.galvizo.sky.libs.bar.TitleBar titleBar
        , android.widget.TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = etInput;
        this.ivChatAdd = ivChatAdd;
        this.ivChatEmoji = ivChatEmoji;
        this.ivChatKeyboard = ivChatKeyboard;
        this.ivInputSend = ivInputSend;
        this.layoutBottomAdd = layoutBottomAdd;
        this.layoutInputBox = layoutInputBox;
        this.layoutChatAddCamera = layoutChatAddCamera;
        this.layoutChatAddImage = layoutChatAddImage;
        this.layoutContent = layoutContent;
        this.layoutEmojis = layoutEmojis;
        this.layoutInput = layoutInput;
        this.layoutInputMiddle = layoutInputMiddle;
        this.layoutProgress = layoutProgress;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.tvTip = tvTip;
    }

    @NonNull
    public static ActOnlineServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever DataBindingUtil.setDefaultComponent last stored, and
        // null if it was never set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActOnlineServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This overload is deprecated along with the other component-taking one, but both still
        // work, and the non-deprecated overloads delegate to them.
        return ViewDataBinding.<ActOnlineServiceBinding>inflateInternal(inflater, R.layout.act_online_service, root, attachToRoot, component);
    }

    /**
     * Inflates detached, with a null parent and attachToRoot false, so the caller decides where
     * the root view goes.
     */
    @NonNull
    public static ActOnlineServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActOnlineServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActOnlineServiceBinding>inflateInternal(inflater, R.layout.act_online_service, null, false, component);
    }

    /**
     * Returns the binding already tied to the view if there is one, and creates one otherwise. The
     * view must be an act_online_service root, because the result is cast to this class.
     */
    public static ActOnlineServiceBinding bind(@NonNull View view) {
        return DataBindingUtil.<ActOnlineServiceBinding>bind(view);
    }
}
