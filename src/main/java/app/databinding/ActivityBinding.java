/*
 * Declares the verse screen's binding. It holds thirteen non-null views, handed in once through
 * the constructor, and two nullable variables, viewModel and selected, which concrete subclasses
 * set through the two abstract setters. The constructor passes the binding component, root view
 * and local field count straight to ViewDataBinding and stores each view reference. Nothing here
 * reads the variables; getting them into the views is left to the implementing class.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.viewmodel.ArticleViewModel;

/**
 * Base class for the verse screen, bound to an ArticleViewModel and the selected script.
 */
public abstract class ActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView expandedImage;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView explanationText;

  @NonNull
  public final TextView pageNumberText;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final TextView urlText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final AppCompatImageButton zoomIn;

  @NonNull
  public final AppCompatImageButton zoomOut;

  /**
   * Nothing in this class assigns it, so it stays null until a subclass sets it.
   */
  @Nullable
  public ArticleViewModel viewModel;

  /**
   * A nullable Boolean, so it has three states: null before any setSelected call, then true or
   * false.
   */
  @Nullable
  public Boolean selected;

  /**
   * The views arrive in a fixed order and are stored one by one into the matching final fields.
   * Reordering the parameters without changing every caller would swap views silently, because
   * most of them share the same type.
   */
  public ActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AppCompatImageView expandedImage, FloatingActionButton fab,
      TextView authorText, TextView dateText, TextView explanationText, TextView pageNumberText,
      TextView sourceText, TextView urlText, Toolbar toolbar, CollapsingToolbarLayout toolbarLayout,
      AppCompatImageButton zoomIn, AppCompatImageButton zoomOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.expandedImage = expandedImage;
    this.fab = fab;
    this.authorText = authorText;
    this.dateText = dateText;
    this.explanationText = explanationText;
    this.pageNumberText = pageNumberText;
    this.sourceText = sourceText;
    this.urlText = urlText;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.zoomIn = zoomIn;
    this.zoomOut = zoomOut;
  }

  public abstract void setViewModel(@Nullable ArticleViewModel viewModel);

  public abstract void setSelected(@Nullable Boolean selected);
}
