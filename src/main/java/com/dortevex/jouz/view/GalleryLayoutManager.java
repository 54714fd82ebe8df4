/*
 * attach installs this manager and a LinearSnapHelper on the RecyclerView, so scrolling stops with
 * an item centred, and watches the scroll state. Each layout and horizontal scroll passes every
 * visible item's offset from the middle to the transformer. After a completed layout, and when
 * scrolling goes idle (or starts settling, with callbackInFling set), the child nearest the middle
 * is taken as selected. The listener hears only of changes of position.
 */
package com.dortevex.jouz.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A gallery: items in one row that snap to the centre; the centre item is the selected one. The
 * transformer gets each item's distance from the centre in item widths.
 */
public class GalleryLayoutManager extends LinearLayoutManager {
    private RecyclerView recyclerView;
    private ItemTransformer itemTransformer;
    private OnItemSelectedListener onItemSelectedListener;
    private boolean callbackInFling;
    private boolean canScrollHorizontally = true;
    private int selectedPosition = RecyclerView.NO_POSITION;

    public interface ItemTransformer {
        void transformItem(GalleryLayoutManager layoutManager, View item, float fraction);
    }

    public interface OnItemSelectedListener {
        void onItemSelected(RecyclerView recyclerView, View item, int position);
    }

    public GalleryLayoutManager(int orientation) {
        // 0 gives a horizontal row and any other value a vertical one. Even so, the centring,
        // padding and offsets here use only widths and left and right edges.
        super(null, orientation == 0 ? HORIZONTAL : VERTICAL, false);
    }

    public void attach(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        this.recyclerView = recyclerView;
        // Lets items scrolled into the padding set by onLayoutChildren still draw, so the end
        // items can show at the centre.
        recyclerView.setClipToPadding(false);
        recyclerView.setLayoutManager(this);
        new LinearSnapHelper().attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                // Settling starts before the snap ends, so the item reported then may not be the
                // one the list stops on. The idle check that follows reports that item if it
                // differs.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        || (callbackInFling && newState == RecyclerView.SCROLL_STATE_SETTLING)) {
                    checkSelected();
                }
            }
        });
    }

    public void setItemTransformer(ItemTransformer itemTransformer) {
        this.itemTransformer = itemTransformer;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public void setCallbackInFling(boolean callbackInFling) {
        this.callbackInFling = callbackInFling;
    }

    public void setCanScrollHorizontally(boolean canScrollHorizontally) {
        this.canScrollHorizontally = canScrollHorizontally;
    }

    @Override
    public boolean canScrollHorizontally() {
        return canScrollHorizontally && super.canScrollHorizontally();
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        // Pads the row so the first and last items can reach the centre, and lays the items out
        // again from the first one inside the new padding, so it is centred from the first layout.
        if (recyclerView != null && getChildCount() > 0) {
            // Half the width left beside the first child: a 1080-wide list with 300-wide items
            // gets (1080 - 300) / 2 = 390 on each side, and a child wider than the list gives 0.
            // Once the padding matches, the relayout is skipped, so it runs only once.
            int padding = Math.max(0, (getWidth() - getChildAt(0).getWidth()) / 2);
            if (padding != recyclerView.getPaddingLeft()) {
                recyclerView.setPadding(padding, 0, padding, 0);
                scrollToPositionWithOffset(0, 0);
                super.onLayoutChildren(recycler, state);
            }
        }
        transformChildren();
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        if (recyclerView != null) {
            // Posted so the check runs after this layout pass, once children stand at their final
            // places.
            recyclerView.post(this::checkSelected);
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        transformChildren();
        return scrolled;
    }

    private View centerChild() {
        View closest = null;
        int center = getWidth() / 2, best = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The gap between the child's horizontal centre and the middle. On a tie the earlier
            // child stays, since only a strictly smaller gap replaces it.
            int distance = Math.abs((child.getLeft() + child.getRight()) / 2 - center);
            if (distance < best) {
                best = distance;
                closest = child;
            }
        }
        return closest;
    }

    private void transformChildren() {
        if (itemTransformer == null) {
            return;
        }
        float center = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childCenter = (child.getLeft() + child.getRight()) / 2f;
            // Negative left of the middle and positive right: a 300-wide item centred 150 px right
            // of it gets 0.5. A zero-width child gets 0 instead of a division by zero.
            float fraction = child.getWidth() == 0 ? 0 : (childCenter - center) / child.getWidth();
            itemTransformer.transformItem(this, child, fraction);
        }
    }

    private void checkSelected() {
        View child = centerChild();
        if (child == null) {
            return;
        }
        int position = getPosition(child);
        // selectedPosition starts at NO_POSITION, so the first centred child is reported; the same
        // position again is not.
        if (position != selectedPosition) {
            selectedPosition = position;
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(recyclerView, child, position);
            }
        }
    }
}
