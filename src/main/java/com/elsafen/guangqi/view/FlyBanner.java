/*
 * Shows a horizontally paged image banner that loops without end, advances itself on a timer and
 * marks the current image with a row of dots. Images come from local resource ids through
 * setImages or from BannerBean URLs through setImagesUrl. Either call rebuilds the dots and
 * installs a fresh adapter through initViewPager. The adapter adds one extra page at each end, and
 * the page listener jumps without animation from those edge pages to their matching real pages, so
 * paging appears circular. A Handler advances the pager every mAutoPalyTime ms, paused while a
 * finger is down.
 */
package com.elsafen.guangqi.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.orhanobut.logger.Logger;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.bumptech.glide.Glide;
import com.elsafen.guangqi.R;
import com.elsafen.guangqi.model.BannerBean;
import com.elsafen.guangqi.utils.LayoutUtils;
import com.elsafen.guangqi.utils.ScreenUtils;

import java.util.List;

public class FlyBanner extends LinearLayout {

    /**
     * Message code used both to schedule and to cancel the auto-play tick, so start and stop must
     * use the same value.
     */
    private static final int WHAT_AUTO_PLAY = 1000;

    private static final int RMP = LayoutParams.MATCH_PARENT;
    private static final int RWP = LayoutParams.WRAP_CONTENT;
    private static final int LWC = LayoutParams.WRAP_CONTENT;

    public final static int CENTER = 0;
    public final static int LEFT = 1;
    public final static int RIGHT = 2;

    private ViewPager mViewPager;
    private TextView mTips;
    private List<String> mTipsDatas;

    /**
     * Chooses which list, mImageUrls or mImages, every size and item lookup reads; set by
     * setImages and setImagesUrl.
     */
    private boolean mIsImageUrl;
    /**
     * True for zero or one item: the adapter adds no padding pages, no dots are shown and
     * auto-play is neither started nor touch-driven.
     */
    private boolean mIsOneImg;

    /**
     * 自动轮播启用开关
     */
    private boolean mAutoPlayAble = true;
    /**
     * 自动轮播的时间间隔
     */
    private int mAutoPalyTime = 5000;
    /**
     * 自动轮播当前状态
     */
    private boolean mIsAutoPlaying = false;


    private Drawable mPointContainerBackgroundDrawable;

    private LinearLayout pointContainerRl;
    private LinearLayout mPointRealContainerLl;
    private LayoutParams mPointRealContainerLp;

    private int mPointPosition = CENTER;
    private int mPointDrawableResId = R.drawable.shape_point;

    private List<Integer> mImages;
    private List<BannerBean> mImageUrls;

    private boolean mPointsIsVisible = true;

    /**
     * Selected adapter page, counting the padding pages; onPageSelected overwrites it and the
     * auto-play handler increments it to choose the next page.
     */
    private int mCurrentPositon;


    public FlyBanner(Context context) {
        this(context, null);
    }

    public FlyBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlyBanner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        // Reads dot visibility, dot position and the dot container background from the FlyBanner
        // XML attributes; the array is recycled before the layout is built.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FlyBanner);

        this.mPointsIsVisible = ta.getBoolean(R.styleable.FlyBanner_pointsIsVisible, true);
        this.mPointPosition = ta.getInt(R.styleable.FlyBanner_pointPosition, CENTER);
        this.mPointContainerBackgroundDrawable = ta.getDrawable(R.styleable.FlyBanner_PointContainerBackgroundDrawable);

        ta.recycle();

        setLayout(context);
    }

    /**
     * 设置布局
     */
    private void setLayout(Context context) {
        setOverScrollMode(View.OVER_SCROLL_NEVER);
        // A missing background attribute is replaced by a ColorDrawable, so the container always
        // receives a drawable.
        if (this.mPointContainerBackgroundDrawable == null) {
            this.mPointContainerBackgroundDrawable = new ColorDrawable(Color.parseColor("#00aaaaaa"));
        }
        View v = View.inflate(context, R.layout.banner_fly, null);
        this.mViewPager = v.findViewById(R.id.vp_main);
        this.pointContainerRl = v.findViewById(R.id.rl_point_container);
        ViewGroup.LayoutParams lp = this.mViewPager.getLayoutParams();
        // Banner width is the saved width minus 30dp; the height is derived from that width by
        // LayoutUtils.scale with 690 and 900.
        int barnnerW = LayoutUtils.getSavedWidth(context) - ScreenUtils.dp2px(context, 30.0F);
        int barnnerH = LayoutUtils.scale(barnnerW, 690, 900);
        lp.width = barnnerW;
        lp.height = barnnerH;
        this.mViewPager.setLayoutParams(lp);
        /** 设置圆点容器的背景drawable */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // setBackground exists from API 16 (Jelly Bean); older releases use
            // setBackgroundDrawable instead.
            this.pointContainerRl.setBackground(this.mPointContainerBackgroundDrawable);
        } else {
            this.pointContainerRl.setBackgroundDrawable(this.mPointContainerBackgroundDrawable);
        }
        // Dots live in this horizontal row nested in the inflated container, so they can be
        // cleared and refilled without touching the container or its background.
        this.mPointRealContainerLl = new LinearLayout(context);
        this.mPointRealContainerLl.setOrientation(LinearLayout.HORIZONTAL);
        this.mPointRealContainerLp = new LayoutParams(RWP, RWP);
        this.pointContainerRl.addView(this.mPointRealContainerLl, this.mPointRealContainerLp);
        if (this.mPointRealContainerLl != null) {
            if (this.mPointsIsVisible) {
                this.mPointRealContainerLl.setVisibility(VISIBLE);
            } else {
                this.mPointRealContainerLl.setVisibility(GONE);
            }
        }

        addView(v);
    }

    /**
     * 设置本地图片
     */
    public void setImages(List<Integer> images) {
        this.mIsImageUrl = false;
        this.mImages = images;
        // size() is called directly, so the list must be non-null; an empty list also counts as a
        // single image.
        mIsOneImg = images.size() <= 1;
        initViewPager();
    }

    /**
     * 设置网络图片
     */
    public void setImagesUrl(List<BannerBean> imageUrls) {
        Logger.d("123="+imageUrls);
        this.mIsImageUrl = true;
        this.mImageUrls = imageUrls;
        mIsOneImg = imageUrls.size() <= 1;
        initViewPager();
    }

    /**
     * 初始化ViewPager以及点
     */
    private void initViewPager() {
        // With several images the dots are rebuilt; with one or none the old dots are cleared and
        // any running timer is cancelled.
        if (!mIsOneImg){
            addPoints();
        } else {
            this.mPointRealContainerLl.removeAllViews();
            stopAutoPlay();
        }
        FlyPageAdapter pageAdapter = new FlyPageAdapter();
        mViewPager.setAdapter(pageAdapter);
        mViewPager.addOnPageChangeListener(mOnPageChangeListener);
        // Page 1 is the first real image, because padding page 0 mirrors the last one; it is shown
        // without animation.
        mViewPager.setCurrentItem(1, false);
        if (!mIsOneImg){
            startAutoPlay();
        }
    }

    /**
     * 添加圆点视图
     */
    private void addPoints() {
        this.mPointRealContainerLl.removeAllViews();
        LayoutParams lp = new LayoutParams(RWP, RWP);
        lp.setMargins(10, 10, 10, 10);
        // One dot per real image, not per adapter page, so the two padding pages get no dot.
        int length = this.mIsImageUrl ? this.mImageUrls.size() : this.mImages.size();
        for (int i = 0; i < length; i++) {
            ImageView pointIv = new ImageView(getContext());
            pointIv.setLayoutParams(lp);
            pointIv.setImageResource(this.mPointDrawableResId);
            this.mPointRealContainerLl.addView(pointIv);
        }
        // Marks the first dot, matching page 1 that initViewPager selects.
        switchToPoint(0);
    }

    /***
     * 是否显示索引点
     */
    public void setPointsIsVisible(boolean isVisible) {
        if (this.mPointRealContainerLl != null) {
            if (isVisible) {
                this.mPointRealContainerLl.setVisibility(VISIBLE);
            } else {
                this.mPointRealContainerLl.setVisibility(GONE);
            }
        }
    }

    /**
     * 切换到某个点
     */
    private void switchToPoint(int pointIndex) {
        // Resets every dot to the normal drawable, then highlights one; pointIndex must be below
        // the dot count, or getChildAt returns null.
        for (int i = 0; i < this.mPointRealContainerLl.getChildCount(); i++) {
            ((ImageView) this.mPointRealContainerLl.getChildAt(i)).setImageResource(this.mPointDrawableResId);
        }
        ((ImageView) this.mPointRealContainerLl.getChildAt(pointIndex)).setImageResource(R.drawable.shape_point_select);
    }

    private ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            if (mIsImageUrl) {
                // Adapter positions run from 0 to size + 1, so the remainder keeps the raw page
                // index; toRealPosition then turns it into a dot index.
                mCurrentPositon = position % (mImageUrls.size() + 2);
            } else {
                mCurrentPositon = position % (mImages.size() + 2);
            }
            switchToPoint(toRealPosition(mCurrentPositon));
        }

        @Override
        public void onPageScrollStateChanged(int changedState) {
            // Jumps only once scrolling has stopped, so the visible swipe finishes first. With 3
            // images: count 5 and lastPosition 3; landing on page 0 (a copy of image 2) jumps to
            // page 3, and landing on page 4 (a copy of image 0) jumps to page 1, each showing the
            // same image.
            if (changedState == ViewPager.SCROLL_STATE_IDLE) {
                int position = mViewPager.getCurrentItem();
                int lastPosition = mViewPager.getAdapter().getCount() - 2;
                if (position == 0) {
                    mViewPager.setCurrentItem(lastPosition, false);
                } else if (position == lastPosition + 1) {
                    mViewPager.setCurrentItem(1, false);
                }
            }
        }
    };

    @SuppressLint("HandlerLeak")
    private Handler mAutoPlayHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Each tick moves one page forward with animation and queues the next tick, so the
            // chain runs until stopAutoPlay removes the pending message; edge pages are then
            // corrected by the idle handling above.
            mCurrentPositon++;
            mViewPager.setCurrentItem(mCurrentPositon);
            mAutoPlayHandler.sendEmptyMessageDelayed(WHAT_AUTO_PLAY, mAutoPalyTime);
        }
    };

    /**
     * Maps an adapter page to an image index as (position - 1) modulo the size, adding the size
     * when Java's remainder is negative. With 3 images: page 0 gives -1, then 2; page 1 gives 0;
     * page 4 gives 3 % 3 = 0.
     */
    private int toRealPosition(int position) {
        int realPosition;
        if (this.mIsImageUrl) {
            realPosition = (position - 1) % this.mImageUrls.size();
            if (realPosition < 0) realPosition += this.mImageUrls.size();
        } else {
            realPosition = (position - 1) % this.mImages.size();
            if (realPosition < 0) realPosition += this.mImages.size();
        }
        return realPosition;
    }

    /**
     * 按下时暂停自动轮播，抬起或取消时恢复。
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Single-image banners never auto-play, so their touches skip the pause and resume logic.
        if (mAutoPlayAble && !mIsOneImg) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    stopAutoPlay();
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_OUTSIDE:
                case MotionEvent.ACTION_UP:
                    startAutoPlay();
                    break;
            }
        }
        // The event is always passed on, so the pager still scrolls and its pages still receive
        // clicks.
        return super.dispatchTouchEvent(ev);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void startAutoPlay() {
        // The mIsAutoPlaying flag stops a repeated start, such as another ACTION_UP, from queuing
        // a second chain of ticks.
        if (mAutoPlayAble && !mIsAutoPlaying) {
            mIsAutoPlaying = true;
            mAutoPlayHandler.sendEmptyMessageDelayed(WHAT_AUTO_PLAY, mAutoPalyTime);
        }
    }

    public void stopAutoPlay() {
        // Removing the pending message ends the chain, because each tick is queued only from
        // handleMessage.
        if (mAutoPlayAble && mIsAutoPlaying) {
            mIsAutoPlaying = false;
            mAutoPlayHandler.removeMessages(WHAT_AUTO_PLAY);
        }
    }


    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private class FlyPageAdapter extends PagerAdapter {

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getCount() {
            // Single-image mode returns the plain size (0 or 1) with no padding pages; otherwise
            // two extra pages wrap the list.
            if (mIsOneImg){
                return mIsImageUrl ? mImageUrls.size() : mImages.size();
            }
            return (mIsImageUrl ? mImageUrls.size() : mImages.size()) + 2;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ImageView iv = new ImageView(getContext());
            // position is the adapter page, so the click reports the image index through
            // toRealPosition; a padding page reports the same index as the page it mirrors.
            iv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(toRealPosition(position));
                    }
                    // Passes the clicked view to a helper after the item listener has run; any
                    // Throwable from the helper is swallowed, so the click still completes.
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {
                    }
                }
            });
            // FIT_XY stretches each image to fill the page regardless of its aspect ratio.
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            if (mIsImageUrl) {
                Logger.d(mImageUrls.get(toRealPosition(position)).getImage_url());
                // URL pages load through Glide into the new view; local pages set the resource id
                // directly.
                Glide.with(getContext()).load(mImageUrls.get(toRealPosition(position)).getImage_url()).into(iv);
            } else {
                iv.setImageResource(mImages.get(toRealPosition(position)));
            }
            // The same view is added to the container and returned as the page key, which is why
            // isViewFromObject compares them by identity.
            container.addView(iv);
            return iv;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }


    public void setPoinstPosition(int position) {
    }

}
