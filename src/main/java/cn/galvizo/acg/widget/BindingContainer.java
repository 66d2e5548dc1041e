package cn.galvizo.acg.widget;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 概述：集成databinding的视图容器
 */

public class BindingContainer {
    /**
     * Holds a layout inflated once and adds or removes its root in a fixed container.
     */
    @NotNull
    private ViewGroup container;
    private int layoutId;
    @NotNull
    private ViewDataBinding binding;

    @Nullable
    private Function0<Unit> onRemoved;

    /**
     * Instantiates a new binding container.
     *
     * @param container the owner
     * @param layoutId  the layout id
     */
    public BindingContainer(@NotNull ViewGroup container, int layoutId) {

        this.container = container;
        this.layoutId = layoutId;
        // The container supplies layout params, but the root is attached only by show.
        binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), layoutId, this.container, false);
    }

    /**
     * Hook run just before the root is added. It is skipped when already showing.
     */
    public void onBeforeAdd() {

    }

    /**
     * Show.
     */
    public void show() {

        if (isShowing()) {
            return;
        }
        onBeforeAdd();
        this.container.addView(binding.getRoot());
    }

    /**
     * Removes the view from the container.
     */
    public void remove() {

        // Runs even when the root is not attached; removeView then changes nothing.
        if (onRemoved != null) {
            onRemoved.invoke();
        }
        this.container.removeView(binding.getRoot());
    }

    /**
     * Gets the binding.
     *
     * @return the binding
     */
    @NotNull
    public final ViewDataBinding getBinding() {

        return binding;
    }

    /**
     * Is showing boolean.
     *
     * @return the boolean
     */
    public final boolean isShowing() {

        // Showing means the root is a direct child of the container.
        return container.indexOfChild(binding.getRoot()) >= 0;
    }


    /**
     * Sets on removed.
     *
     * @param onRemoved the on removed
     */
    public final void setOnRemoved(@Nullable Function0<Unit> onRemoved) {

        this.onRemoved = onRemoved;
    }
}
