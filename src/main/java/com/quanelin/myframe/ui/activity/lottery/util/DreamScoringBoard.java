/*
 * A custom LinearLayout that shows a scoreboard of five rows, each with three score icons and a
 * background, inflated from a layout in the constructor. showResults first calls resetBoard, which
 * returns every icon and background to its empty image and clears winnerType. It then lights icons
 * for each ranking entry and records which row reached three. playWinnerAnimation reads that
 * recorded row, so it has to run after showResults. With no row at three it shows a toast;
 * otherwise it decodes that row's SVGA asset and plays it through SvgaLoadCallback.
 */
package com.quanelin.myframe.ui.activity.lottery.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;

import java.util.List;

import bean.BankBindRequest;

import toast.ToastUtil;

import xyyqyw.pnwynr.qwkesg.R;

public class DreamScoringBoard extends LinearLayout {

  /**
   * These are only looked up in this class; nothing here writes text to them.
   */
  public TextView scoreText1;
  public TextView scoreText2;
  public TextView scoreText3;
  public TextView scoreText4;
  public TextView scoreText5;

  /**
   * Three icons per row. In showResults the sup, gre, gra and maj rows take types 1, 2, 3 and 4,
   * and the min row takes every other type.
   */
  public ImageView supIcon1;
  public ImageView supIcon2;
  public ImageView supIcon3;
  public ImageView greIcon1;
  public ImageView greIcon2;
  public ImageView greIcon3;
  public ImageView graIcon1;
  public ImageView graIcon2;
  public ImageView graIcon3;
  public ImageView majIcon1;
  public ImageView majIcon2;
  public ImageView majIcon3;
  public ImageView minIcon1;
  public ImageView minIcon2;
  public ImageView minIcon3;

  /**
   * The view ids do not follow row order: bg1 is superior, bg2 minor, bg3 greater, bg4 grand and
   * bg5 major.
   */
  public RelativeLayout superiorBg;
  public RelativeLayout minorBg;
  public RelativeLayout greaterBg;
  public RelativeLayout grandBg;
  public RelativeLayout majorBg;

  /**
   * Holds the type of the last entry that reached a count of three, or -1 when none has.
   * resetBoard clears it and playWinnerAnimation reads it.
   */
  Integer winnerType = -1;

  /**
   * Inflates with this view as root, so the findViewById calls below search the inflated children.
   * This two-argument form is the one Android uses when the view is declared in XML.
   */
  public DreamScoringBoard(Context context, AttributeSet attrs) {
    super(context, attrs);
    LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(
        Context.LAYOUT_INFLATER_SERVICE);
    layoutInflater.inflate(R.layout.dream_scoring_layout, this);
    new SVGAParser(context);

    scoreText1 = findViewById(R.id.scoreText1);
    scoreText2 = findViewById(R.id.scoreText2);
    scoreText3 = findViewById(R.id.scoreText3);
    scoreText4 = findViewById(R.id.scoreText4);
    scoreText5 = findViewById(R.id.scoreText5);

    supIcon1 = findViewById(R.id.sup_1);
    supIcon2 = findViewById(R.id.sup_2);
    supIcon3 = findViewById(R.id.sup_3);
    greIcon1 = findViewById(R.id.gre_1);
    greIcon2 = findViewById(R.id.gre_2);
    greIcon3 = findViewById(R.id.gre_3);
    graIcon1 = findViewById(R.id.gra_1);
    graIcon2 = findViewById(R.id.gra_2);
    graIcon3 = findViewById(R.id.gra_3);
    majIcon1 = findViewById(R.id.maj_1);
    majIcon2 = findViewById(R.id.maj_2);
    majIcon3 = findViewById(R.id.maj_3);
    minIcon1 = findViewById(R.id.min_1);
    minIcon2 = findViewById(R.id.min_2);
    minIcon3 = findViewById(R.id.min_3);

    superiorBg = findViewById(R.id.bg1);
    minorBg = findViewById(R.id.bg2);
    greaterBg = findViewById(R.id.bg3);
    grandBg = findViewById(R.id.bg4);
    majorBg = findViewById(R.id.bg5);
  }

  @Override
  protected final void onFinishInflate() {
    super.onFinishInflate();
  }

  @Override
  protected final void onDetachedFromWindow() {
    super.onDetachedFromWindow();
  }

  /**
   * Each entry lights the first count icons of its row. A count of 1, 2 or 3 lights that many, and
   * any other count leaves the row empty. Only 3 also swaps the row background and sets
   * winnerType. Example: entries (type 2, count 3) then (type 4, count 3) leave winnerType at 4,
   * because later entries overwrite it. The list, type and count must not be null, since iterating
   * and unboxing for the switch and comparisons throw on null.
   */
  public final void showResults(List<BankBindRequest> rankings) {
    // Resetting first keeps rows lit by an earlier call from carrying over and starts winnerType
    // at -1.
    resetBoard();

    for (BankBindRequest bankBindRequest : rankings) {
      Integer type = bankBindRequest.getType();
      Integer count = bankBindRequest.getCount();

      switch (type) {
        case 1:
          if (count == 1) {
            supIcon1.setBackgroundResource(R.mipmap.with_score);
          }
          if (count == 2) {
            supIcon1.setBackgroundResource(R.mipmap.with_score);
            supIcon2.setBackgroundResource(R.mipmap.with_score);
          }
          if (count == 3) {
            supIcon1.setBackgroundResource(R.mipmap.with_score);
            supIcon2.setBackgroundResource(R.mipmap.with_score);
            supIcon3.setBackgroundResource(R.mipmap.with_score);
            superiorBg.setBackgroundResource(R.mipmap.game_superior1);
            winnerType = type;
          }
          break;
        case 2:
          if (count == 1) {
            greIcon1.setBackgroundResource(R.mipmap.with_score);
          }
          if (count == 2) {
            greIcon1.setBackgroundResource(R.mipmap.with_score);
            greIcon2.setBackgroundResource(R.mipmap.with_score);
          }
          if (count == 3) {
            greIcon1.setBackgroundResource(R.mipmap.with_score);
            greIcon2.setBackgroundResource(R.mipmap.with_score);
            greIcon3.setBackgroundResource(R.mipmap.with_score);
            greaterBg.setBackgroundResource(R.mipmap.game_greater1);
            winnerType = type;
          }
          break;
        case 3:
          if (count == 1) {
            graIcon1.setBackgroundResource(R.mipmap.with_score);
          }
          if (count == 2) {
            graIcon1.setBackgroundResource(R.mipmap.with_score);
            graIcon2.setBackgroundResource(R.mipmap.with_score);
          }
          if (count == 3) {
            graIcon1.setBackgroundResource(R.mipmap.with_score);
            graIcon2.setBackgroundResource(R.mipmap.with_score);
            graIcon3.setBackgroundResource(R.mipmap.with_score);
            grandBg.setBackgroundResource(R.mipmap.game_grand1);
            winnerType = type;
          }
          break;
        case 4:
          if (count == 1) {
            majIcon1.setBackgroundResource(R.mipmap.with_score);
          }
          if (count == 2) {
            majIcon1.setBackgroundResource(R.mipmap.with_score);
            majIcon2.setBackgroundResource(R.mipmap.with_score);
          }
          if (count == 3) {
            majIcon1.setBackgroundResource(R.mipmap.with_score);
            majIcon2.setBackgroundResource(R.mipmap.with_score);
            majIcon3.setBackgroundResource(R.mipmap.with_score);
            majorBg.setBackgroundResource(R.mipmap.game_major1);
            winnerType = type;
          }
          break;
        // Type 5 and any unlisted type, including 0 or negative ones, land on the minor row. With
        // count 3, winnerType takes that type, so type 7 later plays the minor animation. A type
        // of -1 with count 3 leaves winnerType at -1, so no animation plays.
        default:
          if (count == 1) {
            minIcon1.setBackgroundResource(R.mipmap.with_score);
          }
          if (count == 2) {
            minIcon1.setBackgroundResource(R.mipmap.with_score);
            minIcon2.setBackgroundResource(R.mipmap.with_score);
          }
          if (count == 3) {
            minIcon1.setBackgroundResource(R.mipmap.with_score);
            minIcon2.setBackgroundResource(R.mipmap.with_score);
            minIcon3.setBackgroundResource(R.mipmap.with_score);
            minorBg.setBackgroundResource(R.mipmap.game_minor1);
            winnerType = type;
          }
      }
    }
  }

  /**
   * Maps winnerType to an asset name: types 1 to 4 each have their own file, -1 gives an empty
   * name, and any other value uses the minor file. A new parser decodes the asset from the app's
   * assets on each call. The callback draws into targetView, not into this board.
   */
  public final void playWinnerAnimation(Context context, SVGAImageView targetView) {
    String resourceName;
    switch (this.winnerType) {
      case 1:
        resourceName = "supreme.svga";
        break;
      case 2:
        resourceName = "greater.svga";
        break;
      case 3:
        resourceName = "grand.svga";
        break;
      case 4:
        resourceName = "major.svga";
        break;
      case -1:
        resourceName = "";
        break;
      // Also covers 5 and the other types that go to the minor row, so the minor animation plays
      // for them.
      default:
        resourceName = "minor.svga";
    }

    // An empty name means no row reached three, or showResults has not run since the last reset.
    if (resourceName.isEmpty()) {
      ToastUtil.show("No winner yet");
    } else {
      new SVGAParser(context).decodeFromAssets(resourceName, new SvgaLoadCallback(targetView));
    }
  }

  /**
   * Restores every icon to without_score and each background to its plain image, the counterparts
   * of the images showResults sets. It also clears winnerType, so playWinnerAnimation only shows
   * the toast until results are shown again.
   */
  public final void resetBoard() {
    winnerType = -1;

    supIcon1.setBackgroundResource(R.mipmap.without_score);
    supIcon2.setBackgroundResource(R.mipmap.without_score);
    supIcon3.setBackgroundResource(R.mipmap.without_score);
    greIcon1.setBackgroundResource(R.mipmap.without_score);
    greIcon2.setBackgroundResource(R.mipmap.without_score);
    greIcon3.setBackgroundResource(R.mipmap.without_score);
    graIcon1.setBackgroundResource(R.mipmap.without_score);
    graIcon2.setBackgroundResource(R.mipmap.without_score);
    graIcon3.setBackgroundResource(R.mipmap.without_score);
    majIcon1.setBackgroundResource(R.mipmap.without_score);
    majIcon2.setBackgroundResource(R.mipmap.without_score);
    majIcon3.setBackgroundResource(R.mipmap.without_score);
    minIcon1.setBackgroundResource(R.mipmap.without_score);
    minIcon2.setBackgroundResource(R.mipmap.without_score);
    minIcon3.setBackgroundResource(R.mipmap.without_score);

    superiorBg.setBackgroundResource(R.mipmap.game_superior);
    minorBg.setBackgroundResource(R.mipmap.game_minor);
    greaterBg.setBackgroundResource(R.mipmap.game_greater);
    grandBg.setBackgroundResource(R.mipmap.game_grand);
    majorBg.setBackgroundResource(R.mipmap.game_major);
  }
}
