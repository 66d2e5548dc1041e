/*
 * Declares the shared shape of a binding for a layout with header and footer LinearLayouts, a
 * frame container, a SegmentGroup, five RadioButtons, a RecyclerView and four TextViews, plus a
 * bindable GeGuViewModel. The constructor hands the observable slot count to ViewDataBinding and
 * then stores the views it is given. A concrete subclass supplies the mapped views and implements
 * setViewModel.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.galvizo.acg.act.market.suspensionAnalyze.longhulist.GeGuViewModel;
import cn.galvizo.acg.widget.SegmentGroup;

public abstract class PageGeGuBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final RadioButton radioFirst;
    @NonNull
    public final RadioButton radioSecond;
    @NonNull
    public final RadioButton radioThird;
    @NonNull
    public final SegmentGroup segmentGroup;
    @NonNull
    public final RadioButton radioFourth;
    @NonNull
    public final RadioButton radioFifth;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected GeGuViewModel mViewModel;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final TextView subText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView countText;

    /**
     * The views arrive already found by the subclass, and each is stored once in a final field, so
     * a binding never switches to other views.
     */
    protected PageGeGuBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout headerLayout
            , LinearLayout footerLayout
            , FrameLayout frameContainer
            , RadioButton radioFirst
            , RadioButton radioSecond
            , RadioButton radioThird
            , SegmentGroup segmentGroup
            , RadioButton radioFourth
            , RadioButton radioFifth
            , RecyclerView recyclerView
            , TextView headerText
            , TextView subText
            , TextView priceText
            , TextView countText
    ) {
        // _localFieldCount sizes the base class's table of observed objects before any view field
        // is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.frameContainer = frameContainer;
        this.radioFirst = radioFirst;
        this.radioSecond = radioSecond;
        this.radioThird = radioThird;
        this.segmentGroup = segmentGroup;
        this.radioFourth = radioFourth;
        this.radioFifth = radioFifth;
        this.recyclerView = recyclerView;
        this.headerText = headerText;
        this.subText = subText;
        this.priceText = priceText;
        this.countText = countText;
    }

    /**
     * Implemented by the subclass; the annotation allows a null model.
     */
    public abstract void setViewModel(@Nullable GeGuViewModel mViewModel);
}
