/*
 * Eases input 0..1 along a curve that rises linearly at first and then approaches its limit
 * exponentially. The static block computes a scale so that input 1 maps to 1.
 */
package app.scroll;

import android.view.animation.Interpolator;

/**
 * Exponential interpolator
 */
public final class ExponentialInterpolator implements Interpolator {
	
	public ExponentialInterpolator() {
	}

	private static final float offsetBase;
	private static final float normalization;

	private static float easeValue(float t) {
		// The input is stretched eightfold, so the first branch covers only t below 0.125. At t =
		// 1, tt = 8 and the second branch gives about 0.9994.
		final float tt = t * 8;

		return tt < 1.0F ? tt - (1.0F - (float) Math.exp(-tt)) : 0.36787945F + (1.0F - (float) Math.exp(1.0F - tt)) * 0.63212055F;
	}

	static {
		// Scales the curve so its value at t = 1 becomes 1; offsetBase then absorbs whatever float
		// rounding is left.
		normalization = 1.0F / easeValue(1.0F);
		offsetBase = 1.0F - normalization * easeValue(1.0F);
	}

	@Override
	public final float getInterpolation(float input) {
		final float easedValue = normalization * easeValue(input);
		// The offset is added only to positive values, so input 0 still maps to exactly 0.
		return easedValue > 0.0F ? easedValue + offsetBase : easedValue;
	}
}
