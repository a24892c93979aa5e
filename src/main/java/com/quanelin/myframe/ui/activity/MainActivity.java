/*
 * Hosts the five main tabs of the app in one container and switches between them by hiding and
 * showing fragments, adding each fragment only on its first visit. initData builds the bottom bar
 * and the fragment list in matching order and adds the home fragment directly. Tab clicks then
 * reach onTabSelected, which goes through showFragment. Back presses open a confirmation popup
 * whose buttons are handled by ExitConfirmListener through the shared exitDialog field. A restore
 * from saved state sends the user back to CheckActivity.
 */
package com.quanelin.myframe.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.quanelin.im.ImManager;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.activity.start.CheckActivity;
import com.quanelin.myframe.ui.fragment.action.ActionFragment;
import com.quanelin.myframe.ui.fragment.home.HomeFragment;
import com.quanelin.myframe.ui.fragment.live.LiveFragment;
import com.quanelin.myframe.ui.fragment.mine.MineFragment;

import java.util.ArrayList;
import java.util.Objects;

import app.util.AnimationUtils2;

import popup.ActionCallback;
import popup.PopupDialogBuilder;

import toast.LocalStore;
import toast.ToastUtil;

import app.ui.BaseMvpActivity;

import user.UserManager;

import app.marker.Tag;

import com.ashokvarma.bottomnavigation.BottomNavigationBar.OnTabSelectedListener;

import game.TabFragment;

import app.client.res.R;

public class MainActivity extends BaseMvpActivity implements OnTabSelectedListener, Tag {

    public static final int defaultValue = 0;

    @BindView(R.id.main_fragment_container)
    LinearLayout mainFragmentContainer;
    @BindView(R.id.main_bottom_navigation_bar)
    BottomNavigationBar mBottomNavigationbar;
    @BindView(R.id.game_icon)
    ImageView gameIcon;
    @BindView(R.id.game_icon1)
    ImageView gameIcon1;
    @BindView(R.id.activity_main)
    ViewGroup mainLayout;
    /**
     * Holds the five tab fragments in bar order: home, live, TabFragment, action, mine. Index
     * equals tab position plus currentIndex.
     */
    private ArrayList fragments;
    private Fragment currentFragment;
    /**
     * Fragments already added to the container. showFragment checks it to decide between add and
     * show, so no fragment is added twice.
     */
    private ArrayList addedFragments;
    private ArrayList tabItems;
    private FragmentTransaction fragmentTransaction;
    /**
     * Offset added to the tab position in onTabSelected. initData resets it to 0, so positions map
     * straight to list indices.
     */
    private int currentIndex = 0;

    /**
     * Replaced by a new popup on each back press. ExitConfirmListener dismisses whichever popup is
     * stored here.
     */
    ActionCallback exitDialog = null;

    /**
     * Hidden fragments stay attached, so their views and state survive tab switches. If fragment
     * is already current, the same transaction hides and then shows it, leaving it visible.
     */
    private void showFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        if (addedFragments.contains(fragment)) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.main_fragment_container, fragment);
            addedFragments.add(fragment);
        }
        transaction.commit();
        currentFragment = fragment;
    }

    /**
     * super is not called, so Back never closes the activity directly. Only the confirm button
     * finishes it.
     */
    @Override
    public void onBackPressed() {
        // Ask for confirmation before leaving the app
        View backDialogView = LayoutInflater.from(this).inflate(R.layout.dialog_exit_layout, null);

        PopupDialogBuilder builder = new PopupDialogBuilder(this);
        builder.setContentView(backDialogView);
        builder.setCancelable(true);
        builder.setup();
        builder.setDimAmount(0.8f);
        builder.size(AnimationUtils2.dp(320.0f), AnimationUtils2.dp(240.0f));
        ActionCallback callback = builder.create();

        callback.showAtLocation(mainLayout, Gravity.CENTER);

        // Must be stored before the buttons can fire, because both listeners dismiss through this
        // field.
        exitDialog = callback;

        ImageView btnYes = backDialogView.findViewById(R.id.btnYes);
        ImageView btnNo = backDialogView.findViewById(R.id.btnNo);

        // Confirm stops polling and exits; cancel only closes the popup.
        btnYes.setOnClickListener(new ExitConfirmListener(this,0));
        btnNo.setOnClickListener(new ExitConfirmListener(this,1));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        if (Objects.equals(MyApplication.agentName, "7703")) {

        }
        ImManager imManager = new ImManager();
        // The IM login runs only when the stored isLogin flag is true. A missing flag counts as
        // logged out.
        boolean isLogin = LocalStore.of("BASE_URL_KEY").getBoolean("isLogin", false);

        if(isLogin) {
            imManager.loginIM(null);
        }


        Window window = getWindow ();
        // Clearing the translucent flags and drawing the bar background lets content sit under a
        // fully transparent status bar.
        window.clearFlags (WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags (WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor (Color.TRANSPARENT);

        mBottomNavigationbar.clearAll();
        tabItems = new ArrayList<>();

        currentIndex = 0;

        gameIcon.setVisibility(View.GONE);
        gameIcon1.setVisibility(View.VISIBLE);

        // Active and inactive icons use the same drawable, so a tab's icon does not change when it
        // is selected.
        BottomNavigationItem homeItem = new BottomNavigationItem(R.mipmap.icon_home_select, getResources().getString(R.string.home))
                .setInactiveIcon(ContextCompat.getDrawable(this, R.mipmap.icon_home_select));
        tabItems.add(homeItem);

        BottomNavigationItem liveItem = new BottomNavigationItem(R.mipmap.icon_live_select, getResources().getString(R.string.live))
                .setInactiveIcon(ContextCompat.getDrawable(this, R.mipmap.icon_live_select));
        tabItems.add(liveItem);

        BottomNavigationItem sportItem = new BottomNavigationItem(R.mipmap.icon_game1, getResources().getString(R.string.game))
                .setInactiveIcon(ContextCompat.getDrawable(this, R.mipmap.icon_game1));
        tabItems.add(sportItem);

        BottomNavigationItem activityItem = new BottomNavigationItem(R.mipmap.icon_activity_select, getResources().getString(R.string.activity))
                .setInactiveIcon(ContextCompat.getDrawable(this, R.mipmap.icon_activity_select));
        tabItems.add(activityItem);

        BottomNavigationItem mineItem = new BottomNavigationItem(R.mipmap.icon_mine_select, getResources().getString(R.string.me))
                .setInactiveIcon(ContextCompat.getDrawable(this, R.mipmap.icon_mine_select));
        tabItems.add(mineItem);

        if (!tabItems.isEmpty()) {
            for (int i = 0; i < tabItems.size(); i++) {
                mBottomNavigationbar.addItem((BottomNavigationItem) tabItems.get(i));
            }
        }
        // Tab 0 is selected before the listener is registered. The home fragment is therefore
        // added by hand below rather than through onTabSelected.
        mBottomNavigationbar.setFirstSelectedPosition(0).initialise();
        Log.d("INDEX_TAB", "initViewAndData: " + currentIndex);
        mBottomNavigationbar.setTabSelectedListener(this);
        fragments = new ArrayList();
        addedFragments = new ArrayList();
        fragments.add(new HomeFragment());
        fragments.add(new LiveFragment());
        fragments.add(new TabFragment());
        fragments.add(new ActionFragment());
        fragments.add(new MineFragment());
        // The first fragment is committed here and recorded in both currentFragment and
        // addedFragments. Later showFragment calls then hide it instead of adding it again.
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.main_fragment_container, (Fragment) fragments.get(currentIndex));
        fragmentTransaction.commit();
        currentFragment = (Fragment) fragments.get(currentIndex);
        addedFragments.add((Fragment) fragments.get(currentIndex));
        mBottomNavigationbar.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so user state is ready before the base class builds the
        // view.
        UserManager.getInstance().init();

        // On recreation from saved state, CheckActivity is started in a new task and this activity
        // finishes, though it still completes its own creation.
        if (savedInstanceState != null) {
            ToastUtil.reset();
            // Recreated from saved state: restart from the check screen
            Intent intent = new Intent(MainActivity.this, CheckActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }

        // This must run on every path, including after finish, or Android throws
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sends the "show_login_dialog" notice on every resume, not only the first.
        MyApplication.application.getConfig().notifyObservers("show_login_dialog");
    }


    /**
     * Example: position 3 with currentIndex 0 selects fragments[3], the ActionFragment. Position 0
     * also broadcasts "lottery_refresh" before switching.
     */
    public void onTabSelected(int position) {
        int index = position + currentIndex;
        if(position==0){
            MyApplication.application.getConfig().notifyObservers("lottery_refresh");
        }
        Fragment currentFragment = (Fragment) fragments.get(index);
        showFragment(currentFragment);
    }

    public void onTabUnselected(int position) {}

    public void onTabReselected(int position) {}

    /**
     * Shows fragment 2 directly, then re-initialises the bar with position 2 selected so the
     * highlighted tab matches the visible fragment.
     */
    public void showGameTab() {
        int index = 2;
        Fragment currentFragment = (Fragment) fragments.get(index);
        showFragment(currentFragment);
        mBottomNavigationbar.setFirstSelectedPosition(2).initialise();
    }
}
