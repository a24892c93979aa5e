/*
 * Binds rows for two kinds of list, chosen by type. For type 0, each item is a ChipItem shown as a
 * 40 dp square chip image picked by its amount and flag. For any other type, each item is an
 * IssueRecord shown as its issue, its cost in yuan and a coloured status line. Because convert
 * branches only on type, the data source must hold the item class that matches the type given to
 * the constructor.
 */
package lottery.ui;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.youth.banner.R;

import java.util.List;

import adapter.BaseAdapter2;

import model.ChipItem;

import app.common.ui.AppHelper;

import betrecord.IssueRecord;

import holder.ViewHolder;

public final class ChipResultAdapter extends BaseAdapter2 {
    /**
     * Kept from the constructor for dp-to-pixel sizing of the chip icons.
     */
    private Context context;
    /**
     * 0 selects chip rendering and every other value selects issue records; the value is fixed for
     * the adapter's lifetime.
     */
    public final int type;

    @Override
    protected final void convert(ViewHolder holder, Object item, int position) {
        int res;

        // default is written first but still only matches values other than 0, and its break keeps
        // it from falling through into case 0.
        switch(this.type) {
            default: {
                // A ClassCastException here means chip items were given to an adapter with a
                // non-zero type.
                IssueRecord issueRecord = (IssueRecord)item;
                TextView gameIssue = (TextView)holder.getView(xyyqyw.pnwynr.qwkesg.R.id.tv_game_issue);
                TextView gameAmount = (TextView)holder.getView(xyyqyw.pnwynr.qwkesg.R.id.tv_game_amout);
                TextView gameStatue = (TextView)holder.getView(xyyqyw.pnwynr.qwkesg.R.id.tv_game_statue);

                gameIssue.setText(issueRecord.getIssue());
                // Cost is joined to 元 as it is, without formatPrice, unlike the prize amounts
                // below.
                gameAmount.setText(issueRecord.getCost() + "元");
                // Status 0 shows pending draw in blue, 1 shows a win with the prize in green, and
                // 3 shows a refund of the prize amount in white; any other value, including 2,
                // shows not won in white.
                if(issueRecord.getStatus() == 0) {
                    gameStatue.setTextColor(Color.parseColor("#4060ff"));
                    gameStatue.setText("待开奖");
                } else if(issueRecord.getStatus() == 1) {
                    gameStatue.setTextColor(Color.parseColor("#00ff08"));
                    gameStatue.setText("中奖" + AppHelper.formatPrice(issueRecord.getPrize()) + "元");
                } else if(issueRecord.getStatus() == 3) {
                    gameStatue.setTextColor(Color.parseColor("#ffffff"));
                    gameStatue.setText("退本" + AppHelper.formatPrice(issueRecord.getPrize()) + "元");
                } else {
                    gameStatue.setTextColor(Color.parseColor("#ffffff"));
                    gameStatue.setText("未中奖");
                }
                break;
            }

            case 0: {
                ChipItem chipItem = (ChipItem)item;
                // This view ID comes from the banner library's R class, while every other ID here
                // comes from the app's own R.
                ImageView imageView = (ImageView)holder.getView(R.id.icon);

                // The cast needs the icon's parent to be a LinearLayout; any other parent makes it
                // throw.
                LinearLayout.LayoutParams linearLayout = (LinearLayout.LayoutParams)imageView.getLayoutParams();
                // Width and height get the same dpToPx result for 40, giving a square icon, and
                // setLayoutParams writes the change back so it is applied.
                linearLayout.height = AppHelper.dpToPx(this.context, 40.0F);
                linearLayout.width = AppHelper.dpToPx(this.context, 40.0F);
                imageView.setLayoutParams(linearLayout);
                // Amounts match exact denominations from 1 up to 50000; isFlag true picks the
                // regular chip image and false picks the unclick image.
                switch(chipItem.getChipAmount()) {
                    case 1: {
                        if(chipItem.isFlag()) {
                            res = xyyqyw.pnwynr.qwkesg.R.mipmap.icon_chip_1;
                        } else {
                            res = xyyqyw.pnwynr.qwkesg.R.mipmap.icon_chip_unclick_1;
                        }

                        // The image is set inside each case, so an amount outside the listed
                        // values leaves whatever image the reused view last held.
                        imageView.setImageResource(res);
                        break;
                    }

                    case 5: {
                        if(chipItem.isFlag()) {
                            res = xyyqyw.pnwynr.qwkesg.R.mipmap.icon_chip_5;
                        } else {
                            res = xyyqyw.pnwynr.qwkesg.R.mipmap.icon_chip_unclick_5;
                        }

                        imageView.setImageResource(res);
                        break;
                    }

                    case 10: {
                        if(chipItem.isFlag()) {
                            res = xyyqyw.pnwynr.qwkesg.R.mipmap.icon_chip_10;
                        } else {
                            res = xyyqyw.pnwynr.qwkesg.R.mipmap.icon_chip_unclick_10;
                        }

                        imageView.setImageResource(res);
                        break;
                    }

                    case 20: {
                        if(chipItem.isFlag()) {
                            res = xyyqyw.pnwynr.qwkesg.R.mipmap.icon_chip_20;
                        } else {
                            res = xyyqyw.pnwynr.qwkesg.R.mipmap.icon_chip_unclick_20;
                        }

                        imageView.setImageResource(res);
                        break;
                    }

                    case 50: {
                        if(chipItem.isFlag()) {
                            res = xyyqyw.pnwynr.qwkesg.R.mipmap.icon_chip_50;
                        } else {
                            res = xyyqyw.pnwynr.qwkesg.R.mipmap.icon_chip_unclick_50;
                        }

                        imageView.setImageResource(res);
                        break;
                    }

                    case 100: {
                        if(chipItem.isFlag()) {
                            res = xyyqyw.pnwynr.qwkesg.R.mipmap.icon_chip_100;
                        } else {
                            res = xyyqyw.pnwynr.qwkesg.R.mipmap.icon_chip_unclick_100;
                        }

                        imageView.setImageResource(res);
                        break;
                    }

                    case 200: {
                        if(chipItem.isFlag()) {
                            res = xyyqyw.pnwynr.qwkesg.R.mipmap.icon_chip_200;
                        } else {
                            res = xyyqyw.pnwynr.qwkesg.R.mipmap.icon_chip_unclick_200;
                        }

                        imageView.setImageResource(res);
                        break;
                    }

                    case 500: {
                        if(chipItem.isFlag()) {
                            res = xyyqyw.pnwynr.qwkesg.R.mipmap.icon_chip_500;
                        } else {
                            res = xyyqyw.pnwynr.qwkesg.R.mipmap.icon_chip_unclick_500;
                        }

                        imageView.setImageResource(res);
                        break;
                    }

                    case 1000: {
                        if(chipItem.isFlag()) {
                            res = xyyqyw.pnwynr.qwkesg.R.mipmap.icon_chip_1000;
                        } else {
                            res = xyyqyw.pnwynr.qwkesg.R.mipmap.icon_chip_unclick_1000;
                        }

                        imageView.setImageResource(res);
                        break;
                    }

                    case 2000: {
                        if(chipItem.isFlag()) {
                            res = xyyqyw.pnwynr.qwkesg.R.mipmap.icon_chip_2000;
                        } else {
                            res = xyyqyw.pnwynr.qwkesg.R.mipmap.icon_chip_unclick_2000;
                        }

                        imageView.setImageResource(res);
                        break;
                    }

                    // 2500 has its own pair of images, just as the round denominations do.
                    case 2500: {
                        if(chipItem.isFlag()) {
                            res = xyyqyw.pnwynr.qwkesg.R.mipmap.icon_chip_2500;
                        } else {
                            res = xyyqyw.pnwynr.qwkesg.R.mipmap.icon_chip_unclick_2500;
                        }

                        imageView.setImageResource(res);
                        break;
                    }

                    case 5000: {
                        if(chipItem.isFlag()) {
                            res = xyyqyw.pnwynr.qwkesg.R.mipmap.icon_chip_5000;
                        } else {
                            res = xyyqyw.pnwynr.qwkesg.R.mipmap.icon_chip_unclick_5000;
                        }

                        imageView.setImageResource(res);
                        break;
                    }

                    case 10000: {
                        if(chipItem.isFlag()) {
                            res = xyyqyw.pnwynr.qwkesg.R.mipmap.icon_chip_10000;
                        } else {
                            res = xyyqyw.pnwynr.qwkesg.R.mipmap.icon_chip_unclick_10000;
                        }

                        imageView.setImageResource(res);
                        break;
                    }

                    case 20000: {
                        if(chipItem.isFlag()) {
                            res = xyyqyw.pnwynr.qwkesg.R.mipmap.icon_chip_20000;
                        } else {
                            res = xyyqyw.pnwynr.qwkesg.R.mipmap.icon_chip_unclick_20000;
                        }

                        imageView.setImageResource(res);
                        break;
                    }

                    // This is the last case, so the missing break changes nothing.
                    case 50000: {
                        if(chipItem.isFlag()) {
                            res = xyyqyw.pnwynr.qwkesg.R.mipmap.icon_chip_50000;
                        } else {
                            res = xyyqyw.pnwynr.qwkesg.R.mipmap.icon_chip_unclick_50000;
                        }

                        imageView.setImageResource(res);
                    }
                }
            }
        }
    }

    /**
     * type and context are stored after super and read by convert; layoutResId must contain the
     * views that the chosen type looks up.
     */
    public ChipResultAdapter(int layoutResId, int type, Context context, List dataSource) {
        super(layoutResId, context, dataSource);
        this.type = type;
        this.context = context;
    }
}
