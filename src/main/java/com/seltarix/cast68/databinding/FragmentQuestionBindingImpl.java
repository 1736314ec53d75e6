/*
 * Concrete question-layout binding: it maps the layout's views once in its constructor and binds
 * no variables. Pending work is tracked in one dirty-flag word, guarded by the instance lock.
 * Because nothing is bound, executeBindings only clears that word.
 */
package com.seltarix.cast68.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.casttv.castforchromecast.screencast.R;

public class FragmentQuestionBindingImpl extends FragmentQuestionBinding {
   @Nullable
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;
   @NonNull
   public final LinearLayout mboundView0;

   static {
      sViewsWithIds.put(R.id.ajb, 1);
   }

   public FragmentQuestionBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings is asked for two slots: the root and the list.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
   }

   public FragmentQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
      // Starts with every bit set, and invalidateAll at the end of the constructor narrows it to
      // 1.
      mDirtyFlags = -1L;
      mboundView0 = (LinearLayout) bindings[0];
      // Clears the root's tag, then setRootTag marks the root as belonging to this binding.
      mboundView0.setTag((Object) null);
      setRootTag(root);
      invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // A single flag bit is enough, as there is only one thing to rebind. hasPendingBindings
         // reads any non-zero value as pending.
         mDirtyFlags = 1L;
      }

      requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         return mDirtyFlags != 0L;
      }
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      // Returns true for any variable id and stores nothing.
      return true;
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable field is tracked, so no change here ever requests a rebind.
      return false;
   }

   @Override
   public void executeBindings() {
      synchronized (this) {
         // Clearing the flags is the whole binding step. hasPendingBindings then reports false
         // until invalidateAll runs again.
         mDirtyFlags = 0L;
      }
   }
}
