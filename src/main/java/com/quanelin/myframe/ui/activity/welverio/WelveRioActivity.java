/*
 * Abstract activity that only adds the NonConstantResourceId lint suppression.
 */
package com.quanelin.myframe.ui.activity.welverio;

import android.annotation.SuppressLint;

@SuppressLint("NonConstantResourceId")
abstract public class WelveRioActivity extends app.ui.BaseMvpActivity {
}
