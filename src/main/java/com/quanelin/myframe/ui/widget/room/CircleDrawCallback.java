package com.quanelin.myframe.ui.widget.room;

// Draws a small white circle at (50, 54) whose radius cycles with the given value.
final class CircleDrawCallback implements kotlin.jvm.functions.Function2 {
    CircleDrawCallback() {
    }

    @Override
    public final Object invoke(Object a, Object b) {
        android.graphics.Canvas canvas = (android.graphics.Canvas) a;
        Integer heartbeatSeq = (Integer) b;
        android.graphics.Paint paint = new android.graphics.Paint();
        paint.setColor(-1);
        // The radius is heartbeatSeq % 5, giving 0 to 4. For example, 7 gives 2. A negative value
        // gives a negative radius.
        canvas.drawCircle(50.0f, 54.0f, (float) (heartbeatSeq % 5), paint);
        return Boolean.FALSE;
    }
}
