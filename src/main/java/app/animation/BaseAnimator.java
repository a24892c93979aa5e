/*
 * Wraps one ObjectAnimator that animates a single named property of a target View: each setter
 * picks the property and its values, and a later setter switches it to another property. The
 * constructor gives the animator a placeholder value and a ViewStateAnimatorListener. The
 * translation-by helpers turn absolute screen coordinates into translation values from the view's
 * current screen position. Copies get their own ObjectAnimator and a fresh listener.
 */
package app.animation;

import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;

import app.animation2.ViewAnimatorListener;
import app.animation2.ViewStateAnimatorListener;

/**
 * 动画基类
 */
public class BaseAnimator implements Cloneable {

    /** 动画载体 */
    private ObjectAnimator animator = new ObjectAnimator();

    /** 控件位置 */
    private int[] location;

    /**
     * @param target 动画载体
     */
    public BaseAnimator(View target) {
        // The target is stored on the animator itself, and getTarget reads it back from there
        // rather than from a field of this class.
        setTarget(target);
        // A single placeholder value, so the animator has values before a property setter supplies
        // real ones.
        animator.setFloatValues(0);

        // Each instance starts with its own state listener; copy adds a new one the same way after
        // clearing the copied listeners.
        ViewStateAnimatorListener mListener = new ViewStateAnimatorListener(2);
        addListener(mListener);
    }

    /**
     * 获取动画载体
     *
     * @return 动画载体
     */
    public final ObjectAnimator getAnimator() {
        return animator;
    }

    /**
     * 添加监听
     *
     * @param mListener 监听
     */
    public BaseAnimator addListener(ViewAnimatorListener mListener) {
        // getListeners is null before any listener is added, so the first listener is always
        // added; after that, a listener already in the list (by equals) is skipped, and adding it
        // twice has no effect.
        boolean flag = (animator.getListeners() != null) ? !animator.getListeners().contains(mListener) : true;
        if (flag) {
            animator.addListener(mListener);
        }
        return this;
    }

    /**
     * 获取动画执行对象
     *
     * @return 动画执行对象
     */
    public final View getTarget() {
        return (View) animator.getTarget();
    }

    /**
     * 设置动画执行对象
     *
     * @param target 动画执行对象
     */
    public void setTarget(View target) {
        animator.setTarget(target);
    }

    /**
     * 刷新控件位置
     */
    private void updateLocation() {
        if (getTarget() == null) return;
        // The array is allocated once and then refilled on each refresh: index 0 is the screen x
        // and index 1 the screen y.
        if (location == null) location = new int[2];
        getTarget().getLocationOnScreen(location);
    }

    /**
     * 运行
     */
    public void start2() {
        animator.start();
    }

    /**
     * 取消
     */
    public void cancel() {
        animator.cancel();
    }

    /**
     * 设置动画执行时间
     *
     * @param duration 动画执行时间
     */
    public BaseAnimator setDuration(long duration) {
        animator.setDuration(duration);
        return this;
    }

    /**
     * 设置默认的延时启动（500毫秒）
     */
    public final void setDefaultDelay() {
        animator.setStartDelay(500L);
    }

    /**
     * 设置Scale效果
     */
    public final void setScaleX(float... values) {
        animator.setPropertyName("scaleX");
        animator.setFloatValues(values);
    }

    /**
     * 设置Scale效果
     */
    public final void setScaleY(float... values) {
        animator.setPropertyName("scaleY");
        animator.setFloatValues(values);
    }

    /**
     * 设置重复次数，小于0时无限重复
     */
    public final void setRepeatCount(int count) {
        // Any negative count maps to ObjectAnimator.INFINITE; 0 plays once with no repeat.
        if (count < 0) {
            animator.setRepeatCount(ObjectAnimator.INFINITE);
        } else {
            animator.setRepeatCount(count);
        }
    }

    /**
     * 设置渐变显示效果
     */
    public final void setAlpha(float... values) {
        animator.setPropertyName("alpha");
        animator.setFloatValues(values);
    }

    /**
     * 设置控件的Y偏移量
     */
    public BaseAnimator setTranslationY(float... values) {
        animator.setPropertyName("translationY");
        animator.setFloatValues(values);
        return this;
    }

    /**
     * 设置控件的X偏移量
     */
    public BaseAnimator setTranslationX(float... values) {
        animator.setPropertyName("translationX");
        animator.setFloatValues(values);
        return this;
    }

    /**
     * 设置匀速效果
     */
    public BaseAnimator setLinearInterpolator() {
        setInterpolator(new LinearInterpolator());
        return this;
    }

    /**
     * 设置速度效果
     *
     * @param interpolator 速度对象
     */
    public void setInterpolator(TimeInterpolator interpolator) {
        animator.setInterpolator(interpolator);
    }

    /**
     * 判断是否未设置任何效果
     *
     * @return true=未设置任何效果  false=已设置效果
     */
    public final boolean hasNoProperty() {
        // A null or empty property name, or the text "null", counts as no property chosen;
        // ChainedAnimator.withDuration uses this to decide whether to reuse the current node.
        String property = animator.getPropertyName();
        //未设置任何效果
        return TextUtils.isEmpty(property) || "null".equals(property);
    }

    /**
     * 动画偏移量
     *
     * @param translationByX 多个点
     */
    public BaseAnimator translationXBy(float... translationByX) {

        // The conversion needs a target, because updateLocation leaves location unset when there
        // is none. An empty argument skips the conversion and is passed on as is.
        if (translationByX.length > 0) {
            updateLocation();

            float[] translationXs = new float[translationByX.length];
            for (int i = 0; i < translationByX.length; i++) {

                // Example: a view at screen x 100 with translationX 20 and a requested x of 250
                // gives 250 - 100 + 20 = 170, the translationX that places it at 250.
                float translationX = translationByX[i] - location[0];
                translationXs[i] = translationX + getTarget().getTranslationX();
            }

            return setTranslationX(translationXs);
        }
        return setTranslationX(translationByX);

    }

    /**
     * 动画偏移量
     *
     * @param translationByY 多个点
     */
    public final BaseAnimator translationYBy(float... translationByY) {
        // The same conversion as translationXBy, using the screen y at index 1; it returns this
        // rather than the setter's result.
        if (translationByY.length > 0) {
            updateLocation();

            float[] translationYs = new float[translationByY.length];
            translationYs[0] = getTarget().getTranslationY();

            for (int i = 0; i < translationByY.length; i++) {

                float translationY = translationByY[i] - location[1];
                translationYs[i] = translationY + getTarget().getTranslationY();
            }
            setTranslationY(translationYs);
        } else {
            setTranslationY(translationByY);
        }

        return this;
    }

    /**
     * 旋转方向和度数(正向度数为顺时针)
     *
     * @param rotationZ 多个点
     */
    public final void setRotation(float... rotationZ) {
        animator.setPropertyName("rotation");
        animator.setFloatValues(rotationZ);

        // Rotation is forced to constant speed, so a custom interpolator has to be set after this
        // call.
        setLinearInterpolator();
    }

    public void clearListeners() {
        if (animator.getListeners() != null) {
            animator.getListeners().clear();
        }
    }

    @Override
    public Object clone() {
        return copy();
    }

    public BaseAnimator copy() {

        try {
            // Object.clone is shallow, so the copy would share this ObjectAnimator; the next line
            // gives it a clone of its own.
            BaseAnimator animator = (BaseAnimator) super.clone();
            animator.animator = this.animator.clone();

            // Drops the listeners carried into the cloned animator and gives the copy a new state
            // listener, matching what the constructor sets up.
            animator.clearListeners();
            ViewStateAnimatorListener listener = new ViewStateAnimatorListener(2);
            animator.addListener(listener);

            return animator;
        } catch (Exception e) {
            // If cloning throws, the stack trace is printed and the method returns null.
            e.printStackTrace();
        }

        return null;
    }
}
