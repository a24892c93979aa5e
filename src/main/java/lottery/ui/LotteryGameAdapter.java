/*
 * Binds GameRecord rows whose code holds two comma-separated hands separated by a space. Each hand
 * is shown as a three-column grid of card images through a nested DiceLotteryAdapter. Type 0 also
 * puts the issue into the status view, and other types hide the name and status views. One
 * GridSpacingDecoration instance is shared by every nested list.
 */
package lottery.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;

import adapter.BaseAdapter2;

import app.ui.betting.GridSpacingDecoration;

import holder.ViewHolder;

import model.GameRecord;

import xyyqyw.pnwynr.qwkesg.R;

public final class LotteryGameAdapter extends BaseAdapter2 {
    private Context context;
    /**
     * Shared by the player and banker lists of every row, so each bind removes it before adding it
     * again.
     */
    GridSpacingDecoration spacing;
    /**
     * 0 shows the issue text; any other value hides the name and status views.
     */
    public final int type;

    @Override
    protected final void convert(ViewHolder holder, Object item, int position) {
        // Both branches make the same call; the type split happens inside bindGameRecord.
        switch(this.type) {
            default: {
                this.bindGameRecord(holder, (GameRecord)item);
                return;
            }

            case 0: {
                this.bindGameRecord(holder, (GameRecord)item);
                return;
            }
        }
    }

    /**
     * item must have a non-null code containing a space; the issue is only read when type is 0.
     */
    protected final void bindGameRecord(ViewHolder holder, GameRecord item) {
        TextView gameName;
        TextView gameStatue;
        RecyclerView playerxRecyclerView;
        RecyclerView bankerxRecyclerView;
        LinearLayoutManager playerx_mLayoutManager;
        LinearLayoutManager bankerx_mLayoutManager;
        String code;

        switch(this.type) {
            default: {
                gameName = (TextView)holder.getView(R.id.tv_game_name);
                gameStatue = (TextView)holder.getView(R.id.tv_game_statue);
                // Hidden on every bind; because type is fixed, rows of this adapter never show
                // them.
                gameName.setVisibility(View.GONE);
                gameStatue.setVisibility(View.GONE);
                playerxRecyclerView = (RecyclerView)holder.getView(R.id.playerxRecyclerView);
                bankerxRecyclerView = (RecyclerView)holder.getView(R.id.bankerxRecyclerView);
                // A new grid manager is made for each list on each bind, because a layout manager
                // can be attached to only one RecyclerView.
                playerx_mLayoutManager = new GridLayoutManager(this.context, 3);
                playerx_mLayoutManager.setOrientation(RecyclerView.VERTICAL);
                bankerx_mLayoutManager = new GridLayoutManager(this.context, 3);
                bankerx_mLayoutManager.setOrientation(RecyclerView.VERTICAL);
                playerxRecyclerView.setLayoutManager(playerx_mLayoutManager);
                // Removing first keeps a recycled row from holding the same decoration twice,
                // which would add its spacing again.
                playerxRecyclerView.removeItemDecoration(this.spacing);
                playerxRecyclerView.addItemDecoration(this.spacing);
                bankerxRecyclerView.setLayoutManager(bankerx_mLayoutManager);
                bankerxRecyclerView.removeItemDecoration(this.spacing);
                bankerxRecyclerView.addItemDecoration(this.spacing);
                code = item.getCode();

                // Example: code "1,2,3 4,5,6" gives player [1, 2, 3] and banker [4, 5, 6]; a code
                // with no space yields one element, and split[1] throws
                // ArrayIndexOutOfBoundsException.
                String[] split = code.split(" ");
                List<String> s = Arrays.asList(split[0].split(","));
                // Fresh nested adapters are made on each bind, so a recycled row shows only this
                // record's hands.
                DiceLotteryAdapter playerxadapter = new DiceLotteryAdapter(this.context, s);
                playerxRecyclerView.setAdapter(playerxadapter);

                s = Arrays.asList(split[1].split(","));
                DiceLotteryAdapter bankerxadapter = new DiceLotteryAdapter(this.context, s);
                bankerxRecyclerView.setAdapter(bankerxadapter);
                return;
            }

            // Same grid setup and code parsing as the other branch, but the name and status views
            // are left visible.
            case 0: {
                gameName = (TextView)holder.getView(R.id.tv_game_name);
                gameStatue = (TextView)holder.getView(R.id.tv_game_statue);
                playerxRecyclerView = (RecyclerView)holder.getView(R.id.playerxRecyclerView);
                bankerxRecyclerView = (RecyclerView)holder.getView(R.id.bankerxRecyclerView);
                playerx_mLayoutManager = new GridLayoutManager(this.context, 3);
                playerx_mLayoutManager.setOrientation(RecyclerView.VERTICAL);
                bankerx_mLayoutManager = new GridLayoutManager(this.context, 3);
                bankerx_mLayoutManager.setOrientation(RecyclerView.VERTICAL);
                playerxRecyclerView.setLayoutManager(playerx_mLayoutManager);
                playerxRecyclerView.removeItemDecoration(this.spacing);
                playerxRecyclerView.addItemDecoration(this.spacing);
                bankerxRecyclerView.setLayoutManager(bankerx_mLayoutManager);
                bankerxRecyclerView.removeItemDecoration(this.spacing);
                bankerxRecyclerView.addItemDecoration(this.spacing);
                code = item.getCode();

                String[] split = code.split(" ");
                List<String> s = Arrays.asList(split[0].split(","));
                DiceLotteryAdapter playerxadapter = new DiceLotteryAdapter(this.context, s);
                playerxRecyclerView.setAdapter(playerxadapter);

                s = Arrays.asList(split[1].split(","));
                DiceLotteryAdapter bankerxadapter = new DiceLotteryAdapter(this.context, s);
                bankerxRecyclerView.setAdapter(bankerxadapter);

                // The status view shows the record's issue rather than a status.
                gameStatue.setText(item.getIssue());
            }
        }
    }

    /**
     * spacing is built once before the switch; types other than 1 build another with the same
     * arguments, and type 1 keeps the first. Both paths store context, which the nested adapters
     * need.
     */
    public LotteryGameAdapter(int layoutResId, int type, Context context, List dataSource) {
        super(layoutResId, context, dataSource);
        this.spacing = new GridSpacingDecoration(3, 3, false);
        this.type = type;
        switch(this.type) {
            default: {
                this.spacing = new GridSpacingDecoration(3, 3, false);
                this.context = context;
                return;
            }

            case 1: {
                this.context = context;
            }
        }
    }
}
