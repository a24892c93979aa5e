/*
 * Forwards clicks to the activity that owns the bound views, and the index decides how that
 * activity is cast. DebouncingOnClickListener drops a click that comes too soon after another,
 * then calls doClick.
 */
package com.quanelin.myframe.ui.activity.login;

import android.view.View;

import butterknife.Unbinder;

import app.ui.BaseMvpActivity;

import butterknife.internal.DebouncingOnClickListener;

final class LoginClickListener extends DebouncingOnClickListener {
   // 0-4 are the login screen's views; any other index belongs to the customer service screen
   public final int index;
   final Unbinder unbinder;
   final BaseMvpActivity target;


   @Override
   public final void doClick(View view) {
      // Indexes 0 to 4 all cast to LoginActivity and pass on the view. Any other index casts to
      // CustomerServiceNewActivity and passes nothing, so the target's type must match its index
      // or the cast throws.
      switch(this.index) {
      case 0:
         ((LoginActivity)this.target).onClick(view);
         break;
      case 1:
         ((LoginActivity)this.target).onClick(view);
         break;
      case 2:
         ((LoginActivity)this.target).onClick(view);
         break;
      case 3:
         ((LoginActivity)this.target).onClick(view);
         break;
      case 4:
         ((LoginActivity)this.target).onClick(view);
         break;
      default:
         ((CustomerServiceNewActivity)this.target).onClick();
      }

   }

   public LoginClickListener(Unbinder unbinder, BaseMvpActivity target, int index) {
      this.index = index;
      this.unbinder = unbinder;
      this.target = target;
   }
}
