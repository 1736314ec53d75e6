/*
 * Data-binding base type for the question fragment layout; it exposes the layout's single
 * RecyclerView. Every inflate and bind entry point goes through ViewDataBinding with the same
 * layout resource and casts the result to this type. Overloads without a component argument fill
 * in DataBindingUtil's default component, and the abstract class leaves the binding work to a
 * subclass.
 */
package com.seltarix.cast68.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.casttv.castforchromecast.screencast.R;

public abstract class FragmentQuestionBinding extends ViewDataBinding {
   @NonNull
   public final RecyclerView questionList;

   /**
    * Passes the binding component, root and local field count up to ViewDataBinding, then keeps
    * the list view, which subclasses supply from their own view lookup.
    */
   public FragmentQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
		 RecyclerView questionList) {
      super(_bindingComponent, _root, _localFieldCount);
      this.questionList = questionList;
   }

   @NonNull
   public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // Inflates with no parent and unattached.
      return (FragmentQuestionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ic, (ViewGroup) null, false, component);
   }

   @NonNull
   public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
		 boolean attachToParent, @Nullable Object component) {
      // Unlike the hand-written attach in the play-cast binding, attachToParent is passed straight
      // through to ViewDataBinding.
      return (FragmentQuestionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ic, parent, attachToParent, component);
   }

   public static FragmentQuestionBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   public static FragmentQuestionBinding bind(View view, Object component) {
      // ViewDataBinding.bind resolves the binding for this view by layout id. The cast assumes the
      // view was inflated from this layout.
      return (FragmentQuestionBinding) ViewDataBinding.bind(component, view, R.layout.ic);
   }
}
