/*
 * Chains property animations, possibly on several views, into one AnimatorSet owned by the top
 * node made with the public constructor. A node added by then plays after the latest node;
 * chainImage and chainView add one that plays together with it. Added nodes set their parent to
 * the top node, and the top node's root field tracks the latest node. So from any node,
 * getAnimatorSet reaches the shared set and getRoot reaches the current tail, and start2 and
 * cancel act on the whole set.
 */
package app.animation;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import app.animation2.ViewAnimatorListener;

/**
 * 链式组合动画
 */
public final class ChainedAnimator extends BaseAnimator {

    /**
     * Only the top node's set is used; nodes from the private constructor, copy and clone leave it
     * null and reach the set through parent.
     */
    private AnimatorSet animatorSet;

    /** 动画链条的父节点 */
    private ChainedAnimator parent;
    /** 动画链条的根节点 */
    private ChainedAnimator root;

    /**
     * @param target 动画载体
     */
    public ChainedAnimator(View target) {
        super(target);
        animatorSet = new AnimatorSet();
        // Registers this node's own animator, so a chain with no added nodes still plays it when
        // the set starts.
        animatorSet.play(getAnimator());

        // A fresh top node is its own latest node, so the first then plays after it.
        root = this;
    }

    /**
     * 获取动画链条的根节点
     */
    private ChainedAnimator getRoot() {
        // Walks up to the node with no parent and returns its root field, which holds the latest
        // node added.
        return parent != null ? parent.getRoot() : root;
    }

    /**
     * 设置链条上的根节点
     *
     * @param root 根节点
     */
    private void setRoot(ChainedAnimator root) {
        // Climbs to the top node, where the new node gets the top node as parent and becomes the
        // latest node. Example: top a with a.root == a; setRoot(b) sets b.parent = a and a.root =
        // b; a later setRoot(c) called from b goes up to a and sets c.parent = a and a.root = c.
        if (parent != null) {
            parent.setRoot(root);
        } else {
            if (this != root) root.parent = this;
            this.root = root;
        }
    }

    /**
     * 添加动画链条
     *
     * @param chainedAnimator 子节点动画
     */
    private void chainAnimator(ChainedAnimator chainedAnimator) {

        //如果child的目标控件为空，则设置目标控件
        if (chainedAnimator.getTarget() == null) {
            // A child without a target takes this node's target or, failing that, its parent's.
            View target = null;
            if ((target = getTarget()) != null) {
            } else if (parent != null) {
                target = parent.getTarget();
            }

            chainedAnimator.setTarget(target);
        }
        //添加新动画进入到链条中
        getAnimatorSet()
                .play(getRoot().getAnimator())
                .with(chainedAnimator.getAnimator());
        //将动画设置为父节点
        setRoot(chainedAnimator);
    }

    /**
     * 获取动画集合对象
     * 当前没有父节点的情况下，则获取当前自身的动画对象
     */
    public final AnimatorSet getAnimatorSet() {
        return parent != null ? parent.getAnimatorSet() : animatorSet;
    }

    /**
     * 设置动画节点
     *
     * @param target 节点
     */
    public final ChainedAnimator then(View target) {
        // The private constructor leaves the child with no AnimatorSet or root; it joins the chain
        // through then below.
        ChainedAnimator childAnimator = new ChainedAnimator();
        childAnimator.setTarget(target);

        return this.then(childAnimator);
    }

    /**
     * 设置动画节点
     *
     * @param childAnimator 子节点
     */
    private ChainedAnimator then(ChainedAnimator childAnimator) {

        if (childAnimator.getTarget() == null) {
            View target = null;
            if ((target = getTarget()) != null) {
            } else if (parent != null) {
                target = parent.getTarget();
            }

            childAnimator.setTarget(target);
        }
        //把根节点作为父节点插入到链条中
        getAnimatorSet().play(childAnimator.getAnimator()).after(getRoot().getAnimator());
        setRoot(childAnimator);

        return childAnimator;
    }

    /**
     * 设置动画执行时间
     *
     * @param mSec 毫秒
     */
    public final ChainedAnimator withDuration(long mSec) {
        // Reuses this node while it has no property yet; otherwise it appends a sequential node
        // with the same target and sets the duration on that node.
        ChainedAnimator childAnimator = (hasNoProperty() ? this : then((View) null));
        childAnimator.durationOf(mSec);
        return childAnimator;
    }

    /**
     * 按照time的速度增加
     */
    public final void accelerate() {
        setInterpolator(new AccelerateInterpolator());
    }

    /**
     * 按照time的速度减少
     */
    public final void decelerate() {
        super.setInterpolator(new DecelerateInterpolator());
    }

    /**
     * 设置控件的Y偏移量
     */
    public final void translateY(float... values) {
        super.setTranslationY(values);
    }

    //设置滑动效果
    public final ChainedAnimator translateYBy(float... values) {
        return (ChainedAnimator) translationYBy(values);
    }

    //设置滑动效果
    public final ChainedAnimator translateXByAlt(float... values) {
        // Calls the base-class conversion directly, bypassing this class's translationXBy
        // override.
        return (ChainedAnimator) super.translationXBy(values);
    }

    /**
     * 指定要绑定的Image
     */
    public final ChainedAnimator chainImage(ImageView imageView) {
        // copy gives an independent animator with the same property, values and timing, plus a
        // fresh listener. The copied parent reference is then pointed at the top node by setRoot
        // in chainAnimator.
        ChainedAnimator chainedAnimator = (ChainedAnimator) copy();
        chainedAnimator.animatorSet = null;
        chainedAnimator.root = null;

        //设置执行目标
        chainedAnimator.setTarget(imageView);
        // The copy plays together with the latest node and becomes the new latest node.
        this.chainAnimator(chainedAnimator);

        return chainedAnimator;
    }

    /**
     * 提交绑定的动画效果
     */
    public final ChainedAnimator chainView(View view) {
        ChainedAnimator chainedAnimator = new ChainedAnimator();
        chainedAnimator.setTarget(view);
        this.chainAnimator(chainedAnimator);

        return chainedAnimator;
    }

    /**
     * 重写父类clone()方法
     */
    @Override
    public final Object clone() {

        ChainedAnimator mAnimator = (ChainedAnimator) super.copy();
        mAnimator.animatorSet = null;
        mAnimator.root = null;

        return mAnimator;
    }

    /**
     * 开始执行动画
     */
    @Override
    public final void start2() {
        // Starts the whole chain from the top node's set, whichever node this is called on.
        getAnimatorSet().start();
    }

    /**
     * 重写父类cancel()方法
     */
    @Override
    public final void cancel() {
        getAnimatorSet().cancel();
    }

    /**
     * 重写父类copy()方法
     */
    @Override
    public final BaseAnimator copy() {
        ChainedAnimator chainedAnimator = (ChainedAnimator) super.copy();
        chainedAnimator.animatorSet = null;
        chainedAnimator.root = null;

        return chainedAnimator;
    }

    /**
     * 重写父类setInterpolator()方法
     */
    @Override
    public final void setInterpolator(TimeInterpolator interpolator) {
        super.setInterpolator(interpolator);
    }

    /**
     * 重写父类setTarget()方法
     */
    @Override
    public final void setTarget(View target) {
        super.setTarget(target);
    }

    /**
     * 直接调用父类setDuration()方法
     */
    public final void durationOf(long mSec) {
        // Passes mSec through to BaseAnimator unchanged, unlike setDuration in this class.
        super.setDuration(mSec);
    }

    /**
     * 重写父类setDuration()方法，执行时间固定为8000毫秒
     */
    @Override
    public final BaseAnimator setDuration(long mSec) {
        super.setDuration(8000L);
        return this;
    }

    /**
     * 重写父类clearListeners()方法
     */
    @Override
    public final void clearListeners() {
        super.clearListeners();
    }

    /**
     * 重写setLinearInterpolator方法
     */
    @Override
    public final BaseAnimator setLinearInterpolator() {
        super.setLinearInterpolator();
        return this;
    }

    /**
     * 添加监听（调用父类addListener()方法）
     */
    public final void addAnimatorListener(ViewAnimatorListener mListener) {
        super.addListener(mListener);
    }

    /**
     * 重写父类addListener()方法
     */
    @Override
    public final BaseAnimator addListener(ViewAnimatorListener mListener) {
        super.addListener(mListener);
        return this;
    }

    /**
     * 重写setTranslationY()方法
     */
    @Override
    public final BaseAnimator setTranslationY(float[] values) {
        super.setTranslationY(values);
        return this;
    }

    /**
     * 始终抛出NullPointerException
     */
    @Override
    public final BaseAnimator translationXBy(float[] translationByX) {
        throw null;
    }

    @Override
    public final BaseAnimator setTranslationX(float[] values) {
        super.setTranslationX(values);
        return this;
    }

    private ChainedAnimator() {
        // Used for chained nodes: the caller fills in the target, and animatorSet and root stay
        // null, so the node is reached through its parent.
        super(null);
    }
}
