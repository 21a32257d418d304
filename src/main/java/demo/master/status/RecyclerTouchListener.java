/*
 * Turns raw touches on a RecyclerView into item tap and long-press callbacks by routing each
 * intercepted event through a GestureDetector. Taps are reported from onInterceptTouchEvent and
 * long presses from the detector's own callback. Both look up the child view under the touch point
 * and do nothing if there is none or no listener.
 */
package demo.master.status;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {
    private GestureDetector gestureDetector;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }


    public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final OnItemClickListener listener) {
        this.listener = listener;
        this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            // Returning true makes gestureDetector.onTouchEvent report true on the finger-up of a
            // tap, and that is what triggers onItemClick in onInterceptTouchEvent.
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }

            public void onLongPress(MotionEvent e) {
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null && listener != null) {
                    // The position can be RecyclerView.NO_POSITION if the child is no longer bound
                    // to an adapter item.
                    listener.onItemLongClick(child, recyclerView.getChildAdapterPosition(child));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        if (child != null && listener != null && gestureDetector.onTouchEvent(e)) {
            listener.onItemClick(child, rv.getChildAdapterPosition(child));
        }
        // Always returns false, so the RecyclerView keeps scrolling and children still receive
        // their own touches.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

    }


    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }
}
