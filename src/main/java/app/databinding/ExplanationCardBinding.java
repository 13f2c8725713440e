/*
 * Binds a card item to a LokanitiCategoryPair and a Boolean selected flag. Each setter stores its
 * value, sets a dirty bit and schedules a rebind; executeBindings reads the bits to decide which
 * views to refresh. The selected flag chooses the Unicode or ZawGyi fields of the pair's Lokaniti
 * and the matching explanation string. A card click goes through ItemClickListener to onItemClick,
 * which hands the category to the Navigator held as presenter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.BindingAdapters;
import app.data.entity.Category;
import app.data.entity.Lokaniti;
import app.data.entity.LokanitiCategoryPair;
import app.navigation.Navigator;
import app.ui.adapter.listener.ItemClickListener;

import com.lokaniti.lokaniti.R;

public class ExplanationCardBinding extends LokanitiItemBinding implements ItemClickListener.Callback {

  /**
   * Bit 0x1 is presenter, 0x2 category, 0x4 selected and 0x8 full rebind. Higher bits are set only
   * inside executeBindings to record which branch was taken.
   */
  public long dirtyFlags = -1L;
  @NonNull
  public final CardView cardView;
  @Nullable
  public final View.OnClickListener clickListener;

  public ExplanationCardBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    // Seven slots and no id table: the card at slot 0 and six tagged text views in slots 1 to 6.
    this(component, root, ViewDataBinding.mapBindings(component, root, 7,
        null, null));
  }

  private ExplanationCardBinding(DataBindingComponent component, View root, Object[] bindings) {
    // The index order here must match the parameter order of the LokanitiItemBinding constructor,
    // or views land in the wrong fields.
    super(component, root, 0, (TextView) bindings[6], (TextView) bindings[3]
        , (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[2]
        , (TextView) bindings[1]);
    // Clears the lookup tags on each bound view now that each one is held in a field.
    this.nameText.setTag(null);
    this.descriptionText.setTag(null);
    this.codeText.setTag(null);
    this.labelText.setTag(null);
    this.valueText.setTag(null);
    this.extraText.setTag(null);
    this.cardView = (CardView) bindings[0];
    this.cardView.setTag(null);
    this.setRootTag(root);
    // listeners
    this.clickListener = new ItemClickListener(this, 1);
    synchronized (this) {
      // Only 0x8 is set, but every branch mask in executeBindings includes it, so the first pass
      // refreshes every view and attaches the click listener.
      dirtyFlags = 0x8L;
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
    // Copies the bits and clears them under the lock. A setter running during the pass then marks
    // a fresh bit and schedules another pass instead of being lost.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    LokanitiCategoryPair category = this.category;
    Boolean selected = this.selected;
    boolean selectedGetValue = false;
    Lokaniti categoryLokaniti = null;
    String categoryLokanitiName = null;
    String categoryLokanitiCode = null;
    int labelVisibility = 0;

    // 0xa is category (0x2) or full rebind (0x8); only these inputs change name, code and label
    // visibility.
    if ((dirtyFlags & 0xaL) != 0) {
      Category categoryCategory = null;
      if (category != null) {
        categoryLokaniti = category.lokaniti;
        categoryCategory = category.category;
      }
      if (categoryLokaniti != null) {
        categoryLokanitiCode = categoryLokaniti.code;
        categoryLokanitiName = categoryLokaniti.nameEng;
      }

      // the label and the explanation are hidden for the category with id 1
      boolean firstCategory = (categoryCategory != null ? categoryCategory.id : 0) == 1;
      if ((dirtyFlags & 0xaL) != 0) {
        if (firstCategory) {
          dirtyFlags |= 0x20L;
        } else {
          dirtyFlags |= 0x10L;
        }
      }

      // A null pair or null category counts as id 0 and keeps the views visible. For example, id 1
      // gives GONE and id 2 gives VISIBLE.
      labelVisibility = firstCategory ? View.GONE : View.VISIBLE;
    }

    String explanation = null;
    // 0xe is category, selected or full rebind. safeUnbox turns a null selected into false.
    if ((dirtyFlags & 0xeL) != 0) {
      selectedGetValue = ViewDataBinding.safeUnbox(selected);
      if ((dirtyFlags & 0xeL) != 0) {
        // Selected sets 0x80 and 0x800 (the Unicode name and description); otherwise 0x40 and
        // 0x400 (the ZawGyi ones) are set.
        if (selectedGetValue) {
          dirtyFlags |= 0x80L;
          dirtyFlags |= 0x800L;
        } else {
          dirtyFlags |= 0x40L;
          dirtyFlags |= 0x400L;
        }
      }
      if ((dirtyFlags & 0xcL) != 0) {
        if (selectedGetValue) {
          dirtyFlags |= 0x200L;
        } else {
          dirtyFlags |= 0x100L;
        }
      }

      // The explanation depends only on selected or a full rebind (0xc). A category change alone
      // leaves it null, and the value text is not rewritten below.
      explanation = (dirtyFlags & 0xcL) != 0
          ? valueText.getResources().getString(selectedGetValue ? R.string.explanation_unicode : R.string.explanation_zaw_gyi)
          : null;
    }

    String descriptionUnicode = null;
    String descriptionZawgyi = null;
    String extraZawgyi = null;
    String extraUnicode = null;
    // 0xcc0 covers the four script bits just set. categoryLokaniti is read again because the
    // category branch may not have run, for example when only 0x4 was set.
    if ((dirtyFlags & 0xcc0L) != 0) {
      if (category != null) {
        categoryLokaniti = category.lokaniti;
      }
      // Only the fields matching the chosen bits are read and the others stay null. For example,
      // selected true sets 0x80 and 0x800, which fill nameUnicode and descriptionUnicode.
      descriptionUnicode = (dirtyFlags & 0x800L) != 0 && categoryLokaniti != null ? categoryLokaniti.descriptionUnicode : null;
      descriptionZawgyi = (dirtyFlags & 0x400L) != 0 && categoryLokaniti != null ? categoryLokaniti.descriptionZawGyi : null;
      extraZawgyi = (dirtyFlags & 0x40L) != 0 && categoryLokaniti != null ? categoryLokaniti.nameZawGyi : null;
      extraUnicode = (dirtyFlags & 0x80L) != 0 && categoryLokaniti != null ? categoryLokaniti.nameUnicode : null;
    }

    String description = null;
    String extra = null;
    if ((dirtyFlags & 0xeL) != 0) {
      // description and extra now carry the script chosen by selected.
      description = selectedGetValue ? descriptionUnicode : descriptionZawgyi;
      extra = selectedGetValue ? extraUnicode : extraZawgyi;
    }

    // Name and code are shown as stored. The label and value views share the visibility worked out
    // from the category id.
    if ((dirtyFlags & 0xaL) != 0) {
      BindingAdapters.setText(this.nameText, categoryLokanitiName);
      BindingAdapters.setText(this.codeText, categoryLokanitiCode);

      this.labelText.setVisibility(labelVisibility);
      this.valueText.setVisibility(labelVisibility);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      BindingAdapters.setText(this.descriptionText, description);
      BindingAdapters.setText(this.extraText, extra);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      BindingAdapters.setText(this.valueText, explanation);
    }
    // The listener is attached only on a full rebind; it reads presenter and category when the
    // click happens.
    if ((dirtyFlags & 0x8L) != 0) {
      this.cardView.setOnClickListener(clickListener);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Ids 4, 2 and 3 route to category, selected and presenter; any other id is refused with
    // false.
    if (4 == variableId) {
      setCategory((LokanitiCategoryPair) variable);
    } else if (2 == variableId) {
      setSelected((Boolean) variable);
    } else if (3 == variableId) {
      setPresenter((Navigator) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setCategory(@Nullable LokanitiCategoryPair category) {
    this.category = category;
    synchronized (this) {
      // 0x2 makes the next pass redo the name, code, label visibility and the script-dependent
      // texts.
      dirtyFlags |= 0x2L;
    }
    // Tells callbacks registered on this binding that property 4 changed, before the scheduled
    // pass runs.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setSelected(@Nullable Boolean selected) {
    this.selected = selected;
    synchronized (this) {
      // 0x4 refreshes the description, extra and explanation texts, but not the name or code.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setPresenter(@Nullable Navigator presenter) {
    this.presenter = presenter;
    synchronized (this) {
      // No branch of executeBindings tests 0x1, so a new presenter redraws nothing and is used at
      // the next click.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change is handled.
    return false;
  }

  /**
   * position and view are ignored. A null presenter drops the click, while a null category is
   * passed on as is.
   */
  @Override
  public final void onItemClick(int position, View view) {
    Navigator presenter = this.presenter;
    LokanitiCategoryPair category = this.category;

    if (presenter != null) {
      presenter.openLokaniti(category);
    }
  }
}
