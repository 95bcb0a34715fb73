/*
 * Draws a circular progress ring: a full background circle, an arc for the progress that starts at
 * the top and runs clockwise, and the percent text in the middle. Colors, ring width, text size
 * and starting progress come from the RoundProgress XML attributes, with the constants below as
 * defaults. onSizeChanged computes the center, radius and arc box that onDraw uses, and
 * setProgerss stores a new value and posts a redraw.
 */
package com.elsafen.guangqi.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.elsafen.guangqi.R;

public class RoundProgress extends View{
    //圆心位置，无需设置，
    private int mCenterX;
    private int mCenterY;
    private RectF mRectF;
    //圆环的半径，无需设置，根据View宽高
    private float mRadius;
    private Paint mPaint;//画笔

    //进度条圆环背景颜色，可通过外部设置
    private int mBgColor;
    //进度条圆环颜色，可通过外部设置
    private int mRoundColor;

    //文字大小
    private float mTextSize;
    private int mTextColor;
    private int mProgerss = 0;//进度

    private float mRoundWidth;//圆环宽度，可通过外部设置

    //默认值
    private static final int DEFAULT_BG_COLOR = Color.WHITE;     //默认背景颜色
    private static final int DEFAULT_ROUND_COLOR = Color.RED;    //默认圆环颜色
    private static final float DEFAULT_ROUND_WIDTH = 10f;        //默认圆环宽度
    private static final float DEFAULT_PROGRESS = 0;             //默认进度
    private static final float DEFAULT_TEXT_SIZE = 16f;          //默认文字大小
    private static final int DEFAULT_TEXT_COLOR = Color.BLACK;    //默认文字颜色
    public RoundProgress(Context context) {
        this(context,null);

    }

    public RoundProgress(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public RoundProgress(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        //解析自定义属性
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RoundProgress, defStyle, 0);
        /**
         * 参数一：属性索引
         * 参数二：未设置时的默认值
         */
        mBgColor = array.getColor(R.styleable.RoundProgress_bg_color, DEFAULT_BG_COLOR);
        mRoundColor = array.getColor(R.styleable.RoundProgress_round_color, DEFAULT_ROUND_COLOR);
        mTextSize = array.getDimension(R.styleable.RoundProgress_text_size, DEFAULT_TEXT_SIZE);
        mRoundWidth = array.getDimension(R.styleable.RoundProgress_round_width, DEFAULT_ROUND_WIDTH);
        mTextColor = array.getColor(R.styleable.RoundProgress_text_color, DEFAULT_TEXT_COLOR);
        // Progress is read as a dimension and truncated to an int.
        mProgerss = (int) array.getDimension(R.styleable.RoundProgress_progress, DEFAULT_PROGRESS);


        array.recycle();//解析完做一次清空
        init();
    }
    private void init() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);//去掉锯齿
        mPaint.setStyle(Paint.Style.STROKE);//设置为空心
    }

    /**
     * 绘制代码
     */
    @Override
    protected void onDraw(Canvas canvas) {
        //绘制背景圆：画笔颜色，圆中心点坐标，半径，画笔
        mPaint.setColor(mBgColor);//设置画笔颜色
        // Style is set again on every frame because the text step below switches the shared paint
        // to FILL.
        mPaint.setStyle(Paint.Style.STROKE);//设置为空心
        mPaint.setStrokeWidth(mRoundWidth);//设置画笔宽度
        canvas.drawCircle(mCenterX, mCenterY, mRadius, mPaint);//绘制背景圆

        //绘制进度圆环，圆环盒子，开始角度(X轴方向是0度)，圆环跨过的角度, 是否链接中间位置，画笔
        mPaint.setColor(mRoundColor);
        // An angle of -90 is the top of the circle; the sweep is progress × 3.6 degrees, so 25
        // gives 90 degrees and 100 gives a full 360.
        canvas.drawArc(mRectF, -90, (float) (mProgerss * 3.6), false, mPaint);//画圆环

        //绘制文字
        mPaint.setColor(mTextColor);//设置画笔颜色
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(0);//设置画笔宽度
        mPaint.setTextSize(mTextSize);//设置文字大小
        // The text is centered by shifting x left by half its measured width and y down by half
        // the text size, which approximates vertical centering of the baseline.
        float textWidth = mPaint.measureText(mProgerss + "%");//获取文字内容的宽度
        //绘制文字，文字内容，基线x坐标，基线y坐标
        canvas.drawText(mProgerss + "%", mCenterX - textWidth / 2, mCenterY + mTextSize / 2, mPaint);//绘制文字
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        mCenterX = w / 2;
        mCenterY = h / 2;
        // Half the stroke width is subtracted so the stroke stays inside the view: a 200×100 view
        // with width 10 gives center (100, 50) and radius 45.
        mRadius = Math.min(mCenterX,mCenterY) - mRoundWidth / 2;
        mRectF = new RectF(mCenterX - mRadius, mCenterY - mRadius,
                mCenterX + mRadius, mCenterY + mRadius);

    }
    public void setProgerss(int progerss){
        mProgerss = progerss;
        //重绘界面，当前线程如果是主线程就使用invalidate,如果不是就使用postInvalidate
        postInvalidate();

    }

    /**
     * Changes the progress arc color (mRoundColor), not the background ring color.
     */
    public void setmBagcolor(int color){
        mRoundColor = color;
        postInvalidate();
    }


}
