package issue;

import android.view.View;

/**
 * A row of the room's ranking-period popup was picked.
 */
public interface IssueRecord {
    void onRankingSelected(View view, int index);
}
