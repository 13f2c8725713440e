/*
 * Binds a row made of a LinearLayout and a TextView that shows one string message. setMessage
 * stores the text, marks bit 0x1, notifies property 6 and schedules a rebind; executeBindings then
 * writes the message into label through BindingAdapters.setText. invalidateAll marks bit 0x2
 * instead, which the same 0x3 mask accepts, so the first pass writes the text even while the
 * message is still null.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.BindingAdapters;

public class TextRowBinding extends CustomToastBinding  {

    // views
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView label;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // state
    public long dirtyFlags = -1;

    @Override
    public void setMessage(@Nullable String message) {
        this.mMessage = message;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        super.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (6 == variableId) {
            // Id 6 is the only variable; a non-String value fails at the cast, and other ids
            // return false.
            setMessage((String) variable);
            return true;
        }
        return false;
    }

    // constructor
    public TextRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots from binding tags, container at 0 and label at 1, with no id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private TextRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.label = (TextView) bindings[1];
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and reset together under the lock so a setMessage that arrives mid-pass
        // marks a new pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String message = this.mMessage;
        // Mask 0x3 covers both a message change and a full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setText(this.label, message);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        super.requestRebind();
    }
}
