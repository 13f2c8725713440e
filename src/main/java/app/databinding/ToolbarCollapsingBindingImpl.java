/*
 * Binds an article screen to the LiveData fields of an ArticleViewModel and a Boolean selected
 * flag, both held in inherited fields. Setters and LiveData callbacks set bits in dirtyFlags and
 * request a rebind. executeBindings copies those bits, reads only the LiveData values a set bit
 * needs, registers each one it reads so later changes return through onFieldChange, and then
 * writes texts and visibilities. Selected chooses what the source, author and explanation views
 * show.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lokaniti.lokaniti.R;

import app.adapters.BindingAdapters;
import app.viewmodel.ArticleViewModel;

public class ToolbarCollapsingBindingImpl extends ActivityBinding {

  /**
   * Slots 7 to 13 hold the id-mapped views. Slots 1 to 6 are the tagged text views and slot 0 is
   * the coordinator root.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();

    sViewsWithIds.put(R.id.app_bar, 7);
    sViewsWithIds.put(R.id.toolbar_layout, 8);
    sViewsWithIds.put(R.id.expandedImage, 9);
    sViewsWithIds.put(R.id.toolbar, 10);
    sViewsWithIds.put(R.id.zoom_in, 11);
    sViewsWithIds.put(R.id.zoom_out, 12);
    sViewsWithIds.put(R.id.fab, 13);
  }

  /**
   * Bits 0x1 to 0x40 mark LiveData changes for body, image, page number, source, url, author and
   * date. 0x80 is viewModel, 0x100 selected and 0x200 full rebind; higher bits record branches
   * taken inside executeBindings.
   */
  public long dirtyFlags = -1L;
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  public ToolbarCollapsingBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
    // Fourteen slots: the root at 0, the text views at 1 to 6, and the ids above at 7 to 13.
    this(component, root, ViewDataBinding.mapBindings(component, root, 14, null,
        sViewsWithIds));
  }

  private ToolbarCollapsingBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
    // Seven local fields are reserved, one per LiveData the pass may observe; their numbers match
    // the cases of onFieldChange.
    super(component, root, 7, (AppBarLayout) bindings[7], (AppCompatImageView) bindings[9]
        , (FloatingActionButton) bindings[13], (TextView) bindings[6], (TextView) bindings[3]
        , (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[2]
        , (TextView) bindings[1], (Toolbar) bindings[10], (CollapsingToolbarLayout) bindings[8]
        , (AppCompatImageButton) bindings[11], (AppCompatImageButton) bindings[12]);
    // Clears the lookup tags of the tagged views now that each is held in a field.
    this.dateText.setTag(null);
    this.sourceText.setTag(null);
    this.urlText.setTag(null);
    this.pageNumberText.setTag(null);
    this.explanationText.setTag(null);
    this.authorText.setTag(null);
    this.coordinatorLayout = (CoordinatorLayout) bindings[0];
    this.coordinatorLayout.setTag(null);
    this.setRootTag(root);
    synchronized (this) {
      // 0x200 alone is enough for a full first pass, because each mask below either includes it or
      // is reached through a bit set from it.
      dirtyFlags = 0x200L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }


  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the bits under the lock, so changes arriving mid-pass mark new bits for
    // another pass.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ArticleViewModel viewModel = this.viewModel;
    Boolean selected = this.selected;
    int pageNumberVisibility;
    String viewModelUrlGetValue;
    String viewModelDateGetValue;

    // 0x2d4 joins the inputs of page number, url and date: bits 0x4, 0x10 and 0x40, viewModel 0x80
    // and full rebind 0x200.
    if ((dirtyFlags & 0x2d4L) != 0) {
      // 0x284 is page number change, viewModel or full rebind.
      long pageNumberFlags = dirtyFlags & 0x284L;
      if (pageNumberFlags != 0) {
        LiveData<Integer> viewModelPageNumber;
        if (viewModel != null) {
          viewModelPageNumber = viewModel.pageNumber;
        } else {
          viewModelPageNumber = null;
        }
        // Registers this LiveData under local field 2, so a later value change sets 0x4 through
        // onChangeViewModelPageNumber.
        updateLiveDataRegistration(2, viewModelPageNumber);
        Integer viewModelPageNumberGetValue;
        if (viewModelPageNumber != null) {
          viewModelPageNumberGetValue = viewModelPageNumber.getValue();
        } else {
          viewModelPageNumberGetValue = null;
        }
        // the page number and the explanation are hidden on the first page
        boolean firstPage = (viewModelPageNumberGetValue == null ? 0 : viewModelPageNumberGetValue.intValue()) == 1;
        if (pageNumberFlags != 0) {
          dirtyFlags |= firstPage ? 0x20000L : 0x10000L;
        }
        // A null value counts as 0 and keeps the views visible. For example, value 1 gives GONE
        // and value 2 gives VISIBLE.
        pageNumberVisibility = firstPage ? View.GONE : View.VISIBLE;
      } else {
        // This value goes unused, because the visibility write below is guarded by the same mask.
        pageNumberVisibility = 0;
      }

      // 0x290 is url change, viewModel or full rebind; the url LiveData is observed as local field
      // 4.
      if ((dirtyFlags & 0x290L) != 0) {
        LiveData<String> viewModelUrl;
        if (viewModel != null) {
          viewModelUrl = viewModel.url;
        } else {
          viewModelUrl = null;
        }
        updateLiveDataRegistration(4, viewModelUrl);
        if (viewModelUrl != null) {
          viewModelUrlGetValue = viewModelUrl.getValue();
        } else {
          viewModelUrlGetValue = null;
        }
      } else {
        viewModelUrlGetValue = null;
      }

      // 0x2c0 is date change, viewModel or full rebind; the date LiveData is observed as local
      // field 6.
      if ((dirtyFlags & 0x2c0L) != 0) {
        LiveData<String> viewModelDate;
        if (viewModel != null) {
          viewModelDate = viewModel.date;
        } else {
          viewModelDate = null;
        }
        updateLiveDataRegistration(6, viewModelDate);
        if (viewModelDate != null) {
          viewModelDateGetValue = viewModelDate.getValue();
        } else {
          viewModelDateGetValue = null;
        }
      } else {
        viewModelDateGetValue = null;
      }
    } else {
      pageNumberVisibility = 0;
      viewModelUrlGetValue = null;
      viewModelDateGetValue = null;
    }

    boolean selectedGetValue;
    String explanation;
    // 0x3ab joins selected, viewModel, full rebind and the body, image, source and author change
    // bits: every input of the views that depend on selected.
    if ((dirtyFlags & 0x3abL) != 0) {
      selectedGetValue = ViewDataBinding.safeUnbox(selected);
      // For the source view, 0x38a is image, source, viewModel, selected or full rebind. Selected
      // then picks image (0x800); otherwise source (0x400).
      if ((dirtyFlags & 0x38aL) != 0) {
        if (selectedGetValue) {
          dirtyFlags |= 0x800L;
        } else {
          dirtyFlags |= 0x400L;
        }
      }
      // For the author view, 0x3a1 is body, author, viewModel, selected or full rebind. Selected
      // then picks body (0x2000); otherwise author (0x1000).
      if ((dirtyFlags & 0x3a1L) != 0) {
        if (selectedGetValue) {
          dirtyFlags |= 0x2000L;
        } else {
          dirtyFlags |= 0x1000L;
        }
      }
      if ((dirtyFlags & 0x300L) != 0) {
        dirtyFlags |= selectedGetValue ? 0x8000L : 0x4000L;
      }
      // The explanation string depends only on selected or a full rebind (0x300), not on the view
      // model.
      if ((dirtyFlags & 0x300L) != 0) {
        explanation = explanationText.getResources()
            .getString(selectedGetValue ? R.string.explanation_unicode : R.string.explanation_zaw_gyi);
      } else {
        explanation = null;
      }
    } else {
      selectedGetValue = false;
      explanation = null;
    }

    String viewModelBodyGetValue;
    String viewModelImageGetValue;
    String viewModelSourceGetValue;
    String viewModelAuthorGetValue;
    // Each LiveData below is read and registered only when its branch bit was just set, so the one
    // of each pair that was not chosen is neither read nor registered in this pass.
    if ((dirtyFlags & 0x3c00L) != 0) {
      if ((dirtyFlags & 0x2000L) != 0) {
        LiveData<String> viewModelBody;
        if (viewModel != null) {
          viewModelBody = viewModel.body;
        } else {
          viewModelBody = null;
        }
        // Local field 0; its changes set 0x1.
        updateLiveDataRegistration(0, viewModelBody);
        if (viewModelBody != null) {
          viewModelBodyGetValue = viewModelBody.getValue();
        } else {
          viewModelBodyGetValue = null;
        }
      } else {
        viewModelBodyGetValue = null;
      }
      if ((dirtyFlags & 0x800L) != 0) {
        LiveData<String> viewModelImage;
        if (viewModel != null) {
          viewModelImage = viewModel.image;
        } else {
          viewModelImage = null;
        }
        // Local field 1; its changes set 0x2.
        updateLiveDataRegistration(1, viewModelImage);
        if (viewModelImage != null) {
          viewModelImageGetValue = viewModelImage.getValue();
        } else {
          viewModelImageGetValue = null;
        }
      } else {
        viewModelImageGetValue = null;
      }
      if ((dirtyFlags & 0x400L) != 0) {
        LiveData<String> viewModelSource;
        if (viewModel != null) {
          viewModelSource = viewModel.source;
        } else {
          viewModelSource = null;
        }
        // Local field 3; its changes set 0x8.
        updateLiveDataRegistration(3, viewModelSource);
        if (viewModelSource != null) {
          viewModelSourceGetValue = viewModelSource.getValue();
        } else {
          viewModelSourceGetValue = null;
        }
      } else {
        viewModelSourceGetValue = null;
      }
      if ((dirtyFlags & 0x1000L) != 0) {
        LiveData<String> viewModelAuthor;
        if (viewModel != null) {
          viewModelAuthor = viewModel.author;
        } else {
          viewModelAuthor = null;
        }
        // Local field 5; its changes set 0x20.
        updateLiveDataRegistration(5, viewModelAuthor);
        if (viewModelAuthor != null) {
          viewModelAuthorGetValue = viewModelAuthor.getValue();
        } else {
          viewModelAuthorGetValue = null;
        }
      } else {
        viewModelAuthorGetValue = null;
      }
    } else {
      viewModelAuthorGetValue = null;
      viewModelBodyGetValue = null;
      viewModelSourceGetValue = null;
      viewModelImageGetValue = null;
    }

    // Worked case: selected true with image value "a" sets 0x800, so the source view shows "a".
    // With selected false, the source value read under 0x400 is kept.
    long sourceFlags = dirtyFlags & 0x38aL;
    if (sourceFlags != 0) {
      if (selectedGetValue) {
        viewModelSourceGetValue = viewModelImageGetValue;
      }
    } else {
      viewModelSourceGetValue = null;
    }
    // Likewise, the author view shows the body value when selected is true and the author value
    // otherwise.
    long authorFlags = dirtyFlags & 0x3a1L;
    if (authorFlags != 0) {
      if (selectedGetValue) {
        viewModelAuthorGetValue = viewModelBodyGetValue;
      }
    } else {
      viewModelAuthorGetValue = null;
    }

    // Each write is guarded by the same mask as its read, so a view whose inputs did not change
    // keeps its text.
    if ((dirtyFlags & 0x2c0L) != 0) {
      BindingAdapters.setText(this.dateText, viewModelDateGetValue);
    }
    if (sourceFlags != 0) {
      BindingAdapters.setText(this.sourceText, viewModelSourceGetValue);
    }
    if ((dirtyFlags & 0x290L) != 0) {
      BindingAdapters.setText(this.urlText, viewModelUrlGetValue);
    }
    // The page number and explanation views always share one visibility.
    if ((dirtyFlags & 0x284L) != 0) {
      this.pageNumberText.setVisibility(pageNumberVisibility);
      this.explanationText.setVisibility(pageNumberVisibility);
    }
    // Only selected or a full rebind rewrites the explanation text.
    if ((dirtyFlags & 0x300L) != 0) {
      BindingAdapters.setText(this.explanationText, explanation);
    }
    if (authorFlags != 0) {
      BindingAdapters.setText(this.authorText, viewModelAuthorGetValue);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Setting only 0x200 makes the next pass recompute and re-register everything.
      dirtyFlags = 0x200L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Ids 5 and 2 route to viewModel and selected; any other id returns false.
    if (5 == variableId) {
      setViewModel((ArticleViewModel) variable);
    } else if (2 == variableId) {
      setSelected((Boolean) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setViewModel(@Nullable ArticleViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // Every read branch includes 0x80, so a new view model re-reads and re-registers all of its
      // LiveData.
      dirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void setSelected(@Nullable Boolean selected) {
    this.selected = selected;
    synchronized (this) {
      // 0x100 refreshes the source, author and explanation views, but not date, url or page
      // number.
      dirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the number passed to updateLiveDataRegistration; an unknown id returns
    // false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelBody((LiveData<String>) object, fieldId);
      case 1 :
        return onChangeViewModelImage((LiveData<String>) object, fieldId);
      case 2 :
        return onChangeViewModelPageNumber((LiveData<Integer>) object, fieldId);
      case 3 :
        return onChangeViewModelSource((LiveData<String>) object, fieldId);
      case 4 :
        return onChangeViewModelUrl((LiveData<String>) object, fieldId);
      case 5 :
        return onChangeViewModelAuthor((LiveData<String>) object, fieldId);
      case 6 :
        return onChangeViewModelDate((LiveData<String>) object, fieldId);
    }
    return false;
  }
  /**
   * fieldId 0 means the LiveData value changed. Returning true asks ViewDataBinding to schedule
   * the pass that consumes 0x1; the body reaches the author view only when selected is true.
   */
  private boolean onChangeViewModelBody(LiveData<String> ViewModelBody, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * 0x2 reaches the source view only when selected is true; other field ids are ignored.
   */
  private boolean onChangeViewModelImage(LiveData<String> ViewModelImage, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * 0x4 recomputes the shared visibility of the page number and explanation views.
   */
  private boolean onChangeViewModelPageNumber(LiveData<Integer> ViewModelPageNumber, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * 0x8 reaches the source view only when selected is false.
   */
  private boolean onChangeViewModelSource(LiveData<String> ViewModelSource, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * 0x10 rewrites the url view.
   */
  private boolean onChangeViewModelUrl(LiveData<String> ViewModelUrl, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * 0x20 reaches the author view only when selected is false.
   */
  private boolean onChangeViewModelAuthor(LiveData<String> ViewModelAuthor, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x20L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * 0x40 rewrites the date view.
   */
  private boolean onChangeViewModelDate(LiveData<String> ViewModelDate, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x40L;
        }
        return true;
      }
    }
    return false;
  }
}
