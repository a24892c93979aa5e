/*
 * Fills gift item views from GiftInfo records and marks the selected one. bindItem sets the icon,
 * name, type label, the tv_is_much icon, and either a diamond price or a status-dependent price
 * with an expiry line, then makes the adapter itself the view's click listener. bindView only
 * toggles the selection border. Item views can be rebound to other records, so most branches set
 * visibility explicitly instead of relying on layout defaults.
 */
package app.room.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.util.AnimationUtils2;

import app.common.ui.AppHelper;

import app.gift.GiftListAdapter;

import bean.GiftInfo;

import log.LogUtils;

import app.util.TextHelper;

import app.live.main.R;

public final class GiftAdapter extends GiftListAdapter {
    private Context context;
    ArrayList<GiftInfo> mList = new ArrayList<>();

    public GiftAdapter(Activity activity, List alist) {
        super(alist, activity);
        context = activity;
    }

    @Override
    protected void bindView(View mView, Object requestObject) {
        // Selection is checked by reference, so only the exact instance held by the helper gets
        // the border; an equal but distinct GiftInfo does not.
        GiftInfo mCurrentInfo = (GiftInfo) requestObject;
        int paddingLeft,paddingRight,paddingTop,paddingBottom;
        if (getHelper().getSelectedData() == mCurrentInfo) {
            Drawable drawable = context.getDrawable(R.drawable.border_grey_five);
            // Padding is read before and written back after the background change because setting
            // a background drawable can replace the view's padding with the drawable's own, which
            // would shift the cell content.
            paddingLeft = mView.getPaddingLeft();
            paddingTop = mView.getPaddingTop();
            paddingRight = mView.getPaddingRight();
            paddingBottom = mView.getPaddingBottom();
            mView.setBackgroundDrawable(drawable);
            mView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        } else {
            paddingLeft = mView.getPaddingLeft();
            paddingTop = mView.getPaddingTop();
            paddingRight = mView.getPaddingRight();
            paddingBottom = mView.getPaddingBottom();
            // Clearing the background goes through the same padding save and restore, so selected
            // and unselected cells keep identical insets.
            mView.setBackgroundDrawable(null);
            mView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        }
    }


    @Override
    public void bindItem(int mPosition, View mView, Object requestObject) {

        GiftInfo mCurrentInfo = (GiftInfo) requestObject;

        ImageView mImgIcon = (ImageView) mView.findViewById(R.id.iv_gift);
        ImageView mIsMuchIcon = (ImageView) mView.findViewById(R.id.tv_is_much);
        TextView mTvGiftName = (TextView) mView.findViewById(R.id.tv_gift_name);
        TextView mTvPrice = (TextView) mView.findViewById(R.id.tv_price);
        TextView tvExpired = (TextView) mView.findViewById(R.id.tv_expired);
        TextView tvGiftType = (TextView) mView.findViewById(R.id.tv_gift_type);
        ImageView ivDiscount = (ImageView) mView.findViewById(R.id.iv_discount);
        // Type 1 and type 2 each show their own label text; any other value hides the label so a
        // reused view does not keep an old one.
        if (mCurrentInfo.getGift_type() == 1) {
            AnimationUtils2.show(tvGiftType);
            tvGiftType.setText("星榜");
        } else if (mCurrentInfo.getGift_type() == 2) {
            AnimationUtils2.show(tvGiftType);
            tvGiftType.setText("VIP");
        } else {
            AnimationUtils2.hide(tvGiftType);
        }
        if (mCurrentInfo.getIsMuch() == 1) {
            AnimationUtils2.show(mIsMuchIcon);
        } else {
            AnimationUtils2.hide(mIsMuchIcon);
        }
        // String.valueOf turns a null name into the text null rather than failing.
        TextHelper.setText(mTvGiftName, String.valueOf(mCurrentInfo.getName()));

        // Reset first so that only the discounted branch below makes the discount icon visible on
        // a reused view.
        ivDiscount.setVisibility(View.GONE);
        // An empty diamond string selects the status path, where getUserMountStatus picks the
        // price text and the expiry line is shown. A non-empty value takes the plain price path at
        // the end. Status values outside 1 to 4 leave the price text as it was.
        if (mCurrentInfo.getStringDiamonds().length() == 0) {
            tvExpired.setVisibility(View.VISIBLE);
            if (mCurrentInfo.getUserMountStatus() == 1) {
                if (mCurrentInfo.getDiscount() == 0) {
                    TextHelper.setText(mTvPrice, mCurrentInfo.getPrice() + "¥");
                    tvExpired.setText("有效期: " + mCurrentInfo.getVday() + "天");
                    mTvPrice.setTextSize(8);     //等比设置尺寸
                    ivDiscount.setVisibility(View.GONE);
                } else {
                    ivDiscount.setVisibility(View.VISIBLE);
                    // original price struck through and greyed, followed by the discounted price
                    SpannableString mBStr = new SpannableString(mCurrentInfo.getPrice() + "¥ /" + mCurrentInfo.getDisPrice() + "¥");
                    // Worked example: price 10 and discounted price 8 give 10¥ /8¥. The spans
                    // cover indices 0 to 3, the length of 10¥, so only the first price is struck
                    // through and greyed.
                    StrikethroughSpan mSPan = new StrikethroughSpan();
                    ForegroundColorSpan mForeSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.gray));
                    mBStr.setSpan(mSPan, 0, (mCurrentInfo.getPrice() + "¥").length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    mBStr.setSpan(mForeSpan, 0, (mCurrentInfo.getPrice() + "¥").length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    mTvPrice.setTextSize(8);     //等比设置尺寸
                    // This colour applies to the whole view, and the grey span overrides it only
                    // over the struck-through part.
                    mTvPrice.setTextColor(context.getResources().getColor(R.color.room_msg_color_yellow));
                    TextHelper.setText(mTvPrice, mBStr);
                    tvExpired.setText("有效期: " + mCurrentInfo.getVday() + "天");
                }
            } else if (mCurrentInfo.getUserMountStatus() == 2) {
                TextHelper.setText(mTvPrice, "可领取");
                mTvPrice.setTextSize(8);     //等比设置尺寸
                tvExpired.setText("有效期: " + mCurrentInfo.getVday() + "天");
            } else if (mCurrentInfo.getUserMountStatus() == 3) {
                TextHelper.setText(mTvPrice, "可使用");
                mTvPrice.setTextSize(8);     //等比设置尺寸
                tvExpired.setText("有效期: " + mCurrentInfo.getVday() + "天");
            } else if (mCurrentInfo.getUserMountStatus() == 4) {
                TextHelper.setText(mTvPrice, "已使用");
                mTvPrice.setTextSize(8);     //等比设置尺寸
                tvExpired.setText("有效期: " + mCurrentInfo.getVday() + "天");
            }
        } else {
            tvExpired.setVisibility(View.GONE);
            mTvPrice.setTextSize(11);     // the layout's size, which a reused status row set to 8
            TextHelper.setText(mTvPrice, String.valueOf(mCurrentInfo.getStringDiamonds()).concat("¥"));
        }

        // A null icon falls back to a bundled placeholder image, an empty icon string loads from
        // getIconUrl instead, and any other value is loaded directly.
        if (mCurrentInfo.getIcon() == null) {
            mImgIcon.setImageResource(R.mipmap.game_bg4);
        } else if (mCurrentInfo.getIcon().length() == 0) {
            AppHelper.loadImageWithOptions(context, mCurrentInfo.getIconUrl(), mImgIcon, 0, null);
        } else {
            AppHelper.loadImageWithOptions(context, mCurrentInfo.getIcon(), mImgIcon, 0, null);
        }

        // Each item view gets the adapter itself as its click listener rather than a new listener
        // per bind.
        mView.setOnClickListener(this);
        LogUtils.print(String.valueOf(mPosition));
    }
}
