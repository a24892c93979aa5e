/*
 * Builds each page from the GameType at its position, packing the id, name and type into a Bundle
 * that the fragment receives through its constructor.
 */
package game;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.quanelin.myframe.ui.fragment.game.GameFollowFragment;

import java.util.List;

import model.GameType;

/**
 * One GameFollowFragment page per game type, given the type's id, name and layout type.
 */
public class TabPagerAdapter extends FragmentStateAdapter {
    private List gameTypes;

    public TabPagerAdapter(FragmentActivity activity, List gameTypes) {
        super(activity);
        this.gameTypes = gameTypes;
    }

    @Override
    public Fragment createFragment(int position) {
        // Each element must be a GameType, or this cast throws ClassCastException.
        GameType gameType = (GameType) gameTypes.get(position);
        Bundle arguments = new Bundle();
        arguments.putString("id", gameType.getId());
        arguments.putString("name", gameType.getName());
        arguments.putInt("type", gameType.getType());
        return new GameFollowFragment(arguments);
    }

    @Override
    public int getItemCount() {
        // Read on each call, so the count follows the list's current size.
        return gameTypes.size();
    }
}
