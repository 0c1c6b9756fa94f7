/*
 * Full-size FrameLayout that hosts one given view and passes each event reaching
 * onInterceptTouchEvent to a zzas listener without taking the touch.
 */
package app.ads2;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.internal.util.zzas;

import java.util.ArrayList;

/** Layout that wraps a view and hands intercepted touch events to a listener. */
public final class TouchInterceptLayout extends FrameLayout {
  public final zzas touchListener;

  public TouchInterceptLayout(Context context, View view, zzas touchListener) {
    super(context);
    // -1 is MATCH_PARENT for both width and height, so the layout fills its parent.
    setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
    addView(view);
    this.touchListener = touchListener;
  }

  @Override
  public final void removeAllViews() {
    // Event children are collected before removal because getChildAt can no longer reach them once
    // detached; each is destroyed only after it has left the layout.
    ArrayList arrayList = new ArrayList();
    for (int i = 0; i < getChildCount(); i++) {
      View childAt = getChildAt(i);
      if (childAt != null && (childAt instanceof Event)) {
        arrayList.add((Event) childAt);
      }
    }
    super.removeAllViews();
    int size = arrayList.size();
    for (int i2 = 0; i2 < size; i2++) {
      ((Event) arrayList.get(i2)).destroy();
    }
  }

  @Override
  public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
    this.touchListener.zzm(motionEvent);
    // Returning false lets the event keep flowing to the child views.
    return false;
  }
}
