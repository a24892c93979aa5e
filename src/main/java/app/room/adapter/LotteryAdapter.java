/*
 * Colours each lottery number by looking it up in the red, blue and green lists of the
 * application's loaded live configuration, and draws position 6 without a background.
 */
package app.room.adapter;

import android.content.Context;
import android.widget.TextView;

import com.estudio.oss_dns_resolver_v1.model.WelveRioModel;
import com.quanelin.myframe.MyApplication;

import java.util.List;

import app.live.main.R;

public final class LotteryAdapter extends adapter.BaseAdapter2 {
    private Context context;
    WelveRioModel lotteryModel = new WelveRioModel();

    public LotteryAdapter(Context mContext, List alist) {
        super(R.layout.item_open_lottery_common,mContext, alist);
        this.context = mContext;
    }

    @Override
    protected final void convert(holder.ViewHolder holder, Object requestObject, int mPosition) {
        String str = (String) requestObject;
        // The model is re-read on every bind, so a changed configuration shows up on the next
        // rebind.
        lotteryModel = MyApplication.initModel.getData().getLive_config().getHeCai6();
        TextView txvNum = (TextView) holder.getView(R.id.tv_open_lottery_num);
        // The three loops run in order, so a number found in more than one list ends with the last
        // matching colour; a number in none keeps whatever background the view already had.
        for (String s : lotteryModel.getReds()
        ) {
            if (s.equals(str))
                txvNum.setBackground(context.getResources().getDrawable(R.drawable.bg_round_red, null));
        }
        for (String s : lotteryModel.getBlue()
        ) {
            if (s.equals(str))
                txvNum.setBackground(context.getResources().getDrawable(R.drawable.bg_round_blue, null));
        }
        for (String s : lotteryModel.getGreen()
        ) {
            if (s.equals(str))
                txvNum.setBackground(context.getResources().getDrawable(R.drawable.bg_round_green, null));
        }
        if (mPosition == 6) {
            txvNum.setBackground(null);
            txvNum.setWidth(10);
            txvNum.setHeight(10);
        }
        txvNum.setText(str);

    }
}
