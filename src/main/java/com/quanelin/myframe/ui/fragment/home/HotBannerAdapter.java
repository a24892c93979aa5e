/*
 * Banner adapter for HotFragment that loads each banner item, a string, into the holder's image
 * view, stretched to fill it, passing the game_bg3 drawable along to the loader.
 */
package com.quanelin.myframe.ui.fragment.home;

import android.widget.ImageView;

import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.ArrayList;

import app.common.ui.AppHelper;

import safebox.SafeBoxRequest;

import imageload.ImageRequestOptions;

import app.lottery.live.R;

final class HotBannerAdapter extends BannerImageAdapter {
  final HotFragment fragment;

  HotBannerAdapter(HotFragment fragment, ArrayList list) {
    super(list);
    this.fragment = fragment;
  }

  @Override
  public void onBindView(Object object, Object object2, int i, int i2) {
    BannerImageHolder holder = (BannerImageHolder) object;
    // Each item must be a String; any other type throws ClassCastException here.
    String str = (String) object2;
    holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
    // A fresh options object wrapping a new SafeBoxRequest is built on every bind.
    ImageRequestOptions imageRequestOptions = ImageRequestOptions.of(new SafeBoxRequest());
    AppHelper.loadImageWithOptions(fragment.getActivity(), str, holder.imageView, R.mipmap.game_bg3, imageRequestOptions);
  }

}
