// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout), which no registry serves:
// the members this app calls.
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * A layout around one content view (usually a RecyclerView). Pulling the content down past the
 * header height starts a refresh; pulling it up at the bottom (or scrolling a RecyclerView to its
 * end) starts a load-more. The app ends them with finishRefresh / finishLoadMore.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final int STATE_NONE = 0;
    private static final int STATE_REFRESHING = 1;
    private static final int STATE_LOADING = 2;
    private static final int STATE_FINISHING = 3;

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = false;
    private boolean mManualLoadMore = false;
    private boolean mFooterNoMoreData = false;
    private int mState = STATE_NONE;

    private RefreshHeader mRefreshHeader;
    private TextView mFooterView;
    private final int mHeaderHeight;
    private final int mFooterHeight;
    private final int mTouchSlop;

    private float mDownX;
    private float mDownY;
    private float mDragStartY;
    private boolean mIsBeingDragged;
    private boolean mPullDown;
    private int mSpinner;
    private ValueAnimator mAnimator;

    private RecyclerView mScrollTarget;
    private final RecyclerView.OnScrollListener mAutoLoadMoreListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 && !recyclerView.canScrollVertically(1) && canStartLoadMore()) {
                startLoadMore();
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // The header height is fixed at 60dp here and cannot be changed, while the library's
        // default header height is 100dp; the footer's 60dp matches the library default.
        mHeaderHeight = (int) (60 * density);
        mFooterHeight = (int) (60 * density);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    // ---- configuration ----

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || (!mManualLoadMore && listener != null);
        return this;
    }

    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    /** Marks whether all data is loaded; while true a load-more is not started. */
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        mFooterNoMoreData = noMoreData;
        updateFooterText(false);
        return this;
    }

    public RefreshLayout setRefreshHeader(@NonNull RefreshHeader header) {
        if (mRefreshHeader != null) {
            removeView(mRefreshHeader.getView());
        }
        mRefreshHeader = header;
        View view = header.getView();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view.setVisibility(INVISIBLE);
        addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, mHeaderHeight, Gravity.TOP));
        return this;
    }

    public boolean isRefreshing() {
        return mState == STATE_REFRESHING;
    }

    // ---- finishing ----

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    /** Ends the running refresh; the header tells whether it succeeded. */
    public RefreshLayout finishRefresh(boolean success) {
        if (mState == STATE_REFRESHING) {
            mState = STATE_FINISHING;
            int delay = ensureHeader().onFinish(this, success);
            postDelayed(() -> animSpinner(0), delay);
        }
        return this;
    }

    public RefreshLayout finishLoadMore() {
        return finishLoadMore(0);
    }

    /** Ends the running load-more; a failed page may be asked for again. */
    public RefreshLayout finishLoadMore(boolean success) {
        // The success flag is ignored in this stub, so a failed load-more ends exactly like a
        // successful one; the library passes it on to the footer, which then shows that loading
        // failed.
        return finishLoadMore(0);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        if (delayed <= 0) {
            doFinishLoadMore();
        } else {
            postDelayed(this::doFinishLoadMore, delayed);
        }
        return this;
    }

    /** Ends the running load-more and marks that there is no more data. */
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        doFinishLoadMore();
        return setNoMoreData(true);
    }

    private void doFinishLoadMore() {
        if (mState == STATE_LOADING) {
            mState = STATE_FINISHING;
            animSpinner(0);
        }
    }

    // ---- starting ----

    private void startRefresh() {
        mState = STATE_REFRESHING;
        animSpinner(mHeaderHeight);
        ensureHeader().onStartAnimator(this, mHeaderHeight, maxDrag());
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        } else {
            postDelayed(this::finishRefresh, 3000);
        }
    }

    private boolean canStartLoadMore() {
        return mState == STATE_NONE && mEnableLoadMore && !mFooterNoMoreData;
    }

    private void startLoadMore() {
        mState = STATE_LOADING;
        updateFooterText(false);
        animSpinner(-mFooterHeight);
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        } else {
            postDelayed(this::doFinishLoadMore, 2000);
        }
    }

    // ---- views ----

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && mRefreshHeader == null) {
                mRefreshHeader = (RefreshHeader) child;
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                lp.gravity = Gravity.TOP;
                lp.height = mHeaderHeight;
                child.setVisibility(INVISIBLE);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        View content = getContentView();
        mScrollTarget = content == null ? null : findRecyclerView(content);
        if (mScrollTarget != null) {
            mScrollTarget.addOnScrollListener(mAutoLoadMoreListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mScrollTarget != null) {
            mScrollTarget.removeOnScrollListener(mAutoLoadMoreListener);
            mScrollTarget = null;
        }
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    private static RecyclerView findRecyclerView(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findRecyclerView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private RefreshHeader ensureHeader() {
        if (mRefreshHeader == null) {
            // With no header set, this stub falls back to a ClassicsHeader; the library falls back
            // to a BezierRadarHeader.
            setRefreshHeader(new ClassicsHeader(getContext()));
        }
        return mRefreshHeader;
    }

    private TextView ensureFooter() {
        if (mFooterView == null) {
            // In this stub the footer is a plain TextView built here, showing texts like the
            // library's ClassicsFooter, and no other footer can be set; the library uses a
            // RefreshFooter that can be replaced.
            mFooterView = new TextView(getContext());
            mFooterView.setGravity(Gravity.CENTER);
            mFooterView.setTextSize(14);
            mFooterView.setTextColor(0xff666666);
            mFooterView.setVisibility(INVISIBLE);
            addView(mFooterView, new LayoutParams(LayoutParams.MATCH_PARENT, mFooterHeight, Gravity.BOTTOM));
            updateFooterText(false);
        }
        return mFooterView;
    }

    private void updateFooterText(boolean releaseToLoad) {
        if (mFooterView == null) {
            return;
        }
        if (mFooterNoMoreData) {
            mFooterView.setText("没有更多数据了");
        } else if (mState == STATE_LOADING) {
            mFooterView.setText("正在加载...");
        } else {
            mFooterView.setText(releaseToLoad ? "释放立即加载" : "上拉加载更多");
        }
    }

    private View getContentView() {
        View header = mRefreshHeader == null ? null : mRefreshHeader.getView();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != mFooterView) {
                return child;
            }
        }
        return null;
    }

    private int maxDrag() {
        return (int) (mHeaderHeight * 2.5f);
    }

    private void moveSpinner(int spinner, boolean dragging) {
        mSpinner = spinner;
        View content = getContentView();
        if (content != null) {
            content.setTranslationY(spinner);
        }
        if (spinner > 0 || mRefreshHeader != null) {
            RefreshHeader header = ensureHeader();
            View headerView = header.getView();
            headerView.setVisibility(spinner > 0 ? VISIBLE : INVISIBLE);
            headerView.setTranslationY(spinner - mHeaderHeight);
            header.onMoving(dragging, spinner / (float) mHeaderHeight, spinner, mHeaderHeight, maxDrag());
        }
        if (spinner < 0 || mFooterView != null) {
            TextView footer = ensureFooter();
            footer.setVisibility(spinner < 0 ? VISIBLE : INVISIBLE);
            footer.setTranslationY(mFooterHeight + spinner);
            if (dragging) {
                updateFooterText(-spinner >= mFooterHeight);
            }
        }
    }

    private void animSpinner(final int target) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofInt(mSpinner, target);
        mAnimator.setDuration(250);
        mAnimator.addUpdateListener(a -> moveSpinner((Integer) a.getAnimatedValue(), false));
        mAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!canceled && target == 0 && mState == STATE_FINISHING) {
                    mState = STATE_NONE;
                    updateFooterText(false);
                }
            }
        });
        mAnimator.start();
    }

    // ---- touch ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mIsBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mIsBeingDragged) {
                    checkStartDrag(ev);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsBeingDragged = false;
                break;
            default:
                break;
        }
        return mIsBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mIsBeingDragged = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mIsBeingDragged) {
                    checkStartDrag(ev);
                    if (!mIsBeingDragged) {
                        return true;
                    }
                }
                int spinner = (int) ((ev.getY() - mDragStartY) * 0.5f);
                spinner = mPullDown ? Math.max(0, Math.min(spinner, maxDrag()))
                        : Math.min(0, Math.max(spinner, -maxDrag()));
                moveSpinner(spinner, true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mIsBeingDragged) {
                    mIsBeingDragged = false;
                    onRelease();
                }
                return true;
            default:
                return true;
        }
    }

    private void checkStartDrag(MotionEvent ev) {
        if (mState != STATE_NONE || (mAnimator != null && mAnimator.isRunning())) {
            return;
        }
        float dy = ev.getY() - mDownY;
        float dx = ev.getX() - mDownX;
        if (Math.abs(dy) < mTouchSlop || Math.abs(dy) < Math.abs(dx)) {
            return;
        }
        View content = getContentView();
        float cx = content == null ? 0 : ev.getX() - content.getLeft();
        float cy = content == null ? 0 : ev.getY() - content.getTop();
        if (dy > 0 && mEnableRefresh && (content == null || !canScrollVertically(content, -1, cx, cy))) {
            mPullDown = true;
        } else if (dy < 0 && mEnableLoadMore && (content == null || !canScrollVertically(content, 1, cx, cy))) {
            mPullDown = false;
        } else {
            return;
        }
        mIsBeingDragged = true;
        mDragStartY = ev.getY();
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    private void onRelease() {
        if (mPullDown && mSpinner >= mHeaderHeight) {
            startRefresh();
        } else if (!mPullDown && -mSpinner >= mFooterHeight && canStartLoadMore()) {
            startLoadMore();
        } else {
            mState = STATE_FINISHING;
            animSpinner(0);
        }
    }

    /** Whether the view under (x, y), or one of its children there, can still scroll that way. */
    private static boolean canScrollVertically(View view, int direction, float x, float y) {
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                float cx = x + group.getScrollX() - child.getLeft() - child.getTranslationX();
                float cy = y + group.getScrollY() - child.getTop() - child.getTranslationY();
                if (cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight()
                        && canScrollVertically(child, direction, cx, cy)) {
                    return true;
                }
            }
        }
        return false;
    }
}
